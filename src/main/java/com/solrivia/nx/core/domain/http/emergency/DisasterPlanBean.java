/*
 * Holds one list row, with id, status, name and begin date, each reached through a plain getter
 * and setter.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 减灾防灾计划列表行. Status 1 not started, 2 in progress, 3 ended.
 */
public class DisasterPlanBean {

    private int id;
    /**
     * status is stored unchecked, so a row whose status was never set reads 0, outside the values
     * listed above.
     */
    private int status;
    private String name;
    private String beginDate;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }
}
