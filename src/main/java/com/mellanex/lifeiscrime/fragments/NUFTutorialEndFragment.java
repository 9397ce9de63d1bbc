/*
 * Shows the closing screen of the new-user tutorial. On start it sends a finish-tutorial request
 * to the crime API behind a "Criminalizing..." progress dialog. When the response arrives, it
 * updates the Tutorial state, loads a full-screen image and fades it in. The image fades out
 * either when the user taps it or four seconds after the fade-in ends, whichever comes first, and
 * the MobNUFActivity host is then finished with RESULT_OK.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobNUFActivity;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.WebImageView;

public class NUFTutorialEndFragment extends RobotFragment {
    /**
     * Set by finishAnim on its first call, so the tap path and the timed path cannot both start
     * the fade-out and finish the activity twice.
     */
    private boolean finished;

    /**
     * Builds the fragment with the avatar stored under the "avatar" key of its arguments, through
     * the typed ArgumentsBundle wrapper.
     */
    public static NUFTutorialEndFragment create(CrimeApiProtos.AvatarProto avatar) {
        NUFTutorialEndFragment nufTutorialEndFragment = new NUFTutorialEndFragment();
        ArgumentsBundle arguments = new ArgumentsBundle(new Bundle());
        arguments.avatar.set(avatar);
        nufTutorialEndFragment.setArguments(arguments.bundle);
        return nufTutorialEndFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        ViewGroup result = (ViewGroup) super.onCreateView(inflater,container,savedInstanceState);

        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    protected void loadContent() {

    }

    @Override
    protected void initializeViewBinders() {

    }

    @Override
    protected void bindViews() {

    }

    private void finishTutorialFragment() {
        Tutorial.enableTutorial(true);
        Tutorial.processPendingTutorials(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every onStart, so coming back to a stopped fragment sends the finish request
        // again.
        handleFinishTutorial();

    }

    private MobNUFActivity getNUFActivity() {
        return (MobNUFActivity)getActivity();
    }
    /**
     * Sends an empty FinishTutorialRequest. Only onResponse is given a body here, and everything
     * visible on screen is set up inside it.
     */
    private void handleFinishTutorial() {
        MobApplication.get().getCrimeApi().finishTutorial(new CrimeApiProtos.FinishTutorialRequest(),
                new ResponseListener<CrimeApiProtos.FinishTutorialRequest, CrimeApiProtos.FinishTutorialResponse>() {
                    @Override
                    public void onResponse(CrimeApiProtos.FinishTutorialRequest request, CrimeApiProtos.FinishTutorialResponse response) {
                        // Tutorial state is updated before the view check, so the tutorial counts
                        // as finished even if the view was destroyed while the request was in
                        // flight.
                        Tutorial.endTutorial();
                        Tutorial.setTutorialStep(Tutorial.TutorialStep.TUTORIAL_FINISH);
                        Tutorial.setHelpOn();
                        Tutorial.enableTutorialHelp(true);
                        // With no view there is nothing to animate, so neither fade nor activity
                        // finish happens on this path.
                        if (getView() == null) {
                            return;
                        }

                        ((WebImageView) getView().findViewById(R.id.screen_filling_image)).setImagePath("tutorial/nuf_madechar.jpg");
                        ((WebImageView) getView().findViewById(R.id.screen_filling_image)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Dropping the listener stops repeated taps from calling
                                // finishAnim again; the finished flag also guards against the
                                // timer firing later.
                                view.setOnClickListener(null);
                                finishAnim();
                            }
                        });
                        final Animation fadeAnim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
                        fadeAnim.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Close automatically if the image was not tapped in the meantime
                                MainThreadUtil.postDelayedOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The runnable fires 4000 ms after the fade-in ends and
                                        // may run after the fragment was detached or hidden, so
                                        // getView is only used when both checks pass. Example: the
                                        // fade-in ends, there is no tap for four seconds, and this
                                        // path clears the tap listener and calls finishAnim.
                                        if(isAdded() && isVisible()) {
                                            ((WebImageView) getView().findViewById(R.id.screen_filling_image)).setOnClickListener(null);
                                            finishAnim();
                                        }
                                    }
                                }, 4000);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        ((WebImageView) getView().findViewById(R.id.screen_filling_image)).startAnimation(fadeAnim);
                    }
                }, null).withProgressDialog(getActivity(), "Criminalizing...");
    }

    /**
     * Fades the image out once, guarded by finished, and only hides the image and closes the
     * activity when the fade-out ends.
     */
    private void finishAnim() {
        if(!finished) {
            finished = true;
            final Animation fadeAnim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
            fadeAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The fade-out takes time and the fragment may be gone by then, so getView is
                    // only reached while it is still added and visible.
                    if(isAdded() && isVisible()) {
                        ((WebImageView) getView().findViewById(R.id.screen_filling_image)).setVisibility(View.GONE);
                        // Only a MobNUFActivity host gets RESULT_OK and is finished; any other
                        // host keeps running with the image hidden.
                        if (getActivity() instanceof MobNUFActivity) {
                            getActivity().setResult(Activity.RESULT_OK);

                            getActivity().finish();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            ((WebImageView) getView().findViewById(R.id.screen_filling_image)).startAnimation(fadeAnim);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Typed view over the fragment's arguments Bundle; the private constructor means only code
     * inside this fragment can build one, as create does.
     */
    public static class ArgumentsBundle extends TypedBundle {
        /**
         * The avatar is kept as a proto value under the "avatar" key of the wrapped Bundle.
         */
        public Value<CrimeApiProtos.AvatarProto> avatar = protoValue("avatar", CrimeApiProtos.AvatarProto.class);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }
}
