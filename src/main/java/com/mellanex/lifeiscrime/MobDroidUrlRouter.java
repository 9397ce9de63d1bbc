/*
 * Maps a URI's first path segment to a screen in MobDroidMainActivity. route gets the path
 * segments and compares the first one with each Route constant's prefix. A matching constant then
 * opens a popup, switches the fragment or selects a tab. Each Route receives the whole segment
 * list with the prefix still at index 0, so any argument such as an id or sub-page is read from
 * index 1. An empty path or an unknown prefix leads to no navigation.
 */
package com.mellanex.lifeiscrime;

import android.content.Intent;
import android.net.Uri;

import com.mellanex.lifeiscrime.fragments.AchievementsFragment;
import com.mellanex.lifeiscrime.fragments.AvatarCardFragment;
import com.mellanex.lifeiscrime.fragments.AvatarFragment;
import com.mellanex.lifeiscrime.fragments.DebugFragment;
import com.mellanex.lifeiscrime.fragments.GlobalLeaderboardFragment;
import com.mellanex.lifeiscrime.fragments.InventoryFragment;
import com.mellanex.lifeiscrime.fragments.MapFragment;
import com.mellanex.lifeiscrime.fragments.MissionFragment;
import com.mellanex.lifeiscrime.fragments.NewsFragment;
import com.mellanex.lifeiscrime.fragments.SafehouseFragment;
import com.mellanex.lifeiscrime.fragments.ShopFragment;
import com.mellanex.lifeiscrime.fragments.ShopListFragment;
import com.mellanex.lifeiscrime.fragments.VenueFragment;

import java.util.List;

public class MobDroidUrlRouter {
    public enum Route {
        DEBUG( "debug" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
                owner.popupFragment( DebugFragment.create() );
            }
        },
        LEADERBOARD( "leaderboard" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
                owner.switchFragment(GlobalLeaderboardFragment.create(), true);
            }
        },
        SESSION( "session" ) {
            // Does nothing here; MobDroidUrlActivity applies session URIs before forwarding them.
            public void route( MobDroidMainActivity owner, List<String> fragments ) { }
        },
        VENUE( "venues" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {

                int venueId;
                try {
                    // "venues/42" opens venue 42 and a bare "venues" opens venue 0. A non-numeric
                    // id such as "venues/abc" throws NumberFormatException, so the method returns
                    // with no navigation.
                    venueId = ( fragments.size() > 1 ) ? Integer.valueOf( fragments.get( 1 ) ) : 0;
                } catch ( NumberFormatException e ) {
                    return;
                }

                owner.switchFragment( VenueFragment.create( venueId ), true );

            }
        },
        AVATAR( "avatars" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {

        		int avatarId;
        		try {
        			// Same id parsing as VENUE: a missing id gives 0 and a bad id does nothing,
        			// but the card opens as a popup instead of replacing the fragment.
        			avatarId = (fragments.size() > 1) ? Integer.valueOf( fragments.get( 1 ) ) : 0;
        		} catch ( NumberFormatException e ) {
        			return;
        		}
        		owner.popupFragment( AvatarCardFragment.create(avatarId) );

            }
        },
        MISSION( "missions" )  {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
                owner.setCurrentTab(MissionFragment.class);
            }
        },
        PROFILE( "profile" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
            	// A known sub-page opens that screen. An unknown second segment falls through
            	// every branch and does nothing, while no second segment selects the profile tab.
            	if (fragments.size() > 1){
            		if ("safehouse".equals(fragments.get(1))){
            			owner.switchFragment(new SafehouseFragment(), true, true);
            		} else if ("inventory".equals(fragments.get(1))){
            			owner.switchFragment(InventoryFragment.create(), true);
            		} else if ("achievements".equals(fragments.get(1))){
            			owner.switchFragment(AchievementsFragment.create());
            		} else if ("gangs".equals(fragments.get(1))){
            			// Selects the avatar tab first, then switches to a fresh AvatarFragment
            			// created with 0.
            			owner.selectTab(AvatarFragment.class);
                		AvatarFragment avatarFragment = AvatarFragment.create(0);

                        owner.switchFragment(avatarFragment);

            		}
            	} else {
                	owner.setCurrentTab(AvatarFragment.class);
            	}
            }
        },
        MAP( "map" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
                owner.setCurrentTab( MapFragment.class );
            }
        },
        SHOP( "shop" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
            	// Only a second segment of "power_ups" opens the shop list; anything else, or
            	// nothing, selects the shop tab.
            	if (fragments.size() > 1 && "power_ups".equals(fragments.get(1))){

            		owner.switchFragment(ShopListFragment.create(), true);

            	} else {
            		owner.setCurrentTab(ShopFragment.class);
            	}
            }
        },
        NEWSFEED( "newsfeed" ) {
            public void route( MobDroidMainActivity owner, List<String> fragments ) {
                owner.setCurrentTab(NewsFragment.class);
            }
        };

        /**
         * Compared exactly with the first path segment; it must be unique among constants, since
         * route runs every constant that matches.
         */
        public final String prefix;

        Route( String prefix ) {
            this.prefix = prefix;
        }

        abstract public void route( MobDroidMainActivity owner, List<String> fragments );
    }

    /**
     * Routes on the intent's data URI.
     */
    static public void route( MobDroidMainActivity owner, Intent intent ) {
        route( owner, intent.getData() );
    }

    static public void route( MobDroidMainActivity owner, Uri uri ) {
        List<String> path = uri.getPathSegments();

        if ( path.isEmpty() ) {
            return;
        }

        String aspect = path.get( 0 );

        // The loop has no break, so every constant whose prefix equals the segment runs; with the
        // current unique prefixes that is at most one.
        for ( Route route : Route.values() ) {
            if ( route.prefix.equals( aspect ) ) {
                route.route( owner, path );
            }
        }
    }
}
