/*
 * Frame layout that inflates the jewel layout into itself, looks up its frame, image and text
 * views, and starts with the frame hidden. setText then shows the frame for non-empty text and
 * hides it for the empty string, so the frame is visible only while it holds text.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.util.MobUtil;

public class Jewel extends FrameLayout {
	FrameLayout jewelFrame;
	ImageView jewelShadowImage;
	ImageView jewelImage;
	TextView jewelText;
	
	public Jewel(Context context) {
	    super(context);	    
	    addView(MobUtil.inflate(context, R.layout.jewel, this));
	    
	    jewelFrame = (FrameLayout)this.findViewById(R.id.jewel_frame);
	    jewelImage = (ImageView)this.findViewById(R.id.jewel_image);
	    jewelText = (TextView)this.findViewById(R.id.jewel_text);
		
		hideJewel();
	}
	
	public Jewel(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    addView(MobUtil.inflate(context, R.layout.jewel, this));
	    
	    jewelFrame = (FrameLayout)this.findViewById(R.id.jewel_frame);
	    jewelImage = (ImageView)this.findViewById(R.id.jewel_image);
	    jewelText = (TextView)this.findViewById(R.id.jewel_text);
		
		hideJewel();
	}

	public Jewel(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    addView(MobUtil.inflate(context, R.layout.jewel, this));

	    jewelFrame = (FrameLayout)this.findViewById(R.id.jewel_frame);
	    jewelImage = (ImageView)this.findViewById(R.id.jewel_image);
	    jewelText = (TextView)this.findViewById(R.id.jewel_text);
		
		hideJewel();
	}

	public void setText(String text) {
		// text must be non-null, because equals is called on it, and only the exact empty string
		// hides the frame.
		if (text.equals("")) {
			hideJewel();
		} else {
			showJewel();
		}
	    jewelText.setText(text);
	}
	
	public void hideJewel() {
		// INVISIBLE keeps the frame's space in the layout, so hiding it does not shift the
		// surrounding views.
		jewelFrame.setVisibility(View.INVISIBLE);
	}
	
	public void showJewel() {
		jewelFrame.setVisibility(View.VISIBLE);
	}
}
