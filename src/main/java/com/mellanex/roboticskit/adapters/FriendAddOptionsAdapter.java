/*
 * Builds one row for each way of adding friends and sends a tap on the row's button to the
 * matching step of the sharing setup wizard. getView fills the title and icon from the
 * FriendAddType static helpers, then attaches a click listener that maps the row's option to a
 * SharingSetupWizardFragment step and shows it through the application's tab manager. Every step
 * is created with the same flag, and every switchFragment call passes the same two flags.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.fragments.SharingSetupWizardFragment;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.R2Consts.FriendAddType;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class FriendAddOptionsAdapter extends ArrayAdapter<FriendAddType> {

  public FriendAddOptionsAdapter(Context context, int textViewResourceId,
      List<FriendAddType> objects) {
    super(context, textViewResourceId, objects);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Recycled rows keep their old views, so a layout is inflated only when the list has no row to
    // reuse.
    if (convertView == null) {
      convertView = MobUtil.inflate(getContext(), R.layout.r2_add_option, parent);
    }

    // The text and icon are set on every call, so a recycled row never shows the option it held
    // before.
    final FriendAddType option = getItem(position);
    ((TextView) convertView.findViewById(R.id.main_text))
        .setText(FriendAddType.getTitle(option));
    ((WebImageView) convertView.findViewById(R.id.item_icon))
        .setImageResource(FriendAddType.getIconId(option));

    // A new listener is attached on each call, so the one on a recycled row is replaced and
    // captures this row's option rather than the earlier one.
    convertView.findViewById(R.id.button)
        .setOnClickListener(new View.OnClickListener() {

          @Override
          public void onClick(View view) {
            // Each case maps one option to the wizard step of the same name, except CONTACTS_FIND,
            // which opens EMAIL_FIND. A value with no case here makes the tap do nothing.
            switch (option) {
              case CONTACTS_FIND:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.EMAIL_FIND, true), true, true);
                break;
              case EMAIL_INVITE:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.EMAIL_INVITE, true), true, true);
                break;
              case FACEBOOK_FIND:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.FACEBOOK_FIND, true), true, true);
                break;
              case FACEBOOK_INVITE:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.FACEBOOK_INVITE, true), true, true);
                break;
              case TWITTER_FIND:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.TWITTER_FIND, true), true, true);
                break;
              case TWITTER_INVITE:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.TWITTER_INVITE, true), true, true);
                break;
              case R2_FIND:
                MobApplication.get().getTabManager().switchFragment(SharingSetupWizardFragment
                    .create(SharingSetupWizardFragment.SharingSetupStep.R2_FIND, true), true, true);
                break;
            }
          }
        });

    return convertView;
  }
}
