/*
 * Binds one row of a monitor-point upload list: a TextView shows data.monitorItem.monitorCnName,
 * and an EditText is two-way bound to data.value. setData and changes to the observed data.value
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then writes only the views whose bits are set. Typing in the EditText runs the
 * inverse listener, which pushes the text into data.value; that sets bit 0x1, and the next pass
 * writes the same text back into the field. The text watcher carrying that listener is attached
 * only on a full invalidation.
 */
package com.solrivia.nx.app.map.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrivia.nx.app.map.BR;

public class MonitorPointInfoUploadItemBindingImpl extends MonitorPointInfoUploadItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound views carry binding_1 and binding_2 tags instead of ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // writes the field's text back into data.value
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the EditText's current text as a String and stores it into data.value; when mData
        // or its value field is null, the text is discarded without error.
        @Override
        public void onChange() {
            // Inverse of data.value.get()
            //         is data.value.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // data
            com.solrivia.nx.app.map.monitor.info.upload.Adapter.Item data = mData;
            // data.value
            androidx.databinding.ObservableField<java.lang.String> dataValue = null;

            if ((data) != (null)) {

                dataValue = data.getValue();
                if ((dataValue) != (null)) {

                    // ObservableField.set notifies its observers, which lands in onChangeDataValue
                    // through slot 0 and sets bit 0x1.
                    dataValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MonitorPointInfoUploadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: index 0 is the root LinearLayout, and 1 and 2 are the
        // tagged TextView and EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MonitorPointInfoUploadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0 for data.value.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are captured; setRootTag below then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation (bit 0x4) makes the first executeBindings write both views and
        // attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already selects every branch in
                // executeBindings, since 0x4 lies inside both the 0x7 and the 0x6 mask.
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

    /**
     * Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.solrivia.nx.app.map.monitor.info.upload.Adapter.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 and requests a rebind; 0x2 lies inside both the 0x6 and 0x7
     * masks, so both views are rewritten and data.value is registered again.
     */
    public void setData(@Nullable com.solrivia.nx.app.map.monitor.info.upload.Adapter.Item Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observable slot and holds data.value; any other slot id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataValue(androidx.databinding.ObservableField<java.lang.String> DataValue, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; other field ids return false,
        // so no rebind follows.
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
            // Flags are copied and zeroed under the lock, so changes arriving during this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrivia.nx.app.map.monitor.info.upload.Adapter.Item data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataValue = null;
        java.lang.String dataValueGet = null;
        com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean.MonitorItem dataMonitorItem = null;
        java.lang.String dataMonitorItemMonitorCnName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.value
                    dataValue = data.getValue();
                }
                // Registers data.value in slot 0 so its changes reach onFieldChange; passing null
                // when data or its value is null drops the earlier registration.
                updateRegistration(0, dataValue);


                if (dataValue != null) {
                    // read data.value.get()
                    dataValueGet = dataValue.get();
                }
            // The label depends only on data, so it is recomputed for bit 0x2 or 0x4 but not for a
            // value-only change (0x1).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (data != null) {
                        // read data.monitorItem
                        dataMonitorItem = data.getMonitorItem();
                    }
                    if (dataMonitorItem != null) {
                        // read data.monitorItem.monitorCnName
                        dataMonitorItemMonitorCnName = dataMonitorItem.getMonitorCnName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataMonitorItemMonitorCnName);
        }
        // Example: after typing, the flags are 0x1; 0x1 & 0x6 is 0, so the label is skipped, while
        // 0x1 & 0x7 is 1, so the EditText receives data.value again.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataValueGet);
        }
        // Only bit 0x4, set by invalidateAll, attaches the watcher, so it is installed once per
        // full invalidation rather than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.value
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
