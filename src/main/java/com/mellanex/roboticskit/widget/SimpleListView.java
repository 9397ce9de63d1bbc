package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mellanex.lifeiscrime.util.MobUtil;

/**
 * Non-recycling vertical list. Every adapter item becomes a real child of an inner LinearLayout,
 * with a divider between items.
 */
public class SimpleListView extends ScrollView implements View.OnClickListener {

	public interface OnItemClickListener {
		public void onItemClick(ViewGroup parent, View view, int position);
	}

	private OnItemClickListener listener;
	private Integer dividerResourceId;
	private Adapter adapter;
	private LinearLayout layout;

	public SimpleListView(Context context) {
		super(context);
		initialize();
	}
	
	public SimpleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	
	/**
	 * Sets the resource ID for the drawable to use as a divider between list items
	 * @param resourceId
	 */
	public void setDivider(int resourceId) {
		// Takes effect only at the next setAdapter, where the dividers are built.
		this.dividerResourceId = resourceId;
	}
	
	public void initialize() {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// we use a linear layout to create "fake list items"
		// at some point, this should probably just be a scrollview with a bunch of
		// "fake list items" managed by an associated adapter
		layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		addView(layout, params);
	}
	
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		// Each call rebuilds every row. The adapter must be non-null, and getView gets no view to
		// reuse.
		layout.removeAllViews();
		
		final int itemCount = adapter.getCount();
		
		for (int i = 0; i < itemCount; i++) {
			View child = adapter.getView(i, null, layout);
			// Layout indices differ from item positions because of the dividers, so onClick reads
			// the position from this tag.
			child.setTag(new Integer(i));
			child.setOnClickListener(this);
		
			layout.addView(child);
			
			// if not the last item, add divider between items
			if (i < itemCount-1) {
				if (dividerResourceId == null) {
					// create a default divider that is 1 DP thick and a semi-transparent grey
					View divider = new View(getContext());
				    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, MobUtil.dpToPx(1));
				    // The margins are raw pixels, unlike the 1 dp height.
				    params.setMargins(10, 10, 10, 10);
				    divider.setLayoutParams(params);
				    divider.setBackgroundColor(0xaa999999);
				    
				    layout.addView(divider);
				} else {
				    View divider = new View(getContext());
				    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				    divider.setLayoutParams(params);
				    divider.setBackgroundResource(dividerResourceId);
				    
				    layout.addView(divider);
				}
			}
		}
	}
	
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}
	
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void onClick(View v) {
		// handle custom click
		if (listener != null) {
			// -1 for a view that has no position tag.
			int position = (v.getTag() != null) ? (Integer)v.getTag() : -1;
			listener.onItemClick(this, v, position);
		}
	}
}
