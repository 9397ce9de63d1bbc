/*
 * Sends the player into the right tutorial stage from a blank layout. 100 ms after onStart it
 * reads the avatar from the arguments, takes the higher of the app-stored and avatar-held server
 * tutorial step, and dispatches. Step 2 calls the start-tutorial API and then opens name creation,
 * step 3 opens name creation directly, steps 4–10 call the finish-tutorial API, and any other step
 * pops the fragment and processes pending tutorials. Fragments must be built through create so the
 * arguments hold the avatar.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.TypedBundle;

public class TutorialMapFragment extends RobotFragment {
  /**
   * Stores the avatar in the arguments, and initTutorialFragment reads it back later through the
   * same typed bundle.
   */
  public static TutorialMapFragment create(CrimeApiProtos.AvatarProto avatarProto) {
    TutorialMapFragment fragment = new TutorialMapFragment();
    ArgumentsBundle args = new ArgumentsBundle(new Bundle());
    args.avatar.set(avatarProto);
    fragment.setArguments(args.bundle);
    return fragment;
  }

  /**
   * Set in initTutorialFragment and passed on to name creation by handleTutorialStarted.
   */
  private CrimeApiProtos.AvatarProto avatar;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup view = (ViewGroup)super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override protected int getLayoutId() {
    return R.layout.blank;
  }

  @Override protected boolean isContentLoaded() {
    return true;
  }

  @Override
  protected void initializeViewBinders() {
  }

  @Override
  protected void bindViews() {
  }

  private void finishTutorialFragment() {
    // Pops this fragment, re-enables tutorials, then runs any queued tutorials against the
    // activity.
    MobApplication.get().getTabManager().popFragment();
    Tutorial.enableTutorial(true);
    Tutorial.processPendingTutorials(getActivity());
  }

  @Override public void onStart() {
    super.onStart();

    // The 100 ms delay puts initialisation on a later UI-thread pass instead of running it inside
    // onStart.
    MainThreadUtil.postDelayedOnUiThread(new Runnable() {
      @Override public void run() {
        initTutorialFragment();
      }
    }, 100);
  }

  @Override public boolean onBackPressed() {
    // Always consumes the back press. The fragment is popped only if the cancel dialog reports a
    // finish.
    Tutorial.showCancelTutorialDialog(getActivity(), null, new Tutorial.OnTutorialListener() {
      @Override
      public void onTutorialFinish() {
        MobApplication.get().getTabManager().popFragment();
      }
    });
    return true;
  }

  @SuppressWarnings("unused")
  protected void initTutorialFragment() {
    // The background tap-to-finish is bound only if the fragment is still added and visible when
    // the delayed call runs.
    if (isAdded() && isVisible()) {
      getActivity().findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finishTutorialFragment();
        }
      });
    }

    ArgumentsBundle args = new ArgumentsBundle(this.getArguments());
    avatar = args.avatar.get();

    // Takes the larger step: stored 3 and avatar 5 give 5. An avatar without a server step keeps
    // the stored value.
    int tutorialStep = MobApplication.get().getAvatarServerTutorialStep();
    if (avatar.hasServerTutorialStep() && avatar.getServerTutorialStep() > tutorialStep) {
      tutorialStep = avatar.getServerTutorialStep();
    }

    // Cases 5–10 share the finish path, and 11 and every unlisted step simply leave the tutorial.
    switch (tutorialStep) {
      case 2: handleTutorialNotStarted(); break;
      case 3: handleTutorialStarted(); break;
      case 4: handleTutorialAfterCharCreation(); break;
      case 5: handleTutorialFight(); break;
      case 6: handleTutorialFight(); break;
      case 7: handleTutorialFight(); break;
      case 8: handleTutorialFight(); break;
      case 9: handleTutorialFight(); break;
      case 10: handleTutorialFight(); break;
      case 11: finishTutorialFragment(); break;
      default: finishTutorialFragment(); break;
    }
  }

  private void handleTutorialFight() {
    handleTutorialAfterCharCreation();
  }

  private void handleTutorialNotStarted() {
    // On success the flow continues as if already at step 3, and any error leaves the tutorial.
    MobApplication.get().getCrimeApi().startTutorial(
        new CrimeApiProtos.StartTutorialRequest(),
        new ResponseListener<CrimeApiProtos.StartTutorialRequest, CrimeApiProtos.StartTutorialResponse>() {
          @Override public void onResponse(CrimeApiProtos.StartTutorialRequest request,
                                           CrimeApiProtos.StartTutorialResponse tutorialResponse) {
            handleTutorialStarted();
          }
        },
        new ErrorListener() {
          @Override public void onError(ErrorListener.ErrorReason errorReason, String errorText) {
            finishTutorialFragment();
          }
        }
    ).withProgressDialog(this.getActivity(), "Starting Tutorial");
  }

  private void handleTutorialStarted() {
    Tutorial.enableTutorial(true);
    MobApplication.get().getTabManager().switchFragment(NUFNameCreationFragment.create(avatar), true, true);
  }

  private void handleTutorialAfterCharCreation() {
    // No error listener is given, so a failure does not run this class's finish logic.
    MobApplication.get().getCrimeApi().finishTutorial(
        new CrimeApiProtos.FinishTutorialRequest(),
        new ResponseListener<CrimeApiProtos.FinishTutorialRequest, CrimeApiProtos.FinishTutorialResponse>() {
          @Override public void onResponse(CrimeApiProtos.FinishTutorialRequest request,
                                           CrimeApiProtos.FinishTutorialResponse response) {
            // Ends the tutorial, pops this fragment and records the finished step before the tab
            // changes are posted.
            Tutorial.endTutorial();
            MobApplication.get().getTabManager().popFragment();
            Tutorial.setTutorialStep(Tutorial.TutorialStep.TUTORIAL_FINISH);

            // First delay of 50 ms shows the tabs, clears queued tutorials and selects tab 2. The
            // inner 50 ms delay shows the tabs again, about 100 ms after the response.
            MainThreadUtil.postDelayedOnUiThread(new Runnable() {
              @Override
              public void run() {
                MobApplication.get().getTabManager().showTabs();
                Tutorial.clearPendingTutorials();
                MobApplication.get().getTabManager().setCurrentTab(2);
                MainThreadUtil.postDelayedOnUiThread(new Runnable() {
                  @Override
                  public void run() {
                    MobApplication.get().getTabManager().showTabs();
                  }
                }, 50);
              }
            }, 50);
          }
        },
        null
    ).withProgressDialog(this.getActivity(), "Finishing Tutorial");
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override
  protected void loadContent() {

  }

  /**
   * Typed wrapper over the arguments Bundle. Its constructor is private, so only this class builds
   * one, in create and initTutorialFragment.
   */
  public static class ArgumentsBundle extends TypedBundle {
    /**
     * The avatar proto is stored under the key "avatar".
     */
    public Value<CrimeApiProtos.AvatarProto> avatar = protoValue("avatar", CrimeApiProtos.AvatarProto.class);

    private ArgumentsBundle(Bundle source) {
      super(source);
    }
  }
}
