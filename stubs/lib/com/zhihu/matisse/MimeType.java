// STAND-IN for Matisse (com.zhihu.matisse, not served by any registry this build reaches); written from the app's calls only.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** File kinds the picker offers, each with its file name extensions. */
public enum MimeType {
    JPEG("jpg", "jpeg"), PNG("png"), GIF("gif"), BMP("bmp"), WEBP("webp");

    final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
