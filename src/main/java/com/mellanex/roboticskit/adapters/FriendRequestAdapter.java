/*
 * Lists pending friend requests with an avatar, a name and accept and reject buttons for each. The
 * two click listeners come from the caller and are shared by every row. Each button is tagged with
 * the row's account id as an Integer.
 */
package com.mellanex.roboticskit.adapters;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountBasicProto;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.WebImageView;

import java.util.List;

public class FriendRequestAdapter extends ArrayAdapter<R2AccountBasicProto> {

  /**
   * One instance serves all rows. It is set once in the constructor and attached to each row's
   * accept button.
   */
  private OnClickListener acceptListener;

  private OnClickListener rejectListener;

  public FriendRequestAdapter(Context context, int textViewResourceId,
      List<R2AccountBasicProto> items, OnClickListener acceptListener, OnClickListener rejectListener) {
    super(context, textViewResourceId, items);
    this.acceptListener = acceptListener;
    this.rejectListener = rejectListener;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    final R2AccountBasicProto account = getItem(position);
    if (convertView == null) {
      convertView = MobUtil.inflate(getContext(), R.layout.r2_request_list_item, parent);
    }

    ((WebImageView) convertView.findViewById(R.id.avatar_icon)).setImagePath(account.getIconPath());

    ((TextView) convertView.findViewById(R.id.avatar_name)).setText(account.getName());

    // The listener is the same object for every row, so the tag set next is the only per-row value
    // the button carries. Rewriting it on each call keeps a recycled row pointing at its current
    // account.
    Button acceptButton = (Button) convertView.findViewById(R.id.accept_button);
    acceptButton.setOnClickListener(acceptListener);
    acceptButton.setTag(new Integer(account.getId()));

    Button rejectButton = (Button) convertView.findViewById(R.id.reject_button);
    rejectButton.setOnClickListener(rejectListener);
    rejectButton.setTag(new Integer(account.getId()));
    return convertView;
  }
}
