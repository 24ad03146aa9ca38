/*
 * Keeps one checkbox in two-way sync with a RiskAreaPicker.Item. The item's bean name becomes the
 * label, and item.isCheck drives the checked state and is written back when the user toggles the
 * box. Both setItem and a change to the watched ObservableBoolean set a bit in mDirtyFlags and
 * request a rebind. executeBindings then reads and clears those bits and updates only the view
 * properties they touch. The write-back listener is installed only on a full refresh.
 */
package com.solrivia.nx.app.emergency.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.emergency.BR;

public class DisasterDispatchRiskAreaItemBindingImpl extends DisasterDispatchRiskAreaItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the checkbox is the layout root and no other view needs a slot.
        sViewsWithIds = null;
    }
    // writes the check box state back into item.isCheck
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isCheck
            //         is item.isCheck.set(callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // item
            com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker.Item item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.isCheck
            androidx.databinding.ObservableBoolean itemIsCheck = null;
            // item.isCheck != null
            boolean itemIsCheckJavaLangObjectNull = false;



            // When no item or no isCheck is bound, the toggle is dropped and the model is left
            // unchanged.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemIsCheck = item.getIsCheck();

                itemIsCheckJavaLangObjectNull = (itemIsCheck) != (null);
                if (itemIsCheckJavaLangObjectNull) {




                    // Setting the observable reaches onFieldChange, which sets flag 0x1 and
                    // triggers a rebind. The setChecked adapter then finds the box already in that
                    // state and leaves it alone.
                    itemIsCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public DisasterDispatchRiskAreaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: only the root, which is the checkbox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DisasterDispatchRiskAreaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for item.isCheck.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[0]
            );
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag. On its own it passes both the 0x7 and 0x6 checks
                // in executeBindings, so every property is set, and only this flag installs the
                // listener.
                mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setItem((com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x2 refreshes both the checked state and the label, but not the listener,
            // because 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only slot 0 is ever registered, by updateRegistration in executeBindings.
            case 0 :
                return onChangeItemIsCheck((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsCheck(androidx.databinding.ObservableBoolean ItemIsCheck, int fieldId) {
        // ObservableBoolean.set reports its change as BR._all, so this test catches a new value.
        // Returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String androidTextItemBeanName = null;
        // mItem is read once, so the whole pass works on one reference even if setItem runs in the
        // meantime.
        com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker.Item item = mItem;
        com.solrivia.nx.core.domain.http.gis.RiskAreaBean itemBean = null;
        androidx.databinding.ObservableBoolean itemIsCheck = null;
        boolean itemIsCheckGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isCheck
                    itemIsCheck = item.getIsCheck();
                }
                // Slot 0 is registered again on each pass, so a new item's isCheck replaces the
                // old one; passing null leaves nothing watched.
                updateRegistration(0, itemIsCheck);


                if (itemIsCheck != null) {
                    // read item.isCheck.get()
                    itemIsCheckGet = itemIsCheck.get();
                }


                // The label is read only when the item changed or on a full refresh; a change to
                // isCheck alone (flag 0x1) skips it.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (item != null) {
                            // read item.bean
                            itemBean = item.getBean();
                        }
                        if (itemBean != null) {
                            // read item.bean.name
                            androidTextItemBeanName = itemBean.getName();
                        }
                }
        }
        // Example: a toggle yields dirtyFlags 0x1, which passes here but fails the 0x6 and 0x4
        // tests, so only the checked state is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, itemIsCheckGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, androidTextItemBeanName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installing checkBoxandroidCheckedAttrChanged here makes each user toggle run its
            // onChange.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.isCheck
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag mapping end*/
}
