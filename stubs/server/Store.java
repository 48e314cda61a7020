// Local stand-in for the app's own server: the in-memory data, seeded from seed.json, and each user's state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<Integer, JsonObject> songs = new LinkedHashMap<>(), singers = new LinkedHashMap<>(), playlists = new LinkedHashMap<>();
    final List<JsonObject> plates = new ArrayList<>(), karaokePlates = new ArrayList<>(), banners = new ArrayList<>(), comments = new ArrayList<>();
    final Map<String, String> lyrics = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>(), byLogin = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<JsonElement> events = new ArrayList<>(), reports = new ArrayList<>(), feedback = new ArrayList<>();
    final JsonArray hotWords;
    final JsonObject config;
    final int adUserType;
    final String baseUrl;
    private int nextId = 10000;

    Store(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        localize(seed);
        for (JsonElement e : seed.getAsJsonArray("songs")) songs.put(e.getAsJsonObject().get("songId").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("singers")) singers.put(e.getAsJsonObject().get("singerId").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("playlists")) playlists.put(e.getAsJsonObject().get("playlistId").getAsInt(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("plates")) (e.getAsJsonObject().get("style").getAsInt() > 10 ? karaokePlates : plates).add(e.getAsJsonObject());
        seed.getAsJsonArray("banners").forEach(e -> banners.add(e.getAsJsonObject()));
        seed.getAsJsonArray("comments").forEach(e -> comments.add(e.getAsJsonObject()));
        seed.getAsJsonObject("lyrics").entrySet().forEach(e -> lyrics.put(e.getKey(), e.getValue().getAsString()));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject info = e.getAsJsonObject();
            addUser(info.remove("_login").getAsString(), info);
        }
        hotWords = seed.getAsJsonArray("hotWords");
        config = seed.getAsJsonObject("config");
        adUserType = seed.get("adUserType").getAsInt();
    }

    /** Paths in the seed that start with "/" name files of this server. */
    private void localize(JsonElement e) {
        if (e.isJsonObject()) for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            JsonElement v = m.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("/")) m.setValue(new JsonPrimitive(baseUrl + v.getAsString()));
            else localize(v);
        }
        else if (e.isJsonArray()) e.getAsJsonArray().forEach(this::localize);
    }

    int newId() {
        return nextId++;
    }

    User addUser(String login, JsonObject info) {
        if (!info.has("token")) info.addProperty("token", MusicServer.newToken());
        if (!info.has("uid")) info.addProperty("uid", String.valueOf(newId()));
        User u = new User(info);
        byLogin.put(login, u);
        if (info.has("email")) byLogin.put(info.get("email").getAsString(), u);
        byToken.put(info.get("token").getAsString(), u);
        return u;
    }

    /** A copy without the server's own "_" keys. */
    static JsonObject view(JsonObject o) {
        JsonObject c = new JsonObject();
        o.entrySet().forEach(e -> { if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy()); });
        return c;
    }

    List<Integer> ids(JsonObject o, String key) {
        List<Integer> out = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(e -> out.add(e.getAsInt()));
        return out;
    }

    JsonObject song(int id, User u) {
        JsonObject s = songs.get(id);
        if (s == null) return null;
        JsonObject v = view(s);
        v.addProperty("id", id);
        v.addProperty("isFavorite", u != null && u.favoriteEntry(id) != null ? 1 : 0);
        v.addProperty("laud", u != null && u.lauds.contains(id) ? 1 : 0);
        return v;
    }

    JsonObject singer(int id, User u) {
        JsonObject s = singers.get(id);
        if (s == null) return null;
        JsonObject v = view(s);
        v.addProperty("isSubscribe", u != null && u.singers.contains(id) ? 1 : 0);
        return v;
    }

    JsonObject playlist(int id, User u) {
        JsonObject p = playlists.get(id);
        if (p == null) return null;
        JsonObject v = view(p);
        v.addProperty("id", 0);
        v.addProperty("favorite", u != null && u.collected.contains(id) ? 1 : 0);
        v.addProperty("songNum", ids(p, "_songs").size());
        return v;
    }

    JsonObject userPlaylist(User.Playlist p, int type) {
        JsonObject v = view(p.info);
        v.addProperty("type", type);
        v.addProperty("songNum", p.entries.size());
        if (v.get("thumbnail").getAsString().isEmpty() && !p.entries.isEmpty()) v.add("thumbnail", songs.get(p.entries.get(0)[1]).get("thumbnail"));
        return v;
    }

    /** The song of a YouTube search result, found by video id or added to the catalogue. */
    int songFor(String videoId, String title, int duration, String thumbnail, int viewCount) {
        for (JsonObject s : songs.values()) if (videoId.equals(s.get("videoId").getAsString())) return s.get("songId").getAsInt();
        JsonObject s = new JsonObject();
        int id = newId();
        s.addProperty("songId", id);
        s.addProperty("songType", "1");
        s.addProperty("title", title);
        s.addProperty("videoId", videoId);
        s.addProperty("bzVideoId", "");
        s.addProperty("thumbnail", thumbnail);
        s.addProperty("duration", duration);
        s.addProperty("viewCount", viewCount);
        s.addProperty("singerId", 0);
        s.addProperty("singerName", "");
        songs.put(id, s);
        return id;
    }

    /** One signed-in user and everything the server keeps for them. */
    final class User {
        final JsonObject info;
        final List<int[]> favorites = new ArrayList<>();
        final LinkedHashSet<Integer> lauds = new LinkedHashSet<>(), singers = new LinkedHashSet<>(), collected = new LinkedHashSet<>();
        final List<Integer> log = new ArrayList<>();
        final Map<Integer, Playlist> lists = new LinkedHashMap<>();

        User(JsonObject info) {
            this.info = info;
        }

        int[] favoriteEntry(int songId) {
            for (int[] e : favorites) if (e[1] == songId) return e;
            return null;
        }

        final class Playlist {
            final JsonObject info;
            final List<int[]> entries = new ArrayList<>();

            Playlist(JsonObject info) {
                this.info = info;
            }

            boolean has(int songId) {
                for (int[] e : entries) if (e[1] == songId) return true;
                return false;
            }
        }
    }
}
