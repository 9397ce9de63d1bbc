/*
 * Shows a list of image paths one at a time, each filling the screen. create turns the list into
 * an iterator, and every tap on the image clears currentImagePath and calls bindViews again to
 * take the next path. The fragment pops itself when the paths run out or skip is pressed, and
 * content counts as loaded from the start.
 */
package com.mellanex.lifeiscrime.fragments;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Iterator;
import java.util.List;

public class ImageSequenceFragment extends RobotFragment {
		
	/**
	 * Each bindViews call consumes it, so the iterator's position is the only record of progress
	 * through the sequence.
	 */
	private Iterator<String> imagesToShow;
	private String currentImagePath;
	
	public static ImageSequenceFragment create(List<String> images) {
		ImageSequenceFragment fragment = new ImageSequenceFragment();
		fragment.imagesToShow = images.iterator();
		return fragment;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.giant_freakin_image;
	}

	@Override
	protected boolean isContentLoaded() {
		return true;
	}

	@Override
	protected void initializeViewBinders() {
		MainThreadUtil.postDelayedOnUiThread(new Runnable() {@Override public void run() {}}, 50);
	}

	@Override
	protected void bindViews() {
		WebImageView giantFreakinImage = (WebImageView) getView().findViewById(R.id.screen_filling_image);
		ImageView skipButton = (ImageView) getView().findViewById(R.id.skip_button);
		
		// Shows the next image while one remains; once the iterator is used up, including for an
		// empty list, or is absent after the system recreated the fragment, the fragment pops itself.
		if(currentImagePath == null && imagesToShow != null && imagesToShow.hasNext()) {
			giantFreakinImage.setImagePath(imagesToShow.next());
		} else {
			getFragmentInterface().popFragment();
		}

		// Tapping advances the sequence. With three paths, the first bind shows path one, two taps
		// show paths two and three, and a third tap pops the fragment.
		OnClickListener giantImageClickListener = new OnClickListener() {@Override public void onClick(View v) {currentImagePath = null;bindViews();}};
		skipButton.setOnClickListener(new OnClickListener() {@Override public void onClick(View v) {getFragmentInterface().popFragment();}});
		giantFreakinImage.setOnClickListener(giantImageClickListener);
	}

	@Override
	protected void loadContent() {
		((ImageView) getView().findViewById(R.id.skip_button)).setVisibility(View.GONE);
		notifyContentLoaded();
	}

}
