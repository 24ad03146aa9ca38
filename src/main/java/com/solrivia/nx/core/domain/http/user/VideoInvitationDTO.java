/*
 * Request body for UserService.videoInvitation. It names the callee by account and id, together
 * with a room id, and can be filled field by field or through the four-argument constructor.
 */
package com.solrivia.nx.core.domain.http.user;

/**
 * @ClassName: VideoInvitationDTO
 * @Description: 图P视频请求参数
 */
public class VideoInvitationDTO {
    public String calledAccount; //被呼叫者图P平台登录账号
    public String calledId; //被呼叫者图P平台ID
    public String callingId; //指挥终端id，扩展使用（传空字符串即可"")
    public String roomId; //房间号id

    public VideoInvitationDTO() {

    }

    public VideoInvitationDTO(String calledAccount, String calledId, String callingId, String roomId) {
        this.calledAccount = calledAccount;
        this.calledId = calledId;
        this.callingId = callingId;
        this.roomId = roomId;
    }
}
