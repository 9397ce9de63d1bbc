/*
 * Button whose constructors each apply the typeface returned by
 * FontedTextView.getTypefaceInstance, so buttons built in code or from XML match FontedTextView
 * text.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FontedButton extends Button {

    public FontedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface();
    }

    public FontedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public FontedButton(Context context) {
        super(context);
        setTypeface();
    }

    /**
     * A no-argument overload that passes the looked-up typeface to TextView.setTypeface(Typeface).
     */
    private void setTypeface() {
        setTypeface(FontedTextView.getTypefaceInstance(getContext()));
    }
}
