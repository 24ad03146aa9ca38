/*
 * Wraps a backend reply in a code, a message and a typed payload. isSuccess looks only at the code
 * and isNull looks only at the payload, so callers usually check both.
 */
package com.solrivia.nx.core.domain.http;

/**
 * The envelope every backend reply comes in: {code, msg, data}. Code 200 means success.
 */
public class IrfResult<T> {
    private int code;

    private String msg;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Only 200 counts; any other code, such as 201, returns false.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Does not look at the code, so a reply with code 200 can still report no data.
     */
    public boolean isNull() {
        return data == null;
    }
}
