/*
 * Connects the layout's views to the fields of the parent binding class. The static table pairs
 * each view id with a slot in a bindings array. mapBindings fills 14 slots from the root view, and
 * the private constructor passes slots 1 to 13 to the parent in the order of its fields, keeping
 * slot 0 as the root layout. No variables or observed fields are declared, so there is nothing to
 * bind. invalidateAll marks one dirty bit and requests a rebind, hasPendingBindings reports true
 * until executeBindings clears the flags, and executeBindings does nothing else.
 */
package com.solrivia.nx.app.civil.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.civil.R;

public class VulnerableInfoFragmentBindingImpl extends VulnerableInfoFragmentBinding {

    /**
     * No included layouts exist, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the index in the bindings array where mapBindings stores that view. For
        // example, recycler_person_info lands in slot 5, which the constructor hands on as the
        // first RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.layout_person_info, 2);
        sViewsWithIds.put(R.id.tv_person_name, 3);
        sViewsWithIds.put(R.id.tv_person_type, 4);
        sViewsWithIds.put(R.id.recycler_person_info, 5);
        sViewsWithIds.put(R.id.empty_view_info, 6);
        sViewsWithIds.put(R.id.layout_subsidy_info, 7);
        sViewsWithIds.put(R.id.tv_subsidy_title, 8);
        sViewsWithIds.put(R.id.tv_subsidy_name, 9);
        sViewsWithIds.put(R.id.tv_subsidy_amount, 10);
        sViewsWithIds.put(R.id.tv_subsidy_type, 11);
        sViewsWithIds.put(R.id.tv_subsidy_date, 12);
        sViewsWithIds.put(R.id.recycler_subsidy_info, 13);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2 mboundView0;

    public VulnerableInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 covers slots 0 to 13: slot 0 for the root plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VulnerableInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields. The casts must follow the
        // parent constructor's parameter order, or views would be assigned to the wrong fields.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root layout, which has no id in the table. Its tag is cleared after
        // mapping.
        this.mboundView0 = (com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * With no variables, this pass only swaps out and clears the dirty flags under the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
