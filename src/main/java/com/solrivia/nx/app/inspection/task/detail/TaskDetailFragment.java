/*
 * Shows one inspection task. onCreate fills mTaskId from the route arguments, onViewCreated sets
 * up the top bar and two lists, and request loads the task detail by that id. The loaded detail
 * fills a title/value info list and a list of items, each showing its inspection objects. Tapping
 * an object opens the result list fragment and passes it the task id, the tapped object and every
 * object of the same item.
 */
package com.solrivia.nx.app.inspection.task.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.InspectionDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.Objects;

@Route(path = "/inspection/task/detail/fragment")
public class TaskDetailFragment extends BaseFragment {

    private InspectionDetailFragmentBinding mBinding;

    private TitleTextAdapter mInfoAdapter;

    private TaskItemAdapter mItemAdapter;

    /**
     * Obtained from RepositoryManager when the fragment is constructed, before any lifecycle
     * callback runs.
     */
    private InspectionRepository mRepository = RepositoryManager.getInstance().getRepository(InspectionRepository.class);

    @Autowired(name = "task_id")
    int mTaskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because request reads mTaskId; without it the id stays 0.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.inspection_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("检查详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mInfoAdapter = new TitleTextAdapter();
        mItemAdapter = new TaskItemAdapter();
        mItemAdapter.setListener((item, object) -> {
            // Navigates by route instead of constructing the fragment directly; the cast assumes
            // the route resolves to a QMUIFragment.
            QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/inspection/task/result/list/fragment")
                    .withInt("task_id", mTaskId)
                    .withObject("object", object)
                    .withObject("object_list", item.getInspectTaskObjects())
                    .navigation();
            startFragment(fragment);
        });

        // Throws if the fragment is not attached, instead of passing null to the layout managers.
        Context context = Objects.requireNonNull(getContext());
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerItem.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerInfo.setAdapter(mInfoAdapter);
        mBinding.recyclerItem.setAdapter(mItemAdapter);

        request();
    }

    private void request() {
        // The observation is bound to this fragment's lifecycle, so updates stop once it is
        // destroyed.
        mRepository.loadInspectTaskDetailById(mTaskId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    // The empty view doubles as a loading indicator while the request is in
                    // flight.
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.show(true);
                    break;
                case SUCCESS:
                    InspectTaskDetailBean taskDetail = data.getData();
                    mBinding.emptyView.setVisibility(View.INVISIBLE);
                    mBinding.emptyView.hide();
                    // Five rows are appended in this fixed order, while the item list below is
                    // replaced as a whole with setNewData.
                    mInfoAdapter.addData(new TitleTextItem("检查名称", taskDetail.getInspectTaskName()));
                    mInfoAdapter.addData(new TitleTextItem("检查时间", taskDetail.getInspectTaskStartTime()));
                    mInfoAdapter.addData(new TitleTextItem("负责人", taskDetail.getInspectTaskLeaderName()));
                    mInfoAdapter.addData(new TitleTextItem("负责人电话", taskDetail.getInspectTaskLeaderTel()));
                    mInfoAdapter.addData(new TitleTextItem("负责部门", taskDetail.getInspectTaskDepartmentName()));
                    mItemAdapter.setNewData(taskDetail.getInspectTaskObjectsToItems());
                    break;
                case ERROR:
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    // The retry button calls request again, which starts a fresh load and a new
                    // observation.
                    mBinding.emptyView.show(false, getString(R.string.load_failed), data.getMessage(), "点击重试",
                            v -> request());
                    break;
            }
        });
    }
}
