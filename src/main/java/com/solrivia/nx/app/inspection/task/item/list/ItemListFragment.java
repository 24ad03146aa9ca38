/*
 * Lists the inspection items of one task object in two three-column grids, one for items already
 * checked and one for items still to check, and lets the user filter both grids by name. ARouter
 * injection in onCreate supplies the task object, and request() needs its id. Each request
 * observes a repository LiveData and switches between the scrolling grids and an empty view for
 * the loading, empty and error states. Tapping an unchecked item opens the check screen for it,
 * and the lists are requested again on every resume.
 */
package com.solrivia.nx.app.inspection.task.item.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.TaskItemListFragmentBinding;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskDetailBean;
import com.solrivia.nx.core.domain.http.inspection.InspectTaskResultBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.List;

@Route(path = "/inspection/task/item/list/fragment")
public class ItemListFragment extends BaseFragment {

    /**
     * Set from the task_id argument by ARouter injection; no code in this class reads it.
     */
    int mTaskId;

    /**
     * Parsed from the object argument; request() dereferences it, so injection must have run
     * first.
     */
    InspectTaskDetailBean.InspectTaskObjects mCurrentObject;

    private TaskItemListFragmentBinding mBinding;
    private InspectionRepository mRepository =
            RepositoryManager.getInstance().getRepository(InspectionRepository.class);


    private ItemAdapter mCheckedAdapter;
    private ItemAdapter mUncheckedAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated calls request(), since request() reads mCurrentObject.
        ARouter.getInstance().inject(this);

    }

    @Override
    protected View onCreateView() {
        mBinding =
                DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.task_item_list_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.layoutSearch.setRadiusAndShadow(QMUIDisplayHelper.dpToPx(5),
                QMUIDisplayHelper.dpToPx(5), 1);
        mBinding.topBarLayout.setTitle("检查项");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // Only the search action is handled: it hides the keyboard and filters both grids. Other
        // actions return false, so the default editor handling applies.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getContext() != null) {
                    InputMethodManager imm =
                            ((InputMethodManager) getContext().
                                    getSystemService(Context.INPUT_METHOD_SERVICE));
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                onEnterSearch();
                handled = true;
            }
            return handled;
        });


        mCheckedAdapter = new ItemAdapter();
        mUncheckedAdapter = new ItemAdapter();

        // Only the unchecked grid opens the check screen, passing the item's object-to-item id and
        // its name.
        mUncheckedAdapter.setOnItemClickListener((adapter, view1, position) -> {
            InspectTaskResultBean.Item item = (InspectTaskResultBean.Item) adapter.getItem(position);

            startFragment((QMUIFragment) ARouter
                    .getInstance()
                    .build("/inspection/task/item/check/fragment")
                    .withInt("item_id", item.getPlanInspectTaskObjectToItemsId())
                    .withString("item_name", item.getInspectTaskItemName())
                    .navigation());

        });
        Context context = getContext();
        mBinding.recyclerChecked.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerUnchecked.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerChecked.setAdapter(mCheckedAdapter);
        mBinding.recyclerUnchecked.setAdapter(mUncheckedAdapter);
        // onResume also calls request(), so coming back to this fragment reloads both lists.
        request();

    }

    private void onEnterSearch() {
        mCheckedAdapter.getFilter().filter(mBinding.etSearch.getText());
        mUncheckedAdapter.getFilter().filter(mBinding.etSearch.getText());

    }

    @Override
    public void onResume() {
        super.onResume();
        request();
    }

    private void request() {
        LiveData<StateData<InspectTaskResultBean>> data = mRepository
                .loadInspectTaskResultByTaskObjectId(mCurrentObject.planInspectTaskObjectId);
        data.observe(this, event -> {
            switch (event.getState()) {
                case SUCCESS:
                    List<InspectTaskResultBean.Item> items =
                            event.getData().getInspectTaskItems();

                    // An empty or null item list hides the grids and shows a retry that calls
                    // request() again.
                    if (CollectionUtils.isEmpty(items)) {
                        mBinding.scrollView.setVisibility(View.INVISIBLE);
                        mBinding.emptyView.setVisibility(View.VISIBLE);
                        mBinding.emptyView
                                .show(false, "检查结果为空", "暂无检查结果", "点击重试",
                                        v -> request());
                        break;
                    }
                    mBinding.scrollView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.setVisibility(View.INVISIBLE);

                    // Both adapters are given null source data before the loop re-adds items, so
                    // each response is split starting from that reset.
                    mCheckedAdapter.setSrcData(null);
                    mUncheckedAdapter.setSrcData(null);
                    for (InspectTaskResultBean.Item item : items) {
                        // A status above zero counts as checked. For statuses 2, 0 and -1, the
                        // first item goes to the checked grid and the other two go to the
                        // unchecked grid.
                        if (item.getInspectTaskObjectToItemsStatus() > 0)
                            mCheckedAdapter.addToSrcData(item);
                        else
                            mUncheckedAdapter.addToSrcData(item);
                    }
                    break;
                // Errors reuse the empty view, showing the load-failed string, the event's message
                // and a retry.
                case ERROR:
                    mBinding.scrollView.setVisibility(View.INVISIBLE);
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView
                            .show(false, getString(R.string.load_failed), event.getMessage(),
                                    "点击重试", v -> request());

                    break;
                // While loading, the empty view shows only its progress indicator.
                case LOADING:
                    mBinding.scrollView.setVisibility(View.INVISIBLE);
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.emptyView.show(true);
                    break;
                default:
                    break;

            }
        });
    }
}
