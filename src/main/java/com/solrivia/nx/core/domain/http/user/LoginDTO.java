/*
 * Request body of a login with public fields; the empty constructor leaves both fields null for
 * later assignment.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * 登录请求参数
 */
public class LoginDTO {
    public String username; //账号
    public String password; //密码

    public LoginDTO() {
    }

    public LoginDTO(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
