/*
 * Binds plain strings to a text row, optionally with the theme's list chevron drawn on the right.
 */
package com.solrivia.nx.app.core.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.solrivia.nx.app.core.R;

public class StringListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * Read at bind time, so changing it only affects rows bound afterwards unless the adapter is
   * refreshed.
   */
  private boolean mRightIsChevron = false;

  public StringListAdapter() {
    super(R.layout.base_string_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, String item) {
    TextView textView = helper.getView(R.id.text_view);
    textView.setText(item);

    if (mRightIsChevron) {
      Drawable drawable = QMUIResHelper.getAttrDrawable(getContext(), R.attr.qmui_common_list_item_chevron);
      if (drawable != null) {
        // setCompoundDrawables draws using the drawable's own bounds, so they are first set to its
        // minimum size; a null drawable just leaves the right side empty.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      }
      textView.setCompoundDrawables(null, null, drawable, null);
    }
  }

  public boolean isRightIsChevron() {
    return mRightIsChevron;
  }

  public void setRightIsChevron(boolean rightIsChevron) {
    this.mRightIsChevron = rightIsChevron;
  }
}
