/*
 * Holds a version as an int versionCode plus a versionName, a remark and a url, each stored as
 * given.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * The newest app version on the server.
 */
public class ApkVersionBean {
    /**
     * versionCode is an int, so two versions compare numerically (12 is above 11), while
     * versionName is text, where "1.10" sorts before "1.9".
     */
    private int versionCode;

    private String versionName;

    private String remark;

    private String url;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
