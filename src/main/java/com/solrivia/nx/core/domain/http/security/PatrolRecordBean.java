/*
 * Holds one patrol record as a mutable bean. It is the item type of the pages returned by
 * SecurityService.pagePatrolRecord and the result of getPatrolRecordById. The getters and setters
 * only move values; the JSON sample above shows the expected set of fields.
 */
package com.solrivia.nx.core.domain.http.security;

/**
 * {
 * "id": 7,
 * "patrolPlanId": 2,
 * "patrolRouteId": 3,
 * "taskName": "打卡任务-最后一个点",
 * "patrolDate": "2020-04-17",
 * "startPatrolTime": "2020-04-17 16:13:31",
 * "endPatrolTime": "2020-04-17",
 * "status": "已巡查"
 * }
 */
public class PatrolRecordBean {
    /**
     * Unset int ids read as 0 rather than null.
     */
    private int id;
    private int patrolPlanId;
    private int patrolRouteId;
    private String taskName;
    /**
     * The date and times stay as Strings. The sample shows endPatrolTime with a date only, while
     * startPatrolTime has a time, so a parser must accept both shapes.
     */
    private String patrolDate;
    private String startPatrolTime;
    private String endPatrolTime;
    /**
     * The status is display text, as in the sample, not a code, so any comparison must match the
     * exact string.
     */
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPatrolPlanId() {
        return patrolPlanId;
    }

    public void setPatrolPlanId(int patrolPlanId) {
        this.patrolPlanId = patrolPlanId;
    }

    public int getPatrolRouteId() {
        return patrolRouteId;
    }

    public void setPatrolRouteId(int patrolRouteId) {
        this.patrolRouteId = patrolRouteId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPatrolDate() {
        return patrolDate;
    }

    public void setPatrolDate(String patrolDate) {
        this.patrolDate = patrolDate;
    }

    public String getStartPatrolTime() {
        return startPatrolTime;
    }

    public void setStartPatrolTime(String startPatrolTime) {
        this.startPatrolTime = startPatrolTime;
    }

    public String getEndPatrolTime() {
        return endPatrolTime;
    }

    public void setEndPatrolTime(String endPatrolTime) {
        this.endPatrolTime = endPatrolTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
