/*
 * Wraps a value of type T with a State tag and an optional message, so callers can tell a finished
 * result from an error or a load still in progress. The three static factories set the state and
 * the data. Only error sets a message, so getMessage returns null for objects made by success or
 * loading. Every field can still be changed through its setter after creation.
 */
package com.solrivia.nx.core;

public class StateData<T> {
    public static <T> StateData<T> success(T data) {
        StateData<T> result = new StateData<>();
        result.state = State.SUCCESS;
        result.data = data;
        return result;
    }

    public static <T> StateData<T> error(T data, String message) {
        StateData<T> result = new StateData<>();
        result.state = State.ERROR;
        result.data = data;
        result.message = message;
        return result;
    }

    public static <T> StateData<T> loading(T data) {
        StateData<T> result = new StateData<>();
        result.state = State.LOADING;
        result.data = data;
        return result;
    }

    public enum State {
        /**
         * 成功的状态。
         */
        SUCCESS,
        /**
         * 错误的状态。
         */
        ERROR,
        /**
         * 等待、尝试中的状态。
         */
        LOADING
    }

    private State state;

    private T data;

    private String message;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
