/*
 * Shows a monitor point's items in a two-column grid, collects one value per item, and uploads
 * them all as one record. The arguments are injected in onCreate. The adapter is built from mItems
 * in onViewCreated. The confirm button checks every value, parses it to a float and sends a single
 * DTO through the GIS repository. The button stays disabled while the upload runs and is
 * re-enabled only on error; on success the fragment closes.
 */
package com.solrivia.nx.app.map.monitor.info.upload;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.solrivia.nx.app.core.base.BaseFragment;
import com.solrivia.nx.app.map.R;
import com.solrivia.nx.app.map.databinding.MonitorPointInfoUploadFragmentBinding;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDataUploadDTO;
import com.solrivia.nx.core.domain.http.gis.MonitorPointDetailBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/monitor_point/info/upload/fragment")
public class InfoUploadFragment extends BaseFragment {

    /**
     * Kept package-private so the generated injector in this package can assign this field and the
     * next two directly.
     */
    int mCategoryId;

    int mMonitorPointId;

    List<MonitorPointDetailBean.MonitorItem> mItems;

    private MonitorPointInfoUploadFragmentBinding mBinding;
    private GisRepository mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);
    private Adapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated reads mItems. If mItems ends up null, the Adapter
        // constructor throws.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected View onCreateView() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.monitor_point_info_upload_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    protected void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        mBinding.topBarLayout.setTitle("监测数据上传");
        mBinding.topBarLayout.addLeftBackImageButton()
                .setOnClickListener(view -> popBackStack());

        mBinding.btnEnter.setChangeAlphaWhenPress(true);

        mAdapter = new Adapter(mItems);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.btnEnter.setOnClickListener(view -> {
            MonitorPointDataUploadDTO dto = new MonitorPointDataUploadDTO();
            dto.setCategoryId(mCategoryId);
            dto.setMonitorPointId(mMonitorPointId);


            List<MonitorPointDataUploadDTO.Element> list = new ArrayList<>();

            // Validation stops at the first bad item, shows a popup with that item's name, and
            // uploads nothing. For example, "12.5" becomes 12.5f, while "abc" or "   " fails.
            for (Adapter.Item item : mAdapter.getData()) {
                // isTrimEmpty counts null, "" and whitespace-only text as empty.
                if (StringUtils.isTrimEmpty(item.getValue().get())) {
                    showErrorPopup(item.getMonitorItem().getMonitorCnName() + " 的参数填写有误");
                    return;
                }

                // This is overwritten on each pass, so the DTO carries the hardware id of the last
                // item.
                dto.setHardwareId(item.getMonitorItem().getHardwareId());
                try {
                    list.add(new MonitorPointDataUploadDTO.Element(
                            item.getMonitorItem().getMonitorItemId(),
                            Float.parseFloat(item.getValue().get())
                    ));
                } catch (NumberFormatException e) {
                    showErrorPopup(item.getMonitorItem().getMonitorCnName() + " 的参数填写有误");
                    return;
                }
            }

            dto.setElements(list);

            // Disabled before the request so a second tap can't submit again. Only the ERROR
            // branch turns it back on.
            mBinding.btnEnter.setEnabled(false);
            mGisRepository.uploadMonitorPointData(dto).observe(this, data -> {
                // Any other state, such as loading, is ignored.
                switch (data.getState()) {
                    case SUCCESS:
                        ToastUtils.showShort("数据上报成功");
                        popBackStack();
                        break;
                    case ERROR:
                        mBinding.btnEnter.setEnabled(true);
                        showErrorPopup(data.getMessage());
                        break;
                    default:
                        break;
                }
            });
        });
    }

    /**
     * The confirm has no listener, so either button just closes the popup.
     */
    private void showErrorPopup(String message) {
        new XPopup.Builder(getContext())
                .asConfirm("上传失败", message, null)
                .show();
    }
}
