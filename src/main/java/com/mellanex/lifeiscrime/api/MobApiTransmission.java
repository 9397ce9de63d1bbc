/*
 * A base class for protobuf requests to the mob API. It builds the URL from the configured server
 * address and a path, and adds Authorization and app-version headers. Credentials live in static
 * fields set by setAuthDetails; the short constructor copies them into each instance when it is
 * built. Creating an unauthenticated request whose type is not on the allow list sends a BI report
 * of recent UI events through the crime API.
 */
package com.mellanex.lifeiscrime.api;

import com.google.common.collect.Sets;
import com.google.protobuf.micro.MessageMicro;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.MobDroidMainActivity;
import com.mellanex.roboticskit.transmission.PbNetworkTransmission;
import com.mellanex.roboticskit.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Extend this to talk to the mob api.
 */
public class MobApiTransmission<Req extends MessageMicro, Res extends MessageMicro>
		extends PbNetworkTransmission<Req, Res> {
	private final String path;

	/**
	 * Each of these ids is zero or below, so a transmission built with any of them counts as
	 * unauthenticated.
	 */
	public static final int DEFAULT_USER_ID = -1;
	public static final int TUTORIAL_CANCELED_USER_ID = -2;
	public static final int LOGIN_LINK_USER_ID = -3;
	public static final int LOGOUT_LINK_USER_ID = -4;
	public static final int SESSION_RESTART_USER_ID = -5;

	private static final String ANDROID_PLATFORM = "android";
	private int userId = DEFAULT_USER_ID;         // zero or below indicates that this is not authenticated.
	private String authToken = null;
	/**
	 * BIDataRequest is on this list, so an unauthenticated BI request never triggers another
	 * report from this constructor.
	 */
	private static final Set<Class<? extends MessageMicro>> ALLOWED_UNAUTHENTICATED_REQUESTS = Sets
			.newHashSet(
					CrimeApiProtos.BIDataRequest.class,
					CrimeApiProtos.LoginRequest.class,
					CrimeApiProtos.CreateLoginRequest.class,
					CrimeApiProtos.CheckForNotificationsRequest.class
			);

	private static int sUserId = DEFAULT_USER_ID;
	private static int sR2Id = DEFAULT_USER_ID;
	private static String sAuthToken = null;

	public MobApiTransmission(Req request, String path, Class<Res> responseClass, int userId,
							  String authToken) {
		super(request, responseClass);
		this.path = path;
		this.userId = userId;
		this.authToken = authToken;

		// The tab manager check skips the report when there is no main activity to read UI events
		// and back-stack size from.
		if (!isRequestAuthenticated()
				&& !ALLOWED_UNAUTHENTICATED_REQUESTS.contains(request.getClass())
				&& MobApplication.get().getTabManager() != null) {

			MobDroidMainActivity activity = MobApplication.get().getTabManager();

			CrimeApiProtos.BIDataRequest r = new CrimeApiProtos.BIDataRequest();

			CrimeApiProtos.BIDataRequest.PlayerEvents playerEvents = new CrimeApiProtos.BIDataRequest.PlayerEvents();

			for (CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent event : activity.applicationUiEvents) {
				playerEvents.addEvent(event);
			}

			// The extra event records the request's class name as its fragment, along with the
			// current time, back-stack depth and the id that failed authentication.
			playerEvents.addEvent(new CrimeApiProtos.BIDataRequest.PlayerEvents.PlayerEvent()
							.setFragment(request.getClass().getSimpleName())
							.setTimestamp(System.currentTimeMillis())
							.setBackStackSize(activity.getSupportFragmentManager().getBackStackEntryCount())
							.setUserId(userId)
			);

			r.setPlayerEvent(playerEvents);

			// Passes null for both trailing arguments.
			MobApplication.get().getCrimeApi().sendBIData(r, null, null);
		}
	}

	public MobApiTransmission(Req request, String path, Class<Res> responseClass) {
		// The static values are read once here, so later setAuthDetails calls do not change a
		// transmission that already exists.
		this(request, path, responseClass, sUserId, sAuthToken);
	}

	@Override
	protected String getUrl() {
		// For example, path "login" gives the configured address plus "/login".
		return MobApiConfig.SERVER_ADDRESS.get() + "/" + path;
	}

	@Override
	public HttpUriRequest writeRequest() {
		HttpUriRequest httpRequest = super.writeRequest();
		// Unauthenticated requests carry no Authorization header; the version header is always
		// sent.
		if (isRequestAuthenticated())
			httpRequest.setHeader("Authorization", getAuthorizationHeader(userId, authToken));
		httpRequest.setHeader("X-App-Version", getAppVersionHeader());
		return httpRequest;
	}

	private static String getAuthorizationHeader(int userId, String authToken) {
		// For example, user 42 with token "abc" encodes the text "42:abc", using the platform
		// default charset for the bytes.
		final String authHeader = Integer.toString(userId) + ":" + authToken;
		return "Basic " + Base64.encodeToString(authHeader.getBytes(), true);
	}

	private static String getAppVersionHeader() {
		final MobApplication app = MobApplication.get();
		// This produces a value of the form "android: 57" for version code 57.
		return String.format("%s: %d", ANDROID_PLATFORM, app.getVersionCode());
	}

	/**
	 * Unlike writeRequest, this always adds Authorization from the static fields, even when not
	 * authenticated. Before login it encodes "-1:null".
	 */
	public static Map<String, String> getExtraHeaders() {
		final Map<String, String> extraHeaders = new HashMap<String, String>();
		extraHeaders.put("Authorization", getAuthorizationHeader(sUserId, sAuthToken));
		extraHeaders.put("X-App-Version", getAppVersionHeader());
		return extraHeaders;
	}

	public static void setAuthDetails(int userId, int R2Id, String authToken) {
		sUserId = userId;
		sR2Id = R2Id;
		sAuthToken = authToken;
	}

	public boolean isRequestAuthenticated() {
		return userId > 0;
	}

	public static boolean isAuthenticated() {
		return sUserId > 0;
	}

	public static int getUserId() {
		return sUserId;
	}

	public static int getR2Id() {
		return sR2Id;
	}

	public static String getAuthToken() {
		return sAuthToken;
	}
}
