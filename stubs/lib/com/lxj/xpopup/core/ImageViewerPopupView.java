// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Full-screen viewer showing one of the given images, loaded through the caller's XPopupImageLoader. Tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private ImageView mSrcView;
    private final int mPosition;
    private final List<?> mUrls;
    private final XPopupImageLoader mLoader;

    /**
     * The listener argument is dropped in this stub, and initPopupContent shows only the image at
     * position with no paging, whereas XPopup's viewer swipes through all the urls and calls that
     * listener on each page change.
     */
    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<?> urls,
                                com.lxj.xpopup.interfaces.OnSrcViewUpdateListener listener,
                                XPopupImageLoader loader) {
        super(context);
        mSrcView = srcView;
        mPosition = position;
        mUrls = urls;
        mLoader = loader;
        contentContainer.setBackgroundColor(Color.BLACK);
        contentContainer.setOnClickListener(v -> dismiss());
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        contentContainer.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView index = new TextView(getContext());
        index.setTextColor(Color.WHITE);
        index.setText((mPosition + 1) + "/" + mUrls.size());
        contentContainer.addView(index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        if (mLoader != null && mPosition >= 0 && mPosition < mUrls.size()) {
            mLoader.loadImage(mPosition, mUrls.get(mPosition), image);
        }
    }

    /** The view in the caller's list that the current image belongs to. */
    public void updateSrcView(ImageView srcView) {
        mSrcView = srcView;
    }

    public interface OnSrcViewUpdateListener extends com.lxj.xpopup.interfaces.OnSrcViewUpdateListener {
    }
}
