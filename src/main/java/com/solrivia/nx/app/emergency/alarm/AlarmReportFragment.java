/*
 * Builds and submits an alarm report. The user picks a type in a popup picker, picks a location in
 * a map picker, types the content and adds photos through the add-photo footer; each picked photo
 * is uploaded through the user repository and added to mPhotoAdapter once the upload succeeds. On
 * submit, checkArg validates the form, then a DTO of type, address, coordinates, content, current
 * time and photo file ids goes to the alarm repository; success pops back and failure shows an
 * error popup.
 */
package com.solrivia.nx.app.emergency.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.alarm_type_picker2.AlarmTypePicker2;
import com.solrivia.nx.app.core.popup.location_picker.LocationPickerPopup;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.AlarmReportFragmentBinding;
import com.solrivia.nx.core.domain.database.entity.AlarmType;
import com.solrivia.nx.core.domain.http.alarm.AlarmReportDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.AlarmRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.tianditu.android.maps.GeoPoint;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Date;
import java.util.List;

@Route(path = "/emergency/alarm_report/fragment")
public class AlarmReportFragment extends BaseFragment {
    /**
     * Request code for the Matisse picker; onActivityResult handles only results that carry it.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private AlarmReportFragmentBinding mBinding;
    /**
     * One loading popup is shared by photo uploads and report submission; back presses and outside
     * touches cannot close it, so only the observers dismiss it.
     */
    private LoadingPopupView mLoadingPopup;
    /**
     * Both stay null until the user picks a type and a location; checkArg refuses to submit while
     * either is null.
     */
    private AlarmType mAlarmType;
    private GeoPoint mGeoPoint;
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private AlarmRepository mAlarmRepository = RepositoryManager.getInstance().getRepository(AlarmRepository.class);
    /**
     * Holds the uploaded photos; its add-photo footer and delete child are wired in onViewCreated.
     */
    private PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.alarm_report_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();
        mBinding.topBarLayout.setTitle("告警上报");
        mBinding.topBarLayout.addLeftBackImageButton()
                .setOnClickListener(backView -> popBackStack());
        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        // 选择告警类型
        mBinding.tvType.setOnClickListener(clickedView -> {
            Context context = clickedView.getContext();
            new XPopup.Builder(context)
                    .asCustom(new AlarmTypePicker2(context, pickedAlarmType -> {
                        // The picked type supplies the DTO's type id, and its name is shown in the
                        // field.
                        mAlarmType = pickedAlarmType;
                        mBinding.tvType.setText(mAlarmType.getName());
                    }))
                    .show();
        });
        // 地址选择
        mBinding.ivLocation.setOnClickListener(clickedView -> {
            Context context = clickedView.getContext();
            new XPopup.Builder(context)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .asCustom(new LocationPickerPopup(context, (geoPoint, address) -> {
                        // The point supplies the coordinates, and the address text shown in
                        // tvLocation is read back as the report address on submit.
                        mGeoPoint = geoPoint;
                        mBinding.tvLocation.setText(address);
                    }))
                    .show();
        });
        // 上传
        mBinding.btnEnter.setOnClickListener(clickedView -> {
            // checkArg shows the first missing field's error and stops the submit.
            if (!checkArg()) {
                return;
            }
            mLoadingPopup.show();
            AlarmReportDTO dto = new AlarmReportDTO();
            // mAlarmType and mGeoPoint are non-null here because checkArg passed.
            dto.setType(mAlarmType.getId());
            dto.setAlarmAddress(mBinding.tvLocation.getText().toString());
            dto.setAlarmContent(mBinding.etContent.getText().toString());
            // The alarm time is the moment of submission, formatted by TimeUtils' default pattern.
            dto.setAlarmDate(TimeUtils.date2String(new Date()));
            // Converts microdegrees back to degrees, longitude as X and latitude as Y; casting to
            // double first avoids integer division, so 116397000 becomes 116.397.
            dto.setLocationX((double) mGeoPoint.getLongitudeE6() / 1E6);
            dto.setLocationY((double) mGeoPoint.getLatitudeE6() / 1E6);
            dto.setSceneFileIds(mPhotoAdapter.getFileIds());
            mAlarmRepository.alarmReport(dto)
                    .observe(this, data -> {
                        // LOADING re-shows the popup already shown above; SUCCESS closes it and
                        // leaves the screen; ERROR reports the message.
                        switch (data.getState()) {
                            case LOADING:
                                mLoadingPopup.show();
                                break;
                            case SUCCESS:
                                mLoadingPopup.dismiss();
                                popBackStack();
                                break;
                            case ERROR:
                                // The error popup opens only after the loading popup has finished
                                // dismissing, so the two don't overlap.
                                mLoadingPopup.dismissWith(() -> {
                                    showErrorPopup("告警上报上传失败", data.getMessage());
                                });
                                break;
                        }
                    });
        });
        // 选择图片
        Context context = getContext();
        // The footer acts as the add-photo button in the grid.
        View footerView = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        footerView.setOnClickListener(clickedView -> {
            // Opens the picker for a single image with camera capture allowed; captures are stored
            // through the FileProvider authority from resources under "alarm_report", and the
            // result comes back with REQUEST_CODE_CHOOSE.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });
        // The footer shows even when there are no photos, so the add button is there from the
        // start, and it is laid out as a cell of the grid.
        mPhotoAdapter.setFooterWithEmptyEnable(true);
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(footerView);
        // tv_delete is registered as a clickable child; tapping it removes that photo from the
        // adapter.
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, childView, position) -> {
            if (childView.getId() == R.id.tv_delete) {
                adapter.remove(position);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a null intent.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // Each path is uploaded on its own and reaches the grid only after its upload
            // succeeds.
            for (String path : pathList) {
                mUserRepository.upload(path)
                        .observe(this, stateData -> {
                            switch (stateData.getState()) {
                                case LOADING:
                                    mLoadingPopup.show();
                                    break;
                                case SUCCESS:
                                    mLoadingPopup.dismiss();
                                    // The item pairs the id returned by the upload with the local
                                    // path.
                                    mPhotoAdapter.addData(new PhotoAdapter.Item(stateData.getData().getId(), path));
                                    break;
                                case ERROR:
                                    // The failure popup opens only after the loading popup closes.
                                    mLoadingPopup.dismissWith(() -> {
                                        new XPopup.Builder(getContext())
                                                .asConfirm("图片上传失败", stateData.getMessage(), null)
                                                .show();
                                    });
                                    break;
                            }
                        });
            }

        }
    }

    /**
     * Checks type, then location, then content, and shows only the first failure; it returns true
     * only when all three are set.
     */
    private boolean checkArg() {
        if (mAlarmType == null) {
            showErrorPopup("错误", "请选择事件类型");
        } else if (mGeoPoint == null) {
            showErrorPopup("错误", "请选择事件发生地点");
        } else if (TextUtils.isEmpty(mBinding.etContent.getText())) {
            showErrorPopup("错误", "请填写事件内容");
        } else {
            return true;
        }
        return false;
    }

    /**
     * A confirm popup with no confirm callback, used for the validation errors and the submit
     * error.
     */
    private void showErrorPopup(String title, String msg) {
        new XPopup.Builder(getContext())
                .asConfirm(title, msg, null)
                .show();
    }
}
