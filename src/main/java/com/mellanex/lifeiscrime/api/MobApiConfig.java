/*
 * Keeps the mob API's base server address in an ephemeral preference named "server_address";
 * MobApiTransmission.getUrl reads it for every request.
 */
package com.mellanex.lifeiscrime.api;

import com.mellanex.roboticskit.util.EphemeralPreferenceFile;
import com.mellanex.roboticskit.util.PreferenceFile;

public class MobApiConfig
{
	private static EphemeralPreferenceFile preferences = new EphemeralPreferenceFile("mob_api");

	public static PreferenceFile.Preference<String> SERVER_ADDRESS = preferences.value(
			"server_address", "http://lb2.server.example:5000");
}
