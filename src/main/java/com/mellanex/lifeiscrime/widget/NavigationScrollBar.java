/*
 * Shows a horizontally scrolling row of tab buttons, with left and right arrow images laid over
 * its ends, and reports which tab is selected. initialize builds the view tree once from either
 * constructor. setTabs then rebuilds the buttons, giving each one its list index as its view id,
 * and selects one of them. A click maps that id back through setSelected, which moves the selected
 * state and calls the listener with the index and its title. Scroll callbacks toggle the arrows
 * near each end of the row.
 */
package com.mellanex.lifeiscrime.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.FontedButtonGothic;

import java.util.ArrayList;
import java.util.List;

public class NavigationScrollBar extends FrameLayout implements View.OnClickListener,
    MobHorizontalScrollView.OnScrollPositionChangedListener {

  // Attributes
  int selectedIndex = -1;

  // Views
  MobHorizontalScrollView scrollView;
  LinearLayout linearLayout;
  OnTabSelectedListener listener;

  // Views for scroll indicators
  ImageView leftArrow;
  ImageView rightArrow;

  /**
   * Titles are kept so setSelected can pass the listener the text at the chosen index.
   */
  List<String> tabs;

  public NavigationScrollBar(final Context context) {
    super(context);
    initialize();
  }

  public NavigationScrollBar(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    initialize();
  }

  public void initialize() {
    // Initialize FrameLayout
    scrollView = new MobHorizontalScrollView(getContext());
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // These raw-pixel margins inset the scroll view 10 px from each side of the frame, whose left
    // and right edges also hold the arrows.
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
    // Both arrows start hidden; setTabs and onScrollPositionChanged decide when they show.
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

  public void setTabs(final List<String> tabs, final int selectIndex) {
    this.tabs = tabs;
    linearLayout.removeAllViews();
    // Reset before the new buttons are selected: the old index points at a removed child, and
    // setSelected would otherwise try to clear that index among the new buttons.
    selectedIndex = -1;

    for (int i = 0; i < tabs.size(); i++) {
      final String tab = tabs.get(i);

      FontedButtonGothic button = new FontedButtonGothic(getContext());
      LayoutParams params = new LayoutParams(MobUtil.dpToPx(60), LayoutParams.WRAP_CONTENT);
      button.setLayoutParams(params);
      button.setTextColor(Color.WHITE);
      button.setText(tab);
      button.setTextSize(16.0f);
      // The list index doubles as the view id, which onClick hands straight to setSelected.
      button.setId(i);
      button.setBackgroundResource(R.drawable.navbar_button);
      button.setOnClickListener(this);
      linearLayout.addView(button);
    }

    // -1 means the first tab; any other value must be a valid index into tabs. If a listener is
    // already set, this initial selection is reported to it.
    setSelected((selectIndex == -1) ? 0 : selectIndex);
    scrollView.setOnScrollPositionChangedListener(this);
    // Shown after every rebuild, whatever the row's width; only a later scroll callback can hide
    // it again.
    rightArrow.setVisibility(View.VISIBLE);
  }

  public void setTabs(final List<String> tabs) {
    setTabs(tabs, -1);
  }

  public void setTabs(final String[] tabs) {
    setTabs(tabs, -1);
  }

  public void setTabs(final String[] tabs, final int selectIndex) {
    List<String> tabList = new ArrayList<String>();

    for (String tab : tabs) {
      tabList.add(tab);
    }

    setTabs(tabList, selectIndex);
  }

  public void setSelected(final int index) {
    // Clears the previous button first, so at most one child is in the selected state.
    if (selectedIndex > -1) {
      linearLayout.getChildAt(selectedIndex).setSelected(false);
    }

    linearLayout.getChildAt(index).setSelected(true);
    selectedIndex = index;

    if (listener != null) {
      listener.onTabSelected(selectedIndex, tabs.get(selectedIndex));
    }
  }

  public void setOnTabSelectedListener(final OnTabSelectedListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(final View view) {
    setSelected(view.getId());
  }

  @Override
  public void onScrollPositionChanged(final int l, final int t, final int oldl, final int oldt) {
    // Within 10 px of the start, the left arrow hides.
    if (l < 10) {
      leftArrow.setVisibility(View.INVISIBLE);
    } else {
      leftArrow.setVisibility(View.VISIBLE);
    }

    int childWidth = scrollView.getChildAt(0).getMeasuredWidth();
    // This is the furthest the row can scroll. For example, an 800 px row in a 300 px view gives
    // 500, so the right arrow hides once l passes 490.
    int maxScroll = childWidth - scrollView.getWidth();

    if (l > maxScroll - 10) {
      rightArrow.setVisibility(View.INVISIBLE);
    } else {
      rightArrow.setVisibility(View.VISIBLE);
    }

  }


  public static interface OnTabSelectedListener {
    public void onTabSelected(int index, String title);
  }
}
