/*
 * Serializable value object for one system push notification, filled from an XMPP headline's
 * subject, body and extension elements and carried as an intent extra.
 */
package com.solrivia.nx.core.domain.xmpp;

import java.io.Serializable;

/**
 * 各种系统消息通知
 */
public class PushMessage implements Serializable {

    private String subject; //消息标题
    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }

    /**
     * Int fields that the listener never sets stay 0 and string fields stay null, so receivers
     * cannot tell a missing value from a zero.
     */
    private int foreignId; //外部关联id
    public int getForeignId() { return foreignId; }
    public void setForeignId(int foreignId) { this.foreignId = foreignId; }

    private int pubId; //公共id
    public int getPubId() { return pubId; }
    public void setPubId(int pubId) { this.pubId = pubId; }

    /**
     * Filled from the AlarmType extension element.
     */
    private int mType;  //消息具体类型
    public int getType() { return mType; }
    public void setType(int type) { this.mType = type; }

    private int mUserId;
    public int getUserId() {
        return mUserId;
    }
    public void setUserId(int mUserId) { this.mUserId = mUserId; }

    private String mRoomId;
    public String getRoomId() {
        return mRoomId;
    }
    public void setRoomId(String mRoomId) {
        this.mRoomId = mRoomId;
    }

    private String mBody;
    public String getBody() { return mBody; }
    public void setBody(String mBody) { this.mBody = mBody; }

}
