/*
 * Holds the per-institution totals that CivilService.loadBasicDataByNursingHomeId returns for one
 * id. Unlike CivilCountVO, it keeps its fields private behind getters and setters. It adds
 * alarmCount, which CivilCountVO lacks, and has no count, vagrantCount, existCount or
 * mechanismCount.
 */
package com.solrivia.nx.core.domain.http.civil;

public class NursingHomeBasicDataVO {
    private int alarmCount;
    private int outCount;
    private int weaknessCount;
    private int personnelCount;
    private int bedCount;

    public int getAlarmCount() {
        return alarmCount;
    }

    public void setAlarmCount(int alarmCount) {
        this.alarmCount = alarmCount;
    }

    public int getOutCount() {
        return outCount;
    }

    public void setOutCount(int outCount) {
        this.outCount = outCount;
    }

    public int getWeaknessCount() {
        return weaknessCount;
    }

    public void setWeaknessCount(int weaknessCount) {
        this.weaknessCount = weaknessCount;
    }

    public int getPersonnelCount() {
        return personnelCount;
    }

    public void setPersonnelCount(int personnelCount) {
        this.personnelCount = personnelCount;
    }

    public int getBedCount() {
        return bedCount;
    }

    public void setBedCount(int bedCount) {
        this.bedCount = bedCount;
    }
}
