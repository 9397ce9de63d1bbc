package com.mellanex.lifeiscrime.fragments;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.NetworkTransmission;
import com.mellanex.roboticskit.transmission.TransmissionException;
import com.mellanex.roboticskit.transmission.ext.MapTileTransmission;
import com.mellanex.roboticskit.util.MainThreadUtil;

import org.mapsforge.android.maps.CloudmadeUtil;
import org.mapsforge.android.maps.GeoPoint;
import org.mapsforge.android.maps.MapView;
import org.mapsforge.android.maps.MapViewInterface;
import org.mapsforge.android.maps.Overlay;

/**
 * Base fragment for mapforge fragments. It contains an initialized map along with all
 * necessary configuration to run it properly.
 * 
 */
public abstract class MapForgeFragment extends RobotFragment implements MapViewInterface {
    /**
     * Every subclass uses this one preferences file, so all map fragments share a single saved
     * center, zoom and map file. Whichever fragment paused last decides where the next map opens.
     */
    private static final String PREFERENCES_FILE = "MapActivity";
    private static final byte DEFAULT_ZOOM_LEVEL = 17;
    /**
     * It is set only in the constructor, so getMapViewId always reports 0.
     */
    private final int lastMapViewId;
    
    /** When true, the map's location and zoom level are persisted when the view is cleared.
     * Set this to false to not persist them.
     */
    protected boolean saveOnClearView;
    private MapView mapView;
    
    public MapForgeFragment() {
        lastMapViewId = 0;
        saveOnClearView = true;
    }

    @Override
    public void destroyMapViews() {
        mapView.destroy();
    }

    @Override
    public Bitmap downloadTile(String url) {
        // Returns null when the transmission throws; the exception is only printed.
        Bitmap map = null;
        try {
            map = new MapTileTransmission(url).execute();
        } catch (TransmissionException ex) {
            ex.printStackTrace();
        }
        return map;
    }

    @Override
    public boolean isTileCached(String tileUrl) {
        return NetworkTransmission.isCachedOnDisk(tileUrl);
    }

    @Override
    public Bitmap retrieveCachedTile(String tileUrl) {
        // Returns null when the transmission throws; the exception is only printed.
        Bitmap map = null;
        try {
            map = new MapTileTransmission(tileUrl).executeIfCached();
        } catch (TransmissionException ex) {
            ex.printStackTrace();
        }
        return map;
    }

    public final MapView getMapView() {
        return mapView;
    }

    @Override
    public int getMapViewId() { 
        return lastMapViewId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MobApplication.get().printMemoryUsage("MapForge onDestroy");
        // System.gc is only a request to the VM.
        System.gc();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MobApplication.get().printMemoryUsage("MapForge onDestroyView");
        System.gc();
    }


    /**
     * Order matters: overlays are removed first, then the center and zoom are saved while the view
     * is still alive, and only then is it destroyed. mapView must be non-null here, since
     * clearMapViews and destroyMapViews both dereference it.
     */
    @Override
    public void onPause() {
        super.onPause();
        removeMapViews();
        clearMapViews();
        destroyMapViews();
        MobApplication.get().printMemoryUsage("MapForge onPause");
    }
    
    @Override
    public void onResume() {
        super.onResume();
        addMapViews();
        MobApplication.get().printMemoryUsage("MapForge onResume");
    }
    
    @Override
    public void onStart() {
        super.onStart();
        MobApplication.get().printMemoryUsage("MapForge onStart");
    }
    
    @Override
    public void onStop() {
        // Until another view is registered, getMapView returns null and invalidateMapView skips
        // the overlays.
        super.onStop();
        // let GC collect the mapView, but avoid leaks
        mapView = null;
        MobApplication.get().printMemoryUsage("MapForge onStop");
    }

    @Override
    public void registerMapView(MapView newMapView) {
        // Only one view is kept, and a previously registered one is destroyed before it is
        // replaced.
        if (mapView != null) {
            mapView.destroy();
            mapView = null;
        }
        
        mapView = newMapView;
        
        SharedPreferences prefs = MobApplication.get().getSharedPreferences(PREFERENCES_FILE, 0);
        // The view is restored only when all three keys exist. Because they are checked here, the
        // getInt fallbacks below are never reached on this path.
        if (prefs.contains("latitude") && prefs.contains("longitude") && prefs.contains("zoomLevel")) {
            // The map file is restored only for modes that don't need the internet, matching how
            // clearMapViews saves it.
            if (!mapView.getMapViewMode().requiresInternetConnection() && prefs.contains("mapFile")) {
                mapView.setMapFileFromPreferences(prefs.getString("mapFile", null));
            }
            GeoPoint defaultStartPoint = mapView.getDefaultStartPoint();
            // The zoom level is stored as an int and cast back to a byte, so 17 is stored as 17
            // and read back as (byte) 17.
            mapView.setCenterAndZoom(
                    new GeoPoint(prefs.getInt("latitude", defaultStartPoint.getLatitudeE6()), prefs
                    .getInt("longitude", defaultStartPoint.getLongitudeE6())), (byte) prefs.getInt(
                    "zoomLevel", DEFAULT_ZOOM_LEVEL));
        }
    }

    @Override
    public void unregisterMapView(MapView mapView) {
        // This is a reference comparison, so unregistering a stale view leaves a newer registered
        // one in place.
        if (this.mapView == mapView) {
            this.mapView = null;
        }
    }
    
    /** Will ensure the view is redrawn and additionally invalidate all overlays. */
    public void invalidateMapView() {
        // The work is posted to the UI thread, and both fields are checked inside the runnable
        // because it runs later. By then onStop or unregisterMapView may have set mapView to null.
        MainThreadUtil.postOnUiThread(new Runnable() {

            @Override
            public void run() {
                // ensure we call invalidate on the UI thread
                if (contentView != null) {
                    contentView.invalidate();
                    contentView.postInvalidate();
                }

                if (mapView != null) {
                    for (Overlay overlay : mapView.getOverlays()) {
                        overlay.requestRedraw();
                    }
                }
            }
        });
    }

    /** Subclasses should override this method so that the instances of the parent class can create
     * their mapView overlays accordingly.
     */
    protected abstract void addMapViews();
    
    /** Subclasses should override this method so that the instances of the parent class can clear
     * their mapView overlays accordingly.
     */
    protected abstract void removeMapViews();
    
    /**
     * this function clears the mapView.
     */
    private void clearMapViews() {
        SharedPreferences prefs = MobApplication.get().getSharedPreferences(PREFERENCES_FILE, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // The view is paused even when saveOnClearView is false.
        mapView.onPause();
        // When false, nothing is written and the previously saved position stays as it was.
        if (saveOnClearView) {
            // The whole file is wiped first, so an old mapFile or position can't survive. If the
            // center is not valid, the file is committed empty and registerMapView restores
            // nothing.
            editor.clear();
            if (mapView.hasValidCenter()) {
                if (!mapView.getMapViewMode().requiresInternetConnection() && mapView.hasValidMapFile()) {
                    editor.putString("mapFile", mapView.getMapFile());
                }
                GeoPoint mapCenter = mapView.getMapCenter();
                editor.putInt("latitude", mapCenter.getLatitudeE6());
                editor.putInt("longitude", mapCenter.getLongitudeE6());
                editor.putInt("zoomLevel", mapView.getZoomLevel());
            }
    
            editor.commit();
        }
    }

    
    /**
     * Initializes a clickable map view with DEFAULT_ZOOM_LEVEL as its default zoom level.
     */
    protected MapView initMapView(int validSubDomain, byte[] validZooms) {
       return initMapView(validSubDomain, validZooms, true, DEFAULT_ZOOM_LEVEL); 
    }

    /**
     * Initializes the map view and a ton of tweak parameters
     * 
     * @param validSubDomain CloudMade tile number for the map
     * @param validZooms The valid zoom levels to use for the map interface
     * @param clickable Set this to true to allow users to interact with map, false to disallow
     * @param defaultZoom The default zoom level for the map to use
     * @return the mapView that was initialized
     */
    protected MapView initMapView(int validSubDomain, byte[] validZooms, boolean clickable, byte defaultZoom) {
        MobApplication.get().printMemoryUsage("before new map init");
        CloudmadeUtil.retrieveCloudmadeKey(getActivity());
        // This fragment is passed as the MapViewInterface whose tile methods are defined above.
        MapView mapView = new MapView(getActivity(), validSubDomain, this);
        mapView.setMapBackgroundColor(Color.rgb(63, 67, 68));
        mapView.setClickable(clickable);
        mapView.setValidZoomLevels(validZooms);
        mapView.setBuiltInZoomControls(false);
        mapView.setMemoryCardCachePersistence(true);
        mapView.setMemoryCardCacheSize(256);
        mapView.setMemoryCardCacheEnabled(false);
        mapView.setDefaultZoomLevel(defaultZoom);
        MobApplication.get().printMemoryUsage("before init");
        mapView.setWillNotCacheDrawing(false);
        mapView.setAggressivelyDownloadTiles(true);
        
        return mapView;
    }
}
