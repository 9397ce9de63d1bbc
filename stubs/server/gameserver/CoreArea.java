/*
 * Part of the game-server stand-in: what every screen reads (avatars, items, missions, venue kinds,
 * the map's venues) and the analytics it keeps.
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
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.GetVenueKindResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.MapDataResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.VenueBasicProto;

import java.util.ArrayList;
import java.util.List;

public final class CoreArea {
    /** Every bi_data request received, oldest first. */
    public final List<BIDataRequest> biData = new ArrayList<>();

    CoreArea(GameServer server) {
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
        // The client sends kind ids in the venue_id field.
        server.<GetVenueKindRequest>on("venue/get_venue_kind", call -> {
            GetVenueKindResponse response = new GetVenueKindResponse();
            for (int id : call.request.getVenueIdList()) {
                if (call.world.catalog.venueKinds.containsKey(id)) response.addVenueKind(call.world.catalog.venueKinds.get(id));
            }
            return response;
        });
        server.<MapDataRequest>on("venue/map_data", call -> {
            World.Account account = call.account();
            MapDataRequest request = call.request;
            if (request.getWriteFix()) {
                account.latitude = request.getLatitude();
                account.longitude = request.getLongitude();
            }
            MapDataResponse response = new MapDataResponse();
            if (request.getVenueId() > 0) {
                VenueBasicProto venue = call.world.venues.get(request.getVenueId());
                if (venue != null) response.addVenues(venue);
            } else if (request.getIncludeVenues()) {
                // Radius comes in degrees from the lists and in metres from the map.
                double radius = request.getRadius() < 1 ? request.getRadius() : request.getRadius() / 111_000.0;
                for (VenueBasicProto venue : call.world.venuesAround(request.getLatitude(), request.getLongitude(), radius)) {
                    response.addVenues(venue);
                }
            }
            return response;
        });
        server.<BIDataRequest>on("bi/bi_data", call -> {
            biData.add(call.request);
            return new BIDataResponse();
        });
    }
}
