/*
 * Shows a date field whose value is held as text. When the item is enabled, tapping the button
 * opens a time picker popup and stores the chosen date, formatted as yyyy-MM-dd, in the item
 * value. The base class gathers that value unchanged.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.solrivia.nx.app.core.popup.time_picker.TimePickerPopup;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormDatetimeItemBinding;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;

/**
 * 表单日期输入框item
 */
public class FormDatetimeItem extends BaseFromItem {

    private FormDatetimeItemBinding mBinding;


    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormDatetimeItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        super(context, enabled, formFieldFormatBean);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_datetime_item, null, false);
        // With no default value the item value starts empty, so the base getFormGatherDataBean
        // reads an empty value until a date is picked.
        if (StringUtils.isEmpty(formFieldFormatBean.getFormVal())) {
            getFormItemBean().setValueStr("");
        } else {
            getFormItemBean().setValueStr(formFieldFormatBean.getFormVal());
        }
        mBinding.setItem(getFormItemBean());
        // A disabled item gets neither an enabled button nor a listener, so its value stays at the
        // default or a stored answer.
        mBinding.button.setEnabled(isEnabled());
        if (isEnabled()) {
            mBinding.button.setOnClickListener((v) -> {
                new XPopup.Builder(getContext())
                        .asCustom(new TimePickerPopup(v.getContext(), date -> {
                            // A null result from the picker leaves the previous value in place.
                            if (date != null) {
                                getFormItemBean().setValueStr(TimeUtils.date2String(date, "yyyy-MM-dd"));
                            }
                        }))
                        .show();
            });
        }
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }
}
