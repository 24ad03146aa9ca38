/*
 * Shows one vulnerable person's details above a paged list of that person's subsidy records. The
 * person either arrives whole in the arguments or is fetched by id. ARouter injection fills
 * mPerson and mPersonId in onCreate; onViewCreated then builds both lists, renders the person at
 * once or calls loadPerson, and finally starts loadSubsidy for page 1. loadSubsidy depends on
 * mPersonId, so it must run after the id is taken from the arguments or from mPerson. Both loaders
 * observe repository results with this fragment as lifecycle owner.
 */
package com.solrivia.nx.app.civil.vulnerable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.app.civil.databinding.VulnerableInfoFragmentBinding;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.core.domain.http.civil.VulnerablePerson;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.CivilRepository;

import java.util.Objects;

@Route(path = "/civil/vulnerable_info/fragment")
public class VulnerableInfoFragment extends BaseFragment {
    private VulnerableInfoFragmentBinding mBinding;
    private CivilRepository mRepository = RepositoryManager.getInstance().getRepository(CivilRepository.class);

    /**
     * Set when the caller passes the whole person; left null when only an id is passed, as
     * SubsidyListFragment does.
     */
    @Autowired(name = "vulnerable_bean")
    VulnerablePerson mPerson;

    /**
     * Package-private so the injector can assign it. It reads 0 when the argument is absent, and
     * onViewCreated replaces it with the person's id whenever mPerson is set.
     */
    @Autowired(name = "vulnerable_person_id")
    int mPersonId;

    private TitleTextAdapter mPersonAdapter;

    /**
     * Next subsidy page to request, starting at 1. It advances after every successful page.
     */
    private int mSubsidyPageIndex = 1;
    private final int PAGE_SIZE = 10;
    private SubsidyAdapter mSubsidyAdapter;
    private QMUIEmptyView mSubsidyEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated reads mPerson and mPersonId.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.vulnerable_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.topBarLayout.setTitle("弱势人员详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> this.popBackStack());

        mPersonAdapter = new TitleTextAdapter(R.layout.vulnerable_info_title_item);
        Context context = Objects.requireNonNull(getContext());
        mBinding.recyclerPersonInfo.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerPersonInfo.setAdapter(mPersonAdapter);

        mSubsidyAdapter = new SubsidyAdapter();
        mSubsidyEmptyView = new QMUIEmptyView(context);
        mSubsidyEmptyView.setMinHeight(QMUIDisplayHelper.dpToPx(120));
        mSubsidyAdapter.setEmptyView(mSubsidyEmptyView);
        mSubsidyAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mSubsidyAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mSubsidyAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadSubsidy);

        mBinding.recyclerSubsidyInfo.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerSubsidyInfo.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mBinding.recyclerSubsidyInfo.setAdapter(mSubsidyAdapter);

        // With a full person, the id is copied from it before loadSubsidy uses it. Otherwise the
        // id from the arguments drives both loadPerson and loadSubsidy, which then run at the same
        // time.
        if (mPerson != null) {
            initUIByPerson();
            mPersonId = mPerson.getId();
        } else {
            loadPerson();
        }

        loadSubsidy();
    }

    /**
     * Requires mPerson to be set. The name gets a 15 dp sex icon after it, using the same
     * placeholder-span scheme as VulnerableAdapter, and eight title-and-value rows are appended to
     * mPersonAdapter.
     */
    private void initUIByPerson() {
        Context context = Objects.requireNonNull(getContext());
        if (!TextUtils.isEmpty(mPerson.getName())) {
            Drawable drawable;
            if (mPerson.getSex() == 0) {
                drawable = context.getDrawable(R.mipmap.ic_sex_male);
            } else {
                drawable = context.getDrawable(R.mipmap.ic_sex_female);
            }
            drawable.setBounds(0, 0, QMUIDisplayHelper.dpToPx(15), QMUIDisplayHelper.dpToPx(15));
            QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(drawable, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 2);
            String text = mPerson.getName() + "[icon]";
            SpannableString string = new SpannableString(text);
            string.setSpan(span, mPerson.getName().length(), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvPersonName.setText(string);
        }
        mBinding.tvPersonType.setText(mPerson.getTypeName());

        mPersonAdapter.addData(new TitleTextItem("联系电话：", mPerson.getPhone()));
        mPersonAdapter.addData(new TitleTextItem("民族：", mPerson.getNation()));
        mPersonAdapter.addData(new TitleTextItem("所属村镇：", mPerson.getGovernmentName()));
        mPersonAdapter.addData(new TitleTextItem("月收入：", mPerson.getFamilyMonthlyIncome()));
        // Family population is an int, so it is turned into text before it becomes a row value.
        mPersonAdapter.addData(new TitleTextItem("家庭人口：", Integer.toString(mPerson.getFamilyPopulation())));
        mPersonAdapter.addData(new TitleTextItem("收入来源：", mPerson.getIncomeSources()));
        mPersonAdapter.addData(new TitleTextItem("家庭住址：", mPerson.getAddress()));
        mPersonAdapter.addData(new TitleTextItem("备注：", mPerson.getRemark()));
    }

    /**
     * Loads the person by mPersonId and shows progress first. The details follow on success, and a
     * failure offers a retry that calls loadPerson again.
     */
    private void loadPerson() {
        mRepository.loadVulnerablePersonById(mPersonId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING: {
                    mBinding.emptyViewInfo.show(true);
                    break;
                }
                case SUCCESS: {
                    mBinding.emptyViewInfo.hide();
                    mPerson = data.getData();
                    initUIByPerson();
                    break;
                }
                case ERROR: {
                    mBinding.emptyViewInfo.show(false,
                            getString(R.string.load_failed), data.getMessage(), "点击重试", v -> loadPerson());
                    break;
                }
            }
        });
    }

    private void loadSubsidy() {
        mRepository.listSubsidy(mPersonId, mSubsidyPageIndex, PAGE_SIZE)
                .observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING: {
                            // Only the first page clears the subsidy list and shows the loading
                            // spinner.
                            if (mSubsidyPageIndex == 1) {
                                mSubsidyAdapter.setNewData(null);
                                mSubsidyEmptyView.show(true);
                            }
                            break;
                        }
                        case SUCCESS: {
                            // The empty view switches from loading to the no-records message, and
                            // the adapter shows it only while it holds no subsidy rows.
                            mSubsidyEmptyView.show("补助记录为空", "该人员暂无补助记录");
                            mSubsidyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            if (data.getData() != null) {
                                mSubsidyAdapter.addData(data.getData());
                            }
                            // A null page, or one shorter than PAGE_SIZE, ends loading: with 10
                            // per page, 3 rows end it while 10 rows allow the next request.
                            if (data.getData() == null || data.getData().size() < PAGE_SIZE) {
                                mSubsidyAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                mSubsidyAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            mSubsidyPageIndex++;
                            break;
                        }
                        case ERROR: {
                            // The failure text is set on every error. On the first page it is then
                            // replaced by the same text with a retry button. The footer is marked
                            // failed, so the same page can be requested again.
                            mSubsidyEmptyView.show(getString(R.string.load_failed), data.getMessage());
                            if (mSubsidyPageIndex == 1) {
                                mSubsidyAdapter.setNewData(null);
                                mSubsidyEmptyView.show(false,
                                        getString(R.string.load_failed), data.getMessage(), "点击重试", v -> loadSubsidy());
                            }
                            mSubsidyAdapter.getLoadMoreModule().setEnableLoadMore(true);
                            mSubsidyAdapter.getLoadMoreModule().loadMoreFail();
                            break;
                        }
                    }
                });
    }
}
