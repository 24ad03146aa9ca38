/*
 * Renders a survey form from a server-supplied field layout and either lets the user fill in and
 * submit it or shows stored statistics read-only. After the routed arguments are injected in
 * onCreate, loadFormFormat fetches the form model, builds one item view per field into the layout
 * and records each item in mItems. In read-only mode, loadFormData then fetches the stored
 * statistics and hands each item its value. report walks mItems to collect one gather bean per
 * item, and onActivityResult walks it to route uploaded photos to the file item whose request code
 * matches.
 */
package com.solrivia.nx.app.user.survey.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormFragmentBinding;
import com.solrivia.nx.app.user.survey.form.items.BaseFromItem;
import com.solrivia.nx.app.user.survey.form.items.FormButtonItem;
import com.solrivia.nx.app.user.survey.form.items.FormCheckboxsItem;
import com.solrivia.nx.app.user.survey.form.items.FormDatetimeItem;
import com.solrivia.nx.app.user.survey.form.items.FormFileItem;
import com.solrivia.nx.app.user.survey.form.items.FormRadiosItem;
import com.solrivia.nx.app.user.survey.form.items.FormSelectItem;
import com.solrivia.nx.app.user.survey.form.items.FormTextItem;
import com.solrivia.nx.app.user.survey.form.items.FormTextareaItem;
import com.solrivia.nx.app.user.survey.form.items.FormTitleItem;
import com.solrivia.nx.core.domain.http.user.FormFieldDataBean;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.domain.http.user.FormModelBean;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;
import com.solrivia.nx.core.domain.http.user.SurveyReportBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/survey/form/fragment")
public class FormFragment extends BaseFragment {

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);
    private FormFragmentBinding mBinding;
    private LoadingPopupView mLoadingPopup;

    /**
     * Set by ARouter.inject in onCreate from the "report_bean" argument; loadFormFormat and
     * loadFormData dereference it, so it must be present before the view is created.
     */
    @Autowired(name = "report_bean")
    SurveyReportBean mSurveyReportBean;
    /**
     * True gives an editable form with a submit button; false loads the stored data after the
     * layout is built.
     */
    @Autowired(name = "enabled")
    boolean mEnabled;

    /**
     * Holds the field items in the order they were built from the form code; the title and button
     * items are not included.
     */
    private List<BaseFromItem> mItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onViewCreated calls loadFormFormat, so both routed fields
        // are already set when the form is requested.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.form_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        mBinding.topBarLayout.setTitle("调查事件详情");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());

        // The loading popup cannot be dismissed by the back button or by an outside touch, so it
        // stays up until an upload or submit result arrives.
        mLoadingPopup = new XPopup.Builder(getContext())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asLoading();

        loadFormFormat();
    }

    private void loadFormFormat() {
        // The layout is looked up by the report's form id, while the stored values are later
        // looked up by its report id.
        mUserRepository.loadFormModelById(mSurveyReportBean.getFormId())
                .observe(FormFragment.this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mBinding.emptyView.show(true);
                            break;
                        case SUCCESS:
                            mBinding.emptyView.hide();
                            onLoadFormFormatSuccess(data.getData());
                            // Values are fetched only in read-only mode, and only after the items
                            // exist, because onLoadFormDataSuccess walks mItems to place them.
                            if (!mEnabled) {
                                loadFormData();
                            }
                            break;
                        case ERROR:
                            mBinding.emptyView.show(false,
                                    getString(R.string.load_failed),
                                    data.getMessage(),
                                    "点击重试",
                                    view -> {
                                        loadFormFormat();
                                    });
                            break;
                    }
                });
    }

    private void loadFormData() {
        mUserRepository.loadStatisticsByReportId(mSurveyReportBean.getReportId())
                .observe(FormFragment.this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mBinding.emptyView.show(true);
                            break;
                        case SUCCESS:
                            mBinding.emptyView.hide();
                            onLoadFormDataSuccess(data.getData());
                            break;
                        case ERROR:
                            mBinding.emptyView.show(false,
                                    getString(R.string.load_failed),
                                    data.getMessage(),
                                    "点击重试",
                                    view -> {
                                        loadFormData();
                                    });
                            break;
                    }
                });
    }

    private void onLoadFormFormatSuccess(FormModelBean data) {
        Context context = Objects.requireNonNull(getContext());
        // The title view goes first but is not added to mItems, so it is neither filled with data
        // nor submitted.
        mBinding.linearLayout.addView(new FormTitleItem(context, data.getFormName()).getView());
        // Counts file fields only: the first file item gets 0, the second gets 1, and so on,
        // whatever its position among the other fields.
        int i = 0;
        // formCode holds a JSON array of field descriptors, parsed here in order so the views
        // appear in the same order.
        for (FormFieldFormatBean bean : JSON.parseArray(data.getFormCode(), FormFieldFormatBean.class)) {
            View view = null;
            switch (bean.getFormType()) {
                case text:
                    FormTextItem textItem = new FormTextItem(context, mEnabled, bean);
                    mItems.add(textItem);
                    view = textItem.getView();
                    break;
                case textarea:
                    FormTextareaItem textareaItem = new FormTextareaItem(context, mEnabled, bean);
                    mItems.add(textareaItem);
                    view = textareaItem.getView();
                    break;
                case select:
                    FormSelectItem selectItem = new FormSelectItem(context, mEnabled, bean);
                    mItems.add(selectItem);
                    view = selectItem.getView();
                    break;
                case radios:
                    FormRadiosItem radiosItem = new FormRadiosItem(context, mEnabled, bean);
                    mItems.add(radiosItem);
                    view = radiosItem.getView();
                    break;
                case checkboxs:
                    FormCheckboxsItem checkboxsItem = new FormCheckboxsItem(context, mEnabled, bean);
                    mItems.add(checkboxsItem);
                    view = checkboxsItem.getView();
                    break;
                case datetime:
                    FormDatetimeItem datetimeItem = new FormDatetimeItem(context, mEnabled, bean);
                    mItems.add(datetimeItem);
                    view = datetimeItem.getView();
                    break;
                case file:
                    FormFileItem fileItem = new FormFileItem(this, i, mEnabled, bean);
                    mItems.add(fileItem);
                    view = fileItem.getView();
                    i++;
                    break;
            }
            // A form type not handled above leaves view null, so that field gets neither a view
            // nor an entry in mItems.
            if (view != null) {
                mBinding.linearLayout.addView(view);
            }
        }

        if (mEnabled) {
            // submit button
            FormButtonItem item = new FormButtonItem(context, "提交", v -> report());
            mBinding.linearLayout.addView(item.getView());
        }

        // Links each item to its field record by matching the descriptor's titleId against a field
        // name; items with no match are not given one here, and onLoadFormDataSuccess later skips
        // items whose record is null.
        for (BaseFromItem item : mItems) {
            FormFieldDataBean dataBean = queryFormFieldDataBeanByCode(data.getFormFieldList(),
                    item.getFormFieldFormatBean().getTitleId());
            if (dataBean != null) {
                item.setFormFieldDataBean(dataBean);
            }
            item.setSurveyReportBean(mSurveyReportBean);
        }
    }

    /**
     * A linear search that returns the first field whose name equals code, so with duplicate names
     * the earliest wins; it returns null when none match.
     */
    private static FormFieldDataBean queryFormFieldDataBeanByCode(List<FormFieldDataBean> dataBeans, String code) {
        for (FormFieldDataBean bean : dataBeans) {
            if (bean.getFieldName().equals(code)) {
                return bean;
            }
        }
        return null;
    }

    private void onLoadFormDataSuccess(List<StatisticalDataBean> data) {
        for (BaseFromItem item : mItems) {
            // An item without a field record has no field id to match on, so it receives no stored
            // value.
            if (item.getFormFieldDataBean() == null) continue;
            StatisticalDataBean bean = queryStatisticalDataBeanById(data, item.getFormFieldDataBean().getFieldId());
            if (bean != null) {
                item.setStatisticalDataBean(bean);
            }
        }
    }

    /**
     * Returns the first statistic whose fieldId equals id, or null if none does.
     */
    private static StatisticalDataBean queryStatisticalDataBeanById(List<StatisticalDataBean> dataBeans, int id) {
        for (StatisticalDataBean bean : dataBeans) {
            if (bean.getFieldId() == id) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 上报数据
     */
    private void report() {
        // Builds one gather bean per item in mItems order; the title and the submit button
        // contribute nothing because they are not in the list.
        List<FormGatherDataBean> formGatherDataList = new ArrayList<>();
        for (BaseFromItem item : mItems) {
            formGatherDataList.add(item.getFormGatherDataBean());
        }
        mUserRepository.saveGatherDataList(mSurveyReportBean, formGatherDataList)
                .observe(FormFragment.this, data -> {
                    switch (data.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            // Leaving the form returns to the report list, whose onResume reloads
                            // from page 1.
                            popBackStack();
                            Toast.makeText(getContext(), "表单提交成功！", Toast.LENGTH_SHORT).show();
                            break;
                        case ERROR:
                            // The failure dialog is opened from dismissWith's callback so that it
                            // appears only after the loading popup has closed.
                            mLoadingPopup.dismissWith(() -> {
                                new XPopup.Builder(getContext())
                                        .asConfirm("表单提交失败", data.getMessage(), null)
                                        .show();
                            });
                            break;
                    }
                });
    }

    // 上传照片
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored; requestCode is later matched against each
        // file item's request code.
        if (resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);

            // Each selected path is uploaded separately, so one failed upload does not stop the
            // others, and each success adds one photo.
            for (String path : paths) {
                mUserRepository.upload(path).observe(FormFragment.this, uploadData -> {
                    switch (uploadData.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            for (BaseFromItem item : mItems) {
                                if (item instanceof FormFileItem) {
                                    FormFileItem fileItem = (FormFileItem) item;
                                    // Only a file item reporting the same request code gets the
                                    // photo, built from the server-returned id and the local path.
                                    if (fileItem.getRequestCode() == requestCode) {
                                        fileItem.addPhoto(new PhotoAdapter.Item(uploadData.getData().getId(), path));
                                    }
                                }
                            }
                            break;
                        case ERROR:
                            mLoadingPopup.dismissWith(() -> {
                                new XPopup.Builder(getContext())
                                        .asConfirm("图片上传失败", uploadData.getMessage(), null)
                                        .show();
                            });
                            break;
                    }
                });
            }
        }
    }
}
