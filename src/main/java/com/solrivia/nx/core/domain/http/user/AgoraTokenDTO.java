/*
 * Request body for UserService.agoraToken, which posts this channel name, numeric uid and account
 * to get back a token string.
 */
package com.solrivia.nx.core.domain.http.user;

/**
* @ClassName: AgoraTokenDTO
* @Description: 提供agora.io的token
*/
public class AgoraTokenDTO {
    public String channelName;  //频道id
    public int uid;     //键值对的key
    public String userAccount;  //键值对的值

    public AgoraTokenDTO() {
    }

    public AgoraTokenDTO(String channelName, int uid, String userAccount) {
        this.channelName = channelName;
        this.uid = uid;
        this.userAccount = userAccount;
    }
}
