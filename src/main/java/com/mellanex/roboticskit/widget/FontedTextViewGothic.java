/*
 * Text view built on AutoResizeTextView that, in every constructor, applies the LeagueGothic
 * typeface obtained from TypefaceUtil once the base constructor has run.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mellanex.roboticskit.util.TypefaceUtil;

public class FontedTextViewGothic extends AutoResizeTextView {
	@SuppressWarnings("unused")
	private static Typeface typeface;
	
	public FontedTextViewGothic(Context context) {
		super(context);
		setTypeface();
	}
	
	public FontedTextViewGothic(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface();
	}
	
	public FontedTextViewGothic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface();
	}

	
	private void setTypeface() {
		setTypeface(FontedTextViewGothic.getTypefaceInstance(getContext()));
	}
	
	/**
	 * Delegates to TypefaceUtil for the LeagueGothic face; because it is static synchronized,
	 * concurrent callers take turns on the class lock.
	 */
	public static synchronized Typeface getTypefaceInstance(Context context) {
		return TypefaceUtil.getTypefaceInstance(context, TypefaceUtil.Typefaces.LeagueGothic);
	}
}
