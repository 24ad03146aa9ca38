/*
 * Pairs a type label with a url String; the url is stored as given, with no parsing or checking of
 * its form.
 */
package com.solrivia.nx.core.domain.http.gis;

/**
 * 视频种类与直播地址
 */
public class VideoTypeBean {
    private String type;
    private String url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
