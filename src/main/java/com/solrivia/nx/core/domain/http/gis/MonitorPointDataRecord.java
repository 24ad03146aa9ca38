package com.solrivia.nx.core.domain.http.gis;

import java.util.List;

/**
 * 监测点上传的一条数据记录: who uploaded it, when, and one Element per monitored value.
 */
public class MonitorPointDataRecord {
    private String uploadTime;
    private String uploadName;
    private List<Element> elements;

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUploadName() {
        return uploadName;
    }

    public void setUploadName(String uploadName) {
        this.uploadName = uploadName;
    }

    public List<Element> getElements() {
        return elements;
    }

    public void setElements(List<Element> elements) {
        this.elements = elements;
    }

    /**
     * One monitored value, kept as text as the server sends it (for example value "3.2", unit "mg").
     */
    public static class Element {
        public String name;
        public String value;
        public String unit;
    }
}
