/*
 * Part of the game-server stand-in: the list of areas, each registering the paths it answers.
 */
package gameserver;

final class Areas {
    private Areas() {}

    static void registerAll(GameServer server) {
        server.world.register(new SessionArea(server));
        server.world.register(new CoreArea(server));
        server.world.register(new SafehouseArea(server));
        server.world.register(new ShopArea(server));
        server.world.register(new FightArea(server));
        server.world.register(new ProfileArea(server));
        server.world.register(new NufArea(server));
        server.world.register(new VenueArea(server));
        server.world.register(new ProductArea(server));
        server.world.register(new PlatformArea(server));
        server.world.register(new SocialArea(server));
        server.world.register(new GangArea(server));
        server.world.register(new NotificationArea(server));
    }
}
