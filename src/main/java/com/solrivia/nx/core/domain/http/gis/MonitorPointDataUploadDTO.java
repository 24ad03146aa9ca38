/*
 * Request body for GisService.uploadMonitorPointData: it names a category, a hardware device and a
 * monitor point, then carries a list of Element readings, each a standard id paired with a float
 * value.
 */
package com.solrivia.nx.core.domain.http.gis;

import java.util.List;

/**
 * 网络请求类: 上传pos硬件数据
 */

public class MonitorPointDataUploadDTO {


    private int categoryId;
    private int hardwareId;
    private int monitorPointId;
    /**
     * Null until setElements is called; the list is stored by reference, so later changes by the
     * caller show up in the request.
     */
    private List<Element> elements;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(int hardwareId) {
        this.hardwareId = hardwareId;
    }

    public int getMonitorPointId() {
        return monitorPointId;
    }

    public void setMonitorPointId(int monitorPointId) {
        this.monitorPointId = monitorPointId;
    }

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    public static class Element {

        private int standardId;
        private float value;

        /**
         * The only constructor takes both values, so each reading is built in one step, for
         * example new Element(3, 12.5f).
         */
        public Element(int standardId, float value) {
            this.standardId = standardId;
            this.value = value;
        }

        public int getStandardId() {
            return standardId;
        }

        public void setStandardId(int standardId) {
            this.standardId = standardId;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }
    }
}
