/*
 * Keeps the two ids under one-letter keys of a JSON object. The object is built empty or parsed
 * from a payload string, changed through the setters, and written back out by toString. Feeding
 * that output to the string constructor restores the same ids.
 */
package com.mellanex.roboticskit.services;

import com.mellanex.lifeiscrime.util.StringUtil;
import com.mellanex.roboticskit.util.RobotLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Developer payload passed along with a market purchase request. It carries
 * the billable id and avatar id, organized as compact JSON.
 */
public class AndroidMarketBillingDeveloperPayload {

	public static final String	BILLABLE_ID_KEY	= "b";
	public static final String	AVATAR_ID_KEY	= "a";

	public JSONObject				jsonObject;


	public AndroidMarketBillingDeveloperPayload(String payloadString) {
		// A blank or unparseable string gives an empty object, so both getters then return -1
		// instead of throwing.
		if (StringUtil.isBlank(payloadString)) {
			jsonObject = new JSONObject();
		} else {
			try {
				jsonObject = new JSONObject(payloadString);
			} catch (JSONException jsonException) {
				RobotLog.e("Payload (%s) could not be parsed", payloadString);
				jsonObject = new JSONObject();
			}
		}
	}


	public AndroidMarketBillingDeveloperPayload() {
		jsonObject = new JSONObject();
	}


	public int getBillableId() {
		// -1 comes back when the key is absent or its value cannot be read as a number.
		return jsonObject.optInt(BILLABLE_ID_KEY, -1);
	}


	public void setBillableId(int id) {
		try {
			jsonObject.put(BILLABLE_ID_KEY, id);
		} catch (JSONException e) {
			RobotLog.e("error setting billable id!");
		}
	}


	public int getAvatarId() {
		return jsonObject.optInt(AVATAR_ID_KEY, -1);
	}


	public void setAvatarId(int id) {
		try {
			jsonObject.put(AVATAR_ID_KEY, id);
		} catch (JSONException e) {
			RobotLog.e("error setting avatar id!");
		}
	}


	@Override
	public String toString() {
		return jsonObject.toString();
	}
}
