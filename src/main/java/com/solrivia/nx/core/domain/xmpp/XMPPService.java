/*
 * Android service that holds one XMPP connection for the logged-in account, logs in on request,
 * delivers offline messages, live chat messages and push headlines as in-app broadcasts, and sends
 * chat messages. Start commands from XMPPServiceCommand are posted to the worker handler, so login
 * and logout run one after another off the main thread, and login, logout and sendMessage also
 * share the service's monitor. After login the order is fixed: fetch offline messages, announce
 * presence, then attach listeners. Bound clients receive the service object itself through
 * XMPPBinder.
 */
package com.solrivia.nx.core.domain.xmpp;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.blankj.utilcode.util.StringUtils;
import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.AppExecutors;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.util.LogUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.offline.OfflineMessageManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class XMPPService extends GenericService {

    private XMPPTCPConnection mConnection;
    private ChatManager mChatManager;
    private String mAccount;
    private PingManager mPingManager;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, which this check
        // turns into a no-op; ACTION_INIT only serves to create and start the service.
        if (intent != null && intent.getAction() != null)
            switch (intent.getAction()) {
                case XMPPServiceCommand.ACTION_INIT:
                    break;
                case XMPPServiceCommand.ACTION_LOGIN:
                    mHandler.post(() -> {
                        // The account is read on the worker thread and stored in mAccount, where
                        // both login and the reconnect in sendMessage take it from.
                        mAccount = intent.getStringExtra(XMPPServiceCommand.PARAM_ACCOUNT);
                        login();
                    });
                    break;
                case XMPPServiceCommand.ACTION_LOGOUT:
                    mHandler.post(() -> logout());
                    break;
                default:
                    break;
            }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new XMPPService.XMPPBinder(this);
    }

    //**************************************************************************************

    //判断是否已经建立了,且授权成功的连接
    private boolean isAuthenticated() {
        return mConnection != null && mConnection.isConnected() && mConnection.isAuthenticated();
    }

    private synchronized void login() {
        // Any previous connection is dropped first, so calling login twice leaves one connection
        // rather than two.
        logout();
        SmackConfiguration.DEBUG = false;
        XMPPTCPConnectionConfiguration.Builder builder = XMPPTCPConnectionConfiguration.builder();
        try {
            builder.setHostAddress(InetAddress.getByName(AppCore.XMPP.Host))
                    .setPort(AppCore.XMPP.Port)
                    .setXmppDomain(AppCore.XMPP.Domain)
                    .setResource(AppCore.XMPP.Resource)
                    .setSendPresence(false) //离线消息取完后再发送在线状态(loadOfflineMessage)
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required);
        } catch (XmppStringprepException | UnknownHostException e) {
            LogUtil.throwable(e);
            return;
        }
        mConnection = new XMPPTCPConnection(builder.build());
        mChatManager = ChatManager.getInstanceFor(mConnection);

        mPingManager = PingManager.getInstanceFor(mConnection);
        mPingManager.setPingInterval(10); //定期发送心跳包

        // With an empty account the connection object is created but never connected, so
        // isAuthenticated stays false.
        if (!StringUtils.isEmpty(mAccount)) {
            try {
                // A failure here is logged and leaves the connection unauthenticated, so the next
                // sendMessage calls login again.
                mConnection.connect().login(mAccount, AppCore.XMPP.XmppPassword);
                // Offline messages are fetched before any listener exists, and the incoming
                // listener also skips anything tagged as offline, so an offline message is not
                // broadcast a second time.
                loadOfflineMessage();
                initListener();
            } catch (XMPPException | InterruptedException | IOException | SmackException e) {
                LogUtil.throwable(e);
            }
        }
    }

    private synchronized void logout() {
        //logout
        if (mConnection != null && mConnection.isConnected())
            mConnection.disconnect();
        mConnection = null;
    }


    //加载离线消息
    private void loadOfflineMessage() {
        OfflineMessageManager offlineMessageManager = new OfflineMessageManager(mConnection);
        try {
            List<Message> messages = offlineMessageManager.getMessages();
            for (Message message : messages) {
                //组装消息记录
                ChatHistory.ChatRecord record = new ChatHistory.ChatRecord();
                record.messageId = message.getStanzaId();
                record.content = message.getBody();
                record.sender = message.getFrom().toString().split("@")[0];
                record.receiver = mAccount;
                record.detail = message.toString();
                // Objects.toString with a null default yields null when the property is missing,
                // instead of throwing.
                record.sendName = Objects.toString(JivePropertiesManager.getProperty(message, "sendName"), null);
                record.msgType = Objects.toString(JivePropertiesManager.getProperty(message, "bodyType"), null);
                //发送消息
                BroadcastHelper.sendChatMessageBroadcast(XMPPService.this, record);
            }
            // Messages are deleted on the server only after all of them were broadcast; if
            // anything above throws, they stay stored and no presence is sent.
            offlineMessageManager.deleteMessages();
            Presence presence = new Presence(Presence.Type.available,
                    AppCore.XMPP.OnlineStatus,
                    AppCore.XMPP.Priority,
                    Presence.Mode.available);
            mConnection.sendStanza(presence);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        //监听系统推送消息
        mConnection.addAsyncStanzaListener(new PushMessageListener(this), MessageTypeFilter.HEADLINE);
        //监听点对点消息
        mChatManager.addIncomingListener(new IncomingChatMessageListener() {
            @Override
            public void newIncomingMessage(EntityBareJid entityBareJid, Message message, Chat chat) {
                //离线消息已由loadOfflineMessage发出
                if (message.hasExtension("offline", "http://jabber.org/protocol/offline")) return;
                //组装消息记录
                ChatHistory.ChatRecord record = new ChatHistory.ChatRecord();
                record.messageId = message.getStanzaId();
                record.content = message.getBody();
                record.sender = message.getFrom().toString().split("@")[0];
                record.receiver = mAccount;
                record.detail = message.toString();
                try {
                    // Unlike the offline path, a missing sendName throws here and is logged,
                    // leaving both sendName and msgType null even when bodyType exists; the record
                    // is still broadcast.
                    record.sendName = JivePropertiesManager.getProperty(message, "sendName").toString();
                    record.msgType = JivePropertiesManager.getProperty(message, "bodyType").toString();
                } catch (Exception e) {
                    LogUtil.throwable(e);
                }
                //发送消息
                BroadcastHelper.sendChatMessageBroadcast(XMPPService.this, record);
            }
        });
    }

    public void sendTextMessage(String target, String content) {
        sendMessage(target, content, "text");
    }

    /**
     * Runs on the network executor and returns at once; holding the service monitor makes it wait
     * for any login or logout in progress.
     */
    public void sendMessage(String target, String content, String type) {
        AppExecutors.getNetworkIO().execute(() -> {
            synchronized (XMPPService.this) {
            try {
                // Reconnects with the last stored account when the connection is down or not
                // authenticated.
                if (!isAuthenticated()) login();
                String sendName = LoginManager.getInstance().getUserRealName();
                Message message = new Message();
                // A random stanza id is set before sending so the local record carries the same id
                // the server sees.
                message.setStanzaId(UUID.randomUUID().toString());
                message.setType(Message.Type.chat);
                message.setBody(content);
                JivePropertiesManager.addProperty(message, "sendName", sendName);
                JivePropertiesManager.addProperty(message, "bodyType", type);

                // target is a bare account name and the configured domain is appended, so "bob"
                // becomes "bob@" followed by the domain.
                EntityBareJid jid = JidCreate.entityBareFrom(target + "@" + AppCore.XMPP.Domain);
                Chat chat = mChatManager.chatWith(jid);
                chat.send(message);

                //组装消息记录
                ChatHistory.ChatRecord record = new ChatHistory.ChatRecord();
                record.messageId = message.getStanzaId();
                record.content = content;
                record.sender = mAccount;
                record.receiver = target;
                record.detail = message.toString();
                record.sendName = sendName;
                record.msgType = type;
                //发送消息
                BroadcastHelper.sendChatMessageBroadcast(this, record);

            } catch (XmppStringprepException | SmackException.NotConnectedException | InterruptedException e) {
                LogUtil.throwable(e);
            }
            }
        });
    }

    /**
     * xmpp binder
     */
    public static class XMPPBinder extends Binder {
        /**
         * Gives bound clients the live service instance, through which they call sendTextMessage
         * or sendMessage directly.
         */
        public XMPPService mService;

        public XMPPBinder(XMPPService service) {
            mService = service;
        }
    }

}
