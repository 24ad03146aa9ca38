/*
 * Shows a full-screen, multi-select list of risk areas from the GIS repository and, on confirm,
 * passes the checked ones to a listener. Each risk area is wrapped in an Item that carries an
 * observable check flag, and the data-bound row layout receives that Item. Confirm walks the
 * adapter's Items and collects the beans whose flag is set, while cancel closes without calling
 * the listener. Like the leader picker, the popup drives its own lifecycle: CREATED in onCreate,
 * STARTED in onShow so the LiveData result is delivered, and DESTROYED in onDismiss.
 */
package com.solrivia.nx.app.emergency.disaster.detail.dispatch.picker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.emergency.R;
import com.solrivia.nx.app.emergency.databinding.DisasterDispatchRiskAreaItemBinding;
import com.solrivia.nx.core.domain.http.gis.RiskAreaBean;
import com.solrivia.nx.core.manager.RepositoryManager;
import com.solrivia.nx.core.repository.GisRepository;

import java.util.ArrayList;
import java.util.List;

public class RiskAreaPicker extends FullScreenPopupView implements LifecycleOwner {
    private GisRepository mGisRepository;
    private LifecycleRegistry mLifecycleRegistry;
    private RecyclerView mRecyclerView;
    private QMUIRoundButton mBtnCancel;
    private QMUIRoundButton mBtnConfirm;
    private OnRiskAreaSetListener mListener;
    private QMUIEmptyView mEmptyView;
    private Adapter mAdapter;

    public RiskAreaPicker(@NonNull Context context, OnRiskAreaSetListener listener) {
        super(context);
        mLifecycleRegistry = new LifecycleRegistry(this);
        mGisRepository = RepositoryManager.getInstance().getRepository(GisRepository.class);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.disaster_dispatch_risk_area_picker;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mLifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        mRecyclerView = findViewById(R.id.recycler_view);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_confirm);
        mBtnCancel.setChangeAlphaWhenPress(true);
        mBtnConfirm.setChangeAlphaWhenPress(true);
        mRecyclerView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBtnCancel.setOnClickListener(view -> {
            dismiss();
        });

        // Confirm calls the listener on every click, even when nothing is checked or the list
        // never loaded; in those cases the list is empty. It then closes the popup.
        mBtnConfirm.setOnClickListener(view -> {
            List<RiskAreaBean> data = new ArrayList<>();
            List<Item> source = mAdapter.getData();
            // The emptiness check also covers adapter data that is null or empty before a
            // successful load.
            if (CollectionUtils.isNotEmpty(source)) {
                for (Item item : source) {
                    if (item.getIsCheck().get()) {
                        data.add(item.getBean());
                    }
                }
            }
            mListener.onRiskAreaSet(data);
            dismiss();
        });

        // The confirm lambda refers to mAdapter but reads it only when clicked, so creating the
        // adapter after that listener is set is fine.
        mAdapter = new Adapter();
        mEmptyView = new QMUIEmptyView(getContext());
        mAdapter.setEmptyView(mEmptyView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData() {
        mGisRepository.listRiskArea().observe(this, data -> {
            switch (data.getState()) {
                // LOADING clears the list, so a retry's SUCCESS appends to an empty list instead
                // of duplicating the rows from an earlier load.
                case LOADING:
                    mAdapter.setNewData(null);
                    mEmptyView.show(true);
                    break;
                case SUCCESS:
                    mEmptyView.show(false, "数据为空", "风险点列表为空", "点击重试", view -> {
                        loadData();
                    });

                    // Each returned area is appended as a new unchecked Item. For example, three
                    // areas give three rows, all with isCheck false.
                    for (RiskAreaBean bean : data.getData()) {
                        mAdapter.addData(new Item(bean));
                    }
                    break;
                case ERROR:
                    mAdapter.setNewData(null);
                    mEmptyView.show(false, getContext().getString(R.string.load_failed), data.getMessage(), "点击重试", view -> {
                        loadData();
                    });
                    break;
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        mLifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        mLifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * The adapter attaches a data binding to each row view when its holder is created, so convert
     * can fetch that binding and hand it the Item.
     */
    public static class Adapter extends BaseQuickAdapter<Item, BaseViewHolder> {

        public Adapter() {
            super(R.layout.disaster_dispatch_risk_area_item);
        }

        @Override
        protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
            // Binding the item view here lets holder.getBinding find the binding later in convert.
            DataBindingUtil.bind(viewHolder.itemView);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Item item) {
            DisasterDispatchRiskAreaItemBinding binding = holder.getBinding();
            // If the row view has no binding, convert leaves the row unbound instead of failing.
            if (binding != null) {
                binding.setItem(item);
            }
        }
    }

    /**
     * Item pairs a risk area with its own selection flag, so the check state lives with the row
     * data rather than in a recycled view.
     */
    public static class Item {
        /**
         * The flag starts false and is observable, so the bound row layout can reflect it.
         */
        private ObservableBoolean mIsCheck = new ObservableBoolean();
        private RiskAreaBean mBean;

        public Item(RiskAreaBean bean) {
            mBean = bean;
        }

        public ObservableBoolean getIsCheck() {
            return mIsCheck;
        }

        public RiskAreaBean getBean() {
            return mBean;
        }
    }

    public interface OnRiskAreaSetListener {
        void onRiskAreaSet(List<RiskAreaBean> data);
    }
}
