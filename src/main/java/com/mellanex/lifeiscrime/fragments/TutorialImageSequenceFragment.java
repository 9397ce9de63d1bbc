/*
 * Shows tutorial images full screen, one at a time, then switches to the name-creation screen.
 * create supplies an iterator over the image paths. bindViews shows the next path and rebinds
 * itself on each image tap, and that tap also reveals the skip button that loadContent hid. When
 * the iterator is null or exhausted, or when skip is tapped, the fragment is replaced by
 * NUFNameCreationFragment, built from the activity's login avatar.
 */
package com.mellanex.lifeiscrime.fragments;

import android.view.View;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobNUFActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Iterator;
import java.util.List;

public class TutorialImageSequenceFragment extends RobotFragment {

    public static TutorialImageSequenceFragment create(List<String> images) {
        TutorialImageSequenceFragment fragment = new TutorialImageSequenceFragment();
        // The iterator is consumed as images are shown and cannot be rewound, so the sequence
        // plays once per fragment instance.
        fragment.imagesToShow = images.iterator();
        
        return fragment;
    }
    
    private String currentImagePath;
    private Iterator<String> imagesToShow;
    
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
        // Hides the tabs again 50 ms after posting, in addition to the immediate call in
        // bindViews.
        MainThreadUtil.postDelayedOnUiThread(new Runnable() {
            @Override
            public void run() {
                MobApplication.get().getTabManager().hideTabs();
            }
        }, 50);
    }

    /**
     * The hosting activity must be a MobNUFActivity, because the avatar is read from its login
     * response.
     */
    private void launchNameCreationFragment() {
        getFragmentInterface().switchFragment(
                NUFNameCreationFragment.create(((MobNUFActivity) getActivity()).getLoginResponse().getAvatar()));
    }
    
    @Override
    protected void bindViews() {
        MobApplication.get().getTabManager().hideTabs();
        final WebImageView giantFreakinImage = (WebImageView) getView().findViewById(R.id.screen_filling_image);
        final ImageView skipButton = (ImageView) getView().findViewById(R.id.skip_button);
        // Example with two images: the first bindViews shows image one, the first tap shows image
        // two, and the next tap finds the iterator empty and launches name creation.
        if(currentImagePath == null && imagesToShow != null && imagesToShow.hasNext()) {
            giantFreakinImage.setImagePath(imagesToShow.next());
        }
        else {
            launchNameCreationFragment();
        }

        // Each tap re-runs bindViews, which finds the views again and attaches fresh listeners.
        final View.OnClickListener giantImageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentImagePath = null;
                // The skip button becomes visible only after the first tap on an image.
                skipButton.setVisibility(View.VISIBLE);
                bindViews();
            }
        };
        
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchNameCreationFragment();
            }
        });
        
        giantFreakinImage.setOnClickListener(giantImageClickListener);
    }

    /**
     * Hides the skip button, then reports content as loaded.
     */
    @Override
    protected void loadContent() {
        ((ImageView) getView().findViewById(R.id.skip_button)).setVisibility(View.GONE);
        notifyContentLoaded();
    }
}
