/*
 * Part of the game-server stand-in: accounts and sessions. create_login makes an account for a new
 * device and names the existing one of a known device; login checks the password hash salted with
 * the request's time, as the client salts it.
 */
package gameserver;

import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateLoginRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.CreateLoginResponse;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.LoginRequest;
import com.mellanex.lifeiscrime.api.CrimeApiProtos.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public final class SessionArea {
    /** Referrers sent with account creation, oldest first. */
    public final List<String> referrers = new ArrayList<>();

    SessionArea(GameServer server) {
        server.<CreateLoginRequest>on("session/create_login", call -> {
            String deviceId = call.request.getDeviceInfo().getDeviceId();
            World.Account existing = call.world.byDevice(deviceId);
            if (existing != null) {
                return new CreateLoginResponse().setHasExistingAccount(true)
                        .setUsername(existing.username).setPasswordHash(existing.passwordHash)
                        .setLoginResponse(loginResponse(call.world, existing));
            }
            World.Account account = call.world.createAccount(deviceId);
            if (call.request.hasReferrer()) referrers.add(call.request.getReferrer());
            return new CreateLoginResponse().setHasExistingAccount(false)
                    .setUsername(account.username).setPasswordHash(account.passwordHash)
                    .setLoginResponse(loginResponse(call.world, account));
        });
        server.<LoginRequest>on("session/login", call -> {
            World.Account account = call.world.byUsername(call.request.getUsername());
            if (account == null || !World.isSha1(call.request.getPasswordHash(),
                    account.passwordHash + call.request.getCurrentTime())) {
                return new LoginResponse().setErrorMessage("The username or password is not right.");
            }
            return loginResponse(call.world, account);
        });
    }

    static LoginResponse loginResponse(World world, World.Account account) {
        return new LoginResponse()
                .setUserId(account.userId)
                .setR2AccountId(account.r2Id)
                .setAuthToken(account.authToken)
                .setAvatar(account.avatar)
                .setConfigOptions(world.configOptions())
                .setSafehouse(SafehouseArea.summary(world, account))
                .setHasProductReceipts(!world.state(ProductArea.class).receipts(account).isEmpty());
    }
}
