// STAND-IN for Aurora IMUI (cn.jiguang.imui, not served by any registry this build reaches); written from the app's calls only.
package cn.jiguang.imui.commons.models;

import java.util.HashMap;

public interface IMessage {
    String getMsgId();

    IUser getFromUser();

    int getType();

    MessageStatus getMessageStatus();

    String getText();

    String getTimeString();

    long getDuration();

    String getMediaFilePath();

    String getProgress();

    HashMap<String, String> getExtras();

    enum MessageStatus {
        SEND_SUCCEED
    }
}
