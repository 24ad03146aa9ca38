/*
 * Base search screen with a top bar, a rounded search box and a filterable list whose adapter the
 * subclass creates. Pressing the keyboard's search key hides the keyboard and calls onEnterSearch.
 * The loading, data and error methods set the empty view's state and then replace the adapter's
 * source list, which the adapter turns into an empty list when given null.
 */
package com.solrivia.nx.app.core.base;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.app.core.adapter.FilterableQuickAdapter;
import com.solrivia.nx.app.core.databinding.BaseSearchFragmentBinding;

import java.util.List;
import java.util.Objects;

public abstract class BaseSearchFragment<T> extends BaseFragment implements ITopBarInit {
  protected BaseSearchFragmentBinding mBinding;
  protected FilterableQuickAdapter<T> mAdapter;
  protected QMUIEmptyView mEmptyView;

  @Override
  protected View onCreateView() {
    mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_search_fragment, null, false);
    return mBinding.getRoot();
  }

  @Override
  protected void onViewCreated(View view) {
    super.onViewCreated(view);

    // Corner radius and shadow elevation are both 5dp, with a shadow alpha of 1.
    mBinding.layoutSearch.setRadiusAndShadow(
      QMUIDisplayHelper.dpToPx(5), QMUIDisplayHelper.dpToPx(5), 1.f
    );

    mBinding.topBarLayout.setTitle(getTopBarTitle());
    if (topBarLeftIsBack()) {
      mBinding.topBarLayout.addLeftBackImageButton().setOnClickListener(v -> popBackStack());
    }

    // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
    // editor's default handling.
    mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
      boolean handled = false;
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        if (getContext() != null) {
          InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
          }
        }
        onEnterSearch();
        handled = true;
      }
      return handled;
    });

    mEmptyView = new QMUIEmptyView(Objects.requireNonNull(getContext()));
    // createAdapter runs here, so mAdapter is null until the view exists, and the show methods
    // must not be called before that.
    mAdapter = createAdapter();
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    mBinding.recyclerView.setAdapter(mAdapter);
    mAdapter.setEmptyView(mEmptyView);
  }

  protected void showLoading() {
    mEmptyView.show(true);
    mAdapter.setSrcData(null);
  }

  protected void showData(List<T> data, OnItemClickListener itemListener) {
    mEmptyView.show(getString(R.string.not_have_data), null);
    mAdapter.setSrcData(data);
    mAdapter.setOnItemClickListener(itemListener);
  }

  protected void showError(String title, String detail) {
    mEmptyView.show(title, detail);
    mAdapter.setSrcData(null);
  }

  /**
   * Called after the keyboard is hidden, each time the search key is pressed.
   */
  protected abstract void onEnterSearch();

  /**
   * Called once per view creation; the returned adapter also receives the empty view.
   */
  protected abstract FilterableQuickAdapter<T> createAdapter();
}
