package com.solrivia.nx.core.domain.http.user;

/**
 * 描述：字段类型
 */
public enum FormFieldFormatType {

    /**
     * 文本框
     */
    text,

    /**
     * 文本域
     */
    textarea,

    /**
     * 单选下拉列表
     */
    select,

    /**
     * 单选框
     */
    radios,

    /**
     * 复选框
     */
    checkboxs,

    /**
     * 日期和时间
     */
    datetime,

    file;

}
