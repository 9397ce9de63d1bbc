/*
 * A horizontal scroll view that forwards every scroll-offset change to at most one listener,
 * passing the new and old x and y. Setting a listener replaces the previous one, and setting null
 * stops forwarding.
 */
package com.mellanex.lifeiscrime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MobHorizontalScrollView extends HorizontalScrollView {
	
	public interface OnScrollPositionChangedListener {
		void onScrollPositionChanged(int newX, int newY, int oldX, int oldY);
	}

	private OnScrollPositionChangedListener listener;

	public MobHorizontalScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public MobHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MobHorizontalScrollView(Context context) {
		super(context);
	}
	
	public void setOnScrollPositionChangedListener(OnScrollPositionChangedListener listener) {
		this.listener = listener;
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The superclass runs its scroll handling first, so the listener is told only afterwards.
		super.onScrollChanged(l, t, oldl, oldt);
		if (listener != null) {
			listener.onScrollPositionChanged(l, t, oldl, oldt);
		}
	}
	

}
