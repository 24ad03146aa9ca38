/*
 * Renders a single-choice field as a RadioGroup with one button per option, using the hash of each
 * option's text as the button id. mValues maps those ids back to the text, so the group's change
 * listener can store the selected text in the item value. A stored answer is applied by checking
 * the button whose id is the hash of that text.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormRadiosItemBinding;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 表单单选item
 */
public class FormRadiosItem extends BaseFromItem {

    private FormRadiosItemBinding mBinding;

    /**
     * Filled in option order as the buttons are added; options with equal text share one key.
     */
    private Map<Integer, String> mValues = new HashMap<>();

    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormRadiosItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        super(context, enabled, formFieldFormatBean);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_radios_item, null, false);
        mBinding.setItem(getFormItemBean());
        for (FormFieldFormatBean.RadiosItem item : formFieldFormatBean.getRadios()) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setId(item.val.hashCode());
            radioButton.setText(item.val);
            radioButton.setChecked(item.checked);
            radioButton.setEnabled(isEnabled());
            mBinding.radioGroup.addView(radioButton);

            mValues.put(item.val.hashCode(), item.val);
        }
        mBinding.radioGroup.setEnabled(isEnabled());
        if (isEnabled()) {
            // Only enabled items listen for changes; for a disabled item the value comes from the
            // base default or a stored answer.
            mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                getFormItemBean().setValueStr(mValues.get(checkedId));
            });
        }
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

    @Override
    public void setStatisticalDataBean(StatisticalDataBean statisticalDataBean) {
        super.setStatisticalDataBean(statisticalDataBean);
        // On an enabled item this check fires the listener, which writes the same text back into
        // the value.
        mBinding.radioGroup.check(statisticalDataBean.getDataValue().hashCode());
    }
}
