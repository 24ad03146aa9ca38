/*
 * Lets the user send written feedback, with optional photos, for one emergency command. The
 * command arrives as an injected bean from the detail screen and fills the header views. Photos
 * are picked or shot through Matisse, uploaded one by one through the user repository, and kept in
 * the photo adapter with their server ids. Sending passes the text and those ids to the emergency
 * repository and returns to the previous screen on success.
 */
package com.solrivia.nx.app.emergency.command;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.EmergencyCommandFeedbackFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

@Route(path = "/emergency/command/feedback/fragment")
public class EmergencyCommandFeedbackFragment extends BaseFragment {
    private UserRepository mUserRepository;
    private EmergencyRepository mRepository;
    private EmergencyCommandFeedbackFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Filled by ARouter injection in onCreate and read in onViewCreated and sendFeedback for the
     * header and the command id.
     */
    @Autowired
    EmergencyCommandBean mEmergencyCommandBean;
    /**
     * Matches the Matisse result in onActivityResult to the picker started by the footer.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    public EmergencyCommandFeedbackFragment() {
        mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
        mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
        mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.emergency_command_feedback_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.topBarLayout.setTitle("预警反馈");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.tvTitle.setText(mEmergencyCommandBean.getCommandName());
        mBinding.tvContent.setText(mEmergencyCommandBean.getCreateDate());
        mBinding.tvOwnDuty.setText(mEmergencyCommandBean.getMeasures());
        mBinding.btnEnter.setOnClickListener(v -> sendFeedback());

        Context context = getContext();
        View footerView = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        // The add-photo footer opens Matisse for at most one image, with camera capture allowed;
        // captured files go through the file provider authority in the string resource, under
        // "alarm_report".
        footerView.setOnClickListener(v -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });
        // Keeps the footer visible when there are no photos, so the first one can still be added.
        mPhotoAdapter.setFooterWithEmptyEnable(true);
        // Lays the footer out as a grid cell after the photos rather than as a full-width row.
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(footerView);
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        // The delete control removes that photo from the adapter's list.
        mPhotoAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.tv_delete)
                adapter.remove(position);
        });
        // Three photos per row.
        mBinding.recyclerPhoto.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerPhoto.setAdapter(mPhotoAdapter);
    }

    private void sendFeedback() {
        String feedbackStr = mBinding.etFeedback.getText().toString();
        // isTrimEmpty also rejects whitespace-only text, which is refused before any request is
        // made.
        if (StringUtils.isTrimEmpty(feedbackStr)) {
            new XPopup.Builder(getContext())
                    .asConfirm("预警反馈上传失败", "内容不能为空！", null)
                    .show();
            return;
        }
        // The photo ids sent are those held by the adapter at the moment of sending.
        mRepository.sendEmergencyCommandFeedback(mEmergencyCommandBean.getCommandId(), feedbackStr, mPhotoAdapter.getFileIds())
                .observe(this, stateData -> {
                    switch (stateData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            Toast.makeText(getContext(), "预警反馈上传成功", Toast.LENGTH_SHORT).show();
                            mLoadingPopup.dismiss();
                            // Returning pops to the detail screen, whose onResume reloads the
                            // command and shows the new feedback.
                            popBackStack();
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                                    .asConfirm("预警反馈上传失败", stateData.getMessage(), null)
                                    .show());
                            break;
                        default:
                            break;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, cancelled picks and empty results.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Each chosen path is uploaded on its own; with maxSelectable(1) that is one path per
            // pick.
            for (String src : paths) {
                mUserRepository.upload(src).observe(this, stateData -> {
                    switch (stateData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            // Only a successful upload adds the photo, pairing the server's file
                            // id with the local path for display.
                            mPhotoAdapter.addData(new PhotoAdapter.Item(stateData.getData().getId(), src));
                            break;
                        case ERROR:
                            // A failed upload adds nothing; the dialog opens after the loading
                            // popup closes.
                            mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                                    .asConfirm("图片上传失败", stateData.getMessage(), null).show());
                            break;
                        default:
                            break;
                    }
                });
            }
        }
    }
}
