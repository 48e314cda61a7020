// Local stand-in for the app's own server: every endpoint of remote/MusicApi.kt and the YouTube-style search.
package server;

import static server.MusicServer.DONE;
import static server.MusicServer.NOT_FOUND;
import static server.MusicServer.fail;
import static server.MusicServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import server.MusicServer.Req;
import server.Store.User;

final class Api {
    private final Store db;

    private Api(Store db) {
        this.db = db;
    }

    static void register(MusicServer s, Store db) {
        Api a = new Api(db);
        String t = "/tyjq";
        s.on("POST", t + "/common/login", false, a::login);
        s.on("POST", t + "/common/report", false, r -> { db.reports.add(form(r)); return ok(true); });
        s.on("POST", t + "/configdata", false, r -> ok(db.config));
        s.on("POST", t + "/fcm/register/token", false, r -> { r.need("fcmToken"); if (r.user != null) r.user.info.addProperty("_fcm", r.str("fcmToken")); return ok(true); });
        s.on("GET", t + "/index/data", false, r -> ok(a.plates(db.plates, r.user)));
        s.on("GET", t + "/index/banner", false, r -> ok(MusicServer.array(db.banners)));
        s.on("GET", t + "/index/karaoke", false, r -> ok(a.plates(db.karaokePlates, r.user)));
        s.on("GET", t + "/recommend/song/page", false, r -> ok(page(a.songs(new ArrayList<>(db.songs.keySet()), r.user), r)));
        s.on("GET", t + "/song/detail", false, r -> found(db.song(r.id("songId"), r.user)));
        s.on("GET", t + "/song/lyrics", false, a::lyrics);
        s.on("GET", t + "/song/comment/list", false, a::comments);
        s.on("POST", t + "/song/comment/save", true, a::comment);
        s.on("POST", t + "/user/song/laud/save", true, r -> toggle(r.user.lauds, a.songId(r), true));
        s.on("DELETE", t + "/user/song/laud/remove", true, r -> toggle(r.user.lauds, a.songId(r), false));
        s.on("POST", t + "/user/song/favorite/save", true, r -> a.favorite(r.user, a.songId(r)));
        s.on("DELETE", t + "/user/song/favorite/remove", true, a::unfavorite);
        s.on("GET", t + "/user/song/favorite/page", true, r -> ok(page(a.entries(r.user.favorites, r.user), r)));
        s.on("POST", t + "/user/song/log/save", true, a::log);
        s.on("DELETE", t + "/user/song/log/remove", true, r -> { r.user.log.clear(); return ok(true); });
        s.on("GET", t + "/user/song/log/Page", true, r -> ok(page(a.songs(r.user.log, r.user), r)));
        s.on("POST", t + "/common/share/url", false, r -> ok(db.baseUrl + "/share?category=" + MusicServer.enc(r.need("category")) + "&bizId=" + r.id("bizId")));
        s.on("GET", t + "/playlist/page", false, a::platePlaylists);
        s.on("GET", t + "/playlist/detail", false, r -> found(db.playlist(r.id("playlistId"), r.user)));
        s.on("GET", t + "/playlist/song/page", false, a::playlistSongs);
        s.on("POST", t + "/user/playlist/favorite/save", true, r -> toggle(r.user.collected, a.playlistId(r), true));
        s.on("DELETE", t + "/user/playlist/favorite/remove", true, r -> toggle(r.user.collected, a.playlistId(r), false));
        s.on("GET", t + "/user/playlist/all", true, a::userPlaylists);
        s.on("GET", t + "/user/playlist/detail", true, r -> { User.Playlist p = r.user.lists.get(r.id("playlistId")); return found(p == null ? null : db.userPlaylist(p, 1)); });
        s.on("POST", t + "/user/playlist/save", true, a::createPlaylist);
        s.on("POST", t + "/user/playlist/edit", true, a::editPlaylist);
        s.on("DELETE", t + "/user/playlist/remove", true, r -> r.user.lists.remove(r.id("userPlaylistId")) == null ? fail(NOT_FOUND, "no such playlist") : ok(true));
        s.on("POST", t + "/user/playlist/song/add", true, r -> a.addToPlaylists(r.user, a.songId(r), r.ids("userPlaylistId")));
        s.on("GET", t + "/user/playlist/song/page", true, a::userPlaylistSongs);
        s.on("DELETE", t + "/user/playlist/song/remove", true, a::removeEntry);
        s.on("POST", t + "/search/playlist/song/add", true, r -> a.addToPlaylists(r.user, a.ytbSong(r), r.ids("parentId")));
        s.on("POST", t + "/search/favorite/song/add", true, r -> a.favorite(r.user, a.ytbSong(r)));
        s.on("POST", t + "/search/karaoke", false, r -> ok(page(a.songs(a.match(r.str("keyword")), r.user), r)));
        s.on("GET", t + "/singer/page", false, a::singers);
        s.on("GET", t + "/singer/detail", false, r -> found(db.singer(r.id("singerId"), r.user)));
        s.on("GET", t + "/song/page", false, a::singerSongs);
        s.on("POST", t + "/user/singer/subscribe/save", true, r -> toggle(r.user.singers, a.singerId(r), true));
        s.on("DELETE", t + "/user/singer/subscribe/remove", true, r -> toggle(r.user.singers, a.singerId(r), false));
        s.on("GET", t + "/user/singer/subscribe/list", true, r -> ok(page(a.singerList(new ArrayList<>(r.user.singers), r.user), r)));
        s.on("POST", t + "/search/word", false, r -> ok(db.hotWords));
        s.on("POST", t + "/common/upload", false, a::upload);
        s.on("POST", t + "/buriedpoint/save", false, r -> { JsonObject e = form(r); if (r.body != null) e.add("body", r.body); db.events.add(e); return ok(true); });
        s.on("POST", t + "/equipment/user/type", false, r -> { JsonObject o = new JsonObject(); o.addProperty("type", db.adUserType); return ok(o); });
        s.on("POST", t + "/common/feedback", false, r -> { db.feedback.add(form(r)); r.need("content"); return ok(true); });
        s.on("GET", "/ytb/search", false, a::ytbSearch);
    }

    private static JsonObject form(Req r) {
        JsonObject o = new JsonObject();
        r.params.forEach((k, v) -> o.addProperty(k, String.join(",", v)));
        return o;
    }

    private static JsonObject found(JsonObject data) {
        return data == null ? fail(NOT_FOUND, "not found") : ok(data);
    }

    private static JsonObject toggle(java.util.Set<Integer> set, int id, boolean add) {
        return (add ? set.add(id) : set.remove(id)) ? ok(true) : fail(DONE, "already done");
    }

    /** A MyBatis-style page of the list: current (from 1) and size, or page and pageSize; a size below 1 means all. */
    static JsonObject page(List<JsonObject> all, Req r) {
        int current = Math.max(1, r.num("current", r.num("page", 1))), size = r.num("size", r.num("pageSize", 10));
        if (size < 1) size = Math.max(1, all.size());
        int from = Math.min(all.size(), (current - 1) * size);
        JsonObject o = new JsonObject();
        o.add("records", MusicServer.array(all.subList(from, Math.min(all.size(), from + size))));
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    private int known(java.util.Map<Integer, JsonObject> map, int id, String what) {
        if (!map.containsKey(id)) throw new IllegalArgumentException("no such " + what + " " + id);
        return id;
    }

    private int songId(Req r) {
        return known(db.songs, r.id("songId"), "song");
    }

    private int playlistId(Req r) {
        return known(db.playlists, r.id("playlistId"), "playlist");
    }

    private int singerId(Req r) {
        return known(db.singers, r.id("singerId"), "singer");
    }

    private int ytbSong(Req r) {
        return db.songFor(r.need("videoId"), r.str("title"), r.num("duration", 0), r.str("thumbnail"), r.num("viewCount", 0));
    }

    private List<JsonObject> songs(List<Integer> ids, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) { JsonObject s = db.song(id, u); if (s != null) out.add(s); }
        return out;
    }

    private List<JsonObject> entries(List<int[]> entries, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int[] e : entries) { JsonObject s = db.song(e[1], u); s.addProperty("dataId", e[0]); out.add(s); }
        return out;
    }

    private List<JsonObject> singerList(List<Integer> ids, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) out.add(db.singer(id, u));
        return out;
    }

    private List<Integer> match(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Integer> out = new ArrayList<>();
        for (JsonObject s : db.songs.values())
            if ((s.get("title").getAsString() + "\n" + s.get("singerName").getAsString()).toLowerCase(Locale.ROOT).contains(k)) out.add(s.get("songId").getAsInt());
        return out;
    }

    private JsonObject login(Req r) {
        String login = r.need("token");
        // A Google ID token (header.claims.signature) signs in the user with its email, named as the account is.
        String[] jwt = login.split("\\.", -1);
        JsonObject account = jwt.length == 3 ? JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        if (account.has("email")) login = account.get("email").getAsString();
        User u = db.byLogin.get(login);
        if (u == null) {
            JsonObject info = new JsonObject();
            info.addProperty("nickname", account.has("name") ? account.get("name").getAsString() : login);
            if (account.has("email")) info.add("email", account.get("email"));
            info.addProperty("avatar", db.baseUrl + "/img/user-" + MusicServer.enc(login) + ".png");
            u = db.addUser(login, info);
        }
        u.info.addProperty("loginType", r.num("loginType", 0));
        u.info.addProperty("_language", r.str("language"));
        u.info.addProperty("_timeZone", r.str("timeZone"));
        return ok(Store.view(u.info));
    }

    private JsonArray plates(List<JsonObject> plates, User u) {
        JsonArray out = new JsonArray();
        for (JsonObject p : plates) {
            JsonObject v = Store.view(p);
            List<JsonObject> lists = new ArrayList<>();
            for (int id : db.ids(p, "_playlists")) lists.add(db.playlist(id, u));
            v.add("playlists", MusicServer.array(lists));
            v.add("songs", MusicServer.array(songs(db.ids(p, "_songs"), u)));
            out.add(v);
        }
        return out;
    }

    private JsonObject lyrics(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("videoId", r.need("videoId"));
        o.addProperty("lyric", db.lyrics.getOrDefault(r.need("videoId"), ""));
        return ok(o);
    }

    private JsonObject comments(Req r) {
        int songId = r.id("songId");
        String type = r.str("songType");
        List<JsonObject> out = new ArrayList<>();
        for (int i = db.comments.size() - 1; i >= 0; i--) {
            JsonObject c = db.comments.get(i);
            if (c.get("_songId").getAsInt() == songId && c.get("_songType").getAsString().equals(type)) out.add(Store.view(c));
        }
        return ok(page(out, r));
    }

    private JsonObject comment(Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("_songId", songId(r));
        c.addProperty("_songType", r.need("songType"));
        c.addProperty("commentId", db.newId());
        c.addProperty("content", r.need("content"));
        c.add("nickname", r.user.info.get("nickname"));
        c.add("avatar", r.user.info.get("avatar"));
        c.add("_userId", r.user.info.get("uid"));
        c.addProperty("localTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        db.comments.add(c);
        return ok(true);
    }

    private JsonObject favorite(User u, int songId) {
        if (u.favoriteEntry(songId) != null) return fail(DONE, "already done");
        u.favorites.add(0, new int[] {db.newId(), songId});
        return ok(true);
    }

    private JsonObject unfavorite(Req r) {
        int[] e = r.user.favoriteEntry(songId(r));
        return e != null && r.user.favorites.remove(e) ? ok(true) : fail(DONE, "already done");
    }

    private JsonObject log(Req r) {
        Integer id = songId(r);
        r.user.log.remove(id);
        r.user.log.add(0, id);
        if (r.user.log.size() > 200) r.user.log.remove(200);
        return ok(true);
    }

    private JsonObject platePlaylists(Req r) {
        int plate = r.id("plateId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.plates) if (p.get("plateId").getAsInt() == plate) for (int id : db.ids(p, "_playlists")) out.add(db.playlist(id, r.user));
        for (JsonObject p : db.karaokePlates) if (p.get("plateId").getAsInt() == plate) for (int id : db.ids(p, "_playlists")) out.add(db.playlist(id, r.user));
        return ok(page(out, r));
    }

    private JsonObject playlistSongs(Req r) {
        JsonObject p = db.playlists.get(r.id("playlistId"));
        return p == null ? fail(NOT_FOUND, "not found") : ok(page(songs(db.ids(p, "_songs"), r.user), r));
    }

    private JsonObject userPlaylists(Req r) {
        User u = r.user;
        List<JsonObject> created = new ArrayList<>(), collected = new ArrayList<>();
        for (User.Playlist p : u.lists.values()) created.add(db.userPlaylist(p, 1));
        for (int id : u.collected) { JsonObject p = db.playlist(id, u); p.addProperty("type", 2); collected.add(p); }
        JsonObject o = new JsonObject();
        o.add("userPlaylist", MusicServer.array(created));
        o.add("favoritePlaylist", MusicServer.array(collected));
        o.addProperty("playlistNum", created.size());
        o.addProperty("favoritePlaylistNum", collected.size());
        o.addProperty("favoriteSongNum", u.favorites.size());
        o.addProperty("historySongNum", u.log.size());
        return ok(o);
    }

    private JsonObject createPlaylist(Req r) {
        JsonObject info = new JsonObject();
        int id = db.newId();
        info.addProperty("id", id);
        info.addProperty("playlistId", id);
        r.user.lists.put(id, r.user.new Playlist(info));
        fill(info, r, true);
        return ok(true);
    }

    private JsonObject editPlaylist(Req r) {
        User.Playlist p = r.user.lists.get(r.id("userPlaylistId"));
        if (p == null) return fail(NOT_FOUND, "no such playlist");
        fill(p.info, r, false);
        return ok(true);
    }

    private static void fill(JsonObject info, Req r, boolean create) {
        for (String k : new String[] {"title", "intro", "thumbnail", "file"})
            if (create || r.params.containsKey(k)) info.addProperty(k.equals("file") ? "_file" : k, k.equals("title") ? r.need(k) : r.str(k));
    }

    private JsonObject addToPlaylists(User u, int songId, List<Integer> listIds) {
        boolean added = false;
        for (int id : listIds) {
            User.Playlist p = u.lists.get(id);
            if (p == null) throw new IllegalArgumentException("no such playlist " + id);
            if (!p.has(songId)) { p.entries.add(0, new int[] {db.newId(), songId}); added = true; }
        }
        return added || listIds.isEmpty() ? ok(true) : fail(DONE, "already done");
    }

    private JsonObject userPlaylistSongs(Req r) {
        User.Playlist p = r.user.lists.get(r.id("userPlaylistId"));
        return p == null ? fail(NOT_FOUND, "no such playlist") : ok(page(entries(p.entries, r.user), r));
    }

    private JsonObject removeEntry(Req r) {
        int dataId = r.id("dataId");
        List<List<int[]>> all = new ArrayList<>();
        all.add(r.user.favorites);
        r.user.lists.values().forEach(p -> all.add(p.entries));
        for (List<int[]> list : all) if (list.removeIf(e -> e[0] == dataId)) return ok(true);
        return fail(DONE, "already done");
    }

    private JsonObject singers(Req r) {
        String name = r.str("name").trim().toLowerCase(Locale.ROOT);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject s : db.singers.values()) if (s.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name)) ids.add(s.get("singerId").getAsInt());
        return ok(page(singerList(ids, r.user), r));
    }

    private JsonObject singerSongs(Req r) {
        int singer = singerId(r);
        List<Integer> ids = new ArrayList<>();
        for (JsonObject s : db.songs.values()) if (s.get("singerId").getAsInt() == singer) ids.add(s.get("songId").getAsInt());
        return ok(page(songs(ids, r.user), r));
    }

    private JsonObject upload(Req r) {
        if (r.file == null) throw new IllegalArgumentException("file is required");
        String name = db.newId() + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        db.files.put(name, r.file);
        JsonObject o = new JsonObject();
        o.addProperty("thumbnail", db.baseUrl + "/files/" + name);
        return ok(o);
    }

    private JsonElement ytbSearch(Req r) {
        int page = Math.max(1, r.num("page", 1));
        List<Integer> hits = match(r.str("q"));
        JsonArray items = new JsonArray();
        for (int id : hits.subList(Math.min(hits.size(), (page - 1) * 10), Math.min(hits.size(), page * 10))) {
            JsonObject s = db.songs.get(id), item = new JsonObject();
            item.add("videoId", s.get("videoId"));
            item.add("title", s.get("title"));
            item.add("uploader", s.get("singerName"));
            item.add("thumbnail", s.get("thumbnail"));
            item.add("duration", s.get("duration"));
            item.add("viewCount", s.get("viewCount"));
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        if (hits.size() > page * 10) o.addProperty("nextPage", page + 1);
        else o.add("nextPage", com.google.gson.JsonNull.INSTANCE);
        return o;
    }
}
