/*
 * Shows one reform item as up to three sections: base inspection info, reform info and acceptance
 * info. The item and its status arrive as serialized arguments and are injected in onCreate. After
 * that, onViewCreated sets up five RecyclerViews and calls initData. initData fills each section
 * from the bean and reveals the reform and acceptance layouts according to the status.
 */
package com.solrivia.nx.app.inspection.reform.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.ReformDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.inspection.ReformItemBean;
import com.solrivia.nx.core.repository.InspectionRepository;
import com.solrivia.nx.core.util.LogUtil;

import java.util.Objects;

@Route(path = "/inspection/reform/detail/fragment")
public class ReformDetailFragment extends BaseFragment {
    private static final String TAG = "ReformDetailFragment";
    private ReformDetailFragmentBinding mBinding;
    /**
     * Filled by ARouter injection from the "reform_bean" argument; initData dereferences it
     * without a null check.
     */
    @Autowired(name = "reform_bean")
    ReformItemBean mReformItemBean;
    /**
     * Filled from "reform_status"; it decides which sections initData makes visible.
     */
    @Autowired(name = "reform_status")
    InspectionRepository.ReformItemStatus mReformItemStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated calls initData; otherwise both fields
        // stay null and initData fails on mReformItemBean.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        // The binding is stored so that onViewCreated and initData can reach its views later.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reform_detail_fragment,
                null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.topBarLayout.setTitle("检查详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // Nested scrolling is switched off on all five lists so that none of them runs its own
        // nested-scroll handling.
        mBinding.recyclerBaseInfo.setNestedScrollingEnabled(false);
        mBinding.recyclerBasePhoto.setNestedScrollingEnabled(false);
        mBinding.recyclerReformInfo.setNestedScrollingEnabled(false);
        mBinding.recyclerReformPhoto.setNestedScrollingEnabled(false);
        mBinding.recyclerCheckInfo.setNestedScrollingEnabled(false);

        // Throws if the fragment is no longer attached to a context.
        Context context = Objects.requireNonNull(getContext());
        mBinding.recyclerBaseInfo.setLayoutManager(new LinearLayoutManager(context));
        // The two photo lists scroll horizontally as strips; the three info lists are vertical.
        mBinding.recyclerBasePhoto.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false));
        mBinding.recyclerReformInfo.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerReformPhoto.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.HORIZONTAL, false));
        mBinding.recyclerCheckInfo.setLayoutManager(new LinearLayoutManager(context));

        // Runs only after every list has a layout manager, because the image-viewer callbacks in
        // initData call getLayoutManager().
        initData();
    }

    private void initData() {
        // The base section is always filled, whatever the status.
        mBinding.tvName.setText(mReformItemBean.getPlanInspectTaskName());
        TitleTextAdapter baseInfoAdapter = new TitleTextAdapter();
        baseInfoAdapter.addData(new TitleTextItem("检查结果", mReformItemBean.getPlanInspectTaskItemCheckResult()));
        baseInfoAdapter.addData(new TitleTextItem("整改时间", mReformItemBean.getPlanInspectTaskReformTime()));
        baseInfoAdapter.addData(new TitleTextItem("详情描述", mReformItemBean.getPlanInspectTaskItemResultDescribe()));
        String picIds = mReformItemBean.getPlanInspectTaskItemPicIds();
        // A null, empty or whitespace-only id string adds no photo row, and recyclerBasePhoto is
        // left without an adapter.
        if (!StringUtils.isTrimEmpty(picIds)) {
            // A row with an empty value, placed as the label above the photo strip.
            baseInfoAdapter.addData(new TitleTextItem("上传图片", ""));
            NetworkPhotoAdapter photoAdapter = new NetworkPhotoAdapter(R.layout.photo_item);
            // When the viewer moves to another photo, the strip scrolls to that position so its
            // ImageView can be laid out. It is then given to the popup as the source view;
            // findViewByPosition returns null if that view is still not laid out.
            photoAdapter.useDefaultImageViewer((popupView, position) -> {
                mBinding.recyclerBasePhoto.scrollToPosition(position);
                popupView.updateSrcView((ImageView) Objects.requireNonNull(
                        mBinding.recyclerBasePhoto.getLayoutManager()).findViewByPosition(position));
            });
            // String.split drops trailing empty strings, so "a,b," gives two ids, while "a,,b"
            // gives three, the middle one empty.
            String[] ids = picIds.split(",");
            for (String id : ids) {
                photoAdapter.addData(id);
            }
            mBinding.recyclerBasePhoto.setAdapter(photoAdapter);
        }
        // Set after all rows are added, including the optional photo label.
        mBinding.recyclerBaseInfo.setAdapter(baseInfoAdapter);

        // Any status other than UnReform also shows the reform section. UnAccept therefore shows
        // base and reform info, and Completed goes on to show acceptance info as well.
        if (mReformItemStatus != InspectionRepository.ReformItemStatus.UnReform) {// 【整改人/提交整改】不显示情况
            LogUtil.e(TAG, "initData: mReformItemStatus != UnReform");
            TitleTextAdapter reformInfoAdapter = new TitleTextAdapter();
            reformInfoAdapter.addData(new TitleTextItem("整改人", mReformItemBean.getPlanInspectTaskReformPersonName()));
            reformInfoAdapter.addData(new TitleTextItem("详情描述", mReformItemBean.getPlanInspectTaskReformMeasures()));
            String reformPicIds = mReformItemBean.getPlanInspectTaskReformPicIds();
            if (!StringUtils.isTrimEmpty(reformPicIds)) {
                reformInfoAdapter.addData(new TitleTextItem("上传图片", ""));
                NetworkPhotoAdapter photoAdapter = new NetworkPhotoAdapter(R.layout.photo_item);
                photoAdapter.useDefaultImageViewer((popupView, position) -> {
                    mBinding.recyclerReformPhoto.scrollToPosition(position);
                    popupView.updateSrcView((ImageView) Objects.requireNonNull(
                            mBinding.recyclerReformPhoto.getLayoutManager()).findViewByPosition(position));
                });
                // Splits the reform photo ids in the same way as the base photos, but into
                // recyclerReformPhoto.
                String[] ids = reformPicIds.split(",");
                for (String id : ids) {
                    photoAdapter.addData(id);
                }
                mBinding.recyclerReformPhoto.setAdapter(photoAdapter);
            }
            mBinding.recyclerReformInfo.setAdapter(reformInfoAdapter);
            mBinding.layoutReformInfo.setVisibility(View.VISIBLE);
        }

        // Only Completed reveals the acceptance section, so UnReform and UnAccept leave
        // layoutCheckInfo in its layout-defined visibility.
        if (mReformItemStatus == InspectionRepository.ReformItemStatus.Completed) {
            LogUtil.e(TAG, "initData: mReformItemStatus == Completed");
            TitleTextAdapter checkInfoAdapter = new TitleTextAdapter();
            checkInfoAdapter.addData(new TitleTextItem("验收结果", mReformItemBean.getPlanInspectTaskItemCheckResult()));
            checkInfoAdapter.addData(new TitleTextItem("详情描述", mReformItemBean.getCheckRemark()));
            mBinding.recyclerCheckInfo.setAdapter(checkInfoAdapter);
            mBinding.layoutCheckInfo.setVisibility(View.VISIBLE);
        }

    }

}
