/*
 * Builds short, vertically centred Toast views from inflated layouts: one with an image, a title
 * and a subtitle, and one with a row for each reward kind set in a Rewards message. Each reward
 * row is made visible only when its field is present, so absent kinds keep the visibility the
 * layout gives them. Both methods return the toast without showing it.
 */
package com.mellanex.roboticskit.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.MobUtil;
import com.mellanex.roboticskit.widget.StyledTextViewBold;
import com.mellanex.roboticskit.widget.WebImageView;

public class ToastUtil {

	/**
	 * imagePath is passed to WebImageView unchanged; the caller must call show() on the result.
	 */
	public static Toast createStandardToast(Context context, String title,
			String subtitle, String imagePath) {
		View toastView = MobUtil.inflate(context, R.layout.robot_toast, null);
		Toast toast = new Toast(context);

		WebImageView image = (WebImageView) toastView
				.findViewById(R.id.toast_image);
		image.setImagePath(imagePath);
		TextView titleText = (TextView) toastView
				.findViewById(R.id.toast_title);
		titleText.setText(title);
		TextView subtitleText = (TextView) toastView
				.findViewById(R.id.toast_body);
		subtitleText.setText(subtitle);

		toast.setView(toastView);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		return toast;
	}

	public static Toast createToast(Context context, CrimeApiProtos.Rewards rewards) {
		View toastView = MobUtil.inflate(context, R.layout.custom_toast, null);
		Toast toast = new Toast(context);

		// Points, robux and XP labels are StyledTextViewBold and get a numeric style; cash uses a
		// plain TextView.
		if (rewards.hasPoints()) {
			WebImageView icon = (WebImageView) toastView
					.findViewById(R.id.toast_points_icon);
			StyledTextViewBold label = (StyledTextViewBold) toastView
					.findViewById(R.id.toast_points_text);
			icon.setImagePath("icons/points_graphic.png");
			label.setStyle(4);
			// Example: 25 points shows "+25".
			label.setText("+" + Integer.toString(rewards.getPoints()));
			toastView.findViewById(R.id.toast_points).setVisibility(View.VISIBLE);
		}
		
		if (rewards.hasRobux()) {
			WebImageView icon = (WebImageView) toastView
					.findViewById(R.id.toast_robux_icon);
			icon.setImagePath("icons/red_credit_large.png");
			StyledTextViewBold label = (StyledTextViewBold) toastView
					.findViewById(R.id.toast_robux_text);
			// Robux is formatted by CashUtil.shortPrice with a true flag, unlike cash below.
			label.setText("+" + CashUtil.shortPrice(rewards.getRobux(), true));
			label.setStyle(1);
			toastView.findViewById(R.id.toast_robux).setVisibility(View.VISIBLE);
		}
		
		if (rewards.hasCash()) {
			TextView label = (TextView) toastView
					.findViewById(R.id.toast_cash);
			label.setText("+" + CashUtil.shortPrice(rewards.getCash()));
			label.setVisibility(View.VISIBLE);
		}

		if (rewards.hasXp()) {
			StyledTextViewBold label = (StyledTextViewBold) toastView
					.findViewById(R.id.toast_xp);
			label.setStyle(1);
			// Example: 150 XP shows "+150 XP".
			label.setText("+" + rewards.getXp() + " XP");
			label.setVisibility(View.VISIBLE);
		}

		if (rewards.hasItem()) {
			WebImageView image = (WebImageView) toastView
					.findViewById(R.id.toast_item);
			// The item reward shows only its icon, taken from the item message, with no text.
			image.setImagePath(rewards.getItem().getIconPath());
			image.setVisibility(View.VISIBLE);
		}

		toast.setView(toastView);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		return toast;
	}
}
