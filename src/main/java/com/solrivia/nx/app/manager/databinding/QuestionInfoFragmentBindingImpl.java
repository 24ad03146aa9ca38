/*
 * Concrete binding for question_info_fragment that locates its views once and afterwards only
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a seven-slot
 * array, with the root at slot 0 and slots 1 to 6 taken from sViewsWithIds. The private
 * constructor casts the slots into the parent's fields, sets this binding on the root, and calls
 * invalidateAll. With no variables and no observed fields, executeBindings just clears the dirty
 * flag that invalidateAll and hasPendingBindings share.
 */
package com.solrivia.nx.app.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.solrivia.nx.app.manager.R;

public class QuestionInfoFragmentBindingImpl extends QuestionInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must agree with a cast below. For example, R.id.empty_view maps to slot
        // 6, which is cast to QMUIEmptyView for emptyView.
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.recycler_base_info, 2);
        sViewsWithIds.put(R.id.tv_deal_title, 3);
        sViewsWithIds.put(R.id.recycler_deal_info, 4);
        sViewsWithIds.put(R.id.recycler_photo, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    private final QMUIWindowInsetLayout2 mboundView0;

    public QuestionInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are reordered to the parent's parameters, for example slot 6
        // for emptyView first and slot 1 for topBarLayout fifth.
        super(bindingComponent, root, 0
            , (QMUIEmptyView) bindings[6]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (QMUITopBarLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (QMUIWindowInsetLayout2) bindings[0];
        // Removes the lookup tag from the root at slot 0, then records this binding as the root's
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the binding counts as pending until the runtime executes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so assigning it marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this is true until the first executeBindings clears
            // it.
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
        // Nothing is observed, so there are no cases and every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step so a racing invalidateAll either happens before
            // and is cleared, or after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
