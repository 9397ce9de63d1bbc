/*
 * Button whose constructors each apply the typeface returned by
 * FontedTextViewGothic.getTypefaceInstance, whichever way the button is built.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FontedButtonGothic extends Button {

    public FontedButtonGothic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    public FontedButtonGothic(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public FontedButtonGothic(Context context) {
        super(context);
        setTypeface();
    }

    /**
     * A no-argument overload that passes the looked-up typeface to TextView.setTypeface(Typeface).
     */
    private void setTypeface() {
        setTypeface(FontedTextViewGothic.getTypefaceInstance(getContext()));
    }
}
