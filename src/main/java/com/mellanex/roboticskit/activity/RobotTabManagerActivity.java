package com.mellanex.roboticskit.activity;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.flurry.android.FlurryAgent;
import com.google.common.collect.Lists;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.RobotUtil;

import java.util.LinkedList;
import java.util.List;

public abstract class RobotTabManagerActivity extends FragmentActivity implements FragmentInterface
{

	private static final String		DIALOG_TAG		= "DIALOG";
	public static final int			NO_TAB_SELECTED	= -1;
	private int						currentTabIndex	= -1;
	private boolean					tabsHidden		= false;

	protected boolean				statBarHidden	= false;

	private static final class TabState
	{
		public final int		selectedTab;
		public final boolean	tabsHidden;
		public final boolean	statBarHidden;

		public TabState(int selectedTab, boolean tabsHidden, boolean statBarHidden)
		{
			this.selectedTab = selectedTab;
			this.tabsHidden = tabsHidden;
			this.statBarHidden = statBarHidden;
		}
	}

	/**
	 * Holds one TabState per back stack entry, recording tab, tab bar and statbar state as it was
	 * when that entry was pushed; its size follows getBackStackEntryCount().
	 */
	private final LinkedList<TabState> tabStateForBackStackEntry = Lists.newLinkedList();

	private final FragmentManager.OnBackStackChangedListener backStackChangeTabSelector = new FragmentManager.OnBackStackChangedListener() {
		@Override
		public void onBackStackChanged()
		{
			// Synchronize the tab state with the backstack
			int backStackSize = getSupportFragmentManager().getBackStackEntryCount();
			// New entries take the current fields. switchFragment sets tabsHidden and
			// statBarHidden, and setCurrentTab sets the tab index, before committing, so the
			// pushed entry reflects the fragment being shown.
			while (backStackSize > tabStateForBackStackEntry.size()) {
				tabStateForBackStackEntry.add(new TabState(currentTabIndex, tabsHidden, statBarHidden));
			}
			while (backStackSize < tabStateForBackStackEntry.size()) tabStateForBackStackEntry.removeLast();
			if (tabStateForBackStackEntry.size() > 0)
			{
				// Select the appropriate tabs/statbar and tab placeholder
				TabState tabState = tabStateForBackStackEntry.getLast();
				selectTab(tabState.selectedTab);
				getTabPlaceholder().setVisibility(tabState.tabsHidden ? View.GONE : View.VISIBLE);
				if (tabState.tabsHidden) hideTabs(); else showTabs();
				// hideTabs() and showTabs() do not update the field, so it is set here.
				tabsHidden = tabState.tabsHidden;			// Sync up the member-variable cache of the tab state.
				getStatBarPlaceholder().setVisibility(tabState.statBarHidden ? View.GONE : View.VISIBLE);
				if (tabState.statBarHidden) hideStatBar(); else showStatBar();
			}
		}
	};

	protected final List<TabSpec>		tabs				= Lists.newLinkedList();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Volume keys adjust media volume while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	public void onStart()
	{
		super.onStart();
		PackageManager pkm = getPackageManager();
		try
		{
			ApplicationInfo ai = pkm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

			// Check obtained app info for empty meta data
			if (ai.metaData == null)
			{
				Log.i("ROBOT ACTIVITY", "Flurry key not found in manifest");
			}
			else
			{
				// Start session if key is found
				String key = ai.metaData.getString("FLURRY_KEY");

				// Without a FLURRY_KEY entry no session is started; the key is trimmed before use.
				if (key != null)
				{
					key = key.trim();
					FlurryAgent.onStartSession(this, key);
				}
			}

		}
		catch (PackageManager.NameNotFoundException e)
		{
			Log.e("ROBOT ACTIVITY", e.toString());
		}
	}

	public void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	public void onResume()
	{
		super.onResume();
		// Make sure we synchronize the state with the backstack when we return to the activity.
		backStackChangeTabSelector.onBackStackChanged();		// this ensures that we set the currently visible tab button state
		getSupportFragmentManager().addOnBackStackChangedListener(backStackChangeTabSelector);
		// Location updates run only between onResume and onPause.
		MobApplication.get().getCompass().startLocationUpdates();
	}

	public void onPause()
	{
		super.onPause();
		getSupportFragmentManager().removeOnBackStackChangedListener(backStackChangeTabSelector);
		MobApplication.get().getCompass().stopLocationUpdates();
	}

	protected void addTab(Class<? extends RobotFragment> fragClass, String indicatorString, Drawable icon)
	{
		TabSpec tabSpec = new TabSpec(fragClass, indicatorString, icon);
		addTab(tabSpec);
	}

	protected void addTab(TabSpec tabSpec)
	{
		// Each button keeps the position it was added at, so tabs must not be removed or reordered
		// later.
		final int index = tabs.size();
		tabSpec.tabView = getTabView(tabSpec, getTabViewContainer());
		tabs.add(tabSpec);
		getTabViewContainer().addView(tabSpec.tabView);
		tabSpec.tabView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				setCurrentTab(index);
			}
		});
	}

	public void selectTab(Class<? extends RobotFragment> fragType)
	{
		int i = -1;
		// Every tab with a matching class is selected in turn, so the last match wins. With no
		// match the selection is unchanged.
		for (TabSpec ts : tabs)
		{
			i++;
			if (ts.fragmentClass.equals(fragType))
			{
				selectTab(i);
			}
		}
	}

	public void setCurrentTab(Class<? extends RobotFragment> fragType)
	{
		int i = -1;
		for (TabSpec ts : tabs)
		{
			i++;
			// Every matching tab triggers its own switch.
			if (ts.fragmentClass.equals(fragType))
			{
				setCurrentTab(i);
			}
		}
	}

	/** Makes a specified tab look "selected."  Does not actually cause any fragment switching. */
	public void selectTab(int index)
	{
		// Child i of the tab view container is taken to be tab i, so the container should hold
		// only the tab views, in addTab order. NO_TAB_SELECTED deselects every child.
		currentTabIndex = index;

		for (int i = 0; i < getTabViewContainer().getChildCount(); i++)
		{
			View childView = getTabViewContainer().getChildAt(i);
			childView.setSelected(i == index);
		}
	}

	public void setCurrentTab(int index)
	{
		assert (index < tabs.size());
		selectTab(index);
		// selectTab must run first because getCurrentTabSpec() reads currentTabIndex.
		switchFragment(getCurrentTabSpec().makeFragment());
	}

	public void popupFragmentOverlay(RobotFragment frag)
	{
		// Get the support fragment manager
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Then just add it to the current layout with the specified tag
		ft.add(frag, "POPUP");
		ft.commit();
	}

	public void popupFragment(RobotFragment frag)
	{
		// Get the support fragment manager
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		frag.show(ft, DIALOG_TAG);
	}

	/**
	 * Switches to the given fragment with the tabs and the statbar visible.
	 */
	public void switchFragment(RobotFragment frag)
	{
		switchFragment(frag, false);
	}

	/**
	 * Switches to the given fragment, optionally hiding the tabs; the statbar stays visible.
	 */
	public void switchFragment(RobotFragment frag, boolean hideTabs)
	{
		switchFragment(frag, hideTabs, false);
	}

	/**
	 * Switches to the given fragment, optionally hiding the tabs and the statbar.
	 */
	public void switchFragment(RobotFragment frag, boolean hideTabs, boolean hideStatBar)
	{
		switchFragment(frag, hideTabs, hideStatBar, false);
	}

	/**
	 * Switches to the given fragment. Unless forceSwitch is set, a fragment of the same class as
	 * the current fragment only refreshes the current fragment.
	 */
	public void switchFragment(RobotFragment frag, boolean hideTabs, boolean hideStatBar, boolean forceSwitch)
	{
		// If the fragment we're trying to switch to is of the same type as our current fragment,
		// simply refresh the current fragment instead of doing a actual switch.
		if (forceSwitch || getCurrentFragment() == null || frag.getClass() != getCurrentFragment().getClass())
		{
			// Set before the commit because the back stack listener reads these fields when the
			// new entry appears.
			tabsHidden = hideTabs;
			statBarHidden = hideStatBar;

			// Get the support fragment manager
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction ft = fragmentManager.beginTransaction();

			// Dismiss any popups that have been registered for the current layout
			DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("DIALOG");
			if (prev != null)
			{
				prev.dismiss();
			}

			ft.replace(R.id.tab_content, frag);
			// Every real switch pushes one entry; the name is never used to pop.
			ft.addToBackStack("UNUSED");
			ft.commit();
			// Runs the transaction now so the back stack listener records entries in call order
			// and getCurrentFragment() returns the new fragment right after this call.
			fragmentManager.executePendingTransactions();		// Keep all the transitions in the order we're trying to make them...
		}
		else
		{
			getCurrentFragment().refresh();
		}
	}

	public void showStatBar()
	{
		ViewGroup statbarWidget = (ViewGroup) (getStatBarContainer());		// container is actually the same as the statbarwidget
		if (statbarWidget.getVisibility() != View.VISIBLE) statbarWidget.setVisibility(View.VISIBLE);
	}

	public void hideStatBar()
	{
		ViewGroup statbarWidget = (ViewGroup) (getStatBarContainer());		// container is actually the same as the statbarwidget
		if (statbarWidget.getVisibility() == View.VISIBLE) statbarWidget.setVisibility(View.GONE);
	}

	public void showTabs()
	{
		final ViewGroup tabButtonWidget = (ViewGroup) (getTabButtonContainer());
		if (tabButtonWidget.getVisibility() != View.VISIBLE)
		{
			Animation anim = AnimationUtils.loadAnimation(RobotTabManagerActivity.this, R.anim.slide_up_in);
			anim.setStartOffset(100);
			anim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					// Visibility changes only when the animation ends, so a second call before
					// then starts the animation again.
					tabButtonWidget.setClickable(true);
					tabButtonWidget.setVisibility(View.VISIBLE);
				}
			});
			tabButtonWidget.startAnimation(anim);
		}
	}

	public void hideTabs()
	{
		// Cast here to FrameLayout but to ViewGroup in showTabs, so the container must be a
		// FrameLayout.
		final FrameLayout tabButtonWidget = (FrameLayout) (getTabButtonContainer());
		if (tabButtonWidget.getVisibility() != View.GONE && tabButtonWidget.getVisibility() != View.INVISIBLE)
		{
			Animation anim = AnimationUtils.loadAnimation(RobotTabManagerActivity.this, R.anim.slide_down_out);
			anim.setStartOffset(100);
			anim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation)
				{
				}

				@Override
				public void onAnimationRepeat(Animation animation)
				{
				}

				@Override
				public void onAnimationEnd(Animation animation)
				{
					tabButtonWidget.setVisibility(View.GONE);
				}
			});
			tabButtonWidget.startAnimation(anim);
			// Make sure the tabs end up hidden even if the animation does not finish
			Handler handler = new Handler();
			// Hides after 500 ms whatever the animation does; an animation longer than that,
			// including its 100 ms offset, is cut short.
			handler.postDelayed(new Runnable() {
				public void run()
				{
					tabButtonWidget.setVisibility(View.GONE);
				}
			}, 500);
		}
	}

	/** Pops the top fragment off the back stack. */
	public void popFragment()
	{
		popFragment(1);
	}

	public void popFragment(int fragmentsToPop)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Each pop is queued rather than run at once. Zero or a negative count pops nothing.
		for (int i = 0; i < fragmentsToPop; i++)
		{
			fragmentManager.popBackStack();
		}
	}

	public int getCurrentTab()
	{
		return currentTabIndex;
	}

	public TabSpec getCurrentTabSpec()
	{
		// Throws when no tab is selected (-1) or the index is out of range.
		return tabs.get(currentTabIndex);
	}

	/** Sets the activity result and finishes the activity with the result.  From FragmentInterface. */
	@Override
	public void finishActivity(int result)
	{
		setResult(result);
		finish();
	}

	private View getTabButtonContainer()
	{
		return findViewById(R.id.tab_button_container);
	}

	private View getTabPlaceholder()
	{
		return findViewById(R.id.tab_placeholder);
	}

	private View getStatBarContainer()
	{
		return findViewById(R.id.statbar_widget);
	}

	private View getStatBarPlaceholder()
	{
		return findViewById(R.id.statbar_placeholder);
	}

	/**
	 * Returns the currently displayed RobotFragment.
	 */
	public RobotFragment getCurrentFragment()
	{
		// Returns null when tab_content is empty; the cast fails if it holds a fragment that is
		// not a RobotFragment.
		RobotFragment rf = (RobotFragment) getSupportFragmentManager().findFragmentById(R.id.tab_content);
		return rf;
	}

	protected abstract ViewGroup getTabViewContainer();								// returns the container for the tab buttons

	protected abstract ViewGroup getTabContentsContainer();

	protected abstract View getTabView(final TabSpec tabSpec, ViewGroup parent);

	public static class TabSpec
	{
		public final Class<? extends RobotFragment>	fragmentClass;
		public final String							indicator;
		public final Drawable						icon;
		public View									tabView;

		public TabSpec(Class<? extends RobotFragment> fragmentClass, String indicator, Drawable icon)
		{
			this.fragmentClass = fragmentClass;
			this.indicator = indicator;
			this.icon = icon;
		}

		public RobotFragment makeFragment()
		{
			return RobotUtil.makeInstance(fragmentClass);
		}
	}
}
