/*
 * Draws a venue icon centred in this drawable's bounds, optionally covered by one badge. The
 * constructor loads the three badge bitmaps and takes its starting bounds from the venue bitmap.
 * draw recentres the bitmap using its stored size, draws it and at most one badge over the same
 * rectangle, then restores the bitmap's bounds. The show flags can be set in any order: dollar
 * wins over question mark, which wins over reputation.
 */
package com.mellanex.lifeiscrime.map;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;

public class VenueDrawable extends Drawable {

	private BitmapDrawable venueBitmapDrawable;
	private BitmapDrawable dollarSign;
	private BitmapDrawable questionMark;
	private BitmapDrawable reputation;

	/**
	 * Scratch rectangles are reused on every draw, so no Rect is allocated per frame.
	 */
	private Rect oldBounds;
	Rect iconBounds;
	private Rect bounds;
	private boolean showDollarSign;
	private boolean showQuestionMark;
	private boolean showReputation;

	public VenueDrawable(BitmapDrawable venueDrawable) {
		this.venueBitmapDrawable = venueDrawable;
		this.dollarSign = (BitmapDrawable)MobApplication.get().getResources().getDrawable(R.drawable.venue_cash);
		this.questionMark = (BitmapDrawable)MobApplication.get().getResources().getDrawable(R.drawable.venue_question);
		this.reputation = (BitmapDrawable)MobApplication.get().getResources().getDrawable(R.drawable.stats_reputation);
		initializeBounds();

	}

	/**
	 * Only the venue bitmap is released; since it becomes null, draw cannot run after this.
	 */
	public void destroy() {
		if (this.venueBitmapDrawable != null) {
			this.venueBitmapDrawable.setCallback(null);
		}

		this.setCallback(null);
		this.venueBitmapDrawable = null;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public void draw(Canvas canvas) {		
		this.bounds.left = getBounds().left;
		this.bounds.right = getBounds().right;
		this.bounds.top = getBounds().top;
		this.bounds.bottom = getBounds().bottom;
		this.oldBounds.left = venueBitmapDrawable.getBounds().left;
		this.oldBounds.right = venueBitmapDrawable.getBounds().right;
		this.oldBounds.top = venueBitmapDrawable.getBounds().top;
		this.oldBounds.bottom = venueBitmapDrawable.getBounds().bottom;
		// A right shift halves the sizes, so odd sizes lose a pixel: a 41-wide bitmap gives 20 on
		// each side and is drawn 40 wide. Restoring oldBounds at the end keeps the stored size
		// from shrinking each frame.
		this.iconBounds.left = bounds.centerX() - (Math.abs(oldBounds.left - oldBounds.right) >> 1);
		this.iconBounds.right = bounds.centerX() + (Math.abs(oldBounds.left - oldBounds.right) >> 1);
		this.iconBounds.top = bounds.centerY() - (Math.abs(oldBounds.top - oldBounds.bottom) >> 1);
		this.iconBounds.bottom = bounds.centerY() + (Math.abs(oldBounds.top - oldBounds.bottom) >> 1);
		this.venueBitmapDrawable.setBounds(iconBounds);
		this.venueBitmapDrawable.draw(canvas);
		// Each badge is stretched over the whole icon rectangle rather than placed in a corner.
		if (showDollarSign) {
        	this.dollarSign.setBounds(iconBounds);
        	this.dollarSign.draw(canvas);
        } else if (showQuestionMark) {
        	this.questionMark.setBounds(iconBounds);
        	this.questionMark.draw(canvas);
        } else if (showReputation) {
        	this.reputation.setBounds(iconBounds);
        	this.reputation.draw(canvas);
        }
		this.venueBitmapDrawable.setBounds(oldBounds);
	}

	private void initializeBounds() {
		this.iconBounds = venueBitmapDrawable.copyBounds();
		this.oldBounds = new Rect();
		this.bounds = new Rect();
		this.setBounds(venueBitmapDrawable.copyBounds());
	}

	/**
	 * @param showDollarSign the showDollarSign to set
	 */
	public void setShowDollarSign(boolean showDollarSign) {
		this.showDollarSign = showDollarSign;
	}

	/**
	 * @param showQuestionMark the showQuestionMark to set
	 */
	public void setShowQuestionMark(boolean showQuestionMark) {
		this.showQuestionMark = showQuestionMark;
	}

	/**
	 * @param showReputation the showReputation to set
	 */
	public void setShowReputation(boolean showReputation) {
		this.showReputation = showReputation;
	}
}
