/*
 * Lets the user file a progress report for a disaster plan: pick a report type, enter text, attach
 * uploaded photos and submit through the emergency repository. The plan id arrives as a fragment
 * argument and is injected in onCreate through ARouter's generated helper. Photos are chosen with
 * Matisse, whose result arrives in onActivityResult. Each chosen path is uploaded first, and only
 * after the upload succeeds is it added to the photo adapter with its server file id; those ids
 * are what submit sends. One blocking loading popup, built in onViewCreated, covers both the
 * uploads and the submission.
 */
package com.solrivia.nx.app.emergency.disaster.detail.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.DisasterReportFragmentBinding;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

@Route(path = "/disaster/report/fragment")
public class ReportFragment extends BaseFragment {
    /**
     * Request code that onActivityResult matches to recognise the Matisse result.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;
    private UserRepository mUserRepository;
    private EmergencyRepository mEmergencyRepository;
    private DisasterReportFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;
    /**
     * Package-private rather than private so the generated ARouter helper in this package can
     * assign it.
     */
    @Autowired(name = "disaster_id")
    int mDisasterPlanId;
    private PhotoAdapter mPhotoAdapter;

    public ReportFragment() {
        mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
        mEmergencyRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
        mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the submit button is used, because the report call reads
        // mDisasterPlanId.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.disaster_report_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("上报进度");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });

        // The popup ignores back presses and outside touches, so the form stays blocked until the
        // request ends.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        initActionListener();
        initPhotoAdapter();
    }

    private void initActionListener(){
        mBinding.btnEnter.setOnClickListener(v -> {
            int checkedId = mBinding.radioGroupType.getCheckedRadioButtonId();
            // Report type: 1 for start, 2 for in progress, 3 for anything else
            int type = checkedId == R.id.radio_start ? 1 : checkedId == R.id.radio_process ? 2 : 3;
            // The report carries the plan id, the chosen type, the typed text and the file ids of
            // photos whose upload succeeded. A photo still uploading is not yet in the adapter, so
            // it is not sent.
            mEmergencyRepository.disasterPlanReport(mDisasterPlanId, type, 0,
                    mBinding.etName.getText().toString(), "", mPhotoAdapter.getFileIds()).observe(this, stateData -> {
                switch (stateData.getState()) {
                    case LOADING:
                        mLoadingPopup.show();
                        break;
                    case SUCCESS:
                        // On success the fragment pops itself and returns to the previous screen.
                        mLoadingPopup.dismiss();
                        popBackStack();
                        break;
                    case ERROR:
                        // The failure dialog opens only after the loading popup finishes
                        // dismissing, so the two popups don't overlap.
                        mLoadingPopup.dismissWith(() -> {
                            new XPopup.Builder(getContext())
                                    .asConfirm("进度上报上传失败", stateData.getMessage(), null).show();
                        });
                        break;
                }
            });
        });
    }

    private void initPhotoAdapter(){
        Context context = getContext();
        View addImgView = LayoutInflater.from(context)
                .inflate(R.layout.photo_add_img_footer, null);
        addImgView.setOnClickListener(v -> {
            // The picker allows one image per pick and also offers capture, writing camera photos
            // through a FileProvider whose authority comes from a string resource.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .maxSelectable(1)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities), "alarm_report"))
                    .forResult(REQUEST_CODE_CHOOSE);
        });

        // The add tile appears even when there are no photos. Flow mode places it as a grid cell
        // after the photos rather than as a full-width row.
        mPhotoAdapter.setFooterWithEmptyEnable(true);
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(addImgView);

        // Registering tv_delete routes its clicks to the child click listener. Removing an item
        // drops its file id from the next report.
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                adapter.remove(position);
            }
        });

        // Three photo cells per grid row, with the add tile taking the next free cell.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(mPhotoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and missing result data are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            for (String path : paths) {
                // Each returned path starts its own upload and its own observation of the shared
                // loading popup.
                mUserRepository.upload(path).observe(this, fileBeanStateData -> {
                    switch (fileBeanStateData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            // The item keeps the server file id used by the report, along with the
                            // path that was picked.
                            mPhotoAdapter.addData(new PhotoAdapter.Item(fileBeanStateData.getData().getId(), path));
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> {
                                new XPopup.Builder(getContext())
                                        .asConfirm("图片上传失败", fileBeanStateData.getMessage(), null).show();
                            });
                            break;
                    }
                });
            }
        }
    }
}
