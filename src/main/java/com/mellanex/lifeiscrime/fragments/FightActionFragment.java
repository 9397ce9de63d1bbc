/*
 * Replays a finished fight as a timed on-screen sequence built from one fight response passed in
 * the fragment's arguments. create() packs the response and a mob-bonus flag into a Bundle, and
 * onActivityCreated reads them back and prepares the sound effects before calling super. bindViews
 * shows the reward numbers at once, then posts each later step to the UI thread at growing
 * multiples of 400 ms: damage, mob bonus, spatter, criticals, hospital tape, hospital badges, the
 * rewards panel and finally the continue prompt. Every posted step first checks that the fragment
 * still shows the same root view, so steps left over from a destroyed view do nothing.
 */
package com.mellanex.lifeiscrime.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.roboticskit.gui.RobotFragment;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.SoundManager;
import com.mellanex.roboticskit.util.TypedBundle;

public class FightActionFragment extends RobotFragment {
  /**
   * Typed wrapper over the argument Bundle under the keys "fight" and "show_mob_bonus". The
   * private constructor means only create() and onActivityCreated build it.
   */
  public static class ArgumentsBundle extends TypedBundle {
    public Value<CrimeApiProtos.FightResponse> fight = protoValue("fight", CrimeApiProtos.FightResponse.class);
    public Value<Boolean> showMobBonus = booleanValue("show_mob_bonus", true);

    private ArgumentsBundle(Bundle bundle) {
      super(bundle);
    }
  }

  /**
   * Writes both values into a new Bundle and sets it as the fragment's arguments, so
   * onActivityCreated can rebuild them through ArgumentsBundle when Android recreates the
   * fragment.
   */
  public static FightActionFragment create(CrimeApiProtos.FightResponse fight, boolean showMobBonus) {
    ArgumentsBundle args = new ArgumentsBundle(new Bundle());
    args.fight.set(fight);
    args.showMobBonus.set(showMobBonus);

    FightActionFragment fragment = new FightActionFragment();
    fragment.setArguments(args.bundle);
    return fragment;
  }

  private ArgumentsBundle args;
  private SoundManager soundManager;

  @Override
  protected int getLayoutId() {
    return R.layout.fight;
  }

  /**
   * All content comes from the arguments, and loadContent is empty, so the content counts as
   * loaded from the start.
   */
  @Override
  protected boolean isContentLoaded() {
    return true;
  }

  @Override
  protected void bindViews() {
    // The root view is captured here. Every delayed step compares getView() with it and returns
    // early if it has changed.
    final CrimeApiProtos.FightResponse response = args.fight.get();
    final View layout = getView();
    final ImageView leftSpatter = (ImageView) getView().findViewById(R.id.left_spatter);
    final ImageView rightSpatter = (ImageView) getView().findViewById(R.id.right_spatter);
    final LinearLayout leftDamage = (LinearLayout) getView().findViewById(R.id.left_damage);
    final LinearLayout rightDamage = (LinearLayout) getView().findViewById(R.id.right_damage);
    final TextView leftDamageText = (TextView) getView().findViewById(R.id.left_damage_text);
    final TextView rightDamageText = (TextView) getView().findViewById(R.id.right_damage_text);
    final LinearLayout leftCrit = (LinearLayout) getView().findViewById(R.id.left_crit_layout);
    final LinearLayout rightCrit = (LinearLayout) getView().findViewById(R.id.right_crit_layout);

    final LinearLayout rewardsLayout = (LinearLayout) getView().findViewById(R.id.rewards_layout);
    final LinearLayout cashLayout = (LinearLayout) rewardsLayout.findViewById(R.id.cash_layout);
    final LinearLayout xpLayout = (LinearLayout) rewardsLayout.findViewById(R.id.xp_layout);
    final LinearLayout contrabandLayout = (LinearLayout) rewardsLayout.findViewById(R.id.contraband_layout);
    final LinearLayout pointsLayout = (LinearLayout) rewardsLayout.findViewById(R.id.points_layout);
    TextView xpText = (TextView) rewardsLayout.findViewById(R.id.xp_text);
    TextView cashText = (TextView) rewardsLayout.findViewById(R.id.cash_text);
    TextView contrabandText = (TextView) rewardsLayout.findViewById(R.id.contraband_text);
    TextView pointsText = (TextView) rewardsLayout.findViewById(R.id.points_text);

    final ImageView tapeTop = (ImageView) getView().findViewById(R.id.fight_tape_top);
    final ImageView tapeMiddleWin = (ImageView) getView().findViewById(R.id.fight_tape_result_win);
    final ImageView tapeMiddleLose = (ImageView) getView().findViewById(R.id.fight_tape_result_lose);
    final ImageView tapeBottom = (ImageView) getView().findViewById(R.id.fight_tape_bot);
    final LinearLayout leftHospital = (LinearLayout) getView().findViewById(R.id.left_hospital);
    final LinearLayout rightHospital = (LinearLayout) getView().findViewById(R.id.right_hospital);
    final ImageView continueImage = (ImageView) getView().findViewById(R.id.continue_image);
    final LinearLayout repBonus = (LinearLayout) getView().findViewById(R.id.rep_bonus);
    final LinearLayout mobBonus = (LinearLayout) getView().findViewById(R.id.mob_bonus);
    final TextView mobBonusText = (TextView) getView().findViewById(R.id.mob_bonus_text);

    final boolean didWin = response.getWon();
    final boolean didCrit = response.getCriticalAttack();
    final boolean didDodge = response.getCriticalDefense();
    // A fighter counts as hospitalized only when the health in the response's stats is exactly 0.
    final boolean attackerWasHospitalized = response.getAvatar().getStats().getHealth() == 0;
    final boolean defenderWasHospitalized = response.getOpponent().getStats().getHealth() == 0;

    // Reward rows are filled at once without animation, green for gains and red for losses. A zero
    // leaves a row untouched, and XP is shown only when it is positive.
    int rewardXp = response.getRewardXp();
    if (rewardXp > 0) {
      xpText.setTextColor(0xff19950c);
      xpText.setText(String.format("+%d", rewardXp));
      xpLayout.setVisibility(View.VISIBLE);
    }

    int cashDelta = response.getCashDelta();
    if (cashDelta > 0) {
      cashText.setTextColor(0xff19950c);
      cashText.setText(String.format("+%d", cashDelta));
      cashLayout.setVisibility(View.VISIBLE);
    } else if (cashDelta < 0) {
      cashText.setTextColor(0xfff02611);
      // "%d" already includes the minus sign, so -50 prints as "-50", while the gain branch adds
      // "+" itself (50 prints as "+50").
      cashText.setText(String.format("%d", cashDelta));
      cashLayout.setVisibility(View.VISIBLE);
    }

    int contrabandDelta = response.getProductDelta();
    if (contrabandDelta > 0) {
      contrabandText.setTextColor(0xff19950c);
      contrabandText.setText(String.format("+%d", contrabandDelta));
      contrabandLayout.setVisibility(View.VISIBLE);
    } else if (contrabandDelta < 0) {
      contrabandText.setTextColor(0xfff02611);
      contrabandText.setText(String.format("%d", contrabandDelta));
      contrabandLayout.setVisibility(View.VISIBLE);
    }

    int pointsDelta = response.getRewardPoints();
    if (pointsDelta > 0) {
      pointsText.setTextColor(0xff19950c);
      pointsText.setText(String.format("+%d", pointsDelta));
      pointsLayout.setVisibility(View.VISIBLE);
    } else if (pointsDelta < 0) {
      pointsText.setTextColor(0xfff02611);
      pointsText.setText(String.format("%d", pointsDelta));
      pointsLayout.setVisibility(View.VISIBLE);
    }

    // frame counts the steps scheduled so far, and each step runs at interval * frame ms, so steps
    // skipped by their conditions leave no gaps. With no damage, mob bonus, criticals or
    // hospitalization, the spatter shows at 400, rewards at 800 and the continue prompt at 1200.
    // With all of them, the steps run at 400, 800, 1200 and so on up to 3200.
    int frame = 0;
    final int interval = 400;

    // The mob bonus needs a win, the flag set, and a mob damage field that is present and above
    // zero.
    final boolean showMobDamage = didWin && args.showMobBonus.get() && response.hasMobDamage() && response.getMobDamage() > 0;
    if (response.getAttackerDamage() > 0 || response.getDefenderDamage() > 0) {
      final boolean showMob = showMobDamage;
      frame++;
      // The delay is fixed at interval * 1 because this is always the first possible step, so
      // frame is 1 here.
      MainThreadUtil.postDelayedOnUiThread(new Runnable() {
        public void run() {
          if (getView() != layout) {
            return;
          }
          Animation splatFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.splat_fade_in);
          if (response.getAttackerDamage() > 0) {
            leftDamageText.setText(Integer.toString(response.getAttackerDamage()));
            leftDamage.setVisibility(View.VISIBLE);
            leftDamage.startAnimation(splatFadeIn);
          }

          if (response.getDefenderDamage() > 0) {
            if (showMob) {
              // While the mob bonus is still to come, the right splat shows defender damage
              // without the mob share. For example, 120 total with 30 mob damage first shows 90.
              // The mob step later replaces this with 120.
              rightDamageText.setText(Integer.toString(response.getDefenderDamage() - response.getMobDamage()));
            } else {
              rightDamageText.setText(Integer.toString(response.getDefenderDamage()));
            }
            rightDamage.setVisibility(View.VISIBLE);
            rightDamage.startAnimation(splatFadeIn);
          }

          // The rep bonus appears together with the damage splats, and only on a win.
          if (didWin && response.getRepBonus()) {
            repBonus.setVisibility(View.VISIBLE);
            repBonus.startAnimation(splatFadeIn);
          }
          soundManager.playSound(R.raw.punch);
        }
      }, interval * 1);
    }

    if (showMobDamage) {
      frame++;
      MainThreadUtil.postDelayedOnUiThread(new Runnable() {
        public void run() {
          if (getView() != layout) {
            return;
          }
          Animation dropFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.drop_fade_in_out);
          mobBonusText.setText(Integer.toString(response.getMobDamage()));
          mobBonus.setVisibility(View.VISIBLE);
          // Fill-after keeps the drop animation's last frame applied after it ends.
          dropFadeIn.setFillAfter(true);
          mobBonus.startAnimation(dropFadeIn);

          dropFadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // When the drop finishes, the right damage text switches to the full defender damage
            // and bounces. The view check runs again because this callback fires after the posted
            // step has returned.
            @Override
            public void onAnimationEnd(Animation animation) {
              if (getView() != layout) {
                return;
              }
              Animation bounceView = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce_view);
              bounceView.setFillAfter(true);
              rightDamageText.setText(Integer.toString(response.getDefenderDamage()));
              rightDamage.startAnimation(bounceView);
            }
          });
        }
      }, interval * frame);
    }

    // The spatter step always runs: on the right side after a win, otherwise on the left.
    frame++;
    MainThreadUtil.postDelayedOnUiThread(new Runnable() {
      public void run() {
        if (getView() != layout) {
          return;
        }

        if (didWin) {
          rightSpatter.setVisibility(View.VISIBLE);
        } else {
          leftSpatter.setVisibility(View.VISIBLE);
        }
        soundManager.playSound(R.raw.splat);

      }
    }, interval * frame);

    // A critical attack marks the left side and a critical defense marks the right. Both can show
    // in the same step.
    if (didCrit || didDodge) {
      frame++;
      MainThreadUtil.postDelayedOnUiThread(new Runnable() {
        public void run() {
          if (getView() != layout) {
            return;
          }
          Animation critFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.splat_fade_in);

          if (didCrit) {
            leftCrit.setVisibility(View.VISIBLE);
            leftCrit.startAnimation(critFadeIn);
          }

          if (didDodge) {
            rightCrit.setVisibility(View.VISIBLE);
            rightCrit.startAnimation(critFadeIn);
          }
        }
      }, interval * frame);
    }

    // isAttackerDead follows the defender's health, so the win tape shows whenever the defender
    // reached 0. If both fighters reached 0, the win tape is chosen.
    if (attackerWasHospitalized || defenderWasHospitalized) {
      frame++;
      final boolean isAttackerDead = defenderWasHospitalized;
      MainThreadUtil.postDelayedOnUiThread(new Runnable() {
        public void run() {
          if (getView() != layout) {
            return;
          }
          tapeTop.setVisibility(View.VISIBLE);
          tapeBottom.setVisibility(View.VISIBLE);

          if (isAttackerDead) {
            tapeMiddleWin.setVisibility(View.VISIBLE);
            tapeMiddleLose.setVisibility(View.GONE);
          } else {
            tapeMiddleWin.setVisibility(View.GONE);
            tapeMiddleLose.setVisibility(View.VISIBLE);
          }
        }
      }, interval * frame);
    }

    // Same condition as the tape step, but one interval later, so the badges fade in after the
    // tape. isAttackerDead (defender at 0) drives the right badge, and isDefenderDead (attacker at
    // 0) drives the left badge.
    if (attackerWasHospitalized || defenderWasHospitalized) {
      frame++;
      final boolean isAttackerDead = defenderWasHospitalized;
      final boolean isDefenderDead = attackerWasHospitalized;
      MainThreadUtil.postDelayedOnUiThread(new Runnable() {
        public void run() {
          if (getView() != layout) {
            return;
          }
          Animation hospitalizedFadeIn = AnimationUtils.loadAnimation(getActivity(), R.anim.splat_fade_in);

          if (isAttackerDead) {
            rightHospital.setVisibility(View.VISIBLE);
            rightHospital.startAnimation(hospitalizedFadeIn);
          }

          if (isDefenderDead) {
            leftHospital.setVisibility(View.VISIBLE);
            leftHospital.startAnimation(hospitalizedFadeIn);
          }

          if (isDefenderDead || isAttackerDead) {
            soundManager.playSound(R.raw.siren);
          }
        }
      }, interval * frame);
    }

    // The slide duration is forced to 300 ms, shorter than the 400 ms interval, so the panel is
    // settled before the final step.
    frame++;
    MainThreadUtil.postDelayedOnUiThread(new Runnable() {
      public void run() {
        if (getView() != layout) {
          return;
        }
        rewardsLayout.setVisibility(View.VISIBLE);
        Animation slideDownIn = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down_in);
        slideDownIn.setDuration(300);
        rewardsLayout.startAnimation(slideDownIn);
      }
    }, interval * frame);

    // The last step shows the response's alerts in list order, then the continue image. Only then
    // does it attach the tap handler to the root, so taps during the sequence are not handled
    // here.
    frame++;
    MainThreadUtil.postDelayedOnUiThread(new Runnable() {
      public void run() {
        if (getView() != layout) {
          return;
        }
        for (CrimeApiProtos.AlertDialogProto alert : response.getAlertList()) {
          MobApplication.get().showAlertDialog(getActivity(), alert);
        }

        continueImage.setVisibility(View.VISIBLE);

        layout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            handleTutorialOnFinish();
            // When the defender was killed, two fragments are popped; otherwise only this one.
            if (response.getDefenderKilled()) {
              MobApplication.get().getTabManager().popFragment(2);
            } else {
              MobApplication.get().getTabManager().popFragment();
            }
          }
        });
      }
    }, interval * frame);
  }

  private void handleTutorialOnFinish() {
  }

  @Override
  protected void loadContent() {
  }

  @Override
  protected void initializeViewBinders() {
  }

  /**
   * Returns true on every back press. This fragment leaves only through the tap handler's
   * popFragment calls.
   */
  @Override
  public boolean onBackPressed() {
    return true;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // args and soundManager are set before super.onActivityCreated, and bindViews relies on both.
    // The three sounds used by the sequence are loaded up front.
    args = new ArgumentsBundle(getArguments());
    soundManager = new SoundManager(getActivity());
    soundManager.loadSound(R.raw.punch);
    soundManager.loadSound(R.raw.splat);
    soundManager.loadSound(R.raw.siren);

    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    // Sound effects follow the "pref_sound_fx" preference and are on when it is unset.
    soundManager.setEnabled(prefs.getBoolean("pref_sound_fx", true));
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onDestroyView() {
    // The sounds are released along with the view. Steps still pending afterwards see a different
    // getView() and return before they reach playSound.
    soundManager.cleanup();
    super.onDestroyView();
  }
}
