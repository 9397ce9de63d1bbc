// Stand-in for HorizontalPager (com.github.ysamlan.horizontalpager), a paging view group that no
// registry serves. Written from the callers in this project.
package com.github.ysamlan.horizontalpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children out side by side, each as wide as the pager, and shows one of them (a screen)
 * at a time. A horizontal drag moves the pages with the finger; on release a fling goes to the
 * neighbouring screen in its direction, otherwise the pager settles on the screen nearest the
 * middle.
 */
public class HorizontalPager extends ViewGroup {
  private static final int SNAP_DURATION = 300;

  private final Scroller scroller;
  private final int touchSlop;
  private final int minimumFlingVelocity;
  private VelocityTracker velocityTracker;
  private int currentScreen;
  private boolean dragging;
  private float downX;
  private float downY;
  private float lastX;

  public HorizontalPager(Context context) {
    this(context, null);
  }

  public HorizontalPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    scroller = new Scroller(context);
    ViewConfiguration configuration = ViewConfiguration.get(context);
    touchSlop = configuration.getScaledTouchSlop();
    minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
  }

  public int getCurrentScreen() {
    return currentScreen;
  }

  /** A screen outside 0..childCount-1 is taken as the nearest one that exists. */
  public void setCurrentScreen(int screen, boolean animate) {
    currentScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
    int dx = currentScreen * getWidth() - getScrollX();
    if (animate) {
      scroller.startScroll(getScrollX(), 0, dx, 0, SNAP_DURATION);
      invalidate();
    } else {
      scroller.abortAnimation();
      scrollTo(currentScreen * getWidth(), 0);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    int height = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.measure(childWidthSpec, heightMeasureSpec);
      height = Math.max(height, child.getMeasuredHeight());
    }
    setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int width = right - left;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
    }
    if (scroller.isFinished() && !dragging) {
      scrollTo(currentScreen * width, 0);
    }
  }

  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      scrollTo(scroller.getCurrX(), scroller.getCurrY());
      postInvalidate();
    }
  }

  /** Takes over the gesture once it moves horizontally more than the touch slop. */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    trackVelocity(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = event.getX();
        downY = event.getY();
        lastX = downX;
        dragging = !scroller.isFinished();
        break;
      case MotionEvent.ACTION_MOVE:
        startDragIfMoved(event);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        endDrag();
        break;
      default:
        break;
    }
    return dragging;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    trackVelocity(event);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        scroller.abortAnimation();
        downX = event.getX();
        downY = event.getY();
        lastX = downX;
        break;
      case MotionEvent.ACTION_MOVE:
        startDragIfMoved(event);
        if (dragging) {
          int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
          int x = Math.max(0, Math.min(maxScroll, getScrollX() + (int) (lastX - event.getX())));
          scrollTo(x, 0);
          lastX = event.getX();
        }
        break;
      case MotionEvent.ACTION_UP:
        velocityTracker.computeCurrentVelocity(1000);
        float velocity = velocityTracker.getXVelocity();
        if (dragging && velocity > minimumFlingVelocity) {
          setCurrentScreen(currentScreen - 1, true);
        } else if (dragging && velocity < -minimumFlingVelocity) {
          setCurrentScreen(currentScreen + 1, true);
        } else {
          snapToNearestScreen();
        }
        endDrag();
        break;
      case MotionEvent.ACTION_CANCEL:
        snapToNearestScreen();
        endDrag();
        break;
      default:
        break;
    }
    return true;
  }

  private void startDragIfMoved(MotionEvent event) {
    float dx = Math.abs(event.getX() - downX);
    if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
      dragging = true;
      lastX = event.getX();
    }
  }

  private void snapToNearestScreen() {
    if (getWidth() > 0) {
      setCurrentScreen((getScrollX() + getWidth() / 2) / getWidth(), true);
    }
  }

  private void trackVelocity(MotionEvent event) {
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);
  }

  private void endDrag() {
    dragging = false;
    if (velocityTracker != null) {
      velocityTracker.recycle();
      velocityTracker = null;
    }
  }
}
