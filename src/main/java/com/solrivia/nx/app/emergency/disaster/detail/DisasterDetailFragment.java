/*
 * Shows one disaster-prevention plan, looked up by the id that ARouter injects from the fragment
 * arguments. request() observes the repository load and switches the empty view between loading,
 * error-with-retry and hidden. On success, refreshUI() fills an info list of title/text rows and
 * builds two pager tabs, one listing reports and one listing dispatched sub-plans. The latest
 * detail is kept in mCurrentDetail so the dispatch button can forward it, and buttons and list
 * items open other routed fragments through ARouter and startFragment.
 */
package com.solrivia.nx.app.emergency.disaster.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.base.BaseTabPagerFragment;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.DisasterDetailFragmentBinding;
import com.solrivia.nx.app.emergency.databinding.DisasterPagerBinding;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanDetailBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/disaster/detail/fragment")
public class DisasterDetailFragment extends BaseFragment  {
   /**
    * Package-private so the ARouter injector in the same package can assign it; it stays 0 until
    * inject runs in onCreate.
    */
   int mDisasterPlanId;

   private DisasterDetailFragmentBinding mBinding;
   private EmergencyRepository mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
   /**
    * Null until the first successful load; the dispatch button forwards whatever value it holds at
    * click time.
    */
   private @Nullable DisasterPlanDetailBean mCurrentDetail;


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before onViewCreated calls request(), otherwise the load would use the default id
      // 0.
      ARouter.getInstance().inject(this);
   }

   @Override
   protected View onCreateView() {
      mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.disaster_detail_fragment, null, false);
      return mBinding.getRoot();
   }

   @Override
   protected void onViewCreated(View view) {
      super.onViewCreated(view);
      mBinding.topBarLayout.setTitle("详情");
      mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(view_ -> popBackStack());
      request();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Loads again on every resume, in addition to the load in onViewCreated, so the detail is
      // refreshed whenever the fragment returns to the foreground.
      request();
   }

   private void request() {
      // Each call observes a new LiveData bound to this fragment's lifecycle, and the observer
      // reacts to each state the load emits.
      mRepository.loadDisasterPlanDetailById(mDisasterPlanId).observe(this, stateData -> {
         switch (stateData.getState()) {
            case LOADING:
               mBinding.emptyView.setVisibility(View.VISIBLE);
               // show(true) displays the empty view's loading indicator while the request is in
               // flight.
               mBinding.emptyView.show(true);
               break;
            case SUCCESS:
               mBinding.emptyView.setVisibility(View.INVISIBLE);
               mBinding.emptyView.hide();
               refreshUI(stateData.getData());
               break;
            case ERROR:
               mBinding.emptyView.setVisibility(View.VISIBLE);
               // The retry action calls request() again, which starts a fresh observed load.
               mBinding.emptyView.show(false, "减灾防灾计划详情加载失败", stateData.getMessage(), "点击重试", view_ -> request());
               break;
         }
      });
   }

   private void refreshUI(DisasterPlanDetailBean detail) {
      // Kept for the dispatch button on the second tab, which reads it when clicked.
      mCurrentDetail = detail;
      StringBuilder riskBuilder = new StringBuilder();
      // Joins the danger-area names with CRLF, e.g. names A and B give "A\r\nB", while an empty
      // list gives ""; the address list must be non-null.
      for (int i = 0; i < detail.getAddressList().size(); i++) {
         if (i != 0)
            riskBuilder.append("\r\n");
         riskBuilder.append(detail.getAddressList().get(i).dangerAreaName);
      }
      // A new adapter and pager are built on each success, so repeated loads replace the rows
      // rather than append to them.
      TitleTextAdapter infoAdapter = new TitleTextAdapter();
      infoAdapter.addData(new TitleTextItem("名称", detail.getName()));
      infoAdapter.addData(new TitleTextItem("开始时间", detail.getBeginDate()));
      infoAdapter.addData(new TitleTextItem("结束时间", detail.getEndDate()));
      infoAdapter.addData(new TitleTextItem("计划类型", detail.getTypeName()));
      infoAdapter.addData(new TitleTextItem("负责人", detail.getPersonName()));
      infoAdapter.addData(new TitleTextItem("负责人电话", detail.getPersonPhone()));
      infoAdapter.addData(new TitleTextItem("上级", detail.getParentPersonName()));
      infoAdapter.addData(new TitleTextItem("上级电话", detail.getParentPersonPhone()));
      infoAdapter.addData(new TitleTextItem("风险点", riskBuilder.toString()));
      infoAdapter.addData(new TitleTextItem("工作任务", detail.getWorkTask()));
      infoAdapter.addData(new TitleTextItem("备注", detail.getRemark()));
      mBinding.recyclerInfo.setLayoutManager(new LinearLayoutManager(getContext()));
      mBinding.recyclerInfo.setAdapter(infoAdapter);
      // Tab order follows this list: reports first, dispatched tasks second.
      List<BaseTabPagerFragment.Page> pageList = new ArrayList<>();
      pageList.add(getOwnReportPage(detail.getReportList()));
      pageList.add(getTaskAssignmentPage(detail.getPlanList()));
      initPager(pageList);
   }

   /**
    * Inner rather than static so it can reach the fragment's context for the nested photo list.
    * Each report row shows its result, its phase type, an acceptance status for type 3 only, and a
    * horizontal strip of photos.
    */
   private class PagerReportAdapter extends BaseQuickAdapter<DisasterPlanDetailBean.ReportItem, BaseViewHolder> {
      public PagerReportAdapter(List<DisasterPlanDetailBean.ReportItem> data) {
         super(R.layout.disaster_pager_report_item, data);
      }

      @Override
      protected void convert(BaseViewHolder helper, DisasterPlanDetailBean.ReportItem item) {
         String type = null;
         // Types 1, 2 and 3 map to start, process and acceptance labels; any other value leaves
         // type null, and the concatenation below then prints "null".
         switch (item.type) {
            case 1:
               type = "开工";
               break;
            case 2:
               type = "过程";
               break;
            case 3:
               type = "验收";
               break;
         }
         helper
                 .setText(R.id.tv_title_0, "结果：" + item.result)
                 .setText(R.id.tv_title_1, "类型：" + type)
         ;
         TextView statusTV = helper.getView(R.id.tv_title_2);
         // Visibility is set in both branches because rows are recycled, so a row that showed a
         // status must hide it when rebound to another type. Status 0, 1 and 2 map to not yet
         // accepted, passed and failed.
         if (item.type == 3) {
            String status = "状态：";
            switch (item.status) {
               case 0:
                  status += "暂未验收";
                  break;
               case 1:
                  status += "验收通过";
                  break;
               case 2:
                  status += "验收未通过";
                  break;
            }
            statusTV.setText(status);
            statusTV.setVisibility(View.VISIBLE);
         } else {
            statusTV.setVisibility(View.GONE);
         }
         // isTrimEmpty treats null and whitespace-only ids as no pictures; the nested adapter is
         // cleared so a recycled row does not keep the previous report's photos.
         if (StringUtils.isTrimEmpty(item.pictureIds)) {
            helper.setText(R.id.tv_title_3, "图片：" + "未上传图片");
            ((RecyclerView) helper.getView(R.id.recycler_view)).setAdapter(null);
         } else {
            helper.setText(R.id.tv_title_3, "图片：");
            RecyclerView recyclerPhoto = helper.getView(R.id.recycler_view);
            NetworkPhotoAdapter netPhotoAdapter = new NetworkPhotoAdapter(R.layout.photo_item);
            // When the viewer pages to a photo, the strip scrolls to the same position and the
            // popup is pointed at that thumbnail's view.
            netPhotoAdapter.useDefaultImageViewer((popupView, position) -> {
               recyclerPhoto.scrollToPosition(position);
               popupView.updateSrcView((ImageView) recyclerPhoto.getLayoutManager().findViewByPosition(position));
            });
            // Ids are comma-separated, e.g. "a,b" yields two photos, a and b.
            String[] picIdArray = item.pictureIds.split(",");
            for (String pic : picIdArray) {
               netPhotoAdapter.addData(pic);
            }
            recyclerPhoto.setLayoutManager(new LinearLayoutManager(DisasterDetailFragment.this.getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerPhoto.setAdapter(netPhotoAdapter);
         }

      }
   }

   private BaseTabPagerFragment.Page getOwnReportPage(List<DisasterPlanDetailBean.ReportItem> dataList) {
      // Throws if the fragment is not attached, since the page views need a context.
      Context context = Objects.requireNonNull(getContext());
      DisasterPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.disaster_pager, null, false);
      binding.btnEnter.setChangeAlphaWhenPress(true);
      binding.btnEnter.setText("上报进度");
      binding.btnEnter.setOnClickListener(view -> {
         // Passes the plan id under the same "disaster_id" key this fragment reads its own id
         // from.
         QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/disaster/report/fragment").withInt("disaster_id", mDisasterPlanId).navigation();
         startFragment(fragment);
      });
      BaseQuickAdapter<DisasterPlanDetailBean.ReportItem, BaseViewHolder> adapter = new PagerReportAdapter(dataList);
      // The empty view is attached only when the list is null or empty.
      if (CollectionUtils.isEmpty(dataList)) {
         QMUIEmptyView emptyView = new QMUIEmptyView(context);
         emptyView.show("数据为空", "减灾防灾计划上报列表为空");
         adapter.setEmptyView(emptyView);
      }
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
      binding.recyclerView.setAdapter(adapter);
      // The root view becomes the tab content and the title becomes the tab label.
      return new BaseTabPagerFragment.Page("我的上报", binding.getRoot());
   }

   private static class PagerPlanAdapter extends BaseQuickAdapter<DisasterPlanDetailBean, BaseViewHolder> {

      public PagerPlanAdapter(List<DisasterPlanDetailBean> dataList) {
         super(R.layout.disaster_pager_plan_item, dataList);
      }

      @Override
      protected void convert(BaseViewHolder helper, DisasterPlanDetailBean item) {
         helper
                 .setText(R.id.tv_title_0, "名称：" + item.getName())
                 .setText(R.id.tv_title_1, "状态：" + (item.getStatus() == 3 ? "已结束" : "进行中"))
                 .setText(R.id.tv_title_2, "开始时间：" + item.getBeginDate())
         ;
      }
   }

   private BaseTabPagerFragment.Page getTaskAssignmentPage(List<DisasterPlanDetailBean> dataList) {
      Context context = Objects.requireNonNull(getContext());
      DisasterPagerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.disaster_pager, null, false);
      binding.btnEnter.setChangeAlphaWhenPress(true);
      binding.btnEnter.setText("派发任务");
      binding.btnEnter.setOnClickListener(view -> {
         // withObject serializes the bean through ARouter's SerializationService; mCurrentDetail
         // is read at click time, so it holds the most recent successful load.
         QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/disaster/dispatch/fragment").withObject("disaster_detail_bean", mCurrentDetail).navigation();
         startFragment(fragment);
      });
      BaseQuickAdapter<DisasterPlanDetailBean, BaseViewHolder> adapter = new PagerPlanAdapter(dataList);
      adapter.setOnItemClickListener(new OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The clicked sub-plan itself is forwarded to the plan detail route.
            DisasterPlanDetailBean data = (DisasterPlanDetailBean) adapter.getItem(position);
            QMUIFragment fragment = (QMUIFragment) ARouter.getInstance().build("/disaster/dispatch/plan/detail/fragment").withObject("disaster_detail_bean", data).navigation();
            startFragment(fragment);
         }
      });
      if (CollectionUtils.isEmpty(dataList)) {
         QMUIEmptyView emptyView = new QMUIEmptyView(context);
         emptyView.show("数据为空", "减灾防灾计划派发任务列表为空");
         adapter.setEmptyView(emptyView);
      }
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
      binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
      binding.recyclerView.setAdapter(adapter);
      return new BaseTabPagerFragment.Page("已发任务", binding.getRoot());
   }


   /**
    * Wraps the prebuilt views in a PagerAdapter; instantiateItem returns the view itself as the
    * page key, which is why isViewFromObject compares by identity.
    */
   private void initPager(List<BaseTabPagerFragment.Page> pages) {
      mBinding.viewPager.setAdapter(new PagerAdapter() {
         @Override
         public int getCount() {
            return pages.size();
         }
         @Override
         public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
         }
         @Override
         public CharSequence getPageTitle(int position) {
            return pages.get(position).getTitle();
         }
         @NonNull
         @Override
         public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position).getContent();
            container.addView(page);
            return page;
         }
         @Override
         public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added for this position.
            container.removeView(pages.get(position).getContent());
         }
      });
      // The tab layout takes its tab labels from getPageTitle.
      mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
   }
}
