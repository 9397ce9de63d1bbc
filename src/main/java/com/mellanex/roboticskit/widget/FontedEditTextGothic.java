/*
 * EditText whose constructors each apply the LeagueGothic typeface from TypefaceUtil, through a
 * static getTypefaceInstance that other code can also call.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.mellanex.roboticskit.util.TypefaceUtil;

public class FontedEditTextGothic extends EditText {

    private static Typeface typeface;

    public FontedEditTextGothic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    public FontedEditTextGothic(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public FontedEditTextGothic(Context context) {
        super(context);
        setTypeface();
    }

    private void setTypeface() {
        setTypeface(getTypefaceInstance(getContext()));
    }

    /**
     * Static and synchronized on the class, so concurrent callers enter one at a time; the lookup
     * itself is left to TypefaceUtil with the LeagueGothic entry.
     */
    public static synchronized Typeface getTypefaceInstance(Context context) {
        return TypefaceUtil.getTypefaceInstance(context, TypefaceUtil.Typefaces.LeagueGothic);
    }
}
