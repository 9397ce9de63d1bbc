package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * StyledTextView set in OpenSans, the face of FontedTextView.
 */
public class StyledTextViewOpenSans extends StyledTextView {

  public StyledTextViewOpenSans(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setTypeface();
  }

  public StyledTextViewOpenSans(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTypeface();
  }

  public StyledTextViewOpenSans(Context context) {
    super(context);
    setTypeface();
  }

  /**
   * Runs after the super constructor, so it replaces the Gothic face set there.
   */
  private void setTypeface() {
    setTypeface(FontedTextView.getTypefaceInstance(getContext()));
  }
}
