package com.solrivia.nx.core.domain.http.video;

/**
 * VideoApi's answer. A failed call is reported with error set and the failure text in msg.
 */
public class ResponseDTO {
    private boolean error;
    private String msg;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
