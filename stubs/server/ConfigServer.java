/*
 * Stand-in for the app's config server (none can be had here). GET api/queryConfigByKey?key=K
 * answers the config stored under K in data/configs.json, or a code 404 reply for a key it does
 * not hold; GET api/feedback?content=&phone= stores the feedback in `feedback` and answers code
 * 200. The app reaches it through the string setting server_url.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigServer {
    public static final List<String> feedback = new ArrayList<>();
    private static HttpServer server;

    public static synchronized void start(int port, String configFile) throws IOException {
        if (server != null) {
            return;
        }
        JsonObject configs;
        try (Reader in = Files.newBufferedReader(Paths.get(configFile), StandardCharsets.UTF_8)) {
            configs = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/queryConfigByKey", ex -> {
            String key = query(ex).get("key");
            answer(ex, configs.has(key) ? configs.get(key).toString() : "{\"code\":404,\"msg\":\"no config\"}");
        });
        server.createContext("/api/feedback", ex -> {
            Map<String, String> q = query(ex);
            synchronized (feedback) {
                feedback.add(q.get("phone") + ": " + q.get("content"));
            }
            answer(ex, "{\"code\":200,\"msg\":\"ok\"}");
        });
        server.start();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static void answer(HttpExchange ex, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
