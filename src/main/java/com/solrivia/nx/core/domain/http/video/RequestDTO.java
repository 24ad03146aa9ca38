package com.solrivia.nx.core.domain.http.video;

/**
 * Body of VideoApi's request: the action ("getvideo" or "setonline") and the ids it applies to.
 */
public class RequestDTO {
    private String action;
    private String sbmjuid;
    private String uid;

    public static RequestDTO create(String action, String sbmjuid, String uid) {
        RequestDTO dto = new RequestDTO();
        dto.action = action;
        dto.sbmjuid = sbmjuid;
        dto.uid = uid;
        return dto;
    }

    public String getAction() {
        return action;
    }

    public String getSbmjuid() {
        return sbmjuid;
    }

    public String getUid() {
        return uid;
    }
}
