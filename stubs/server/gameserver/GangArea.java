/*
 * Part of the game-server stand-in: gangs. A player who meets the level and reputation
 * requirements (sent to the client as config options) pays the cash cost to start a gang and leads
 * it; he invites friends into its three member slots, revokes invites, kicks members or disbands it,
 * and only he may. Invited players accept or reject; members leave. Each gang keeps a message board.
 * A gang's rep is the reputation of its leader and members together; a gang's leaderboard position
 * ranks gangs by it.
 */
package gameserver;

import static gameserver.World.alert;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateGangRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateGangResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.DisbandGangRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.DisbandGangResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangAcceptInviteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangAcceptInviteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangBootSubordinateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangCreationDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangCreationDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangGetMessagesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangGetMessagesResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangInviteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangInviteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangLeaveRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangMemberLeftResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangMemberProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangMessageProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangPostMessageRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangPostMessageResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangRejectInviteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangRejectInviteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangRevokeInviteRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangRevokeInviteResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetGangInvitesRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetGangInvitesResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GangArea {
    /** A gang has this many member slots besides its leader. */
    static final int SLOTS = 3;
    /** Each member adds this much to the gang's equipment bonus (a fraction). */
    static final float BONUS_PER_MEMBER = 0.05f;
    /** The gang kinds the client colours: red and blue. */
    static final int RED = 1, BLUE = 4;

    /** One gang: its leader, members and invited players (avatar ids) and its messages. */
    public static final class Gang {
        public final int id, kind, leaderId;
        public final String name, iconPath;
        public final List<Integer> members = new ArrayList<>();
        public final List<Integer> invited = new ArrayList<>();
        /** Oldest first; each timestamp is later than the one before. */
        public final List<GangMessageProto> messages = new ArrayList<>();

        Gang(int id, int kind, int leaderId, String name, String iconPath) {
            this.id = id;
            this.kind = kind;
            this.leaderId = leaderId;
            this.name = name;
            this.iconPath = iconPath;
        }
    }

    /** The gangs by id. */
    public final Map<Integer, Gang> gangs = new LinkedHashMap<>();
    private final World world;
    private int nextId = 1;

    GangArea(GameServer server) {
        world = server.world;
        world.options.put("start_gang_level_requirement", 5);
        world.options.put("start_gang_rep_requirement", 50);
        world.options.put("start_gang_cash_cost", 10000);
        server.page("/gang_leaderboard", "<html><body><h2>Gang Leaderboard</h2>"
                + "<p>Gangs rank by gang rep, the reputation of the boss and his crew together.</p></body></html>");
        server.page("/web/gang_reputation_popup", "<html><body><h2>Gang Rep</h2>"
                + "<p>Your gang's rep is the reputation of the boss and every member added up.</p></body></html>");
        server.page("/web/gang_reputation_bonus_popup", "<html><body><h2>Equipment Bonus</h2>"
                + "<p>Every member of your gang makes the whole gang's gear a little stronger.</p></body></html>");

        server.<GangDataRequest>on("gang/get_gang", call -> {
            World.Account me = call.account();
            GangDataResponse response = new GangDataResponse().setNumInvites(invitesTo(me.userId).size());
            Gang gang = gangOf(me.userId);
            if (gang == null) return response;
            int unread = 0;
            for (GangMessageProto m : gang.messages) {
                if (m.getTimestamp() > call.request.getLastCheckedMessageTime()) unread++;
            }
            return response.setGang(proto(gang)).setNumUnreadMessages(unread);
        });
        server.<GangCreationDataRequest>on("gang/gang_creation_data", call -> {
            int kind = kindFor(call.account());
            return new GangCreationDataResponse().setKind(kind).setIconPath(icon(kind))
                    .setDescription(kind == RED
                            ? "Your gang will run with the Reds. Name it and the streets will know it."
                            : "Your gang will run with the Blues. Name it and the streets will know it.");
        });
        server.<CreateGangRequest>on("gang/create_gang", call -> {
            World.Account me = call.account();
            CreateGangResponse response = new CreateGangResponse().setAvatar(me.avatar);
            AlertDialogProto refusal = createRefusal(me, call.request.getName());
            if (refusal != null) return response.setSuccess(false).setAlert(refusal);
            me.stats().setCash(me.stats().getCash() - (Integer) world.options.get("start_gang_cash_cost"));
            Gang gang = create(me, call.request.getName().trim(), call.request.getIconPath());
            return response.setSuccess(true).setAlert(alert("Gang Started!",
                    gang.name + " is on the streets. Tap an empty slot to recruit your friends."));
        });
        server.<GetGangInvitesRequest>on("gang/get_invites", call -> {
            GetGangInvitesResponse response = new GetGangInvitesResponse();
            for (Gang gang : invitesTo(call.account().userId)) response.addInvites(basic(gang));
            return response;
        });
        server.<GangAcceptInviteRequest>on("gang/accept_invite", call -> {
            World.Account me = call.account();
            Gang gang = gangs.get(call.request.getGangId());
            GangAcceptInviteResponse response = new GangAcceptInviteResponse().setAvatar(me.avatar);
            if (gang == null || !gang.invited.contains(me.userId)) {
                return response.setAlert(alert("Invite Gone", "That invitation no longer stands."));
            }
            if (gangOf(me.userId) != null) return response.setAlert(alert("Hold Up!", "You're already in a gang."));
            if (gang.members.size() >= SLOTS) return response.setAlert(alert("Gang Full", gang.name + " has no room left."));
            join(gang, me.userId);
            return response.setAlert(alert("Welcome to " + gang.name + "!", "You're running with "
                    + name(gang.leaderId) + " now."));
        });
        server.<GangRejectInviteRequest>on("gang/reject_invite", call -> {
            World.Account me = call.account();
            Gang gang = gangs.get(call.request.getGangId());
            if (gang != null) gang.invited.remove((Integer) me.userId);
            GangRejectInviteResponse response = new GangRejectInviteResponse().setAvatar(me.avatar);
            for (Gang g : invitesTo(me.userId)) response.addInvites(basic(g));
            return response;
        });
        server.<GangInviteRequest>on("gang/invite", call -> {
            World.Account me = call.account();
            GangInviteResponse response = new GangInviteResponse().setSuccess(false);
            Gang gang = led(me);
            if (gang == null) return response.setAlert(notBoss());
            int id = call.request.getAvatarId();
            World.Account friend = world.account(id);
            if (friend == null || !world.state(SafehouseArea.class).friendsOf(me.userId).contains(id)) {
                return response.setAlert(alert("Friends Only", "You can only recruit your friends."));
            }
            if (gangOf(id) != null) return response.setAlert(alert("Taken", friend.avatar.getName() + " is already in a gang."));
            if (gang.invited.contains(id)) return response.setAlert(alert("Already Invited", friend.avatar.getName() + " has an invite already."));
            if (gang.members.size() + gang.invited.size() >= SLOTS) {
                return response.setAlert(alert("No Room", "Every slot of your gang is taken."));
            }
            gang.invited.add(id);
            for (int invitedId : gang.invited) response.addInvites(member(invitedId));
            return response.setSuccess(true).setAlert(alert("Invite Sent", friend.avatar.getName() + " was invited to join " + gang.name + "."));
        });
        server.<GangRevokeInviteRequest>on("gang/revoke_invite", call -> {
            Gang gang = led(call.account());
            GangRevokeInviteResponse response = new GangRevokeInviteResponse().setSuccess(false);
            if (gang == null) return response.setAlert(notBoss());
            if (!gang.invited.remove((Integer) call.request.getAvatarId())) {
                return response.setAlert(alert("Not Invited", "That player has no invite to revoke."));
            }
            return response.setSuccess(true);
        });
        server.<GangBootSubordinateRequest>on("gang/boot_subordinate_from_gang", call -> {
            Gang gang = led(call.account());
            GangMemberLeftResponse response = new GangMemberLeftResponse();
            if (gang == null) return response.setAlert(notBoss());
            int id = call.request.getAvatarToBootId();
            if (!gang.members.contains(id)) return response.setAlert(alert("Not a Member", "That player is not in your gang."));
            leave(gang, id);
            return response.setGang(proto(gang)).setAlert(alert("Kicked Out", name(id) + " is out of " + gang.name + "."));
        });
        server.<DisbandGangRequest>on("gang/disband_gang", call -> {
            World.Account me = call.account();
            Gang gang = led(me);
            DisbandGangResponse response = new DisbandGangResponse().setAvatar(me.avatar);
            if (gang == null) return response.setSuccess(false).setAlert(notBoss());
            disband(gang);
            return response.setSuccess(true).setAlert(alert("Gang Disbanded", gang.name + " is no more."));
        });
        server.<GangLeaveRequest>on("gang/leave_gang", call -> {
            World.Account me = call.account();
            Gang gang = gangOf(me.userId);
            GangMemberLeftResponse response = new GangMemberLeftResponse().setAvatar(me.avatar);
            if (gang == null) return response.setAlert(alert("No Gang", "You're not in a gang."));
            if (gang.leaderId == me.userId) {
                return response.setAlert(alert("Hold Up!", "A boss doesn't walk out on his gang. Disband it instead."));
            }
            leave(gang, me.userId);
            return response.setAlert(alert("Gone Solo", "You left " + gang.name + "."));
        });
        server.<GangGetMessagesRequest>on("gang/get_messages", call -> {
            Gang gang = gangOf(call.account().userId);
            GangGetMessagesResponse response = new GangGetMessagesResponse();
            if (gang == null) return response.setAlert(alert("No Gang", "You're not in a gang."));
            for (GangMessageProto m : gang.messages) response.addMessages(m);
            return response;
        });
        server.<GangPostMessageRequest>on("gang/post_message", call -> {
            World.Account me = call.account();
            Gang gang = gangOf(me.userId);
            GangPostMessageResponse response = new GangPostMessageResponse();
            if (gang == null) return response.setAlert(alert("No Gang", "You're not in a gang."));
            post(gang, me, call.request.getMessage());
            for (GangMessageProto m : gang.messages) response.addMessages(m);
            return response;
        });
        // The recruit list: the player's friends.
    }

    /** Why a player may not start a gang with that name, or null when he may. */
    private AlertDialogProto createRefusal(World.Account me, String name) {
        if (gangOf(me.userId) != null) return alert("Hold Up!", "You're already in a gang.");
        if (me.stats().getLevel() < (Integer) world.options.get("start_gang_level_requirement")
                || me.stats().getReputation() < (Integer) world.options.get("start_gang_rep_requirement")) {
            return alert("Not Yet", "You need level " + world.options.get("start_gang_level_requirement") + " and "
                    + world.options.get("start_gang_rep_requirement") + " rep to start a gang.");
        }
        if (me.stats().getCash() < (Integer) world.options.get("start_gang_cash_cost")) {
            return alert("YOU DON'T GOT THE DOUGH!", "You don't have enough cash to start a gang.");
        }
        if (name.trim().isEmpty()) return alert("Hold On!", "Every gang needs a name.");
        for (Gang gang : gangs.values()) {
            if (gang.name.equalsIgnoreCase(name.trim())) return alert("Name Taken", "There's already a gang called " + gang.name + ".");
        }
        return null;
    }

    /** A new gang led by a player (no checks, no cost), of the kind his affiliation gives. */
    public Gang create(World.Account leader, String name, String iconPath) {
        int kind = kindFor(leader);
        Gang gang = new Gang(nextId++, kind, leader.userId, name, iconPath.isEmpty() ? icon(kind) : iconPath);
        gangs.put(gang.id, gang);
        for (Gang g : gangs.values()) g.invited.remove((Integer) leader.userId);
        refresh(gang);
        return gang;
    }

    /** A player takes a member slot; his other invitations lapse. */
    public void join(Gang gang, int id) {
        for (Gang g : gangs.values()) g.invited.remove((Integer) id);
        gang.members.add(id);
        refresh(gang);
    }

    /** A member leaves (or is kicked out of) a gang. */
    void leave(Gang gang, int id) {
        gang.members.remove((Integer) id);
        World.Account gone = world.account(id);
        gone.avatar.clearGangId();
        gone.stats().setGangRepBonus(0);
        refresh(gang);
    }

    void disband(Gang gang) {
        for (int id : new ArrayList<>(gang.members)) leave(gang, id);
        World.Account leader = world.account(gang.leaderId);
        leader.avatar.clearGangId();
        leader.stats().setGangRepBonus(0);
        gangs.remove(gang.id);
    }

    /** Adds a message to a gang's board, stamped later than every message before it (ms). */
    public GangMessageProto post(Gang gang, World.Account from, String text) {
        long time = System.currentTimeMillis();
        if (!gang.messages.isEmpty()) time = Math.max(time, gang.messages.get(gang.messages.size() - 1).getTimestamp() + 1);
        GangMessageProto message = new GangMessageProto().setName(from.avatar.getName()).setMessage(text)
                .setIconPath(from.avatar.getIconPath()).setTimestamp(time);
        gang.messages.add(message);
        return message;
    }

    /** The gang a player leads or belongs to, or null. */
    public Gang gangOf(int id) {
        for (Gang gang : gangs.values()) {
            if (gang.leaderId == id || gang.members.contains(id)) return gang;
        }
        return null;
    }

    /** The gangs that invited a player, oldest first. */
    public List<Gang> invitesTo(int id) {
        List<Gang> found = new ArrayList<>();
        for (Gang gang : gangs.values()) if (gang.invited.contains(id)) found.add(gang);
        return found;
    }

    /** What a player card shows of a player's gang, or null. */
    GangBasicProto basicOf(int id) {
        Gang gang = gangOf(id);
        return gang == null ? null : basic(gang);
    }

    /** The leader and members together. */
    int rep(Gang gang) {
        int rep = world.account(gang.leaderId).stats().getReputation();
        for (int id : gang.members) rep += world.account(id).stats().getReputation();
        return rep;
    }

    /** 1 for the gang with the most rep; ties go to the older gang. */
    int position(Gang gang) {
        int position = 1;
        for (Gang other : gangs.values()) {
            if (rep(other) > rep(gang) || rep(other) == rep(gang) && other.id < gang.id) position++;
        }
        return position;
    }

    /** Every avatar of the gang carries its id and the bonus its size gives. */
    private void refresh(Gang gang) {
        List<Integer> all = new ArrayList<>(gang.members);
        all.add(gang.leaderId);
        for (int id : all) {
            World.Account a = world.account(id);
            a.avatar.setGangId(gang.id);
            a.stats().setGangRepBonus(BONUS_PER_MEMBER * gang.members.size());
        }
    }

    private Gang led(World.Account me) {
        Gang gang = gangOf(me.userId);
        return gang != null && gang.leaderId == me.userId ? gang : null;
    }

    GangProto proto(Gang gang) {
        GangProto proto = new GangProto().setId(gang.id).setName(gang.name).setIconPath(gang.iconPath)
                .setKindId(gang.kind).setLeader(member(gang.leaderId)).setGangRep(rep(gang))
                .setLeaderboardPos(position(gang));
        for (int id : gang.members) proto.addSubordinates(member(id));
        for (int id : gang.invited) proto.addInvited(member(id));
        return proto;
    }

    private static GangBasicProto basic(Gang gang) {
        return new GangBasicProto().setId(gang.id).setName(gang.name).setIconPath(gang.iconPath);
    }

    private GangMemberProto member(int id) {
        AvatarProto avatar = world.account(id).avatar;
        return new GangMemberProto().setId(id).setName(avatar.getName()).setIconPath(avatar.getIconPath());
    }

    private String name(int id) {
        return world.account(id).avatar.getName();
    }

    /** Odd players run with the Reds, even ones with the Blues. */
    private static int kindFor(World.Account account) {
        return account.userId % 2 == 1 ? RED : BLUE;
    }

    private static String icon(int kind) {
        return kind == RED ? "gangs/icons/red_gang.png" : "gangs/icons/blue_gang.png";
    }

    private static AlertDialogProto notBoss() {
        return alert("Not the Boss", "Only the boss of a gang can do that.");
    }
}
