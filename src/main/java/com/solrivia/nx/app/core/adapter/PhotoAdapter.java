/*
 * Shows photos that are either local files or items known only by an id, and joins the ids of all
 * rows into one string.
 */
package com.solrivia.nx.app.core.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.manager.NetworkManager;

public class PhotoAdapter extends BaseQuickAdapter<PhotoAdapter.Item, BaseViewHolder> {
  /**
   * For display a non-empty mLocalPath wins over mId, while mId is what getFileIds reports.
   */
  public static class Item {
    private String mId;
    private String mLocalPath;

    public Item(String id, String localPath) {
      mId = id;
      mLocalPath = localPath;
    }

    public String getId() {
      return mId;
    }

    public void setId(String id) {
      mId = id;
    }

    public String getLocalPath() {
      return mLocalPath;
    }

    public void setLocalPath(String localPath) {
      mLocalPath = localPath;
    }
  }

  public PhotoAdapter() {
    this(R.layout.base_photo_item);
  }

  public PhotoAdapter(int layoutResId) {
    super(layoutResId);
  }

  @Override
  protected void convert(BaseViewHolder helper, Item item) {
    // isEmpty treats null and empty the same, so an item without a local path falls back to
    // loading its id over the network.
    if (!StringUtils.isEmpty(item.getLocalPath())) {
      Glide.with(getContext())
          .load(item.getLocalPath())
          .into((ImageView) helper.getView(R.id.iv_photo));
    } else {
      Glide.with(getContext())
          .load(NetworkManager.getInstance().createPhotoGlideUrl(item.getId()))
          .into((ImageView) helper.getView(R.id.iv_photo));
    }
  }

  /**
   * Comma-joins the ids in display order with no trailing comma: ids a, b, c give "a,b,c", a
   * single row gives just its id, and no rows give an empty string. Rows shown from a local path
   * still add their id.
   */
  public String getFileIds() {
    StringBuilder buf = new StringBuilder();
    for (int i = 0; i < getData().size(); ++i) {
      if (i != 0) {
        buf.append(",");
      }
      buf.append(getData().get(i).mId);
    }
    return buf.toString();
  }
}
