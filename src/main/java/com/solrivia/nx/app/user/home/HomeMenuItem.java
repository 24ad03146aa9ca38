package com.solrivia.nx.app.user.home;

/**
 * One workspace tile on the home screen: an icon and the title HomeFragment dispatches on.
 */
public class HomeMenuItem {
  private int mIconResId;
  private String mTitle;

  public HomeMenuItem(int iconResId, String title) {
    mIconResId = iconResId;
    mTitle = title;
  }

  public int getIconResId() {
    return mIconResId;
  }

  public String getTitle() {
    return mTitle;
  }
}
