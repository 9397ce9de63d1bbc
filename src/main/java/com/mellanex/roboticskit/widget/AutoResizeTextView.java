package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;

/**
 * Text view that, when the canResize attribute is true, shrinks its text size until the text fits
 * inside the view, within its maximum line count. The size given in XML or by setTextSize is the
 * largest it uses; each new text or size starts again from there.
 */
public class AutoResizeTextView extends TextView {
  private static final float MIN_TEXT_SIZE_PX = 8;

  private boolean canResize;
  private float maxTextSize;

  public AutoResizeTextView(Context context) {
    super(context);
    maxTextSize = getTextSize();
  }

  public AutoResizeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(attrs);
  }

  public AutoResizeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AutoResizeTextView);
    canResize = a.getBoolean(R.styleable.AutoResizeTextView_canResize, false);
    a.recycle();
    maxTextSize = getTextSize();
  }

  @Override
  public void setTextSize(int unit, float size) {
    super.setTextSize(unit, size);
    maxTextSize = getTextSize();
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // The TextView constructor sets the text before this class's fields are assigned.
    if (canResize) {
      super.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (canResize) {
      resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
          bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
    }
  }

  /**
   * Steps down one pixel at a time from the largest size. TextView ignores a size equal to the
   * current one, so the layout pass that a change asks for finds the text fitting and stops.
   * getMaxLines is -1 when the height is limited in pixels instead of lines.
   */
  private void resizeText(int width, int height) {
    CharSequence text = getText();
    if (width <= 0 || height <= 0 || text.length() == 0) {
      return;
    }
    TextPaint paint = new TextPaint(getPaint());
    int maxLines = getMaxLines();
    float size = maxTextSize;
    while (size > MIN_TEXT_SIZE_PX) {
      paint.setTextSize(size);
      StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
          getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
      if (layout.getHeight() <= height && (maxLines < 0 || layout.getLineCount() <= maxLines)) {
        break;
      }
      size -= 1;
    }
    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }
}
