/*
 * Request body for renewing the access token.
 */
package com.solrivia.nx.core.domain.http.user;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 刷新token请求参数
 */
public class RefreshTokenDTO {
    /**
     * fastjson writes and reads this field under the key refresh_token instead of the Java name
     * refreshToken.
     */
    @JSONField(name = "refresh_token")
    public String refreshToken;

    public RefreshTokenDTO() {
    }

    public RefreshTokenDTO(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
