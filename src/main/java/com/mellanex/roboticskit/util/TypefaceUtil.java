/*
 * Loads font files from the app's assets on first request and keeps each Typeface in a static map
 * keyed by enum constant, so later requests for that constant reuse the same object.
 * getTypefaceInstance is synchronized on the class, guarding the shared map.
 */
package com.mellanex.roboticskit.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceUtil {

    public static enum Typefaces {
        LeagueGothic("fonts/League Gothic.otf"),
        CourierNew("fonts/Courier New.ttf"),
        RockSalt("fonts/RockSalt.ttf"),
        OpenSans("fonts/OpenSans.ttf"),
        OpenSansBold("fonts/OpenSans-Bold.ttf");

        /**
         * Filled only by getTypefaceInstance, which holds the class lock while it reads and writes
         * the map.
         */
        protected static Map<Typefaces,Typeface> fonts = new HashMap<Typefaces,Typeface>();

        /**
         * Path relative to the assets root, passed to Typeface.createFromAsset.
         */
        private String path;

        Typefaces(String path){
            this.path = path;
        }
    }

    public static synchronized Typeface getTypefaceInstance(Context context, Typefaces fontToLoad){
        Typeface typeface = Typefaces.fonts.get(fontToLoad);
        if(typeface == null){
            typeface = Typeface.createFromAsset(context.getAssets(), fontToLoad.path);
            Typefaces.fonts.put(fontToLoad, typeface);
        }
        return typeface;
    }
}
