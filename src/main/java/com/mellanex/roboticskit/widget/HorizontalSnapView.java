/*
 * Pages horizontally through the children of its single child ViewGroup, each page as wide as this
 * view. It snaps to the nearest page when a touch ends and moves one page per fling. Optional
 * background and foreground scroll views follow at a rate scaled to their own widths, so they
 * reach the end of their range at the last page. A one-time pre-draw listener counts the pages and
 * sizes the parallax ranges, and each parallax view sizes its range again at its own first
 * pre-draw. The current page index is shared by touch snapping, flings and selectChildAtIndex, and
 * each snap is reported to the listener.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.mellanex.roboticskit.util.RobotLog;

public class HorizontalSnapView extends HorizontalScrollView {

	public interface OnSelectionListener {
		public void onSelected(int position);
	}

	/**
	 * Minimum horizontal travel, in pixels, between the fling's start and end events for it to
	 * count as a page change.
	 */
	private static final int SWIPE_MIN_DISTANCE = 5;
	/**
	 * Minimum horizontal fling speed in pixels per second, as reported by GestureDetector.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 300;

	private int childCount = 0;
	/**
	 * Index of the page last snapped to or selected; each fling steps from it.
	 */
	private int selectedChild = 0;
	private OnSelectionListener selectionListener = null;
	private GestureDetector gestureDetector;

	private HorizontalScrollView parallaxForeground;
	private HorizontalScrollView parallaxBackground;
	private int parallaxBgWidth;
	private int parallaxFgWidth;

	public HorizontalSnapView(Context context) {
		super(context);
		initialize();
	}

	public HorizontalSnapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public HorizontalSnapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	public void setSelectionListener(OnSelectionListener listener) {
		selectionListener = listener;
	}

	public void setParallaxBackground(final HorizontalScrollView parallaxBackground) {
		this.parallaxBackground = parallaxBackground;

		// add one-time layout listener
		parallaxBackground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onPreDraw() {
				initializeParallaxBackground();
				parallaxBackground.getViewTreeObserver().removeOnPreDrawListener(this);	// remove because this is a one time callback
				return true;
			}
		});
	}

	public void setParallaxForeground(final HorizontalScrollView parallaxForeground) {
		this.parallaxForeground = parallaxForeground;
		parallaxForeground.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onPreDraw() {
				initializeParallaxForeground();
				parallaxForeground.getViewTreeObserver().removeOnPreDrawListener(this);
				return true;
			}
		});
	}

	private void initializeParallaxBackground() {
		if (parallaxBackground != null) {
			// get scroll width
			int parallaxWidth = parallaxBackground.getChildAt(0).getWidth();
			// The range is stretched by n/(n-1) for n pages, because syncParallax divides by the
			// full child width and the largest reachable fraction is (n-1)/n. For example, 4 pages
			// and a 600 px range give 800, and on the last page 800 × 3/4 = 600, the full range.
			// While childCount is still 0 this gives 0, until initializeConstants recomputes it.
			int parallaxMaxScroll = parallaxWidth - getMeasuredWidth();

			// calculate total scroll width
			parallaxBgWidth = Math.round(parallaxMaxScroll * ((1.0f/(childCount-1.0f))+1.0f));
		}
	}

	private void initializeParallaxForeground() {
		if (parallaxForeground != null) {
			// get scroll width
			int parallaxWidth = parallaxForeground.getChildAt(0).getWidth();
			// Same n/(n-1) scaling as the background, applied to the foreground's scroll range.
			int parallaxMaxScroll = parallaxWidth - getMeasuredWidth();

			// calculate total scroll width
			parallaxFgWidth = Math.round(parallaxMaxScroll * ((1.0f/(childCount-1.0f))+1.0f));
		}
	}

	private void initializeConstants() {
		// get number of children
		ViewGroup vg = (ViewGroup)this.getChildAt(0);
		// Read once, from the one-time pre-draw listener; both parallax widths computed next
		// depend on it.
		childCount = vg.getChildCount();

		// setup parallax scrolling
		initializeParallaxBackground();
		initializeParallaxForeground();
	}

	public void syncParallax() {
		// The fraction is scrollX over the whole content width, so it runs from 0 to (n-1)/n
		// across n pages.
		int totalWidth = this.getChildAt(0).getMeasuredWidth();
		float percentage = (float)getScrollX() / (float)totalWidth;

		if (parallaxBackground != null) {
			int bgOffset = Math.round(parallaxBgWidth * percentage);
			parallaxBackground.scrollTo(bgOffset, 0);
		}

		if (parallaxForeground != null) {
			int fgOffset = Math.round(parallaxFgWidth * percentage);
			parallaxForeground.scrollTo(fgOffset, 0);
		}
	}
	
	/**
	 * Callers pass a page fraction such as index/childCount, the same ratio syncParallax computes,
	 * and smooth scrolling moves the parallax views in step with this view's own smooth scroll.
	 */
	public void scrollParallax(float percentage) {
		if (parallaxBackground != null) {
			int bgOffset = Math.round(parallaxBgWidth * percentage);
			parallaxBackground.smoothScrollTo(bgOffset, 0);
		}

		if (parallaxForeground != null) {
			int fgOffset = Math.round(parallaxFgWidth * percentage);
			parallaxForeground.smoothScrollTo(fgOffset, 0);
		}
	}

	private void initialize() {
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (gestureDetector.onTouchEvent(event)) {
					// if fling gesture detected, consume and skip
					return true;
				}

				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					// get curent scroll position
					int curScroll = HorizontalSnapView.this.getScrollX();
					// get width of child
					int width = v.getMeasuredWidth();
					// calculate selected child index
					int offset = width/2;
					// Adding half a page width rounds to the nearest page: with 400 px pages,
					// scrollX 650 gives (650 + 200) / 400 = 2. v is this view, so its width is the
					// page width.
					int selectedChild = (int) (curScroll+offset) / width;
					animateToIndex(selectedChild);
					// Consuming the release keeps the base scroll view from applying its own fling
					// momentum, so only animateToIndex moves the content.
					return true;
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// keep syncing parallax
					syncParallax();
					// Returning false lets HorizontalScrollView carry out the drag scroll itself.
					return false;
				} else {
					return false;
				}
			}
		});

		// detect fling to change screen
		gestureDetector = new GestureDetector(new SnapGestureDetector());

		// setup one-time layout listener
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@SuppressWarnings("deprecation")
			@Override
			public boolean onPreDraw() {
				// Runs before the first draw, when the child ViewGroup is laid out and its pages
				// can be counted.
				initializeConstants();
				getViewTreeObserver().removeOnPreDrawListener(this);
				return true;
			}
		});
	}

	public void selectChildAtIndex(int index) {
		// The runnable reads this field when it runs, so a second call before then changes which
		// page is shown.
		selectedChild = index;

		// hide view while we initialize
		HorizontalSnapView.this.setVisibility(INVISIBLE);
		if (parallaxBackground != null) {
			parallaxBackground.setVisibility(INVISIBLE);
		}

		// This is a bit of a hack to select a particular index on startup; we
		// first complete the layout and then set the scroll position!
		post(new Runnable() {
			@Override
			public void run() {
				// Page k starts at k × view width.
				int scrollAmount = selectedChild * HorizontalSnapView.this.getMeasuredWidth();
				HorizontalSnapView.this.scrollTo(scrollAmount, 0);

				// set parallax scrolling to be in sync
				syncParallax();
				
				// show view after we've done all setup
				HorizontalSnapView.this.setVisibility(VISIBLE);
				if (parallaxBackground != null) {
					parallaxBackground.setVisibility(VISIBLE);
				}
			}
		});
	}

	private void animateToIndex(int selectedChild) {
		this.selectedChild = selectedChild;

		// calculate scroll amount for this index
		int childWidth = HorizontalSnapView.this.getMeasuredWidth();
		// For example, page 2 with 400 px pages starts at 800.
		int scrollAmount = selectedChild * childWidth;

		// snap to center of child view
		this.smoothScrollTo(scrollAmount, 0);
		// index/childCount equals the fraction syncParallax derives from scrollX at that page, so
		// the parallax views land where a drag would place them.
		scrollParallax((float)selectedChild / (float)childCount);

		// tell the listener we've selected a tab
		if (selectionListener != null) {
			// Called on every snap, including when the index is unchanged or a fling is held at
			// either end.
			selectionListener.onSelected(selectedChild);
		}
	}

	private class SnapGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			ViewGroup parentLayout = (ViewGroup)HorizontalSnapView.this.getChildAt(0);
			// Counted again here rather than taken from the field set at first layout.
			int childCount = parentLayout.getChildCount();

			try {
				// The finger moved left (start x greater than end x): advance one page, held at
				// the last page.
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					if (selectedChild < (childCount - 1)) { // if not at the end
						animateToIndex(selectedChild+1);
					} else {
						animateToIndex(childCount-1);
					}
					return true;
				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// The finger moved right: go back one page, held at 0.
					if (selectedChild > 0) {    // if not at the beginning
						animateToIndex(selectedChild-1);
					} else {
						animateToIndex(0);
					}
					return true;
				}
			} catch (Exception e) {
				// Any exception is logged and the fling is left unconsumed.
				RobotLog.e("Snap Fling", "Fling gesture handling failed: %s", e.getMessage());
			}

			return false;
		}
	}
}
