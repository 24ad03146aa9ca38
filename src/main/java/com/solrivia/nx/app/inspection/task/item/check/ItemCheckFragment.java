/*
 * Records the outcome of one inspection check item and submits it. The route arguments decide the
 * mode: with an item id and a name, the name is shown read-only and the existing item is checked;
 * otherwise the user types a name and a new item is added under the task and object. The user
 * picks qualified or not, gives a rectification time when not qualified, and adds remarks and
 * photos, and submit sends it all. Each photo is uploaded as soon as it is chosen, and one loading
 * popup is shared by uploads and submission.
 */
package com.solrivia.nx.app.inspection.task.item.check;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.core.popup.time_picker.TimePickerPopup;
import com.solrivia.nx.app.inspection.R;
import com.solrivia.nx.app.inspection.databinding.TaskItemCheckFragmentBinding;
import com.solrivia.nx.core.StateData;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.InspectionRepository;
import com.solrivia.nx.core.repository.UserRepository;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.SimpleDateFormat;
import java.util.List;

@Route(path = "/inspection/task/item/check/fragment")
public class ItemCheckFragment extends BaseFragment {

    /**
     * Used by mFormat to write the picked rectification time into tvTime, which submit then sends
     * as text.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Matches the Matisse picker result in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 1;

    private TaskItemCheckFragmentBinding mBinding;

    private UserRepository mUserRepository = RepositoryManager.getInstance().getRepository(UserRepository.class);

    private InspectionRepository mInspectionRepository = RepositoryManager.getInstance()
            .getRepository(InspectionRepository.class);

    /**
     * Holds uploaded photos, each with its returned file id and local path; the footer view adds
     * more.
     */
    private PhotoAdapter mPhotoAdapter = new PhotoAdapter(R.layout.photo_upload_item);

    private SimpleDateFormat mFormat = new SimpleDateFormat(FORMAT);

    /**
     * Built in onViewCreated with back press and outside touches disabled, so it closes only when
     * an observer dismisses it.
     */
    private LoadingPopupView mLoadingPopup;

    @Autowired(name = "task_id")
    int mTaskId;

    @Autowired(name = "object_id")
    int mObjectId;

    @Autowired(name = "item_id")
    int mItemId;

    /**
     * Absent arguments leave mItemId at 0 and mItemName null, which isAddItem reads as add mode.
     */
    @Autowired(name = "item_name")
    String mItemName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four route fields before onViewCreated and submit read them.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.task_item_check_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        Context context = getContext();
        mBinding.topBarLayout.setTitle("检查项");
        mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
        mBinding.btnEnter.setChangeAlphaWhenPress(true);
        mBinding.btnEnter.setOnClickListener(v -> submit());
        // The time row is hidden only for qualified; any other choice shows it.
        mBinding.groupResult.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_qualified) {
                mBinding.tvTimeTitle.setVisibility(View.GONE);
                mBinding.tvTime.setVisibility(View.GONE);
            } else {
                mBinding.tvTimeTitle.setVisibility(View.VISIBLE);
                mBinding.tvTime.setVisibility(View.VISIBLE);
            }
        });
        mBinding.tvTime.setOnClickListener(v -> new XPopup.Builder(getContext())
                .asCustom(new TimePickerPopup(v.getContext(), date -> {
                    // A null date leaves the previous text in tvTime unchanged.
                    if (date != null) {
                        mBinding.tvTime.setText(mFormat.format(date));
                    }
                })).show());
        mLoadingPopup = new XPopup.Builder(context).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).asLoading();

        if (isAddItem()) {
            mBinding.etName.setEnabled(true);
        } else {
            mBinding.etName.setText(mItemName);
            mBinding.etName.setEnabled(false);
        }

        View footerView = LayoutInflater.from(context).inflate(R.layout.photo_add_img_footer, null);
        // Opens the picker for a single image with camera capture allowed; captured files go
        // through the FileProvider authority named in resources.
        footerView.setOnClickListener(v -> Matisse.from(this)
                .choose(MimeType.ofImage())
                .maxSelectable(1)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, getString(R.string.photo_provider_authorities),
                        "alarm_report"))
                .forResult(REQUEST_CODE_CHOOSE));
        // Shows the footer even when there are no photos, so the first one can be added.
        mPhotoAdapter.setFooterWithEmptyEnable(true);
        mPhotoAdapter.setFooterViewAsFlow(true);
        mPhotoAdapter.setFooterView(footerView);
        mPhotoAdapter.addChildClickViewIds(R.id.tv_delete);
        mPhotoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_delete) {
                // Drops the photo at the tapped position from the list that submit reads file ids
                // from.
                adapter.remove(position);
            }
        });
        // Three photos per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        mBinding.recyclerView.setAdapter(mPhotoAdapter);
    }

    // Without an existing item id and name the user enters a new check item
    private boolean isAddItem() {
        // Either condition is enough: item_id 7 with no item_name still counts as adding a new
        // item.
        return mItemId == 0 || StringUtils.isEmpty(mItemName);
    }

    private void submit() {
        // Validation stops at the first failure, showing a popup and sending nothing.
        if (isAddItem() && StringUtils.isEmpty(mBinding.etName.getText())) {
            showErrorPopup("参数异常", "检查项名称不能为空");
            return;
        }
        String result;
        String time = "";
        // Any other state, including no radio button checked, is treated as not qualified and
        // needs a time.
        if (mBinding.groupResult.getCheckedRadioButtonId() == R.id.radio_qualified) {
            result = "合格";
        } else {
            if (StringUtils.isEmpty(mBinding.tvTime.getText())) {
                showErrorPopup("参数异常", "当检查结果不合格时，整改时间不能为空");
                return;
            }
            result = "不合格";
            time = mBinding.tvTime.getText().toString();
        }
        // Adding sends the task, the object and the typed name, while checking an existing item
        // sends only its id; for qualified results time stays empty.
        if (isAddItem()) {
            mInspectionRepository.inspectTaskAddItemCheck(mTaskId, mObjectId,
                    mBinding.etName.getText().toString(),
                    result,
                    mBinding.etContent.getText().toString(),
                    mPhotoAdapter.getFileIds(),
                    time)
                    .observe(this, mSubmitObserver);
        } else {
            mInspectionRepository.inspectTaskItemCheck(mItemId,
                    result,
                    mBinding.etContent.getText().toString(),
                    mPhotoAdapter.getFileIds(),
                    time)
                    .observe(this, mSubmitObserver);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and a null intent.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = Matisse.obtainPathResult(data);
            for (final String path : paths) {
                // Each chosen path is uploaded on its own; a photo enters the adapter only after
                // its upload succeeds, paired with the returned id.
                mUserRepository.upload(path).observe(this, state -> {
                    switch (state.getState()) {
                        case LOADING:
                            mLoadingPopup.show();
                            break;
                        case SUCCESS:
                            mLoadingPopup.dismiss();
                            mPhotoAdapter.addData(new PhotoAdapter.Item(state.getData().getId(), path));
                            break;
                        case ERROR:
                            // The error popup opens only after the loading popup has finished
                            // dismissing.
                            mLoadingPopup.dismissWith(
                                    () -> showErrorPopup("图片上传失败", state.getMessage()));
                            break;
                    }
                });
            }
        }
    }

    /**
     * Shared by both submit calls; on success it shows a toast and leaves this fragment once the
     * loading popup has closed.
     */
    private Observer<StateData<String>> mSubmitObserver = state -> {
        switch (state.getState()) {
            case LOADING:
                mLoadingPopup.show();
                break;
            case SUCCESS:
                mLoadingPopup.dismissWith(() -> {
                    Toast.makeText(getContext(), "检查审核完成！", Toast.LENGTH_SHORT).show();
                    popBackStack();
                });
                break;
            case ERROR:
                mLoadingPopup.dismissWith(() -> showErrorPopup("审核结果提交失败", state.getMessage()));
                break;
        }
    };

    private void showErrorPopup(String title, String msg) {
        // A confirm dialog with no confirm listener, so confirming just closes it.
        new XPopup.Builder(getContext()).asConfirm(title, msg, null).show();
    }
}
