/*
 * Chat participant for the message list, exposing the XMPP account as its id and the display name;
 * it gives no avatar path.
 */
package com.solrivia.nx.app.user.chat;

import cn.jiguang.imui.commons.models.IUser;

public class UserVO implements IUser {

    private String mXMPPAccount;
    private String mDisplayName;

    public UserVO(String xmppAccount, String displayName) {
        mXMPPAccount = xmppAccount;
        mDisplayName = displayName;
    }

    @Override
    public String getId() {
        return mXMPPAccount;
    }

    @Override
    public String getDisplayName() {
        return mDisplayName;
    }

    @Override
    public String getAvatarFilePath() {
        return null;
    }
}
