/*
 * Shows a fixed, locally built platform menu and a button that opens R2ProfileActivity.
 * initializeViewBinders creates the adapter and three empty item vectors. loadContent fills them
 * with hard-coded items, marks the menu as populated and notifies, and bindViews then shows the
 * top-level items. An item can carry a submenu vector, which is how the invite and settings
 * entries hold their children. The R2 account response and error callbacks are empty, so no
 * network data reaches the menu.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.R2ProfileActivity;
import com.mellanex.lifeiscrime.adapters.PlatformMenuItemAdapter;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountResponse;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ResponseListener;

import java.util.Vector;

/**
 * Registered for R2 account responses and errors, but both handlers do nothing.
 */
public class PlatformFragment
  extends
  RobotFragment
  implements
    ResponseListener<R2AccountRequest, R2AccountResponse>,
    ErrorListener {
  
  /**
   * Create a new instance of PlatformFragment.
   *
   * @return
   */
  public static PlatformFragment create() {
    // No arguments are set on the new instance.
    PlatformFragment PlatformFragment = new PlatformFragment();
    return PlatformFragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.platform_list;
  }

  private PlatformMenuItemAdapter menuAdapter;

  /**
   * private boolean for whether or not the menuItems have been loaded
   */
  private boolean menuIsPopulated = false;

  /**
   * True only after loadContent has filled the menus, since no request is involved.
   */
  @Override
  protected boolean isContentLoaded() {
      return menuIsPopulated;
  }

  /**
   * A menu entry's label and an optional submenu; a null submenu marks a leaf item.
   */
  public class PlatformMenuItem {
    private String menuText = "";
    private Vector<PlatformMenuItem> subMenu = null;

    public PlatformMenuItem(String myText) {
      menuText = myText;
    }

    public PlatformMenuItem(String myText, Vector<PlatformMenuItem> menu) {
      menuText = myText;
      subMenu = menu;
    }

    /**
     * Returns the label, so any code that shows an item as text shows menuText.
     */
    public String toString() {
      return menuText;
    }

    /**
     * Helper function to determine whether or not this menu item has a sub-menu
     */
    public boolean hasNextMenu() {
      // True exactly when the two-argument constructor received a non-null vector.
      return (subMenu != null);
    }

    /**
     * Helper function to return a sub-menu.
     *
     */
    public Vector<PlatformMenuItem> nextMenu() {
      return subMenu;
    }
  }

  private PlatformMenuItem createMenuItem(String text) {
    return new PlatformMenuItem(text);
  }

  private PlatformMenuItem createMenuItem(String text, Vector<PlatformMenuItem> menu) {
    PlatformMenuItem item = new PlatformMenuItem(text, menu);
    return item;
  }

  private Vector<PlatformMenuItem> currentMenu;
  private Vector<PlatformMenuItem> mainMenuItems;
  private Vector<PlatformMenuItem> settingsMenuItems;
  private Vector<PlatformMenuItem> inviteMenuItems;

  /**
   * Appends to the vectors made in initializeViewBinders, so that must run first. The result is a
   * main menu of three items: profile, invite with seven children, and settings with eight, where
   * the dashed entries are plain items.
   */
  private void loadMenuItems(){
    // Profile
    mainMenuItems.add(createMenuItem("R2 Profile"));

    // Invite
    inviteMenuItems.add(createMenuItem("Facebook"));
    inviteMenuItems.add(createMenuItem("Twitter"));
    inviteMenuItems.add(createMenuItem("Contacts"));
    inviteMenuItems.add(createMenuItem("R2 Suggested Users"));
    inviteMenuItems.add(createMenuItem("Friends Nearby"));
    inviteMenuItems.add(createMenuItem("Robotag"));
    inviteMenuItems.add(createMenuItem("Recent Friends"));
    mainMenuItems.add(createMenuItem("Invite",inviteMenuItems));

    // Settings
    settingsMenuItems.add(createMenuItem("- Friends -"));
    settingsMenuItems.add(createMenuItem("Manage Friends List"));
    settingsMenuItems.add(createMenuItem("Invite"));
    settingsMenuItems.add(createMenuItem("- Account -"));
    settingsMenuItems.add(createMenuItem("R2 Login"));
    settingsMenuItems.add(createMenuItem("Account information"));
    settingsMenuItems.add(createMenuItem("Sharing Settings"));
    settingsMenuItems.add(createMenuItem("Payments"));
    mainMenuItems.add(createMenuItem("Settings",settingsMenuItems));
  }

  /**
   * Replaces the adapter's items with the given menu and then tells the list to redraw.
   */
  private void makeMenu(Vector<PlatformMenuItem> menu) {
    menuAdapter.clear();
    for (PlatformMenuItem item : menu) {
          menuAdapter.add(item);
    }
    menuAdapter.notifyDataSetChanged();
  }

  @Override
  protected void initializeViewBinders() {
    menuAdapter = new PlatformMenuItemAdapter(this.getActivity());
    // The vectors start empty and are filled only by loadMenuItems.
    mainMenuItems = new Vector<PlatformMenuItem>();
    inviteMenuItems = new Vector<PlatformMenuItem>();
    settingsMenuItems = new Vector<PlatformMenuItem>();
  }

  @Override
  protected void bindViews() {
    // Only the top-level menu is shown; submenus are reachable through each item's nextMenu.
    makeMenu(mainMenuItems);
    ListView menuList = (ListView)getView().findViewById(R.id.platform_list);
    menuList.setAdapter(menuAdapter);

    Button profile_btn = (Button)getView().findViewById(R.id.r2_platform_profile_button);
    profile_btn.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View button) {
        Intent intent = new Intent(getActivity(), R2ProfileActivity.class);
        // Request code 0 opens the profile screen, and a fade replaces the default activity
        // transition.
        startActivityForResult(intent, 0);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
      }
    });
  }

  @Override
  protected void loadContent() {
    // The menu is built synchronously, so the populated flag and the notify happen in the same
    // call.
    loadMenuItems();
    menuIsPopulated = true;
    notifyContentLoaded();
  }

  @Override
  public void onResponse(R2AccountRequest request, R2AccountResponse response) {
  }

  @Override
  public void onError(ErrorReason errorReason, String message) {
  }
}
