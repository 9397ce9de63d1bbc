/*
 * Lists briefcase drops and counts down the time left before each one withers. getView fills a
 * ledger row and records two maps: view to position, and position to wither time in milliseconds.
 * The timer runnable walks the first map, looks up the second, and rewrites each row's time_lock
 * label once a second on timerHandler. Counting begins with startDropTimers, and stopDropTimers
 * cancels pending passes.
 */
package com.mellanex.lifeiscrime.adapters;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.util.TimeUtil;
import com.mellanex.lifeiscrime.widget.BriefcaseListener;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DropsAdapter extends BaseAdapter implements ErrorListener {
	private final List<CrimeApiProtos.BriefcaseDropProto> drops;
    /**
     * Keyed by the row view, so a recycled view passed back into getView overwrites its old
     * position instead of adding a second entry.
     */
    private HashMap<View, Integer> viewsToData;
    /**
     * Maps a row position to its absolute wither time in epoch milliseconds. getView fills it
     * together with viewsToData, so every position found there has an entry here.
     */
    private HashMap<Integer, Long> dataToWither;
    private final BriefcaseListener listener;
    
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * timer passes run on that thread.
     */
    Handler timerHandler;
    
    private final Runnable dropTimerRunnable = new Runnable() {
			
		@Override
		public synchronized void run() {
			for(View v : viewsToData.keySet()) {
				int position = viewsToData.get(v);
				long correctWither = dataToWither.get(position);
				
				long now = System.currentTimeMillis();
				
				// Milliseconds left until the drop withers: a wither 90,000 ms after now gives
				// 90000, which TimeUtil.mediumTimeDelta formats for the label.
				long fixedTimeStamp = correctWither - now;
				
				if(fixedTimeStamp > 0) {
					TextView timeLock = (TextView) v.findViewById(R.id.time_lock);
					timeLock.setVisibility(View.VISIBLE);
					timeLock.setText(TimeUtil.mediumTimeDelta(fixedTimeStamp));
				} else {
					// An expired drop triggers one refresh, which stops these timers; the
					// refreshed briefcase starts its own.
					notifyDataSetInvalidated();
					return;
				}
				
				v.postInvalidate();
			}
			// Reschedules itself only after every row was still live; an expired drop returns
			// above without posting again.
			timerHandler.postDelayed(this, 1000);
		}
	};
    
    public DropsAdapter(BriefcaseListener listener) {
        this.listener = listener;
        drops = new ArrayList<CrimeApiProtos.BriefcaseDropProto>();
        viewsToData = new HashMap<View, Integer>();
        dataToWither = new HashMap<Integer, Long>();
        timerHandler = new Handler();
    }

    public void addDrop(CrimeApiProtos.BriefcaseDropProto drop) {
        drops.add(drop);
    }
    
    public CrimeApiProtos.BriefcaseDropProto getDrop(int id) {
    	return drops.get(id);
    }
    
    @Override
    public void notifyDataSetInvalidated() {
    	listener.refreshDrops();
    }
    
    public void startDropTimers() {
    	// Each call posts one more pass; removeCallbacks below drops every pending post of this
    	// runnable.
    	timerHandler.post(dropTimerRunnable);
    }
    
    public void stopDropTimers() {
    	timerHandler.removeCallbacks(dropTimerRunnable);
    }
    
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) { // Need an entirely new view
			convertView = MobUtil.inflate(MobApplication.get(), R.layout.ledger_item,
					parent);
		}
		
		CrimeApiProtos.BriefcaseDropProto bdp = getItem(position);
		
		// Icons
		WebImageView icon = (WebImageView) convertView.findViewById(R.id.ledger_item_image);
		icon.setImagePath(bdp.getItem().getIconPath());
		RobotLog.e(bdp.getItem().getIconPath());
		
		// Quantity
		TextView amount = ((TextView) convertView.findViewById(R.id.amount));
		
		// Item id 1 is counted in kilograms and every other item in pieces, so quantity 3 shows
		// "3kg" or "3pcs".
		if(bdp.getItem().getId() == 1) {
			amount.setText(bdp.getQuantity() + "kg");
		} else {
			amount.setText(bdp.getQuantity() + "pcs");
		}
		
		// Where
		TextView info = (TextView) convertView.findViewById(R.id.info);
		info.setText("For Sale\n@ " + bdp.getVenueName());
		info.setTextSize(10);
		
		TextView profit = (TextView) convertView.findViewById(R.id.profit);
		profit.setText(CashUtil.shortPrice(bdp.getValue()));
		
		Button collectButton = (Button) convertView.findViewById(R.id.value);
		collectButton.setText(CashUtil.shortPrice(bdp.getValue()));
		// The collect button shows the drop's value but is always left disabled.
		collectButton.setEnabled(false);
		collectButton.setBackgroundResource(R.drawable.button_black);
		
		// Wither time is in seconds, timers work in milliseconds
		dataToWither.put(position, bdp.getWither() * 1000L);
		
		viewsToData.put(convertView, position);
		
		return convertView;
	}

	@Override
	public int getCount() {
		return drops.size();
	}

	@Override
	public CrimeApiProtos.BriefcaseDropProto getItem(int position) {
		return getDrop(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public void onError(ErrorReason reason, String message) {
	}

}
