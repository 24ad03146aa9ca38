/*
 * Holds one mutable pair of strings, a title and its value, filled by the two-argument constructor
 * or the setters; the empty constructor leaves both null until set.
 */
package com.solrivia.nx.app.core.adapter;

/**
 * One title/value row of TitleTextAdapter (base_title_text_item: tv_title, tv_value).
 */
public class TitleTextItem {
    private String mTitle;
    private String mValue;

    public TitleTextItem() {
    }

    public TitleTextItem(String title, String value) {
        mTitle = title;
        mValue = value;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }
}
