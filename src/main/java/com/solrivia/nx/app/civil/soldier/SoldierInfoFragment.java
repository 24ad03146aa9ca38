/*
 * Shows one soldier's details, using the bean and type handed over by the list screen. onCreate
 * injects both arguments. onViewCreated then sets up the top bar and name, always fills the
 * base-info grid, and adds further sections depending on the type. Each show method builds a
 * TitleTextAdapter of label and value rows, puts it in its own RecyclerView and makes that
 * section's container visible.
 */
package com.solrivia.nx.app.civil.soldier;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solrivia.nx.app.civil.R;
import com.solrivia.nx.app.civil.databinding.SoldierInfoFragmentBinding;
import com.solrivia.nx.app.core.adapter.TitleTextAdapter;
import com.solrivia.nx.app.core.adapter.TitleTextItem;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.core.domain.http.civil.SoldierBean;
import com.solrivia.nx.core.repository.CivilRepository;

/**
 * The route must match the path the list screen builds for item clicks.
 */
@Route(path = "/soldier/info/fragment")
public class SoldierInfoFragment extends BaseFragment {

    /**
     * Left package-private so the injector, which sits in the same package, can assign it
     * directly.
     */
    CivilRepository.SoldierType mSoldierType;

    SoldierBean mSoldierBaseBean;

    private SoldierInfoFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated reads mSoldierType and
        // mSoldierBaseBean.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.soldier_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        // 顶部标题栏
        mBinding.topBarLayout.setDefaultSkinAttr("bottomSeparator", R.color.soldier_topbar_background);
        mBinding.topBarLayout.setDefaultSkinAttr("background", R.color.soldier_topbar_background);
        mBinding.topBarLayout.setTitle("军人资料");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        mBinding.tvName.setText(mSoldierBaseBean.getName());

        showBaseInfo();

        // Active duty gets only the service section. Veterans get a veteran section, which repeats
        // the service fields with a former-unit label, plus a placement section. Disabled and
        // sacrificed soldiers get the service section plus a disability or death section. The
        // default case adds nothing.
        switch (mSoldierType) {
            case ActiveDuty:
                showActiveDutyInfo();
                break;
            case Veteran:
                showVeteranInfo();
                showTransfer();
                break;
            case Disabled:
                showActiveDutyInfo();
                showDisabledInfo();
                break;
            case Sacrificed:
                showActiveDutyInfo();
                showSacrificedInfo();
                break;
            default:
                break;
        }
    }

    private void showBaseInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("姓名", mSoldierBaseBean.getName()));
        adapter.addData(new TitleTextItem("性别", mSoldierBaseBean.getSex() == 1 ? "男" : "女"));
        adapter.addData(new TitleTextItem("民族", mSoldierBaseBean.getNation()));
        adapter.addData(new TitleTextItem("政治面貌", mSoldierBaseBean.getPoliticCountenanceTypeStr()));
        adapter.addData(new TitleTextItem("文化程度", mSoldierBaseBean.getEducationTypeStr()));
        adapter.addData(new TitleTextItem("婚姻状况", mSoldierBaseBean.getMaritalTypeStr()));
        adapter.addData(new TitleTextItem("出生日期", mSoldierBaseBean.getBirthday()));
        // The village row is always shown with an empty value.
        adapter.addData(new TitleTextItem("所属村镇", ""));
        adapter.addData(new TitleTextItem("户籍所在地", mSoldierBaseBean.getHouseholdRegisterAddress()));
        adapter.addData(new TitleTextItem("户籍性质", mSoldierBaseBean.getHouseholdRegisterTypeStr()));
        adapter.addData(new TitleTextItem("联系方式", mSoldierBaseBean.getPhone()));
        adapter.addData(new TitleTextItem("身份证号码", mSoldierBaseBean.getIdentity()));

        // Two columns: positions 0 to 9 take one span each, so they pair up in five rows.
        // Positions 10 and 11, phone and ID number, take the full width. The twelve items
        // therefore fill seven rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position >= 10 ? 2 : 1;
            }
        });
        // Turned off so this list does not take part in nested scrolling with its parent. The same
        // setting is repeated for each section's list.
        mBinding.recyclerBaseInfo.setNestedScrollingEnabled(false);
        mBinding.recyclerBaseInfo.setLayoutManager(layoutManager);
        mBinding.recyclerBaseInfo.setAdapter(adapter);
    }

    /**
     * Also used for disabled and sacrificed soldiers, not only for active duty.
     */
    private void showActiveDutyInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("入伍日期", mSoldierBaseBean.getEnlistedDate()));
        adapter.addData(new TitleTextItem("入伍地", mSoldierBaseBean.getEnlistedAddress()));
        adapter.addData(new TitleTextItem("部队代号", mSoldierBaseBean.getTroopsCode()));
        adapter.addData(new TitleTextItem("职衔", mSoldierBaseBean.getRankTypeStr()));
        adapter.addData(new TitleTextItem("立功受奖情况", mSoldierBaseBean.getMeritoriousType()));

        mBinding.recyclerActiveDuty.setNestedScrollingEnabled(false);
        mBinding.recyclerActiveDuty.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerActiveDuty.setAdapter(adapter);
        mBinding.layoutActiveDutyInfo.setVisibility(View.VISIBLE);
    }

    private void showVeteranInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("入伍日期", mSoldierBaseBean.getEnlistedDate()));
        adapter.addData(new TitleTextItem("入伍地", mSoldierBaseBean.getEnlistedAddress()));
        adapter.addData(new TitleTextItem("原部队代号", mSoldierBaseBean.getTroopsCode()));
        adapter.addData(new TitleTextItem("职衔", mSoldierBaseBean.getRankTypeStr()));
        adapter.addData(new TitleTextItem("立功受奖情况", mSoldierBaseBean.getMeritoriousType()));
        adapter.addData(new TitleTextItem("退役证件名称", mSoldierBaseBean.getRetirementCertificateName()));
        adapter.addData(new TitleTextItem("退役证件代号", mSoldierBaseBean.getRetirementCertificateCode()));

        mBinding.recyclerVeteran.setNestedScrollingEnabled(false);
        mBinding.recyclerVeteran.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerVeteran.setAdapter(adapter);
        mBinding.layoutVeteranInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Called only for veterans, after showVeteranInfo.
     */
    private void showTransfer() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("安置地点", mSoldierBaseBean.getPlaceAddress()));
        adapter.addData(new TitleTextItem("安置单位", mSoldierBaseBean.getPlaceCompany()));
        adapter.addData(new TitleTextItem("安置日期", mSoldierBaseBean.getPlaceDate()));
        adapter.addData(new TitleTextItem("工作状况", mSoldierBaseBean.getWorkConditionTypeStr()));
        adapter.addData(new TitleTextItem("医疗保障方式", mSoldierBaseBean.getMedicalSecurityTypeStr()));
        adapter.addData(new TitleTextItem("养老保障方式", mSoldierBaseBean.getOldAgeSecurityTypeStr()));
        adapter.addData(new TitleTextItem("住房状态", mSoldierBaseBean.getHouseTypeStr()));

        mBinding.recyclerTransfer.setNestedScrollingEnabled(false);
        mBinding.recyclerTransfer.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerTransfer.setAdapter(adapter);
        mBinding.layoutTransferInfo.setVisibility(View.VISIBLE);
    }

    private void showDisabledInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("伤残类型", mSoldierBaseBean.getDisabilityTypeStr()));
        // Appending an empty string turns the level into the String the row needs; a level of 0
        // shows as "0".
        adapter.addData(new TitleTextItem("伤残等级", mSoldierBaseBean.getDisabilityLevel() + ""));
        adapter.addData(new TitleTextItem("伤残原因", mSoldierBaseBean.getDisabilityReason()));
        adapter.addData(new TitleTextItem("证书编号", mSoldierBaseBean.getCertificateCode()));

        mBinding.recyclerDisabled.setNestedScrollingEnabled(false);
        mBinding.recyclerDisabled.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerDisabled.setAdapter(adapter);
        mBinding.layoutDisabledInfo.setVisibility(View.VISIBLE);
    }

    private void showSacrificedInfo() {
        TitleTextAdapter adapter = new TitleTextAdapter(R.layout.soldier_info_item);
        adapter.addData(new TitleTextItem("死亡类型", mSoldierBaseBean.getDeathTypeStr()));
        // Appending an empty string gives the String the row needs, whatever type the getter
        // returns.
        adapter.addData(new TitleTextItem("死亡日期", mSoldierBaseBean.getDeathDate() + ""));
        adapter.addData(new TitleTextItem("死亡原因", mSoldierBaseBean.getDeathReason()));
        adapter.addData(new TitleTextItem("安葬地点", mSoldierBaseBean.getBuryAddress()));

        mBinding.recyclerSacrificed.setNestedScrollingEnabled(false);
        mBinding.recyclerSacrificed.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mBinding.recyclerSacrificed.setAdapter(adapter);
        mBinding.layoutSacrificedInfo.setVisibility(View.VISIBLE);
    }
}
