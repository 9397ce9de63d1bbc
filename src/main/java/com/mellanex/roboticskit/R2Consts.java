/*
 * Holds the Facebook app id used to build the shared session and an enum of the ways to find or
 * invite friends, with the title, subtitle and icon shown for each. Integers map back to the enum
 * by ordinal, and any value out of range maps to ERROR.
 */
package com.mellanex.roboticskit;

import com.mellanex.lifeiscrime.R;

public class R2Consts {
	/**
	 * Read by FacebookConnect.getFacebook when the shared session is first created; changing it
	 * afterwards does not affect a session that already exists.
	 */
	public static String API_KEY = "YOUR_FACEBOOK_APP_ID";
	
	/**
	 * Order matters: valueOf(int) indexes by ordinal, so inserting or reordering constants changes
	 * what stored integers mean.
	 */
	public static enum FriendAddType {
		FACEBOOK_FIND,
		TWITTER_FIND,
		CONTACTS_FIND,
		EMAIL_FIND,
		R2_FIND,
		
		FACEBOOK_INVITE,
		TWITTER_INVITE,
		EMAIL_INVITE,
		ERROR;
		
		/**
		 * Reverses ordinal(): 0 gives FACEBOOK_FIND, 7 gives EMAIL_INVITE, 8 gives ERROR itself,
		 * and -1 or 9 also give ERROR rather than throwing.
		 */
		public static FriendAddType valueOf(int idx) {
			FriendAddType[] allValues = FriendAddType.values();
			if (idx >= 0 && idx < allValues.length) {
				return allValues[idx];
			} else {
				return ERROR;
			}
		}
		
		/**
		 * ERROR is neither a find nor an invite, and a null argument throws from the switch.
		 */
		public static boolean isFind(FriendAddType friendAddType) {
			switch (friendAddType) {
			case FACEBOOK_FIND:
			case TWITTER_FIND:
			case CONTACTS_FIND:
			case EMAIL_FIND:
			case R2_FIND:
				return true;
			default:
				return false;
			}
		}
		
		public static boolean isInvite(FriendAddType friendAddType) {
			switch (friendAddType) {
			case FACEBOOK_INVITE:
			case TWITTER_INVITE:
			case EMAIL_INVITE:
				return true;
			default:
				return false;
			}
		}
		
		/**
		 * Find and invite entries for the same service share a title; ERROR gets an empty string.
		 */
		public static String getTitle(FriendAddType friendAddType) {
			switch (friendAddType) {
			case CONTACTS_FIND:
				return "Contacts";
			case EMAIL_FIND:
				return "Email";
			case R2_FIND:
				return "R2 Platform";
			case FACEBOOK_FIND:
				return "Facebook";
			case TWITTER_FIND:
				return "Twitter";
			case FACEBOOK_INVITE:
				return "Facebook";
			case TWITTER_INVITE:
				return "Twitter";
			case EMAIL_INVITE:
				return "Email";
			default:
				return "";
			}
		}
		
		public static String getSubtitle(FriendAddType friendAddType) {
			switch (friendAddType) {
			case CONTACTS_FIND:
				return "Search your contacts.";
			case EMAIL_FIND:
				return "Search by email";
			case R2_FIND:
				return "Add by Robotag.";
			case FACEBOOK_FIND:
				return "Team up with your FB pals.";
			case TWITTER_FIND:
				return "Tweeps, unite!";
			case FACEBOOK_INVITE:
				return "Invite from Facebook.";
			case TWITTER_INVITE:
				return "Invite on Twitter.";
			case EMAIL_INVITE:
				return "Invite by email.";
			default:
				return "";
			}
		}
		
		/**
		 * Email entries reuse the contacts icon, and ERROR falls back to the R2 icon.
		 */
		public static int getIconId(FriendAddType friendAddType) {
			switch (friendAddType) {
			case CONTACTS_FIND:
				return R.drawable.contacts_icon;
			case EMAIL_FIND:
				return R.drawable.contacts_icon;
			case R2_FIND:
				return R.drawable.r2_icon;
			case FACEBOOK_FIND:
				return R.drawable.fb_icon;
			case TWITTER_FIND:
				return R.drawable.tw_icon;
			case FACEBOOK_INVITE:
				return R.drawable.fb_icon;
			case TWITTER_INVITE:
				return R.drawable.tw_icon;
			case EMAIL_INVITE:
				return R.drawable.contacts_icon;
			default:
				return R.drawable.r2_icon;
			}
		}
	}
}
