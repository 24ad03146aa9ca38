/*
 * Shows a single-line text field bound to the item's FormItemBean; the base getFormGatherDataBean
 * sends the current value held in that bean.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormTextItemBinding;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;

/**
 * 表单文本输入框item
 */
public class FormTextItem extends BaseFromItem {

    private FormTextItemBinding mBinding;


    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormTextItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        super(context, enabled, formFieldFormatBean);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_text_item, null, false);
        mBinding.setItem(getFormItemBean());
        // A disabled edit text still shows the default or stored value but does not accept input.
        mBinding.editText.setEnabled(isEnabled());
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }
}
