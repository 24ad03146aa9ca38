/*
 * Shows an image-upload field as a three-column photo grid backed by a PhotoAdapter. When the item
 * is enabled, each photo has a delete control, and a footer tile opens the Matisse picker for one
 * image with camera capture; the result goes to the owning FormFragment under this item's request
 * code. addPhoto is how a picked image is added to the grid. Initial photos come from the
 * definition's bracketed default list and from any stored answer. On gathering, the adapter's file
 * ids replace the base value and both type codes become 1.
 */
package com.solrivia.nx.app.user.survey.form.items;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.solrivia.nx.app.core.adapter.PhotoAdapter;
import com.solrivia.nx.app.user.R;
import com.solrivia.nx.app.user.databinding.FormFileItemBinding;
import com.solrivia.nx.app.user.survey.form.FormFragment;
import com.solrivia.nx.core.domain.http.user.FormFieldFormatBean;
import com.solrivia.nx.core.domain.http.user.FormGatherDataBean;
import com.solrivia.nx.core.domain.http.user.StatisticalDataBean;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * 表单文件上传item
 */
public class FormFileItem extends BaseFromItem {

    private FormFragment mFragment;
    private FormFileItemBinding mBinding;
    /**
     * Passed to forResult and exposed by getRequestCode so that a picker result can be matched to
     * this item.
     */
    private int mRequestCode;

    private PhotoAdapter mAdapter;

    /**
     * 初始化
     *
     * @param fragment            Fragment
     * @param requestCode         requestCode
     * @param enabled             是否可编辑
     * @param formFieldFormatBean 表单定义数据
     */
    public FormFileItem(FormFragment fragment, int requestCode, boolean enabled, FormFieldFormatBean formFieldFormatBean) {
        // The fragment's context is used to inflate the layout, so the fragment must already be
        // attached to a context.
        super(fragment.getContext(), enabled, formFieldFormatBean);

        mFragment = fragment;
        mRequestCode = requestCode;

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.form_file_item, null, false);
        mBinding.setItem(getFormItemBean());

        if (isEnabled()) {
            mAdapter = new PhotoAdapter(R.layout.photo_upload_item);
            mAdapter.addChildClickViewIds(R.id.tv_delete);
            // The view id check limits removal to clicks on the delete control, which removes the
            // photo at that position.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_delete) {
                    adapter.remove(position);
                }
            });
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.photo_add_img_footer, null);
            footerView.setOnClickListener(v -> {
                Matisse.from(mFragment)
                        //选择图片
                        .choose(MimeType.ofImage())
                        //最大选择数量为1
                        .maxSelectable(1)
                        //是否选择相机
                        .capture(true)
                        //相机和文件路径相关信息
                        .captureStrategy(new CaptureStrategy(true, getContext().getString(R.string.photo_provider_authorities), "file_field"))
                        //请求码
                        .forResult(mRequestCode);
            });
            // The footer is shown even when there are no photos and flows with the grid cells, so
            // the add tile sits after the last photo.
            mAdapter.setFooterWithEmptyEnable(true);
            mAdapter.setFooterViewAsFlow(true);
            mAdapter.setFooterView(footerView);
        } else {
            // Read-only items use a different item layout and get no footer or delete handling.
            mAdapter = new PhotoAdapter(R.layout.photo_item);
        }
        // The default value must be non-null. For example, "[id1,id2]" becomes "id1" and "id2",
        // while "[]" yields one empty string that the isEmpty check skips.
        String[] strings = formFieldFormatBean.getFormVal().replace("[", "").replace("]", "").trim().split(",");
        for (String string : strings) {
            if (!StringUtils.isEmpty(string)) {
                mAdapter.addData(new PhotoAdapter.Item(string, null));
            }
        }

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public View getView() {
        return mBinding.getRoot();
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    @Override
    public FormGatherDataBean getFormGatherDataBean() {
        FormGatherDataBean formGatherDataBean = super.getFormGatherDataBean();
        // The data value comes from the adapter's file ids instead of the base value, and both
        // codes change from the base 0 to 1.
        formGatherDataBean.setDataValue(mAdapter.getFileIds());
        formGatherDataBean.setType(1);
        formGatherDataBean.setDataType(1);
        return formGatherDataBean;
    }

    @Override
    public void setStatisticalDataBean(StatisticalDataBean statisticalDataBean) {
        super.setStatisticalDataBean(statisticalDataBean);
        // Stored file ids are added after any defaults from the definition, with an empty string
        // as the second item argument; empty pieces, such as one left by a trailing comma, are
        // skipped.
        for (String fileId : statisticalDataBean.getDataValue().split(",")) {
            if (!StringUtils.isEmpty(fileId)) {
                this.mAdapter.addData(new PhotoAdapter.Item(fileId, ""));
            }
        }
    }

    /**
     * 添加一张图片
     *
     * @param item 图片
     */
    public void addPhoto(PhotoAdapter.Item item) {
        mAdapter.addData(item);
    }
}
