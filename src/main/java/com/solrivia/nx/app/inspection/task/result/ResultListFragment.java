/*
 * Shows the inspection results for one task object and lets the user switch to another object or
 * open the item list to add results. Routing arguments are injected in onCreate, before
 * onViewCreated reads mCurrentObject for the title and builds the adapter and empty view that
 * request() fills. request() runs when the view is created, on every resume, on retry and after a
 * switch. Each run observes a new repository LiveData for the current object's id, and only items
 * whose status is above zero reach the list.
 */
package com.solrivia.nx.app.inspection.task.result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.TaskResultListFragmentBinding;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskResultBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.List;
import java.util.Objects;

@Route(path = "/inspection/task/result/list/fragment")
public class ResultListFragment extends BaseFragment {
    /**
     * Injected from the "task_id" argument and passed on to the item list screen.
     */
    int mTaskId;

    /**
     * Parsed from the "object" argument and replaced when the user picks another entry in the
     * switch sheet.
     */
    InspectTaskDetailBean.InspectTaskObjects mCurrentObject;

    List<InspectTaskDetailBean.InspectTaskObjects> mTaskObjectsList;

    private ResultAdapter mAdapter;
    /**
     * The repository is resolved once, when the fragment is constructed.
     */
    private InspectionRepository mRepository = RepositoryManager.getInstance().getRepository(InspectionRepository.class);

    private TaskResultListFragmentBinding mBinding;
    private QMUIEmptyView mEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, which reads mCurrentObject's fields.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.task_result_list_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle(mCurrentObject.inspectTaskObjectName);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mBinding.btnSwitch.setChangeAlphaWhenPress(true);
        mBinding.btnAdd.setChangeAlphaWhenPress(true);

        mBinding.btnSwitch.setOnClickListener(v -> {
            switchObject();
        });

        // Opens the item list screen with the same task id and current object, using the same
        // argument keys this fragment reads.
        mBinding.btnAdd.setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/task/item/list/fragment")
                .withInt("task_id",mTaskId)
                .withObject("object",mCurrentObject)
                .navigation()));

        Context context = Objects.requireNonNull(getContext());
        mEmptyView = new QMUIEmptyView(context);

        mAdapter = new ResultAdapter();
        // The empty view serves as the loading spinner and as the empty or error message, switched
        // in request().
        mAdapter.setEmptyView(mEmptyView);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(mAdapter);

        request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on resume as well refreshes the results when the user comes back from the item
        // list.
        request();
    }

    private void switchObject(){
        // The objects are rebuilt from JSON, so the current one is found by its id; -1 when none matches.
        int index = -1;
        // The loop does not break, so with duplicate ids the last match wins; for ids [5,7,5] and
        // a current id of 5, index becomes 2.
        for (int i = 0; i < mTaskObjectsList.size(); i++) {
            if (mTaskObjectsList.get(i).planInspectTaskObjectId == mCurrentObject.planInspectTaskObjectId) {
                index = i;
            }
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.setGravityCenter(false)
                .setTitle("请选择检查对象")
                .setAllowDrag(true)
                .setNeedRightMark(true)
                .setOnSheetItemClickListener((dialog,itemView,position,tag) -> {
                    // Sheet entries are added below in mTaskObjectsList's order, so the clicked
                    // position indexes the list directly.
                    mCurrentObject = mTaskObjectsList.get(position);
                    mBinding.topBarLayout.setTitle(mCurrentObject.inspectTaskObjectName);
                    request();
                    dialog.dismiss();
                })
                .setCheckedIndex(index);

        for (InspectTaskDetailBean.InspectTaskObjects item : mTaskObjectsList){
            builder.addItem(item.inspectTaskObjectName);
        }
        
        builder.build().show();
    }

    private void request(){
        // The LiveData is observed with this fragment as lifecycle owner, so updates stop once the
        // fragment is destroyed.
        mRepository.loadInspectTaskResultByTaskObjectId(mCurrentObject.planInspectTaskObjectId)
                .observe(this, listStateData -> {
                    switch (listStateData.getState()){
                        case LOADING:
                            mEmptyView.show(true);
                            break;
                        case SUCCESS:
                            // The empty message is set before the list is filled, so it shows only
                            // when no item passes the filter.
                            mEmptyView.show(false,"检查结果为空","暂无检查结果","点击重试",v -> request());
                            // Clearing first makes a reload replace the rows instead of appending
                            // to them.
                            mAdapter.setNewData(null);
                            for (InspectTaskResultBean.Item item : listStateData.getData().getInspectTaskItems()){
                                // Items with a status of zero or below are left out; statuses
                                // [0,1,2] give two rows.
                                if (item.getInspectTaskObjectToItemsStatus() >0){
                                    mAdapter.addData(item);
                                }
                            }
                            break;
                        case ERROR:
                            // On error the load_failed title is shown with the repository's
                            // message and a retry that calls request() again.
                            mEmptyView.show(false,getString(R.string.load_failed),listStateData.getMessage(),"点击重试",v -> request());
                            break;
                    }
                });
    }
}
