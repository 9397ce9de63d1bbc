/*
 * Shows a list of accounts, one row each, with the avatar, the name and, when the account carries
 * them, the reputation and level. Each optional value controls whether its frame is visible.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountBasicProto;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.AvatarIconWebImageView;

import java.util.List;

public class FriendListAdapter extends ArrayAdapter<R2AccountBasicProto> {

  public FriendListAdapter(Context context, int textViewResourceId,
      List<R2AccountBasicProto> items) {
    super(context, textViewResourceId, items);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final R2AccountBasicProto account = getItem(position);
    // A row is inflated only when there is none to reuse. Every field below is then written again,
    // so nothing is carried over from the row's previous account.
    if (convertView == null) {
      convertView = MobUtil.inflate(getContext(), R.layout.r2_friend_list_item, parent);
    }

    ((AvatarIconWebImageView) convertView.findViewById(R.id.avatar_icon))
        .setImagePath(account.getIconPath());

    ((TextView) convertView.findViewById(R.id.avatar_name)).setText(account.getName());

    // The reputation frame is hidden when the account has no reputation, rather than left showing
    // a blank or stale number. A recycled row is therefore set one way or the other on every call.
    if (account.hasRep()) {
      ((TextView) convertView.findViewById(R.id.reputation)).setText(Integer
          .toString(account.getRep()));
      convertView.findViewById(R.id.friend_rep_frame).setVisibility(View.VISIBLE);
    } else {
      convertView.findViewById(R.id.friend_rep_frame).setVisibility(View.GONE);
    }

    // The level frame follows the same rule as reputation: visible with the value when present,
    // gone otherwise.
    if (account.hasLevel()) {
      ((TextView) convertView.findViewById(R.id.avatar_level)).setText(Integer.toString(account
          .getLevel()));
      convertView.findViewById(R.id.leader_level_frame).setVisibility(View.VISIBLE);
    } else {
      convertView.findViewById(R.id.leader_level_frame).setVisibility(View.GONE);
    }

    return convertView;
  }
}
