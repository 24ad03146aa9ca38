/*
 * Shows details for one nursing home or orphanage as a tabbed pager, taking the entity from the
 * route arguments. Once the view exists, it builds three pages in order: static fields from the
 * entity, then a staff list and a residents list. Both lists start empty and fill as the
 * repository's LiveData reports each state. The type value on the entity picks the labels used on
 * the first and last pages.
 */
package com.solrivia.nx.app.civil;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.civil.adapter.PersonAdapter;
import com.solrivia.nx.app.civil.adapter.PersonItem;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.core.domain.database.entity.NursingHome;
import com.solrivia.nx.core.domain.http.civil.CivilEmployeeDTO;
import com.solrivia.nx.core.domain.http.civil.CivilPersonDTO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/civil/nursing_home/fragment")
public class NursingHomeInfoFragment extends BaseTabPagerFragment {

    /**
     * Set by the injector in onCreate. The title and every page read it, so it must be non-null
     * before onViewCreated.
     */
    NursingHome mBean;

    /**
     * Obtained per fragment rather than through the view model, so the staff and resident lists
     * are fetched again each time the view is built.
     */
    private CivilRepository mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // Tab order follows the add order: base info, staff, residents.
        List<Page> pages = new ArrayList<>();
        pages.add(getBaseInfoPage());
        pages.add(getEmployeePage());
        pages.add(getPeoplePage());
        initPager(pages);
    }

    @Override
    public String getTopBarTitle() {
        return mBean.getName();
    }

    private Page getBaseInfoPage() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // Type 1 selects the first label prefix; any other type value selects the second. The
        // prefix is joined to the field names below.
        String name = mBean.getType() == 1 ? "养老院" : "孤儿院";
        TitleTextAdapter adapter = new TitleTextAdapter();
        adapter.addData(new TitleTextItem(name + "名称", mBean.getName()));
        adapter.addData(new TitleTextItem(name + "地址", mBean.getAddress()));
        adapter.addData(new TitleTextItem("负责人", mBean.getNotifierName()));
        adapter.addData(new TitleTextItem("负责人电话", mBean.getNotifierPhone()));
        adapter.addData(new TitleTextItem("简介", mBean.getRemark()));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        return new Page("基本信息", recyclerView);
    }

    private Page getEmployeePage() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        // Handed to the adapter as its empty view, so the spinner or message shows while the list
        // has no rows.
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        PersonAdapter adapter = new PersonAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        // Observed with this fragment as lifecycle owner. LOADING shows a spinner. SUCCESS swaps
        // in the no-data message before filling the list, so that message is what remains if the
        // list is empty. ERROR shows the failure text with the returned message.
        mRepository.listEmployee(mBean.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case SUCCESS:
                    emptyView.show(getString(R.string.not_have_data), null);
                    List<PersonItem> list = new ArrayList<>();
                    for (CivilEmployeeDTO dto : data.getData()) {
                        // Staff rows put the duty in the last PersonItem slot, where the residents
                        // page puts the age.
                        list.add(new PersonItem(dto.getSex(), dto.getName(), dto.getPhone(), dto.getRemark(), dto.getDuty()));
                    }
                    adapter.setNewData(list);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), data.getMessage());
                    break;
            }
        });
        return new Page("工作人员", recyclerView);
    }

    private Page getPeoplePage() {
        Context context = getContext();
        RecyclerView recyclerView = new RecyclerView(context);
        QMUIEmptyView emptyView = new QMUIEmptyView(context);
        PersonAdapter adapter = new PersonAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        mRepository.listPerson(mBean.getId()).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    emptyView.show(true);
                    break;
                case SUCCESS:
                    emptyView.show(getString(R.string.not_have_data), null);
                    List<PersonItem> list = new ArrayList<>();
                    for (CivilPersonDTO dto : data.getData()) {
                        // The age is joined with a fixed suffix; for example, an age of 8 gives
                        // "8岁".
                        list.add(new PersonItem(dto.getSex(), dto.getName(), dto.getPhone(), dto.getRemark(), dto.getAge() + "岁"));
                    }
                    adapter.setNewData(list);
                    break;
                case ERROR:
                    emptyView.show(getString(R.string.load_failed), data.getMessage());
                    break;
            }
        });
        // Uses the same type test as the base page: 1 picks the first tab label, and anything else
        // picks the second.
        return new Page(mBean.getType() == 1 ? "老人信息" : "儿童信息", recyclerView);
    }

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }

}
