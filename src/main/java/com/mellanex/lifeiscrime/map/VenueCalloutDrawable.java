/*
 * Draws a map callout bubble for a venue as a single Drawable, 288 by 204 pixels, anchored just
 * above the venue's marker. Callers construct it and call initialize with the bubble bitmaps, the
 * overlay item and the user's last location before it draws. initialize runs initializeBounds,
 * which measures and truncates the text and precomputes horizontal offsets for a callout centred
 * on x = 0. draw centres the bubble bitmap in the current bounds and places text and icons from
 * those offsets. Billboard venues show a header, the name and a wrapped address; other venues show
 * name, kind, distance, an avatar or add icon and up to three lines of leader text.
 */
package com.mellanex.lifeiscrime.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.DistUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.util.TypefaceUtil;

import org.mapsforge.android.maps.GeoPoint;

public class VenueCalloutDrawable extends Drawable {

	private BitmapDrawable callout;
	private BitmapDrawable calloutAddress;
	private BitmapDrawable avatarDrawable;
	private BitmapDrawable addDrawable;
	/**
	 * Created only for billboard venues; it wraps the address over up to five lines and is copied
	 * onto the canvas as a bitmap.
	 */
	private TextView addressTextView;
	private CrimeApiProtos.VenueBasicProto venueBasic;
	private CrimeApiProtos.VenueKindProto venueKind;
	/**
	 * One Paint serves every piece of text; size, colour, typeface and fake bold change between
	 * steps, so each step sets what it needs first.
	 */
	private Paint text;
	private Typeface typeface;
	private Typeface typefaceBold;
	private Rect rect;
	private String venueName;
	private String venueKindName;
	private String venueDistanceText;
	private Rect venueMarkerBounds;
	private boolean isBillboard;
	/**
	 * True for a new venue, which swaps the avatar for the add icon and the leader lines for the
	 * take-over text.
	 */
	private boolean add;
	private GeoPoint userLocation;
	/**
	 * Size of the venue name: 25, or 20 once initializeBounds finds the widest text row exceeds
	 * 220 pixels.
	 */
	private int nameTextSize;
	private int calloutWidth;
	private int calloutHeight;
	private int calloutStartingBottomOffset;
	@SuppressWarnings("unused")
	private int calloutLeft;
	@SuppressWarnings("unused")
	private int calloutTop;
	@SuppressWarnings("unused")
	private int calloutRight;
	@SuppressWarnings("unused")
	private int calloutBottom;
	private int calloutCenter;
	private float textLeftOffset;
	private int textNameWidth;
	private int textKindWidth;
	private int textDistanceWidth;
	private int textWidth;
	/**
	 * Left x offset from the drawable's centre, shared by the kind name, the icon and the leader
	 * lines; a 288-wide callout gives -144 + 24 = -120.
	 */
	private int textKindTextOffset;
	/**
	 * Chosen so the distance text ends 24 pixels before the right edge; a 40-pixel distance gives
	 * 144 - 40 - 24 = 80.
	 */
	private float textDistanceTextOffset;
	/**
	 * A 288-wide callout gives 144 - 6 * 12 = 72; draw moves the rank a further 15 pixels left.
	 */
	private int textLeaderboardOffset;

	// CALLOUT_ICON_WIDTH is the width/height of the avatar icon
	private final int CALLOUT_ICON_WIDTH = 58;
	private final int CALLOUT_PADDING = 30;
	private final int CALLOUT_TEXT_PADDING = 12;
	private final int CALLOUT_TEXT_SIZE_SMALL = 15;
	private final int CALLOUT_TEXT_SIZE = 20;
	private final int CALLOUT_TEXT_SIZE_BIG = 25;

	private static final String CALLOUT_MESSAGE = "Message";
	private static final String TEXT_TAKEOVER = "Take over";

	private static final String TEXT_THIS_LOCATION = "this location!";
	private static final String RANK_FIRST = "#1";
	private static final String TEXT_EMPTY_STRING = "";

	/**
	 * Constructor.
	 */
	public VenueCalloutDrawable() {
		super();
		text = new Paint();
		typeface = TypefaceUtil.getTypefaceInstance(MobApplication.get(), TypefaceUtil.Typefaces.OpenSans);
		typefaceBold = TypefaceUtil.getTypefaceInstance(MobApplication.get(), TypefaceUtil.Typefaces.OpenSansBold);
		rect = new Rect();
	}

	/**
	 * draw reads the bitmaps, venue data and offsets set here, so this must run before the first
	 * draw; it returns this so construction and initialization fit in one expression. A null
	 * lastLocation leaves the distance text empty.
	 */
	public VenueCalloutDrawable initialize(BitmapDrawable calloutDrawable, BitmapDrawable calloutDrawableAddress, 
			MapForgeOverlayItem venueOverlayItem, GeoPoint lastLocation, boolean add) {

		this.callout = calloutDrawable;
		this.calloutAddress = calloutDrawableAddress;
		this.venueMarkerBounds = venueOverlayItem.getMarker().getBounds();
		this.venueBasic = venueOverlayItem.getVenue();
		this.venueKind = venueOverlayItem.getVenueKind();
		this.add = add;
		this.userLocation = lastLocation;

		if (VenueUtil.isBillboard(venueKind)) {
			isBillboard = true;
			addressTextView = new TextView(MobApplication.get());
			// Billboards draw the address variant of the bubble, and initializeBounds sizes
			// whichever bitmap is now in callout.
			callout = calloutAddress;
		} else {
			isBillboard = false;
		}

		initializeBounds();

		return this;
	}

	/**
	 * Releases callbacks and references; callout and venueName become null, so initialize must run
	 * again before the next draw.
	 */
	public void destroy() {
		venueBasic = null;
		if (callout != null) {
			callout.setCallback(null);
		}
		if (calloutAddress != null) {
			calloutAddress.setCallback(null);
		}
		addressTextView = null;
		setCallback(null);
		callout = null;
		calloutAddress = null;
		userLocation = null;
		venueName = null;
		avatarDrawable = null;
		addDrawable = null;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

	/**
	 * Alpha and colour filters are ignored, so fading or tinting has no effect.
	 */
	@Override
	public void setAlpha(int alpha) {
		// do nothing
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		// do nothing
	}

	@Override
	public void draw(Canvas canvas) {

		// Setup callout

		Rect bounds = this.copyBounds();
		// The bubble's stored bounds from initializeBounds are saved so they can be put back after
		// drawing at a centred position.
		Rect oldBounds = this.callout.copyBounds();

		int oldCalloutTop = callout.copyBounds().top;
		int oldCalloutBottom = callout.copyBounds().bottom;
		int oldCalloutLeft = callout.copyBounds().left;
		int oldCalloutRight = callout.copyBounds().right;

		// Recentres the bubble on this drawable's bounds using the bubble's stored size; a height
		// of 204 gives ct = centerY - 102 and cb = centerY + 102.
		int ct = bounds.centerY() - Math.round(0.5f * Math.abs(oldCalloutTop - oldCalloutBottom));
		int cb = bounds.centerY() + Math.round(0.5f * Math.abs(oldCalloutTop - oldCalloutBottom));
		int cl = bounds.centerX() - Math.round(0.5f * Math.abs(oldCalloutLeft - oldCalloutRight));
		int cr = bounds.centerX() + Math.round(0.5f * Math.abs(oldCalloutLeft - oldCalloutRight));
		this.callout.setBounds(cl, ct, cr, cb);
		this.callout.draw(canvas);
		// Each draw rebuilds the size from these bounds, so restoring them matters: an odd height
		// such as 205 rounds to 103 on each side and would otherwise grow to 206 on every frame.
		this.callout.setBounds(oldBounds);

		text.setTextSize(nameTextSize);

		// draw text
		if (isBillboard && addressTextView != null) {

			// The "Message" baseline sits 42 pixels below the bubble top, the name baseline 49
			// pixels above its bottom, and the address bitmap starts 47 pixels below the top.
			final int TEXT_MESSAGE_TOP = 42;
			final int TEXT_NAME_BOTTOM = 49;

			int addressTextViewTop = 47;

			text.setFakeBoldText(false);
			text.setTypeface(typefaceBold);
			float w = text.measureText(CALLOUT_MESSAGE);
			canvas.drawText(CALLOUT_MESSAGE, bounds.centerX() - w/2, ct + TEXT_MESSAGE_TOP, text);

			text.setFakeBoldText(true);
			text.setTypeface(typeface);
			// Skips names that initializeBounds emptied for billboards, as well as ones that still
			// look like a link.
			if (this.venueName.length() > 0 && !this.venueName.equalsIgnoreCase("http://") && !this.venueName.startsWith("mobdroid://")) {
				canvas.drawText(this.venueName, bounds.centerX() + textLeftOffset, cb - TEXT_NAME_BOTTOM, text);
			}

			// Costly call to draw the address in the bubble
			addressTextView.setDrawingCacheEnabled(true);

			addressTextView.setTextSize(10.0f);
			addressTextView.setLineSpacing(0.0f, 0.8f);
			addressTextView.setMaxLines(5);
			// The address box is the bubble width less 30 pixels on each side and the bubble
			// height less 49: a 288 by 204 bubble gives 228 by 155. Both specs are EXACTLY, so the
			// TextView takes exactly that size.
			int addrWidth = cr - cl - CALLOUT_PADDING - CALLOUT_PADDING;
			int addrHeight = (cb + TEXT_MESSAGE_TOP) - (ct + addressTextViewTop) - 44;
			addressTextView.measure(View.MeasureSpec.makeMeasureSpec(addrWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(addrHeight, View.MeasureSpec.EXACTLY));
			// Layout must follow measure so the TextView has a size before getDrawingCache renders
			// it. Turning caching off afterwards discards the bitmap once it has been copied.
			addressTextView.layout(0, 0, addressTextView.getMeasuredWidth(), addressTextView.getMeasuredHeight());
			canvas.drawBitmap(addressTextView.getDrawingCache(), cl + CALLOUT_PADDING, ct + addressTextViewTop, text);
			addressTextView.setDrawingCacheEnabled(false);

		} else {

			// Draw Venue name
			canvas.drawText(venueName, bounds.centerX() + textLeftOffset, ct + CALLOUT_PADDING + CALLOUT_TEXT_PADDING, text);

			// Draw venue kind name
			text.setTextSize(CALLOUT_TEXT_SIZE);
			// Kind and distance share the baseline ct + 30 + 20 + 12 + 12 + 3 = ct + 77; the kind
			// starts at the left offset and the distance ends near the right edge.
			canvas.drawText(venueKindName, bounds.centerX() + textKindTextOffset, ct + CALLOUT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 3, text);

			// Only the too-far band turns the distance red; the low, medium and maximum bands all
			// stay black.
			if (userLocation != null) {
				VenueUtil.InteractionDistance d = VenueUtil.getInteractionDistance(userLocation.getLatitude(), userLocation.getLongitude(), venueBasic.getLatitude(), venueBasic.getLongitude());

				switch (d) {
				case DISTANCE_LOW:
					text.setColor(Color.BLACK);
					break;
				case DISTANCE_MED:
					text.setColor(Color.BLACK);
					break;
				case DISTANCE_MAX:
					text.setColor(Color.BLACK);
					break;
				case DISTANCE_TOOFAR:
					text.setColor(Color.RED);
					break;
				default:
					break;
				}
			}
			// Draw venue distance
			canvas.drawText(venueDistanceText, bounds.centerX() + textDistanceTextOffset, ct + CALLOUT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 3, text);
			// Reset so the leader lines and later draws do not inherit red.
			text.setColor(Color.BLACK);

			// Set default avatar image
			if (avatarDrawable == null) {
				avatarDrawable  = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.avatar_single_player);
			}

			if (addDrawable == null) {
				addDrawable  = (BitmapDrawable) MobApplication.get().getResources().getDrawable(R.drawable.venue_add);
			}

			// Draw venue avatar image
			Rect bounds2 = this.copyBounds();
			Rect oldBounds2 = this.callout.copyBounds();

			// The icon is a 58-pixel square, from centerX - 121 to centerX - 63 across and ct + 96
			// to ct + 154 down, for a 288-wide callout.
			if (add) {

				addDrawable.setBounds(bounds2.centerX() + textKindTextOffset - 1,
						ct + CALLOUT_PADDING + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10,
						bounds2.centerX() + textKindTextOffset - 1 + CALLOUT_ICON_WIDTH,
						ct + CALLOUT_PADDING + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10 + CALLOUT_ICON_WIDTH);
				addDrawable.draw(canvas);
				addDrawable.setBounds(oldBounds2);

			} else {

				avatarDrawable.setBounds(bounds2.centerX() + textKindTextOffset - 1,
						ct + CALLOUT_PADDING + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10, 
						bounds2.centerX() + textKindTextOffset - 1 + CALLOUT_ICON_WIDTH,
						ct + CALLOUT_PADDING + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10 + CALLOUT_ICON_WIDTH);
				avatarDrawable.draw(canvas);
				avatarDrawable.setBounds(oldBounds2);                
			}

			// Draw the 3-line callout info
			text.setTextSize(CALLOUT_TEXT_SIZE_BIG);
			String leaderString1;
			String leaderString2;
			String leaderString3;

			// if new venue, draw: Line1: Take over, Line2: this location!
			if (add) {
				leaderString1 = TEXT_TAKEOVER;                    
				leaderString2 = TEXT_THIS_LOCATION;
				leaderString3 = TEXT_EMPTY_STRING;

				// if leader in venue, draw Line1: avatar name, Line2: points, Line3: rank
			} else if (venueBasic.hasLeader()) {
				leaderString1 = venueBasic.getLeader().getAvatar().getName();
				// Draw points
				leaderString2 = venueBasic.getLeader().getTotalXp() + " pts";
				// Draw rank
				leaderString3 = RANK_FIRST;
			} else {
				leaderString1 = TEXT_TAKEOVER;                    
				leaderString2 = TEXT_THIS_LOCATION;  
				leaderString3 = TEXT_EMPTY_STRING;
			}

			// Draw Line1
			text.setColor(Color.WHITE);                
			// Lines one and two start 3 pixels right of the icon, at centerX - 60, with baselines
			// at ct + 116 and ct + 148.
			float textSize1 = text.measureText(leaderString1);

			// Text wider than 120 pixels at size 25 is cut to the characters breakText says fit in
			// 120 pixels, with no ellipsis.
			int txtSpaceRemaining = 120;
			if( textSize1 > txtSpaceRemaining )
			{
				int breakText = text.breakText(leaderString1, true, txtSpaceRemaining, null);
				String newline = leaderString1.subSequence(0, breakText).toString();
				leaderString1 = newline;
			}

			canvas.drawText(leaderString1, bounds.centerX() + textKindTextOffset - 1 + CALLOUT_ICON_WIDTH + 3, 
					ct + CALLOUT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10, text);

			// Draw Line2
			textSize1 = text.measureText(leaderString2);

			// Check text width against remaining space of callout
			txtSpaceRemaining = 120;
			if( textSize1 > txtSpaceRemaining )
			{
				int breakText = text.breakText(leaderString2, true, txtSpaceRemaining, null);
				String newline = leaderString2.subSequence(0, breakText).toString();
				leaderString2 = newline;
			}

			canvas.drawText(leaderString2, bounds.centerX() + textKindTextOffset - 1 + CALLOUT_ICON_WIDTH + 3, 
					ct + CALLOUT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 10, text);

			// Draw Line3
			text.setTextSize( 60 );                
			canvas.drawText(leaderString3, bounds.centerX() + textLeaderboardOffset - 15, 
					ct + CALLOUT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_SIZE + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING + 40, text);
			text.setTextSize( CALLOUT_TEXT_SIZE_BIG );

			text.setColor(Color.BLACK);

		}

	}

	/**
	 * Replaces the avatar shown on non-add callouts; passing null makes the next draw load the
	 * default avatar again.
	 */
	public void setAvatarBitmap(BitmapDrawable bitmapDrawable) {
		avatarDrawable  = bitmapDrawable;
	}    

	/**
	 * Sets up the Paint, fills in name and kind fallbacks, prepares billboard text, and builds the
	 * distance text. It then measures and shrinks the name and fixes the bubble rectangle and
	 * offsets around x = 0.
	 */
	private void initializeBounds() {                                              
		// Set offset from location point to bottom of callout window
		int offsetBottomLocationPoint = 10;         

		int y = venueMarkerBounds.top;  // is the top of the image, or above the top of the location pin

		// The widths below are measured with this setup, size 25 and bold, so it must come before
		// the first measureText.
		text.setAntiAlias(true);
		text.setColor(Color.BLACK);
		text.setTextSize(CALLOUT_TEXT_SIZE_BIG);
		text.setFakeBoldText(true);
		text.setTypeface(typeface);

		venueName = venueBasic.getName();
		if (venueName == null) {
			venueName = "Venue";
		}
		venueKindName = venueKind.getHumanName();

		if (venueKindName == null) {
			venueKindName = "Kind";
		}

		if (isBillboard && addressTextView != null) {
			addressTextView.setText(venueBasic.getVicinity());
			addressTextView.setTypeface(typeface, Typeface.BOLD);
			addressTextView.setTextColor(Color.BLACK);

			if (venueName.startsWith("http://")) {
				venueName = venueName.replace("http://", "");
			} else if (venueName.startsWith("mobdroid://")) {
				venueName = "";
			}
		}

		// Grab distance
		if (userLocation != null) {
			// The int cast drops any fraction before DistUtil.shortDist formats the distance.
			int distance = (int)MobUtil.getDistance(venueBasic.getLatitude(), venueBasic.getLongitude(),
					userLocation.getLatitude(), userLocation.getLongitude());
			venueDistanceText = DistUtil.shortDist(distance);
		}
		else {
			venueDistanceText = "";
		}

		// Width of venue name
		textNameWidth = (int)text.measureText(venueName);
		text.setTextSize(CALLOUT_TEXT_SIZE);
		// Width of venue kind name
		textKindWidth = (int)text.measureText(venueKindName);
		// Width of venue distance
		textDistanceWidth = (int)text.measureText(venueDistanceText);

		// Get the max width of the text elements
		textWidth = Math.max(textNameWidth, textKindWidth + textDistanceWidth);

		// If the max width exceeds the size of the callout window...
		final int maxTextWidth = 220;
		int correctedTextWidth = Math.min(textWidth, maxTextWidth);
		nameTextSize = CALLOUT_TEXT_SIZE_BIG;
		// Past 220 pixels the name drops to size 20, even when the kind-and-distance row caused
		// the excess. If the name is still over 220, breakText gives the count that fits, three
		// characters are dropped and "..." added: 30 characters become 27 plus the dots.
		if (correctedTextWidth < textWidth) {
			// Then cut off the venue name to accommodate the fact that it's too long
			text.setTextSize(CALLOUT_TEXT_SIZE);
			// Adjust the venue name text size to it's smaller size
			nameTextSize = CALLOUT_TEXT_SIZE;
			// Remove the extra letters
			int textSize = (int)text.measureText(venueName);

			if ( textSize > maxTextWidth ) {
				textSize = text.breakText(venueName, true, maxTextWidth, null);
				venueName = venueName.subSequence(0, textSize - 3).toString(); 
				venueName += "...";
			}
			// Grab the new smaller sized text width
			textNameWidth = (int)text.measureText( venueName );
		}

		// Size of callout
		calloutWidth = 288;
		calloutHeight = 204;
		calloutStartingBottomOffset = y + offsetBottomLocationPoint;        
		calloutLeft = 0 - (calloutWidth/2);
		calloutTop = calloutStartingBottomOffset - calloutHeight;
		calloutRight = calloutWidth/2;
		calloutBottom = calloutStartingBottomOffset;        
		calloutCenter = 0;        

		// Centres the name: a 100-pixel name starts 50 pixels left of centre.
		textLeftOffset = calloutCenter - (textNameWidth/2);
		// Note that the textKindTextOffset is the `left' offset so that the distance text can be on the right hand side
		textKindTextOffset = calloutCenter - calloutWidth/2 + CALLOUT_TEXT_PADDING + CALLOUT_TEXT_PADDING;
		textDistanceTextOffset = calloutWidth/2 - textDistanceWidth - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING;        
		textLeaderboardOffset = calloutWidth/2 - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING - CALLOUT_TEXT_PADDING;

		rect.set(calloutLeft, calloutTop, calloutRight, calloutBottom);

		// The bubble and this drawable share one rectangle, so a later setBounds on this drawable
		// moves the centre that draw uses.
		this.callout.setBounds(rect);

		// Point this drawable to the reference of the callout to fit around
		setBounds(this.callout.copyBounds().left, this.callout.copyBounds().top, this.callout.copyBounds().right, this.callout.copyBounds().bottom);

	}

}
