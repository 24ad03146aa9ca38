/*
 * Holds one survey form: its name, its field formats as a raw JSON string in formCode, and a list
 * of field data beans. Nothing here parses formCode or keeps it in step with formFieldList.
 */
package com.solrivia.nx.core.domain.http.user;

import java.util.List;

/**
 * A survey form: formCode holds the JSON list of its fields' formats (FormFieldFormatBean).
 */
public class FormModelBean {
    private String formName;

    private String formCode;

    /**
     * The list reference is kept as passed, so later changes to that list show through the getter.
     */
    private List<FormFieldDataBean> formFieldList;

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getFormCode() {
        return formCode;
    }

    public void setFormCode(String formCode) {
        this.formCode = formCode;
    }

    public List<FormFieldDataBean> getFormFieldList() {
        return formFieldList;
    }

    public void setFormFieldList(List<FormFieldDataBean> formFieldList) {
        this.formFieldList = formFieldList;
    }

}
