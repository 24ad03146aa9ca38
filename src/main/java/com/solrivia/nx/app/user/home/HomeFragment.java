/*
 * Shows the home screen: a title bar, two pending-work counters and a four-column grid of menu
 * entries, each of which opens another screen through ARouter. After the layout is inflated,
 * initMenu starts loading the user's menu and wires grid clicks. initUI then styles the workspace
 * card and attaches the adapter and its empty view. On each resume the counters are reloaded,
 * their sum is pushed to the enclosing MainFragment as the home badge, and the parent is asked to
 * refresh unread messages. Grid clicks are matched on the item title, so the titles built in Util
 * must equal the case labels here.
 */
package com.solrivia.nx.app.user.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.Constants;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.MainFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.HomeFragmentBinding;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;

@Route(path = Constants.HOME_FRAGMENT)
public class HomeFragment extends BaseFragment {

  private static final String TAG = "HomeFragment";

  private HomeFragmentBinding mBinding;
  /**
   * Created with the fragment, so initMenu can attach its click listener before initUI sets the
   * adapter on the RecyclerView.
   */
  private HomeMenuAdapter mWorkspaceAdapter = new HomeMenuAdapter();
  /**
   * Shared between initUI, which builds it, and the menu observer, which switches it between
   * loading, empty and error states.
   */
  private QMUIEmptyView mEmptyView;

  private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

  @Override
  protected View onCreateView() {
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_fragment, null, false);
    return mBinding.getRoot();
  }

  @Override
  protected void onViewCreated(View rootView) {
    super.onViewCreated(rootView);
    initMenu();
    initUI();
  }

  private void initUI() {

    Context context = getContext();
    mBinding.topBarLayout.setTitle(getString(R.string.app_name));

    mBinding.layoutWorkspace.setRadius(QMUIDisplayHelper.dp2px(context, 5));
    int workspaceIndicatorColor = QMUISkinHelper.getSkinColor(mBinding.layoutWorkspace, R.attr.app_skin_primary);
    // Builds a rounded bar 2dp wide and 12dp tall with 4dp corners, in the skin's primary color,
    // as a marker before the workspace title.
    Drawable workspaceIndicator = QMUIDrawableHelper.createDrawableWithSize(getResources(),
        QMUIDisplayHelper.dp2px(context, 2),
        QMUIDisplayHelper.dp2px(context, 12),
        QMUIDisplayHelper.dp2px(context, 4),
        workspaceIndicatorColor);
    // The image span draws the drawable within its bounds, so the bounds are set to its intrinsic
    // size; left at zero, the marker would not show.
    workspaceIndicator.setBounds(
        0, 0,
        workspaceIndicator.getIntrinsicWidth(), workspaceIndicator.getIntrinsicHeight()
    );
    QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(workspaceIndicator, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1f);
    SpannableString workspaceTitle = new SpannableString("[icon]工作台");
    // Indices 0 to 6 cover exactly the six characters of "[icon]", which the image replaces, so
    // change both together.
    workspaceTitle.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    mBinding.tvWorkspaceTitle.setText(workspaceTitle);

    // Four columns, so eight menu items fill two rows.
    mBinding.recyclerWorkspace.setLayoutManager(new GridLayoutManager(context, 4));
    // Turned off so the grid does not dispatch nested scroll events to its parents.
    mBinding.recyclerWorkspace.setNestedScrollingEnabled(false);

    mEmptyView = new QMUIEmptyView(context);
    mEmptyView.setMinHeight(QMUIDisplayHelper.dpToPx(160));
    mEmptyView.setPadding(QMUIDisplayHelper.dpToPx(40), 0, QMUIDisplayHelper.dpToPx(40), 0);
    // The adapter shows this view in place of the grid when its data list is empty; the menu
    // observer only changes what it displays.
    mWorkspaceAdapter.setEmptyView(mEmptyView);
    mBinding.recyclerWorkspace.setAdapter(mWorkspaceAdapter);

    // 待办卡片
    mBinding.ivTodoList.setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance().build("/todo_list/fragment").navigation()));
    mBinding.ivWorkOrder.setOnClickListener(v -> startFragment((QMUIFragment) ARouter.getInstance().build("/todo_alarm_early_list/fragment").navigation()));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Counts are reloaded on every resume, so coming back from a list screen shows current
    // numbers.
    refreshNoticeCount();
    ((MainFragment)getParentFragment()).refreshUnReadMessageCount();
  }

  private void refreshNoticeCount() {
    // Only SUCCESS and ERROR are handled; any other state leaves the previous numbers in place.
    mUserRepository.loadHomeNoticeCount().observe(this, data -> {
      switch (data.getState()) {
        case SUCCESS:
          // getOrdinaryCount feeds the to-do card and getAlarmCount the work-order card; for
          // example, 3 and 2 show as "3" and "2" and set the home badge to 5.
          int todoCount = data.getData().getOrdinaryCount();
          int workOrderCount = data.getData().getAlarmCount();
          // Converted to String because setText(int) would treat the number as a string resource
          // id.
          mBinding.tvTodoList.setText(Integer.toString(todoCount));
          mBinding.tvWorkOrder.setText(Integer.toString(workOrderCount));
          // 更新首页菜单项的 badger 数量
          ((MainFragment)getParentFragment()).refreshHomeItemBadgerNumber(todoCount + workOrderCount);
          break;
        case ERROR:
          // The repository's message is appended to the fixed failure text.
          Toast.makeText(getContext(), "待办数量加载失败: " + data.getMessage(), Toast.LENGTH_SHORT).show();
          break;
      }
    });
  }

  private void initMenu() {

    // The request starts before the click listener is set; both act on the same adapter.
    loadUserMenu();

    mWorkspaceAdapter.setOnItemClickListener((adapter, view, position) -> {
      HomeMenuItem item = (HomeMenuItem) adapter.getItem(position);
      // Dispatch is by the displayed title, so renaming a title in Util without changing its case
      // here sends taps to the default toast.
      switch (item.getTitle()) {
        case "治安巡逻":
          startFragment((QMUIFragment) ARouter.getInstance().build("/manager/patrol_list/fragment").navigation());
          break;
        case "执法管理":
          startFragment((QMUIFragment) ARouter.getInstance().build("/manager/patrol_question_list/fragment").navigation());
          break;
        case "告警上报":
          startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/alarm_report/fragment").navigation());
          break;
        case "预警消息":
          startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/command/list/fragment").navigation());
          break;
        case "告警消息":
          startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_list/fragment").navigation());
          break;
        case "物资信息":
          startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/supplies/fragment").navigation());
          break;
        case "流程审批":
          startFragment((QMUIFragment) ARouter.getInstance().build("/oa/fragment").navigation());
          break;
        case "数据上报":
          startFragment((QMUIFragment) ARouter.getInstance().build("/monitor_point/list/fragment").navigation());
          break;
        case "减灾防灾":
          startFragment((QMUIFragment) ARouter.getInstance().build("/disaster/list/fragment").navigation());
          break;
        case "拥军拥属":
          startFragment((QMUIFragment) ARouter.getInstance().build("/soldier/list/fragment").navigation());
          break;
        case "队伍管理":
          startFragment((QMUIFragment) ARouter.getInstance().build("/team/list/fragment").navigation());
          break;
        case "计划":
          startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/plan/list/fragment").navigation());
          break;
        case "检查":
          startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/task/list/fragment").navigation());
          break;
        case "整改":
          startFragment((QMUIFragment) ARouter.getInstance().build("/inspection/reform/list/fragment").navigation());
          break;

        // 养老院
        case "养老院":
          // Three titles share this route and differ only by the civil_type extra: 0 for 养老院, 1
          // for 孤儿院, 2 for 救助站.
          startFragment((QMUIFragment) ARouter.getInstance().build("/civil/list/fragment")
              .withInt("civil_type", 0).navigation());
          break;
        // 弱势群体
        case "弱势群体":
          startFragment((QMUIFragment) ARouter.getInstance().build("/civil/vulnerable_list/fragment").navigation());
          break;
        // 孤儿院
        case "孤儿院":
          startFragment((QMUIFragment) ARouter.getInstance().build("/civil/list/fragment")
              .withInt("civil_type", 1).navigation());
          break;
        // 救助站
        case "救助站":
          startFragment((QMUIFragment) ARouter.getInstance().build("/civil/list/fragment")
            .withInt("civil_type", 2).navigation());
          break;

        case "补助信息":
          startFragment((QMUIFragment) ARouter.getInstance().build("/civil/subsidy_list/fragment").navigation());
          break;

        case "通讯录":
          startFragment((QMUIFragment) ARouter.getInstance().build("/contact/list/fragment").navigation());
          break;

        case "调查与统计":
          startFragment((QMUIFragment) ARouter.getInstance().build("/survey/list/fragment").navigation());
          break;
        default:
          // Any title without a case ends here with a not-yet-available toast.
          Toast.makeText(getContext(), "此功能尚未开放~", Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void loadUserMenu() {
    mUserRepository.menus().observe(this, data -> {

      switch (data.getState()) {
        case LOADING:
          // true shows the empty view's loading indicator while the request runs.
          mEmptyView.show(true);
          break;

        case SUCCESS:
          // Sets the no-menu-permission text before the new list is set; the adapter displays it
          // only if that list is empty.
          mEmptyView.show("菜单权限为空", null);
          mWorkspaceAdapter.setNewData(Util.getMenuListByDTOList(data.getData()));
          break;

        case ERROR:
          // The retry button calls loadUserMenu again, which issues a new request and observes it
          // with a new observer.
          mEmptyView.show(false,
              "用户菜单加载失败", data.getMessage(),
              "点击重试", view -> loadUserMenu());
          break;
      }
    });
  }

}
