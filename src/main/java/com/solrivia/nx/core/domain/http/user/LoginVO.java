/*
 * Result of both UserService.login and UserService.refreshToken. It carries the three tokens plus
 * the user's id, names, department and XMPP account. The three tokens take their JSON keys from
 * @JSONField. The other fields are reached through their getters and setters. Every field is an
 * int or a String, which keeps the class serializable as a whole.
 */
package com.solrivia.nx.core.domain.http.user;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * After a token refresh, callers should take every token from the new instance, because each
 * response carries its own access, refresh and jwt values.
 */
public class LoginVO implements Serializable {

    /**
     * 用户ID
     */
    private int mId;

    /**
     * 授权码
     */
    @JSONField(name = "access_token")
    private String mAccessToken;

    /**
     * 刷新码（通过refresh_token）可以刷新授权码
     */
    @JSONField(name = "refresh_token")
    private String mRefreshToken;

    /**
     * 访问服务器Java后台的令牌
     */
    @JSONField(name = "jwt_token")
    private String mJwtToken;

    /**
     * 用户名
     */
    private String mUsername;

    /**
     * 真实姓名
     */
    private String mRealName;

    /**
     * 组织机构id
     */
    private int mDepartmentId;

    /**
     * 组织机构名称 字段
     */
    private String mDepParId;

    /**
     * 是否在地图上展示
     */
    private String mIsMap;

    /**
     * XMPP的账号
     */
    private String mXMPPAccount;

    /**
     * A primitive, so it reads 0 when the id was never set.
     */
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    public String getJwtToken() {
        return mJwtToken;
    }

    public void setJwtToken(String jwtToken) {
        mJwtToken = jwtToken;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

    public String getRealName() {
        return mRealName;
    }

    public void setRealName(String realName) {
        mRealName = realName;
    }

    /**
     * Reads 0 when unset, the same as getId.
     */
    public int getDepartmentId() {
        return mDepartmentId;
    }

    public void setDepartmentId(int departmentId) {
        mDepartmentId = departmentId;
    }

    /**
     * Held as a String, unlike the int department id.
     */
    public String getDepParId() {
        return mDepParId;
    }

    public void setDepParId(String depParId) {
        mDepParId = depParId;
    }

    /**
     * Kept as a String rather than a boolean, so callers must compare its text themselves.
     */
    public String getIsMap() {
        return mIsMap;
    }

    public void setIsMap(String isMap) {
        mIsMap = isMap;
    }

    public String getXMPPAccount() {
        return mXMPPAccount;
    }

    public void setXMPPAccount(String XMPPAccount) {
        mXMPPAccount = XMPPAccount;
    }
}
