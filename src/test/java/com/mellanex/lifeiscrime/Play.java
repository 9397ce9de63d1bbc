package com.mellanex.lifeiscrime;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command, not a test: `mvn -q test -Dtest=Play` starts the game against the server
 * stand-in on a device with a stored account, leaves the Safehouse for the map, runs it until the
 * screen settles, prints the screen's texts and writes target/play.png. With -Dplay.url=mobdroid://x/venues/3 (or any other
 * link) the link is opened through MobDroidUrlActivity, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Play {
    @Test
    public void play() throws IOException {
        Game game = new Game();
        game.storedAccount();
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        String url = System.getProperty("play.url");
        MobDroidMainActivity main = game.launch();
        // The Safehouse greets the player; its Play button leads to the map, which loads the
        // venues around the device.
        game.play();
        game.moveTo(Game.LATITUDE, Game.LONGITUDE);
        Game.idleUntil(() -> game.server.requests().contains("venue/map_data"), 10);
        if (url != null && !url.isEmpty()) {
            Activity link = Robolectric.buildActivity(MobDroidUrlActivity.class,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
            Intent forwarded = shadowOf(link).getNextStartedActivity();
            if (forwarded.getComponent().getClassName().equals(MobDroidMainActivity.class.getName())) {
                main.onNewIntent(forwarded);
            } else {
                Robolectric.buildActivity(classOf(forwarded), forwarded).setup();
            }
        }
        for (int i = 0; i < 20; i++) Game.idle();

        View screen = main.getWindow().getDecorView();
        System.out.println("== " + (main.getCurrentFragment() == null ? "" : main.getCurrentFragment().getClass().getSimpleName()));
        for (String text : Game.texts(screen)) System.out.println(text);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            for (String text : Game.texts(dialog.getWindow().getDecorView())) System.out.println(text);
        }
        write(screen, "target/play.png");
        game.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(View view, String path) throws IOException {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
