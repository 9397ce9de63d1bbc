// Stand-in for PullToRefreshListView (com.markupartist.android.widget), a list that no registry
// serves. Written from the callers in this project.
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that asks its listener to refresh when it is pulled down while scrolled to the top:
 * a touch that starts at the top and moves down by PULL_DISTANCE_DP before it is released. Until
 * onRefreshComplete is called no second refresh starts.
 */
public class PullToRefreshListView extends ListView {
  private static final int PULL_DISTANCE_DP = 60;

  public interface OnRefreshListener {
    void onRefresh();
  }

  private OnRefreshListener onRefreshListener;
  private boolean refreshing;
  private boolean pullStartedAtTop;
  private float downY;

  public PullToRefreshListView(Context context) {
    super(context);
  }

  public PullToRefreshListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
    this.onRefreshListener = onRefreshListener;
  }

  public void onRefreshComplete() {
    refreshing = false;
  }

  /** A press on a clickable row goes to the row, so the start of a pull is taken here as well. */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
      pullStartedAtTop = isAtTop();
    }
    return super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        pullStartedAtTop = isAtTop();
        break;
      case MotionEvent.ACTION_UP:
        float pullDistance = PULL_DISTANCE_DP * getResources().getDisplayMetrics().density;
        if (pullStartedAtTop && isAtTop() && event.getY() - downY >= pullDistance && !refreshing
            && onRefreshListener != null) {
          refreshing = true;
          onRefreshListener.onRefresh();
        }
        pullStartedAtTop = false;
        break;
      default:
        break;
    }
    return super.onTouchEvent(event);
  }

  private boolean isAtTop() {
    return getChildCount() == 0
        || (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() >= getListPaddingTop());
  }
}
