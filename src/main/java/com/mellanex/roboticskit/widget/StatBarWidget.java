/*
 * A status bar that shows an avatar's stats, each in its own container with an icon, a name and an
 * HTML label, and that is told about new avatars through the application's stats-change callback.
 * When an avatar arrives, its health, energy and stamina are stored as base values along with a
 * timestamp, and its stats are drawn. Each draw posts a tick ten seconds later; if the view is
 * still attached and no newer avatar has arrived, the tick computes regenerated values from the
 * elapsed time and draws them, which posts the next tick. Each draw compares every stat with the
 * one drawn before it and animates the icons of the stats that went up or down.
 */
package com.mellanex.roboticskit.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.mellanex.lifeiscrime.MobApplication;
import com.mellanex.lifeiscrime.R;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.fragments.ShopListFragment;
import com.mellanex.lifeiscrime.util.CashUtil;
import com.mellanex.lifeiscrime.util.LargeNumberUtil;
import com.mellanex.roboticskit.animation.DisplayNextView;
import com.mellanex.roboticskit.animation.Rotate3dAnimation;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.RobotLog;

import java.text.DecimalFormat;

public class StatBarWidget extends LinearLayout implements
    MobApplication.OnStatsChangeListener {
  /**
   * Delay between regeneration ticks: 10 * 1000 = 10,000 ms.
   */
  private static final int TICK_RATE_MS = 10 * 1000;
  /**
   * Time the current avatar arrived, in ms. Elapsed time is measured from it, and pending ticks
   * compare it with the value they captured to tell whether they are stale.
   */
  private long firstTickTime = 0;
  /**
   * Regeneration always adds to these base values, not to the last drawn values, so gains from
   * earlier ticks are not counted twice.
   */
  private int baseHealth = 0;
  private int baseEnergy = 0;
  private int baseStamina = 0;
  private AvatarProto avatar;
  /**
   * Stats drawn most recently. This is null until the first draw, is the baseline for up/down
   * comparison, and is what each tick copies.
   */
  private AvatarStatsProto lastDisplayed;
  private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat();
  
  /**
   * Kept by the attach and detach callbacks. A tick that runs while detached does nothing, which
   * ends the tick chain.
   */
  private boolean isAttached = false;
  
  public StatBarWidget(Context context) {
    super(context);
  }
  
  public StatBarWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  /**
   * Runs once the children are inflated. Every Stats containerId must exist in the layout, because
   * setStatIcon dereferences each container.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (Stats stats : Stats.values()) {
      setStatIcon(stats.containerId, stats.iconResId);
    }
    
    // A tap on the stat_bar_row2 view switches the tab manager to a new shop list fragment.
    findViewById(R.id.stat_bar_row2).setOnClickListener(new OnClickListener() {
      
      @Override
      public void onClick(View v) {
        MobApplication.get().getTabManager().switchFragment(ShopListFragment.create(), true);
      }
    });
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isAttached = true;
  }
  
  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    isAttached = false;
  }
  
  /**
   * Ignores a null avatar or one without stats, so the base values and the running tick chain stay
   * as they were.
   */
  @Override
  public void onStatsChange(AvatarProto avatar) {
    if (avatar == null || !avatar.hasStats()) {
      return;
    }
    this.avatar = avatar;
    ((AvatarIconWebImageView) findViewById(R.id.avatar_icon)).setImagePath(avatar.getIconPath());
    ((TextView) findViewById(R.id.avatar_name)).setText(avatar.getName().toUpperCase());
    // A new timestamp makes the guard of every tick posted earlier fail, so only ticks posted from
    // now on continue.
    firstTickTime = System.currentTimeMillis();
    baseHealth = avatar.getStats().getHealth();
    baseEnergy = avatar.getStats().getEnergy();
    baseStamina = avatar.getStats().getStamina();

    onStatsChange(avatar.getStats());
  }
  
  /**
   * Updates the progress bar and every stat container, then records these stats as lastDisplayed.
   * Every call posts one delayed tick, and a tick that passes its checks calls this method again.
   */
  public void onStatsChange(final AvatarStatsProto avatarStats) {
    // Captures the avatar timestamp that was current when this tick was posted; a later avatar
    // changes firstTickTime and this tick is then skipped.
    final long tickTimeGuard = firstTickTime;
    Runnable onStatsTick = new Runnable() {
      @Override
      public void run() {
        // All three regeneration rates must be present in the last drawn stats. If any is missing
        // the tick does nothing and the chain stops. lastDisplayed is already set by then, because
        // it is assigned before this delayed tick can run.
        if (isAttached
            && firstTickTime == tickTimeGuard
            && lastDisplayed.hasHealthRate() 
            && lastDisplayed.hasEnergyRate() 
            && lastDisplayed.hasStaminaRate()) {
          AvatarStatsProto newValues = new AvatarStatsProto();
          // Copying through bytes leaves lastDisplayed unchanged when the new values are set. If
          // parsing fails, the error is logged and the tick goes on with whatever was merged.
          try {
            // Copy the last displayed stats by serializing and merging them
            newValues.mergeFrom(lastDisplayed.toByteArray());
          } catch (InvalidProtocolBufferMicroException e) {
            RobotLog.wtf("Error copying proto", e);
          }
          
          // Whole seconds since the avatar arrived, e.g. 35,900 ms gives 35.
          long timeDelta = (System.currentTimeMillis() - firstTickTime) / 1000;
          // With a base health of 0, health is not regenerated and keeps the copied value, so the
          // label still shows DEAD.
          if(baseHealth != 0) {
          newValues.setHealth(genValue(timeDelta, baseHealth,
                newValues.getHealthRate(), newValues.getMaxHealth()));
          }
          newValues.setEnergy(genValue(timeDelta, baseEnergy,
              newValues.getEnergyRate(), newValues.getMaxEnergy()));
          newValues.setStamina(genValue(timeDelta, baseStamina,
              newValues.getStaminaRate(), newValues.getMaxStamina()));
          
          onStatsChange(newValues);
          
        }
      }
      // The rate is seconds per point and the division is integer division. For example, 35 s,
      // rate 10, base 40 and max 50 give a gain of 3 and a result of 43; the result never goes
      // above max. A rate of 0 makes the division throw ArithmeticException.
      private int genValue(long timeDelta, int base, int rate, int max) {
        int gain = (int) (timeDelta / rate);
        return Math.min(base + gain, max);
      }
    };
    // Regenerate stats locally on every tick while the same avatar is shown
    MainThreadUtil.postDelayedOnUiThread(onStatsTick, TICK_RATE_MS);

    ProgressBar progress = (ProgressBar) findViewById(R.id.status_box_level_progress);
    // The bar's range is XP-to-next-level, and its position is the current XP.
    progress.setMax(avatarStats.getXpToNextLevel());
    progress.setProgress(avatarStats.getXp());
    
    for (Stats stats : Stats.values()) {
      int curValue = stats.getStat(avatarStats);
      int gainLoss = 0;
      if (lastDisplayed != null) {
        Integer lastDisplayedStat = stats.getStat(lastDisplayed);
        // Integer.compareTo returns -1, 0 or 1, and negating it makes a positive value mean the
        // stat rose. For example, last 40 and current 43 give -1 * -1 = 1, which means up.
        gainLoss = lastDisplayedStat.compareTo(curValue) * -1;
      }
      // On the first draw lastDisplayed is null, so gainLoss stays 0 and nothing is animated.
      updateStatDisplay(avatarStats, stats, gainLoss);
    }
    // Assigned after the loop, so every comparison above uses the previous draw.
    lastDisplayed = avatarStats;
    invalidate();
  }
  
  /**
   * Each constant ties a container view id and an icon drawable to one stat getter. Labels are
   * HTML strings passed to Html.fromHtml; by default they are the number formatted in bold, and
   * the name is the constant's name.
   */
  private enum Stats {
    MOB(R.id.status_box_crew, R.drawable.stats_crew) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getFollowers();
      }
    },
    CASH(R.id.status_box_money, R.drawable.stats_money) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getCash();
      }
      
      @Override
      public String getLabel(AvatarStatsProto stats) {
        // Cash is shown in bold in CashUtil's short price form instead of the plain formatted
        // number.
        return "<b>" + CashUtil.shortPrice(stats.getCash()) + "</b>";
      }
    },
    R2_CRED(R.id.status_box_robux, R.drawable.red_credit_icon) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getRobux();
      }
      
      @Override
      public String getName() {
        return "R2 CRED";
      }
    },
    /**
     * The icon id -1 is not positive, so setStatIcon hides both of this container's icons.
     */
    LEVEL(R.id.status_box_level, -1) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getLevel();
      }
    },
    XP(R.id.status_box_xp, R.drawable.stats_xp) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getXp();
      }
      
      @Override
      public String getLabel(AvatarStatsProto stats) {
        // Gives, for example, "<b>1,234</b> / " followed by the short form of XP-to-next-level;
        // grouping comes from the shared DecimalFormat.
        return String.format("<b>%s</b> / %s",
            DECIMAL_FORMAT.format(stats.getXp()),
            LargeNumberUtil.shortNum(stats.getXpToNextLevel()));
      }
    },
    HEALTH(R.id.status_box_health, R.drawable.stats_health) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getHealth();
      }
      
      @Override
      public String getLabel(AvatarStatsProto stats) {
        // A health of exactly 0 shows DEAD; otherwise the label is current/max, e.g.
        // "<b>43</b>/50".
        return stats.getHealth() == 0 ? "<b>DEAD</b>" : String.format("<b>%d</b>/%d", stats.getHealth(),
          stats.getMaxHealth());
      }
    },
    ENERGY(R.id.status_box_energy, R.drawable.stats_energy) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getEnergy();
      }

      @Override
      public String getLabel(AvatarStatsProto stats) {
        return String.format("<b>%d</b>/%d", stats.getEnergy(),
            stats.getMaxEnergy());
      }
    },
    STAMINA(R.id.status_box_stamina, R.drawable.stats_stamina) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getStamina();
      }
      
      @Override
      public String getLabel(AvatarStatsProto stats) {
        return String.format("<b>%d</b>/%d", stats.getStamina(),
          stats.getMaxStamina());
      }
    },
    REP(R.id.status_box_reputation, R.drawable.fight_reputation) {
      @Override
      public int getStat(AvatarStatsProto stats) {
        return stats.getReputation();
      }
    };
    
    public final int iconResId;
    public final int containerId;

    Stats(int containerId, int iconResId) {
      this.containerId = containerId;
      this.iconResId = iconResId;
    }
    
    public abstract int getStat(AvatarStatsProto stats);
    
    public String getLabel(AvatarStatsProto stats) {
      return getLabel(getStat(stats));
    }
    
    public String getLabel(int stat) {
      return "<b>" + DECIMAL_FORMAT.format(stat) + "</b>";
    }
    
    public String getName() {
      return name();
    }
  }
  
  /**
   * Does nothing to icons when the container has no status_image child. It assumes that a
   * container with status_image also has status_delta_image, whose arrow starts as up.
   */
  private void setStatIcon(int containerId, int iconResId) {
    ViewGroup container = (ViewGroup) findViewById(containerId);
    ImageView statIcon = (ImageView) container.findViewById(R.id.status_image);
    ImageView statChangeIcon = (ImageView) container.findViewById(R.id.status_delta_image);
    if (statIcon != null) {
      if(iconResId > 0) {
        statIcon.setImageResource(iconResId);
        statChangeIcon.setImageResource(R.drawable.stats_up);
      } else {
        statIcon.setVisibility(View.GONE);
        statChangeIcon.setVisibility(View.GONE);
      }
    } 
  }
  
  /**
   * Sets the label from the stat's getLabel and the name if there is a name view, then animates
   * only when the container has a status icon.
   */
  private void updateStatDisplay(AvatarStatsProto avatarStats, Stats stats, int statChangeDirection) {
    LinearLayout container = (LinearLayout ) findViewById(stats.containerId);
    TextView info = (TextView) container.findViewById(R.id.status_info);
    info.setText(Html.fromHtml(stats.getLabel(avatarStats)));
    
    TextView name = (TextView)container.findViewById(R.id.status_name);
    if(name != null) {
      name.setText(stats.getName());
    }
    
    ImageView icon = (ImageView)container.findViewById(R.id.status_image);
    if(icon != null) {
      ImageView iconDelta = (ImageView) container.findViewById(R.id.status_delta_image);
      // The name view is passed as the text to bounce, so it is the name that bounces, not the
      // value label.
      animateStat(icon, iconDelta, name, statChangeDirection);
    }
  }

  /**
   * A direction of 0 does nothing. A positive direction shows the up arrow and a negative one the
   * down arrow, and the flip runs only on icons that are visible.
   */
  private void animateStat(ImageView icon, ImageView iconDelta, TextView info, int statChangeDirection) {
    int animationDelay = 100;
    if (statChangeDirection != 0) {
      
      //We only do 3d flip animation on icons, not text views
      if (icon.getVisibility() == View.VISIBLE) {
        boolean statDown = false;
        if(statChangeDirection > 0) {
          statDown = false;
        }
        else {
          statDown = true;
        }
        if(statDown == false) {
          iconDelta.setImageResource(R.drawable.stats_up);
        }
        else {
          iconDelta.setImageResource(R.drawable.stats_down);
        }
        // The pivot is the icon's centre. Before layout, width and height are 0, so the pivot is
        // the corner.
        final float centerX = icon.getWidth() / 2.0f;
        final float centerY = icon.getHeight() / 2.0f;
        // First half of the flip: the icon turns from 0 to 90 degrees over 500 ms after a 100 ms
        // offset. The listener is given the ReverseRotationListener, which turns from the delta
        // icon back to the icon.
        Rotate3dAnimation rotation = new Rotate3dAnimation(0, 90, centerX,
            centerY, 0, statDown);
        rotation.setDuration(500);
        rotation.setFillAfter(true);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setStartOffset(100);
        rotation
            .setAnimationListener(new DisplayNextView(true, icon, iconDelta,
                new ReverseRotationListener(iconDelta, icon, statDown), statDown));
        icon.startAnimation(rotation);
      }
      if(info != null) {
      info.setAnimation(AnimationUtils.loadAnimation(MobApplication.get(),
          R.anim.bounce_view));
      // animationDelay is a local that starts at 100, so this offset is always 200 ms.
      info.getAnimation().setStartOffset(animationDelay += 100);
      info.getAnimation().start();
      }
    }
  }

  /**
   * When an animation ends, turns fromView from 0 to -90 degrees over 500 ms after a 1,000 ms hold
   * and passes both views to DisplayNextView; shouldReverse carries the direction of the change.
   */
  private class ReverseRotationListener implements Animation.AnimationListener {
    View fromView;
    View toView;
    boolean shouldReverse = false;

    private ReverseRotationListener(View fromView, View toView) {
      this.fromView = fromView;
      this.toView = toView;
    }
    
    private ReverseRotationListener(View fromView, View toView, boolean shouldReverse) {
      this.fromView = fromView;
      this.toView = toView;
      this.shouldReverse = shouldReverse;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      final float centerX = fromView.getWidth() / 2.0f;
      final float centerY = fromView.getHeight() / 2.0f;
      Rotate3dAnimation rotation = new Rotate3dAnimation(0, -90, centerX,
          centerY, 0, shouldReverse);
      rotation.setDuration(500);
      rotation.setFillAfter(true);
      rotation.setInterpolator(new AccelerateInterpolator());
      rotation.setStartOffset(1000);
      rotation.setAnimationListener(new DisplayNextView(true, fromView, toView));
      fromView.startAnimation(rotation);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
  }
}
