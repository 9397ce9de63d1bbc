/*
 * Part of the game-server stand-in: the new-user flow and the tutorial. start_tutorial and
 * finish_tutorial move the avatar's server tutorial step; check_name keeps a free nickname for the
 * account (later requests carry no name) and choose_icon gives it to the avatar with the icon;
 * create_avatar stores head, tint and gender, and the account is known by the nickname from then on,
 * as the client stores it as its username.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.AlertDialogProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BodyPartProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckNameRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CheckNameResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ChooseIconRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ChooseIconResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateAvatarResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FinishTutorialRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.FinishTutorialResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.HeadDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.HeadDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.IconDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.IconDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.StartTutorialRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.StartTutorialResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the new-user avatar requests from tables filled in the constructor: eight icon paths and
 * three heads. Every handler first resolves the caller through call.account(), even where the
 * result goes unused. A name passes check_name only if no other account holds it as avatar name or
 * username, and it waits in acceptedNames until choose_icon moves it onto the avatar.
 * create_avatar skips an unknown head id, only raises the tutorial step, and copies the avatar
 * name into the username.
 */
public final class NufArea {
    /** The icons a player may pick. */
    public final List<String> icons = new ArrayList<>();
    /** The heads a player may pick, by id. */
    public final Map<Integer, BodyPartProto> heads = new LinkedHashMap<>();
    /** The nickname each account last had accepted, by user id, until choose_icon gives it. */
    public final Map<Integer, String> acceptedNames = new HashMap<>();

    NufArea(GameServer server) {
        for (int i = 1; i <= 8; i++) icons.add("avatar/icons/icon" + i + ".png");
        head(1, "Slick", "avatar_heads/slick");
        head(2, "Scar", "avatar_heads/scar");
        head(3, "Shades", "avatar_heads/shades");

        server.<StartTutorialRequest>on("avatar/start_tutorial", call -> {
            AvatarProto avatar = call.account().avatar;
            if (avatar.getServerTutorialStep() == AvatarProto.NOT_STARTED) avatar.setServerTutorialStep(AvatarProto.STARTED);
            return new StartTutorialResponse().setSuccess(true);
        });
        server.<IconDataRequest>on("avatar/icon_data", call -> {
            call.account();
            IconDataResponse response = new IconDataResponse();
            for (String icon : icons) response.addIconPath(icon);
            return response;
        });
        server.<CheckNameRequest>on("avatar/check_name", call -> {
            World.Account account = call.account();
            String name = call.request.getName().trim();
            World.Account holder = call.world.byAvatarName(name);
            World.Account user = call.world.byUsername(name);
            if ((holder != null && holder != account) || (user != null && user != account)) {
                return new CheckNameResponse().setSuccess(false).setAlert(new AlertDialogProto()
                        .setTitle("Name Taken").setBody(name + " is already taken.").setIconPath("icons/error_icon.png"));
            }
            acceptedNames.put(account.userId, name);
            return new CheckNameResponse().setSuccess(true);
        });
        server.<ChooseIconRequest>on("avatar/choose_icon", call -> {
            World.Account account = call.account();
            String name = acceptedNames.remove(account.userId);
            if (name != null) account.avatar.setName(name);
            if (call.request.hasIconPath()) account.avatar.setIconPath(call.request.getIconPath());
            return new ChooseIconResponse().setSuccess(true).setAvatar(account.avatar);
        });
        server.<HeadDataRequest>on("avatar/head_data", call -> {
            call.account();
            HeadDataResponse response = new HeadDataResponse();
            for (BodyPartProto head : heads.values()) response.addHeads(head);
            return response;
        });
        server.<CreateAvatarRequest>on("avatar/create_avatar", call -> {
            World.Account account = call.account();
            CreateAvatarRequest request = call.request;
            BodyPartProto head = heads.get(request.getHeadId());
            if (head != null) account.avatar.getEquipped().setHeadBase(head);
            account.avatar.getEquipped().setTint(request.getTint());
            account.avatar.setMale(request.getIsMale());
            if (account.avatar.getServerTutorialStep() < AvatarProto.CHAR_CREATED) {
                account.avatar.setServerTutorialStep(AvatarProto.CHAR_CREATED);
            }
            account.username = account.avatar.getName();
            return new CreateAvatarResponse().setSuccess(true).setAvatar(account.avatar);
        });
        server.<FinishTutorialRequest>on("avatar/finish_tutorial", call -> {
            World.Account account = call.account();
            account.avatar.setServerTutorialStep(AvatarProto.FINISHED);
            return new FinishTutorialResponse().setSuccess(true).setStats(account.stats());
        });
    }

    private void head(int id, String name, String imageBase) {
        heads.put(id, new BodyPartProto().setId(id).setName(name).setKind(1).setImageBase(imageBase));
    }
}
