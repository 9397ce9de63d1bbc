package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view in League Gothic with preset looks picked by number. A style sets only the text colour
 * and a dark shadow, so a text size set before setStyle is kept.
 */
public class StyledTextView extends TextView {
  /**
   * Indexed by style: 0 plain white (ranks), 1 bright gold (rank one), 2 cash green, 3 red (the
   * player's own row, progress text), 4 bronze, 5 silver (medal tier 2 and button labels), 6 gold
   * (medal tier 3).
   */
  private static final int[] STYLE_COLORS = {
      0xFFFFFFFF, 0xFFFFD200, 0xFF08B228, 0xFFF20D0D, 0xFFCD7F32, 0xFFD0D0D0, 0xFFE8B923 };

  public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setTypeface();
  }

  public StyledTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTypeface();
  }

  public StyledTextView(Context context) {
    super(context);
    setTypeface();
  }

  private void setTypeface() {
    setTypeface(FontedTextViewGothic.getTypefaceInstance(getContext()));
  }

  /**
   * The style must be 0 to 6. The text is drawn opaque again, as after alphaIn.
   */
  public void setStyle(int style) {
    setTextColor(STYLE_COLORS[style]);
    setShadowLayer(2, 1, 1, 0xFF000000);
  }

  public void setToGold() {
    setStyle(1);
  }

  /**
   * Keeps the colour and replaces only its alpha. Example: 100 on 0xFFF20D0D gives 0x64F20D0D.
   */
  private void setTextAlpha(int alpha) {
    setTextColor((alpha << 24) | (getCurrentTextColor() & 0x00FFFFFF));
  }

  public void alphaOut() {
    setTextAlpha(100);
  }

  public void alphaIn() {
    setTextAlpha(255);
  }
}
