// Stand-in for the app's REST back end: serves the app's Retrofit endpoints on loopback from seed.json and in-memory state.
package com.zalnezo.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {

    /** One request as the routes see it. */
    static final class Req {
        String method;
        String[] seg;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, String> params = new LinkedHashMap<>();
        String contentType;
        byte[] raw;
        String user;
        int status = 200;

        JsonObject body() {
            if (raw == null || raw.length == 0) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
            }
            throw new Http(400, Store.error("body", "invalid"));
        }

        /** The object the app nests under one key, e.g. {"user": {...}}. */
        JsonObject wrapped(String key) {
            JsonElement e = body().get(key);
            if (e == null || !e.isJsonObject()) throw new Http(400, Store.error(key, "blank"));
            return e.getAsJsonObject();
        }

        String p(String name) { return params.get(name); }
    }

    /** An HTTP status with an optional JSON body, thrown by a route. */
    static final class Http extends RuntimeException {
        final int status;
        final JsonElement body;
        Http(int status, JsonElement body) { super("HTTP " + status, null, false, false); this.status = status; this.body = body; }
        Http(int status) { this(status, null); }
    }

    /** A raw reply (media files, uploads). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        Raw(int status, String type, byte[] bytes) { this.status = status; this.type = type; this.bytes = bytes; }
    }

    /** A redirect (302) to another address (a link's page sending the browser on). */
    static final class Redirect {
        final String location;
        Redirect(String location) { this.location = location; }
    }

    private HttpServer server;
    private ExecutorService executor;
    private Store store;

    /** Starts on 127.0.0.1 at the port (0 = any free port) with a fresh state loaded from seed.json. */
    public synchronized BackendStub start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(() -> url());
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/api/", this::handle);
        server.start();
        return this;
    }

    /** The base URL the app's Retrofit client takes, e.g. http://127.0.0.1:8080/api/ */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public int port() { return server.getAddress().getPort(); }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath().substring("/api/".length());
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            String[] seg = path.isEmpty() ? new String[0] : path.split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i]);
            r.seg = seg;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                r.query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
            Object res = store.handle(r, token);
            if (res instanceof Raw) {
                Raw raw = (Raw) res;
                status = raw.status;
                type = raw.type;
                out = raw.bytes;
            } else if (res instanceof Redirect) {
                status = 302;
                out = null;
                ex.getResponseHeaders().set("Location", ((Redirect) res).location);
            } else if (res == null) {
                status = 204;
                out = null;
            } else {
                status = r.status;
                out = res.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Http h) {
            status = h.status;
            out = h.body == null ? null : h.body.toString().getBytes(StandardCharsets.UTF_8);
        } catch (NumberFormatException | java.time.format.DateTimeParseException e) {
            status = 400;
            out = Store.error("query", "invalid").toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            out = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (out == null) {
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** java -jar backend-stub.jar [port]   (port 0 or none = any free port) */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStub stub = new BackendStub().start(port);
        System.out.println("Back-end stand-in listening at " + stub.url());
        System.out.println("Run the app with -Dpumatrac.baseUrl=" + stub.url());
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        Thread.currentThread().join();
    }
}
