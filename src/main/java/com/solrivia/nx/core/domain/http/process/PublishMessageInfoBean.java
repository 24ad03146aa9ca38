/*
 * Holds one message publication: an int id, title, content, and sendType and messageType as plain
 * text rather than codes or enums.
 */
package com.solrivia.nx.core.domain.http.process;

/**
 * A message publication waiting for approval.
 */
public class PublishMessageInfoBean {
    private int id;

    private String title;

    private String content;

    /**
     * Kept as text; nothing here restricts it to a fixed set of values, so callers must match the
     * exact strings they received.
     */
    private String sendType;

    private String messageType;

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

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

}
