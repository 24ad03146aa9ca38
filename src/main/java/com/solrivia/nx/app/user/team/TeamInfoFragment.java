/*
 * Shows one team's detail page from a team object that router injection supplies before the view
 * is built. The team's name and leader fields fill the header and the info list at once, with no
 * network call. The member list is then fetched by the team's id, and that request's states drive
 * a QMUI empty view. On success, a header row and then one row per member go into the second list.
 */
package com.solrivia.nx.app.user.team;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.TeamInfoFragmentBinding;
import com.solrivia.nx.core.domain.http.security.TeamDTO;
import com.solrivia.nx.core.domain.http.security.TeamDetailDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;

@Route(path = "/team/info/fragment")
public class TeamInfoFragment extends BaseFragment {
    private TeamInfoFragmentBinding mBinding;

    /**
     * The repository comes from the shared manager when the fragment object is built, before any
     * lifecycle callback runs.
     */
    private SecurityRepository mRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);
    private QMUIEmptyView mEmptyView;
    private TitleTextAdapter mAdapterInfo = new TitleTextAdapter();
    /**
     * Both lists use the same adapter type: the info list keeps the default row layout and the
     * member list passes its own.
     */
    private TitleTextAdapter mAdapterPerson = new TitleTextAdapter(R.layout.team_person_item);

    /**
     * Only the inject call in onCreate sets this field, and onViewCreated reads it without a
     * check, so this page must be opened with a "team_bean" extra.
     */
    @Autowired(name = "team_bean")
    TeamDTO mTeamDTO;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here so that the team field is filled before onViewCreated reads its
        // name, leader fields and id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.team_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("队伍详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            popBackStack();
        });
        mBinding.layoutHeader.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));
        mBinding.layoutHeader.setShadowElevation(QMUIDisplayHelper.dp2px(getContext(), 5));
        mBinding.layoutHeader.setShadowAlpha(0.2f);
        mBinding.tvTeamName.setText(mTeamDTO.getName());
        mEmptyView = new QMUIEmptyView(getContext());
        // Only the member list gets the empty view; the info list is filled right away and never
        // waits on a request.
        mAdapterPerson.setEmptyView(mEmptyView);
        mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerPerson.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerInfo.setAdapter(mAdapterInfo);
        mBinding.recyclerPerson.setAdapter(mAdapterPerson);
        mAdapterInfo.addData(new TitleTextItem("负责人", mTeamDTO.getLeaderName()));
        mAdapterInfo.addData(new TitleTextItem("负责人电话", mTeamDTO.getCallPhone()));
        mAdapterInfo.addData(new TitleTextItem("队伍地址", mTeamDTO.getAddress()));
        // The fragment is the lifecycle owner, so LiveData stops delivering states to this
        // observer once the fragment is destroyed.
        mRepository.teamDetailById(mTeamDTO.getId()).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    mEmptyView.show(true);
                    break;
                case ERROR:
                    mEmptyView.show(getString(R.string.load_failed), stateData.getMessage());
                    break;
                case SUCCESS:
                    // The no-data text shows only while the member adapter has no rows; the header
                    // row added next makes the adapter non-empty, so the list shows instead.
                    mEmptyView.show(getString(R.string.not_have_data), null);
                    // The header row's two cells label the name and phone columns of the rows
                    // below it.
                    mAdapterPerson.addData(new TitleTextItem("姓名", "电话"));
                    for (TeamDetailDTO.PersonInfo bean : stateData.getData().personInfo) {
                        mAdapterPerson.addData(new TitleTextItem(bean.name, bean.phone));
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
