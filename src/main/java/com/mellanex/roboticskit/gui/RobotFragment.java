package com.mellanex.roboticskit.gui;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.roboticskit.activity.FragmentInterface;
import com.mellanex.roboticskit.transmission.ErrorListener;

/**
 * Base of every screen. The subclass layout (getLayoutId) sits in a container that also holds a
 * loading view and an error view, and exactly one of the three is shown. bindViews runs only when
 * isContentLoaded() is true. The fragment works embedded in a container and shown as a dialog alike.
 */
public abstract class RobotFragment extends DialogFragment implements ErrorListener
{

	/** The inflated getLayoutId() view; null while the fragment has no view. */
	protected View	contentView;

	private View	loadingView;
	private View	errorView;
	private boolean	stopped	= false;

	protected abstract int getLayoutId();

	protected abstract boolean isContentLoaded();

	/** Runs once per created view, before any bindViews. */
	protected abstract void initializeViewBinders();

	/** Fills the views from the loaded content. */
	protected abstract void bindViews();

	/** Requests the content; the subclass calls notifyContentLoaded as parts of it arrive. */
	protected abstract void loadContent();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.robot_fragment_container, container, false);
		contentView = inflater.inflate(getLayoutId(), root, false);
		// First child, so the loading and error views lie over it.
		root.addView(contentView, 0);
		loadingView = root.findViewById(R.id.loading_view);
		errorView = root.findViewById(R.id.error_view);
		return root;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
		initializeViewBinders();
		if (isContentLoaded())
		{
			bindViews();
		}
		else
		{
			switchToLoading();
			loadContent();
		}
	}

	/**
	 * Content that became complete without a notifyContentLoaded call (a stats listener registered
	 * just before super.onResume replays the avatar, as in InventoryFragment and EquipmentFragment)
	 * is shown here.
	 */
	@Override
	public void onResume()
	{
		super.onResume();
		if (loadingView != null && loadingView.getVisibility() == View.VISIBLE)
		{
			notifyContentLoaded();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		stopped = true;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		contentView = null;
		loadingView = null;
		errorView = null;
	}

	/**
	 * Shows the content and binds it once isContentLoaded() is true; otherwise keeps waiting, so it
	 * may be called once per arriving part. Content arriving while there is no view is bound when
	 * the view is created again.
	 */
	public void notifyContentLoaded()
	{
		if (contentView != null && isContentLoaded())
		{
			showOnly(contentView);
			bindViews();
		}
	}

	/** Loads the content again behind the loading view. */
	public void refresh()
	{
		switchToLoading();
		loadContent();
	}

	/** Returns true when the fragment handled the back key. */
	public boolean onBackPressed()
	{
		return false;
	}

	public void switchToLoading()
	{
		switchToLoading(MobApplication.get().getRandomLoadingEpithet());
	}

	protected void switchToLoading(String text)
	{
		if (contentView == null) return;
		((TextView) loadingView.findViewById(R.id.loading_text)).setText(text);
		showOnly(loadingView);
	}

	/** Shows the error view; its retry button loads the content again. */
	@Override
	public void onError(ErrorReason reason, String message)
	{
		if (contentView == null) return;
		((TextView) errorView.findViewById(R.id.error_text)).setText(message);
		errorView.findViewById(R.id.error_retry_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v)
			{
				switchToLoading();
				loadContent();
			}
		});
		showOnly(errorView);
	}

	protected FragmentInterface getFragmentInterface()
	{
		return (FragmentInterface) getActivity();
	}

	/** True when the fragment is started again after having been stopped. */
	protected boolean isResuming()
	{
		return stopped;
	}

	private void showOnly(View view)
	{
		// The content stays measured while hidden, so a dialog keeps its size.
		contentView.setVisibility(view == contentView ? View.VISIBLE : View.INVISIBLE);
		loadingView.setVisibility(view == loadingView ? View.VISIBLE : View.GONE);
		errorView.setVisibility(view == errorView ? View.VISIBLE : View.GONE);
	}
}
