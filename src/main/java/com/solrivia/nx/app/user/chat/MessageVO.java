/*
 * Holds one text message for the chat list: id, text, the contact user and a direction type.
 * Status is always reported as sent, and time, media, progress and extras are left empty as null
 * or 0.
 */
package com.solrivia.nx.app.user.chat;

import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.commons.models.IUser;

import java.util.HashMap;

public class MessageVO implements IMessage {

    /**
     * ChatFragment sets FROM_ME or FROM_OTHER to mark the message's direction; the value is
     * returned unchanged by getType.
     */
    public static final int EVENT_TYPE = 0;
    public static final int FROM_ME = 1;
    public static final int FROM_OTHER = 2;

    private String mMsgId;
    private UserVO mUser;
    private String mContent;
    private int mType;

    public MessageVO(String id, String content, UserVO user, int type) {
        mMsgId = id;
        mContent = content;
        mUser = user;
        mType = type;
    }

    @Override
    public String getMsgId() {
        return mMsgId;
    }

    @Override
    public IUser getFromUser() {
        return mUser;
    }

    @Override
    public int getType() {
        return mType;
    }

    @Override
    public MessageStatus getMessageStatus() {
        // Every message reports SEND_SUCCEED whatever actually happened to it.
        return MessageStatus.SEND_SUCCEED;
    }

    @Override
    public String getText() {
        return mContent;
    }

    @Override
    public String getTimeString() {
        return null;
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public String getMediaFilePath() {
        return null;
    }

    @Override
    public String getProgress() {
        return null;
    }

    @Override
    public HashMap<String, String> getExtras() {
        return null;
    }
}
