// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.enums;

/** Where an attached popup sits relative to its anchor view (below it unless set). */
public enum PopupPosition {
    Top
}
