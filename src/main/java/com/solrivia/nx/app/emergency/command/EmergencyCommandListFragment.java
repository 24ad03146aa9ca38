/*
 * Lists the current user's emergency commands and opens the detail screen for a tapped one.
 * onViewCreated builds the empty view, adapter and recycler, then calls request. request reloads
 * the list from the repository and switches the empty view between a spinner, an empty message and
 * an error, the last two with a retry that calls request again.
 */
package com.solrivia.nx.app.emergency.command;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.databinding.BaseRecyclerPrimaryBgFragmentBinding;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.core.domain.http.emergency.EmergencyCommandBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.Objects;

@Route(path = "/emergency/command/list/fragment")
public class EmergencyCommandListFragment extends BaseFragment {
    private BaseRecyclerPrimaryBgFragmentBinding mBinding;
    private EmergencyCommandAdapter mAdapter;
    private EmergencyRepository mRepository;
    private QMUIEmptyView mEmptyView;

    public EmergencyCommandListFragment() {
        mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_primary_bg_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("预警消息");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // requireNonNull throws if the fragment has no context at this point.
        Context context = Objects.requireNonNull(getContext());
        mEmptyView = new QMUIEmptyView(context);
        mAdapter = new EmergencyCommandAdapter();
        // The adapter shows this view whenever its data is empty, so it carries the loading, empty
        // and error states.
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Opens the detail route with the command id under "id", the key the detail fragment's
            // injector reads.
            EmergencyCommandBean bean = (EmergencyCommandBean) adapter.getItem(position);
            QMUIFragment fragment = (QMUIFragment) ARouter.getInstance()
                    .build("/emergency/command/detail/fragment")
                    .withInt("id", bean.getCommandId())
                    .navigation();
            EmergencyCommandListFragment.this.startFragment(fragment);
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);
        request();
    }

    private void request() {
        mRepository.listOwnEmergencyCommand().observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    // Clearing the data during loading makes the empty view, now a spinner,
                    // visible.
                    mAdapter.setNewData(null);
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    // The empty view is set before the data, so an empty result shows the
                    // no-messages text with a retry.
                    mEmptyView.show(false, "暂无消息", "预警消息列表为空", "点击重试", v -> EmergencyCommandListFragment.this.request());
                    mAdapter.setNewData(stateData.getData());
                    break;
                case ERROR:
                    mAdapter.setNewData(null);
                    // Errors clear the list and show the load-failed title with the repository's
                    // message.
                    mEmptyView.show(false, getString(R.string.load_failed), stateData.getMessage(), "点击重试", v -> EmergencyCommandListFragment.this.request());
                    break;
            }
        });
    }
}
