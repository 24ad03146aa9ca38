/*
 * Holds the shared state of one survey form row and turns it into a gathered-data record for
 * submission. The constructor builds a FormItemBean from the field definition's title and default
 * value, and each subclass binds that bean to its inflated layout and returns the layout root from
 * getView. Before getFormGatherDataBean is called, the caller must set both the field data bean
 * and the survey report bean, because both are read without a null check. setStatisticalDataBean
 * copies a stored answer into the item value, and subclasses extend it to update their own
 * widgets.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.content.Context;
import android.view.View;

import com.solrivia.nx.core.domain.http.user.FormFieldDataBean;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;

/**
 * 表单item基类
 */
public abstract class BaseFromItem {

    private Context mContext;// 恒传
    private boolean mEnabled;// 恒传：是否可编辑
    private FormFieldFormatBean mFormFieldFormatBean;// 非恒传

    /**
     * Supplies the field id, statistical type and description copied into every gathered record;
     * it is set separately, after construction.
     */
    private FormFieldDataBean mFormFieldDataBean;
    /**
     * Supplies the report id written into each gathered record.
     */
    private SurveyReportBean mSurveyReportBean;

    /**
     * Last stored answer passed to setStatisticalDataBean.
     */
    private StatisticalDataBean mStatisticalDataBean;

    /**
     * Stays null when no field definition is given, as for the title and button rows.
     */
    private FormItemBean mFormItemBean;

    /**
     * 获得View
     *
     * @return view
     */
    public abstract View getView();

    /**
     * 初始化
     *
     * @param context             上下文
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public BaseFromItem(Context context, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        mContext = context;
        mEnabled = enabled;
        mFormFieldFormatBean = formFieldFormatBean;
        // A null definition leaves mFormItemBean null, which setStatisticalDataBean checks for
        // before writing a value.
        if (mFormFieldFormatBean != null) {
            mFormItemBean = new FormItemBean(mFormFieldFormatBean.getTitle(), mFormFieldFormatBean.getFormVal());
        }
    }

    /**
     * 获得表单采集数据
     *
     * @return FormGatherDataBean
     */
    public FormGatherDataBean getFormGatherDataBean() {
        // Each call builds a new record, and the value is read from the item's observable at call
        // time, so it reflects the latest edit or selection.
        FormGatherDataBean bean = new FormGatherDataBean();
        bean.setFieldId(getFormFieldDataBean().getFieldId());
        bean.setFieldStatisticalType(getFormFieldDataBean().getFieldStatisticalType());
        bean.setDataName(getFormFieldDataBean().getFieldDescription());
        bean.setDataValue(getFormItemBean().getValue().get());
        bean.setReportId(mSurveyReportBean.getReportId());
        // Both codes start at 0 here; FormFileItem changes them to 1, and subclasses that hold
        // several values replace the data value after calling this.
        bean.setType(0);
        bean.setDataType(0);
        return bean;
    }

    /**
     * 获得上下文
     *
     * @return 上下文
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 设置上下文
     *
     * @param mContext 上下文
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获得是否可编辑
     *
     * @return 是否可编辑
     */
    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * 设置是否可编辑
     *
     * @param enabled 是否可编辑
     */
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * 获得item
     *
     * @return item
     */
    public FormItemBean getFormItemBean() {
        return mFormItemBean;
    }

    /**
     * 设置item
     *
     * @param formItemBean item
     */
    public void setFormItemBean(FormItemBean formItemBean) {
        mFormItemBean = formItemBean;
    }

    /**
     * 获得定义数据
     *
     * @return 定义数据
     */
    public FormFieldFormatBean getFormFieldFormatBean() {
        return mFormFieldFormatBean;
    }

    /**
     * 设置定义数据
     *
     * @param formFieldFormatBean 定义数据
     */
    public void setFormFieldFormatBean(FormFieldFormatBean formFieldFormatBean) {
        mFormFieldFormatBean = formFieldFormatBean;
    }

    /**
     * 获得采集定义
     *
     * @return 采集定义
     */
    public FormFieldDataBean getFormFieldDataBean() {
        return mFormFieldDataBean;
    }

    /**
     * 设置采集定义
     *
     * @param formFieldDataBean 采集定义
     */
    public void setFormFieldDataBean(FormFieldDataBean formFieldDataBean) {
        mFormFieldDataBean = formFieldDataBean;
    }

    /**
     * 获得采集报告
     *
     * @return 采集报告
     */
    public SurveyReportBean getSurveyReportBean() {
        return mSurveyReportBean;
    }

    /**
     * 设置采集报告
     *
     * @param surveyReportBean 采集报告
     */
    public void setSurveyReportBean(SurveyReportBean surveyReportBean) {
        mSurveyReportBean = surveyReportBean;
    }

    /**
     * 获得采集数据
     *
     * @return 采集数据
     */
    public StatisticalDataBean getStatisticalDataBean() {
        return mStatisticalDataBean;
    }

    /**
     * 设置采集数据
     *
     * @param statisticalDataBean 采集数据
     */
    public void setStatisticalDataBean(StatisticalDataBean statisticalDataBean) {
        mStatisticalDataBean = statisticalDataBean;
        // Only rows built with a definition have an item bean; for the others the answer is stored
        // but no value is shown. When an item bean exists, the incoming bean must be non-null,
        // because its value is read here.
        if (getFormItemBean() != null) {
            getFormItemBean().setValueStr(mStatisticalDataBean.getDataValue());
        }
    }
}
