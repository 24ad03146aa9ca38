/*
 * Builds the "me" screen: a header with the logged-in user's real name, one QMUI group section
 * with four rows, and an avatar fetched from the user detail. Three rows resolve a fragment by its
 * ARouter path and push it with startFragment, so back returns here. The logout row clears login
 * info, replaces this fragment with the login one and stops the XMPP service. The avatar load runs
 * once per view creation and reacts only to SUCCESS, so loading and errors leave the layout's
 * default image.
 */
package com.solrivia.nx.app.user.me;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.MeFragmentBinding;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.xmpp.XMPPServiceCommand;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.NetworkManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

@Route(path = "/me/fragment")
public class MeFragment extends BaseFragment {

    private MeFragmentBinding mBinding;

    /**
     * Looked up from RepositoryManager once, when the fragment instance is constructed.
     */
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.me_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // Read from the local login store, so the name shows without waiting for any network call.
        mBinding.tvHeaderTitle.setText(LoginManager.getInstance().getUserRealName());

        // Rows are built before the avatar request, so the list is usable whether or not that
        // request succeeds.
        initGroupListView();

        loadAvatar();
    }

    private void initGroupListView() {
        Context context = getContext();

        // 30 dp converted to pixels for the screen density and used as both width and height of
        // every row icon; at density 2.0 this gives 60 px.
        int size = QMUIDisplayHelper.dp2px(context, 30);

        // The fifth argument is the accessory type. The three screen-opening items pass a chevron,
        // while logout passes none because it acts in place.
        QMUICommonListItemView itemOwnInfo = mBinding.groupListView.createItemView(ContextCompat.getDrawable(context, R.mipmap.ic_me_item_own_info),
                getString(R.string.own_info), null, QMUICommonListItemView.VERTICAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON, QMUIDisplayHelper.dp2px(context, 50));
        // Same 50 dp row height as the other rows; getText returns the resource as a CharSequence,
        // keeping any styling, where the row above uses getString.
        QMUICommonListItemView itemChangePassword = mBinding.groupListView.createItemView(ContextCompat.getDrawable(context, R.mipmap.ic_me_item_change_password),
                getText(R.string.change_password), null, QMUICommonListItemView.VERTICAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON, QMUIDisplayHelper.dp2px(context, 50));
        QMUICommonListItemView itemAbout = mBinding.groupListView.createItemView(ContextCompat.getDrawable(context, R.mipmap.ic_me_item_about),
                getText(R.string.about), null, QMUICommonListItemView.VERTICAL, QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON, QMUIDisplayHelper.dp2px(context, 50));
        QMUICommonListItemView itemLogout = mBinding.groupListView.createItemView(ContextCompat.getDrawable(context, R.mipmap.ic_me_item_logout),
                getText(R.string.logout), null, QMUICommonListItemView.VERTICAL, QMUICommonListItemView.ACCESSORY_TYPE_NONE, QMUIDisplayHelper.dp2px(context, 50));

        // The section has no title and no title-based spacing; rows appear in the order they are
        // added, each paired with its own click listener.
        QMUIGroupListView.newSection(context)
                .setUseDefaultTitleIfNone(false)
                .setUseTitleViewForSectionSpace(false)
                .setLeftIconSize(size, size)
                .addItemView(itemOwnInfo, v -> {
                    // navigation() returns the routed fragment instance, which is cast to
                    // QMUIFragment and pushed onto this fragment's stack.
                    QMUIFragment ownInfoFragment = (QMUIFragment) ARouter.getInstance().build("/me/own_detail/fragment").navigation();
                    startFragment(ownInfoFragment);
                })
                .addItemView(itemChangePassword, v -> {
                    QMUIFragment changePasswordFragment = (QMUIFragment) ARouter.getInstance().build("/me/change_password/fragment").navigation();
                    startFragment(changePasswordFragment);
                })
                .addItemView(itemAbout, v -> {
                    QMUIFragment aboutFragment = (QMUIFragment) ARouter.getInstance().build("/about/fragment").navigation();
                    startFragment(aboutFragment);
                })
                .addItemView(itemLogout, v -> {
                    // Same order as after a password change: clear stored login, swap to the login
                    // fragment while destroying this one, then tell the XMPP service to log out.
                    LoginManager.getInstance().clearUserLoginInfo();

                    QMUIFragment loginFragment = (QMUIFragment) ARouter.getInstance().build("/login/fragment").navigation();
                    startFragmentAndDestroyCurrent(loginFragment);

                    XMPPServiceCommand.logout(getContext());
                })
                .addTo(mBinding.groupListView);
    }

    /**
     * Requests the detail for the logged-in account and, on success with a non-blank picture id,
     * loads the photo URL built by NetworkManager into the header avatar.
     */
    private void loadAvatar() {
        mUserRepository.loadUserDetailByAccount(LoginManager.getInstance().getUserAccount()).observe(this, data -> {
            if (data.getState() == StateData.State.SUCCESS) {
                String picId = data.getData().getPic();
                // isTrimEmpty treats null, empty and whitespace-only ids as absent, so an id of "
                // " skips the Glide request.
                if (!StringUtils.isTrimEmpty(picId)) {
                    Glide.with(getContext())
                            .load(NetworkManager.getInstance().createPhotoGlideUrl(picId))
                            .into(mBinding.ivAvatar);
                }
            }
        });
    }
}
