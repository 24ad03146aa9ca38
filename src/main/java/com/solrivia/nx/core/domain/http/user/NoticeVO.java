/*
 * Value object for one inbox notice, read and written through plain getters and setters without
 * any checks.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * A notice of the user's inbox. state: 0 unread, 1 read.
 */
public class NoticeVO {
    private int id;

    private String title;

    private String content;

    /**
     * The creation date stays a string; nothing here parses or formats it.
     */
    private String createDate;

    /**
     * Any int is stored, so a value other than 0 or 1 passes through unchanged.
     */
    private int state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

}
