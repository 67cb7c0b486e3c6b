/*
 * Part of the backend stand-in: the files it serves besides the API. Stored pictures under
 * /pictures/ (the app's Config.QILIUPICTURE), the Qiniu stand-in's uploads (POST /upload with the
 * token the server issued, the key and the file), the agreement pages and the update file under
 * /download/. Every picture name the seed data mentions gets a small generated PNG, so the seeded
 * banners, logos and course pictures load.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class Files {
    /** Stored pictures and uploads, by key. */
    static final Map<String, byte[]> STORED = new ConcurrentHashMap<>();

    static void register(Server server, HttpServer http) {
        seedPictures(server.store.data);
        http.createContext("/pictures/", exchange -> {
            byte[] file = STORED.get(exchange.getRequestURI().getPath().substring("/pictures/".length()));
            if (file == null) {
                Server.send(exchange, 404, "text/plain", new byte[0]);
            } else {
                Server.send(exchange, 200, "image/png", file);
            }
        });
        http.createContext("/agreement/", exchange -> Server.send(exchange, 200, "text/html; charset=utf-8",
                ("<html><body><h1>" + exchange.getRequestURI().getPath() + "</h1></body></html>")
                        .getBytes(StandardCharsets.UTF_8)));
        http.createContext("/download/", exchange -> download(server, exchange));
        http.createContext("/upload", exchange -> upload(server, exchange));
        // This one path answers outside the usual envelope: the app reads an "other" field beside
        // status and data (see UserApi.threeLoginExist).
        http.createContext("/api/Direct/IsThreeLoginExist", exchange -> UserApi.threeLoginExist(server, exchange));
    }

    /** The update file an app version names: a small generated archive. */
    private static void download(Server server, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        JsonObject version;
        synchronized (server.store) {
            version = server.store.find("appVersions", "file", name);
        }
        if (version == null) {
            Server.send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(("com.garvario.study " + version.get("version").getAsString() + " ("
                    + version.get("serviceVersion").getAsInt() + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        // An APK needs an AndroidManifest.xml and a signature, so Android's package installer
        // would not accept this archive, which holds only version.txt, even though it is sent with
        // the APK content type.
        Server.send(exchange, 200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    /** POST /upload?token=&key= with the raw file: stores it under the key, as Qiniu answers. */
    private static void upload(Server server, HttpExchange exchange) throws IOException {
        // Qiniu's form upload takes a multipart/form-data body with token, key and file fields;
        // here the whole request body is taken as the file, and token and key come only from the
        // query string.
        byte[] file = Server.read(exchange.getRequestBody());
        // The file is read already, so the call finds an empty body and reads only the query.
        Server.Call call = new Server.Call(server, exchange);
        JsonObject answer = new JsonObject();
        int code = 200;
        String token = call.get("token");
        JsonObject issued;
        synchronized (server.store) {
            issued = token == null ? null : server.store.find("uploadTokens", "token", token);
        }
        if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
            code = 405;
            answer.addProperty("error", "only POST is allowed");
        } else if (issued == null || issued.get("deadline").getAsLong() < System.currentTimeMillis()) {
            code = 401;
            answer.addProperty("error", issued == null ? "bad token" : "expired token");
        } else if (file.length == 0) {
            code = 400;
            answer.addProperty("error", "empty file");
        } else {
            // Qiniu answers its own etag as the hash, in URL-safe Base64, not the lower-case hex
            // SHA-1 given here.
            String hash = hex("SHA-1", file);
            String key = call.get("key") == null || call.get("key").isEmpty() ? hash : call.get("key");
            STORED.put(key, file);
            answer.addProperty("key", key);
            answer.addProperty("hash", hash);
        }
        Server.send(exchange, code, "application/json; charset=utf-8", Server.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The digest of the bytes by the algorithm (SHA-1, MD5, SHA-256), in lower case hex. */
    static String hex(String algorithm, byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small picture for every .png or .jpg name in the seed data, coloured after its name. */
    private static void seedPictures(JsonElement element) {
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> seedPictures(e.getValue()));
        } else if (element.isJsonArray()) {
            element.getAsJsonArray().forEach(Files::seedPictures);
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String name = element.getAsString();
            if ((name.endsWith(".png") || name.endsWith(".jpg")) && !name.contains("://") && !STORED.containsKey(name)) {
                int color = name.hashCode() & 0xffffff | 0x404040;
                int w = 120, h = 80;
                int[] rgb = new int[w * h];
                for (int i = 0; i < rgb.length; i++) {
                    int y = i / w;
                    rgb[i] = y > h / 3 && y < 2 * h / 3 ? 0xffffff : color;
                }
                STORED.put(name, png(w, h, rgb));
            }
        }
    }

    /** A PNG of w x h pixels, rgb given row by row as 0xRRGGBB. */
    static byte[] png(int w, int h, int[] rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    deflate.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = rgb[y * w + x];
                        deflate.write(c >> 16 & 0xff);
                        deflate.write(c >> 8 & 0xff);
                        deflate.write(c & 0xff);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2)
                    .put((byte) 0).put((byte) 0).put((byte) 0).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(name);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
