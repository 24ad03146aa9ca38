/*
 * Reform screen built as a tab pager with one ReformPage per reform status. Every page shares a
 * single click listener. It opens the detail fragment through ARouter, passing the tapped item and
 * the status of the page it came from.
 */
package com.solrivia.nx.app.inspection.reform.list;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.core.repository.InspectionRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/inspection/reform/list/fragment")
public class ReformListFragment extends BaseTabPagerFragment {

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        List<Page> pages = new ArrayList<>();
        // The extra keys match the detail fragment's @Autowired names, so its injection finds both
        // values. navigation() is cast to QMUIFragment so that it can be pushed with
        // startFragment.
        ReformPage.OnItemClickListener listener = (status, bean) -> {
            startFragment((QMUIFragment) ARouter.getInstance()
                    .build("/inspection/reform/detail/fragment")
                    .withSerializable("reform_bean", bean)
                    .withSerializable("reform_status", status)
                    .navigation());
        };
        // Tab order follows the list order: awaiting reform, awaiting acceptance, completed.
        pages.add(new ReformPage(this, InspectionRepository.ReformItemStatus.UnReform, listener));
        pages.add(new ReformPage(this, InspectionRepository.ReformItemStatus.UnAccept, listener));
        pages.add(new ReformPage(this, InspectionRepository.ReformItemStatus.Completed, listener));
        // Pages must all be added before initPager is called.
        initPager(pages);
    }

    @Override
    public String getTopBarTitle() {
        return "整改";
    }

    @Override
    public boolean topBarLeftIsBack() {
        return true;
    }

}
