/*
 * Tests that protocol messages come back byte for byte along two routes. The first is a
 * LoginResponse that MobApiTransmission writes into an HttpPost body and reads back with
 * readResponse. The second is an AvatarProto put into LocalStorage and read back. A third test
 * cuts a message short and checks that readResponse rejects it with a TransmissionException whose
 * reason is SERVER_ERROR. tearDown finishes the TransmissionQueue singleton after each test.
 */
package com.mellanex.roboticskit.transmission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.common.io.ByteStreams;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.AvatarStatsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.ConfigOptionsProto;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.LoginResponse;
import com.mellanex.lifeiscrime.api.MobApiTransmission;
import com.mellanex.roboticskit.util.Base64;
import com.mellanex.roboticskit.util.LocalStorage;

import java.util.Arrays;

import org.apache.http.client.methods.HttpPost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The protocol layer: messages through the transport's base64 body and through local storage. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolTest {
    @After
    public void tearDown() {
        // TransmissionQueue is a singleton that outlives a single test, so it is finished after
        // each test.
        TransmissionQueue.getInstance().finish();
    }

    /**
     * Fills nested messages, repeated fields, a float, strings and ints, so the byte comparison
     * covers more than default values.
     */
    private static LoginResponse loginResponse() {
        AvatarProto avatar = new AvatarProto().setId(7).setName("Vinnie").setMale(true)
                .setStats(new AvatarStatsProto().setLevel(3).setCash(1250).setGangRepBonus(0.25f))
                .addEquipmentInventory(new AvatarProto.ItemOwnership().setItem(10).setCount(2))
                .addEquipmentInventory(new AvatarProto.ItemOwnership().setItem(21).setCount(1))
                .addMissionIds(1).addMissionIds(3);
        return new LoginResponse().setUserId(7).setAuthToken("token").setAvatar(avatar)
                .setConfigOptions(new ConfigOptionsProto().setStaticServer("http://127.0.0.1/static")
                        .addOption(new ConfigOptionsProto.Option().setName("start_gang_cash_cost").setIntValue(500)));
    }

    @Test
    public void messageSurvivesTheBase64BodyBothWays() throws Exception {
        LoginResponse sent = loginResponse();
        // LoginResponse is both the request type and the response type, so the request body that
        // is written can be read back as a response.
        MobApiTransmission<LoginResponse, LoginResponse> transmission =
                new MobApiTransmission<>(sent, "mob_api/session/login", LoginResponse.class);

        HttpPost post = (HttpPost) transmission.writeRequest();
        // Reads the encoded body back out of the post's entity, and readResponse decodes and
        // parses it.
        byte[] body = ByteStreams.toByteArray(post.getEntity().getContent());
        LoginResponse received = transmission.readResponse(body);

        // Equal serialized bytes mean the whole message came back. The field checks that follow
        // look at single values, such as item 21 in the second inventory entry.
        assertArrayEquals(sent.toByteArray(), received.toByteArray());
        assertEquals("Vinnie", received.getAvatar().getName());
        assertEquals(2, received.getAvatar().getEquipmentInventoryCount());
        assertEquals(21, received.getAvatar().getEquipmentInventory(1).getItem());
        // A delta of 0 means the float must come back exactly as 0.25.
        assertEquals(0.25f, received.getAvatar().getStats().getGangRepBonus(), 0f);
        assertEquals(500, received.getConfigOptions().getOption(0).getIntValue());
    }

    @Test
    public void messageSurvivesLocalStorage() {
        AvatarProto avatar = loginResponse().getAvatar();
        LocalStorage.put(AvatarProto.class, "local_stats", avatar);

        // The message is read back with the same class and key it was stored under.
        AvatarProto loaded = LocalStorage.get(AvatarProto.class, "local_stats");

        assertArrayEquals(avatar.toByteArray(), loaded.toByteArray());
        // The repeated mission ids keep their order: 1 and then 3.
        assertEquals(Arrays.asList(1, 3), loaded.getMissionIdsList());
    }

    @Test
    public void truncatedBodyIsATransmissionError() {
        byte[] bytes = loginResponse().toByteArray();
        // Dropping the last 3 bytes cuts the message off in the middle of its encoding.
        byte[] truncated = Arrays.copyOf(bytes, bytes.length - 3);
        MobApiTransmission<LoginResponse, LoginResponse> transmission =
                new MobApiTransmission<>(new LoginResponse(), "mob_api/session/login", LoginResponse.class);
        try {
            // The cut bytes are base64-encoded the way a body is, so base64 decoding succeeds and
            // only parsing the message can fail.
            transmission.readResponse(Base64.encodeToString(truncated, true).getBytes());
            fail("a truncated body was accepted");
        } catch (TransmissionException expected) {
            // A message that cannot be parsed is reported as a server error.
            assertEquals(ErrorListener.ErrorReason.SERVER_ERROR, expected.reason);
        }
    }
}
