/*
 * Builds explicit intents for XMPPService and starts it with an init, login or logout action; the
 * login intent also carries the account name. The action and parameter strings are package-private
 * so XMPPService can match them in onStartCommand.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.content.Context;
import android.content.Intent;

/**
 * xmpp命令:初始化，登录，登出
 */
public class XMPPServiceCommand {

    static final String ACTION_INIT = ".action.init";
    static final String ACTION_LOGIN = ".action.login";
    static final String ACTION_LOGOUT = ".action.logout";

    static final String PARAM_ACCOUNT = ".param.account";


    public static void init(Context context) {
        Intent intent = new Intent(context, XMPPService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    /**
     * The service handles the request later on its worker thread, so this call returns before the
     * login finishes.
     */
    public static void login(Context context, String account) {
        Intent intent = new Intent(context, XMPPService.class);
        intent.setAction(ACTION_LOGIN);
        intent.putExtra(PARAM_ACCOUNT, account);
        context.startService(intent);
    }

    public static void logout(Context context) {
        Intent intent = new Intent(context, XMPPService.class);
        intent.setAction(ACTION_LOGOUT);
        context.startService(intent);
    }

}
