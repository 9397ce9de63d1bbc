/*
 * Shows a cutscene as a full-screen dialog that advances one dialogue step per tap. The scene
 * comes from create, or from the saved-state bytes in onCreate after recreation. When bindViews
 * runs, it takes the step list, resets the static step counter and draws the first step. Each tap
 * on the background image then draws the step at curr_step, or dismisses the dialog once every
 * step has been shown. setupCutsceneStep remembers the last background, speaker names and
 * left-side state, so entrance animations run only when those values change.
 */
package com.mellanex.lifeiscrime.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CutsceneStep;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.TypedBundle;
import com.mellanex.roboticskit.widget.CutsceneNameTextView;
import com.mellanex.roboticskit.widget.WebImageView;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.List;

public class StoryPopupFragment extends RobotFragment implements ResponseListener<CutsceneRequest, CutsceneResponse> {

    /**
     * Index of the next step to draw. It is static, so all instances share it: bindViews resets it
     * to 0 and setupCutsceneStep adds one after each step, so a second popup's bindViews also
     * resets the first one's position.
     */
    public static int curr_step = 0;

    /**
     * Set by create, or restored in onCreate. bindViews dereferences it, so it must be non-null by
     * then.
     */
    public CutsceneResponse scene;
    private List<CutsceneStep> steps;

    /**
     * These start empty, so on the first step any non-empty name, state or background counts as a
     * change and its animation plays.
     */
    private String currentImageLeft = "";
    private String currentImageRight = "";
    private String currentStateLeft = "";
    private String currentStateRight = "";
    private String currentBackground = "";

    private ArgumentsBundle args;

    private static final String STATE_SCENE = "scene";

    /**
     * The scene is not put into the fragment arguments. It survives recreation only through the
     * bytes written in onSaveInstanceState.
     */
    public static StoryPopupFragment create(CutsceneResponse _scene) {
        StoryPopupFragment fragment = new StoryPopupFragment();
        fragment.scene = _scene;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the scene only when create did not supply one. If the bytes fail to parse,
        // scene stays null.
        if (scene == null && savedInstanceState != null) {
            byte[] data = savedInstanceState.getByteArray(STATE_SCENE);
            if (data != null) {
                try {
                    scene = CutsceneResponse.parseFrom(data);
                } catch (InvalidProtocolBufferMicroException e) {
                    scene = null;
                }
            }
        }

        // The second setStyle call replaces the style set by the first, so the dialog ends up
        // using STYLE_NO_FRAME.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        setStyle(STYLE_NO_FRAME, R.style.DialogFragment);

        args = new ArgumentsBundle(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedView = super.onCreateView(inflater, container, savedInstanceState);

        final StoryPopupFragment fragment = this;
        // Example with 3 steps: bindViews draws step 0 and curr_step becomes 1, two taps draw
        // steps 1 and 2 and leave curr_step at 3, and the fourth tap dismisses the dialog.
        inflatedView.findViewById(R.id.background_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (curr_step >= steps.size()) {
                    fragment.dismiss();
                } else {
                    setupCutsceneStep(curr_step);
                }
            }
        });

        return inflatedView;
    }

    /**
     * Needs a created view and an index below steps.size(). It adds one to curr_step whatever
     * index is passed, so callers pass curr_step to keep the two in step.
     */
    public void setupCutsceneStep(int index) {

        Animation leftFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.cutscene_left_fade_in);
        Animation rightFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.cutscene_right_fade_in);
        Animation dropIn = AnimationUtils.loadAnimation(getActivity(), R.anim.cutscene_drop_fade_in);
        Animation splat = AnimationUtils.loadAnimation(getActivity(), R.anim.splat_fade_in);
        Animation fadeTo = AnimationUtils.loadAnimation(getActivity(), R.anim.cutscene_fade_to);

        WebImageView backgroundImage = (WebImageView) getView().findViewById(R.id.background_image);
        WebImageView npcImageLeft = (WebImageView) getView().findViewById(R.id.npc_image_left);
        WebImageView npcImageRight = (WebImageView) getView().findViewById(R.id.npc_image_right);

        CutsceneStep step = steps.get(index);

        // The image path is set on every step, but the fade runs only when the background differs
        // from the previous step's background.
        backgroundImage.setImagePath(step.getBackground());
        if(!currentBackground.equals(step.getBackground())) {
            backgroundImage.startAnimation(fadeTo);
        }
        currentBackground = step.getBackground();

        // Example: NPC name "boss", state "angry" and side 1 give "npcs/boss_angry_r.png". Side 0
        // means left, and any other value means right with the "_r" suffix.
        String npcImage = "npcs/" + step.getNpc().getNpcName() + "_" + step.getNpcState() + ((step.getNpcSide() != 0) ? "_r" : "") + ".png";

        // Both sides are cleared first so the side not speaking does not keep the previous step's
        // image.
        npcImageLeft.setImagePath("");
        npcImageRight.setImagePath("");

        if (step.getNpcSide() == 0) {
            npcImageLeft.setImagePath(npcImage);
            // The value 0 is View.VISIBLE.
            npcImageLeft.setVisibility(0);
            // The slide-in and the text drop play only when a different NPC takes the left side.
            if(!currentImageLeft.equals(step.getNpc().getNpcName())) {
                npcImageLeft.startAnimation(leftFadeIn);
                ((TextView) getView().findViewById(R.id.npc_name_text)).startAnimation(dropIn);
                ((TextView) getView().findViewById(R.id.dialogue_text)).startAnimation(dropIn);
            }

            // A state change plays the splat for "angry" and the fade for "happy". Any other state
            // plays nothing but is still recorded.
            if(!currentStateLeft.equals(step.getNpcState())) {
                if(step.getNpcState().equals("angry")) {
                    npcImageLeft.setAnimation(null);
                    npcImageLeft.startAnimation(splat);
                } else if(step.getNpcState().equals("happy")) {
                    npcImageLeft.setAnimation(null);
                    npcImageLeft.startAnimation(fadeTo);
                }
            }
            currentStateLeft = step.getNpcState();
            currentImageLeft = step.getNpc().getNpcName();

            // Clearing the right-side name makes the right fade-in play again the next time a
            // speaker appears there.
            npcImageRight.setVisibility(View.INVISIBLE);
            currentImageRight = "";

            ((TextView) getView().findViewById(R.id.dialogue_text)).setLayoutParams(new AbsoluteLayout.LayoutParams(270, 150, 165, 550));
            ((TextView) getView().findViewById(R.id.npc_name_text)).setLayoutParams(new AbsoluteLayout.LayoutParams(270, 150, 165, 515));
            ((WebImageView) getView().findViewById(R.id.textbox_bg)).setLayoutParams(new AbsoluteLayout.LayoutParams(300, 200, 145, 505));
        } else {
            npcImageRight.setImagePath(npcImage);
            npcImageRight.setVisibility(0);
            if(!currentImageRight.equals(step.getNpc().getNpcName())) {
                npcImageRight.startAnimation(rightFadeIn);
                ((TextView) getView().findViewById(R.id.npc_name_text)).startAnimation(dropIn);
                ((TextView) getView().findViewById(R.id.dialogue_text)).startAnimation(dropIn);
            }
            currentImageRight = step.getNpc().getNpcName();

            npcImageLeft.setVisibility(View.INVISIBLE);
            currentImageLeft = "";

            ((TextView) getView().findViewById(R.id.dialogue_text)).setLayoutParams(new AbsoluteLayout.LayoutParams(270, 150, 50, 550));
            ((TextView) getView().findViewById(R.id.npc_name_text)).setLayoutParams(new AbsoluteLayout.LayoutParams(270, 150, 50, 515));
            ((WebImageView) getView().findViewById(R.id.textbox_bg)).setLayoutParams(new AbsoluteLayout.LayoutParams(300, 200, 35, 505));
        }

        ((CutsceneNameTextView) getView().findViewById(R.id.npc_name_text)).setRed(step.getNpc().getNameColorR());
        ((CutsceneNameTextView) getView().findViewById(R.id.npc_name_text)).setGreen(step.getNpc().getNameColorG());
        ((CutsceneNameTextView) getView().findViewById(R.id.npc_name_text)).setBlue(step.getNpc().getNameColorB());

        ((TextView) getView().findViewById(R.id.npc_name_text)).setText(step.getNpc().getNpcDisplayName());
        ((TextView) getView().findViewById(R.id.dialogue_text)).setText(step.getDialog());

        ((WebImageView) getView().findViewById(R.id.textbox_bg)).setImagePath("npcs/TextBackground.png");
        ((WebImageView) getView().findViewById(R.id.textbox_bg)).startAnimation(fadeTo);

        // Advances the shared counter that the background tap listener checks.
        curr_step += 1;
    }

    /**
     * Stores the scene as protobuf bytes for onCreate to parse. curr_step is not saved, and
     * bindViews restarts it at 0.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (scene != null) {
            outState.putByteArray(STATE_SCENE, scene.toByteArray());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN hides the status bar while the cutscene window is shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // set the dialog to fullscreen
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.story_popup;
    }

    @Override
    protected boolean isContentLoaded() {
        return true;
    }

    @Override
    protected void initializeViewBinders() {
    }

    /**
     * Called with the view in place. It draws step 0, which moves curr_step to 1.
     */
    @Override
    protected void bindViews() {
        steps = scene.getStepsList();

        curr_step = 0;
        setupCutsceneStep(curr_step);
    }

    @Override
    protected void loadContent() {

    }

    @Override
    public void onResponse(CutsceneRequest request, CutsceneResponse response) {

    }

    /**
     * Wraps the fragment arguments as integer values under the keys "id" and "venue_id", each with
     * a default of 0.
     */
    private static class ArgumentsBundle extends TypedBundle {

        public Value<Integer> id = intValue("id", 0);
        public Value<Integer> venueId = intValue("venue_id", 0);

        private ArgumentsBundle(Bundle bundle) {
            super(bundle);
        }
    }
}
