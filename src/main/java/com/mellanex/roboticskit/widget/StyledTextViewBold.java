package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StyledTextView set in OpenSansBold, the face of FontedTextViewBold.
 */
public class StyledTextViewBold extends StyledTextView {

  public StyledTextViewBold(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setTypeface();
  }

  public StyledTextViewBold(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTypeface();
  }

  public StyledTextViewBold(Context context) {
    super(context);
    setTypeface();
  }

  /**
   * Runs after the super constructor, so it replaces the Gothic face set there.
   */
  private void setTypeface() {
    setTypeface(FontedTextViewBold.getTypefaceInstance(getContext()));
  }
}
