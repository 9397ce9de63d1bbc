/*
 * Plays the new-user intro splash and then hands the avatar to the name-creation fragment. A black
 * overlay fades out, then a chain of step methods fades text and figure images in and out, while
 * two lighting layers blink in turn over the base background, and finally everything fades to
 * black before the switch. The shared currentStep field drives the chain: each step sets it first,
 * and every delayed callback checks it, so timers left over from a step the user tapped past do
 * nothing. Taps on the full-screen overlay skip to the next step, and back offers to skip the
 * whole intro. isContentLoaded stays false until the start-tutorial call reports success.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobNUFActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.WebImageView;

/**
 * A fragment for the New User Flow tutorial intro; shows the intro splash images
 * and then moves on to name creation
 *
 */
public class NUFTutorialIntroFragment extends RobotFragment {

    /**
     * Read from the fragment arguments in onStart and passed on to the name-creation fragment, so
     * it is null before onStart runs.
     */
    private CrimeApiProtos.AvatarProto avatar;

    /**
     * Each animate method sets its own constant. Values are only compared for identity, never by
     * ordinal. FadeOutStep and EndSplashStep act as stop markers for the light loop and for
     * endTutorialIntroFragment.
     */
    private enum SplashStep {
        FadeInStep(),
        FightStep(),
        ContrabandStep(),
        RepStep(),
        FadeRepStep(),
        DudeStep(),
        DominateStep(),
        FadeOutStep(),
        EndSplashStep();
    }

    /**
     * State shared by every step and timer in this class. Changing it makes any runnable queued
     * through postDelayedIfOnStep for another step drop silently.
     */
    private SplashStep currentStep;

    /**
     * backgroundImage is the base layer that fades out at the end. backgroundImage1 and
     * backgroundImage2 are the two light layers that animateLights switches on in turn.
     */
    private WebImageView backgroundImage;
    private WebImageView backgroundImage1;
    private WebImageView backgroundImage2;

    private WebImageView fightImage;
    private WebImageView dealImage;
    private WebImageView repImage;
    private WebImageView dudeImage;
    private WebImageView dominateImage;

    /**
     * blackOverlay fades out at the start and fades back in at the end. fullScreenOverlay takes
     * the tap listener, which is replaced on every step.
     */
    private View blackOverlay;
    private View fullScreenOverlay;

    private String blankImagePath;
    private String bg1ImagePath;
    private String bg2ImagePath;
    private String bg3ImagePath;
    private String fightImagePath;
    private String contrabandImagePath;
    private String repImagePath;
    private String dudeImagePath;
    private String dominateImagePath;

    /**
     * Set only from the start-tutorial response's success flag. If the call errors it stays false.
     */
    protected boolean tutorialStarted = false; // load gate boolean

    /**
     * Stores the avatar in the fragment's argument bundle under the typed "avatar" key, where
     * onStart reads it back.
     */
    public static NUFTutorialIntroFragment create(CrimeApiProtos.AvatarProto ap) {
        NUFTutorialIntroFragment fragment = new NUFTutorialIntroFragment();

        ArgumentsBundle args = new ArgumentsBundle(new Bundle());
        args.avatar.set(ap);
        fragment.setArguments(args.bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.tutorial_intro_new;
    }

    /**
     * Tied to the start-tutorial response in loadContent rather than to any view state.
     */
    @Override
    protected boolean isContentLoaded() {
        return this.tutorialStarted;
    }

    @Override
    protected void initializeViewBinders() {
        // No binders are set up here, because every view is looked up directly in initTutorial.
        return;
    }

    @Override
    protected void bindViews() {
        // The whole splash sequence, including music and lights, starts from here.
        initTutorial();
    }


    /**
     * Queues a runnable that only runs if the fragment is on the given step after the wait time
     * @param step
     * @param runnable
     * @param waitMillis
     */
    private void postDelayedIfOnStep(final SplashStep step, final Runnable runnable, int waitMillis) {
        // After waitMillis the step is checked, and only then is the runnable posted again to the
        // UI thread. For example, a tap during FightStep's wait moves currentStep to
        // ContrabandStep, so Fight's queued runnable finds a different step and is discarded.
        MainThreadUtil.postDelayedOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(currentStep == step) {
                    MainThreadUtil.postOnUiThread(runnable);
                }
            }
        }, waitMillis);
    }

    // provide the foreground animation (fadeOut) (i.e., R.anim.fade_out), the background animation
    // (i.e., R.anim.fade_in) and the animation length in millis

    /**
     * Fades in and out the given background and foreground with given animations
     * @param step splashstep that for which this operation is being performed; for safety,
     *             this method cancels execution if the fragment is no longer in this step
     * @param foregroundView foreground view to animate
     * @param backgroundView background view to animate
     * @param foregroundAnimation animation to transition foreground from VISIBLE to GONE
     * @param backgroundAnimation animation to transition background from GONE to VISIBLE
     * @param foregroundToBackgroundAnimationListener animation listener called when the foreground
     *                                                animation (or, without a foreground, the
     *                                                background animation) ends
     * @param onClickListener onClickListener that will go to the next step
     * @param transitionWaitMillis half the wait time before the animations start
     * @param animationMillis half the length of each animation
     */
    private void fadeForegroundToBackground(final SplashStep step, final View foregroundView,
                                            final View backgroundView,
                                            final Animation foregroundAnimation,
                                            final Animation backgroundAnimation,
                                            final Animation.AnimationListener foregroundToBackgroundAnimationListener,
                                            View.OnClickListener onClickListener,
                                            int transitionWaitMillis, final int animationMillis) {
        RobotLog.i("fading " + step);

        // Set before anything else so that any timer still pending from the previous step sees a
        // mismatch and stops.
        currentStep = step;

        // Clears any animation left on the view and shows the outgoing view fully, so it starts
        // its fade from opaque.
        if(foregroundView != null) {
            foregroundView.setAnimation(null);
            foregroundView.setVisibility(View.VISIBLE);
        }

        // The incoming view is hidden until its fade-in actually starts.
        if(backgroundView != null) {
            backgroundView.setAnimation(null);
            backgroundView.setVisibility(View.GONE);
        }

        // Each step installs its own listener, so a tap jumps straight to the next step without
        // waiting for the animations.
        fullScreenOverlay.setOnClickListener(onClickListener);

        // Timing works out as 50 ms, then 2×transitionWaitMillis, then fades of 2×animationMillis.
        // With 1000 and 750 the fades start about 2050 ms after the call and end about 1500 ms
        // later.
        postDelayedIfOnStep(step, new Runnable() {
            @Override
            public void run() {
                RobotLog.i("setting " + step);


                // The step-end listener goes on the foreground animation when there is a
                // foreground. Otherwise it goes on the background animation, so a step with only
                // an incoming view still advances.
                if(foregroundView != null) {
                    foregroundView.setVisibility(View.VISIBLE);
                    foregroundAnimation.setDuration(2*animationMillis);

                    foregroundAnimation.setAnimationListener(foregroundToBackgroundAnimationListener);
                } else if(backgroundView != null) {
                    backgroundAnimation.setAnimationListener(foregroundToBackgroundAnimationListener);
                }

                if(backgroundView != null) {
                    backgroundView.setVisibility(View.GONE);
                    backgroundAnimation.setDuration(2*animationMillis);
                }

                postDelayedIfOnStep(step, new Runnable() {
                    @Override
                    public void run() {
                        RobotLog.i("animating " + step);
                        if(foregroundView != null) {
                            foregroundView.startAnimation(foregroundAnimation);
                        }

                        // Visibility is set right after the fade-in starts, so the view's first
                        // frame is drawn by the animation rather than shown fully opaque.
                        if(backgroundView != null) {
                            backgroundView.startAnimation(backgroundAnimation);
                            backgroundView.setVisibility(View.VISIBLE);
                        }

                    }
                }, 2*transitionWaitMillis);
            }
        }, 50);
    }


    /**
     * First text step. There is no outgoing view, so the fight image only fades in, and the end of
     * its fade-in or a tap moves on to contraband.
     */
    private void animateFight() {
        fightImage.setImagePath(fightImagePath);
        fadeForegroundToBackground(SplashStep.FightStep,
                null, fightImage,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animateContraband();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateContraband();
                    }
                }, 1000, 750);
    }

    /**
     * Fight text fades out while the deal text fades in. The listener sits on the fight fade-out.
     */
    private void animateContraband() {
        dealImage.setImagePath(contrabandImagePath);
        fadeForegroundToBackground(SplashStep.ContrabandStep,
                fightImage, dealImage,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // A view animation does not change visibility, so the faded view is hidden
                        // explicitly here and in the tap path.
                        fightImage.setVisibility(View.GONE);
                        animateRep();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fightImage.setVisibility(View.GONE);
                        animateRep();
                    }
                }, 1000, 750);
    }

    /**
     * Deal text fades out while the rep text fades in, using the same 1000/750 timing as the
     * earlier text steps.
     */
    private void animateRep() {
        repImage.setImagePath(repImagePath);
        fadeForegroundToBackground(SplashStep.RepStep,
                dealImage, repImage,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        dealImage.setVisibility(View.GONE);
                        animateRepToBlank();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealImage.setVisibility(View.GONE);
                        animateRepToBlank();
                    }
                }, 1000, 750);
    }

    /**
     * Only an outgoing view here: the rep text fades to the plain background, and the end of that
     * fade starts the dude step.
     */
    private void animateRepToBlank() {
        fadeForegroundToBackground(SplashStep.FadeRepStep,
                repImage, null,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        repImage.setVisibility(View.GONE);
                        animateDude();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        repImage.setVisibility(View.GONE);
                        animateDude();
                    }
                }, 1000, 750);
    }

    /**
     * A transition wait of 0 starts the fade-in after only the initial 50 ms, and 1250 gives a
     * 2500 ms fade.
     */
    private void animateDude() {
        dudeImage.setImagePath(dudeImagePath);
        fadeForegroundToBackground(SplashStep.DudeStep,
                null, dudeImage,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animateDominate();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animateDominate();
                    }
                }, 0, 1250);
    }

    /**
     * Uses a 200 ms fade (2×100) with no wait. The end of the fade waits a further 2000 ms before
     * fading out, while a tap ends at once. The guard in endTutorialIntroFragment makes any second
     * call do nothing.
     */
    private void animateDominate() {
        dominateImage.setImagePath(dominateImagePath);
        fadeForegroundToBackground(SplashStep.DominateStep,
                null, dominateImage,
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out),
                AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) { }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        MainThreadUtil.postDelayedOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                endTutorialIntroFragment();
                            }
                        }, 2000);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        endTutorialIntroFragment();
                    }
                }, 0, 100);
    }


    // Following is for background lighting animation

    private void animateLights(final boolean alternate) {

        // The light loop stops once the fragment is detached or hidden, or the intro has reached
        // fade-out or its end.
        if(!isAdded() || !isVisible()
                || currentStep == SplashStep.EndSplashStep || currentStep == SplashStep.FadeOutStep) { // exit
            return;
        }
        // One cycle runs like this: both lights off, 500 ms later one light on, 100 ms later the
        // next call with the flag flipped turns it off again. Each layer therefore flashes for
        // about 100 ms out of every 1200 ms.
        backgroundImage1.setVisibility(View.GONE);
        backgroundImage2.setVisibility(View.GONE);

        MainThreadUtil.postDelayedOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The inner checks test only EndSplashStep. A FadeOutStep reached mid-cycle is
                // caught by the check at the top of the next call.
                if(!isAdded() || !isVisible()
                        || currentStep == SplashStep.EndSplashStep) { // exit
                    return;
                }
                if(alternate) {
                    backgroundImage1.setVisibility(View.VISIBLE);
                } else {
                    backgroundImage2.setVisibility(View.VISIBLE);
                }

                MainThreadUtil.postDelayedOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if(!isAdded() || !isVisible()
                                || currentStep == SplashStep.EndSplashStep) { // exit
                            return;
                        }

                        animateLights(!alternate);
                    }
                }, 100);

            }
        }, 500);
    }

    /**
     * Begins the intro splash animation and intro music
     */
    protected void initTutorial() {
        // Starting on FadeInStep makes any timer queued for a later step drop.
        currentStep = SplashStep.FadeInStep;

        // These relative paths are handed to WebImageView.setImagePath, and each image is set just
        // before its step needs it.
        bg1ImagePath = "tutorial/splash_nuf_bg_1.png";
        bg2ImagePath = "tutorial/splash_nuf_bg_2.png";
        bg3ImagePath = "tutorial/splash_nuf_bg_3.png";

        fightImagePath = "tutorial/splash_text_fight.png";
        contrabandImagePath = "tutorial/splash_text_deal.png";
        repImagePath = "tutorial/splash_text_rep.png";
        dudeImagePath = "tutorial/splash_nuf_dude.png";
        dominateImagePath = "tutorial/splash_text_dominate.png";

        blackOverlay = getView().findViewById(R.id.intro_black_overlay);
        fullScreenOverlay = getView().findViewById(R.id.intro_fs_overlay);

        backgroundImage = (WebImageView)getView().findViewById(R.id.intro_bg_image);
        backgroundImage1 = (WebImageView)getView().findViewById(R.id.intro_bg1_image);
        backgroundImage2 = (WebImageView)getView().findViewById(R.id.intro_bg2_image);
        fightImage = (WebImageView)getView().findViewById(R.id.intro_fight_image);
        dealImage = (WebImageView)getView().findViewById(R.id.intro_contraband_image);
        repImage = (WebImageView)getView().findViewById(R.id.intro_rep_image);
        dudeImage = (WebImageView)getView().findViewById(R.id.intro_dude_image);
        dominateImage = (WebImageView)getView().findViewById(R.id.intro_dominate_image);

        // Every overlay image starts hidden, and each step reveals its own image through its
        // fade-in.
        backgroundImage1.setVisibility(View.GONE);
        backgroundImage2.setVisibility(View.GONE);
        fightImage.setVisibility(View.GONE);
        dealImage.setVisibility(View.GONE);
        repImage.setVisibility(View.GONE);
        dudeImage.setVisibility(View.GONE);
        dominateImage.setVisibility(View.GONE);

        backgroundImage1.setAlpha(68);
        backgroundImage2.setAlpha(68);


        // The first 2000 ms fade of the black overlay acts as the intro's fade-in. When it ends,
        // the overlay is hidden, because the fade does not change visibility, and the text steps
        // begin.
        Animation fadeBlack = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        fadeBlack.setDuration(2000);
        fadeBlack.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blackOverlay.setVisibility(View.GONE);
                animateFight();
            }
        });
        blackOverlay.startAnimation(fadeBlack);

        // set background images
        backgroundImage.setImagePath(bg1ImagePath);
        backgroundImage1.setImagePath(bg2ImagePath);
        backgroundImage2.setImagePath(bg3ImagePath);

        // begin the intro music
        getNUFActivity().beginIntroMusic();

        // backgroundImage1 and backgroundImage2 oscillate the lights on and off
        animateLights(true);
    }

    /**
     * Fades out the intro and then leaves the fragment
     */
    protected void endTutorialIntroFragment() {
        // The step guard makes this run once. Later calls from the dominate timer or a tap are
        // ignored once fade-out has begun.
        if(currentStep != SplashStep.EndSplashStep && currentStep != SplashStep.FadeOutStep) {
            // During fade-out a tap skips straight to leaving the fragment.
            fullScreenOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveFragment();
                }
            });

            // Moving to FadeOutStep also cancels any pending step timers and stops the light loop
            // on its next pass.
            currentStep = SplashStep.FadeOutStep;
            Animation fadeBlack = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
            // The base background fades out over 1500 ms. All background layers are then hidden
            // and the black overlay fades back in before the fragment leaves.
            fadeBlack.setDuration(1500);
            fadeBlack.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Animation fb = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                    fb.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            blackOverlay.setVisibility(View.VISIBLE);
                            leaveFragment();
                        }
                    });
                    backgroundImage.setVisibility(View.GONE);
                    backgroundImage1.setVisibility(View.GONE);
                    backgroundImage2.setVisibility(View.GONE);
                    blackOverlay.setVisibility(View.VISIBLE);
                    blackOverlay.startAnimation(fb);
                }
            });
            backgroundImage.startAnimation(fadeBlack);
        }
    }

    protected void leaveFragment() {
        // The switch happens only while the fragment is still attached and visible.
        if(isAdded() && isVisible()) {

            // EndSplashStep stops every pending light callback. The remaining images are hidden,
            // and the switch to name creation waits 100 ms.
            currentStep = SplashStep.EndSplashStep;
            dudeImage.setVisibility(View.GONE);
            dominateImage.setVisibility(View.GONE);
            backgroundImage.setVisibility(View.GONE);
            MainThreadUtil.postDelayedOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getFragmentInterface().switchFragment(NUFNameCreationFragment.create(avatar));
                }
            }, 100);
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        // The avatar is read from the arguments that create stored.
        ArgumentsBundle args = new ArgumentsBundle(getArguments());
        avatar = args.avatar.get();
    }

    private MobNUFActivity getNUFActivity() {
        // Throws a ClassCastException if the fragment is hosted by any other activity.
        return (MobNUFActivity)getActivity();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true in every case, whether or not the user confirms. "Yes" switches straight to
        // name creation with no fade-out and no step change. The light loop then stops on its own
        // once the fragment is no longer added or visible.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to skip?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        getFragmentInterface().switchFragment(NUFNameCreationFragment.create(avatar));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();

        return true;
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void loadContent() {
        // On any response, whether or not it succeeded, the tutorial is enabled, the first-time
        // flags are set and content is reported as loaded. Only tutorialStarted reflects the
        // success flag. On error none of this happens.
        MobApplication.get().getCrimeApi().startTutorial(new CrimeApiProtos.StartTutorialRequest(), new ResponseListener<CrimeApiProtos.StartTutorialRequest, CrimeApiProtos.StartTutorialResponse>() {
            @Override
            public void onResponse(CrimeApiProtos.StartTutorialRequest request, CrimeApiProtos.StartTutorialResponse tutorialResponse) {
                tutorialStarted = tutorialResponse.getSuccess();

                Tutorial.enableTutorial(true);

                // set all tutorial flags to true
                Config.TUTORIAL_FIRST_TIME_TUTORIAL.put(true);
                Config.TUTORIAL_FIRST_TIME_MAP.put(true);
                Config.TUTORIAL_SECOND_TIME_MAP.put(true);
                Config.TUTORIAL_FIRST_TIME_VENUE.put(true);

                notifyContentLoaded();
            }
        }, new ErrorListener() {
            @Override
            public void onError(ErrorReason reason, String message) {
                // errors starting the tutorial are ignored
            }
        });
    }

    /**
     * A typed wrapper over the argument Bundle. The private constructor means only this class
     * builds it, through create and onStart.
     */
    public static class ArgumentsBundle extends TypedBundle {
        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
        /**
         * Stores and reads the avatar proto under the "avatar" key.
         */
        public TypedBundle.Value<CrimeApiProtos.AvatarProto> avatar = protoValue("avatar", CrimeApiProtos.AvatarProto.class);
    }
}
