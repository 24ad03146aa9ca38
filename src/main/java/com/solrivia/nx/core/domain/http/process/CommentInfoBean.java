/*
 * Pairs the id of the commenting user, as a String, with the message text; both stay null until
 * set.
 */
package com.solrivia.nx.core.domain.http.process;

/**
 * A comment of a process's history.
 */
public class CommentInfoBean {
    private String userId;

    private String message;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
