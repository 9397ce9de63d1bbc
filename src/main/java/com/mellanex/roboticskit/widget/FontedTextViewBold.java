/*
 * Auto-resizing text view whose constructors each apply the OpenSansBold typeface from
 * TypefaceUtil.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mellanex.roboticskit.util.TypefaceUtil;

public class FontedTextViewBold extends AutoResizeTextView {

    private static Typeface typeface;

    public FontedTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    public FontedTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public FontedTextViewBold(Context context) {
        super(context);
        setTypeface();
    }


    private void setTypeface() {
        setTypeface(getTypefaceInstance(getContext()));
    }
    
    /**
     * Static and synchronized on this class, so callers need no view instance; the lookup is left
     * to TypefaceUtil with the OpenSansBold entry.
     */
    public static synchronized Typeface getTypefaceInstance(Context context) {
    	return TypefaceUtil.getTypefaceInstance(context, TypefaceUtil.Typefaces.OpenSansBold);
    }
}
