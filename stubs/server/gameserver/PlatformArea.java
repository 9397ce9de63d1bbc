/*
 * Part of the game-server stand-in: the R2 platform (each player's R2 account with its robotag, icon,
 * password, e-mail and connected services; the icons to choose from), the friends list, finding
 * players by contact e-mail and sending them friend requests. Friendships and requests are the
 * safehouse's.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2AccountResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ContactsFindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ContactsFindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2EmailUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookSetupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FacebookSetupResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendListResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2GetEmailRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2GetEmailResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2PasswordUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2ProfileUpdateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconListRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconListResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RoboiconUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2RobotagUpdateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2SendFriendInvitesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterSetupRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2TwitterSetupResponse;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps R2 profile fields per player in records that of() creates empty on first use, and answers
 * the platform requests from them and the world's accounts. The constructor builds icons 1 to 4,
 * and a new record starts on icon 1. Robotag, password, e-mail and service links are stored as the
 * request gives them; update_roboicon alone rejects an id outside the table. update_email marks
 * any non-empty address verified, and contacts_find matches only verified addresses, ignoring case
 * after trimming the searched one. Invites go through SafehouseArea.request for each other known
 * R2 id and are counted, and get_friends lists the ids SafehouseArea.friendsOf returns.
 */
public final class PlatformArea {
    /** A player's R2 account; an empty string is an unset value. */
    public static final class R2Account {
        public String robotag = "", password = "", email = "";
        public boolean emailVerified;
        public int iconId = 1;
        public String facebookId = "", facebookName = "", twitterId = "", twitterName = "";
    }

    /** The icons a player may choose, by id. */
    public final Map<Integer, R2RoboiconProto> icons = new LinkedHashMap<>();
    /** R2 accounts by user id, made on first use. */
    public final Map<Integer, R2Account> r2 = new HashMap<>();

    PlatformArea(GameServer server) {
        String[] names = {"Robot", "Skull", "Crown", "Dice"};
        for (int i = 0; i < names.length; i++) {
            icons.put(i + 1, new R2RoboiconProto().setId(i + 1).setName(names[i])
                    .setIconPath("r2/icons/" + names[i].toLowerCase() + ".png"));
        }

        server.<R2AccountRequest>on("platform/get_r2account", call -> {
            World.Account account = call.account();
            R2Account a = of(account);
            R2AccountProto proto = new R2AccountProto().setId(account.r2Id).setRobotag(a.robotag)
                    .setIcon(new R2AccountProto.Icon().setId(a.iconId).setName(icons.get(a.iconId).getName())
                            .setIconPath(icons.get(a.iconId).getIconPath()));
            if (!a.email.isEmpty()) proto.setEmailAddress(a.email);
            if (!a.facebookId.isEmpty()) proto.setFacebookId(a.facebookId).setFacebookName(a.facebookName);
            if (!a.twitterId.isEmpty()) proto.setTwitterId(a.twitterId).setTwitterName(a.twitterName);
            return new R2AccountResponse().setLoggedIn(true).setAccount(proto);
        });
        server.<R2RobotagUpdateRequest>on("platform/update_robotag", call -> {
            of(call.account()).robotag = call.request.getRobotag();
            return updated(call.request.getRobotag());
        });
        server.<R2RoboiconListRequest>on("platform/get_roboicons", call -> {
            R2RoboiconListResponse response = new R2RoboiconListResponse();
            for (R2RoboiconProto icon : icons.values()) response.addIcons(icon);
            return response;
        });
        server.<R2RoboiconUpdateRequest>on("platform/update_roboicon", call -> {
            R2RoboiconProto icon = icons.get(call.request.getIconId());
            if (icon == null) {
                return new R2ProfileUpdateResponse().setSuccess(false)
                        .setAlert(new AlertDialogProto().setTitle("No Such Icon").setBody("Pick one of the icons shown."));
            }
            of(call.account()).iconId = icon.getId();
            return updated(icon.getName());
        });
        server.<R2PasswordUpdateRequest>on("platform/update_password", call -> {
            of(call.account()).password = call.request.getPassword();
            return updated("");
        });
        // Setting an address stands for its owner following the verification mail.
        server.<R2EmailUpdateRequest>on("platform/update_email", call -> {
            R2Account a = of(call.account());
            a.email = call.request.getEmailAddress();
            a.emailVerified = !a.email.isEmpty();
            return updated(a.email).setAlert(new AlertDialogProto().setIsAToast(true).setTitle("Email Updated")
                    .setBody("Your e-mail address is now " + a.email + "."));
        });
        server.<R2GetEmailRequest>on("platform/get_email", call -> {
            R2Account a = of(call.account());
            return new R2GetEmailResponse().setEmail(a.email).setEmailVerified(a.emailVerified);
        });
        server.<R2ContactsFindRequest>on("platform/contacts_find", call -> {
            World.Account me = call.account();
            R2ContactsFindResponse response = new R2ContactsFindResponse();
            for (String email : call.request.getEmailsList()) {
                World.Account found = byEmail(call.world, email);
                if (found != null && found != me) {
                    response.addFriends(new R2ContactsFindResponse.R2ContactsPair().setEmail(email)
                            .setR2Id(found.r2Id).setName(found.avatar.getName()));
                }
            }
            return response;
        });
        server.<R2SendFriendInvitesRequest>on("platform/send_friend_invites", call -> {
            World.Account me = call.account();
            SafehouseArea safehouse = call.world.state(SafehouseArea.class);
            int sent = 0;
            for (int r2Id : call.request.getIdsList()) {
                World.Account to = byR2Id(call.world, r2Id);
                if (to == null || to == me) continue;
                safehouse.request(me.userId, to.userId);
                sent++;
            }
            return new R2SendFriendInvitesResponse().setAlert(new AlertDialogProto().setIsAToast(true)
                    .setTitle("Requests Sent").setBody("You sent " + sent + " friend requests."));
        });
        server.<R2FriendListRequest>on("platform/get_friends", call -> {
            R2FriendListResponse response = new R2FriendListResponse();
            for (int id : call.world.state(SafehouseArea.class).friendsOf(call.account().userId)) {
                World.Account friend = call.world.account(id);
                response.addFriends(new R2AccountBasicProto().setId(id).setName(friend.avatar.getName())
                        .setIconPath(friend.avatar.getIconPath()).setLevel(friend.stats().getLevel())
                        .setRep(friend.stats().getReputation()));
            }
            return response;
        });
        // Connecting keeps the service's id and name; empty values unhook it.
        server.<R2FacebookSetupRequest>on("platform/facebook_setup_request", call -> {
            R2Account a = of(call.account());
            a.facebookId = call.request.getId();
            a.facebookName = call.request.getName();
            return new R2FacebookSetupResponse().setAlert(linkAlert("Facebook", a.facebookId));
        });
        server.<R2TwitterSetupRequest>on("platform/twitter_setup_request", call -> {
            R2Account a = of(call.account());
            a.twitterId = call.request.getId();
            a.twitterName = call.request.getName();
            return new R2TwitterSetupResponse().setAlert(linkAlert("Twitter", a.twitterId));
        });
    }

    /** The R2 account of a player. */
    public R2Account of(World.Account account) {
        return r2.computeIfAbsent(account.userId, id -> new R2Account());
    }

    private static AlertDialogProto linkAlert(String service, String id) {
        return new AlertDialogProto().setTitle(service)
                .setBody(id.isEmpty() ? service + " is no longer connected." : service + " is connected.");
    }

    private static R2ProfileUpdateResponse updated(String value) {
        return new R2ProfileUpdateResponse().setSuccess(true).setNewValue(value);
    }

    private World.Account byEmail(World world, String email) {
        for (World.Account a : world.accounts.values()) {
            R2Account r = r2.get(a.userId);
            if (r != null && r.emailVerified && r.email.equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    /** The player with this avatar name or robotag. */
    World.Account byName(World world, String name) {
        World.Account found = world.byAvatarName(name.trim());
        if (found != null) return found;
        for (World.Account a : world.accounts.values()) {
            R2Account r = r2.get(a.userId);
            if (r != null && r.robotag.equalsIgnoreCase(name.trim())) return a;
        }
        return null;
    }

    private static World.Account byR2Id(World world, int r2Id) {
        for (World.Account a : world.accounts.values()) if (a.r2Id == r2Id) return a;
        return null;
    }
}
