/*
 * Binds each HomeMenuItem into the home_menu_item layout, taking the icon from the item's resource
 * id and the text from its title.
 */
package com.solrivia.nx.app.user.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.user.R;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuItem, BaseViewHolder> {

  public HomeMenuAdapter() {
    super(R.layout.home_menu_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeMenuItem item) {
    helper.setImageResource(R.id.iv_icon, item.getIconResId())
        .setText(R.id.tv_title, item.getTitle());
  }

}
