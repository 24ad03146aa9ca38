/*
 * Concrete binding for question_deal_fragment. Construction proceeds in order: mapBindings fills a
 * nine-slot array from the view tree, the private constructor casts the slots into the parent's
 * fields, the root is retagged, and invalidateAll queues a pass. Slot 0 is the root
 * QMUIWindowInsetLayout2, and slots 1 to 8 come from the id table. The class shares one dirty-flag
 * field among invalidateAll, hasPendingBindings and executeBindings, and every access is guarded
 * by the instance lock. No variables or observed fields are handled, so a binding pass only resets
 * that flag.
 */
package com.solrivia.nx.app.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.manager.R;

public class QuestionDealFragmentBindingImpl extends QuestionDealFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. For example,
        // R.id.btn_enter maps to slot 8, which becomes btnEnter as a QMUIRoundButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.tv_person, 2);
        sViewsWithIds.put(R.id.recycler_person, 3);
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.et_result, 5);
        sViewsWithIds.put(R.id.tv_image, 6);
        sViewsWithIds.put(R.id.recycler_image, 7);
        sViewsWithIds.put(R.id.btn_enter, 8);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;

    public QuestionDealFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestionDealFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields. The casts reorder slots into the parent's parameter order:
        // slot 8 first for btnEnter, then slot 5 for etResult.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[8]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[3]
            , (QMUITopBarLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
        // The root's tag was used to locate it during mapping, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the runtime runs a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, which works because 0x1 is the only bit this
                // class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because the field starts at
            // all ones and invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing was registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. Nothing else runs, since there is no
            // binding expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
