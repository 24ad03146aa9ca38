/*
 * Runs a one-to-one chat with the contact named in the fragment's arguments. ARouter injection in
 * onCreate fills the contact fields before onViewCreated uses them for the title, the contact's
 * UserVO and the history query. Sending goes through the bound XMPPService, which is bound in
 * onStart and unbound in onStop, and mBound gates every send. Stored history is appended to the
 * adapter on load. Live messages come through an in-app broadcast receiver registered over the
 * same onStart/onStop span and are inserted at the start of the list.
 */
package com.solrivia.nx.app.user.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jiguang.imui.messages.MsgListAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.ChatFragmentBinding;
import com.solrivia.nx.core.domain.xmpp.ChatHistory;
import com.solrivia.nx.core.domain.xmpp.XMPPService;
import com.solrivia.nx.core.manager.LoginManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/chat/fragment")
public class ChatFragment extends BaseFragment {

    /**
     * Request code passed to Matisse when the image picker is launched.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    private ChatFragmentBinding mBinding;

    /**
     * Package-private rather than private so the generated ChatFragment$$ARouter$$Autowired class
     * can assign these fields.
     */
    @Autowired(name = "xmpp_account")
    String mContactXmppAccount;
    @Autowired(name = "contact_name")
    String mContactName;

    private MsgListAdapter<MessageVO> mAdapter;
    /**
     * The contact as an IUser; the same instance is attached to every message, whichever direction
     * it goes.
     */
    private UserVO mUserVO;

    private XMPPService mXMPPService;
    /**
     * Keeps the service instance taken from the binder; mBound, not a null check on mXMPPService,
     * decides whether sending is allowed.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            XMPPService.XMPPBinder binder = (XMPPService.XMPPBinder) service;
            mXMPPService = binder.mService;
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBound = false;
        }
    };
    private boolean mBound = false;

    private ChatMessageBroadcastReceiver mChatMessageBroadcastReceiver;

    public ChatFragment() {
        // The adapter is created in the constructor with the logged-in user's XMPP account as read
        // at that moment.
        mAdapter = new MsgListAdapter<>(LoginManager.getInstance().getUserXmppAccount(), new MsgListAdapter.HoldersConfig(), null);
        mChatMessageBroadcastReceiver = new ChatMessageBroadcastReceiver();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads mContactName and mContactXmppAccount.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.chat_fragment, null, false);
        return mBinding.getRoot();
    }

    @SuppressLint({"CheckResult"})
    @Override
    protected void onViewCreated(View v) {
        super.onViewCreated(v);
        // 标题栏及返回
        mBinding.topBarLayout.setTitle(mContactName);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(view -> popBackStack());

        // 已获取的朋友信息
        mUserVO = new UserVO(mContactXmppAccount, mContactName);

        mBinding.msgList.setAdapter(mAdapter);

        // 发送文本消息
        mBinding.btnSend.setChangeAlphaWhenPress(true);
        // One listener is shared by both OtherPopup items and tells them apart by view id. Photo
        // opens Matisse for a single image with camera capture enabled, using the app's file
        // provider authority.
        View.OnClickListener itemClickListener = view -> {
            if (view.getId() == R.id.tv_photo) {
                Matisse.from(this)
                        .choose(MimeType.ofImage())
                        .maxSelectable(1)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                        .forResult(REQUEST_CODE_CHOOSE);
            } else if (view.getId() == R.id.tv_video) {

            }
        };
        mBinding.btnOther.setOnClickListener(view -> new XPopup.Builder(view.getContext())
                .atView(mBinding.btnOther)
                .popupPosition(PopupPosition.Top)
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftBottom)
                .asCustom(new OtherPopup(view.getContext(), itemClickListener))
                .show()
        );

        mBinding.btnSend.setOnClickListener(view -> {
            // Taps made before the service connects are ignored, and the typed text stays in the
            // input.
            if (mBound) {
                mXMPPService.sendTextMessage(mContactXmppAccount, mBinding.etInput.getText().toString());
                mBinding.etInput.setText("");
            }
        });

        // 加载聊天数据
        ChatHistory.loadXMPPChatHistory(mContactXmppAccount, LoginManager.getInstance().getUserXmppAccount(), 1, 10)
                .observe(this, stateData -> {
                    // Requests page 1 of 10 records for this contact and the logged-in user; only
                    // SUCCESS is handled, and other states change nothing.
                    switch (stateData.getState()) {
                        case SUCCESS:
                            List<ChatHistory.ChatRecord> list = stateData.getData();
                            List<MessageVO> messages = new ArrayList<>();
                            MessageVO messageVO;
                            // A record sent by the contact becomes FROM_OTHER and one addressed to
                            // the contact becomes FROM_ME. If both match, the second check wins
                            // and the record is FROM_ME. Records matching neither are dropped.
                            for (ChatHistory.ChatRecord record : list) {
                                messageVO = null;
                                if (record.sender.equals(mContactXmppAccount)) {
                                    messageVO = new MessageVO(record.messageId, record.content, mUserVO, MessageVO.FROM_OTHER);
                                }
                                if (record.receiver.equals(mContactXmppAccount)) {
                                    messageVO = new MessageVO(record.messageId, record.content, mUserVO, MessageVO.FROM_ME);
                                }
                                if (messageVO != null) messages.add(messageVO);
                            }
                            // History is appended with addToEnd, while live messages from the
                            // receiver go in with addToStart.
                            mAdapter.addToEnd(messages);
                            break;
                    }
                });


    }

    @Override
    public void onStart() {
        super.onStart();

        // 绑定服务
        Activity activity = Objects.requireNonNull(getActivity());
        // BIND_AUTO_CREATE starts the service if needed. This bind is paired with the unbind in
        // onStop.
        activity.bindService(new Intent(getActivity(), XMPPService.class), mConnection, Context.BIND_AUTO_CREATE);

        // 注册广播接收器
        IntentFilter intentFilter = new IntentFilter("com.solrivia.nx.core.domain.xmpp.CHAT");
        // A high priority lets this receiver get an ordered broadcast before lower-priority
        // receivers, so it can stop the broadcast for messages it shows.
        intentFilter.setPriority(1000);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(activity, mChatMessageBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 解绑服务
        Activity activity = Objects.requireNonNull(getActivity());
        activity.unbindService(mConnection);

        // 注销广播接收器
        activity.unregisterReceiver(mChatMessageBroadcastReceiver);
    }

    /**
     * 当前匹配的接收器
     */
    private class ChatMessageBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.solrivia.nx.core.domain.xmpp.CHAT".equals(action)) {
                // The extra "chat_message" is expected to carry a serialized ChatRecord; the same
                // direction rules as the history loader decide FROM_ME or FROM_OTHER.
                ChatHistory.ChatRecord record = (ChatHistory.ChatRecord) intent.getSerializableExtra("chat_message");
                MessageVO messageVO = null;
                if (record.sender.equals(mContactXmppAccount)) {
                    messageVO = new MessageVO(record.messageId, record.content, mUserVO, MessageVO.FROM_OTHER);
                }
                if (record.receiver.equals(mContactXmppAccount)) {
                    messageVO = new MessageVO(record.messageId, record.content, mUserVO, MessageVO.FROM_ME);
                }
                if (messageVO != null) {
                    mAdapter.addToStart(messageVO, true);
                    // Aborts only for messages in this conversation, so messages for other
                    // contacts still reach lower-priority receivers.
                    abortBroadcast();
                }
            }
        }
    }

}
