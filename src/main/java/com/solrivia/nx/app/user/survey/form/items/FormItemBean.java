package com.solrivia.nx.app.user.survey.form.items;

import androidx.databinding.ObservableField;

/**
 * 表单item数据
 */
public class FormItemBean {

    private String mTitle;// 恒传
    /**
     * Bound views see every set on this ObservableField. The field has no setter, so this instance
     * is never replaced.
     */
    private ObservableField<String> mValue = new ObservableField<>();// 恒传

    /**
     * 使用FormItemBean.setValueStr(String)设置值
     *
     * @param title 标题
     */
    public FormItemBean(String title) {
        mTitle = title;
    }

    /**
     * 初始化并设置值
     *
     * @param title    标题
     * @param valueStr 值
     */
    public FormItemBean(String title, String valueStr) {
        mTitle = title;
        setValueStr(valueStr);
    }

    /**
     * 获得标题
     *
     * @return 标题
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * 获得值
     *
     * @return 值
     */
    public ObservableField<String> getValue() {
        return mValue;
    }

    /**
     * 设置值
     *
     * @param valueStr 值
     */
    public void setValueStr(String valueStr) {
        this.mValue.set(valueStr);
    }

}
