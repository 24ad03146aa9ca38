/*
 * Renders a button row with a caller-supplied title and click listener; it carries no field
 * definition and contributes no gathered data.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormButtonItemBinding;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;

/**
 * 表单按钮
 */
public class FormButtonItem extends BaseFromItem {

    private FormButtonItemBinding mBinding;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param title   按钮文本
     */
    public FormButtonItem(Context context, String title, View.OnClickListener onClickListener) {
        // Passing a null definition means this row has no FormItemBean.
        super(context, true, null);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.form_button_item, null, false);
        mBinding.setTitle(title);
        mBinding.button.setOnClickListener(onClickListener);
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

    @Override
    public FormGatherDataBean getFormGatherDataBean() {
        // 不处理
        return null;
    }
}
