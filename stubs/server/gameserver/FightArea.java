/*
 * Part of the game-server stand-in: players and fights. Opponents near a point, player cards, the
 * reputation board, fights decided from the two avatars' stats (no chance: the same stats give the
 * same fight; a win comes with an alert to share it), and friend requests and unfriending, on
 * the requests and friendships the safehouse area keeps.
 */
package gameserver;

import static gameserver.World.alert;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FightRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FightResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GangBasicProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarCardRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarCardResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GlobalRepRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GlobalRepResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ItemProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NearbyOpponentsRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.NearbyOpponentsResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2FriendCreateResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2UnfriendRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.R2UnfriendResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.Shareable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FightArea {
    /** The weapon every avatar starts with (the fight screen shows each fighter's weapon). */
    public static final int FISTS = 9;
    /** A fight costs this much stamina. */
    static final int FIGHT_STAMINA = 1;
    /** Below this health a player is too hurt to start a fight. */
    static final int MIN_FIGHT_HEALTH = 20;
    /** Length of the reputation board. */
    static final int BOARD_SIZE = 25;

    private final World world;

    FightArea(GameServer server) {
        world = server.world;
        server.world.catalog.items.put(FISTS, new ItemProto().setId(FISTS).setName("Bare Fists").setKind(ItemProto.WEAPON)
                .setLevel(1).setPrice(0).setHidden(true).setIconPath("items/fists.png").setImageBase("items/" + FISTS)
                .setDescription("Your own two fists.").setStats(new ItemProto.Stats()));
        server.<NearbyOpponentsRequest>on("venue/nearby_opponents", call -> {
            World.Account me = call.account();
            NearbyOpponentsRequest request = call.request;
            NearbyOpponentsResponse response = new NearbyOpponentsResponse();
            for (World.Account a : call.world.accounts.values()) {
                if (a == me || a.avatar.getServerTutorialStep() != AvatarProto.FINISHED) continue;
                if (Math.abs(a.latitude - request.getLatitude()) <= request.getRadius()
                        && Math.abs(a.longitude - request.getLongitude()) <= request.getRadius()) {
                    response.addAvatars(basic(a.avatar));
                }
            }
            return response;
        });
        server.<GlobalRepRequest>on("venue/global_rep", call -> {
            call.account();
            List<World.Account> players = new ArrayList<>();
            for (World.Account a : call.world.accounts.values()) {
                if (a.avatar.getServerTutorialStep() == AvatarProto.FINISHED) players.add(a);
            }
            players.sort(Comparator.<World.Account>comparingInt(a -> -a.stats().getReputation())
                    .thenComparingInt(a -> -a.stats().getLevel()).thenComparingInt(a -> a.userId));
            GlobalRepResponse response = new GlobalRepResponse();
            for (World.Account a : players.subList(0, Math.min(BOARD_SIZE, players.size()))) {
                response.addAvatars(basic(a.avatar));
            }
            return response;
        });
        server.<GetAvatarCardRequest>on("avatar/get_avatar_card", call -> {
            World.Account me = call.account();
            World.Account other = call.world.account(call.request.getAvatarId());
            GetAvatarCardResponse response = new GetAvatarCardResponse();
            if (other == null) return response;
            GangBasicProto gang = call.world.state(GangArea.class).basicOf(other.userId);
            if (gang != null) response.setGang(gang);
            return response.setAvatar(other.avatar)
                    .setIsFriend(friendsOf(me.userId).contains(other.userId))
                    .setCanGift(call.world.state(SafehouseArea.class).canGift(me.userId, other.userId));
        });
        server.<R2FriendCreateRequest>on("platform/send_friend_request", call -> {
            World.Account me = call.account();
            World.Account other = call.request.hasId() ? call.world.account(call.request.getId())
                    : call.world.state(PlatformArea.class).byName(call.world, call.request.getName());
            if (other == null) {
                return new R2FriendCreateResponse().setAlert(alert("No Such Player", "Nobody goes by that name."));
            }
            String name = other.avatar.getName();
            if (other == me) {
                return new R2FriendCreateResponse().setAlert(alert("Hold Up!", "You can't befriend yourself!"));
            }
            if (friendsOf(me.userId).contains(other.userId)) {
                return new R2FriendCreateResponse().setAlert(alert("Already Friends", "You and " + name + " are already friends."));
            }
            call.world.state(SafehouseArea.class).request(me.userId, other.userId);
            return new R2FriendCreateResponse().setAlert(alert("Request Sent", "Your friend request was sent to " + name + "."));
        });
        server.<R2UnfriendRequest>on("platform/unfriend", call -> {
            World.Account me = call.account();
            World.Account other = call.world.account(call.request.getId());
            if (other == null || !friendsOf(me.userId).remove(other.userId)) {
                return new R2UnfriendResponse().setAlert(alert("Not Friends", "You were not friends."));
            }
            friendsOf(other.userId).remove(me.userId);
            return new R2UnfriendResponse().setAlert(alert("Unfriended",
                    "You and " + other.avatar.getName() + " are no longer friends."));
        });
        server.<FightRequest>on("avatar/fight", call -> fight(call.world, call.account(), call.world.account(call.request.getEnemyId())));
    }

    /** The ids of the accounts that asked an account to be friends. */
    public Set<Integer> requestsTo(int userId) {
        return world.state(SafehouseArea.class).requests.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The ids of an account's friends. */
    public Set<Integer> friendsOf(int userId) {
        return world.state(SafehouseArea.class).friendsOf(userId);
    }

    /**
     * One fight. The side with the greater power (attack, defense, mob and level) wins; the
     * defender wins a tie. Each side hits for its high attack and level less the other's defense
     * (at least 1), the loser for half; a critical (own critical above the other's dodge) doubles
     * the winner's hit, and a winning attacker's mob adds its followers. The winner takes a tenth
     * of the loser's cash, gains reputation (double against a better-known player) and xp.
     */
    static FightResponse fight(World world, World.Account me, World.Account enemy) {
        AvatarStatsProto mine = me.stats();
        FightResponse response = new FightResponse().setAvatar(me.avatar);
        if (enemy == null || enemy == me) {
            return response.setFightAllowed(false).addAlert(alert("Hold Up!", "There is nobody to fight."));
        }
        if (mine.getStamina() < FIGHT_STAMINA) {
            return response.setFightAllowed(false).addAlert(ProfileArea.lowStatAlert(world, me, 0, 0, FIGHT_STAMINA));
        }
        if (mine.getHealth() < MIN_FIGHT_HEALTH) {
            return response.setFightAllowed(false)
                    .addAlert(alert("Too Hurt to Fight", "You need at least " + MIN_FIGHT_HEALTH + " health to fight."));
        }
        AvatarStatsProto theirs = enemy.stats();
        boolean won = power(mine) > power(theirs);
        boolean criticalAttack = won && mine.getCritical() > theirs.getDodge();
        boolean criticalDefense = !won && theirs.getCritical() > mine.getDodge();
        int mobDamage = won ? mine.getFollowers() : 0;
        int defenderDamage = (won ? hit(mine, theirs) * (criticalAttack ? 2 : 1) : Math.max(1, hit(mine, theirs) / 2)) + mobDamage;
        int attackerDamage = won ? Math.max(1, hit(theirs, mine) / 2) : hit(theirs, mine) * (criticalDefense ? 2 : 1);

        World.Account winner = won ? me : enemy, loser = won ? enemy : me;
        int cash = loser.stats().getCash() / 10;
        boolean repBonus = loser.stats().getReputation() > winner.stats().getReputation();
        int rep = (1 + loser.stats().getLevel()) * (repBonus ? 2 : 1);
        int xp = won ? 5 * theirs.getLevel() : 1;
        winner.stats().setCash(winner.stats().getCash() + cash).setWins(winner.stats().getWins() + 1)
                .setReputation(winner.stats().getReputation() + rep);
        loser.stats().setCash(loser.stats().getCash() - cash).setLosses(loser.stats().getLosses() + 1);
        mine.setStamina(mine.getStamina() - FIGHT_STAMINA)
                .setXp(mine.getXp() + xp).setTotalXp(mine.getTotalXp() + xp);
        hurt(me, attackerDamage, enemy);
        boolean killed = hurt(enemy, defenderDamage, me);
        if (won) {
            response.addAlert(new AlertDialogProto().setShareable(new Shareable().setTitle("Victory!")
                    .setMessage(me.avatar.getName() + " just beat " + enemy.avatar.getName() + " in a fight. #lifeiscrime")
                    .setLink(world.server.address() + "/faq")));
        }

        return response.setFightAllowed(true).setOpponent(enemy.avatar)
                .setWon(won).setCriticalAttack(criticalAttack).setCriticalDefense(criticalDefense)
                .setAttackerDamage(attackerDamage).setDefenderDamage(defenderDamage).setMobDamage(mobDamage)
                .setRepBonus(won && repBonus).setRewardXp(xp).setCashDelta(won ? cash : -cash)
                .setDefenderKilled(killed);
    }

    private static int power(AvatarStatsProto s) {
        return s.getAttackLow() + s.getAttackHigh() + s.getDefense() + s.getFollowers() + s.getLevel();
    }

    private static int hit(AvatarStatsProto from, AvatarStatsProto to) {
        return Math.max(1, from.getAttackHigh() + from.getLevel() - to.getDefense());
    }

    /** Takes health; at 0 the avatar is hospitalised and the other side scores a kill. */
    private static boolean hurt(World.Account victim, int damage, World.Account other) {
        AvatarStatsProto s = victim.stats();
        if (s.getHealth() == 0) return false;
        s.setHealth(Math.max(0, s.getHealth() - damage));
        if (s.getHealth() > 0) return false;
        victim.avatar.setDead(true);
        s.setDeaths(s.getDeaths() + 1);
        other.stats().setKills(other.stats().getKills() + 1);
        return true;
    }

    static AvatarBasicProto basic(AvatarProto avatar) {
        return new AvatarBasicProto().setId(avatar.getId()).setName(avatar.getName())
                .setIconPath(avatar.getIconPath()).setDead(avatar.getDead())
                .setLevel(avatar.getStats().getLevel()).setReputation(avatar.getStats().getReputation());
    }
}
