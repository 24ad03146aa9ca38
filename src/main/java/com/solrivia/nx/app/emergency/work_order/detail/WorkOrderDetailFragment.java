/*
 * Shows one emergency work order with its alarm and lets the user act on it. After ARouter injects
 * the order id, loadData asks the emergency repository for the order, and onLoadDataSuccess then
 * fills the map marker, the alarm text and photos, the person list and the bottom buttons. All
 * three bottom buttons share onActionClick, which picks an action from the cached mWorkOrder's
 * status: accept or transfer while the status is 1, otherwise view or upload results. Accept and
 * transfer both call loadData again on success, so the whole screen and the button set are rebuilt
 * from fresh server data.
 */
package com.solrivia.nx.app.emergency.work_order.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.overlays.GisMakerOverlay;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.WorkOrderDetailFragmentBinding;
import com.solrivia.nx.app.emergency.work_order.detail.transfer.TransferPickerPopup;
import com.solrivia.nx.core.domain.http.emergency.Alarm;
import com.solrivia.nx.core.domain.http.emergency.AlarmWorkOrder;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;
import com.tianditu.android.maps.GeoPoint;

import java.util.Arrays;
import java.util.UUID;

/**
 * Reached through this ARouter path; like the targets this class opens, callers get the fragment
 * from navigation() and start it as a QMUIFragment.
 */
@Route(path = "/emergency/work_order_info/fragment")
public class WorkOrderDetailFragment extends BaseFragment {

    private static final String TAG = "WorkOrderDetailFragment";

    // Injected by WorkOrderDetailFragment$$ARouter$$Autowired from the "work_order_id" argument
    int mWorkOrderId;
    /**
     * Inflated in onCreateView and read by every later step, so nothing may touch it before the
     * view exists.
     */
    private WorkOrderDetailFragmentBinding mBinding;
    /**
     * One non-cancellable loading popup shared by the accept and transfer requests; only their
     * observers close it.
     */
    private LoadingPopupView mLoadingPopup;
    private EmergencyRepository mRepository;
    /**
     * Stays null until the first successful load; the click listeners that read it are attached
     * only after it is assigned, so a click never sees null.
     */
    private AlarmWorkOrder mWorkOrder;

    /**
     * Loaded in onViewCreated; the alarm and blue icons get explicit bounds there because the
     * image spans that draw them use the drawable's bounds, while the red one only feeds the map
     * marker.
     */
    private Drawable mIcAlarm;
    private Drawable mIcLocationRed;
    private Drawable mIcLocationBlue;

    public WorkOrderDetailFragment() {
        // Fetched once at construction from the shared RepositoryManager and reused for the load,
        // accept and transfer requests.
        mRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData reads mWorkOrderId; onCreate always precedes onViewCreated,
        // where the load is scheduled.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.work_order_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle(R.string.work_order_details_title);
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(backView -> popBackStack());

        // Back press and outside taps are disabled so the user cannot close the popup while a
        // request is still running.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        final Context context = getContext();
        // Sizes go through dp2px so they scale with density, e.g. 20 dp becomes 60 px on a
        // density-3 screen.
        mBinding.layoutContent.setRadius(QMUIDisplayHelper.dp2px(context, 20), 3);
        mBinding.layoutContent.setShadowElevation(QMUIDisplayHelper.dp2px(context, 12));
        mBinding.tvMessage.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        mBinding.tvVideo.setRadius(QMUIDisplayHelper.dp2px(context, 5));
        mBinding.btnLeft.setChangeAlphaWhenPress(true);
        mBinding.btnCenter.setChangeAlphaWhenPress(true);
        mBinding.btnRight.setChangeAlphaWhenPress(true);

        mIcAlarm = context.getDrawable(R.mipmap.ic_alarm);
        mIcLocationBlue = context.getDrawable(R.mipmap.ic_location_blue);
        mIcLocationRed = context.getDrawable(R.mipmap.ic_location_red);

        // Alarm icon is 15×15 dp and the blue pin 12 dp wide by 15 dp tall; without bounds a span
        // drawable would have zero size.
        mIcAlarm.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 15));
        mIcLocationBlue.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 15));

        // Loading is deferred through runAfterAnimation rather than started at once.
        runAfterAnimation(this::loadData);
    }

    private void loadData() {
        // Buttons stay hidden until the status is known; a status other than 1, 2 or 3 leaves them
        // hidden, since no switch case shows them.
        mBinding.btnLeft.setVisibility(View.INVISIBLE);
        mBinding.btnCenter.setVisibility(View.INVISIBLE);
        mBinding.btnRight.setVisibility(View.INVISIBLE);
        // Each call observes a new LiveData bound to this fragment's lifecycle; its LOADING,
        // SUCCESS and ERROR states drive the empty view.
        mRepository.getAlarmWorkOrderById(mWorkOrderId).observe(this, data -> {
            switch (data.getState()) {
                case LOADING:
                    mBinding.emptyView.show(true);
                    break;
                case SUCCESS:
                    mBinding.emptyView.hide();
                    onLoadDataSuccess(data.getData());
                    break;
                case ERROR:
                    // Error state keeps the empty view visible with a fixed title and the
                    // repository's message as detail.
                    mBinding.emptyView.show("工单详情加载失败", data.getMessage());
                    break;
            }
        });
    }

    private void onLoadDataSuccess(AlarmWorkOrder workOrder) {
        mWorkOrder = workOrder;
        // 告警信息
        Alarm alarm = workOrder.getAlarm();
        if (alarm != null) {
            // Degrees become integer microdegrees with Y passed first as latitude, e.g. 30.5
            // becomes 30500000; the int cast truncates any finer fraction.
            GeoPoint geoPoint = new GeoPoint((int) (alarm.getNewLocationY() * 1e6), (int) (alarm.getNewLocationX() * 1e6));
            GisMakerOverlay makerOverlay = new GisMakerOverlay<>(mIcLocationRed, alarm.getNewName(), geoPoint);
            mBinding.mapView.getController().setCenter(geoPoint);
            // A reload (after accept or transfer) replaces the marker instead of stacking another.
            mBinding.mapView.removeAllOverlay();
            mBinding.mapView.addOverlay(makerOverlay);
            mBinding.tvAlarmType.setText(alarm.getNewTypeName());
            mBinding.tvAlarmTime.setText(alarm.getAlarmDate());

            // 把其他告警信息放到列表上
            TitleTextAdapter alarmAdapter = new TitleTextAdapter(R.layout.alarm_info_item);
            alarmAdapter.addData(new TitleTextItem("告警人：", alarm.getReportName()));
            alarmAdapter.addData(new TitleTextItem("告警人电话：", alarm.getReportPhone()));
            alarmAdapter.addData(new TitleTextItem("主要内容：", alarm.getNewContent()));
            // Adapters and layout managers are rebuilt on every successful load, so a reload
            // replaces the rows instead of appending to them.
            mBinding.recyclerAlarmInfo.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.recyclerAlarmInfo.setAdapter(alarmAdapter);

            // The "[icon]" placeholder is exactly 6 characters, so the span over 0..6 swaps the
            // whole placeholder for the drawable and leaves the name text untouched.
            QMUIAlignMiddleImageSpan imageSpan1 = new QMUIAlignMiddleImageSpan(mIcAlarm, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.5f);
            String imageText1 = "[icon]" + alarm.getNewName();
            SpannableString spannableString1 = new SpannableString(imageText1);
            spannableString1.setSpan(imageSpan1, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvAlarmTitle.setText(spannableString1);

            QMUIAlignMiddleImageSpan imageSpan2 = new QMUIAlignMiddleImageSpan(mIcLocationBlue, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.5f);
            // Same placeholder trick puts the blue pin in front of the address.
            String imageText2 = "[icon]" + alarm.getNewAddress();
            SpannableString spannableString2 = new SpannableString(imageText2);
            spannableString2.setSpan(imageSpan2, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.tvAlarmLocation.setText(spannableString2);

            // Photos are loaded only when the order carries an alarm, because the ids come from
            // it.
            loadAlarmPhoto(alarm.getSceneFileIds());
        }

        // 工单信息
        mBinding.tvWorkOrderTitle.setText("我的工单(" + workOrder.getNumber() + ")");
        // Status 1 shows the accept and transfer buttons; 2 and 3 share the result view and upload
        // buttons; the center button stays hidden in every case, and onActionClick tests status 1
        // again to choose the matching action.
        switch (workOrder.getStatus()) {
            case 1:
                mBinding.tvWorkOrderStatus.setText("待处理");
                mBinding.btnLeft.setText("接收任务");
                mBinding.btnRight.setText("分派任务");
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnCenter.setVisibility(View.INVISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                mBinding.tvWorkOrderStatus.setText("处理中");
                // 查看历史工单（结果列表）
                mBinding.btnLeft.setText("结果查看");
                mBinding.btnRight.setText("上传结果");
                mBinding.btnLeft.setVisibility(View.VISIBLE);
                mBinding.btnCenter.setVisibility(View.INVISIBLE);
                mBinding.btnRight.setVisibility(View.VISIBLE);
                break;
            default:
        }
        // 人员信息
        TitleTextAdapter personAdapter = new TitleTextAdapter(R.layout.alarm_info_item);
        personAdapter.addData(new TitleTextItem("负责人：", workOrder.getParentName()));
        personAdapter.addData(new TitleTextItem("负责人电话：", workOrder.getParentPhone()));
        personAdapter.addData(new TitleTextItem("执行时间：", workOrder.getOrderDate()));
        personAdapter.addData(new TitleTextItem("完成时间：", workOrder.getRequirementCompleteDate()));
        personAdapter.addData(new TitleTextItem("备注：", workOrder.getRemark()));
        mBinding.recyclerWorkOrderInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerWorkOrderInfo.setAdapter(personAdapter);

        // 消息
        mBinding.tvMessage.setOnClickListener(v -> {
            // Chat opens against the order's XMPP account and is labelled with the responsible
            // person's name.
            startFragment((QMUIFragment) ARouter.getInstance().build("/chat/fragment")
                    .withString("xmpp_account", mWorkOrder.getXmppAccount())
                    .withString("contact_name", mWorkOrder.getParentName())
                    .navigation());
        });
        // 视频
        mBinding.tvVideo.setOnClickListener(v -> {
            // A fresh random UUID per tap gives each call its own room, and is_new_call marks this
            // side as the caller.
            startFragment((QMUIFragment) ARouter.getInstance().build("/video_chat/fragment")
                    .withString("room_id", UUID.randomUUID().toString())
                    .withBoolean("is_new_call", true)
                    .withInt("called_party_id", mWorkOrder.getParentPersonId())
                    .withString("called_party_xmpp_account", mWorkOrder.getXmppAccount())
                    .navigation());
        });
        // 底部操作按钮
        mBinding.btnLeft.setOnClickListener(this::onActionClick);
        // setOnClickListener keeps one listener per view, so reloads replace these handlers rather
        // than stack them; each reads mWorkOrder at click time and so sees the latest order.
        mBinding.btnCenter.setOnClickListener(this::onActionClick);
        mBinding.btnRight.setOnClickListener(this::onActionClick);
    }

    private void loadAlarmPhoto(String photoIds) {
        // Null or empty ids leave the photo list as it is, with no adapter set on a first load.
        if (TextUtils.isEmpty(photoIds))
            return;
        mBinding.recyclerAlarmPhoto.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Ids are comma-separated, e.g. "12,13" yields two thumbnails in a horizontal list.
        mBinding.recyclerAlarmPhoto.setAdapter(new NetworkPhotoAdapter(R.layout.photo_dp_100x75_item, Arrays.asList(photoIds.split(",")))
                .useDefaultImageViewer((imageViewer, position) -> {
                    // 更新最新的位置信息 并滚动到这个位置
                    mBinding.recyclerAlarmPhoto.scrollToPosition(position);
                    // Scrolling first lets the layout manager return the thumbnail view for that
                    // position, which the viewer then uses as its source view.
                    ImageView imageView = (ImageView) mBinding.recyclerAlarmPhoto.getLayoutManager().findViewByPosition(position);
                    imageViewer.updateSrcView(imageView);
                }));
    }

    private void onActionClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_left) {
            // Pending orders (status 1) accept on the left button; every other status opens the
            // result list.
            if (mWorkOrder.getStatus() == 1) {
                mRepository.acceptAlarmWorkOrder(mWorkOrder.getAlarmId(), mWorkOrder.getNumber(), mWorkOrder.getId())
                        .observe(this, data -> {
                            switch (data.getState()) {
                                case LOADING:
                                    mLoadingPopup.show();
                                    break;
                                case SUCCESS:
                                    Toast.makeText(getContext(), "分派任务成功！", Toast.LENGTH_SHORT).show();
                                    // Reload runs before the popup closes; it hides the buttons
                                    // again and shows the set that fits the new status.
                                    loadData();
                                    mLoadingPopup.dismiss();
                                    break;
                                case ERROR:
                                    // dismissWith shows the failure dialog only after the loading
                                    // popup has finished closing, so the two never overlap; the
                                    // null listener means the dialog just closes.
                                    mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                                            .asConfirm("分派任务失败", data.getMessage(), null)
                                            .show()

                                    );
                                    break;
                            }
                        });
            } else {
                // 结果查看
                startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_result_list/fragment")
                        .withInt("work_order_id", mWorkOrder.getId())
                        .navigation());
            }
        } else if (id == R.id.btn_center) {
            // Center button opens the same result list as the left button's non-pending path.
            startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_result_list/fragment")
                    .withInt("work_order_id", mWorkOrder.getId())
                    .navigation());
        } else if (id == R.id.btn_right) {
            if (mWorkOrder.getStatus() == 1) {
                // 转单
                Context context = v.getContext();
                // The picker is scoped to this order's alarm; its callback gets the chosen
                // person's user id, name and team, which go into the transfer request.
                new XPopup.Builder(context)
                        .asCustom(new TransferPickerPopup(context, mWorkOrder.getAlarmId(), bean -> {
                                    mRepository.transferWorkOrder(mWorkOrder.getId(), bean.getUserId(),
                                            bean.getPersonName(), mWorkOrder.getAlarmId(), mWorkOrder.getNumber(),
                                            bean.getTeamId()
                                            )
                                            .observe(this, data -> {
                                                switch (data.getState()) {
                                                    case LOADING:
                                                        mLoadingPopup.show();
                                                        break;
                                                    case SUCCESS:
                                                        // Like accept, a successful transfer reloads the
                                                        // order so the status and buttons follow the server.
                                                        loadData();
                                                        mLoadingPopup.dismiss();
                                                        break;
                                                    case ERROR:
                                                        // Failure reuses the close-then-confirm sequence,
                                                        // with the transfer error message.
                                                        mLoadingPopup.dismissWith(() -> new XPopup.Builder(getContext())
                                                                .asConfirm("工单转单失败", data.getMessage(), null)
                                                                .show()

                                                        );
                                                        break;
                                                }
                                            });
                                }
                        )).show();
            } else {
                // 上传结果（结果上报）
                startFragment((QMUIFragment) ARouter.getInstance().build("/emergency/work_order_result_report/fragment")
                        .withSerializable("work_order_bean", mWorkOrder)
                        .navigation());
            }
        }
    }

}
