/*
 * Stand-in for the game's server, which is not rebuilt. An in-process HTTP server on 127.0.0.1 and a
 * free port answers every path of CrimeApi's MobApiMethod table: it decodes the base64 request with
 * the game's own CrimeApiProtos classes, hands it to the handler an area registered for that path
 * (World holds the state the handlers change) and answers a base64 response. A path no area handles
 * gets an empty response of its class. It also serves static images and the few web pages the game
 * opens. Tests and the start command point MobApiConfig.SERVER_ADDRESS at it. Outside services
 * (Twitter) are served on port 80 of 127.0.0.1: twitter4j is pointed there by its settings, and the
 * tests' hosts file (stubs/server/hosts) sends the fixed host names the game gives there.
 */
package gameserver;

import com.google.protobuf.micro.MessageMicro;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class GameServer {
    /** Answers one request of a path; the returned message is sent back. */
    public interface Handler<Q extends MessageMicro> {
        MessageMicro handle(Call<Q> call) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP error status instead of a message. */
    public static final class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One decoded request with the account its Authorization header names (null without one). */
    public static final class Call<Q extends MessageMicro> {
        public final Q request;
        public final World.Account caller;
        public final World world;

        Call(Q request, World.Account caller, World world) {
            this.request = request;
            this.caller = caller;
            this.world = world;
        }

        /** The authenticated account; answers 401 without one, as the real server would. */
        public World.Account account() {
            if (caller == null) throw new HttpError(401, "unauthorized");
            return caller;
        }
    }

    private static final class Method {
        final Class<? extends MessageMicro> requestClass;
        final Class<? extends MessageMicro> responseClass;
        Handler<?> handler;

        Method(Class<? extends MessageMicro> requestClass, Class<? extends MessageMicro> responseClass) {
            this.requestClass = requestClass;
            this.responseClass = responseClass;
        }
    }

    public final World world = new World(this);
    private final Map<String, Method> methods = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
    private final HttpServer http;
    /** Port 80 of 127.0.0.1, for the outside services; null when the port cannot be had. */
    private final HttpServer outside;

    private GameServer() throws IOException {
        readMethodTable();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        outside = outsideServer();
        http.createContext("/mob_api/", this::api);
        http.createContext("/static/", this::staticFile);
        http.createContext("/", this::page);
        http.setExecutor(Executors.newCachedThreadPool());
        Areas.registerAll(this);
        http.start();
        if (outside != null) outside.start();
    }

    private static HttpServer outsideServer() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            return server;
        } catch (IOException e) {
            System.err.println("GameServer: no port 80 on 127.0.0.1 (" + e + "); the Twitter stand-in is not served");
            return null;
        }
    }

    public static GameServer start() {
        try {
            return new GameServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
        if (outside != null) outside.stop(0);
    }

    /** The base address to hand the game, e.g. http://127.0.0.1:40123 */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Registers the handler of a path, given without its "mob_api/" prefix. */
    public <Q extends MessageMicro> void on(String path, Handler<Q> handler) {
        Method m = methods.get("mob_api/" + path);
        if (m == null) throw new IllegalArgumentException("no such path: " + path);
        m.handler = handler;
    }

    /** Serves a small HTML page at a path of its own (web views). */
    public void page(String path, String html) {
        pages.put(path, html);
    }

    /** Serves a path of an outside service (Twitter) on port 80 of 127.0.0.1. */
    public void outside(String path, HttpHandler handler) {
        if (outside != null) outside.createContext(path, handler);
    }

    /** The API paths requested so far, oldest first, without the "mob_api/" prefix. */
    public List<String> requests() {
        synchronized (paths) {
            return new ArrayList<>(paths);
        }
    }

    @SuppressWarnings("unchecked")
    private void readMethodTable() {
        try {
            Class<?> table = Class.forName("com.mellanex.lifeiscrime.api.CrimeApi$MobApiMethod");
            Field path = table.getField("path");
            Field request = table.getField("requestClass");
            Field response = table.getField("responseClass");
            path.setAccessible(true);
            request.setAccessible(true);
            response.setAccessible(true);
            for (Object m : table.getEnumConstants()) {
                methods.put((String) path.get(m), new Method(
                        (Class<? extends MessageMicro>) request.get(m),
                        (Class<? extends MessageMicro>) response.get(m)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Method method = methods.get(path);
        try {
            if (method == null) throw new HttpError(404, "not found");
            byte[] body = Base64.getMimeDecoder().decode(read(exchange.getRequestBody()));
            MessageMicro request = method.requestClass.getDeclaredConstructor().newInstance();
            request.mergeFrom(body);
            paths.add(path.substring("mob_api/".length()));
            MessageMicro response;
            if (method.handler == null) {
                response = method.responseClass.getDeclaredConstructor().newInstance();
            } else {
                synchronized (world) {
                    World.Account caller = world.authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
                    response = ((Handler) method.handler).handle(new Call(request, caller, world));
                }
            }
            send(exchange, 200, "application/x-protobuf+b64",
                    Base64.getMimeEncoder().encode(response.toByteArray()));
        } catch (HttpError e) {
            send(exchange, e.status, "text/plain", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void staticFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/static/".length());
        byte[] image = Images.forPath(path);
        send(exchange, 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png", image);
    }

    private void page(HttpExchange exchange) throws IOException {
        String html = pages.get(exchange.getRequestURI().getPath());
        if (html == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
