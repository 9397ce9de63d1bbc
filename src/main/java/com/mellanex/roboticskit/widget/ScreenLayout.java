package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.mellanex.lifeiscrime.R;

/**
 * An extension of {@link LinearLayout} that allows setting the width of the layout
 * in terms of a fixed ratio to the available width of that screen.
 */
public class ScreenLayout extends LinearLayout {
	float fillWidth;

	public ScreenLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.ScreenLayout);
		// Index 0 is the first ScreenLayout attribute. When it is absent, 1.0 fills the whole
		// display.
		fillWidth = attrArray.getFloat(0, 1.0f);
		attrArray.recycle();
	}

	public ScreenLayout(Context context) {
		super(context);
		fillWidth = 1.0f;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Display display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int displayWidth = display.getWidth();
		// The width comes from the display, not the parent: 1080 × 0.5 gives 540 px.
		int width = Math.round(displayWidth * fillWidth);

		// EXACTLY overrides whatever width the parent offered. The height passes through
		// unchanged.
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
