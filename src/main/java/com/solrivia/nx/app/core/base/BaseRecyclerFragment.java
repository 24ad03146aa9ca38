/*
 * Base screen with a top bar and a single-column string list. Subclasses give the title and
 * back-button choice through ITopBarInit, then switch the list between loading, data and error
 * states. The empty view is the adapter's empty view, so it shows only when no rows are set, and
 * each state method first sets what it displays and then sets the rows.
 */
package com.solrivia.nx.app.core.base;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.adapter.StringListAdapter;
import com.solrivia.nx.app.core.databinding.BaseRecyclerFragmentBinding;

import java.util.List;
import java.util.Objects;

public abstract class BaseRecyclerFragment extends BaseFragment implements ITopBarInit {
  protected BaseRecyclerFragmentBinding mBinding;
  protected StringListAdapter mAdapter;
  protected QMUIEmptyView mEmptyView;

  @Override
  protected View onCreateView() {
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_recycler_fragment, null, false);
    return mBinding.getRoot();
  }

  @Override
  protected void onViewCreated(View view) {
    super.onViewCreated(view);

    mBinding.topBarLayout.setTitle(getTopBarTitle());
    if (topBarLeftIsBack()) {
      mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    mAdapter = new StringListAdapter();
    // requireNonNull throws if the fragment has no context when its view is created.
    mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.setEmptyView(mEmptyView);
  }

  protected void showLoading() {
    mEmptyView.show(true);
    mAdapter.setNewData(null);
  }

  /**
   * The no-data message is set before the rows so that an empty or null list shows it; the item
   * listener is replaced on every call.
   */
  protected void showData(List<String> list, OnItemClickListener itemListener) {
    mEmptyView.show(getString(R.string.not_have_data), null);
    mAdapter.setNewData(list);
    mAdapter.setOnItemClickListener(itemListener);
  }

  protected void showError(String title, String detail) {
    mEmptyView.show(title, detail);
    mAdapter.setNewData(null);
  }
}
