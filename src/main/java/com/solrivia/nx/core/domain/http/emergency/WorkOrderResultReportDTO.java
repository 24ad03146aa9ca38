/*
 * Holds one result report for a work order: alarm and order ids, number, order date, detail text,
 * file ids and a list of supplies used. Being Serializable, it can travel inside AlarmWorkOrder's
 * record list. The nested Supplies class is Serializable too, so a report and its supply list
 * serialize fully when the list implementation itself is serializable. Every member is a plain
 * field with accessors and no logic.
 */
package com.solrivia.nx.core.domain.http.emergency;

import java.io.Serializable;
import java.util.List;

/**
 * 工单处理结果上报; also a record in AlarmWorkOrder.recordList, hence Serializable.
 */
public class WorkOrderResultReportDTO implements Serializable {

    /**
     * alarmId and orderId are separate ints with no check that they match any AlarmWorkOrder, and
     * both read 0 when unset.
     */
    private int alarmId;
    private String detail;
    private String number;
    private String orderDate;
    private int orderId;
    /**
     * The list is kept by reference, not copied, and may be null or empty as given.
     */
    private List<Supplies> stockList;
    /**
     * fileIds keeps all the ids in one String, and no splitting happens here.
     */
    private String fileIds;

    public int getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<Supplies> getStockList() {
        return stockList;
    }

    public void setStockList(List<Supplies> stockList) {
        this.stockList = stockList;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    /**
     * 物资使用记录 of one result report.
     */
    public static class Supplies implements Serializable {

        /**
         * number and orderId repeat fields of the outer report but are stored independently, so
         * setting one never updates the other.
         */
        private String number;
        private int orderId;
        private String receiveDate;
        /**
         * receivePersonId reads 0 when unset.
         */
        private int receivePersonId;
        private String stockName;
        /**
         * The quantity is a String with its unit in a separate field, so arithmetic needs parsing
         * first.
         */
        private String stockNum;
        private String unit;
        private String remark;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getReceiveDate() {
            return receiveDate;
        }

        public void setReceiveDate(String receiveDate) {
            this.receiveDate = receiveDate;
        }

        public int getReceivePersonId() {
            return receivePersonId;
        }

        public void setReceivePersonId(int receivePersonId) {
            this.receivePersonId = receivePersonId;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
