/*
 * Draws its text twice on each onDraw: first with an opaque black stroke paint 4 px wide, then
 * with a fill paint in the text colour, so the text appears outlined. setTextColor only records
 * the fill colour, which is applied at draw time, and setTextAlpha replaces the alpha byte of both
 * colours.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * A text view that is drawn with a colored border.
 */
public class StrokedTextView extends FontedTextViewGothic {
  private Paint                mTextPaint;
  private Paint                mTextPaintOutline;
  private int color;
  private int outlineColor;
  
  public StrokedTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setTypeface();
    initTextViewOutline();
  }

  public StrokedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setTypeface();
    initTextViewOutline();
  }

  public StrokedTextView(Context context) {
    super(context);
    setTypeface();
    initTextViewOutline();
  }
  
  private void setTypeface() {
    setTypeface(getTypefaceInstance(getContext()), Typeface.BOLD);
  }
  
  /**
   * Does not call super; the colour is set on the view only during onDraw.
   */
  @Override
  public void setTextColor(int color) {
    this.color = color;
  }
  
  public void setTextAlpha(int alpha) {
    // Alpha is expected to be 0 to 255. For example, 100 gives 0x64000000; each colour has its top
    // byte cleared and then this byte added.
    int alphaBits = (alpha << 24);
    color &= 0x00FFFFFF;
    color += alphaBits;
    outlineColor &= 0x00FFFFFF;
    outlineColor += alphaBits;
  }
  
  public void alphaOut() {
    setTextAlpha(100);
  }
  
  public void alphaIn() {
    setTextAlpha(255);
  }
  
  @Override
  public void setShadowLayer(float radius, float dx, float dy, int color) {
    // May run before initTextViewOutline, for example during superclass construction, so the paint
    // is created here if needed and kept by the init step.
    if (mTextPaintOutline == null) {
      mTextPaintOutline = new Paint();
    }
    mTextPaintOutline.setShadowLayer(radius, dx, dy, color);
  }
  
  private void initTextViewOutline() { 
    // The starting fill colour is the view's default text colour from its attributes.
    color = getTextColors().getDefaultColor(); 
     
    mTextPaint = new Paint(); 
    mTextPaint.setTypeface(getTypefaceInstance(getContext()));
    mTextPaint.setAntiAlias(true); 
    mTextPaint.setTextSize(getTextSize()); 
    mTextPaint.setColor(color); 
    mTextPaint.setStyle(Paint.Style.FILL); 

    if (mTextPaintOutline == null) {
      mTextPaintOutline = new Paint(); 
    }
    mTextPaintOutline.setAntiAlias(true); 
    mTextPaintOutline.setTextSize(getTextSize()); 
    mTextPaintOutline.setTypeface(getTypefaceInstance(getContext())); 

    outlineColor = 0xFF000000;
    mTextPaintOutline.setColor(outlineColor); 
    mTextPaintOutline.setStyle(Paint.Style.STROKE); 
    mTextPaintOutline.setStrokeWidth(4); 
  }
  
  @Override 
  protected void onDraw(Canvas canvas) { 
    // We temporarily swap our outline color into the global text color. This will cause
    // calls to getTextColors() to be wrong, but this will be restored before we draw the
    // font color pass.
    super.setTextColor(outlineColor);
    // The outline paint uses the STROKE style, so this pass draws only the letter outlines.
    getPaint().set(mTextPaintOutline); 
    super.onDraw(canvas); 
    super.setTextColor(color);
    // The colour and fill paint are restored before the second pass, so the fill is drawn over the
    // outline.
    getPaint().set(mTextPaint); 
    super.onDraw(canvas); 
  } 
}
