// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.enums;

/** Animation names the app passes; this stand-in shows popups without animating. */
public enum PopupAnimation {
    TranslateFromBottom, ScaleAlphaFromLeftBottom, ScaleAlphaFromLeftTop
}
