/*
 * Shows one contact's name and a two-row list of phone and account, with buttons to dial the phone
 * and open a chat. onCreate runs ARouter injection, which fills mPerson from the arguments.
 * onCreateView then inflates the binding, and onViewCreated reads mPerson into the views and click
 * handlers, so injection has to come first.
 */
package com.solrivia.nx.app.user.contact;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.ContactInfoFragmentBinding;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.util.CallUtil;

/**
 * Detail screen for one contact, opened with a ContactPersonVO under "contact_person". It offers a
 * phone call and a chat with the contact.
 */
@Route(path = Constants.CONTACT_INFO_FRAGMENT)
public class ContactInfoFragment extends BaseFragment {
    private ContactInfoFragmentBinding mBinding;

    private TitleTextAdapter mAdapterInfo = new TitleTextAdapter();

    @Autowired(name = Constants.CONTACT_INFO_ARG_PERSON)
    ContactPersonVO mPerson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede onViewCreated: every view setup step reads mPerson, which stays null until
        // this injection.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        // Inflated without a parent; the root is returned for the fragment to place.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.contact_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle(R.string.contact_info_title);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        // Header corners are rounded by 5 dp, converted to pixels for the current display density.
        mBinding.layoutHeader.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));
        mBinding.tvName.setText(mPerson.getName());
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mAdapterInfo);
        // Rows are appended in order, phone then account, each with a fixed label.
        mAdapterInfo.addData(new TitleTextItem("电话", mPerson.getPhone()));
        mAdapterInfo.addData(new TitleTextItem("账号", mPerson.getXmppAccount()));

        mBinding.btnCall.setChangeAlphaWhenPress(true);
        // The phone number is read from mPerson at click time and handed to CallUtil.
        mBinding.btnCall.setOnClickListener(v -> CallUtil.autoCallPhone(getContext(), mPerson.getPhone()));
        mBinding.btnChat.setChangeAlphaWhenPress(true);
        // navigation() returns the routed object, which is cast to QMUIFragment before
        // startFragment; the chat screen receives the XMPP account and the display name as string
        // arguments.
        mBinding.btnChat.setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance()
                .build(Constants.CHAT_FRAGMENT)
                .withString(Constants.CHAT_ARG_XMPP_ACCOUNT, mPerson.getXmppAccount())
                .withString(Constants.CHAT_ARG_CONTACT_NAME, mPerson.getName())
                .navigation()));
    }
}
