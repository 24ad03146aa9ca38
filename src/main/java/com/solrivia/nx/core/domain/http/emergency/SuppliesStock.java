/*
 * Describes one stock entry: item name, warehouse, quantity, unit, and the keeper's name and
 * phone. All six are Strings with plain accessors.
 */
package com.solrivia.nx.core.domain.http.emergency;

/**
 * 物资库存.
 */
public class SuppliesStock {

    private String name;
    private String warehouseName;
    /**
     * The quantity is a String, so sums or comparisons need parsing first, and non-numeric text is
     * stored without complaint. The unit is kept in its own field, separate from the number.
     */
    private String stockNum;
    private String unit;
    private String preserverName;
    /**
     * The phone is stored as free text.
     */
    private String preserverTel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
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

    public String getPreserverName() {
        return preserverName;
    }

    public void setPreserverName(String preserverName) {
        this.preserverName = preserverName;
    }

    public String getPreserverTel() {
        return preserverTel;
    }

    public void setPreserverTel(String preserverTel) {
        this.preserverTel = preserverTel;
    }
}
