/*
 * Shows a list of diagnostic rows: the server host, the static server, the cache directory and the
 * number of entries in it, inside a dialog with no title. It needs no remote data, so
 * isContentLoaded always returns true and loadContent reports the content as loaded at once.
 * bindViews builds the label and value pairs and hands them to InfoAdapter, which shows each pair
 * as a two-line list item.
 */
package com.mellanex.lifeiscrime.fragments;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.MobApiConfig;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.DiskCache;
import com.mellanex.roboticskit.transmission.TransmissionQueue;

import java.util.List;

public class DebugFragment extends RobotFragment 
{

	public static DebugFragment create()
	{
		return new DebugFragment();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// STYLE_NO_TITLE drops the dialog's title bar, and the app's DialogFragment style supplies
		// the look.
		setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
	}

	@Override
	protected int getLayoutId() 
	{
		return R.layout.list_fragment;
	}

	@Override
	protected boolean isContentLoaded() 
	{
		return true;
	}

	@Override
	protected void initializeViewBinders() 
	{
	}

	@Override
	protected void bindViews() 
	{
		ListView listView = (ListView)getView().findViewById(R.id.list_container);
		List<Pair<String, String>> infos = Lists.newLinkedList();

		infos.add(Pair.create("Server host", MobApiConfig.SERVER_ADDRESS.get()));
		infos.add(Pair.create("Static server", Config.STATIC_SERVER_ADDRESS.get()));

		DiskCache diskCache = TransmissionQueue.getInstance().getDiskCache();
		infos.add(Pair.create("Cache dir", diskCache.getCacheDir().getPath()));
		// Counts everything listFiles returns directly under the cache directory, so
		// subdirectories count as entries too.
		infos.add(Pair.create("Num cache entries", Integer.toString(diskCache.getCacheDir().listFiles().length)));

		listView.setAdapter(new InfoAdapter(infos));
	}

	@Override
	protected void loadContent() 
	{
		notifyContentLoaded();
	}

	/**
	 * A non-static inner class, so getView can call the fragment's getActivity when it inflates
	 * rows.
	 */
	private class InfoAdapter extends BaseAdapter
	{
		private List<Pair<String, String>> list;

		public InfoAdapter(List<Pair<String, String>> list) 
		{
			this.list = list;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// A recycled row is reused as it is; a new two-line item is inflated only when none is
			// given.
			if(convertView == null) convertView = MobUtil.inflate(getActivity(), android.R.layout.two_line_list_item, parent);
			TextView title = (TextView)convertView.findViewById(android.R.id.text1);
			TextView sub = (TextView)convertView.findViewById(android.R.id.text2);
			Pair<String, String> info = list.get(position);
			title.setText(info.first);
			sub.setText(info.second);
			return convertView;
		}

		@Override
		public int getCount() 
		{
			return list.size();
		}

		@Override
		public Object getItem(int position) 
		{
			return list.get(position);
		}

		@Override
		public long getItemId(int position) 
		{
			// The position doubles as the id, because the list is only set in the constructor and
			// bindViews builds a new adapter each time.
			return position;
		}

	}
}
