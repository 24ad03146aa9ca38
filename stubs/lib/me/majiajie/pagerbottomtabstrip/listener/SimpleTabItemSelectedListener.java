// STAND-IN for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by any registry this build reaches); written from the app's calls only.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    /** @param index the newly selected tab; @param old the previously selected one (-1 if none). */
    void onSelected(int index, int old);
}
