// STAND-IN for Matisse (com.zhihu.matisse, not served by any registry this build reaches); written from the app's calls only.
package com.zhihu.matisse.internal.entity;

/** Where a camera capture would be stored (kept; this stand-in offers no camera). */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
