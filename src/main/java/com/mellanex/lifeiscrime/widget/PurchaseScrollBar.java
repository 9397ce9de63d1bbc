/*
 * Shows purchasable currency amounts as a horizontally scrolling row of inflated item views, with
 * arrow images over its ends, and reports the id of the item tapped. setPurchases rebuilds the
 * row, tags each item with its premium id and styles the last two items differently. onClick reads
 * that tag back and passes it through setSelected to the listener. The bar hides while it is
 * rebuilt, then jumps toward the end of the row and fades in. Scroll callbacks hide each arrow
 * within 10 px of its end.
 */
package com.mellanex.lifeiscrime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.FontedTextViewGothic;

import java.util.List;

public class PurchaseScrollBar extends FrameLayout implements View.OnClickListener,
    MobHorizontalScrollView.OnScrollPositionChangedListener {

  // Views
  MobHorizontalScrollView scrollView;
  LinearLayout linearLayout;
  /**
   * Receives the premium id of a tapped item; with no listener set, taps do nothing.
   */
  OnPurchaseSelectedListener listener;

  // Views for scroll indicators
  ImageView leftArrow;
  ImageView rightArrow;


  public PurchaseScrollBar(final Context context) {
    super(context);
    initialize();
  }

  public PurchaseScrollBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public void initialize() {
    // Initialize FrameLayout
    scrollView = new MobHorizontalScrollView(getContext());
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.leftMargin = 10;
    lp.rightMargin = 10;
    lp.gravity = Gravity.CENTER;
    scrollView.setLayoutParams(lp);
    scrollView.setHorizontalScrollBarEnabled(false);

    linearLayout = new LinearLayout(getContext());
    linearLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
    linearLayout.setPadding(MobUtil.dpToPx(5), MobUtil.dpToPx(5), MobUtil.dpToPx(5),
        MobUtil.dpToPx(5));
    scrollView.addView(linearLayout);

    addView(scrollView);

    // Add arrows
    LayoutParams leftParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    leftParam.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    leftArrow = new ImageView(getContext());
    leftArrow.setLayoutParams(leftParam);
    leftArrow.setImageResource(R.drawable.scroll_left_arrow);
    // Both arrows start hidden; only onScrollPositionChanged changes them.
    leftArrow.setVisibility(View.INVISIBLE);
    addView(leftArrow);

    LayoutParams rightParam =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    rightParam.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
    rightArrow = new ImageView(getContext());
    rightArrow.setLayoutParams(rightParam);
    rightArrow.setImageResource(R.drawable.scroll_right_arrow);
    rightArrow.setVisibility(View.INVISIBLE);
    addView(rightArrow);
  }

  public void setPurchases(final List<CrimeApiProtos.PremiumCurrencyItemProto> premiumDenominationsList) {
    // Old items are cleared so that repeated calls replace the row instead of appending to it.
    linearLayout.removeAllViews();

    for (int i = 0; i < premiumDenominationsList.size(); i++) {
      FrameLayout frameLayout =
          (FrameLayout) MobUtil.inflate(getContext(), R.layout.robux_purchase_item, linearLayout);
      // The amount and price are shown as plain text, with the price prefixed by a dollar sign.
      String name = premiumDenominationsList.get(i).getPremiumAmount() + "";
      String price = "$" + premiumDenominationsList.get(i).getDollarAmount();

      FontedTextViewGothic robuxText = (FontedTextViewGothic) frameLayout.findViewById(R.id.price_robux);
      TextView dollarText = (TextView) frameLayout.findViewById(R.id.price_dollars);
      robuxText.setText(name);
      robuxText.setTextSize(18.0f);
      dollarText.setText(price);
      dollarText.setTextSize(12.0f);

      // The last item gets the gold style and the one before it the deal style. With 5 items,
      // index 4 is gold and index 3 is deal. With 1 item, only index 0 is gold, because size - 2
      // is -1. Other items keep the inflated layout's look.
      if (i == premiumDenominationsList.size() - 1) {
        frameLayout.setBackgroundResource(R.drawable.robux_bg_gold);
        dollarText.setTextColor(0xFFE1BE60);
      } else if (i == premiumDenominationsList.size() - 2) {
        frameLayout.setBackgroundResource(R.drawable.robux_bg_deal);
        dollarText.setTextColor(0xFF999999);
      }

      // The tag is the only link from a view back to its denomination, and onClick casts it to
      // Integer.
      frameLayout.setTag(premiumDenominationsList.get(i).getPremiumId());
      frameLayout.setOnClickListener(this);
      linearLayout.addView(frameLayout);
    }

    scrollView.setOnScrollPositionChangedListener(this);

    // Stay hidden until scrolled to the end after layout, then fade in
    setVisibility(View.INVISIBLE);
    // Posted so that it runs after the new items are laid out and the row has a measured width to
    // scroll.
    scrollView.post(new Runnable() {
      @Override
      public void run() {
        // HorizontalScrollView clamps scrollTo to its range, so any row that can scroll by less
        // than 1000 px lands at its right end.
        scrollView.scrollTo(1000, 0);
        setVisibility(View.VISIBLE);
        Animation fadeIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
        startAnimation(fadeIn);

      }
    });
  }

  public void setSelected(final int billableId) {
    if (listener != null) {
      listener.onPurchaseSelected(billableId);
    }
  }


  public void setOnPurchaseSelectedListener(final OnPurchaseSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(final View view) {
    // Depends on the Integer tag set in setPurchases.
    setSelected((Integer) view.getTag());
  }

  @Override
  public void onScrollPositionChanged(final int l, final int t, final int oldl, final int oldt) {
    if (l < 10) {
      leftArrow.setVisibility(View.INVISIBLE);
    } else {
      leftArrow.setVisibility(View.VISIBLE);
    }

    int childWidth = scrollView.getChildAt(0).getMeasuredWidth();
    // For example, a 900 px row in a 400 px view allows 500 px of scroll, so the right arrow hides
    // once l passes 490.
    int maxScroll = childWidth - scrollView.getWidth();

    if (l > maxScroll - 10) {
      rightArrow.setVisibility(View.INVISIBLE);
    } else {
      rightArrow.setVisibility(View.VISIBLE);
    }

  }

  public static interface OnPurchaseSelectedListener {
    public void onPurchaseSelected(int billableId);
  }
}
