/*
 * Composes the avatar into one 218×500 offscreen bitmap through a chain of layer loads.
 * setEquipped shows a placeholder, resets the canvas and the URL maps, and starts loadLayer at
 * index 0. Each layer is drawn from assets, requested through TransmissionQueue with this view as
 * both listeners, or skipped. Then onResponse, onError or loadNextLayer advances currentIndex and
 * calls loadLayer again. Within one chain a layer is requested only after the previous one is
 * done, so the shared fields shouldReverse and currentIndex describe that layer. When the last
 * layer finishes, the composed bitmap replaces the placeholder and any waiting progress dialog is
 * dismissed.
 */
package com.mellanex.roboticskit.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.Config;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.util.EquipmentUtil;
import com.mellanex.roboticskit.transmission.ErrorListener;
import com.mellanex.roboticskit.transmission.ImageTransmission;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.transmission.TransmissionQueue;
import com.mellanex.roboticskit.util.RefCountedBitmap;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Composes the avatar image layer by layer onto a single bitmap, from the lowest
 * layer (shadow) to the highest (neck).
 */
public class AvatarImageView extends ImageView implements ResponseListener<ImageTransmission.ImageRequest, RefCountedBitmap>, ErrorListener {

    private boolean isMale;
    /**
     * Set by each loadFromNetwork call and read by drawLayer when that layer's bitmap arrives.
     */
    private boolean shouldReverse = false;

    private CrimeApiProtos.Equipped equipped;

    /**
     * Owns the composing bitmap. maybeRecycleBitmap releases it and sets it to null, and the
     * end-of-chain checks use that null to skip showing it.
     */
    private RefCountedBitmap countedBitmap;

    /**
     * The canvas draws into this bitmap, and setImageBitmap shows it once every layer is done.
     */
    private Bitmap cachedBitmap;

    private Canvas canvas;

    private boolean isReversed;
    /**
     * Lets setDrawProgressDialog tell whether to dismiss at once or to wait.
     */
    private boolean hasDrawn = false;

    private ProgressDialog waitingForDraw;

    public AvatarImageView(Context context) {
        super(context);
        initialize();
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    /**
     * The bitmap and canvas are made only when none is held, that is on first use or after
     * maybeRecycleBitmap; otherwise the existing canvas is reused.
     */
    private void initialize() {
        if (countedBitmap == null) {
            countedBitmap = new RefCountedBitmap("avatar_image",Bitmap.createBitmap(218, 500, Bitmap.Config.ARGB_8888));
            cachedBitmap = countedBitmap.getBitmap();
            canvas = new Canvas(cachedBitmap);
        }

        canvas.drawColor(Color.TRANSPARENT);

        // Because the maps are new on each call, loadFromNetwork requests every layer again, even
        // one whose URL is unchanged from the last equipment.
        urlLayerMap = new HashMap<String, Integer>();
        layerUrlMap = new HashMap<Integer, String>();
    }

    public void setEquipped(CrimeApiProtos.Equipped newEquipped, boolean male) {
        setEquipped(newEquipped, male, false);
    }

    public void setEquipped(CrimeApiProtos.Equipped newEquipped, boolean male, boolean isReversed) {
        if (equipped == null || !equipped.toByteArray().equals(newEquipped.toByteArray())) {

            // Releases the old composed and placeholder bitmaps. countedBitmap becomes null, so
            // the initialize call below builds a new canvas.
            maybeRecycleBitmap();

            RefCountedBitmap rcb = loadFromAssets(male ? "avatar_body/load_m.png" : "avatar_body/load_f.png");

            Bitmap b = rcb.getBitmap();
            if (isReversed) {
                int width = b.getWidth();
                // Pre-translate then pre-scale maps x to width − x. For width 218, x = 0 lands at
                // 218 and x = 218 lands at 0, which mirrors the image in place.
                Matrix flip = new Matrix();
                flip.preTranslate(width, 0);
                flip.preScale(-1, 1);

                // The mirrored copy is kept as the placeholder, so the source asset is released
                // right away.
                loadingBitmap = new RefCountedBitmap(null, Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), flip, false));
                rcb.releaseBitmap();

                setImageBitmap(loadingBitmap.getBitmap());
            } else {
                setImageBitmap(b);
                // The asset itself is kept here, and maybeRecycleBitmap releases it later.
                loadingBitmap = rcb;
            }

            initialize();

            equipped = newEquipped;
            isMale = male;
            this.isReversed = isReversed;
            // Restarting at index 0 begins the chain with the shadow layer.
            currentIndex = 0;
            hasDrawn = false;
            loadLayer(layers[currentIndex]);
        }
    }

    /**
     * On IOException the failure is passed to onError and null is returned, and the shadow case
     * checks for null before drawing.
     */
    private RefCountedBitmap loadFromAssets(String path) {
        RefCountedBitmap bitmap;
        try {
            bitmap = new RefCountedBitmap(this.getContext(), path);
        } catch (IOException e) {
            onError(ErrorReason.SERVER_ERROR, "Unable to load asset from resources");
            bitmap = null;
        }
        return bitmap;
    }

    public void loadLayer(int layer) {
        switch (layer) {
            case SHADOW:
                // The shadow is drawn synchronously and its asset is released right after;
                // loadNextLayer then recurses straight into the body layer.
                RefCountedBitmap shadowBitmap =  loadFromAssets(isMale ? "avatar_body/avatar_shadow_m.png" : "avatar_body/avatar_shadow_f.png");
                if (shadowBitmap != null) {
                    drawLayer(shadowBitmap.getBitmap(), SHADOW);
                    shadowBitmap.releaseBitmap();
                }
                loadNextLayer();
                break;
            case BODY:
                // The two-argument loadFromNetwork uses isReversed, so body, head base and arm are
                // mirrored when drawn. Item layers pass an image path chosen with isReversed and
                // are drawn unflipped, except the torso, which goes through needsReverse.
                loadFromNetwork(EquipmentUtil.getBodyImagePath("avatar_body/avatar_white", isMale), BODY);
                break;
            case HEAD_BASE:
                /** don't load the head base if the hat replaces the head */
                if (equipped.hasHead() && equipped.getHead().getStats().hasReplace()) {
                    loadNextLayer();
                } else {
                    loadFromNetwork(EquipmentUtil.getHeadImagePath(equipped.getHeadBase().getImageBase(), isMale), HEAD_BASE);
                }
                break;
            case ARM:
                loadFromNetwork(EquipmentUtil.getArmImagePath("avatar_body/avatar_white", isMale), ARM);
                break;
            case FEET:
                if (equipped.hasFeet()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getFeet(), isMale, isReversed), FEET, false);
                } else {
                    loadNextLayer();
                }
                break;
            case BOTTOM:
                if (equipped.hasLegs()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getLegs(), isMale, isReversed), BOTTOM, false);
                } else {
                    loadNextLayer();
                }
                break;
            case HANDS:
                if (equipped.hasHands()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getHands(), isMale, isReversed), HANDS, false);
                } else {
                    loadNextLayer();
                }
                break;
            case TOP:
                if (equipped.hasTorso()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getTorso(), isMale, isReversed), TOP, needsReverse(equipped.getTorso(), isReversed));
                } else {
                    loadNextLayer();
                }
                break;
            case HEAD:
                if (equipped.hasHead()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getHead(), isMale, isReversed), HEAD, false);
                } else {
                    loadNextLayer();
                }
                break;
            case NECK:
                // The neck layer ends the chain. With a neck item the response handler finishes
                // it; without one it finishes here, and currentIndex is not advanced.
                if (equipped.hasNeck()) {
                    loadFromNetwork(EquipmentUtil.getImagePath(equipped.getNeck(), isMale, isReversed), NECK, false);
                } else {
                    /** neck is the final layer, so this means we're done! */
                    if (countedBitmap != null) {
                        // Skipped after maybeRecycleBitmap has released the canvas, for example
                        // once the view is detached.
                        setImageBitmap(cachedBitmap);
                        hasDrawn = true;
                        if (waitingForDraw != null) {
                            waitingForDraw.dismiss();
                        }
                    }
                }
                break;
        }
    }

    /**
     * A reversed avatar needs the item image flipped only when the item has no flipped image of its own.
     */
    private boolean needsReverse(CrimeApiProtos.ItemProto item, boolean reverse) {
        // Example: with reverse true and flipped false this returns true, so drawLayer mirrors the
        // torso bitmap.
        if (!reverse) return false;

        return !item.getStats().getFlipped();
    }

    /**
     * Past the last layer this does nothing. NECK never calls it, so finishing is left to the neck
     * case and to the response and error handlers.
     */
    private void loadNextLayer() {
        currentIndex++;
        if (currentIndex < layers.length) {
            loadLayer(layers[currentIndex]);
        }
    }

    private void loadFromNetwork(String imagePath, int layer) {
        loadFromNetwork(imagePath, layer, isReversed);
    }

    private void loadFromNetwork(String imagePath, int layer, boolean shouldReverse) {
        this.shouldReverse = shouldReverse;
        String url = Config.STATIC_SERVER_ADDRESS.get() + '/' + imagePath;
        // A layer whose URL is already stored since the last initialize is not requested again,
        // and the chain then waits on the first request's response.
        if (!url.equals(layerUrlMap.get(new Integer(layer)))) {
            layerUrlMap.put(new Integer(layer), url);
            // The reverse map lets onResponse find which layer a returned URL belongs to; if two
            // layers shared a URL, it would point to the later one.
            urlLayerMap.put(url, new Integer(layer));
            TransmissionQueue.getInstance().add(new ImageTransmission(url, false), this, this);
        }
    }

    private Map<Integer, String> layerUrlMap;
    private Map<String, Integer> urlLayerMap;

    @Override
    public void onError(ErrorReason errorReason, String details) {
        // A network layer that fails is left out and the chain goes on, as after a drawn layer.
        // An asset layer has no URL here; loadLayer itself moves on from it.
        if (currentIndex < layers.length && layerUrlMap.containsKey(layers[currentIndex])) {
            currentIndex++;
            if (currentIndex < layers.length) {
                loadLayer(layers[currentIndex]);
            } else if (countedBitmap != null) {
                setImageBitmap(cachedBitmap);
                hasDrawn = true;
                if (waitingForDraw != null) {
                    waitingForDraw.dismiss();
                }
            }
        }
    }

    @Override
    public void onResponse(ImageTransmission.ImageRequest request, RefCountedBitmap response) {
        // A response whose bitmap was already freed is queued again with the same request, so that
        // layer still gets drawn.
        if (response.isFreed()) {
            TransmissionQueue.getInstance().add(new ImageTransmission(request), AvatarImageView.this, AvatarImageView.this);
        } else {
            // A late response after the last layer was drawn is dropped. Nothing was taken with
            // getBitmap, so nothing is released.
            if (currentIndex >= layers.length) {
                return;
            }
            int currentLayer = layers[currentIndex];
            // Only the layer now in progress is drawn; a response for any other URL is ignored.
            if (urlLayerMap.containsKey(request.url) && urlLayerMap.get(request.url).intValue() == currentLayer) {
                Bitmap b = response.getBitmap();
                drawLayer(b, currentLayer);
                // The pixels are now on the canvas, so the response bitmap can be released at
                // once.
                response.releaseBitmap();

                // After the neck layer this makes currentIndex equal to layers.length (10), which
                // both the else branch below and the late-response check rely on.
                currentIndex++;

                if (currentIndex < layers.length) {
                    loadLayer(layers[currentIndex]);
                } else {
                    if (countedBitmap != null) {
                        setImageBitmap(cachedBitmap);
                        hasDrawn = true;
                        if (waitingForDraw != null) {
                            waitingForDraw.dismiss();
                        }
                    }
                }
            }
        }
    }

    private void drawLayer(Bitmap b, int currentLayer) {
        Paint p = null;

        // With a nonzero tint, the skin layers are drawn through a MULTIPLY filter that scales
        // each channel by the tint. A white pixel (255) becomes exactly the tint colour, and a
        // mid-grey 128 under a tint channel of 200 becomes about 100.
        if (equipped.getTint() != 0) {
            if (currentLayer == BODY || currentLayer == ARM || currentLayer == HEAD_BASE) {
                p = new Paint();
                ColorFilter filter = new PorterDuffColorFilter(equipped.getTint(), PorterDuff.Mode.MULTIPLY);
                p.setColorFilter(filter);
            }
        }

        if (shouldReverse) {
            int width = b.getWidth();
            Matrix flip = new Matrix();
            flip.preTranslate(width, 0);
            flip.preScale(-1, 1);
            canvas.drawBitmap(b, flip, p);
        } else {
            canvas.drawBitmap(b, 0, 0, p);
        }
    }

    public void maybeRecycleBitmap() {
        // Clearing the drawable first stops the view from drawing bitmaps that are about to be
        // released.
        setImageDrawable(null);
        if (countedBitmap != null) {
            countedBitmap.releaseBitmap();
            countedBitmap = null;
        }

        if (loadingBitmap != null) {
            loadingBitmap.releaseBitmap();
            loadingBitmap = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        maybeRecycleBitmap();
    }

    /**
     * Only one dialog is held; a second call before drawing finishes replaces the first.
     */
    public void setDrawProgressDialog(ProgressDialog pd) {
        if (hasDrawn) {
            pd.dismiss();
        } else {
            waitingForDraw = pd;
        }
    }

    /**
     * Placeholder shown while the layers load. This view owns it and releases it in
     * maybeRecycleBitmap.
     */
    private RefCountedBitmap loadingBitmap;

    /**
     * Layer ids used in the layers array and as layerUrlMap keys; here each id equals its position
     * in layers.
     */
    private static final int SHADOW = 0;
    private static final int BODY = 1;
    private static final int HEAD_BASE = 2;
    private static final int FEET = 3;
    private static final int BOTTOM = 4;
    private static final int ARM = 5;
    private static final int HANDS = 6;
    private static final int TOP = 7;
    private static final int HEAD = 8;
    private static final int NECK = 9;

    /**
     * Draw order: each layer is painted over the ones before it, so the torso (TOP) covers the arm
     * (ARM), for example.
     */
    private int[] layers = new int[]{
            SHADOW,
            BODY,
            HEAD_BASE,
            FEET,
            BOTTOM,
            ARM,
            HANDS,
            TOP,
            HEAD,
            NECK
    };

    /**
     * Index into layers of the layer being loaded.
     */
    private int currentIndex = 0;
}
