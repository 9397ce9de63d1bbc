/*
 * Entry activity for incoming VIEW URIs, which it forwards and then closes. A host of "twitter"
 * goes to TwitterActivity. Any other URI first has session paths applied: logout clears the stored
 * login, login stores the u and a query values, and a bare session path only resets auth details.
 * It then goes to MobDroidMainActivity, whose router treats session as a no-op, so this activity
 * is where session changes take effect.
 */
package com.mellanex.lifeiscrime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.lifeiscrime.util.VenueUtil;
import com.mellanex.roboticskit.activity.TwitterActivity;
import com.mellanex.roboticskit.util.RobotLog;

import java.util.List;

public class MobDroidUrlActivity extends Activity {
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        getIntent().getData().getScheme();
        String schemeTerritory = getIntent().getData().getHost();

        RobotLog.d( "MobDroidUrlActivity:onCreate " + getIntent().getData() );

        Intent intent = null;

        if ( schemeTerritory != null && "twitter".equals(schemeTerritory) ) {
            intent = new Intent( this, TwitterActivity.class );
        }
        else {
            Uri uri = getIntent().getData();

            List<String> path = uri.getPathSegments();

            // An empty path gives "", so none of the session branches match and the URI is
            // forwarded unchanged.
            String aspect = path.isEmpty() ? "" : path.get( 0 );

            // Logout removes the stored username, the last-used username and the password hash,
            // purges local venue info and turns tutorial help off before resetting auth details.
            if ( aspect.equals( "session" ) && path.size() > 1 && "logout".equals(path.get(1)) ) {
                Config.USERNAME.remove();
                Config.USERNAME_LAST_USED.remove();
                Config.PASSWORD_HASH.remove();

                VenueUtil.purgeLocalVenueInfo();

                Tutorial.setHelpOff();
                MobApiTransmission.setAuthDetails(-3, -3, "");
            }
            else if ( aspect.equals( "session" ) && path.size() > 1 && "login".equals(path.get(1)) ) {
                // Missing u or a query parameters store null values.
                Config.USERNAME.put( uri.getQueryParameter( "u" ) );
                Config.USERNAME_LAST_USED.put( uri.getQueryParameter( "u" ) );
                Config.PASSWORD_HASH.put( uri.getQueryParameter( "a" ) );

                MobApiTransmission.setAuthDetails(-4, -4, "");
            }
            else if ( aspect.equals( "session" ) && path.size() == 1 ) {
                MobApiTransmission.setAuthDetails(-5, -5, "");
            }

            intent = new Intent( this, MobDroidMainActivity.class );
        }

        // The original URI is passed on so the target can route on it.
        intent.setData( getIntent().getData() );
        intent.setAction( "android.intent.action.VIEW" );
        // The single-top flag lets an instance already at the top receive the intent instead of a
        // new instance being stacked.
        intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );

        startActivity( intent );

        // Finishing right away keeps this activity off the back stack.
        finish();
    }
}
