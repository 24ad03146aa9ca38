/*
 * Holds the normal and urgent to-do counts that UserService.getHomeNoticeCount returns. Both are
 * primitive ints, so a count never set stays 0 rather than null.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * 描述： 首页待办件的数量
 */

public class HomeNoticeCountVO {

    /**
     * 普通待办数量
     */
    private int ordinaryCount;

    /**
     * 紧急待办数量
     */
    private int alarmCount;

    public int getOrdinaryCount() {
        return ordinaryCount;
    }

    public void setOrdinaryCount(int ordinaryCount) {
        this.ordinaryCount = ordinaryCount;
    }

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }
}
