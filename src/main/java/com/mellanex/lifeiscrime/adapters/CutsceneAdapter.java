/*
 * Lists cutscenes by the name of their first step. Tapping a row opens a story popup for the whole
 * cutscene through the application's tab manager.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse;
import com.mellanex.lifeiscrime.fragments.StoryPopupFragment;
import com.mellanex.lifeiscrime.util.MobUtil;

public class CutsceneAdapter extends ArrayAdapter<CutsceneResponse>{



	public CutsceneAdapter(Context context) {
	super(context, R.layout.cutscene_adapter);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	  // Declared final so the click listener can capture this row's cutscene.
	  final CutsceneResponse cutscene = getItem(position);
        
        if(convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.cutscene_adapter, parent);
        }
       
        TextView textView = (TextView)convertView.findViewById(R.id.avatar_name);
        
        // Reads step 0, so each cutscene must have at least one step. Prefixing "" makes the name
        // a String.
        textView.setText(""+cutscene.getSteps(0).getName());
        
        // A fresh listener on each bind keeps recycled rows tied to the cutscene they currently
        // show.
        convertView.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
			      MobApplication.get().getTabManager().popupFragment(StoryPopupFragment.create(cutscene));
				
			}});
        
        return convertView;
	}

}
