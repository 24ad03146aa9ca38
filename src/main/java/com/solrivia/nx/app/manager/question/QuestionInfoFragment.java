/*
 * Shows the details of one patrol question, chosen by the mQuestionId that ARouter injects in
 * onCreate. Each onResume reloads the question through SecurityRepository. On success, the code
 * fills a base-info list and then, by status, either adds a top-bar button that opens the deal
 * screen or shows the handling details and a photo grid. The question type's name is fetched
 * afterwards from AlarmRepository and written into a placeholder row already held by the base-info
 * adapter. That lookup therefore depends on mAdapterBaseInfo and mQuestionType being set first.
 */
package com.solrivia.nx.app.manager.question;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.manager.R;
import com.solrivia.nx.app.manager.databinding.QuestionInfoFragmentBinding;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionBean;
import com.solrivia.nx.core.domain.http.security.PatrolQuestionPersonBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.AlarmRepository;
import com.solrivia.nx.core.repository.SecurityRepository;

import java.util.Arrays;
import java.util.List;

@Route(path = "/manager/patrol_question_info/fragment")
public class QuestionInfoFragment extends BaseFragment {

/**
 * Filled by ARouter.inject in onCreate and stays 0 when the caller passed no "question_id".
 */
@Autowired(name = "question_id")
int mQuestionId;

private QuestionInfoFragmentBinding mBinding;

/**
 * mAdapterDealInfo is only built when the loaded question has a non-zero status.
 */
private TitleTextAdapter mAdapterDealInfo, mAdapterBaseInfo;

private SecurityRepository mSecurityRepository = RepositoryManager.getInstance().getRepository(SecurityRepository.class);
private AlarmRepository mAlarmRepository = RepositoryManager.getInstance().getRepository(AlarmRepository.class);

/**
 * Shared placeholder row: created empty in onQuestionInfoLoadSuccess and given its text later by
 * the loadQuestionType callback.
 */
private TitleTextItem mQuestionType;

@Override
public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onResume so that loadQuestionInfo receives the injected id rather than 0.
    ARouter.getInstance().inject(this);
}

@Override
protected View onCreateView() {
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.question_info_fragment, null, false);
    return mBinding.getRoot();
}

@Override
protected void onViewCreated(View root) {
    super.onViewCreated(root);
    mBinding.topBarLayout.setTitle("问题详情");
    mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
}

@Override
public void onResume() {
    super.onResume();
    // Reloads on every resume, so the details shown are refreshed after returning from the deal
    // screen.
    loadQuestionInfo(mQuestionId);
}

private void loadQuestionInfo(int id) {
    // Clears old right-side buttons first, so repeated resumes do not stack another "问题处理" button.
    mBinding.topBarLayout.removeAllRightViews();
    // The fragment is the lifecycle owner. LOADING shows the empty view as a loading spinner,
    // ERROR shows the load-failed text with the repository's message, and other states are
    // ignored.
    mSecurityRepository.loadPatrolQuestionById(id).observe(this, data -> {
        switch (data.getState()){
            case LOADING:mBinding.emptyView.show(true);break;
            case SUCCESS:
                mBinding.emptyView.hide();
                onQuestionInfoLoadSuccess(data.getData());
                break;
            case ERROR:mBinding.emptyView.show(getString(R.string.load_failed),data.getMessage());break;
            default:break;
        }
    });
}

private void onQuestionInfoLoadSuccess(PatrolQuestionBean data) {
    mAdapterBaseInfo = new TitleTextAdapter();
    // The value starts empty and is shown as blank until the type lookup finishes.
    mQuestionType = new TitleTextItem("问题类型","");

    mAdapterBaseInfo.addData(new TitleTextItem("事件名称", data.getName()));
    mAdapterBaseInfo.addData(new TitleTextItem("主要内容", data.getContent()));
    mAdapterBaseInfo.addData(mQuestionType);
    mAdapterBaseInfo.addData(new TitleTextItem("事件状态", data.getPatrolEventStatus()));
    mAdapterBaseInfo.addData(new TitleTextItem("上报人",data.getReportPerson()));
    mAdapterBaseInfo.addData(new TitleTextItem("上报地点",data.getReportAddress()));
    mAdapterBaseInfo.addData(new TitleTextItem("上报时间",data.getReportTime()));
    // Joins the people involved as "name   phone" lines separated by CRLF. For example, two people
    // give "A   123\r\nB   456", and an empty list gives "".
    StringBuilder builder = new StringBuilder();
    List<PatrolQuestionPersonBean> persons = data.getPatrolCauseTroublers();
    for(int i=0;i<persons.size();i++){
        if(i!=0)builder.append("\r\n");
        builder.append(persons.get(i).getName()).append("   ").append(persons.get(i).getPhone());
    }
    mAdapterBaseInfo.addData(new TitleTextItem("涉事人员",builder.toString()));

    mBinding.recyclerBaseInfo.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerBaseInfo.setAdapter(mAdapterBaseInfo);

    // Status 0 hides the whole deal section, including the photo grid, and offers a button that
    // passes the full bean to the deal fragment under "question_bean".
    if(data.getStatus() == 0){
        mBinding.tvDealTitle.setVisibility(View.GONE);
        mBinding.recyclerDealInfo.setVisibility(View.GONE);
        mBinding.recyclerPhoto.setVisibility(View.GONE);
        mBinding.topBarLayout.addRightTextButton("问题处理", R.id.btn_top_right)
                .setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance()
                        .build("/manager/patrol_question_deal/fragment")
                        .withObject("question_bean",data).navigation()));
    }else{
        mBinding.tvDealTitle.setVisibility(View.VISIBLE);
        mBinding.recyclerDealInfo.setVisibility(View.VISIBLE);
        mAdapterDealInfo = new TitleTextAdapter();
        mAdapterDealInfo.addData(new TitleTextItem("处理人", data.getDealPerson()));
        mAdapterDealInfo.addData(new TitleTextItem("处理人电话", data.getDealPersonPhone()));
        mAdapterDealInfo.addData(new TitleTextItem("处理结果", data.getDealResult()));

        mBinding.recyclerDealInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerDealInfo.setAdapter(mAdapterDealInfo);

        // imageIds is a comma-separated string. For example, "a,b,c,d" gives four photos laid out
        // in a 3-column grid over two rows. The grid stays hidden when the string is null or
        // empty.
        if(data.getImageIds() != null && !data.getImageIds().isEmpty()){
            mBinding.recyclerPhoto.setVisibility(View.VISIBLE);
            mBinding.recyclerPhoto.setLayoutManager(new GridLayoutManager(getContext(),3));
            mBinding.recyclerPhoto.setAdapter(new NetworkPhotoAdapter(R.layout.photo_item, Arrays.asList(data.getImageIds().split(",")))
                    .useDefaultImageViewer((imageViewerPopupView, i) -> {
                        mBinding.recyclerPhoto.scrollToPosition(i);
                        imageViewerPopupView.updateSrcView((ImageView) mBinding.recyclerPhoto.getLayoutManager().findViewByPosition(i));
                    }));
        }
    }
    // Called last because its callback writes into mQuestionType and refreshes mAdapterBaseInfo,
    // both of which are created above.
    loadQuestionType(data.getQuestionType());
}

private void loadQuestionType(int typeId){
    mAlarmRepository.loadAlarmTypeById(typeId).observe(this, data -> {
        switch (data.getState()){
            case SUCCESS:mQuestionType.setValue(data.getData().getName());break;
            case ERROR:mQuestionType.setValue("问题类型加载失败！");break;
            default:break;
        }
        // Runs for every state, LOADING included, so the row is redrawn even when its value has
        // not changed.
        mAdapterBaseInfo.notifyDataSetChanged();
    });
}
}
