/*
 * Screen for recording how a patrol question was handled. onCreate injects the question passed
 * through ARouter, and onViewCreated builds an editable list of involved persons, a photo grid and
 * the submit button. Photos are picked with Matisse and uploaded one by one in onActivityResult,
 * and only uploaded photos enter the grid. Submit first validates the form with checkArg. It then
 * sends the question id, the result text, the person rows, the constant 1 and the photo file ids,
 * and closes the screen on success. A single non-cancellable loading popup is shared by the
 * uploads and the submit.
 */
package com.solrivia.nx.app.manager.question;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.app.manager.databinding.QuestionDealFragmentBinding;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionReportDTO;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionUploadDealResultDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * ARouter resolves this path to the fragment, and callers supply the question under the argument
 * key "question_bean".
 */
@Route(path = "/manager/patrol_question_deal/fragment")
public class QuestionDealFragment extends BaseFragment {
    private QuestionDealFragmentBinding mBinding;
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private SecurityRepository mSecurityRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);
    /**
     * Tags the Matisse picker launch so onActivityResult handles only its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private LoadingPopupView mLoadingPopup;
    private PersonAdapter mPersonAdapter = new PersonAdapter();
    private PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);

    /**
     * Set by the injector from the "question_bean" argument. It is read when submitting, so
     * injection in onCreate must have succeeded by then.
     */
    @Autowired(name = "question_bean")
    PatrolQuestionBean mQuestionBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.question_deal_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mBinding.topBarLayout.setTitle("问题处理");

        QMUIAlphaImageButton backButton = mBinding.topBarLayout.addLeftBackImageButton();
        backButton.setOnClickListener(v -> popBackStack());

        // Back presses and outside touches cannot close the loading popup, so the user waits for
        // each request to finish.
        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();

        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.btnEnter.setOnClickListener(v -> {
            if (!checkArg()) {
                return;
            }

            mLoadingPopup.show();
            // The person rows are sent exactly as edited in the list, and the photo ids come from
            // images already uploaded in onActivityResult.
            mSecurityRepository.updatePatrolQuestionDeal(
                    new PatrolQuestionUploadDealResultDTO(
                            mQuestionBean.getId(),
                            mBinding.etResult.getText().toString(),
                            mPersonAdapter.getData(),
                            1,
                            mPhotoAdapter.getFileIds()
                    )
            ).observe(this, data -> {
                switch (data.getState()) {
                    case LOADING:
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        mLoadingPopup.dismiss();
                        popBackStack();
                        break;
                    case ERROR:
                        // The error dialog opens only after the loading popup has finished
                        // closing, so the two never overlap.
                        mLoadingPopup.dismissWith(() -> {
                            showErrorPopup("问题上报上传失败", data.getMessage());
                        });
                        break;
                }
            });
        });

        Context context = getContext();

        View personFooter = LayoutInflater.from(context).inflate(R.layout.question_person_footer, null);
        personFooter.setOnClickListener(v -> mPersonAdapter.addData(new PatrolQuestionReportDTO.Person()));

        // The footer stays visible even when every row is deleted, so rows can still be added
        // back.
        mPersonAdapter.setFooterWithEmptyEnable(true);
        mPersonAdapter.setFooterView(personFooter);
        mPersonAdapter.addChildClickViewIds(R.id.iv_action);
        mPersonAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_action) {
                adapter.remove(position);
            }
        });
        // The list starts with one blank row. checkArg counts rows only, so this row by itself
        // satisfies the person check.
        mPersonAdapter.addData(new PatrolQuestionReportDTO.Person());

        mBinding.recyclerPerson.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerPerson.setAdapter(mPersonAdapter);


        View photoFooter = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        photoFooter.setOnClickListener(v -> {
            // Opens the picker for a single image with camera capture enabled. Captures are
            // written through the FileProvider authority from resources into the "alarm_report"
            // directory.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });

        mPhotoAdapter.setFooterWithEmptyEnable(true);
        // The add-photo footer is laid out as the next grid cell after the photos instead of as a
        // full-width row.
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(photoFooter);
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_delete) {
                adapter.remove(position);
            }
        });

        mBinding.recyclerImage.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerImage.setAdapter(mPhotoAdapter);
    }

    /**
     * Checks the person rows first, then the result text. It stops at the first failure, shows it
     * in a dialog and returns false.
     */
    private boolean checkArg() {
        if (mPersonAdapter.getData().size() <= 0) {
            showErrorPopup("错误", "请添加涉事人员");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etResult.getText())) {
            showErrorPopup("错误", "请填写处理结果");
            return false;
        }

        return true;
    }

    private void showErrorPopup(String title, String message) {
        new XPopup.Builder(getContext()).asConfirm(title, message, null).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes and cancelled picks, and a null intent returns early.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            List<String> paths = Matisse.obtainPathResult(data);
            for (String path : paths) {
                // Each path is uploaded separately. On success the server's file id and the local
                // path are added to the grid together. A failed upload adds nothing and only shows
                // a dialog.
                mUserRepository.upload(path).observe(this, response -> {
                    switch (response.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            mPhotoAdapter.addData(
                                    new PhotoAdapter.Item(
                                            response.getData().getId(),
                                            path
                                    )
                            );
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> {
                                new XPopup.Builder(getContext()).asConfirm("图片上传失败", response.getMessage(), null).show();
                            });
                            break;
                    }
                });
            }
        }
    }
}
