/*
 * Keeps one best-known device location by merging fixes from the GPS and network providers.
 * initialize must run first: it fetches the location service and builds the listener, whose
 * constructor seeds the best location from each provider's last known fix. startLocationUpdates
 * registers that single listener with both providers, and each incoming fix is weighed against the
 * stored best by age, accuracy and provider. The winner is stored and reported to the application,
 * and stopLocationUpdates unregisters the listener.
 */
package com.mellanex.roboticskit.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.mellanex.lifeiscrime.MobApplication;

/**
 * tracks the best known device location from gps and network providers
 */
public class Compass {
	public static final long DEFAULT_LOCATION_NETWORK_UPDATE_INTERVAL = 60 * 1000; // 1 minute
	public static final long DEFAULT_LOCATION_GPS_UPDATE_INTERVAL = 120 * 1000; // 2 minutes
	public static final float DEFAULT_LOCATION_DISTANCE_TOLERANCE = 10.0f; // meters
	
	public static final int DEFAULT_MICRODEGREE_RADIUS = 2;
	public static final double DEFAULT_LATLONG_RADIUS = 0.002;
		
	public static final int GETCOMPASSLOCATION_RESPONSE_ERRORCODE_SUCCESSFUL_NOERROR = 0;
	public static final int GETCOMPASSLOCATION_RESPONSE_ERRORCODE_FAILED_TIMEOUT = 1;
	public static final int GETCOMPASSLOCATION_RESPONSE_ERRORCODE_FAILED_NOPROVIDER = 2;
	public static final int GETCOMPASSLOCATION_STATUS_SUCCESSFUL = 1;
	public static final int GETCOMPASSLOCATION_STATUS_FAILED = 2;
	
	/**
	 * Age gap beyond which isBetterLocation decides on time alone, ignoring accuracy.
	 */
	private static final long TWO_MINUTES = 1000 * 60 * 2; // 2 minutes

	private LocationManager locationManager;
	private CompassLocationListener locationListener;
	/**
	 * Shared by every listener method; stays null until some provider yields a fix.
	 */
	private Location currentBestLocation = null;
		
	public void initialize () {
		// Must be assigned before the listener is built, because the listener's constructor reads
		// locationManager right away.
		locationManager = (LocationManager) MobApplication.get().getSystemService (Context.LOCATION_SERVICE);
		locationListener = new CompassLocationListener();
	}

	public void startLocationUpdates () {
		// Relies on initialize having run; otherwise the listener is still null.
		requestLocationUpdates (locationListener);
	}
	
	public void stopLocationUpdates () {
        locationManager.removeUpdates (locationListener);
	}
	
	public boolean noProviderEnabled() {
		// True only when both providers are off, in which case no fixes can arrive.
		return !isGPSEnabled() && !isNetworkEnabled();
	}
	
	public boolean isGPSEnabled () {
		return locationManager.isProviderEnabled (LocationManager.GPS_PROVIDER);
	}

	public boolean isNetworkEnabled() {
		return locationManager.isProviderEnabled (LocationManager.NETWORK_PROVIDER);
	}

	private void requestLocationUpdates (CompassLocationListener locationListener) {
        //get the location from gps and/or network
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
               DEFAULT_LOCATION_NETWORK_UPDATE_INTERVAL, DEFAULT_LOCATION_DISTANCE_TOLERANCE, locationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
               DEFAULT_LOCATION_GPS_UPDATE_INTERVAL, DEFAULT_LOCATION_DISTANCE_TOLERANCE, locationListener);
	}

	private class CompassLocationListener implements LocationListener {
		public CompassLocationListener () {
			// Seeds the best location before any live update arrives, trying GPS first and then
			// network, so the network fix replaces GPS only if isBetterLocation prefers it.
			Location gpsLastKnownLocation =
					locationManager.getLastKnownLocation (LocationManager.GPS_PROVIDER);
            Location currentLocation = getBestLocation (gpsLastKnownLocation,
            									       currentBestLocation);
            if (currentLocation != null) {
            	setCurrentBestLocation (currentLocation);
            }
			Location networkLastKnownLocation =
					locationManager.getLastKnownLocation (LocationManager.NETWORK_PROVIDER);
            currentLocation = getBestLocation (networkLastKnownLocation,
											   currentBestLocation);
            if (currentLocation != null) {
            	setCurrentBestLocation (currentLocation);
            }
		}

		@Override
		public void onLocationChanged (Location location) {
			Location currentLocation = location;
    		// If the new fix loses, the previous best is passed on instead, so every callback
    		// still triggers a notification.
    		if (isBetterLocation (location, currentBestLocation)) {
    			currentLocation = location;
    		}
    		else {
    			currentLocation = currentBestLocation;
    		}
			setCurrentBestLocation (currentLocation);
		}
		
		@Override
		public void onStatusChanged (String provider, int status, Bundle extras) {
			// nothing to do here
		}
		
		@Override
		public void onProviderEnabled (String provider) {
			// nothing to do here
		}
		
		@Override
		public void onProviderDisabled (String provider) {
			// nothing to do here
		}
		    	
    	private Location getBestLocation (Location locationToTest,
    								      Location currentBestLocation) {
    		Location lastKnownLocation = currentBestLocation;
    		// When the candidate loses, the existing best is returned unchanged, which may itself
    		// be null.
    		if (isBetterLocation (locationToTest, currentBestLocation)) {
    			lastKnownLocation = locationToTest;
    		}
    		return lastKnownLocation;
    	}
    	
    	private boolean isBetterLocation (Location location,
    									  Location currentBestLocation) {
   			long timeDelta;
   			boolean isSignificantlyNewer, isSignificantlyOlder, isNewer,
   							 isLessAccurate, isMoreAccurate, isSignificantlyLessAccurate,
   							 isFromSameProvider;
   			int accuracyDelta;
   			boolean isBetter = false;

   			// With no stored best, any candidate wins, even a null one; setCurrentBestLocation
   			// then ignores the null.
   			if (currentBestLocation == null) {
   				return true;
   			}
   			if (location == null) {
   				return false;
   			}

   			// For example, a fix three minutes newer gives a delta of 180000 ms, which exceeds
   			// TWO_MINUTES and wins at once.
   			timeDelta = location.getTime () - currentBestLocation.getTime ();
   			isSignificantlyNewer =
   			    		timeDelta > TWO_MINUTES;
   			isSignificantlyOlder =
   			    		timeDelta < -TWO_MINUTES;
   			isNewer = timeDelta > 0;
   			if (isSignificantlyNewer) {
   				return true;
   			} else if (isSignificantlyOlder) {
 			    return false;
 		    }
   			
   			// Accuracy is a radius in meters, so a positive delta means a worse fix; the int cast
   			// truncates fractions, so a 0.5 m difference counts as equal.
   			accuracyDelta = (int) (location.getAccuracy () -
   					               currentBestLocation.getAccuracy ());
   			isLessAccurate = accuracyDelta > 0;
   			isMoreAccurate = accuracyDelta < 0;
   			isSignificantlyLessAccurate = accuracyDelta > 200;

   			isFromSameProvider = isSameProvider (location.getProvider (),
   					                             currentBestLocation.getProvider ());

   			// For example, a new fix at 50 m against a stored one at 30 m gives a delta of 20. It
   			// wins only if it is newer and from the same provider, since 20 is not above 200.
   			if (isMoreAccurate) {
   				isBetter = true;
   			} else if (isNewer && !isLessAccurate) {
   			    isBetter = true;
   			 } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
   			     isBetter = true;
   			 }
   			return isBetter;
    	}
    	
    	private boolean isSameProvider (String provider1,
    									String provider2) {
    		// Treats two null provider names as the same provider.
    		return (provider1 == null) ? (provider2 == null) : provider1.equals (provider2);
    	}
		    	
    	private void setCurrentBestLocation (Location locationToSet) {
 		    if (locationToSet != null) {
			    currentBestLocation = locationToSet;
			    // Called for each accepted update, even when the location object is the one
			    // already stored.
			    MobApplication.get().notifyLocationChange (locationToSet);
		    }
		    else {
		    	RobotLog.i ("location is null!");
		    }
    	}
    }
}
