/*
 * Gives subclasses a horizontal slide transition and sets the starting offset of the view behind
 * during a swipe-back drag: 100dp, or zero for top or bottom edges.
 */
package com.solrivia.nx.app.core.base;

import android.content.Context;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.solrivia.nx.app.core.R;

public abstract class BaseFragment extends QMUIFragment {
  /**
   * Shared by all instances: enter from the right and leave to the left, reversed on pop.
   */
  private static final TransitionConfig sSlideTransitionConfig = new TransitionConfig(
    R.anim.slide_in_right, R.anim.slide_out_left,
    R.anim.slide_in_left, R.anim.slide_out_right
  );

  @Override
  public TransitionConfig onFetchTransitionConfig() {
    return sSlideTransitionConfig;
  }

  @Override
  protected int backViewInitOffset(Context context, int dragDirection, int moveEdge) {
    // no offset when the swipe moves along the top or bottom edge
    if (moveEdge == 4 || moveEdge == 8) {
      return 0;
    }
    return QMUIDisplayHelper.dp2px(context, 100);
  }
}
