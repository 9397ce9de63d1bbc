/*
 * Wraps an inflated layout holding a web-loaded avatar icon and three border overlays (silver,
 * gold, dead) in a frame. Each constructor adds the layout, looks up the four child views by id
 * and then shows the silver border, so the border setters and the forwarding methods work only
 * after a constructor has finished those lookups. Each of the three border setters makes one
 * overlay visible and hides the other two. setImagePath and setAlpha touch only the inner icon.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;

public class AvatarIconWebImageView extends FrameLayout {

	ImageView borderSilver;
	ImageView borderGold;
	ImageView borderDead;
	WebImageView avatarIcon;

	/**
	 * Create a new web image view, inflating the layout in XML
	 * 
	 * @param context
	 */
	public AvatarIconWebImageView(Context context) {
		super(context);
		// The layout must be added before the findViewById calls below, because they search this
		// frame's children; it fills the frame in both directions.
		addView(MobUtil.inflate(context, R.layout.avatar_icon_layout, this), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// If the layout lacks any of these ids, the field stays null and the border setters throw
		// a NullPointerException.
		borderSilver = (ImageView)findViewById(R.id.avatar_icon_layout_border_silver);
		borderGold = (ImageView)findViewById(R.id.avatar_icon_layout_border_gold);
		borderDead = (ImageView)findViewById(R.id.avatar_icon_layout_border_dead);
		avatarIcon = (WebImageView)findViewById(R.id.avatar_icon_layout_icon);
		// Silver is the default, so a new view starts with exactly one border showing.
		setBorderToSilver();
	}

	/**
	 * Create a new web image view from XML, inflating this view's layout
	 * 
	 * @param context
	 * @param attrs
	 */
	public AvatarIconWebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		addView(MobUtil.inflate(context, R.layout.avatar_icon_layout, this), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		borderSilver = (ImageView)findViewById(R.id.avatar_icon_layout_border_silver);
		borderGold = (ImageView)findViewById(R.id.avatar_icon_layout_border_gold);
		borderDead = (ImageView)findViewById(R.id.avatar_icon_layout_border_dead);
		avatarIcon = (WebImageView)findViewById(R.id.avatar_icon_layout_icon);
		setBorderToSilver();
	}

	/**
	 * Create a new web image from XML, inflating this view's layout
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public AvatarIconWebImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addView(MobUtil.inflate(context, R.layout.avatar_icon_layout, this), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		borderSilver = (ImageView)findViewById(R.id.avatar_icon_layout_border_silver);
		borderGold = (ImageView)findViewById(R.id.avatar_icon_layout_border_gold);
		borderDead = (ImageView)findViewById(R.id.avatar_icon_layout_border_dead);
		avatarIcon = (WebImageView)findViewById(R.id.avatar_icon_layout_icon);
		setBorderToSilver();
	}

	public void setImagePath(String path) {
		avatarIcon.setImagePath(path);
	}

	public void setBorderToSilver() {
		borderSilver.setVisibility(View.VISIBLE);
		// GONE rather than INVISIBLE also leaves the hidden borders out of measurement.
		borderGold.setVisibility(View.GONE);
		borderDead.setVisibility(View.GONE);
	}

	public void setBorderToGold() {
		borderGold.setVisibility(View.VISIBLE);
		borderSilver.setVisibility(View.GONE);
		borderDead.setVisibility(View.GONE);
	}

	public void setBorderToDead() {
		borderDead.setVisibility(View.VISIBLE);
		borderGold.setVisibility(View.GONE);
		borderSilver.setVisibility(View.GONE);
	}

	/**
	 * Only the icon fades and the borders keep full opacity. ImageView.setAlpha(int) takes 0
	 * (transparent) to 255 (opaque), so 128 gives about half.
	 */
	public void setAlpha(int a) {
		avatarIcon.setAlpha(a);
	}
}
