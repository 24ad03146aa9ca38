/*
 * Shows a static title row. It passes no field definition, so it has no FormItemBean, and
 * setStatisticalDataBean stores the answer without showing a value.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormTitleItemBinding;

/**
 * 表单标题item
 */

public class FormTitleItem extends BaseFromItem {

    private FormTitleItemBinding mBinding;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param title   文本
     */
    public FormTitleItem(Context context, String title) {
        // The enabled flag is fixed to true, and no definition is passed.
        super(context, true, null);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_title_item, null, false);
        mBinding.setTitle(title);
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

}
