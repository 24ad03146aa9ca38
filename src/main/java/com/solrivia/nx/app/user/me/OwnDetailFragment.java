/*
 * Shows and edits the logged-in user's profile. onViewCreated loads the detail, and refreshUI
 * fills the fields, shows the avatar and installs a top-bar button that switches between view and
 * edit modes. mEditStatus is the shared mode flag: changeEditStatus flips it and enables or
 * disables the inputs, the avatar click opens the Matisse picker only while it is true, and the
 * button submits only when it is true. mPicId carries the picture id, from the loaded detail or
 * the latest successful upload in onActivityResult, into the update request. Each network step
 * uses the same loading popup and closes it before any result popup or toast.
 */
package com.solrivia.nx.app.user.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.MeOwnDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.user.UserDetailBean;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.NetworkManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

@Route(path = "/me/own_detail/fragment")
public class OwnDetailFragment extends BaseFragment {

    /**
     * Passed to Matisse and matched in onActivityResult, so results for other request codes are
     * ignored.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    private MeOwnDetailFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;

    /**
     * Null until refreshUI runs; each successful upload replaces it, and the update sends whatever
     * it holds, so a failed upload keeps the previous id.
     */
    private String mPicId;

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    /**
     * False means view mode; only changeEditStatus changes it.
     */
    private boolean mEditStatus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.me_own_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.topBarLayout.setTitle("个人信息");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mBinding.ivAvatar.setOnClickListener(v -> {
            if (!mEditStatus) {
                return;
            }
            // Picker allows one image and camera capture; captured photos go through the
            // FileProvider authority from R.string.photo_provider_authorities into the directory
            // named by the third CaptureStrategy argument.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });

        // LOADING shows the popup, SUCCESS fills the screen, ERROR shows the server message in a
        // confirm dialog.
        mUserRepository.loadUserDetailByAccount(LoginManager.getInstance().getUserAccount()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mLoadingPopup.show();
                    break;

                case SUCCESS:
                    mLoadingPopup.dismiss();
                    refreshUI(data.getData());
                    break;

                case ERROR:
                    // refreshUI is skipped on failure, so the fields keep their layout state and
                    // no edit button is added.
                    mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("个人信息详情加载失败", data.getMessage(), null).show());
                    break;
            }
        });
    }

    private void refreshUI(UserDetailBean userDetailBean) {
        // Stored before the blank check, so even a blank id is kept and later sent with the
        // update.
        mPicId = userDetailBean.getPic();
        if (!StringUtils.isTrimEmpty(mPicId)) {
            Glide.with(getContext())
                    .load(NetworkManager.getInstance().createPhotoGlideUrl(mPicId))
                    .into(mBinding.ivAvatar);
        }
        mBinding.metName.setText(userDetailBean.getRealName());
        mBinding.metTel.setText(userDetailBean.getTel());
        mBinding.metPhone.setText(userDetailBean.getPhone());
        mBinding.metAddress.setText(userDetailBean.getAddress());
        mBinding.metEmail.setText(userDetailBean.getEmail());
        // A server value of 1 selects the male radio and any other value selects female; for
        // example 2 shows female.
        mBinding.radioGroupSex.check(userDetailBean.getSex() == 1 ? R.id.radio_male : R.id.radio_female);

        // Clears any earlier right-side views so that each call leaves exactly one edit button in
        // the top bar.
        mBinding.topBarLayout.removeAllRightViews();
        mBinding.topBarLayout.addRightTextButton("编辑", R.id.btn_top_right).setOnClickListener(v -> {
            Button btnEdit = (Button) v;
            // The first tap only enables the fields and relabels the button as submit; mEditStatus
            // is true after it.
            if (!mEditStatus) {
                changeEditStatus();
                btnEdit.setText("提交");
            } else {
                // Reverse mapping: male checked gives 1, and anything else, including no selection
                // (-1), gives 2.
                int sex = 1;
                if (mBinding.radioGroupSex.getCheckedRadioButtonId() != R.id.radio_male) {
                    sex = 2;
                }
                // Field texts are sent as typed, with the account from the login session and the
                // current mPicId.
                mUserRepository.updateUserInfo(LoginManager.getInstance().getUserAccount(),
                        mBinding.metName.getText().toString(),
                        sex,
                        mBinding.metTel.getText().toString(),
                        mBinding.metPhone.getText().toString(),
                        mBinding.metAddress.getText().toString(),
                        mBinding.metEmail.getText().toString(),
                        mPicId).observe(this, data -> {
                            switch (data.getState()) {
                                case LOADING:
                                    mLoadingPopup.show();
                                    break;

                                case SUCCESS:
                                    // The label resets at once, but the fields are disabled only
                                    // in the dismiss callback, after the toast.
                                    btnEdit.setText("编辑");
                                    mLoadingPopup.dismissWith(() -> {
                                        ToastUtils.showShort("个人信息修改成功");
                                        changeEditStatus();
                                    });
                                    break;

                                case ERROR:
                                    // On failure the mode stays in edit and the button keeps its
                                    // submit label, so the user can correct the fields and submit
                                    // again.
                                    mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("个人信息修改失败", data.getMessage(), null).show());
                                    break;
                            }
                });
            }
        });
    }

    /**
     * Flips the flag and applies it to all five text fields and both radio buttons; the avatar
     * view stays enabled, but its click listener checks the flag.
     */
    private void changeEditStatus() {
        mEditStatus = !mEditStatus;
        mBinding.metName.setEnabled(mEditStatus);
        mBinding.metTel.setEnabled(mEditStatus);
        mBinding.metPhone.setEnabled(mEditStatus);
        mBinding.metAddress.setEnabled(mEditStatus);
        mBinding.metEmail.setEnabled(mEditStatus);
        mBinding.radioMale.setEnabled(mEditStatus);
        mBinding.radioFemale.setEnabled(mEditStatus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs the picker's request code, RESULT_OK and a non-null intent; a cancelled pick does
        // nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // maxSelectable(1) limits this to one path in normal use; each path is uploaded on its
            // own and each success overwrites mPicId, so the last upload to finish wins.
            for (String picPath : pathList) {
                mUserRepository.upload(picPath).observe(this, result -> {
                    switch (result.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            mPicId = result.getData().getId();
                            // Shows the local file just picked instead of downloading it again by
                            // the new server id.
                            Glide.with(getContext()).load(picPath).into(mBinding.ivAvatar);
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("图片上传失败", result.getMessage(), null).show());
                            break;
                    }
                });
            }
        }
    }
}
