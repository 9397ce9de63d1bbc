package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Name label of a cutscene character. Each setter changes one channel (0 to 255) and recolours the
 * text with all three; channels not set yet count as 0.
 */
public class CutsceneNameTextView extends TextView {
  private int red;
  private int green;
  private int blue;

  public CutsceneNameTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CutsceneNameTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CutsceneNameTextView(Context context) {
    super(context);
  }

  public void setRed(int red) {
    this.red = red;
    updateTextColor();
  }

  public void setGreen(int green) {
    this.green = green;
    updateTextColor();
  }

  public void setBlue(int blue) {
    this.blue = blue;
    updateTextColor();
  }

  private void updateTextColor() {
    setTextColor(Color.rgb(red, green, blue));
  }
}
