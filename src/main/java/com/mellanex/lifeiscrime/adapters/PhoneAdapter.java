/*
 * Shows the dealer list: image, lowercase name, long message with the avatar name substituted, a
 * product label and icon, a slogan, and an order button. The button is locked when the dealer's
 * level lock is above the avatar's level; otherwise it switches the tab manager to a
 * DealerOrderFragment for that dealer. setDealerFont and setAvatarName should be called before
 * rows are drawn.
 */
package com.mellanex.lifeiscrime.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.DealerOrderFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.lifeiscrime.widget.Briefcase;
import com.mellanex.roboticskit.widget.WebImageView;

public class PhoneAdapter extends ArrayAdapter<CrimeApiProtos.GetDealersResponse.DealerProto> {

    private String avatarName;
    private Typeface dealsFont;

    public PhoneAdapter(Context context, Briefcase briefcase) {
        super(context, R.layout.dealer_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = MobUtil.inflate(getContext(), R.layout.dealer_item, parent);
        }
        
        final CrimeApiProtos.GetDealersResponse.DealerProto dealer = getItem(position);
        
        WebImageView dealerImage = (WebImageView) convertView.findViewById(R.id.dealer_image);
        dealerImage.setImagePath(dealer.getDealerImagePath());
        TextView dealerName = (TextView) convertView.findViewById(R.id.dealer_name);
        dealerName.setText(dealer.getDealerName().toLowerCase());
        dealerName.setTypeface(this.dealsFont);
        
        //DESCRIP (LONG MESSAGE)
        String description = injectPlayerName(dealer.getDealerMessageLong()); 
        TextView dealerDescription = (TextView) convertView.findViewById(R.id.dealer_descrip);
        dealerDescription.setText(description);
        
        //DESCRIP ICON
        TextView dealerProductType = (TextView) convertView.findViewById(R.id.dealer_product_type);
        dealerProductType.setText("");
        // Product id 1 shows "Packages" with the contraband icon; any other id shows "Stolen
        // Goods".
        if(dealer.getDealerProductId() == 1){
            WebImageView productImage = (WebImageView) convertView.findViewById(R.id.product_image);
            productImage.setImagePath("commodity/contraband.png");
            dealerProductType.setText("Packages");
        }else{
            WebImageView productImage = (WebImageView) convertView.findViewById(R.id.product_image);
            productImage.setImagePath("commodity/stolen_goods.png");
            dealerProductType.setText("Stolen Goods");
        }
        
        //SLOGAN (SHORT MESSAGE)
        TextView dealerSlogan = (TextView) convertView.findViewById(R.id.dealer_slogan);
        dealerSlogan.setText(dealer.getDealerMessageShort());
        dealerSlogan.setTypeface(this.dealsFont);

        @SuppressWarnings("unused")
        final int dealerId = dealer.getDealerId();

        Button orderButton = (Button) convertView.findViewById(R.id.order_product);
        // Saves the layout's original button text once, so an unlocked row can restore it after a
        // recycled locked row replaced it with "Lvl N".
        if(orderButton.getTag() == null){
            orderButton.setTag(orderButton.getText());
        }
        // A row is locked only when it has a lock strictly above the avatar's level; for example,
        // lock 5 at level 5 is open, while at level 4 the button is disabled and shows "Lvl 5"
        // with a lock icon.
        if(dealer.hasLevelLock() && dealer.getLevelLock() > MobApplication.get().getAvatarLevel()){
            orderButton.setEnabled(false);
            orderButton.setText("Lvl " + dealer.getLevelLock());
            orderButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.shop_lock_icon,0,0,0);
        }else{
            orderButton.setEnabled(true);
            orderButton.setText((CharSequence) orderButton.getTag());
            orderButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            orderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobApplication.get().getTabManager().switchFragment(DealerOrderFragment.create(dealer), true);
                }
            });
        }
        
        return convertView;
    }

    private String injectPlayerName(String description) {
        // Replaces every "</name>" marker with the avatar name; String.replace throws on a null
        // replacement, so setAvatarName must come first.
        description = description.replace("</name>", avatarName);
        return description;
    }
    
    public void setDealerFont(Typeface typeface) {
        dealsFont = typeface;
    }

    public void setAvatarName(String name) {
        avatarName = name;
    }
}
