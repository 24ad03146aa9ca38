/*
 * Fills the alarm_detail_fragment binding: mapBindings scans the root into ten slots keyed by
 * sViewsWithIds, with slot 0 the root LinearLayout, and the private constructor casts slots 1 to 9
 * into the superclass fields before storing the binding on the root and calling invalidateAll. No
 * variables or observed fields exist, so onFieldChange reports no change and executeBindings only
 * resets the dirty bits.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.emergency.R;

public class AlarmDetailFragmentBindingImpl extends AlarmDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 9 in listing order, from the top bar to the empty view; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.top_bar_layout, 1);
        sViewsWithIds.put(R.id.map_view, 2);
        sViewsWithIds.put(R.id.tv_alarm_title, 3);
        sViewsWithIds.put(R.id.tv_alarm_type, 4);
        sViewsWithIds.put(R.id.tv_alarm_time, 5);
        sViewsWithIds.put(R.id.tv_alarm_location, 6);
        sViewsWithIds.put(R.id.recycler_alarm_info, 7);
        sViewsWithIds.put(R.id.recycler_alarm_photo, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AlarmDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids; the map view at slot 2 must be a MapView or its
        // cast fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AlarmDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIEmptyView) bindings[9]
            , (com.tianditu.android.maps.MapView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after field initialisers, so mDirtyFlags drops from all ones to 0x1
        // here despite being declared last in the class.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no case to match and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
