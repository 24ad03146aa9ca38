/*
 * Builds the contact tabs in two dependent loads: the groups first, and the persons only after a
 * successful group load. Persons are matched to groups by id, each group becomes one Page whose
 * RecyclerView lists its persons, and initPager hands the pages to the tab-pager base class.
 * Tapping a person opens the contact detail screen with that person as a Serializable argument. A
 * failed load only shows a toast with the error message.
 */
package com.solrivia.nx.app.user.contact;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.core.domain.http.user.ContactGroupVO;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts, one tab per contact group. The groups are loaded first, then all persons, which are
 * split over the tabs by their group id.
 */
@Route(path = Constants.CONTACT_LIST_FRAGMENT)
public class ContactListFragment extends BaseTabPagerFragment {

    /**
     * The repository is fetched once at construction and shared by both loads.
     */
    private UserRepository mRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    @Override
    public String getTopBarTitle() {
        return getString(R.string.contact_list_title);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        // The observer is tied to this fragment's lifecycle; states other than SUCCESS and ERROR
        // are ignored.
        mRepository.loadContactGroups().observe(this, stateData -> {
            switch (stateData.getState()) {
                case SUCCESS:
                    // The groups are passed into loadPersons so that the person result can be
                    // split over them.
                    loadPersons(stateData.getData());
                    break;
                case ERROR:
                    ToastUtils.showShort(getString(R.string.load_failed) + ": " + stateData.getMessage());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * loadContactPersons also stores the persons in the local ContactPersons table.
     */
    private void loadPersons(List<ContactGroupVO> groups) {
        // Each SUCCESS emission rebuilds every page from scratch.
        mRepository.loadContactPersons().observe(this, stateData -> {
            switch (stateData.getState()) {
                case SUCCESS:
                    List<Page> pages = new ArrayList<>();
                    // Pages follow the group order, and each group scans the whole person list.
                    // Example: groups A (id 1) and B (id 2), with persons p in group 1, q in 2, r
                    // in 1 and s in 3, give tab A with p and r, tab B with q, and s on no tab.
                    for (ContactGroupVO group : groups) {
                        List<ContactPersonVO> persons = new ArrayList<>();
                        for (ContactPersonVO person : stateData.getData()) {
                            if (person.getGroupId() == group.getId()) {
                                persons.add(person);
                            }
                        }
                        // A group without persons still gets a page, which shows the empty view.
                        pages.add(getPage(group.getName(), persons));
                    }
                    initPager(pages);
                    break;
                case ERROR:
                    ToastUtils.showShort(getString(R.string.load_failed) + ": " + stateData.getMessage());
                    break;
                default:
                    break;
            }
        });
    }

    private Page getPage(String title, List<ContactPersonVO> persons) {
        // Each page gets its own RecyclerView and adapter, built in code rather than inflated.
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        // The empty view is attached to the adapter, so it appears when persons is empty.
        emptyView.show(getString(R.string.not_have_data), null);
        ContactAdapter adapter = new ContactAdapter();
        adapter.setEmptyView(emptyView);
        // All pages share the one click listener field.
        adapter.setOnItemClickListener(mItemClickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(persons);
        return new Page(title, recyclerView);
    }

    /**
     * Field initializers run at construction, so this listener exists before getPage uses it even
     * though it is declared later.
     */
    private OnItemClickListener mItemClickListener = (adapter, view, position) -> {
        // The cast holds because each adapter only ever receives ContactPersonVO lists.
        ContactPersonVO person = (ContactPersonVO) adapter.getItem(position);
        // CONTACT_INFO_ARG_PERSON is the same key that ContactInfoFragment's @Autowired field
        // reads.
        startFragment((QMUIFragment) ARouter.getInstance().build(Constants.CONTACT_INFO_FRAGMENT)
                .withSerializable(Constants.CONTACT_INFO_ARG_PERSON, person)
                .navigation());
    };

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }
}
