/*
 * Form for dispatching a new task under the plan passed in through ARouter. The leader and risk
 * points come from custom bottom pickers and are kept in fields, while start and end times live
 * only in their text views. The confirm button checks leader, risk points, start time and end time
 * in that order, shows the first failure in a popup, and otherwise sends all values to
 * EmergencyRepository; success closes the fragment and failure shows the returned message.
 */
package com.solrivia.nx.app.emergency.disaster.detail.dispatch;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.time_picker.TimePickerPopup;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchPlanFragmentBinding;
import com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.LeaderPicker;
import com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker.RiskAreaPicker;
import com.solrivia.nx.core.domain.http.emergency.DisasterPlanDetailBean;
import com.solrivia.nx.core.domain.http.gis.RiskAreaBean;
import com.solrivia.nx.core.domain.http.user.ContactPersonVO;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.EmergencyRepository;

import java.util.List;

@Route(path = "/disaster/dispatch/fragment")
public class DispatchPlanFragment extends BaseFragment {
    private DisasterDispatchPlanFragmentBinding mBinding;
    /**
     * Created in onViewCreated with back press and outside touch disabled, so only the request
     * observer closes it.
     */
    private LoadingPopupView mLoadingPopup;

    private EmergencyRepository mEmergencyRepository = RepositoryManager.getInstance().getRepository(EmergencyRepository.class);
    /**
     * Set only by the leader picker callback; null means no leader chosen yet and blocks
     * submission.
     */
    private ContactPersonVO mLeaderPerson;
    /**
     * Replaced wholesale by each risk-area picker result; empty or null blocks submission.
     */
    private List<RiskAreaBean> mAddressList;

    /**
     * Injected in onCreate and passed unchanged to the dispatch request as the parent plan.
     */
    @Autowired(name = "disaster_detail_bean")
    DisasterPlanDetailBean mParentPlan;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the confirm button can read mParentPlan.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.disaster_dispatch_plan_fragment, null, false);

        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View rootView) {
        super.onViewCreated(rootView);

        mBinding.topBarLayout.setTitle("派发任务");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            popBackStack();
        });

        mLoadingPopup = new XPopup.Builder(getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).asLoading();

        // The picker's callback stores the chosen person and shows its name.
        mBinding.tvLeader.setOnClickListener(view ->
                new XPopup.Builder(view.getContext())
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new LeaderPicker(view.getContext(), leader -> {
                                    mLeaderPerson = leader;
                                    mBinding.tvLeader.setText(leader.getName());
                                })
                        ).show()
        );

        // Selected area names are joined with commas for display, e.g. areas A and B show "A,B";
        // an empty selection clears the text.
        mBinding.tvPoint.setOnClickListener(view ->
                new XPopup.Builder(view.getContext())
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new RiskAreaPicker(view.getContext(), riskAreas -> {
                            mAddressList = riskAreas;

                            StringBuilder builder = new StringBuilder();

                            for (int i = 0; i < riskAreas.size(); i++) {
                                if (i != 0) {
                                    builder.append(",");
                                }
                                builder.append(riskAreas.get(i).getName());
                            }

                            mBinding.tvPoint.setText(builder.toString());
                        })).show()
        );

        // The chosen date is formatted with TimeUtils' default pattern and that text is later sent
        // as the start time.
        mBinding.tvStartTime.setOnClickListener(view -> new XPopup.Builder(view.getContext())
                .asCustom(new TimePickerPopup(view.getContext(), date -> {
                    // A null date, such as from a cancelled pick, leaves the previous text
                    // untouched.
                    if (date != null) {
                        mBinding.tvStartTime.setText(TimeUtils.date2String(date));
                    }
                }))
                .show()
        );

        mBinding.tvEndTime.setOnClickListener(view -> new XPopup.Builder(view.getContext())
                .asCustom(new TimePickerPopup(view.getContext(), date -> {
                    if (date != null) {
                        mBinding.tvEndTime.setText(TimeUtils.date2String(date));
                    }
                }))
                .show()
        );

        // Name, content and remark are sent as typed with no emptiness check.
        mBinding.btnEnter.setOnClickListener(view -> {
            if (mLeaderPerson == null) {
                showErrorPopup("派发任务失败","负责人不能为空");
            } else if(CollectionUtils.isEmpty(mAddressList)) {
                showErrorPopup("派发任务失败","风险点不能为空");
            } else if(StringUtils.isEmpty(mBinding.tvStartTime.getText())){
                showErrorPopup("派发任务失败","开始时间不能为空");
            } else if(StringUtils.isEmpty(mBinding.tvEndTime.getText())){
                showErrorPopup("派发任务失败","结束时间不能为空");
            }else {
                // Each tap that passes validation starts a new request and a new observer bound to
                // this fragment's lifecycle.
                mEmergencyRepository.disasterDispatchPlan(
                        mParentPlan,
                        mBinding.etName.getText().toString(),
                        mBinding.etContent.getText().toString(),
                        mBinding.etRemark.getText().toString(),
                        mBinding.tvStartTime.getText().toString(),
                        mBinding.tvEndTime.getText().toString(),
                        mLeaderPerson,
                        mAddressList
                ).observe(this, resultStateData -> {
                    // LOADING shows the popup; SUCCESS and ERROR both dismiss it before acting.
                    switch (resultStateData.getState()) {
                        case LOADING: {
                            mLoadingPopup.show();
                            break;
                        }
                        case SUCCESS: {
                            mLoadingPopup.dismissWith(() -> {
                                popBackStack();
                            });
                            break;
                        }
                        case ERROR: {
                            // The error dialog opens only once the loading popup has finished
                            // dismissing.
                            mLoadingPopup.dismissWith(()->{
                                showErrorPopup("派发任务失败",resultStateData.getMessage());

                            });
                            break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Shows a confirm-only dialog with no confirm listener, so it just closes.
     */
    private void showErrorPopup(String title,String msg){
        new XPopup.Builder(getContext())
                .asConfirm(title,msg, null)
                .show();
    }
}
