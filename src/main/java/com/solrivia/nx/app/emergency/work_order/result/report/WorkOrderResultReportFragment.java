/*
 * Reports the result of an emergency work order. It shows the injected order's dispatch and start
 * times and keeps a supplies list filled through AddSuppliesPopup. It also keeps a photo grid
 * filled by picking or capturing an image with Matisse and uploading it. Submit sends the detail
 * text, supplies, uploaded file ids and the current time as a WorkOrderResultReportDTO. Uploads
 * and submit drive one shared loading popup; success pops back and errors open a confirm dialog
 * with the message.
 */
package com.solrivia.nx.app.emergency.work_order.result.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.WorkOrderResultReportFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;
import com.solrivia.nx.core.domain.http.emergency.WorkOrderResultReportDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Date;
import java.util.List;

@Route(path = "/emergency/work_order_result_report/fragment")
public class WorkOrderResultReportFragment extends BaseFragment {
    /**
     * Ties the Matisse picker launched from the photo footer to onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private EmergencyRepository mEmergencyRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    // Filled by ARouter injection from the "work_order_bean" argument
    AlarmWorkOrder mWorkOrder;
    private WorkOrderResultReportFragmentBinding mBinding;
    /**
     * Holds uploaded photos as id and path items; its file ids become the report's fileIds.
     */
    private PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);
    /**
     * Starts empty; rows arrive only from AddSuppliesPopup and leave through the remove icon, and
     * its backing list is sent as stockList.
     */
    private SuppliesAdapter mSuppliesAdapter = new SuppliesAdapter();
    private LoadingPopupView mLoadingPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because init dereferences mWorkOrder without a check.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.work_order_result_report_fragment, null, false);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        mBinding.topBarLayout.setTitle(R.string.result_report);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.tvCreateTime.setText("派单时间：" + mWorkOrder.getOrderDate());
        mBinding.tvStartTime.setText("执行时间：" + mWorkOrder.getWorkStartDate());
        // Cannot be closed by back or an outside tap, so the user waits for each request to
        // finish.
        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asLoading();
        // Only the remove icon is routed to the child listener; removing changes the same list
        // later sent as stockList.
        mSuppliesAdapter.addChildClickViewIds(R.id.iv_remove);
        mSuppliesAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_remove) {
                mSuppliesAdapter.remove(position);
            }
        });
        mBinding.recyclerSupplies.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerSupplies.setAdapter(mSuppliesAdapter);
        //照片区域
        Context context = getContext();
        View footerView = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        // Opens the picker for a single image with camera capture allowed; captured files go
        // through the app's provider authority into the alarm_report directory.
        footerView.setOnClickListener(v -> {
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });
        // The footer shows even with no photos, so the add button is reachable on an empty grid;
        // as a flow footer it takes one grid cell after the photos instead of a full row.
        mPhotoAdapter.setFooterWithEmptyEnable(true);
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(footerView);
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                adapter.remove(position);
            }
        });
        mBinding.recyclerImages.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerImages.setAdapter(mPhotoAdapter);

        //新增物资按钮
        mBinding.tvSuppliesAddAction.setOnClickListener((v) -> {
            // Each confirmed entry is appended to the end; nothing checks for duplicates.
            new XPopup.Builder(getContext()).asCustom(new AddSuppliesPopup(v.getContext(), mWorkOrder, supplies -> {
                mSuppliesAdapter.addData(supplies);
            })).show();
        });
        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        // No input is checked here: empty detail text, no supplies or no photos are all submitted
        // as they are.
        mBinding.btnEnter.setOnClickListener((v) -> {
            WorkOrderResultReportDTO dto = new WorkOrderResultReportDTO();
            dto.setAlarmId(mWorkOrder.getAlarmId());
            dto.setDetail(mBinding.etContent.getText().toString());
            dto.setNumber(mWorkOrder.getNumber());
            // The report time is the moment of the tap, formatted with TimeUtils' default pattern.
            dto.setOrderDate(TimeUtils.date2String(new Date()));
            dto.setOrderId(mWorkOrder.getId());
            dto.setStockList(mSuppliesAdapter.getData());
            dto.setFileIds(mPhotoAdapter.getFileIds());
            // Using this fragment as lifecycle owner stops callbacks once its lifecycle is
            // destroyed; each tap starts a new request with its own observer.
            mEmergencyRepository.alarmWorkOrderResultReport(dto).observe(this, data -> {
                switch (data.getState()) {
                    case LOADING:
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        mLoadingPopup.dismiss();
                        popBackStack();
                        break;
                    case ERROR:
                        // dismissWith opens the error dialog only after the loading popup has
                        // closed, so the two never stack.
                        mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("结果上传失败", data.getMessage(), null).show());
                        break;
                }
            });
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without an intent.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> result = Matisse.obtainPathResult(data);
            // Each path gets its own upload and observer. Only a successful upload adds a grid
            // item, pairing the server file id used in the report with the local path used for
            // display.
            for (String path : result) {
                mUserRepository.upload(path).observe(this, stateData -> {
                    switch (stateData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            mPhotoAdapter.addData(new PhotoAdapter.Item(stateData.getData().getId(), path));
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext()).asConfirm("图片上传失败", stateData.getMessage(), null).show());
                            break;
                    }
                });
            }
        }
    }
}
