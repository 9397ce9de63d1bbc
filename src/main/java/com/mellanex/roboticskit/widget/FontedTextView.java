/*
 * Auto-resizing text view whose constructors each apply the OpenSans typeface from TypefaceUtil.
 * FontedButton also uses its static getTypefaceInstance.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.mellanex.roboticskit.util.TypefaceUtil;

public class FontedTextView extends AutoResizeTextView {

    public FontedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    public FontedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public FontedTextView(Context context) {
        super(context);
        setTypeface();
    }

    private void setTypeface() {
        setTypeface(getTypefaceInstance(getContext()));
    }

    /**
     * Static and synchronized on this class, so callers need no view instance; FontedButton relies
     * on it.
     */
    public static synchronized Typeface getTypefaceInstance(Context context) {
        return TypefaceUtil.getTypefaceInstance(context, TypefaceUtil.Typefaces.OpenSans);
    }
}
