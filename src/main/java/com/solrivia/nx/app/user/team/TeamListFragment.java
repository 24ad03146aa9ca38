/*
 * Builds a four-tab pager of team lists, one tab per team category code, 1 to 4. Each tab has its
 * own RecyclerView, QMUI empty view and TeamAdapter. The four page builders differ only in that
 * code and the tab label. Each builder starts its repository request as it runs and maps the
 * loading, error and success states onto its own empty view. One click listener is shared by every
 * tab; it opens the team detail route and passes the tapped team as a serializable extra.
 */
package com.solrivia.nx.app.user.team;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.security.TeamDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.SecurityRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/team/list/fragment")
public class TeamListFragment extends BaseTabPagerFragment {

    /**
     * All four pages share this repository, and each page calls listTeams on it once.
     */
    private SecurityRepository mRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);

    @Override
    public String getTopBarTitle() {
        return getString(R.string.team_manager_title);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // The order of adds sets the tab order: category 1 first, then 2, 3 and 4.
        List<Page> pages = new ArrayList<>();
        pages.add(getPage0());
        pages.add(getPage1());
        pages.add(getPage2());
        pages.add(getPage3());

        // The pages reach initPager with their requests already started, so data may arrive before
        // or after the pager shows them.
        initPager(pages);
    }

    /**
     * Tab for category 1; the other three builders repeat these steps with their own code and
     * label.
     */
    private Page getPage0() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        TeamAdapter adapter = new TeamAdapter();
        // The adapter shows this empty view whenever it holds no rows, so it covers the loading
        // and error states until records arrive.
        adapter.setEmptyView(emptyView);
        // Every tab gets the same listener object; it reads the item from whichever adapter fired,
        // so it works for each page.
        adapter.setOnItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // The fragment is the lifecycle owner, so states arrive only while it is started and stop
        // once it is destroyed.
        mRepository.listTeams(1).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), stateData.getMessage());
                    break;
                case SUCCESS:
                    // The no-data text is set before the records are applied, and it stays visible
                    // only if the record list turns out empty.
                    emptyView.show(getString(R.string.not_have_data), null);
                    // setNewData replaces the rows rather than appending them, so a repeated
                    // success shows only the latest records.
                    adapter.setNewData(stateData.getData().getRecords());
                    break;
                default:
                    break;
            }
        });

        return new Page("巡逻队伍", recyclerView);
    }

    private Page getPage1() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        TeamAdapter adapter = new TeamAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Same steps as the first tab, but requests category 2.
        mRepository.listTeams(2).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), stateData.getMessage());
                    break;
                case SUCCESS:
                    emptyView.show(getString(R.string.not_have_data), null);
                    adapter.setNewData(stateData.getData().getRecords());
                    break;
                default:
                    break;
            }
        });

        return new Page("执法队伍", recyclerView);
    }

    private Page getPage2() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        TeamAdapter adapter = new TeamAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Same steps, but requests category 3.
        mRepository.listTeams(3).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), stateData.getMessage());
                    break;
                case SUCCESS:
                    emptyView.show(getString(R.string.not_have_data), null);
                    adapter.setNewData(stateData.getData().getRecords());
                    break;
                default:
                    break;
            }
        });

        return new Page("联防队伍", recyclerView);
    }

    private Page getPage3() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        TeamAdapter adapter = new TeamAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Same steps, but requests category 4.
        mRepository.listTeams(4).observe(this, stateData -> {
            switch (stateData.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), stateData.getMessage());
                    break;
                case SUCCESS:
                    emptyView.show(getString(R.string.not_have_data), null);
                    adapter.setNewData(stateData.getData().getRecords());
                    break;
                default:
                    break;
            }
        });

        return new Page("消防队伍", recyclerView);
    }

    /**
     * This listener is a field initializer, so it exists before onViewCreated hands it to the four
     * adapters.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        // getItem returns Object here, so the cast relies on every tab holding TeamDTO rows, which
        // the four TeamAdapters ensure.
        TeamDTO bean = (TeamDTO)adapter.getItem(position);
        // The "team_bean" key must match the name on TeamInfoFragment's @Autowired field, which
        // reads the object back on that page.
        startFragment((QMUIFragment) ARouter.getInstance().build("/team/info/fragment")
                .withSerializable("team_bean", bean)
                .navigation());
    };

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }
}
