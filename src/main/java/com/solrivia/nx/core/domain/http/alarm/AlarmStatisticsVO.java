package com.solrivia.nx.core.domain.http.alarm;

/**
 * 告警统计 出参类. Nothing reads its members yet.
 */
public class AlarmStatisticsVO {

}
