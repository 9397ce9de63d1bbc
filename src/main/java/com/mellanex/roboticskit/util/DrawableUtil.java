package com.mellanex.roboticskit.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mellanex.lifeiscrime.MobApplication;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link DrawableUtil} is a simple utility class for loading common types of assets.
 * 
 */
public final class DrawableUtil {

  /**
   * Loads an asset from it's particular path within the assets folder.
   * 
   * @param assetPath Path to the asset within the assets folder
   *        (E.g. "textures/sign-star.png").
   * @return The loaded asset (as a bitmap), or null if the asset failed to load.
   */
  public static Bitmap getAssetFromPath(String assetPath) {
    Bitmap bitmap = null;
    InputStream inputStream = null;

    // Load bitmap from asset
    try {
      inputStream = MobApplication.get().getAssets().open(assetPath);
      bitmap = BitmapFactory.decodeStream(inputStream);
    } catch (IOException e) {
      RobotLog.e("Unable to load asset from resources");
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
          // Ignore errors when closing the asset stream
        }
      }
    }

    return bitmap;
  }
}
