/*
 * Carries the paging values index and size together with a plan id and a route id; all four are
 * ints that read 0 when not set.
 */
package com.solrivia.nx.core.domain.http.security;

/**
 * 巡逻记录分页查询参数
 */
public class PatrolRecordDTO {
    /**
     * Whether index counts from 0 or 1 is not fixed here; this class only stores it.
     */
    private int index;
    private int size;
    private int patrolPlanId;
    private int patrolRouteId;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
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
}
