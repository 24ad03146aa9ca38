/*
 * Stores one application with its id, name, apply time and reason, an int resId and the dataIds
 * string, all through plain accessors with no parsing.
 */
package com.solrivia.nx.core.domain.http.process;

/**
 * A resource application waiting for approval. dataIds: the applied items, comma separated.
 */
public class ResourcesApplyInfoBean {
    private int id;

    private String name;

    private String applyTime;

    private String applyReason;

    /**
     * resId is an int and reads 0 when never set.
     */
    private int resId;

    /**
     * This bean neither splits nor checks the list; a value such as "3,7" must be split by the
     * caller to get the ids 3 and 7.
     */
    private String dataIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getDataIds() {
        return dataIds;
    }

    public void setDataIds(String dataIds) {
        this.dataIds = dataIds;
    }

}
