/*
 * Part of the game-server stand-in: the static server's images. Every path gets one of a few small
 * solid placeholder pictures kept beside this file, picked by what the path names.
 */
package gameserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

final class Images {
    private Images() {}

    static byte[] forPath(String path) {
        String name;
        if (path.contains("venue")) name = "venue.png";
        else if (path.contains("avatar") || path.contains("head") || path.contains("body")) name = "avatar.png";
        else if (path.contains("item") || path.contains("commodity") || path.contains("cash")) name = "item.png";
        else if (path.endsWith(".jpg") || path.contains("bg") || path.contains("background")) name = "background.png";
        else name = "icon.png";
        try {
            return Files.readAllBytes(Paths.get("stubs/server/images", name));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
