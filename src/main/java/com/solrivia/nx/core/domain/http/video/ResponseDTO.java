package com.solrivia.nx.core.domain.http.video;

/**
 * VideoApi's answer. Nothing reads it, so the failure VideoApi sets on it is not kept.
 */
public class ResponseDTO {
    public void setError(boolean error) {
    }

    public void setMsg(String msg) {
    }
}