package com.solrivia.nx.core.domain.http.alarm;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/**
 * 查询告警记录列表 出参类
 */
public class AlarmVO {

    /**
     * 告警id
     */
    public int id;

    /**
     * 告警名称
     */
    public String newName;

    /**
     * 告警内容
     */
    public String newContent;

    /**
     * 告警类型
     */
    public int newType;

    /**
     * 告警类型名称
     */
    public String newTypeName;

    /**
     * 经度
     */
    public float newLocationX;

    /**
     * 纬度
     */
    public float newLocationY;

    /**
     * 告警地址
     */
    public String newAddress;

    /**
     * 告警等级
     */
    public int level;

    /**
     * 告警方式
     */
    public int mode;

    /**
     * 告警状态
     */
    public int status;

    /**
     * 告警时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    public Date alarmDate;

}
