/*
 * Runs a staged, in-game tutorial and a set of one-off help dialogs. The current step's ordinal
 * lives in Config.TUTORIAL_STEP, and an in-memory started flag gates every step query.
 * handleTutorial accepts a step only if it is the next ordinal or the current one. It then shows
 * the step's dialog through MobApplication, or queues it while dialogs are disabled. Each help
 * dialog carries a preference counter and a threshold that TutorialHelp.show checks and resets.
 * Queued items wait in two static lists until processPendingTutorials shows them or
 * clearPendingTutorials drops them, and a cancel dialog can end the tutorial both locally and on
 * the server API.
 */
package com.mellanex.lifeiscrime;

import android.content.Context;
import android.content.DialogInterface;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.fragments.ImageSequenceFragment;
import com.mellanex.roboticskit.gui.CustomDialog;
import com.mellanex.roboticskit.transmission.ResponseListener;
import com.mellanex.roboticskit.util.MainThreadUtil;
import com.mellanex.roboticskit.util.PreferenceFile;

import java.util.ArrayList;
import java.util.List;

import org.mapsforge.android.maps.GeoPoint;

public class Tutorial {
	public interface OnTutorialListener {
		void onTutorialFinish();
	}

	/**
	 * Starts false, so handleTutorial queues step dialogs into tutorialItems instead of showing
	 * them until enableTutorial(true) is called.
	 */
	private static boolean tutorialEnabled = false;
	/**
	 * Defaults to false as an unset static field; while it is false, only forced help requests
	 * reach TutorialHelp.show.
	 */
	private static boolean tutorialHelpEnabled;
	/**
	 * Both queues keep insertion order and are only ever drained by processPendingTutorials or
	 * emptied by clearPendingTutorials.
	 */
	private static ArrayList<TutorialHelpItem> tutorialHelpItems = new ArrayList<Tutorial.TutorialHelpItem>();
	private static ArrayList<TutorialItem> tutorialItems = new ArrayList<Tutorial.TutorialItem>();
	/**
	 * Boxed flag that every step query unboxes, so setStarted must never receive null; it reaches
	 * Config.TUTORIAL_STARTED only through saveStartedToConfig.
	 */
	private static Boolean tutorialStarted = false;

	public static GeoPoint getTutorialLandmarkGeoPoint() {
		return new GeoPoint(37.4251, -122.147881);
	}

	/**
	 * The stored state is each constant's ordinal, so inserting or reordering constants changes
	 * what saved values mean and breaks the one-step advance checks. TUTORIAL_NOT_STARTED is 0,
	 * TUTORIAL_INTRO is 1 and TUTORIAL_FINISH is 7.
	 */
	public static enum TutorialStep {
		TUTORIAL_NOT_STARTED,
		TUTORIAL_INTRO(
				"Welcome!",
				"OK",
				"Life is Crime is a location based MMO. A game where you commit virtual crimes at real locations. Fight to own Places. Gain a criminal Reputation. Can you become the Don of where you live?"),
		TUTORIAL_CHARACTER_CREATED(
				"Character Chosen",
				"Go",
				"Now you have an identity! Get out on the streets and make a name for yourself."),
		TUTORIAL_LANDMARK(
				"Name in Lights",
				"OK",
				"To dominate a region, you need to own locations. Climb the leaderboards at more places to increase your daily protection money payouts and drive your Reputations higher."),
		TUTORIAL_VENUE(
				"Might Makes Right",
				"Get Into The Fight",
				"Gain rank on the location leaderboard by fighting other players at a location. Tap a player on the leaderboard to fight them."),
		TUTORIAL_FIGHT(
				"Fight Other Players",
				"Fight Now",
				"Your reputation and the size of your mob count towards your overall victory. You can fight no matter where your enemies are in the world, but the further away they are, the less your Reputation helps you in the fight."),
		TUTORIAL_FIGHT_END(
				"Well done!",
				"Go to Map",
				"Return to the map to see nearby locations at Street Level."),
		TUTORIAL_FINISH;

		private TutorialStep(String title, String buttonText, String content) {
			this.title = title;
			this.content = content;
			this.buttonText = buttonText;
		}

		/**
		 * Used by the first and last constants, whose dialogs would have an empty title, text and
		 * button.
		 */
		private TutorialStep() {
			this("", "", "");
		}

		/**
		 * Only displays the dialog; it never changes the stored step, which callers set before
		 * calling this.
		 */
		public void show(Context context, OnTutorialListener listener, OnTutorialListener cancelListener) {
			MobApplication.get().showTutorialDialog(context, this.title, this.content, this.buttonText, listener, cancelListener);
		}

		private final String title;
		private final String content;
		private final String buttonText;
	}

	/**
	 * Pending help request; its force value is replayed into TutorialHelp.show, so a forced
	 * request stays forced.
	 */
	public static class TutorialHelpItem {
		TutorialHelp help;
		OnTutorialListener listener;
		boolean force;

		public TutorialHelpItem(TutorialHelp help, OnTutorialListener listener, boolean force) {
			this.help = help;
			this.listener = listener;
			this.force = force;
		}
	}

	/**
	 * Pending step dialog, replayed with both of its listeners by processPendingTutorials.
	 */
	public static class TutorialItem {
		TutorialStep step;
		OnTutorialListener listener;
		private OnTutorialListener cancelListener;

		public TutorialItem(TutorialStep step, OnTutorialListener listener, OnTutorialListener cancelListener) {
			this.step = step;
			this.listener = listener;
			this.cancelListener = cancelListener;
		}
	}

	/**
	 * Each constant pairs dialog text with an integer preference and a threshold counter, and the
	 * preference rises on each skipped request until it reaches the threshold. Some constants
	 * share a preference (LANDMARK and MAP, FIGHT and STREETFIGHT, STATS and ORGANIZATION), so
	 * showing one also resets the other.
	 */
	public static enum TutorialHelp {
		TUTORIAL_HELP_CHARACTER_CREATED(
				"Character Chosen",
				1,
				Config.TUTORIAL_HELP_CHARACTED_CREATED,
				"Go",
				"Now you have an identity! Get out on the streets and make a name for yourself."),
		TUTORIAL_HELP_FIGHT(
				"Fight Other Players",
				1,
				Config.TUTORIAL_HELP_FIGHT,
				"Fight Now",
				"Your reputation and the size of your mob count towards your overall victory. You can fight no matter where your enemies are in the world, but the further away they are, the less your Reputation helps you in the fight."),
		TUTORIAL_HELP_WELCOME(
				"Welcome!",
				1,
				Config.TUTORIAL_HELP_WELCOME,
				"OK",
				"Life is Crime is a location based MMO. A game where you commit virtual crimes at real locations. Fight to own Places. Gain a criminal Reputation. Can you become the Don of where you live?"),
		TUTORIAL_HELP_LANDMARK(
				"Name in Lights",
				1,
				Config.TUTORIAL_HELP_MAP,
				"OK",
				"To dominate a region, you need to own locations. Climb the leaderboards at more places to increase your daily protection money payouts and drive your Reputation higher."),
		TUTORIAL_HELP_MAP(
				"Map",
				1,
				Config.TUTORIAL_HELP_MAP,
				"OK",
				"Tap on a landmark to bring up its details, and tap again to visit the landmark."),
		TUTORIAL_HELP_AVATAR(
				"Profile",
				1,
				Config.TUTORIAL_HELP_AVATAR,
				"OK",
				"Customize your avatar with new weapons and armor, stay competitive in fights. Check and track your achievements."),
		TUTORIAL_HELP_MISSION(
				"Mission Master",
				1,
				Config.TUTORIAL_HELP_MISSION,
				"OK",
				"At the locations you visit, perform mission actions to master locations: Coffee Shops, Stores, Bars... Complete to collect limited edition weapons, items, xp and cash."),
		TUTORIAL_HELP_NEWSFEED(
				"Read all about it!",
				1,
				Config.TUTORIAL_HELP_NEWSFEED,
				"OK",
				"There are two kinds of news that matter.. what happened while you were away in your social circle and the Nearby news stream: wherever you are, you'll find new players, discover places and gameplay around you."),
		TUTORIAL_HELP_SHOP(
				"Shopping",
				1,
				Config.TUTORIAL_HELP_SHOP,
				"OK",
				"With R2 Credits and money earned in Life is Crime, buy more gear as you level up - giving you better defence and better weapons. Exchanges Creds for cash when you need more and get Power Ups to replenish health, stamina, energy and recruit Mob Members."),
		TUTORIAL_HELP_STREET(
				"Street Level",
				1,
				Config.TUTORIAL_HELP_STREET,
				"OK",
				"Within your daily routine: take over locations, fight others for dominance and drive your Reputation higher. Invite local friends and strangers to take the fight to streets where you live, work or study..."),
		TUTORIAL_HELP_STREET_DISTANCE(
				"Street Level",
				1,
				Config.TUTORIAL_HELP_STREET_DISTANCE,
				"OK",
				"You must be within 500 meters of a location to do mission actions, search, or drop stolen goods and packages. Mission energy costs decrease if you are closer to a location."),
		TUTORIAL_HELP_CENTERONME("Center", 1, Config.TUTORIAL_HELP_CENTERONME, "OK",
				"Tap on the crosshairs to zoom to your street level location."),
		TUTORIAL_HELP_REPUTATION(
				"Be the Don of where you live",
				3,
				Config.TUTORIAL_HELP_REPUTATION,
				"OK",
				"It's every man for himself, in future your level and Reputation will matter to your criminal career, when gangs come together and Bosses rule. Keep an eye on that Rep."),
		TUTORIAL_HELP_VENUE(
				"Location, location, location!",
				1,
				Config.TUTORIAL_HELP_VENUE,
				"OK",
				"You can earn points on the leaderboard by fighting, dropping packages and performing mission actions. More locations & Better positions = More Daily Protection Money."),
		TUTORIAL_HELP_STREETFIGHT(
				"Take it to the streets",
				1,
				Config.TUTORIAL_HELP_FIGHT,
				"OK",
				"Fight people around you, hit this list to battle in the streets. Careful, you can lose packages and stolen goods that you are carrying if you\ufffdre beaten here, but you can steal it from those you kill."),
		TUTORIAL_HELP_CONTRABAND(
				"It's all in the case",
				1,
				Config.TUTORIAL_HELP_CONTRABAND,
				"OK",
				"To earn cash so you can buy better gear, you deal in packages and stolen goods. Buy from your dealer and drop at locations for other players to collect."),
		TUTORIAL_HELP_BRIEFCASE(
				"Search, Pickup, Drop",
				1,
				Config.TUTORIAL_HELP_BRIEFCASE,
				"OK",
				"Carry what you ordered in your briefcase. You can drop it at any location you visit. Search for Packages and Stolen goods left by others at locations you visit."),
		TUTORIAL_HELP_STATS(
				"Vital Statistics",
				1,
				Config.TUTORIAL_HELP_STATS,
				"OK",
				"Keep track of your current status, health, cash levels and Reputation. Reputation can slide if you lose fights and slide down leaderboards. Stay frosty."),
		/**
		 * Constants built with no arguments have no preference, so they appear only when forced,
		 * and then with empty text.
		 */
		TUTORIAL_HELP_GIFTING,
		TUTORIAL_HELP_ORGANIZATION(
				"Criminal Advancement",
				1,
				Config.TUTORIAL_HELP_STATS,
				"OK",
				"Gain reputation and increase your level to advance through the criminal ranks."),
		TUTORIAL_HELP_ORGANIZATION_2,
		TUTORIAL_HELP_WIN_ONE_FIGHT;

		private TutorialHelp(String title, int counter, PreferenceFile.Preference<Integer> config, String buttonText, String content) {
			this.title = title;
			this.content = content;
			this.counter = counter;
			this.config = config;
			this.buttonText = buttonText;
		}

		private TutorialHelp() {
			this("", 1, null, "", "");
		}

		/**
		 * Does nothing for constants without a preference.
		 */
		public void incrementConfig() {
			if (this.config != null) {
				int configCount = this.config.get();
				this.config.put(configCount + 1);
			}
		}

		/**
		 * The help is due once the stored count reaches the threshold: with counter 3, a stored 2
		 * is not due and a stored 3 is.
		 */
		private boolean shouldShow() {
			return this.config != null ? (this.config.get() >= this.counter) : false;
		}

		public void setConfig(int value) {
			if (this.config != null) {
				this.config.put(value);
			}
		}

		public int getConfig() {
			return this.config != null ? this.config.get() : 0;
		}

		public void clearConfig() {
			if (this.config != null) {
				this.config.put(0);
			}
		}

		/**
		 * Unforced requests that are not due advance a nonzero count and return false, while a
		 * zero count stays zero, silencing the help until setHelpOn or setConfig restores it.
		 * Example with TUTORIAL_HELP_REPUTATION after setHelpOn: the first two calls see 1 and 2
		 * and return false, and the third sees 3, resets to 0 and shows.
		 */
		public boolean show(boolean force, Context context, OnTutorialListener listener, OnTutorialListener cancelListener) {
			boolean result;
			if (!force && !this.shouldShow()) {
				if (this.getConfig() != 0) {
					this.incrementConfig();
				}
				result = false;
			} else {
				// Resets before showing so that a later unforced call finds 0 and stays silent.
				this.clearConfig();
				MobApplication.get().showTutorialHelpDialog(context, this.title, this.buttonText, this.content, listener, cancelListener);
				result = true;
			}
			return result;
		}

		private final String title;
		private final String content;
		private final String buttonText;
		private final int counter;
		private final PreferenceFile.Preference<Integer> config;
	}

	/**
	 * Moves forward only from the immediately preceding step. From a stored 1 (INTRO), passing
	 * TUTORIAL_CHARACTER_CREATED (2) stores 2, while passing TUTORIAL_LANDMARK (3) leaves 1.
	 * Unlike the range queries, it does not check the started flag.
	 */
	public static void advanceTutorial(TutorialStep step) {
		if (Config.TUTORIAL_STEP.get() + 1 == step.ordinal()) {
			Tutorial.setTutorialStep(step);
		}
	}

	/**
	 * All four range checks return false while the tutorial is not started, so negating one does
	 * not give the opposite range. With a stored 3: after(INTRO) is true, afterOrOn(LANDMARK) is
	 * true, before(LANDMARK) is false and beforeOrOn(LANDMARK) is true.
	 */
	public static boolean afterTutorialStep(TutorialStep step) {
		boolean result;
		if (!Tutorial.tutorialStarted || Config.TUTORIAL_STEP.get() <= step.ordinal()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public static boolean afterOrOnTutorialStep(TutorialStep step) {
		boolean result;
		if (!Tutorial.tutorialStarted || Config.TUTORIAL_STEP.get() < step.ordinal()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public static boolean beforeTutorialStep(TutorialStep step) {
		boolean result;
		if (!Tutorial.tutorialStarted || Config.TUTORIAL_STEP.get() >= step.ordinal()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	public static boolean beforeOrOnTutorialStep(TutorialStep step) {
		boolean result;
		if (!Tutorial.tutorialStarted || Config.TUTORIAL_STEP.get() > step.ordinal()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * The started flag is set before saveStartedToConfig because that method copies the in-memory
	 * value. The step becomes INTRO (1), every help counter is armed to 1 and all three first-time
	 * image sequences are re-enabled.
	 */
	public static void startTutorial() {
		Tutorial.setStarted(true);
		Tutorial.saveStartedToConfig();
		Tutorial.setTutorialStep(TutorialStep.TUTORIAL_INTRO);
		Tutorial.setHelpOn();
		Config.TUTORIAL_FIRST_TIME_MAP.put(true);
		Config.TUTORIAL_SECOND_TIME_MAP.put(true);
		Config.TUTORIAL_FIRST_TIME_VENUE.put(true);
	}

	/**
	 * Stores FINISH (7) and clears the started flag, which makes every range query return false;
	 * help counters are left as they are.
	 */
	public static void endTutorial() {
		Tutorial.setTutorialStep(TutorialStep.TUTORIAL_FINISH);
		Tutorial.setStarted(false);
		Tutorial.saveStartedToConfig();
	}

	public static void setHelpOn() {
		for (TutorialHelp item : TutorialHelp.values()) {
			item.setConfig(1);
		}
	}

	/**
	 * Zeroing the counters keeps unforced help silent from then on, since show only increments
	 * nonzero counts.
	 */
	public static void setHelpOff() {
		for (TutorialHelp item : TutorialHelp.values()) {
			item.clearConfig();
		}
		Config.TUTORIAL_FIRST_TIME_MAP.put(false);
		Config.TUTORIAL_SECOND_TIME_MAP.put(false);
		Config.TUTORIAL_FIRST_TIME_VENUE.put(false);
	}

	public static void enableTutorial(boolean enable) {
		Tutorial.tutorialEnabled = enable;
	}

	public static void enableTutorialHelp(boolean enable) {
		Tutorial.tutorialHelpEnabled = enable;
	}

	/**
	 * Eight constants minus the two built without dialog text gives 6.
	 */
	public static int getCount() {
		return TutorialStep.values().length - 2;
	}

	/**
	 * Returns the raw stored ordinal, so INTRO reads as 1 and FINISH as 7.
	 */
	public static int getDisplayStep() {
		return Config.TUTORIAL_STEP.get();
	}

	public static boolean shouldShowFirstTimeMap() {
		return Config.TUTORIAL_FIRST_TIME_MAP.get();
	}

	/**
	 * The flag is cleared before posting, so repeat calls during the 100 ms delay return false and
	 * never post the sequence twice. The fragment switch and tab hiding run later on the UI
	 * thread.
	 */
	public static boolean showFirstTimeMap() {
		boolean result;
		if (Config.TUTORIAL_FIRST_TIME_MAP.get()) {
			Config.TUTORIAL_FIRST_TIME_MAP.put(false);
			final List<String> images = new ArrayList<String>();
			images.add("tutorial/map_nuf_w_bg.jpg");
			images.add("tutorial/map_nuf_3.jpg");
			MainThreadUtil.postDelayedOnUiThread(new Runnable() {
				@Override
				public void run() {
					MobApplication.get().getTabManager().switchFragment(ImageSequenceFragment.create(images), true, true);
					MobApplication.get().getTabManager().hideTabs();
				}
			}, 100);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Due only after the first-venue sequence has been consumed; showSecondTimeMap checks just its
	 * own flag, so callers rely on this method to enforce that order.
	 */
	public static boolean shouldShowSecondTimeMap() {
		return Config.TUTORIAL_SECOND_TIME_MAP.get() && !Config.TUTORIAL_FIRST_TIME_VENUE.get();
	}

	public static boolean showSecondTimeMap() {
		boolean result;
		if (Config.TUTORIAL_SECOND_TIME_MAP.get()) {
			Config.TUTORIAL_SECOND_TIME_MAP.put(false);
			final List<String> images = new ArrayList<String>();
			images.add("tutorial/map_nuf_4.jpg");
			MainThreadUtil.postDelayedOnUiThread(new Runnable() {
				@Override
				public void run() {
					MobApplication.get().getTabManager().switchFragment(ImageSequenceFragment.create(images), true, true);
					MobApplication.get().getTabManager().hideTabs();
				}
			}, 100);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Follows the same consume-then-post pattern as the map sequences, but leaves the tabs
	 * visible.
	 */
	public static boolean showFirstTimeVenue() {
		boolean result;
		if (Config.TUTORIAL_FIRST_TIME_VENUE.get()) {
			Config.TUTORIAL_FIRST_TIME_VENUE.put(false);
			final List<String> images = new ArrayList<String>();
			images.add("tutorial/venue_nuf_2.jpg");
			MainThreadUtil.postDelayedOnUiThread(new Runnable() {
				@Override
				public void run() {
					MobApplication.get().getTabManager().switchFragment(ImageSequenceFragment.create(images), true, true);
				}
			}, 100);
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Adds the offset to the stored ordinal and returns null outside 0 to 7. With a stored 6,
	 * offset 1 gives TUTORIAL_FINISH and offset 2 gives null.
	 */
	public static TutorialStep getTutorialStep(int offset) {
		return (TutorialStep.values().length > Config.TUTORIAL_STEP.get() + offset && Config.TUTORIAL_STEP.get() + offset >= 0) ? TutorialStep
				.values()[Config.TUTORIAL_STEP.get() + offset] : null;
	}

	/**
	 * The public overloads fix advance to true or false and fill absent listeners with null before
	 * reaching the five-argument handleTutorial.
	 */
	public static boolean handleAndAdvanceToTutorialStep(Context context, TutorialStep step) {
		return Tutorial.handleTutorial(context, step, true);
	}

	public static boolean handleTutorialIfOnStep(Context context, TutorialStep step) {
		return Tutorial.handleTutorial(context, step, false);
	}

	public static boolean handleAndAdvanceToTutorialStep(Context context, TutorialStep step, OnTutorialListener listener) {
		return Tutorial.handleTutorial(context, step, true, listener);
	}

	public static boolean handleTutorialIfOnStep(Context context, TutorialStep step, OnTutorialListener listener) {
		return Tutorial.handleTutorial(context, step, false, listener);
	}

	public static boolean handleAndAdvanceToTutorialStep(Context context, TutorialStep step, OnTutorialListener listener,
			OnTutorialListener cancelListener) {
		return Tutorial.handleTutorial(context, step, true, listener, cancelListener);
	}

	public static boolean handleTutorialIfOnStep(Context context, TutorialStep step, OnTutorialListener listener,
			OnTutorialListener cancelListener) {
		return Tutorial.handleTutorial(context, step, false, listener, cancelListener);
	}

	private static boolean handleTutorial(Context context, TutorialStep step, boolean advance) {
		return Tutorial.handleTutorial(context, step, advance, null);
	}

	private static boolean handleTutorial(Context context, TutorialStep step, boolean advance, OnTutorialListener listener) {
		return Tutorial.handleTutorial(context, step, advance, listener, null);
	}

	/**
	 * Accepts a step exactly one past the stored one, storing it first when advance is true, or a
	 * step equal to the stored one; anything else returns false with no side effects. With a
	 * stored 2: advancing to LANDMARK (3) stores 3 and shows it, advancing to VENUE (4) returns
	 * false, and IfOnStep with CHARACTER_CREATED (2) shows it again.
	 */
	private static boolean handleTutorial(Context context, TutorialStep step, boolean advance, OnTutorialListener listener,
			OnTutorialListener cancelListener) {
		boolean result;

		if (!Tutorial.tutorialStarted) {
			result = false;
		} else {
			if (advance && Config.TUTORIAL_STEP.get() + 1 == step.ordinal()) {
				Tutorial.setTutorialStep(step);
			} else {
				if (Config.TUTORIAL_STEP.get() != step.ordinal()) {
					result = false;
					return result;
				}
			}

			// Returns true even when the dialog is only queued, so true means the step was
			// accepted, not that it was shown.
			if (Tutorial.tutorialEnabled) {
				Tutorial.displayTutorialDialog(context, step, listener, cancelListener);
			} else {
				Tutorial.queueTutorialStep(step, listener, cancelListener);
			}
			result = true;
		}
		return result;
	}

	public static boolean forceTutorialHelp(Context context, TutorialHelp help, OnTutorialListener listener,
			OnTutorialListener cancelListener) {
		return Tutorial.handleTutorialHelp(context, help, listener, true, cancelListener);
	}

	public static boolean forceTutorialHelp(Context context, TutorialHelp help, OnTutorialListener listener) {
		return Tutorial.handleTutorialHelp(context, help, listener, true, null);
	}

	public static boolean forceTutorialHelp(Context context, TutorialHelp help) {
		return Tutorial.handleTutorialHelp(context, help, null, true, null);
	}

	public static boolean handleTutorialHelp(Context context, TutorialHelp help, OnTutorialListener listener, OnTutorialListener cancelListener) {
		return Tutorial.handleTutorialHelp(context, help, listener, false, cancelListener);
	}

	public static boolean handleTutorialHelp(Context context, TutorialHelp help, OnTutorialListener listener) {
		return Tutorial.handleTutorialHelp(context, help, listener, false, null);
	}

	public static boolean handleTutorialHelp(Context context, TutorialHelp help) {
		return Tutorial.handleTutorialHelp(context, help, null, false, null);
	}

	/**
	 * Forced requests bypass both this global switch and TutorialHelp's threshold, while unforced
	 * ones must pass both. Nothing is queued here, so a rejected request is simply dropped.
	 */
	private static boolean handleTutorialHelp(Context context, TutorialHelp help, OnTutorialListener listener, boolean force, OnTutorialListener cancelListener) {
		boolean result;
		if (!Tutorial.tutorialHelpEnabled && !force) {
			result = false;
		} else {
			result = Tutorial.displayTutorialHelpDialog(context, help, listener, force, cancelListener);
		}
		return result;
	}

	/**
	 * Requires an exact match on the stored ordinal and returns false while the tutorial is not
	 * started.
	 */
	public static boolean onTutorialStep(TutorialStep step) {
		boolean result;
		if (!Tutorial.tutorialStarted || Config.TUTORIAL_STEP.get() != step.ordinal()) {
			result = false;
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * Queued step dialogs are all shown directly, whatever tutorialEnabled says, and then cleared.
	 * Queued help is shown only when beforeTutorialStep(FINISH) is false, meaning the tutorial is
	 * not started or the stored step is at least 7; otherwise it stays queued. Replayed help gets
	 * no cancel listener.
	 */
	public static void processPendingTutorials(Context context) {
		for (TutorialItem item : tutorialItems) {
			Tutorial.displayTutorialDialog(context, item.step, item.listener, item.cancelListener);
		}
		tutorialItems.clear();
		if (!beforeTutorialStep(TutorialStep.TUTORIAL_FINISH)) {
			for (TutorialHelpItem helpItem : tutorialHelpItems) {
				Tutorial.displayTutorialHelpDialog(context, helpItem.help, helpItem.listener, helpItem.force, null);
			}
			tutorialHelpItems.clear();
		}
	}

	public static void saveStartedToConfig() {
		Config.TUTORIAL_STARTED.put(tutorialStarted);
	}

	public static void setStarted(Boolean started) {
		Tutorial.tutorialStarted = started;
	}

	/**
	 * Writes the ordinal with no range or order check; advanceTutorial and handleTutorial are
	 * where the one-step rule is applied.
	 */
	public static void setTutorialStep(TutorialStep step) {
		Config.TUTORIAL_STEP.put(step.ordinal());
	}

	public static void showCancelTutorialDialog(final Context context, final OnTutorialListener listener) {
		showCancelTutorialDialog(context, listener, null);
	}

	/**
	 * Both buttons get listeners from the same factory, and the button id passed to onClick picks
	 * the branch.
	 */
	public static void showCancelTutorialDialog(final Context context, final OnTutorialListener listener, final OnTutorialListener onCancelListener) {
		new CustomDialog.Builder(context).setTitle("Tutorial").setMessage("Are you sure you want to end the tutorial?")
				.setPositiveButton("Ok", getDialogListener(context, listener, onCancelListener))
				.setNegativeButton("Cancel", getDialogListener(context, listener, onCancelListener)).create().show();
	}

	private static void displayTutorialDialog(final Context context, TutorialStep step, OnTutorialListener listener,
			OnTutorialListener cancelListener) {
		step.show(context, listener, cancelListener);
	}

	private static boolean displayTutorialHelpDialog(Context context, TutorialHelp help, OnTutorialListener listener,
			boolean force, OnTutorialListener cancelListener) {
		return help.show(force, context, listener, cancelListener);
	}

	private static DialogInterface.OnClickListener getDialogListener(final Context context, final OnTutorialListener listener,
			final OnTutorialListener onCancelListener) {
		return new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface confirmDialog, int which) {
				confirmDialog.dismiss();
				switch (which) {
					// Declining the cancel re-runs the current step with advance true. Since
					// stored+1 never equals the current ordinal, the equality check passes and the
					// current dialog is shown or queued again. getTutorialStep(0) must return a
					// step here, because null would fail on ordinal().
					case DialogInterface.BUTTON_NEGATIVE:
						if (listener == null) {
							handleTutorial(context, getTutorialStep(0), true);
						} else {
							handleTutorial(context, getTutorialStep(0), true, listener);
						}
						break;

					case DialogInterface.BUTTON_POSITIVE:
						confirmDialog.dismiss();

						// The tutorial ends locally before the server request, so the app stops
						// treating the player as in the tutorial even if no response arrives. The
						// response handler ends it again and pops the tutorial fragment.
						Tutorial.setHelpOff();
						// Skip tutorial
						endTutorial();

						MobApplication.get().getCrimeApi().finishTutorial(
								new CrimeApiProtos.FinishTutorialRequest(),
								new ResponseListener<CrimeApiProtos.FinishTutorialRequest, CrimeApiProtos.FinishTutorialResponse>() {
									@Override
									public void onResponse(CrimeApiProtos.FinishTutorialRequest request, CrimeApiProtos.FinishTutorialResponse response) {
										Tutorial.endTutorial();
										// Remove the tutorial fragment from the
										// tab.
										MobApplication.get().getTabManager().popFragment();
									}
								}, null)
								.withProgressDialog(context, "Finishing Tutorial");
						// Fires immediately rather than after the server response.
						if (onCancelListener != null) {
							onCancelListener.onTutorialFinish();
						}
						break;
				}
			}
		};
	}

	private static void queueTutorialHelp(TutorialHelp help, OnTutorialListener listener, boolean force) {
		tutorialHelpItems.add(new TutorialHelpItem(help, listener, force));
	}

	private static void queueTutorialStep(TutorialStep step, OnTutorialListener listener, OnTutorialListener cancelListener) {
		tutorialItems.add(new TutorialItem(step, listener, cancelListener));
	}

	/**
	 * Instance method: stored values of 8 or more are out of range and return false, and otherwise
	 * the started flag decides.
	 */
	public boolean isTutorialMode() {
		boolean result;
		if (Config.TUTORIAL_STEP.get() >= TutorialStep.values().length) {
			result = false;
		} else {
			result = tutorialStarted;
		}
		return result;
	}

	public static boolean isStarted() {
		return tutorialStarted;
	}

	public static boolean hasTutorialGifts() {
		return false;
	}

	/**
	 * Returns null rather than an empty list, so callers must handle null.
	 */
	public static List<CrimeApiProtos.GiftConsumableProto> getTutorialGifts() {
		return null;
	}

	// Server tutorial steps that count as a tutorial in progress.
	public static boolean getStarted(CrimeApiProtos.AvatarProto avatar) {
		// Returns false when the avatar carries no server step; otherwise it is true for every
		// value from 2 through 10 inclusive and false for anything else.
		return avatar.hasServerTutorialStep()
				&& (avatar.getServerTutorialStep() == 2 || avatar.getServerTutorialStep() == 4 || avatar.getServerTutorialStep() == 3 || avatar.getServerTutorialStep() == 5
				|| avatar.getServerTutorialStep() == 6
				|| avatar.getServerTutorialStep() == 10
				|| avatar.getServerTutorialStep() == 7
				|| avatar.getServerTutorialStep() == 8
				|| avatar.getServerTutorialStep() == 9
		);
	}

	/**
	 * Drops both queues without showing anything, unlike processPendingTutorials.
	 */
	public static void clearPendingTutorials() {
		tutorialItems.clear();
		tutorialHelpItems.clear();
	}
}
