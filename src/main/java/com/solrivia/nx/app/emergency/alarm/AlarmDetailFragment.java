/*
 * Shows one alarm's details. After injection sets mAlarmId, loadData sizes the icons and observes
 * the repository's detail request for that id, and each state change drives the empty view. On
 * success, onLoadDataSuccess centers the map on a red marker, fills the type, time and a three-row
 * info list, and writes icon-prefixed title and address lines. loadAlarmPhoto then puts the scene
 * photos in a three-column grid whose items open an image viewer.
 */
package com.solrivia.nx.app.emergency.alarm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.span.QMUIAlignMiddleImageSpan;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.adapter.NetworkPhotoAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.overlays.GisMakerOverlay;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.AlarmDetailFragmentBinding;
import com.solrivia.nx.core.domain.http.emergency.Alarm;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.AlarmRepository;
import com.tianditu.android.maps.GeoPoint;

import java.util.Arrays;

@Route(path = "/emergency/alarm_detail/fragment")
public class AlarmDetailFragment extends BaseFragment {
    /**
     * Package-private rather than private so the generated injector in the same package can assign
     * it; it stays 0 until inject runs.
     */
    int mAlarmId;
    private AlarmDetailFragmentBinding mBinding;
    private Drawable mIcAlarm;
    private Drawable mIcLocationBlue;
    private Drawable mIcLocationRed;
    private AlarmRepository mAlarmRepository = RepositoryManager.getInstance().getRepository(AlarmRepository.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the injector, which reads the "id" argument into mAlarmId; this must come before
        // loadData, which requests the alarm by that id.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.alarm_detail_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("告警详情");
        mBinding.topBarLayout.addLeftBackImageButton()
                .setOnClickListener(backView -> popBackStack());
        // Loading goes through runAfterAnimation; loadData dereferences getContext() and mBinding,
        // so it relies on the view already being created.
        runAfterAnimation(this::loadData);
    }

    private void loadData() {
        Context context = getContext();
        mIcAlarm = context.getDrawable(R.mipmap.ic_alarm);
        mIcLocationBlue = context.getDrawable(R.mipmap.ic_location_blue);
        mIcLocationRed = context.getDrawable(R.mipmap.ic_location_red);
        // Image spans draw a drawable at its bounds, so the alarm icon gets 15x15 dp and the blue
        // pin 12x15 dp here, before onLoadDataSuccess wraps them in spans; the red pin goes to the
        // map marker and is not sized here.
        mIcAlarm.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context, 15));
        mIcLocationBlue.setBounds(0, 0, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 15));
        // The observer is bound to the fragment as lifecycle owner; LOADING shows the empty view's
        // loading state, SUCCESS hides it and fills the views, ERROR shows a failure title with
        // the repository's message.
        mAlarmRepository.loadAlarmDetailById(mAlarmId)
                .observe(this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mBinding.emptyView.show(true);
                            break;
                        case SUCCESS:
                            mBinding.emptyView.hide();
                            onLoadDataSuccess(data.getData());
                            break;
                        case ERROR:
                            mBinding.emptyView.show("工单详情加载失败", data.getMessage());
                            break;
                    }
                });
    }

    private void onLoadDataSuccess(Alarm alarm) {
        // GeoPoint takes integer microdegrees, latitude first, so Y is the latitude and X the
        // longitude; Y 39.915 becomes 39915000, and the int cast truncates any further digits.
        GeoPoint geoPoint = new GeoPoint(
                (int) (alarm.getNewLocationY() * 1E6),
                (int) (alarm.getNewLocationX() * 1E6)
        );
        GisMakerOverlay marker = new GisMakerOverlay<>(mIcLocationRed, alarm.getNewName(), geoPoint);
        mBinding.mapView.getController().setCenter(geoPoint);
        mBinding.mapView.addOverlay(marker);

        mBinding.tvAlarmType.setText(alarm.getNewTypeName());
        mBinding.tvAlarmTime.setText(alarm.getAlarmDate());
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.alarm_info_item);
        adapter.addData(new TitleTextItem("告警人：", alarm.getReportName()));
        adapter.addData(new TitleTextItem("告警人电话：", alarm.getReportPhone()));
        adapter.addData(new TitleTextItem("主要内容：", alarm.getNewContent()));
        mBinding.recyclerAlarmInfo.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerAlarmInfo.setAdapter(adapter);

        // the leading "[icon]" placeholder is replaced by the image span
        QMUIAlignMiddleImageSpan span = new QMUIAlignMiddleImageSpan(mIcAlarm, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.5f);
        String newAlarmTitle = "[icon]" + alarm.getNewName();
        SpannableString spannableString = new SpannableString(newAlarmTitle);
        // The span covers indices 0 to 6, exactly the six characters of "[icon]", so only the
        // placeholder becomes the icon and the name follows it.
        spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAlarmTitle.setText(spannableString);

        QMUIAlignMiddleImageSpan addressSpan = new QMUIAlignMiddleImageSpan(mIcLocationBlue, QMUIAlignMiddleImageSpan.ALIGN_MIDDLE, 1.5f);
        String address = "[icon]" + alarm.getNewAddress();
        SpannableString addressSpannableString = new SpannableString(address);
        addressSpannableString.setSpan(addressSpan, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvAlarmLocation.setText(addressSpannableString);
        loadAlarmPhoto(alarm.getSceneFileIds());
    }

    private void loadAlarmPhoto(String sceneFileIds) {
        // A null or empty id string leaves the photo grid without an adapter, so nothing is shown.
        if (TextUtils.isEmpty(sceneFileIds)) {
            return;
        }
        mBinding.recyclerAlarmPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Ids are comma-separated, so "a,b,c" gives three photos; split drops trailing empty
        // strings, so "a,b," still gives two.
        mBinding.recyclerAlarmPhoto.setAdapter(new NetworkPhotoAdapter(R.layout.photo_dp_100x75_item, Arrays.asList(sceneFileIds.split(",")))
                .useDefaultImageViewer((view, position) -> {
                    // Scrolls the grid to the tapped photo, then passes that cell's ImageView to
                    // the viewer as its source view; findViewByPosition returns null for a cell
                    // that is not laid out.
                    mBinding.recyclerAlarmPhoto.scrollToPosition(position);
                    view.updateSrcView((ImageView) mBinding.recyclerAlarmPhoto.getLayoutManager().findViewByPosition(position));
                }));
    }
}
