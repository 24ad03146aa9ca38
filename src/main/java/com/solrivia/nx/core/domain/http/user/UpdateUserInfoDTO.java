package com.solrivia.nx.core.domain.http.user;

/**
 * 更新用户信息请求参数：the user is named by the account (username).
 */
public class UpdateUserInfoDTO {
    public String username; //账号
    public String realName; //真实姓名
    public int sex; //性别，1男
    public String tel; //电话
    public String phone; //手机
    public String address; //地址
    public String email; //邮箱
    public String pic; //头像文件id

    public UpdateUserInfoDTO() {
    }

    public UpdateUserInfoDTO(String username, String realName, int sex, String tel, String phone, String address, String email, String pic) {
        this.username = username;
        this.realName = realName;
        this.sex = sex;
        this.tel = tel;
        this.phone = phone;
        this.address = address;
        this.email = email;
        this.pic = pic;
    }
}
