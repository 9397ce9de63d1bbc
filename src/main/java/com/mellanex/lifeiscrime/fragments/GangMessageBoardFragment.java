/*
 * Shows a gang's message board as a full-screen dialog with no title bar. The messages come from
 * create(list), from a getGangMessages request in loadContent, or from the reply to a post. Each
 * source stores the list in the shared messages field and calls notifyContentLoaded. bindViews
 * then refills the adapter, keeps Config.LAST_GANG_MESSAGE_TIMESTAMP at the newest time seen and
 * wires the post button, whose text goes through postGangMessage. isContentLoaded is true once
 * messages is non-null.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.GangMessageAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangGetMessagesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangGetMessagesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangMessageProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangPostMessageRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangPostMessageResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.List;

public class GangMessageBoardFragment extends RobotFragment{
	
	/**
	 * Null until create(list) or a server response sets it, and isContentLoaded tests exactly that
	 * null check.
	 */
	private List<GangMessageProto> messages;
	private GangMessageAdapter gangMessageAdapter;
	private EditText gangPostEditText;

	

	/**
	 * Stores the caller's list reference so the board counts as loaded without a request.
	 */
	public static GangMessageBoardFragment create(List<GangMessageProto> messages){
		GangMessageBoardFragment fragment = new GangMessageBoardFragment();
		fragment.messages = messages;
		return fragment;
	}
	
	/**
	 * Leaves messages null, so the content has to come from loadContent.
	 */
	public static GangMessageBoardFragment create() {
		GangMessageBoardFragment fragment = new GangMessageBoardFragment();
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set in onCreate because a dialog's style has to be fixed before the dialog itself is
		// built.
		setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View inflatedView = super.onCreateView(inflater, container, savedInstanceState);
		
		// The view from the base class must contain dismiss_dialog_button, or findViewById returns
		// null and this call throws.
		inflatedView.findViewById(R.id.dismiss_dialog_button).setOnClickListener(new OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
			}
		});	
		return inflatedView;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		return dialog;
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.gang_message_board;
	}

	@Override
	protected boolean isContentLoaded() {
		return messages!=null;
	}

	@Override
	protected void initializeViewBinders() {
		// bindViews refills this adapter each time rather than replacing it.
		gangMessageAdapter = new GangMessageAdapter(getActivity(), -1);
	}

	@Override
	protected void bindViews() {
		// Clearing first means a rebind after a post or a reload does not show messages twice.
		gangMessageAdapter.clear();
		for (GangMessageProto message : messages) {
			gangMessageAdapter.add(message);
			// Keeps only the largest timestamp. For example, a stored 500 with messages at 300 and
			// 800 ends at 800, and an older list never lowers it.
			Config.LAST_GANG_MESSAGE_TIMESTAMP.put(
					Math.max(Config.LAST_GANG_MESSAGE_TIMESTAMP.get(),
							message.getTimestamp()));
		}
		ListView messageList = (ListView)getView().findViewById(R.id.gang_screen_list);
		messageList.setAdapter(gangMessageAdapter);
		gangPostEditText = (EditText)getView().findViewById(R.id.gang_message_board_post);
		Button messageBoardPostButton = (Button) getView().findViewById(R.id.post_button);
		messageBoardPostButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				
				String postText = gangPostEditText.getText().toString();
				// Only a truly empty box is ignored, because the length is not trimmed and
				// whitespace alone is still posted.
				if(postText.length()>0)
				{
					postGangMessage(postText);
				}
			}
		});
	}
	
	/**
	 * Sends the text, and on reply shows any alert and swaps in the returned list. It then
	 * rebinds, clears the box and hides the keyboard.
	 */
	private void postGangMessage(String postText) {
		ResponseListener<GangPostMessageRequest,GangPostMessageResponse> listener = 
				new ResponseListener<GangPostMessageRequest,GangPostMessageResponse>(){

			@Override
			public void onResponse(GangPostMessageRequest request,
					GangPostMessageResponse response) {
				if (response.hasAlert()) {
					MobApplication.get().showAlertDialog(
							MobApplication.get().getTabManager(), 
							response.getAlert());
				}
				// The reply carries the whole board, so it replaces the list instead of adding to
				// it.
				messages = response.getMessagesList();
				notifyContentLoaded();
				// The box is cleared only in the reply handler, so the typed text stays if no
				// reply arrives.
				gangPostEditText.setText("");
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
					      getActivity().INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(gangPostEditText.getWindowToken(), 0);
				
			}
			
		};
		// A progress dialog labelled "Posting Message..." is attached to the tab manager for this
		// request.
		MobApplication.get()
			.getCrimeApi()
			.postGangMessage(
				new GangPostMessageRequest().setMessage(postText),listener,null)
			.withProgressDialog(MobApplication.get().getTabManager(), "Posting Message...");
	}


	@Override
	protected void loadContent() {
		ResponseListener<GangGetMessagesRequest,GangGetMessagesResponse> listener = 
				new ResponseListener<GangGetMessagesRequest,GangGetMessagesResponse>(){

			@Override
			public void onResponse(GangGetMessagesRequest request,
					GangGetMessagesResponse response) {
				messages = response.getMessagesList();
				notifyContentLoaded();
			}
			
		};
		// The request is sent with no fields set, and only its reply's message list is used.
		MobApplication.get()
			.getCrimeApi()
			.getGangMessages(
				new GangGetMessagesRequest(),listener,null);
	}
	
	

}
