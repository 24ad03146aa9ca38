/*
 * Shows a form for reporting a problem found on a patrol: name, type, location and description,
 * plus involved persons, a result text and photos when the "deal with" radio is checked. Type and
 * location come from picker popups that fill mAlarmType and mGeoPoint. Photos are picked with
 * Matisse, uploaded one path at a time in onActivityResult, and held by mPhotoAdapter with the
 * file ids the server returns. On submit, checkArg validates the fields in a fixed order, then a
 * deal or not-deal DTO is built and sent through SecurityRepository, with one shared loading popup
 * following every request and the screen closing on success. The plan and record ids must be
 * injected in onCreate before any submit.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.alarm_type_picker2.AlarmTypePicker2;
import com.solrivia.nx.app.core.popup.location_picker.LocationPickerPopup;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.app.manager.databinding.QuestionReportFragmentBinding;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionReportDTO;
import com.solrivia.nx.core.manager.LoginManager;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.tianditu.android.maps.GeoPoint;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

/**
 * Registered under this path so ARouter can create the fragment and run its generated injector,
 * which fills the two id fields from the arguments.
 */
@Route(path = "/manager/patrol_question_report/fragment")
public class QuestionReportFragment extends BaseFragment {

    /**
     * Passed to Matisse; onActivityResult only handles results that carry this code.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    /**
     * UserRepository handles the photo uploads, while SecurityRepository sends the finished
     * report.
     */
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private SecurityRepository mSecurityRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);

    private QuestionReportFragmentBinding mBinding;

    /**
     * Package-private rather than private so the generated injector in the same package can assign
     * them directly.
     */
    int mPatrolPlanId;

    int mPatrolRecordId;

    /**
     * One loading popup is shared by the submit request and every photo upload, so their show and
     * dismiss calls all act on the same view.
     */
    private LoadingPopupView mLoadingPopup;

    /**
     * Both stay null until the user picks a type and a location; checkArg blocks submitting while
     * either is null, which keeps the submit handler's dereferences from failing.
     */
    private GeoPoint mGeoPoint;
    private AlarmType mAlarmType;

    private PersonAdapter mPersonAdapter = new PersonAdapter();
    private PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the ids are in place before any view callback reads them.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.question_report_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        mBinding.topBarLayout.setTitle("治安巡逻问题上传");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // Back presses and outside touches cannot dismiss it, so the user waits until a request
        // reports success or error.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.btnEnter.setOnClickListener(v -> {
            if (!checkArg()) {
                return;
            }

            mLoadingPopup.show();

            PatrolQuestionReportDTO dto;
            // The radio choice picks the DTO shape: only the deal variant carries the handler, the
            // persons list, the result text and the photo file ids.
            if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.radio_deal_with) {
                dto = PatrolQuestionReportDTO.createDealDTO(mPatrolPlanId,
                        mPatrolRecordId,
                        mAlarmType.getId(),
                        mBinding.etName.getText().toString(),
                        ((double) mGeoPoint.getLongitudeE6()) / 1e6,
                        ((double) mGeoPoint.getLatitudeE6()) / 1e6,
                        mBinding.tvLocation.getText().toString(),
                        LoginManager.getInstance().getUserRealName(),
                        mBinding.etContent.getText().toString(),
                        LoginManager.getInstance().getUserRealName(),
                        "",
                        mBinding.etResult.getText().toString(),
                        mPersonAdapter.getData(),
                        mPhotoAdapter.getFileIds());

            } else {
                dto = PatrolQuestionReportDTO.createNotDealDTO(mPatrolPlanId,
                        mPatrolRecordId,
                        mAlarmType.getId(),
                        mBinding.etName.getText().toString(),
                        ((double) mGeoPoint.getLongitudeE6()) / 1e6,
                        ((double) mGeoPoint.getLatitudeE6()) / 1e6,
                        mBinding.tvLocation.getText().toString(),
                        LoginManager.getInstance().getUserRealName(),
                        mBinding.etContent.getText().toString());
            }

            // The observer is tied to this fragment's lifecycle. LOADING re-shows the popup
            // already shown above, SUCCESS closes the screen, and ERROR shows the message only
            // once the loading popup has finished dismissing.
            mSecurityRepository.patrolQuestionReport(dto).observe(this, data -> {
                switch (data.getState()) {
                    case LOADING:
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        mLoadingPopup.dismiss();
                        popBackStack();
                        break;
                    case ERROR:
                        mLoadingPopup.dismissWith(() -> showErrorPopup("问题上报上传失败", data.getMessage()));
                        break;
                }
            });
        });

        mBinding.tvType.setOnClickListener(v -> {
            Context viewContext = v.getContext();
            // The chosen type is kept for the DTO's type id, and its name is shown in the same
            // view that opens the picker.
            new XPopup.Builder(viewContext).asCustom(new AlarmTypePicker2(viewContext, alarmType -> {
                mAlarmType = alarmType;
                mBinding.tvType.setText(mAlarmType.getName());
            })).show();
        });

        mBinding.ivLocation.setOnClickListener(v -> {
            Context viewContext = v.getContext();
            new XPopup.Builder(viewContext)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new LocationPickerPopup(viewContext, (geoPoint, locationStr) -> {
                        // Both the point and the readable address are kept: the point supplies
                        // longitude and latitude, and the text is sent as the location string.
                        mGeoPoint = geoPoint;
                        mBinding.tvLocation.setText(locationStr);
                    }))
                    .show();
        });

        // Shows the persons, result and photo sections only while the deal choice is checked.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            setResultViewVisibility(checkedId == R.id.radio_deal_with);
        });

        Context context = getContext();

        // 人员 Recycler 相关
        View personFooter = LayoutInflater.from(context).inflate(R.layout.question_person_footer, null);
        // Each tap on the footer appends a blank person row for the user to fill in.
        personFooter.setOnClickListener(v -> mPersonAdapter.addData(new PatrolQuestionReportDTO.Person()));
        // Keeps the footer visible with no rows, so a user who removed every person can still add
        // one.
        mPersonAdapter.setFooterWithEmptyEnable(true);
        mPersonAdapter.setFooterView(personFooter);
        mPersonAdapter.addChildClickViewIds(R.id.iv_action);
        mPersonAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.iv_action) {
                adapter.remove(position);
            }
        });
        // Starts with one blank row; checkArg only counts rows, so this row alone passes its
        // persons check.
        mPersonAdapter.addData(new PatrolQuestionReportDTO.Person());

        mBinding.recyclerPerson.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerPerson.setAdapter(mPersonAdapter);

        // 图片 Recycler 相关
        View photoFooter = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        photoFooter.setOnClickListener(v -> {
            // Lets the user pick one image or take a new photo, which is saved through the app's
            // file provider authority; the result comes back to onActivityResult with
            // REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true) // 启用相机功能
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });

        mPhotoAdapter.setFooterWithEmptyEnable(true);
        mPhotoAdapter.setFooterViewAsFlow(true); // 设置为 GridLayout流样式
        mPhotoAdapter.setFooterView(photoFooter);
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, view1, position) -> { // 删除选择的图片
            if (view1.getId() == R.id.tv_delete) {
                adapter.remove(position);
            }
        });

        // Three columns, with the add footer flowing into the grid as if it were one more cell.
        mBinding.recyclerImage.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerImage.setAdapter(mPhotoAdapter);
    }

    private void setResultViewVisibility(boolean showResultView) {
        // GONE rather than INVISIBLE, so hidden sections take no space in the form.
        int visibility = showResultView ? View.VISIBLE : View.GONE;

        mBinding.tvPerson.setVisibility(visibility);
        mBinding.recyclerPerson.setVisibility(visibility);

        mBinding.tvResult.setVisibility(visibility);
        mBinding.etResult.setVisibility(visibility);

        mBinding.tvImage.setVisibility(visibility);
        mBinding.recyclerImage.setVisibility(visibility);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or a null intent leaves the photo list unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) { // 接收 Matisse 选择图片结果
            List<String> resultPathList = Matisse.obtainPathResult(data);

            for (String path : resultPathList) {
                // Each path is uploaded on its own. On success the server's file id is stored with
                // the local path, and getFileIds later sends those ids in the deal DTO; with
                // maxSelectable(1) the list normally holds a single path.
                mUserRepository.upload(path).observe(this, response -> {
                    switch (response.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            mPhotoAdapter.addData(new PhotoAdapter.Item(response.getData().getId(), path));
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() ->
                                    new XPopup.Builder(getContext())
                                            .asConfirm("图片上传失败", response.getMessage(), null).show());
                            break;
                    }
                });
            }
        }
    }

    /**
     * Shows a popup for the first failing check only, in the order name, type, location,
     * description, then persons and result for the deal choice, and returns whether every check
     * passed; for example, an empty name with no type shows just the name error.
     */
    private boolean checkArg() {
        boolean isPass = true;

        if (TextUtils.isEmpty(mBinding.etName.getText())) {
            isPass = false;
            showErrorPopup("错误", "请填写问题名称");
        } else if (mAlarmType == null) {
            isPass = false;
            showErrorPopup("错误", "请选择问题类型");
        } else if (mGeoPoint == null) {
            isPass = false;
            showErrorPopup("错误", "请选择问题发生地点");
        } else if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            isPass = false;
            showErrorPopup("错误", "请填写问题描述");
        }

        // 是否选择了处理问题
        if (isPass && mBinding.radioGroup.getCheckedRadioButtonId() == R.id.radio_deal_with) {
            if (mPersonAdapter.getData().isEmpty()) {
                isPass = false;
                showErrorPopup("错误", "请添加涉事人员");
            } else if (TextUtils.isEmpty(mBinding.etResult.getText())) {
                isPass = false;
                showErrorPopup("错误", "请填写处理结果");
            }
        }

        return isPass;
    }

    private void showErrorPopup(String title, String message) {
        // The confirm dialog has no listener, so it only informs the user and dismisses.
        new XPopup.Builder(getContext()).asConfirm(title, message, null).show();
    }
}
