/*
 * Shows the avatar's owned items in a grid, filtered by a row of tabs. While resumed it listens
 * for stats changes, and each new avatar starts an item cache lookup for every equipment and mob
 * id. The resulting map feeds onTabSelected, which filters by item kind, sorts and sets the grid
 * adapter. Tapping a consumable opens the use dialog, and tapping another non-mob item opens an
 * equip dialog that sends equipItem and passes the returned avatar to notifyStatsChange.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobApplication.OnStatsChangeListener;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.adapters.InventoryAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto.ItemOwnership;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.EquipItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.local.ItemProtoCache;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.widget.NavigationScrollBar;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.RefCountedBitmap;
import com.mellanex.roboticskit.util.RobotLog;
import com.mellanex.roboticskit.widget.WebImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class InventoryFragment extends RobotFragment implements
		NavigationScrollBar.OnTabSelectedListener, OnStatsChangeListener {

	/**
	 * These tab indices match the positions in tabs and tabKinds and the cases in onTabSelected's
	 * switch.
	 */
	private static final int CONSUME = 0;
	private static final int WEAPONS = 1;
	private static final int ARMOR = 2;
	private static final int MOB = 3;

	private final ItemProtoCache itemProtoCache = new ItemProtoCache();
	/**
	 * Maps item id to proto and is set by the cache reply; until then every tab shows an empty
	 * grid.
	 */
	private Map<Integer, ItemProto> inventoryMap;

	private RefCountedBitmap headerBackground;

	/**
	 * Null until onStatsChange runs. isContentLoaded checks it, and the equip dialog's level test
	 * reads it.
	 */
	public AvatarProto avatar;
	/**
	 * The last tab shown, reused by bindViews and by a fresh cache reply so that a refresh keeps
	 * the user's tab.
	 */
	private int selectedIndex;

	private InventoryAdapter inventoryAdapter;

	String[] tabs = { "CONSUME", "WEAPONS", "ARMOR", "THUGS" };
	int[] tabKinds = { CONSUME, WEAPONS, ARMOR, MOB };

	public static InventoryFragment create() {
		InventoryFragment fragment = new InventoryFragment();
		return fragment;
	}

	@Override
	public void onResume() {
		// Registered on resume and removed on pause, so stats changes reach this fragment only
		// while it is in the foreground.
		MobApplication.get().addOnStatsRefreshListener(this);
		super.onResume();

		try {
			// A new reference-counted header bitmap is loaded on each resume and released again in
			// onPause.
			headerBackground = new RefCountedBitmap(getActivity(),
					"leather_header.png");
		} catch (IOException e) {
			RobotLog.wtf("Unable to load inventory background assets", e);
		}

		getView().findViewById(R.id.inventory_header).setBackgroundDrawable(
				headerBackground.getDrawable(getActivity()));

		loadContent();

	}

	@Override
	public void onPause() {
		super.onPause();
		MobApplication.get().removeOnStatsRefreshListener(this);

		// The drawable is detached from the view before the bitmap is released, so the view does
		// not keep drawing a released bitmap.
		getView().findViewById(R.id.inventory_header).setBackgroundDrawable(
				null);
		headerBackground.releaseBitmap();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.inventory;
	}

	@Override
	protected boolean isContentLoaded() {
		return avatar != null;
	}

	@Override
	protected void initializeViewBinders() {
		inventoryAdapter = new InventoryAdapter(getActivity());
		inventoryAdapter.setEnclosingFragment(this);
	}

	@Override
	protected void bindViews() {
		NavigationScrollBar navBar = (NavigationScrollBar) getView()
				.findViewById(R.id.inventory_nav);
		GridView inventoryGrid = (GridView) getView().findViewById(
				R.id.inventory_grid);
		inventoryGrid.setOnItemClickListener(consumableClickListener);

		navBar.setOnTabSelectedListener(this);
		// Passing selectedIndex restores the previously chosen tab when the views are rebound.
		navBar.setTabs(tabs, selectedIndex);
	}

	@Override
	protected void loadContent() {
	}

	private AdapterView.OnItemClickListener consumableClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(final AdapterView<?> inventoryGrid, View erroneousView, int position, long id) {
			final ItemProto item = (ItemProto) inventoryGrid.getAdapter().getItem(position);
			// Kind 12 is the kind the CONSUME tab filters on. Kind 13, which is listed under
			// THUGS, gets no dialog at all.
			if (item.getKind() == 12) {
				MobApplication.get().showUseConsumableDialog(getActivity(), item);
			} else if (item.getKind() != 13) {

				String name = EquipmentUtil.getName(item, MobApplication.get().isMaleAvatar());
				String imagePath = EquipmentUtil.getIconPath(item, MobApplication.get().isMaleAvatar());

				WebImageView contentView = new WebImageView(getActivity());
				contentView.setImagePath(imagePath);

				final CustomDialog alertDialog = new CustomDialog.Builder(getActivity())
						.setTitle(name)
						.setContentView(contentView)
						.setNegativeButton("Equip", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								dialog.dismiss();
								EquipItemRequest request = new EquipItemRequest().setItemId(item.getId());
								// The reply shows any alert and hands the updated avatar to
								// notifyStatsChange.
								MobApplication.get().getCrimeApi().equipItem(request, new ResponseListener<EquipItemRequest, EquipItemResponse>() {
											@Override
											public void onResponse(
													EquipItemRequest request,
													EquipItemResponse response) {
												if (response.hasAlert()) {
													MobApplication.get().showAlertDialog(getActivity(),response.getAlert());
												}
												MobApplication.get().notifyStatsChange(response.getAvatar());

											}
										}, InventoryFragment.this).withProgressDialog(getActivity(),"Equipping");
							}
						})
						.setPositiveButton("Cancel",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,int which) {
								dialog.dismiss();
							}
						}).create();

				alertDialog.show();

				// Equip is disabled when the item outranks the avatar, for example a level 10 item
				// for a level 8 avatar. Cancel still works.
				if (item.getLevel() > avatar.getStats().getLevel()) {
					alertDialog.getButton(
							DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
				}

			}
		}
	};

	@Override
	public void onStatsChange(AvatarProto avatar) {
		this.avatar = avatar;
		// Ids from both inventories go into one lookup, and duplicate ids are kept.
		List<Integer> itemIdList = new ArrayList<Integer>();
		for (ItemOwnership item : avatar.getEquipmentInventoryList()) {
			itemIdList.add(item.getItem());
		}
		for (ItemOwnership item : avatar.getMobInventoryList()) {
			itemIdList.add(item.getItem());
		}

		itemProtoCache.get(itemIdList,new ResponseListener<Void, Map<Integer, ItemProto>>() {
			@Override
			public void onResponse(Void request, Map<Integer, ItemProto> response) {
				InventoryFragment.this.inventoryMap = response;
				// Re-filters the current tab with the new map; the empty tab name is never read by
				// onTabSelected.
				onTabSelected(selectedIndex, "");

			}
		}, this);

	}

	@Override
	public void onTabSelected(int index, String tabName) {
		List<ItemProto> itemList = new ArrayList<ItemProto>();
		final GridView inventoryGrid = (GridView) getView().findViewById(R.id.inventory_grid);
		LinkedList<Integer> kindsDesired = new LinkedList<Integer>();
		// Each tab maps to the item kinds it shows, with ARMOR covering six. An index outside
		// these cases leaves the list empty, so nothing matches.
		switch (index) {
		case CONSUME:
			kindsDesired.add(12);
			break;
		case WEAPONS:
			kindsDesired.add(3);
			break;
		case ARMOR:
			kindsDesired.add(4);
			kindsDesired.add(7);
			kindsDesired.add(5);
			kindsDesired.add(8);
			kindsDesired.add(6);
			kindsDesired.add(9);
			break;
		case MOB:
			kindsDesired.add(13);
			break;
		}
		// Before the map arrives this block is skipped, and the grid is bound to an empty adapter.
		if (inventoryMap != null) {
			for (ItemOwnership ownership : avatar.getEquipmentInventoryList()) {
				// An owned id that the item cache left out is skipped.
				ItemProto item = inventoryMap.get(ownership.getItem());
				if (item != null && kindsDesired.contains(item.getKind())) {
					itemList.add(item);
				}
			}

			for (ItemOwnership ownership : avatar.getMobInventoryList()) {
				ItemProto item = inventoryMap.get(ownership.getItem());
				if (item != null && kindsDesired.contains(item.getKind())) {
					itemList.add(item);
				}
			}
		}
		inventoryAdapter.clear();
		for (ItemProto item: itemList) {
			inventoryAdapter.add(item);
		}
		// Sorting happens once, after all items are added, using the adapter's own comparator.
		inventoryAdapter.sort(inventoryAdapter.inventoryComparator);
		inventoryGrid.setAdapter(inventoryAdapter);
		// Recorded only after the grid is rebuilt, so it always names the tab that is shown.
		selectedIndex = index;
	}
	

}
