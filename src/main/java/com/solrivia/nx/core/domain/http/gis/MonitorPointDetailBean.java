/*
 * Carries the details of one monitoring point together with a list of the items its hardware
 * monitors; the outer bean and each nested MonitorItem are plain holders filled through setters.
 * The setter stores the list object itself without copying it, so changes made through
 * getHardwareMonitorItems show in this bean.
 */
package com.solrivia.nx.core.domain.http.gis;

import java.util.List;

/**
 * 监测点详情 with the monitor items of its hardware.
 */
public class MonitorPointDetailBean {
    private String name;
    private String hardwareNo;
    /**
     * status is kept as text, so any comparison against a state must match the exact string.
     */
    private String status;
    private String brand;
    private String address;
    /**
     * Null until set; this class never puts an empty list in its place, so readers must expect
     * null as well as an empty list.
     */
    private List<MonitorItem> hardwareMonitorItems;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHardwareNo() {
        return hardwareNo;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public List<MonitorItem> getHardwareMonitorItems() {
        return hardwareMonitorItems;
    }

    public void setHardwareMonitorItems(List<MonitorItem> hardwareMonitorItems) {
        this.hardwareMonitorItems = hardwareMonitorItems;
    }

    /**
     * One entry of hardwareMonitorItems: two int ids, which read 0 when absent, and a name.
     */
    public static class MonitorItem {
        private int hardwareId;
        private int monitorItemId;
        /**
         * Null until set; no other field of the entry holds a name for the item.
         */
        private String monitorCnName;

        public int getHardwareId() {
            return hardwareId;
        }

        public void setHardwareId(int hardwareId) {
            this.hardwareId = hardwareId;
        }

        public int getMonitorItemId() {
            return monitorItemId;
        }

        public void setMonitorItemId(int monitorItemId) {
            this.monitorItemId = monitorItemId;
        }

        public String getMonitorCnName() {
            return monitorCnName;
        }

        public void setMonitorCnName(String monitorCnName) {
            this.monitorCnName = monitorCnName;
        }
    }
}
