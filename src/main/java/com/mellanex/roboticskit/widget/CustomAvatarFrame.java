/*
 * Stacks one full-size WebImageView per AvatarLayer in a frame to show an avatar; each view loads
 * its own image and no bitmap is composed. The views are added in enum order, and FrameLayout
 * draws children in that order, so later constants sit on top. setEquipped sets the gender first,
 * because every image path is built from isMale. It then fills each slot that is present and hides
 * the others with INVISIBLE.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.Equipped;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.util.EquipmentUtil;

import java.util.HashMap;

public class CustomAvatarFrame extends FrameLayout {

    private boolean isMale = true;
    /**
     * Created in the field initializer, which runs after the FrameLayout constructor returns;
     * until then it is null.
     */
    private HashMap<AvatarLayer, WebImageView> avatarLayerMap = new HashMap<AvatarLayer, WebImageView>();

    /**
     * Declaration order is drawing order, from BODY at the back to NECK at the front.
     */
    public enum AvatarLayer {
        BODY,
        HEAD_BASE,
        FEET,
        BOTTOM,
        ARM,
        HANDS,
        TOP,
        HEAD,
        NECK;
    }

    public CustomAvatarFrame(Context context) {
        super(context);
        initializeAvatarLayers();
    }

    public CustomAvatarFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeAvatarLayers();
    }

    public CustomAvatarFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeAvatarLayers();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Clicks are routed to the BODY layer view rather than to the frame, except while the
        // base constructor runs, when the layers do not exist yet and the frame takes the listener.
        if (avatarLayerMap == null) {
            super.setOnClickListener(l);
            return;
        }
        avatarLayerMap.get(AvatarLayer.BODY).setOnClickListener(l);
    }

    private void initializeAvatarLayers() {
        for (AvatarLayer al : AvatarLayer.values()) {
            WebImageView newLayer = new WebImageView(getContext());
            newLayer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // CENTER_INSIDE scales an image down to fit without cropping and centres it, so layer
            // images of the same size line up.
            newLayer.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            avatarLayerMap.put(al, newLayer);
            addView(newLayer);
        }
    }

    public void setMale(boolean isMale) {
        this.isMale = isMale;
    }

    /**
     * Forces the layer visible, because setEquipped or setHead may have hidden it earlier.
     */
    public void setLayerImage(AvatarLayer al, String imagePath) {
        WebImageView image = avatarLayerMap.get(al);
        if (image.getVisibility() != View.VISIBLE) {
            image.setVisibility(View.VISIBLE);
        }
        image.setImagePath(imagePath);
    }

    /**
     * With a null headPath the head uses basePath; for example,
     * setBody("avatar_body/avatar_white", null) builds all three paths from that one base.
     */
    public void setBody(String basePath, String headPath) {
        setLayerImage(AvatarLayer.BODY, EquipmentUtil.getBodyImagePath(basePath, isMale));
        setLayerImage(AvatarLayer.HEAD_BASE, EquipmentUtil.getHeadImagePath(headPath == null ? basePath : headPath, isMale));
        setLayerImage(AvatarLayer.ARM, EquipmentUtil.getArmImagePath(basePath, isMale));
    }

    public void setHeadBase(String basePath) {
        setLayerImage(AvatarLayer.HEAD_BASE, EquipmentUtil.getHeadImagePath(basePath, isMale));
    }

    /**
     * MULTIPLY shifts the skin layers toward the colour and leaves clothing untinted. The filter
     * stays on these views until it is set again, and setEquipped calls this only for a nonzero
     * tint.
     */
    public void setBodyTint(int color) {
        avatarLayerMap.get(AvatarLayer.BODY).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        avatarLayerMap.get(AvatarLayer.HEAD_BASE).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        avatarLayerMap.get(AvatarLayer.ARM).setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void setFeet(ItemProto item) {
        // An item with no image base, or an empty one, is ignored, so the layer keeps its previous
        // image and visibility.
        if (!item.hasImageBase() || item.getImageBase().equals(""))
            return;
        setLayerImage(AvatarLayer.FEET, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setBottom(ItemProto item) {
        if (!item.hasImageBase() || item.getImageBase().equals(""))
            return;
        setLayerImage(AvatarLayer.BOTTOM, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setTop(ItemProto item) {
        if (!item.hasImageBase() || item.getImageBase().equals(""))
            return;
        setLayerImage(AvatarLayer.TOP, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setNeck(ItemProto item) {
        if (!item.hasImageBase() || item.getImageBase().equals(""))
            return;
        setLayerImage(AvatarLayer.NECK, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setHead(ItemProto item) {
        if (!item.hasImageBase() || item.getImageBase().equals(""))
            return;
        if (item != null) {
            // A replacing head item hides the head base with INVISIBLE; otherwise the head base is
            // shown again.
            if (item.getStats().getReplace()) {
                avatarLayerMap.get(AvatarLayer.HEAD_BASE).setVisibility(View.INVISIBLE);
            } else {
                avatarLayerMap.get(AvatarLayer.HEAD_BASE).setVisibility(View.VISIBLE);
            }
        }
        setLayerImage(AvatarLayer.HEAD, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setHands(ItemProto item) {
        // Unlike the other item setters, this one does not check for an image base first.
        setLayerImage(AvatarLayer.HANDS, EquipmentUtil.getImagePath(item, isMale));
    }

    public void setEquipped(Equipped equipped, boolean isMale) {

        setMale(isMale);

        // Body, head base and arm are set only when a head base is equipped, and the base body
        // path is fixed.
        if (equipped.hasHeadBase()) {
            setBody("avatar_body/avatar_white", equipped.getHeadBase().getImageBase());
        }

        if (equipped.hasTint() && equipped.getTint() != 0) {
            setBodyTint(equipped.getTint());
        }

        if (equipped.hasLegs()) {
            setBottom(equipped.getLegs());
        } else {
            // INVISIBLE hides the layer left from an earlier call while keeping it in the layout.
            avatarLayerMap.get(AvatarLayer.BOTTOM).setVisibility(View.INVISIBLE);
        }

        if (equipped.hasTorso()) {
            setTop(equipped.getTorso());
        } else {
            avatarLayerMap.get(AvatarLayer.TOP).setVisibility(View.INVISIBLE);
        }

        if (equipped.hasHead()) {
            setHead(equipped.getHead());
        } else {
            avatarLayerMap.get(AvatarLayer.HEAD).setVisibility(View.INVISIBLE);
        }

        if (equipped.hasNeck()) {
            setNeck(equipped.getNeck());
        } else {
            avatarLayerMap.get(AvatarLayer.NECK).setVisibility(View.INVISIBLE);
        }

        if (equipped.hasFeet()) {
            setFeet(equipped.getFeet());
        } else {
            avatarLayerMap.get(AvatarLayer.FEET).setVisibility(View.INVISIBLE);
        }

        if (equipped.hasHands()) {
            setHands(equipped.getHands());
        } else {
            avatarLayerMap.get(AvatarLayer.HANDS).setVisibility(View.INVISIBLE);
        }
    }
}
