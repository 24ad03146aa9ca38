/*
 * Describes how one field is shown: its FormFieldFormatType, titleId, title, current value and
 * three option lists, each stored as given with no cross-checks between them.
 */
package com.solrivia.nx.core.domain.http.user;

import java.util.List;

/**
 * The format of one form field (parsed from FormModelBean.formCode).
 */
public class FormFieldFormatBean {
    /**
     * formType is an enum, so a format holds one FormFieldFormatType value, or null when unset.
     */
    private FormFieldFormatType formType;

    private String titleId;

    private String title;

    private String formVal;

    /**
     * radios and checkboxs share the RadiosItem type, so each of their options carries a checked
     * flag; selectOption uses SelectItem with a selected flag instead.
     */
    private List<RadiosItem> radios;

    private List<RadiosItem> checkboxs;

    private List<SelectItem> selectOption;

    public FormFieldFormatType getFormType() {
        return formType;
    }

    public void setFormType(FormFieldFormatType formType) {
        this.formType = formType;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormVal() {
        return formVal;
    }

    public void setFormVal(String formVal) {
        this.formVal = formVal;
    }

    public List<RadiosItem> getRadios() {
        return radios;
    }

    public void setRadios(List<RadiosItem> radios) {
        this.radios = radios;
    }

    public List<RadiosItem> getCheckboxs() {
        return checkboxs;
    }

    public void setCheckboxs(List<RadiosItem> checkboxs) {
        this.checkboxs = checkboxs;
    }

    public List<SelectItem> getSelectOption() {
        return selectOption;
    }

    public void setSelectOption(List<SelectItem> selectOption) {
        this.selectOption = selectOption;
    }

    /**
     * An option with public fields and no accessors; checked is false unless set.
     */
    public static class RadiosItem {
        public String val;
        public boolean checked;
    }

    /**
     * Same shape as RadiosItem with selected in place of checked; a boolean defaults to false, so
     * an option that was never marked reads as not selected.
     */
    public static class SelectItem {
        public String val;
        public boolean selected;
    }

}
