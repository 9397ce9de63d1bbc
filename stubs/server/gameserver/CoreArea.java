/*
 * Part of the game-server stand-in: what every screen reads (avatars, items, missions) and the
 * analytics it keeps. Venue kinds and the map's venues are VenueArea's, the safehouse SafehouseArea's.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.BIDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetAvatarResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetItemRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetItemResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetMissionRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetMissionResponse;

import java.util.ArrayList;
import java.util.List;

public final class CoreArea {
    /** Every bi_data request received, oldest first. */
    public final List<BIDataRequest> biData = new ArrayList<>();

    CoreArea(GameServer server) {
        // The options menu's FAQ.
        server.page("/faq", "<html><body><h2>FAQ</h2><p>Rob, deal and fight at the places around you; "
                + "energy, health and stamina come back over time.</p></body></html>");
        server.<GetAvatarRequest>on("avatar/get_avatar", call -> {
            call.account();
            GetAvatarResponse response = new GetAvatarResponse();
            for (int id : call.request.getAvatarIdList()) {
                World.Account a = call.world.account(id);
                if (a != null) response.addAvatar(a.avatar);
            }
            return response;
        });
        server.<GetItemRequest>on("item/get_item", call -> {
            GetItemResponse response = new GetItemResponse();
            for (int id : call.request.getItemIdList()) {
                if (call.world.catalog.items.containsKey(id)) response.addItem(call.world.catalog.items.get(id));
            }
            return response;
        });
        server.<GetMissionRequest>on("avatar/get_mission", call -> {
            GetMissionResponse response = new GetMissionResponse();
            for (int id : call.request.getMissionIdList()) {
                if (call.world.catalog.missions.containsKey(id)) response.addMission(call.world.catalog.missions.get(id));
            }
            return response;
        });
        server.<BIDataRequest>on("bi/bi_data", call -> {
            biData.add(call.request);
            return new BIDataResponse();
        });
    }
}
