package com.solrivia.nx.stub.device;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrivia.nx.app.MainActivity;
import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.domain.xmpp.GenericService;
import com.solrivia.nx.core.domain.xmpp.XMPPService;
import com.solrivia.nx.core.domain.xmpp.extension.IrfElementName;
import com.solrivia.nx.core.domain.xmpp.extension.IrfExtensionElement;
import com.solrivia.nx.core.manager.LoginManager;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.jiveproperties.JivePropertiesManager;
import org.jivesoftware.smackx.ping.PingManager;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * STAND-IN for the XMPP side of the device, used by Device: Android's part for the app's XMPPService
 * (created on its first start command, handed each start command, its binder answers bindService),
 * the other accounts on the local XMPP server (xmpp/run.sh; "push" is the backend's push sender) and
 * the notification shade. Steps:
 *   push TYPE [JSON]  "push" sends the logged-in user a headline with alarmType TYPE; JSON may give
 *                     subject, body and the other elements (foreignId, pubId, userId, roomId)
 *   chat FROM TEXT    the account FROM sends the logged-in user a chat message (as the app sends one)
 *   inbox ACCOUNT     waits for and prints the chat messages a "chat" account has received
 *   notify            taps the newest notification (MainActivity is singleTask: it gets onNewIntent)
 */
public class XmppDevice {
    private static Application sApp;
    private static XMPPService sService;
    private static int sStartId;
    private static final Map<String, XMPPTCPConnection> sAccounts = new HashMap<>();
    private static final Map<String, List<String>> sInbox = new HashMap<>();

    /** Delivers the start commands and binds sent to the app's XMPPService since the last call. */
    public static void services() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        if (app != sApp) { // a new process: the old one's connection dies with it
            if (sService != null) disconnect(sService);
            sApp = app;
            sService = null;
        }
        ShadowApplication shadow = shadowOf(app);
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            if (intent.getComponent() == null || !XMPPService.class.getName().equals(intent.getComponent().getClassName())) continue;
            if (sService == null) {
                sService = Robolectric.buildService(XMPPService.class, intent).create().get();
                serialBroadcasts(sService);
                shadow.setComponentNameAndServiceForBindService(intent.getComponent(), sService.onBind(intent));
            }
            sService.onStartCommand(intent, 0, ++sStartId);
        }
    }

    /**
     * Android's broadcast queue hands the service's broadcasts to the app's receivers one at a time, on the main
     * thread. Robolectric starts each at once on the sending (Smack) thread, where two can overlap on one receiver
     * (NxApp's takes both chats and pushes; an ordered broadcast's pending result is set on it before its turn);
     * so the service's broadcasts queue here, each sent when the one before has been through.
     */
    private static void serialBroadcasts(XMPPService service) throws ReflectiveOperationException {
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        Handler main = new Handler(Looper.getMainLooper());
        Deque<Runnable> queue = new ArrayDeque<>();
        base.set(service, new ContextWrapper((Context) base.get(service)) {
            @Override
            public void sendBroadcast(Intent intent) {
                // its receivers' turns are posted to the main thread, so a later post comes after them
                enqueue(() -> {
                    super.sendBroadcast(intent);
                    main.post(this::done);
                });
            }

            // the final receiver's turn comes on its handler also when a receiver aborted the broadcast (Robolectric
            // then skips its onReceive, Android does not): the next broadcast goes out from that turn
            @Override
            public void sendOrderedBroadcast(Intent intent, String permission) {
                enqueue(() -> super.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                    }
                }, new Handler(Looper.getMainLooper()) {
                    @Override
                    public void dispatchMessage(android.os.Message message) {
                        super.dispatchMessage(message);
                        done();
                    }
                }, 0, null, null));
            }

            private void enqueue(Runnable send) {
                main.post(() -> {
                    queue.add(send);
                    if (queue.size() == 1) send.run();
                });
            }

            private void done() {
                queue.remove();
                if (!queue.isEmpty()) queue.peek().run();
            }
        });
    }

    public static void step(String name, String arg) throws Exception {
        String[] p = arg.split("\\s+", 2);
        switch (name) {
            case "push":
                push(p[0], p.length > 1 ? p[1] : "");
                break;
            case "chat":
                chat(p[0], p.length > 1 ? p[1] : "");
                break;
            case "inbox":
                inbox(arg);
                break;
            case "notify":
                tapNewestNotification();
                break;
            default:
                throw new IllegalArgumentException("unknown step");
        }
    }

    /** A headline from the backend's push account to the logged-in user, with the app's elements. */
    public static void push(String type, String json) throws Exception {
        JSONObject extra = json.isEmpty() ? new JSONObject() : JSON.parseObject(json);
        Message message = new Message(JidCreate.entityBareFrom(online() + "@" + AppCore.XMPP.Domain));
        message.setType(Message.Type.headline);
        message.setSubject(extra.containsKey("subject") ? extra.getString("subject") : "推送消息 " + type);
        message.setBody(extra.containsKey("body") ? extra.getString("body") : "类型 " + type);
        message.addExtension(new IrfExtensionElement(IrfElementName.AlarmType, type));
        for (IrfElementName element : IrfElementName.values()) {
            String value = extra.getString(element.getElementName());
            if (value != null && element != IrfElementName.AlarmType) message.addExtension(new IrfExtensionElement(element, value));
        }
        account("push").sendStanza(message);
        awaitChange();
    }

    /** A chat message from another account to the logged-in user, with the properties the app sends. */
    public static void chat(String from, String text) throws Exception {
        send(from, online(), text);
        awaitChange();
    }

    /** A chat message between two accounts (the receiver may be offline: the server keeps it). */
    public static void send(String from, String to, String text) throws Exception {
        Message message = new Message();
        message.setType(Message.Type.chat);
        message.setBody(text);
        JivePropertiesManager.addProperty(message, "sendName", realName(from));
        JivePropertiesManager.addProperty(message, "bodyType", "text");
        ChatManager.getInstanceFor(account(from)).chatWith(JidCreate.entityBareFrom(to + "@" + AppCore.XMPP.Domain)).send(message);
    }

    /** Prints (and forgets) what the account has received, waiting up to 5 s for the first message. */
    public static List<String> inbox(String account) throws Exception {
        List<String> inbox = inboxOf(account);
        for (int i = 0; i < 50 && inbox.isEmpty(); i++) Thread.sleep(100);
        List<String> got = new ArrayList<>(inbox);
        inbox.removeAll(got);
        for (String line : got) System.out.println("  inbox " + account + ": " + line);
        return got;
    }

    /** Taps the newest notification: cancels it if auto-cancel, then hands its intent to MainActivity. */
    public static void tapNewestNotification() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        StatusBarNotification newest = null;
        for (StatusBarNotification n : shadowOf(manager).getActiveNotifications()) {
            if (newest == null || n.getNotification().when >= newest.getNotification().when) newest = n;
        }
        if (newest == null) throw new IllegalStateException("no notification");
        Notification notification = newest.getNotification();
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) manager.cancel(newest.getTag(), newest.getId());
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(MainActivity.getInstance(), intent);
        Device.settle();
    }

    /** The logged-in user's XMPP account, once the app's service has finished logging it in. */
    private static String online() throws Exception {
        services();
        if (sService == null) throw new IllegalStateException("the XMPP service has not started (log in first)");
        Field handler = GenericService.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        CountDownLatch done = new CountDownLatch(1);
        ((Handler) handler.get(sService)).post(done::countDown);
        done.await(30, TimeUnit.SECONDS);
        // a ping answered means the server has handled the presence the service sent before it
        AbstractXMPPConnection connection = connection(sService);
        if (connection != null && connection.isAuthenticated()) PingManager.getInstanceFor(connection).pingMyServer();
        return LoginManager.getInstance().getUserXmppAccount();
    }

    /** Runs the app until a notification is posted or the screen changes (at most 5 s); prints new notifications. */
    private static void awaitChange() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Long> before = new ArrayList<>();
        for (StatusBarNotification n : shadowOf(manager).getActiveNotifications()) before.add(n.getNotification().when);
        List<String> texts = Device.texts();
        for (int i = 0; i < 50; i++) {
            Device.settle();
            boolean changed = !texts.equals(Device.texts());
            for (StatusBarNotification n : shadowOf(manager).getActiveNotifications()) {
                Notification notification = n.getNotification();
                if (before.contains(notification.when)) continue;
                changed = true;
                System.out.println("  notification " + n.getId() + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                        + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
            if (changed) return;
            Thread.sleep(100);
        }
    }

    private static synchronized XMPPTCPConnection account(String name) throws Exception {
        XMPPTCPConnection connection = sAccounts.get(name);
        if (connection == null || !connection.isAuthenticated()) {
            connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                    .setHostAddress(InetAddress.getByName(AppCore.XMPP.Host))
                    .setPort(AppCore.XMPP.Port)
                    .setXmppDomain(AppCore.XMPP.Domain)
                    .setResource("device")
                    .setSecurityMode(ConnectionConfiguration.SecurityMode.required)
                    .build());
            connection.connect().login(name, AppCore.XMPP.XmppPassword);
            List<String> inbox = inboxOf(name);
            ChatManager.getInstanceFor(connection).addIncomingListener((from, message, chat) ->
                    inbox.add(from.getLocalpart() + ": " + message.getBody()));
            sAccounts.put(name, connection);
        }
        return connection;
    }

    private static synchronized List<String> inboxOf(String account) {
        return sInbox.computeIfAbsent(account, k -> new CopyOnWriteArrayList<>());
    }

    /** The seeded user's real name for an XMPP account (stubs/backend/data), else the account. */
    private static String realName(String account) throws Exception {
        try (DirectoryStream<Path> dir = Files.newDirectoryStream(Paths.get("stubs/backend/data"), "*.json")) {
            for (Path file : dir) {
                for (Object table : JSON.parseObject(new String(Files.readAllBytes(file), "UTF-8")).values()) {
                    if (!(table instanceof JSONArray)) continue;
                    for (Object o : (JSONArray) table) {
                        if (o instanceof JSONObject && account.equals(((JSONObject) o).getString("xmppAccount"))
                                && ((JSONObject) o).getString("realName") != null) {
                            return ((JSONObject) o).getString("realName");
                        }
                    }
                }
            }
        }
        return account;
    }

    private static void disconnect(XMPPService service) {
        AbstractXMPPConnection connection = connection(service);
        if (connection != null) connection.disconnect();
    }

    private static AbstractXMPPConnection connection(XMPPService service) {
        try {
            Field field = XMPPService.class.getDeclaredField("mConnection");
            field.setAccessible(true);
            return (AbstractXMPPConnection) field.get(service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
