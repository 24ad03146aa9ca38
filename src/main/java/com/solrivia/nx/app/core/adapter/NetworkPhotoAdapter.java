/*
 * Shows photos given as string keys, each turned into a Glide request by
 * NetworkManager.createPhotoGlideUrl. useDefaultImageViewer optionally opens a full-screen XPopup
 * viewer over the same keys, with images loaded by NetworkPhotoImageLoader.
 */
package com.solrivia.nx.app.core.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.solrivia.nx.app.core.R;
import com.solrivia.nx.core.manager.NetworkManager;

import java.util.List;

public class NetworkPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NetworkPhotoAdapter() {
        this(R.layout.base_photo_item);
    }

    public NetworkPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.base_photo_item, data);
    }

    public NetworkPhotoAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NetworkPhotoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The viewer opens at the tapped position over the adapter's whole current data list. The
     * tapped item view is cast to ImageView, so the item layout's root must be an ImageView.
     * Returns this for chaining.
     */
    public NetworkPhotoAdapter useDefaultImageViewer(OnSrcViewUpdateListener srcViewUpdateListener) {
        setOnItemClickListener((adapter, view, position) -> {
            new XPopup.Builder(view.getContext()).asImageViewer(
                (ImageView) view, position, adapter.getData(),
                srcViewUpdateListener,
                new NetworkPhotoImageLoader()
            ).show();
        });
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(getContext())
            .load(NetworkManager.getInstance().createPhotoGlideUrl(item))
            .into((ImageView) helper.getView(R.id.iv_photo));
    }
}
