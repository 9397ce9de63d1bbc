/*
 * Hosts the briefcase widget as a full-screen fragment with nothing to load. Each resume opens the
 * briefcase for the map; closing it pops this fragment off the tab stack, and opening it shows the
 * briefcase tutorial help. The back key closes an open briefcase instead of leaving.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.lifeiscrime.widget.BriefcaseOpenListener;
import com.mellanex.roboticskit.gui.RobotFragment;

public class BriefcaseFragment extends RobotFragment {
  private Briefcase briefcase;

  public static BriefcaseFragment create() {
    Bundle args = new Bundle();
    BriefcaseFragment fragment = new BriefcaseFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
    final Context context = getActivity();
    briefcase = (Briefcase) view.findViewById(R.id.briefcase);
    briefcase.setOnOpenListener(new BriefcaseOpenListener() {
      @Override
      public void onBriefcaseClose() {
        // Removes one fragment from the tab stack, this one, so closing the briefcase returns to
        // the previous screen.
        MobApplication.get().getTabManager().popFragment(1);
      }

      @Override
      public void onBriefcaseOpen() {
        Tutorial.handleTutorialHelp(context, Tutorial.TutorialHelp.TUTORIAL_HELP_BRIEFCASE);
      }
    });
    return view;
  }

  @Override
  public boolean onBackPressed() {
      boolean wasOpen = false;
      // Returns true only when the briefcase was open, consuming the back press by closing it;
      // when already closed, false lets the default back handling run.
      if (briefcase.isOpen()) {
          briefcase.closeBriefcase();
          wasOpen = true;
      }
      return wasOpen;
  }

  @Override
  public void onDestroyView() {
      super.onDestroyView();
      // The widget is destroyed and its reference dropped with the view, so a new briefcase is
      // taken from the layout on the next onCreateView.
      briefcase.destroy();
      briefcase = null;
  }

  @Override
  protected int getLayoutId() {
      return R.layout.briefcase_fragment;
  }

  @Override
  protected boolean isContentLoaded()
  {
      // Always loaded, so the base class never waits on a request before showing this screen.
      return true;
  }

  @Override
  protected void initializeViewBinders() {
  }

  @Override
  protected void loadContent() {

  }

  @Override
  protected void bindViews() {

  }

  @Override
  public void onResume() {
      super.onResume();
      // Reopens the briefcase on every resume, so returning to this fragment shows it open again.
      briefcase.openBriefcaseForMap();
  }

  @Override
  public void onPause() {
      super.onPause();
  }
}
