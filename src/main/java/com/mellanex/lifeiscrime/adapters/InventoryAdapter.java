/*
 * Renders one inventory row per item: name and icon, two stats with their icons, an equipped
 * marker, a lock for items above the avatar's level, and the required level. Stats depend on the
 * item kind: armor kinds show defense and dodge, kinds 12 and 13 show how many the avatar owns,
 * and every other kind shows low attack and critical. The avatar is read from the enclosing
 * fragment on each use, so setEnclosingFragment must be called before any row is drawn.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto.ItemOwnership;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.fragments.InventoryFragment;
import com.mellanex.lifeiscrime.util.AvatarUtil;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.Comparator;

public class InventoryAdapter extends ArrayAdapter<ItemProto> {
  
  /**
   * Orders inventory items by name.
   */
  public final Comparator<ItemProto> inventoryComparator = new Comparator<ItemProto>() {
    // Uses String.compareTo, so ordering is by character code and case-sensitive; for example
    // "Zip" sorts before "axe".
    public int compare(ItemProto io1, ItemProto io2) {
      return io1.getName().compareTo(io2.getName());
    }
  };
    
  /**
   * Source of the avatar for every getAvatar call; null until setEnclosingFragment runs, and
   * getAvatar then throws a NullPointerException.
   */
  private InventoryFragment enclosingFragment;

  public InventoryAdapter(Context context) {
    super(context, R.layout.inventory_item);
  }
  
  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
            
    ItemProto item = getItem(position);

    if (convertView == null) {
      convertView =  MobUtil.inflate(getContext(), R.layout.inventory_item, parent);     
    }
    
    WebImageView inventoryItemImage = (WebImageView) convertView.findViewById(R.id.item_image);
    TextView inventoryItemTitle = (TextView) convertView.findViewById(R.id.item_title);
    ImageView inventoryItemLocked = (ImageView) convertView.findViewById(R.id.item_lock);
    TextView inventoryItemReqLevel = (TextView) convertView.findViewById(R.id.item_req_level);
    TextView inventoryItemStatOne = (TextView) convertView.findViewById(R.id.item_stat_text1);
    TextView inventoryItemStatTwo = (TextView) convertView.findViewById(R.id.item_stat_text2);
    ImageView inventoryItemEquippedIcon = (ImageView) convertView.findViewById(R.id.item_equip_icon);
    ImageView inventoryItemStatOneImage = (ImageView) convertView.findViewById(R.id.item_stat_icon1);
    ImageView inventoryItemStatTwoImage = (ImageView) convertView.findViewById(R.id.item_stat_icon2);
    
    // Both stat icons are made visible again because kinds 12 and 13 hide them and a recycled row
    // may have come from one of those.
    inventoryItemStatOneImage.setVisibility(View.VISIBLE);
    inventoryItemStatTwoImage.setVisibility(View.VISIBLE);
    
    // equipment kinds have gender specific names and icons
    switch (item.getKind()) {
    // Kind 3 takes a gendered name here but is not armor in isArmor, so its stats come from the
    // attack and critical branch below.
    case 3:
    case 4:
    case 5:
    case 6:
    case 7:
    case 8:
    case 9:
      inventoryItemTitle.setText(EquipmentUtil.getName(item, MobApplication.get().isMaleAvatar()));
      inventoryItemImage.setImagePath(EquipmentUtil.getIconPath(item, MobApplication.get().isMaleAvatar()));
      break;
    default:
      inventoryItemTitle.setText(item.getName());
      inventoryItemImage.setImagePath(item.getIconPath());
    }

    if (isArmor(item.getKind())) {
      
      inventoryItemStatOne.setText(Integer.toString(item.getStats().getDefense()));
      inventoryItemStatTwo.setText(Integer.toString(item.getStats().getDodge()));
      inventoryItemStatOneImage.setImageResource(R.drawable.shop_def_icon);
      inventoryItemStatTwoImage.setImageResource(R.drawable.shop_dge_icon);
      
      if (AvatarUtil.hasEquipped(getAvatar(), item)) {
        inventoryItemEquippedIcon.setVisibility(View.VISIBLE);
      } else {
        inventoryItemEquippedIcon.setVisibility(View.GONE);
      }
      
    } else if (item.getKind() == 12) {
      // Takes the count of the last ownership entry whose item id matches, and stays 0 if the
      // avatar has none; kind 13 does the same over the mob inventory.
      int amountOwned = 0;
      for (ItemOwnership io : getAvatar().getEquipmentInventoryList()) {
        
        if (io.getItem() == item.getId()) {
          amountOwned = io.getCount();
        }
      }
      // Stat one is blanked and both icons hidden, so only the owned count such as x3 is shown.
      inventoryItemStatOne.setText("");
      inventoryItemStatTwo.setText("x" + amountOwned);
      
      inventoryItemStatOneImage.setVisibility(View.INVISIBLE);
      inventoryItemStatTwoImage.setVisibility(View.INVISIBLE);
      
    } else if (item.getKind() == 13) {
      int amountOwned = 0;
      for (ItemOwnership io : getAvatar().getMobInventoryList()) {
        
        if (io.getItem() == item.getId()) {
          amountOwned = io.getCount();
        }
      }
      inventoryItemStatOne.setText("");
      inventoryItemStatTwo.setText("x" + amountOwned);
      
      inventoryItemStatOneImage.setVisibility(View.INVISIBLE);
      inventoryItemStatTwoImage.setVisibility(View.INVISIBLE);
      
    } else {
      inventoryItemStatOne.setText(String.format("%d", item.getStats().getAttackLow()));
      inventoryItemStatTwo.setText(Integer.toString(item.getStats().getCritical()));
      inventoryItemStatOneImage.setImageResource(R.drawable.shop_atk_icon);
      inventoryItemStatTwoImage.setImageResource(R.drawable.shop_crit_icon);
      
      if (AvatarUtil.hasEquipped(getAvatar(), item)) {
        inventoryItemEquippedIcon.setVisibility(View.VISIBLE);
      } else {
        inventoryItemEquippedIcon.setVisibility(View.GONE);
      }
    }

    // The level check runs last and overrides the equipped marker set above: a locked item never
    // shows it, and an unlocked one is checked again with hasEquipped.
    if (getAvatar().getStats().getLevel() < item.getLevel()) {
      inventoryItemTitle.setTextColor(0x88AAAAAA);
      inventoryItemLocked.setVisibility(View.VISIBLE);
      inventoryItemEquippedIcon.setVisibility(View.GONE);
    } else {      
      // Resetting to opaque white undoes the dimmed locked color a recycled row may carry.
      inventoryItemTitle.setTextColor(0xffffffff);
      
      if (AvatarUtil.hasEquipped(getAvatar(), item)) {
        inventoryItemEquippedIcon.setVisibility(View.VISIBLE);
      } else {
        inventoryItemEquippedIcon.setVisibility(View.GONE);
      }
      inventoryItemLocked.setVisibility(View.GONE);
      inventoryItemReqLevel.setVisibility(View.GONE);
    }
    
    // show the required level if it is hidden
    if (inventoryItemReqLevel.getVisibility() != View.VISIBLE) {
      inventoryItemReqLevel.setVisibility(View.VISIBLE);
    }    
    inventoryItemReqLevel.setText(String.format("Lvl %d", item.getLevel()));

    return convertView;
  }
  
  /**
   * Armor kinds are 4 through 9; kind 3 is not included.
   */
  private boolean isArmor(int kind){
    return (kind == 4 || 
        kind == 7 || 
        kind == 5 || 
        kind == 6 || 
        kind == 8 || 
        kind == 9);
  }
  

  /**
   * Set the inventoryFragment that encloses this instance so we may
   *  access its data. (NOT THREAD SAFE!) 
   */
  public void setEnclosingFragment(InventoryFragment inventoryFragment) {
    // Must run before the first getView, since every row reads the avatar through this reference.
    this.enclosingFragment = inventoryFragment;
  }
  
  public AvatarProto getAvatar(){
    // Reads the fragment's avatar field on each call, so rows drawn after the fragment replaces it
    // show the new avatar's level, equipment and counts.
    return enclosingFragment.avatar;
  }

}
