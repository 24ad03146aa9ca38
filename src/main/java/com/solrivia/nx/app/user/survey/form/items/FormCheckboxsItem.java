/*
 * Renders a multi-choice field as one CheckBox per option and keeps the checked option texts in a
 * list that becomes the submitted value. Each box's view id is the hash of its text, which lets
 * setStatisticalDataBean find boxes from a stored comma-separated answer. getFormGatherDataBean
 * joins the list with commas in the order the boxes were checked, replacing the single value the
 * base class would send.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormCheckboxsItemBinding;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单多选item
 */
public class FormCheckboxsItem extends BaseFromItem {

    private FormCheckboxsItemBinding mBinding;
    /**
     * The order follows check order, and unchecking removes the first entry equal to the box text.
     */
    private List<String> mCheckedValues = new ArrayList<>();

    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormCheckboxsItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        super(context, enabled, formFieldFormatBean);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_checkboxs_item, null, false);
        mBinding.setItem(getFormItemBean());
        for (FormFieldFormatBean.RadiosItem checkboxsItem : formFieldFormatBean.getCheckboxs()) {
            CheckBox checkBox = new CheckBox(getContext());
            // Two options with equal text get the same id, so a lookup by id finds only the first
            // of them.
            checkBox.setId(checkboxsItem.val.hashCode());
            checkBox.setText(checkboxsItem.val);
            checkBox.setEnabled(isEnabled());
            if (isEnabled()) {
                // The initial state is set before the listener is attached, so a pre-checked option
                // is recorded here and later toggles change mCheckedValues. Disabled boxes get no listener.
                checkBox.setChecked(checkboxsItem.checked);
                if (checkboxsItem.checked) {
                    mCheckedValues.add(checkboxsItem.val);
                }
                checkBox.setOnCheckedChangeListener((checkbox, ischeck) -> {
                    if (ischeck) {
                        mCheckedValues.add(checkbox.getText().toString());
                    } else {
                        mCheckedValues.remove(checkbox.getText().toString());
                    }
                });
            }
            mBinding.linearLayout.addView(checkBox);
        }
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

    @Override
    public void setStatisticalDataBean(StatisticalDataBean statisticalDataBean) {
        super.setStatisticalDataBean(statisticalDataBean);
        // A stored answer such as "Red,Blue" splits into "Red" and "Blue", and each matching box
        // is checked; on an enabled item this fires the listener and adds the text to
        // mCheckedValues. Pieces with no matching box are ignored, and a box that is already
        // checked does not fire again.
        for (String checkboxsItem : statisticalDataBean.getDataValue().split(",")) {
            CheckBox checkBox = mBinding.linearLayout.findViewById(checkboxsItem.hashCode());
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }
    }

    @Override
    public FormGatherDataBean getFormGatherDataBean() {
        // With nothing checked the value is an empty string; checking Red and then Blue gives
        // "Red,Blue".
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mCheckedValues.size(); i++) {
            if (i != 0) {
                stringBuilder.append(",");
            }
            stringBuilder.append(mCheckedValues.get(i));
        }
        FormGatherDataBean formGatherDataBean = super.getFormGatherDataBean();
        formGatherDataBean.setDataValue(stringBuilder.toString());
        return formGatherDataBean;
    }
}
