/*
 * Shows the order screen for one dealer. The dealer given to create is stored in the fragment
 * arguments, read back in onCreateView, and its id is used both by the DealsAdapter and by the
 * getBriefcaseOrder request. A response with no deliveries shows an alert and navigates back when
 * the alert closes. Any other response stores the briefcase slots and deliveries, passes the
 * server and arrival times to the adapter, and reports the content as loaded. bindViews fills the
 * deals list, opens the briefcase with the slots and starts the restock timers, which onPause
 * ends. The zipper sound is loaded once the activity exists and unloaded when the view is
 * destroyed.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.Tutorial;
import com.mellanex.lifeiscrime.Tutorial.TutorialHelp;
import com.mellanex.lifeiscrime.adapters.DealsAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseDeliveryProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BriefcaseSlotProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseOrderRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetBriefcaseOrderResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetDealersResponse.DealerProto;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.SoundManager;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.util.TypefaceUtil;
import com.mellanex.roboticskit.util.TypefaceUtil.Typefaces;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class DealerOrderFragment extends RobotFragment implements ErrorListener, ResponseListener<GetBriefcaseOrderRequest, GetBriefcaseOrderResponse> 
{

	/**
	 * Looked up in onCreateView, then handed to the adapter in initializeViewBinders and opened in
	 * bindViews.
	 */
	private Briefcase briefcase;
	/**
	 * Both lists stay null until a response with at least one delivery arrives; isContentLoaded
	 * tests both.
	 */
	private List<BriefcaseSlotProto> briefcaseSlots;
	private List<BriefcaseDeliveryProto> briefcaseDeliveries;
	private DealsAdapter dealsAdapter;
	private ArgumentsBundle args;
	private SoundManager soundManager;
	/**
	 * Set in onResume and cleared in onPause, so it is only non-null while the fragment is
	 * resumed; bindViews applies it to the dealer message.
	 */
	Typeface headerFont;


	/**
	 * Writes the dealer proto into a fresh bundle through the typed wrapper and sets that bundle
	 * as the fragment arguments, where onCreateView wraps it again to read the dealer back.
	 */
	public static RobotFragment create(DealerProto dealer)
	{
		ArgumentsBundle args = new ArgumentsBundle(new Bundle());
		DealerOrderFragment fragment = new DealerOrderFragment();
		args.dealer.set(dealer);
		fragment.setArguments(args.bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		ViewGroup view = (ViewGroup)super.onCreateView(inflater, container, savedInstanceState);
		// Re-wraps the arguments bundle that create filled, so args.dealer returns the dealer
		// passed in.
		args = new ArgumentsBundle(getArguments());
		briefcase = (Briefcase)view.findViewById(R.id.deals_briefcase);
		return view;
	}

	@Override
	protected int getLayoutId() 
	{
		return R.layout.dealer_deals;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		soundManager = MobApplication.get().getSoundManager();
		// Paired with the unloadSound in onDestroyView, so each load is released.
		soundManager.loadSound(R.raw.zipper);
	}

	@Override
	public void onDestroyView() 
	{
		soundManager.unloadSound(R.raw.zipper);
		super.onDestroyView();
	}

	@Override
	public void onResume() 
	{
		headerFont = TypefaceUtil.getTypefaceInstance(getActivity(), Typefaces.LeagueGothic);
		super.onResume();
	}
	
	@Override
	public void onStart() 
	{
		super.onStart();
		Tutorial.handleTutorialHelp(getActivity(), TutorialHelp.TUTORIAL_HELP_BRIEFCASE);
	}

	@Override
	public void onPause()
	{
		headerFont = null;
		super.onPause();
		// Stops the timers that bindViews starts.
		dealsAdapter.endRestockTimers();
	}

	@Override
	protected void initializeViewBinders() 
	{
		// The adapter is tied to the id of the dealer from the arguments.
		dealsAdapter = new DealsAdapter(MobApplication.get().getTabManager(), args.dealer.get().getDealerId());
		dealsAdapter.setBriefcase(briefcase);
	}

	@Override
	public void loadContent() 
	{
		// The fragment is passed as both the response listener and the error listener, so the
		// result arrives in onResponse or onError.
		MobApplication.get().getCrimeApi().getBriefcaseOrder(new GetBriefcaseOrderRequest().setDealerId(args.dealer.get().getDealerId()), this, this);
	}

	@Override
	public void onResponse(GetBriefcaseOrderRequest request, final GetBriefcaseOrderResponse response) 
	{
		// Zero deliveries means the player may not trade with this dealer; nothing is stored, so
		// isContentLoaded stays false, and dismissing the alert goes back.
		if(response.getBriefcaseDeliveryCount() == 0)
		{
			Dialog d = MobApplication.get().showAlertDialog(getActivity(), "Whoops!", "You don't have the street-cred to deal in this type of product yet. Come back when you're a bit more experienced.", "icons/error_icon.png");
			d.setOnDismissListener(new DialogInterface.OnDismissListener() 
			{
				@Override
				public void onDismiss(DialogInterface dialog) 
				{
					MobApplication.get().getTabManager().onBackPressed();
				}
			});
		}
		else
		{
			this.briefcaseSlots = response.getBriefcaseSlotList();
			this.briefcaseDeliveries = response.getBriefcaseDeliveryList();
			// The server time and arrival time are passed on for the adapter's timers before the
			// content is marked loaded.
			dealsAdapter.calculateServerTimeOffset(response.getServerTime());
			dealsAdapter.setGlobalCoolDown(response.getArrivalTime());
			notifyContentLoaded();
		}
	}

	@Override
	protected boolean isContentLoaded() 
	{
		return briefcaseSlots != null && briefcaseDeliveries != null;
	}

	@Override
	public void onError(ErrorReason reason, String message) 
	{
		// The base class shows the error view, whose retry button loads the order again.
		super.onError(reason, message);
	}

	@Override
	protected void bindViews() 
	{
		// Clearing first keeps a repeated bind from adding the same deliveries twice.
		dealsAdapter.clear();
		for(BriefcaseDeliveryProto bdp : briefcaseDeliveries) dealsAdapter.add(bdp);

		briefcase.openBriefcaseForSearch(briefcaseSlots);

		WebImageView dealerImage = (WebImageView)getView().findViewById(R.id.dealer_image);
		dealerImage.setImagePath(args.dealer.get().getDealerImagePath());

		TextView dealerMessage = (TextView)getView().findViewById(R.id.dealer_message);
		dealerMessage.setText("SELECT ITEMS FOR ORDER!");
		dealerMessage.setTypeface(headerFont);

		ListView dealsList = (ListView)getView().findViewById(R.id.deals_list);
		dealsList.setBackgroundResource(R.drawable.semi_transparent_border);
		dealsList.setAdapter(dealsAdapter);
		// Timers start only after the adapter is attached to the list.
		dealsAdapter.startRestockTimers();
	}

	public static class ArgumentsBundle extends TypedBundle
	{
		private ArgumentsBundle(Bundle bundle)
		{
			super(bundle);
		}

		/**
		 * Keeps the dealer as a proto under the key "dealer".
		 */
		public Value<DealerProto> dealer = protoValue("dealer", DealerProto.class);
	}

}
