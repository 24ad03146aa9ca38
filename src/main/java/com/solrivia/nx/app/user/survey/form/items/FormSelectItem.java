/*
 * Shows a drop-down style field. Its value starts at the definition's default and is replaced by
 * any option marked selected. When the item is enabled, tapping the value opens a centered XPopup
 * list titled with the field title, and the chosen text becomes the item value that the base class
 * gathers.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.XPopup;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormSelectItemBinding;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;

/**
 * 表单下拉选项item
 */
public class FormSelectItem extends BaseFromItem {

    private FormSelectItemBinding mBinding;

    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormSelectItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        super(context, enabled, formFieldFormatBean);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_select_item, null, false);
        mBinding.setItem(getFormItemBean());
        if (isEnabled()) {
            String[] stringValues = new String[formFieldFormatBean.getSelectOption().size()];
            for (int i = 0; i < formFieldFormatBean.getSelectOption().size(); i++) {
                FormFieldFormatBean.SelectItem option = formFieldFormatBean.getSelectOption().get(i);
                // If several options are marked selected, the last one wins; if none is, the
                // definition's default stays. For options A (selected) and B, the value starts as
                // A, and picking B replaces it.
                if (option.selected) {
                    getFormItemBean().setValueStr(option.val);
                }
                stringValues[i] = option.val;
            }
            mBinding.tvValue.setOnClickListener((v) -> {
                new XPopup.Builder(getContext()).
                        asCenterList(getFormItemBean().getTitle(), stringValues,
                                (position, text) -> getFormItemBean().setValueStr(text))
                        .show();
            });
        } else {
            // Read-only items apply the same preselection but get no click listener.
            for (FormFieldFormatBean.SelectItem option : formFieldFormatBean.getSelectOption()) {
                if (option.selected) {
                    getFormItemBean().setValueStr(option.val);
                }
            }
        }
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

}
