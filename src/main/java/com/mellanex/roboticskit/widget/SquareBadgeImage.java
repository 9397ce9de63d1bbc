package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;

/**
 * Item image with a small number badge, such as "+5". Like Jewel, the badge is shown only while it
 * has text, and starts hidden.
 */
public class SquareBadgeImage extends FrameLayout {
  private WebImageView image;
  private View badgeFrame;
  private TextView badgeText;

  public SquareBadgeImage(Context context) {
    super(context);
    init(context);
  }

  public SquareBadgeImage(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public SquareBadgeImage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    addView(MobUtil.inflate(context, R.layout.square_numbered_layout, this));
    image = (WebImageView) findViewById(R.id.cost_icon);
    badgeFrame = findViewById(R.id.square_number_frame);
    badgeText = (TextView) findViewById(R.id.badge);
    badgeFrame.setVisibility(View.INVISIBLE);
  }

  /**
   * Loaded the way WebImageView loads it: from assets, else from the static server.
   */
  public void setImagePath(String imagePath) {
    image.setImagePath(imagePath);
  }

  /**
   * Empty text hides the badge and any other text shows it. The text must not be null.
   */
  public void setText(String text) {
    badgeFrame.setVisibility(text.equals("") ? View.INVISIBLE : View.VISIBLE);
    badgeText.setText(text);
  }
}
