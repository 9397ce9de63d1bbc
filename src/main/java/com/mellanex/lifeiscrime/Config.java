/*
 * Keeps the app's settings as typed preferences in one PreferenceFile, where each static field
 * binds a key to a default value and callers read or write it with get, put or remove.
 * updateConfigOptions applies a server-sent options message. It stores the static and API server
 * addresses, then compares the static data version and clears the application cache when it
 * differs. Finally it writes each generic named option into the same file under its own name, so
 * an option whose name equals one of the keys below lands on the entry that field reads.
 */
package com.mellanex.lifeiscrime;

import com.mellanex.lifeiscrime.api.CrimeApiProtos;
import com.mellanex.lifeiscrime.api.MobApiConfig;
import com.mellanex.roboticskit.util.PreferenceFile;
import com.mellanex.roboticskit.util.RobotLog;

public final class Config {
    /**
     * Single backing file shared by every field below and by the option loop in
     * updateConfigOptions; being private, only this class can bind new keys to it.
     */
    private static PreferenceFile preferences = new PreferenceFile( "red_robot" );

    // Installed version number
    public static PreferenceFile.Preference<Integer> INSTALLED_VERSION = preferences.value( "installed_version", 0 );

    // Install referrer information
    public static PreferenceFile.Preference<String> INSTALL_REFERRER = preferences.value( "install_referrer", (String) null );

    //--- Start Configurable Options ---//
    // The version number of data provide by static server.
    public static PreferenceFile.Preference<String> STATIC_DATA_VERSION = preferences.value( "static_data_version", "");

    /**
     * Defaults to true, unlike the other boolean flags here, which start false.
     */
    public static PreferenceFile.Preference<Boolean> USE_CRAPPY_BITMAP_DEPTH = preferences.value( "use_crappy_bitmap_depth", true );

    // Venue interaction distances
    public static PreferenceFile.Preference<Integer> VENUE_LOW_INTERACTION_DISTANCE = preferences.value("venue_low_interaction_distance", 100);
    /**
     * Distances rise from low to medium to max (100, 250, 500 by default), and each tier pairs
     * with the cost percent of the same name below.
     */
    public static PreferenceFile.Preference<Integer> VENUE_MED_INTERACTION_DISTANCE = preferences.value("venue_med_interaction_distance", 250);
    public static PreferenceFile.Preference<Integer> VENUE_INTERACTION_DISTANCE = preferences.value("venue_interaction_distance", 500);
    /**
     * Cost percents for the three distance tiers, growing with distance: 100, 150 and 250 by
     * default.
     */
    public static PreferenceFile.Preference<Integer> VENUE_LOW_INTERACTION_DISTANCE_COST_PERCENT = preferences.value("venue_low_interaction_cost", 100);
    public static PreferenceFile.Preference<Integer> VENUE_MED_INTERACTION_DISTANCE_COST_PERCENT = preferences.value("venue_med_interaction_cost", 150);
    public static PreferenceFile.Preference<Integer> VENUE_MAX_INTERACTION_DISTANCE_COST_PERCENT = preferences.value("venue_max_interaction_cost", 250);

    /**
     * Large default of 10000 compared with the venue distances above; a server option named
     * fight_reputation_radius replaces it.
     */
    public static PreferenceFile.Preference<Integer> FIGHT_REPUTATION_RADIUS = preferences.value("fight_reputation_radius", 10000);

    /**
     * All three gang-start requirements default to 0 until a server option with the same key
     * overwrites them.
     */
    public static PreferenceFile.Preference<Integer> START_GANG_LEVEL_REQUIREMENT = preferences.value("start_gang_level_requirement", 0);
    public static PreferenceFile.Preference<Integer> START_GANG_REP_REQUIREMENT = preferences.value("start_gang_rep_requirement", 0);
    public static PreferenceFile.Preference<Integer> START_GANG_CASH_COST = preferences.value("start_gang_cash_cost", 0);

    // Tutorial
    public static PreferenceFile.Preference<Integer> TUTORIAL_STEP = preferences.value("tutorial_step", 0);
    /**
     * Tutorial position is kept as an integer step plus a started flag, both persisted so they
     * survive restarts.
     */
    public static PreferenceFile.Preference<Boolean> TUTORIAL_STARTED = preferences.value("tutorial_started", false);

    //Tutorial help
    public static PreferenceFile.Preference<Boolean> TUTORIAL_FIRST_TIME_TUTORIAL = preferences.value("tutorial_first_tutorial", false);
    public static PreferenceFile.Preference<Boolean> TUTORIAL_FIRST_TIME_MAP = preferences.value("tutorial_first_map", false);
    public static PreferenceFile.Preference<Boolean> TUTORIAL_SECOND_TIME_MAP = preferences.value("tutorial_second_map", false);
    public static PreferenceFile.Preference<Boolean> TUTORIAL_FIRST_TIME_VENUE = preferences.value("tutorial_first_venue", false);
    /**
     * Integer help counters, all starting at 0; they are kept separately from the boolean
     * first-time flags above.
     */
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_CHARACTED_CREATED = preferences.value("tutorial_help_charcreated", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_WELCOME = preferences.value("tutorial_help_welcome", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_MISSION = preferences.value("tutorial_help_mission", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_SHOP = preferences.value("tutorial_help_shop", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_VENUE = preferences.value("tutorial_help_venue", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_NEWSFEED = preferences.value("tutorial_help_newsfeed", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_AVATAR = preferences.value("tutorial_help_avatar", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_FIGHT = preferences.value("tutorial_help_fight", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_STREETFIGHT = preferences.value("tutorial_help_streetfight", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_STREET = preferences.value("tutorial_help_street", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_STATS = preferences.value("tutorial_help_stats", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_CENTERONME = preferences.value("tutorial_help_centeronme", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_MAP = preferences.value("tutorial_help_map", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_PHONE = preferences.value("tutorial_help_phone", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_FIGHT_FINISH = preferences.value("tutorial_help_fight_finish", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_CONTRABAND = preferences.value("tutorial_help_contraband", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_BRIEFCASE = preferences.value("tutorial_help_briefcase", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_GIFTING = preferences.value("tutorial_help_gifting", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_ORGANIZATION = preferences.value("tutorial_help_org", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_ORGANIZATION_2 = preferences.value("tutorial_help_org2", 0);
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_REPUTATION = preferences.value("tutorial_help_rep", 0);

    /**
     * Help counter for street distance, kept apart from the other help entries but also defaulting
     * to 0.
     */
    public static PreferenceFile.Preference<Integer> TUTORIAL_HELP_STREET_DISTANCE = preferences.value("tutorial_help_street_distance", 0);

    /**
     * Both sharing flags default to on.
     */
    public static PreferenceFile.Preference<Boolean> SHARE_TO_TWITTER = preferences.value("share_to_twitter", true);
    public static PreferenceFile.Preference<Boolean> SHARE_TO_FACEBOOK = preferences.value("share_to_facebook", true);


    /**
     * Linked social account data; strings default to empty, while the Twitter id is a long
     * defaulting to 0.
     */
    public static PreferenceFile.Preference<String> FACEBOOK_ACCESS_TOKEN = preferences.value("facebook_access_token", ""); // token
    public static PreferenceFile.Preference<String> FACEBOOK_LABEL = preferences.value("facebook_label", "");
    public static PreferenceFile.Preference<String> FACEBOOK_ID = preferences.value("facebook_id", "");
    public static PreferenceFile.Preference<String> TWITTER_ACCESS_TOKEN = preferences.value("twitter_access_token", "");
    public static PreferenceFile.Preference<String> TWITTER_SECRET_TOKEN = preferences.value("twitter_secret_token", "");
    public static PreferenceFile.Preference<String> TWITTER_LABEL = preferences.value("twitter_label", "");
    public static PreferenceFile.Preference<Long> TWITTER_ID = preferences.value("twitter_id", 0L);
    public static PreferenceFile.Preference<String> EMAIL_ADDRESS = preferences.value("email_address", "");

    // Identity information:
    public static PreferenceFile.Preference<String> R2_ROBOTAG = preferences.value( "r2_robotag", "" );
    /**
     * Icon is stored three ways, by name, path and numeric id, each with its own empty or zero
     * default.
     */
    public static PreferenceFile.Preference<String> R2_ROBOICON_NAME = preferences.value( "r2_roboicon_name", "" );
    public static PreferenceFile.Preference<String> R2_ROBOICON_PATH = preferences.value( "r2_roboicon_path", "" );
    public static PreferenceFile.Preference<Integer> R2_ROBOICON_ID = preferences.value( "r2_roboicon_id", 0 );
    public static PreferenceFile.Preference<String> R2_PASSWORD = preferences.value( "r2_password", "" );
    public static PreferenceFile.Preference<Integer> R2_ACCOUNT_ID = preferences.value( "r2_account_id", 0 );

    // Identity wizard
    public static PreferenceFile.Preference<Boolean> R2_WIZARD_COMPLETED = preferences.value( "r2_wizard_complete", false );
    /**
     * Contacts access defaults to not allowed until set.
     */
    public static PreferenceFile.Preference<Boolean> R2_ALLOW_ACCESS_CONTACTS = preferences.value( "r2_access_contacts", false );

    // Market billing information:
    public static PreferenceFile.Preference<Boolean> MARKET_BILLING_SUPPORTED = preferences.value( "market_billing_supported", false );
    /**
     * Billing support and enablement are tracked as two separate flags, both off by default.
     */
    public static PreferenceFile.Preference<Boolean> MARKET_BILLING_ENABLED   = preferences.value( "market_billing_enabled", false );

    // New achievement info
    public static PreferenceFile.Preference<String> LAST_COMPLETED_ACHIEVEMENT_MESSAGE = preferences.value( "last_completed_achievement_message", "" );

    // Last known username and password
    public static PreferenceFile.Preference<String> USERNAME = preferences.value( "username", (String)null );
    /**
     * Username and password hash default to null rather than empty, so a missing login reads as
     * null; the user id defaults to 0.
     */
    public static PreferenceFile.Preference<Integer> USER_ID = preferences.value( "user_id", 0 );
    public static PreferenceFile.Preference<String> PASSWORD_HASH = preferences.value( "password", (String)null );
    public static PreferenceFile.Preference<String> PASSWORD_SALT = preferences.value( "password_salt", "1234567890" );
    public static PreferenceFile.Preference<String> DIP_SALT  = preferences.value("dip_salt", "YOUR_DIP_SALT");
    /**
     * Kept separately from USERNAME, so clearing the login does not clear this value unless it is
     * removed as well.
     */
    public static PreferenceFile.Preference<String> USERNAME_LAST_USED = preferences.value( "last_username", (String)null );

    public static PreferenceFile.Preference<Long> NOTIFICATION_CHECK_INTERVAL = preferences.value( "notification_check_interval", 1800000L /* 30 minutes */ );


    // Notifications
    public static PreferenceFile.Preference<Long> LAST_SHOP_VIEW_TIMESTAMP = preferences.value( "last_shop_view_timestamp", 0L);
    /**
     * Notification timestamps default to 0, and the counts of new shop items and unread messages
     * default to 0.
     */
    public static PreferenceFile.Preference<Long> LAST_MESSAGE_TIMESTAMP = preferences.value( "last_message_timestamp", 0L );
    public static PreferenceFile.Preference<Long> LAST_GANG_MESSAGE_TIMESTAMP = preferences.value( "last_gang_message_timestamp", 0L );
    public static PreferenceFile.Preference<Integer> NUM_NEW_SHOP_ITEMS = preferences.value( "num_new_shop_items", 0);
    public static PreferenceFile.Preference<Integer> NUM_UNREAD_MESSAGES = preferences.value( "num_unread_messages", 0);
    public static PreferenceFile.Preference<Long> LAST_NOTIFICATION_TIMESTAMP = preferences.value( "last_notification_time", 0L );

    /**
     * Empty until updateConfigOptions receives a static server address.
     */
    public static PreferenceFile.Preference<String> STATIC_SERVER_ADDRESS = preferences.value("static_server_address", "");

    /**
     * Fields that the message lacks leave the stored values unchanged; a null message does
     * nothing.
     */
    public static void updateConfigOptions(CrimeApiProtos.ConfigOptionsProto configOptions){
        if(configOptions != null){
            // The has-checks mean a message without a server address keeps the stored one instead
            // of overwriting it.
            if (configOptions.hasStaticServer()) {
                STATIC_SERVER_ADDRESS.put(configOptions.getStaticServer());
            }
            if (configOptions.hasApiServer()) {
                MobApiConfig.SERVER_ADDRESS.put(configOptions.getApiServer());
            }
            // Any difference in the version string, including a lower one, counts as a change and
            // triggers a cache clear.
            if(!Config.STATIC_DATA_VERSION.get().equals(configOptions.getStaticDataVersion())){
                RobotLog.e("Static data version changed from '%s' to '%s', clearing cache", Config.STATIC_DATA_VERSION.get(), configOptions.getStaticDataVersion());
                // The new version is stored only when the application instance exists. If it is
                // null the old version stays, so a later call finds the mismatch again and still
                // clears the cache.
                if(MobApplication.get() != null){
                    // The new version is stored before the cache is cleared.
                    STATIC_DATA_VERSION.put(configOptions.getStaticDataVersion());
                    MobApplication.get().clearCache();
                }
            }

            // Each option is written as the first typed value it carries, checked in order string,
            // bool, int, long. An option with none of them is skipped.
            for(CrimeApiProtos.ConfigOptionsProto.Option option : configOptions.getOptionList()){
                if (option.hasStringValue()) {
                    // The incoming value serves as both the binding default and the stored value,
                    // so the key is written whether or not it was bound before.
                    Config.preferences.value(option.getName(), option.getStringValue()).put(option.getStringValue());
                } else if (option.hasBoolValue()) {
                    Config.preferences.value(option.getName(), option.getBoolValue()).put(option.getBoolValue());
                } else if (option.hasIntValue()) {
                    Config.preferences.value(option.getName(), option.getIntValue()).put(option.getIntValue());
                } else if (option.hasLongValue()) {
                    Config.preferences.value(option.getName(), option.getLongValue()).put(option.getLongValue());
                }
            }
        }
    }
}
