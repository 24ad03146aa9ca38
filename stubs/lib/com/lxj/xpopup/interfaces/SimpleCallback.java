// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.interfaces;

/** Popup lifecycle callback set through XPopup.Builder.setPopupCallback. */
public class SimpleCallback {
    /** Called after the popup was removed from the screen. */
    public void onDismiss() {
    }
}
