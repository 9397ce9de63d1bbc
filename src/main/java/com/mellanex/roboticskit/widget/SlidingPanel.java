package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

import com.mellanex.lifeiscrime.R;

/**
 * A handle and a content view (the Panel attributes handle and content, both required) that slide
 * the content open and shut. position is the edge the panel hangs from: top and bottom lay the
 * children out vertically, left and right horizontally; the layout gives them in display order,
 * the content nearest that edge. The panel starts closed, with the content GONE. Tapping the handle
 * toggles it.
 */
public class SlidingPanel extends LinearLayout {
  /**
   * Values of the position attribute.
   */
  private static final int TOP = 0;
  private static final int BOTTOM = 1;
  private static final int LEFT = 2;

  /**
   * With an animation, opened and closed are reported when it ends, so after setOpen returns.
   */
  public interface OnPanelListener {
    public void onPanelOpening(SlidingPanel panel);
    public void onPanelOpened(SlidingPanel panel);
    public void onPanelClosing(SlidingPanel panel);
    public void onPanelClosed(SlidingPanel panel);
  }

  private final int position;
  private final int animationDuration;
  private final boolean linearFlying;
  private final int handleId;
  private final int contentId;
  private View handle;
  private View content;
  private boolean open = false;
  private OnPanelListener panelListener;

  public SlidingPanel(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Panel);
    position = a.getInt(R.styleable.Panel_position, BOTTOM);
    animationDuration = a.getInt(R.styleable.Panel_animationDuration, 750);
    linearFlying = a.getBoolean(R.styleable.Panel_linearFlying, false);
    handleId = a.getResourceId(R.styleable.Panel_handle, 0);
    contentId = a.getResourceId(R.styleable.Panel_content, 0);
    a.recycle();
    setOrientation(isVertical() ? VERTICAL : HORIZONTAL);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    handle = findViewById(handleId);
    content = findViewById(contentId);
    content.setVisibility(GONE);
    handle.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        setOpen(!open, true);
      }
    });
  }

  public void setOnPanelListener(OnPanelListener panelListener) {
    this.panelListener = panelListener;
  }

  public View getHandle() {
    return handle;
  }

  /**
   * True from the start of opening until closing starts.
   */
  public boolean isOpen() {
    return open;
  }

  /**
   * Does nothing when the panel is already open (or opening) as asked, or closed (or closing).
   */
  public void setOpen(boolean open, boolean animate) {
    if (open == this.open) {
      return;
    }
    this.open = open;
    if (open) {
      if (panelListener != null) {
        panelListener.onPanelOpening(this);
      }
      content.setVisibility(VISIBLE);
    } else if (panelListener != null) {
      panelListener.onPanelClosing(this);
    }
    if (animate) {
      Animation slide = new SlideAnimation(open);
      slide.setDuration(animationDuration);
      slide.setInterpolator(linearFlying ? new LinearInterpolator() : new AccelerateInterpolator());
      slide.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
          finishMove();
        }
      });
      startAnimation(slide);
    } else {
      finishMove();
    }
  }

  private void finishMove() {
    if (open) {
      if (panelListener != null) {
        panelListener.onPanelOpened(this);
      }
    } else {
      content.setVisibility(GONE);
      if (panelListener != null) {
        panelListener.onPanelClosed(this);
      }
    }
  }

  private boolean isVertical() {
    return position == TOP || position == BOTTOM;
  }

  /**
   * Moves the whole panel by the content's size, towards its edge when closed, so the handle
   * travels with the content edge.
   */
  private class SlideAnimation extends Animation {
    private final boolean opening;
    private float distance;

    SlideAnimation(boolean opening) {
      this.opening = opening;
    }

    /**
     * Called on the first frame, after the content has been laid out.
     */
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
      super.initialize(width, height, parentWidth, parentHeight);
      distance = isVertical() ? content.getHeight() : content.getWidth();
      if (position == TOP || position == LEFT) {
        distance = -distance;
      }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
      float offset = distance * (opening ? 1 - interpolatedTime : interpolatedTime);
      if (isVertical()) {
        t.getMatrix().setTranslate(0, offset);
      } else {
        t.getMatrix().setTranslate(offset, 0);
      }
    }
  }
}
