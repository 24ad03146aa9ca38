package com.solrivia.nx.core.domain.http.user;

/**
 * A todo item. type names the business (see TodoListFragment); foreignId is the id of the item it points at.
 */
public class TodoBean {
    private int type;

    /**
     * The target id is kept as a string rather than an int, so its text is stored whatever its
     * form.
     */
    private String foreignId;

    private String title;

    private String content;

    /**
     * The creation time stays an unparsed string.
     */
    private String createTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getForeignId() {
        return foreignId;
    }

    public void setForeignId(String foreignId) {
        this.foreignId = foreignId;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
