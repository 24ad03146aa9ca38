/*
 * Loads photo keys for the XPopup image viewer, either into a view or as a downloaded file,
 * through the same NetworkManager URL builder that the photo adapters use.
 */
package com.solrivia.nx.app.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.solrivia.nx.core.manager.NetworkManager;

import java.io.File;

public class NetworkPhotoImageLoader implements XPopupImageLoader {
    @Override
    public void loadImage(int position, @NonNull Object item, @NonNull ImageView imageView) {
        Glide.with(imageView)
            .load(NetworkManager.getInstance().createPhotoGlideUrl((String) item))
            .into(imageView);
    }

    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        // submit().get() blocks the calling thread until Glide has the file; any failure or
        // interruption is printed and reported as null.
        try {
            return Glide.with(context)
                .downloadOnly()
                .load(NetworkManager.getInstance().createPhotoGlideUrl((String) uri))
                .submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
