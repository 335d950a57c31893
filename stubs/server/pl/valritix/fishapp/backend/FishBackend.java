package pl.valritix.fishapp.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Stand-in for the app's backend, its photo host, and the weather and geocoding services: one
 * HttpServer on 127.0.0.1 at a free port, every route of the app's Retrofit interfaces answered
 * from state held in memory (JSON objects as posted, keyed by uuid, plus derived fields).
 * start() returns the base URL for RestClient.setBaseUrl; addUser seeds an account.
 */
public final class FishBackend {

    static final String API = "/FishApp-backend/api";
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static FishBackend running;

    final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Set<String>> links = new HashMap<>();
    /** Access, refresh and registration tokens, each to its user's uuid. */
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    /** Uploaded files by "owner/name". */
    final Map<String, byte[]> photos = new HashMap<>();
    private LocalDateTime lastStamp;

    private FishBackend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::exchange);
        Accounts.routes(this);
        Catches.routes(this);
        Groups.routes(this);
        Outside.routes(this);
        server.start();
    }

    // ---- for tests and the start ----------------------------------------------------------

    /** Starts a fresh server (any running one is stopped) and returns its base URL, e.g. http://127.0.0.1:41234. */
    public static synchronized String start() {
        stop();
        try {
            running = new FishBackend();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (running != null) running.server.stop(0);
        running = null;
    }

    public static synchronized String baseUrl() {
        return running == null ? null : "http://127.0.0.1:" + running.server.getAddress().getPort();
    }

    /** Seeds an account that can sign in with the password grant; profileJson (Profile fields) may be null. Returns its uuid. */
    public static String addUser(String email, String password, String profileJson) {
        FishBackend b = running;
        synchronized (b) {
            JsonObject profile = profileJson == null ? new JsonObject() : b.parse(profileJson).getAsJsonObject();
            JsonObject account = new JsonObject();
            account.addProperty("mail", email);
            account.addProperty("password", password);
            return b.createAccount(str(profile, "_id"), account, profile);
        }
    }

    /** Seeds a business place (BusinessPoi fields with lat, lng, plus the map flags servicesFishingShop etc.). Returns its uuid. */
    public static String addPoi(String poiJson) {
        FishBackend b = running;
        synchronized (b) {
            JsonObject poi = b.parse(poiJson).getAsJsonObject();
            if (str(poi, "_id") == null) poi.addProperty("_id", newUuid());
            b.table("pois").put(str(poi, "_id"), poi);
            return str(poi, "_id");
        }
    }

    /**
     * Stores a dictionary section as the sync calls serve it: name is one of mainFish, fishName,
     * method, fishingRodStructure ... baitLink (these by country, e.g. "PL", as the app asks for
     * equipment), or dicts (the list that /api/dictionaries serves); lang null serves every
     * language. Each put gets a new time stamp.
     */
    public static void putDictionary(String name, String lang, String dictionaryJson) {
        FishBackend b = running;
        synchronized (b) {
            JsonObject section = new JsonObject();
            section.addProperty("timeStamp", b.stamp());
            section.add("dictionary", b.parse(dictionaryJson));
            b.table("dictionaries").put(name + "/" + (lang == null ? "" : lang.toUpperCase(Locale.ROOT)), section);
        }
    }

    /** Copies of what is stored in a table: profiles, accounts, catches, notes, battles, clubs, kits, pois, abuses. */
    public static List<JsonObject> stored(String table) {
        FishBackend b = running;
        synchronized (b) {
            return b.table(table).values().stream().map(JsonObject::deepCopy).collect(Collectors.toList());
        }
    }

    /** The access tokens run out (expires_in has passed), and with refreshTokensToo the refresh tokens as well: calls then answer 401. */
    public static void expireTokens(boolean refreshTokensToo) {
        FishBackend b = running;
        synchronized (b) {
            b.tokens.clear();
            if (refreshTokensToo) b.refreshTokens.clear();
        }
    }

    // ---- plumbing -------------------------------------------------------------------------

    interface Handler {
        Object handle(Req r) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** A finished answer; handlers may also return a JsonElement (200) or throw Fail. */
    static final class Res {
        final int code;
        final byte[] body;
        final String type;

        Res(int code, byte[] body, String type) {
            this.code = code;
            this.body = body;
            this.type = type;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] raw;
        final String contentType;
        String me;
        Matcher m;

        Req(HttpExchange ex, byte[] raw) {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            query = form(ex.getRequestURI().getRawQuery());
            this.raw = raw;
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
        }

        String p(int i) {
            return URLDecoder.decode(m.group(i), StandardCharsets.UTF_8);
        }

        String q(String key) {
            return query.get(key);
        }

        Integer qInt(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : Integer.valueOf(v);
        }

        Long qLong(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? null : Long.valueOf(v);
        }

        double qd(String key) {
            return Double.parseDouble(query.get(key));
        }

        boolean qb(String key) {
            return "true".equalsIgnoreCase(query.get(key));
        }

        String text() {
            return new String(raw, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            String s = text().trim();
            return s.isEmpty() ? new JsonObject() : new JsonParser().parse(s).getAsJsonObject();
        }

        static Map<String, String> form(String raw) {
            Map<String, String> map = new HashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return map;
        }
    }

    /** Registers a route; "{}" in the path matches one segment, "{*}" the rest. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{*}", "(.+)").replace("{}", "([^/]+)")), handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req(ex, ex.getRequestBody().readAllBytes());
            synchronized (this) {
                res = dispatch(r, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Fail f) {
            res = new Res(f.code, f.getMessage().getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = new Res(500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
        }
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.code, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) ex.getResponseBody().write(res.body);
        ex.close();
    }

    private Res dispatch(Req r, String authorization) throws IOException {
        if (authorization != null && authorization.regionMatches(true, 0, "bearer ", 0, 7)) {
            r.me = tokens.get(authorization.substring(7).trim());
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.m = m;
            Object out = route.handler.handle(r);
            return out instanceof Res ? (Res) out : json(200, (JsonElement) out);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "METHOD NOT ALLOWED" : "NOT FOUND");
    }

    Res json(int code, JsonElement body) {
        return new Res(code, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    Res created(JsonElement body) {
        return json(201, body);
    }

    /** The caller's uuid from the bearer token, or 401. */
    static String me(Req r) {
        if (r.me == null) throw new Fail(401, "UNAUTHORIZED");
        return r.me;
    }

    // ---- state ----------------------------------------------------------------------------

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** A named relation from one key to a set of uuids (friends, follows, likes, members...). */
    Set<String> set(String relation, String key) {
        return links.computeIfAbsent(relation + ":" + key, k -> new LinkedHashSet<>());
    }

    JsonObject need(String table, String uuid) {
        JsonObject o = table(table).get(uuid);
        if (o == null) throw new Fail(404, table.toUpperCase() + " NOT FOUND");
        return o;
    }

    String createAccount(String uuid, JsonObject account, JsonObject profile) {
        if (uuid == null) uuid = newUuid();
        if (!account.has("settings")) account.add("settings", new JsonObject());
        table("accounts").put(uuid, account);
        profile.addProperty("_id", uuid);
        String mail = str(account, "mail");
        if (mail != null && !profile.has("email")) profile.addProperty("email", mail);
        if (mail != null && !profile.has("login")) profile.addProperty("login", mail);
        table("profiles").put(uuid, profile);
        return uuid;
    }

    JsonObject accountByMail(String mail) {
        return accountBy("mail", mail);
    }

    JsonObject accountBy(String key, String value) {
        if (value == null) return null;
        for (JsonObject a : table("accounts").values()) {
            if (value.equalsIgnoreCase(str(a, key))) return a;
        }
        return null;
    }

    String uuidOf(JsonObject account) {
        for (Map.Entry<String, JsonObject> e : table("accounts").entrySet()) {
            if (e.getValue() == account) return e.getKey();
        }
        return null;
    }

    /** Issues an access and a refresh token for the user, shaped as an OAuth2 token answer. */
    JsonObject issueTokens(String uuid) {
        String access = newUuid();
        String refresh = newUuid();
        tokens.put(access, uuid);
        refreshTokens.put(refresh, uuid);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("token_type", "bearer");
        t.addProperty("refresh_token", refresh);
        t.addProperty("expires_in", 3600);
        return t;
    }

    /** Now as a yyyyMMddHHmmss UTC number. */
    long now() {
        return Long.parseLong(LocalDateTime.now(ZoneOffset.UTC).format(STAMP));
    }

    /** A stamp for something new: now, but always a second after the previous one, so that orders by stamp are stable. */
    long stamp() {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        lastStamp = lastStamp == null || now.isAfter(lastStamp) ? now : lastStamp.plusSeconds(1);
        return Long.parseLong(lastStamp.format(STAMP));
    }

    // ---- relations between users ----------------------------------------------------------

    boolean friends(String a, String b) {
        return a != null && set("friends", a).contains(b);
    }

    /** The uuid of the club the user belongs to, or null. */
    String clubOf(String user) {
        for (String club : table("clubs").keySet()) {
            if (set("clubMembers", club).contains(user)) return club;
        }
        return null;
    }

    boolean sameClub(String a, String b) {
        String club = clubOf(a);
        return club != null && club.equals(clubOf(b));
    }

    /** Visibility 0 public, 1 friends, 2 only the owner (on a note: club mates). */
    boolean canSee(JsonObject item, String me, boolean note) {
        String owner = str(item, "userUuid");
        if (owner != null && owner.equals(me)) return true;
        int visibility = num(item, "visibility", 0);
        if (visibility == 0) return true;
        if (visibility == 1) return friends(owner, me);
        return visibility == 2 && note && sameClub(owner, me);
    }

    // ---- derived views --------------------------------------------------------------------

    List<JsonObject> catchesOf(String user) {
        return table("catches").values().stream().filter(c -> user.equals(str(c, "userUuid"))).collect(Collectors.toList());
    }

    /** Ranking points: the sum of the points the app computed for each catch (rankingCalc). */
    long points(String user, Integer methodId) {
        long sum = 0;
        for (JsonObject c : catchesOf(user)) {
            if (methodId == null || methodId.equals(integer(c, "methodId"))) sum += num(c, "rankingCalc", 0);
        }
        return sum;
    }

    /** Users ordered by points, then by catch count. */
    List<String> ranked(Collection<String> users, Integer methodId) {
        List<String> list = new ArrayList<>(users);
        list.sort(Comparator.comparingLong((String u) -> -points(u, methodId)).thenComparingInt(u -> -catchesOf(u).size()));
        return list;
    }

    int globalRanking(String user) {
        return ranked(table("profiles").keySet(), null).indexOf(user) + 1;
    }

    int countryRanking(String user) {
        String country = str(table("profiles").get(user), "country");
        List<String> same = table("profiles").entrySet().stream()
                .filter(e -> country != null && country.equals(str(e.getValue(), "country")))
                .map(Map.Entry::getKey).collect(Collectors.toList());
        return ranked(same, null).indexOf(user) + 1;
    }

    /** Profile with everything the app reads from it computed for the caller me. */
    JsonObject profileView(String uuid, String me) {
        JsonObject p = need("profiles", uuid).deepCopy();
        p.addProperty("ranking", points(uuid, null));
        p.addProperty("globalRanking", globalRanking(uuid));
        p.addProperty("countryRanking", countryRanking(uuid));
        JsonObject longest = best(catchesOf(uuid), "length");
        JsonObject heaviest = best(catchesOf(uuid), "weight");
        if (longest != null) {
            p.addProperty("longestFish", dbl(longest, "length"));
            p.addProperty("longestFishSpeciesId", num(longest, "speciesId", 0));
        }
        if (heaviest != null) {
            p.addProperty("heaviestFish", dbl(heaviest, "weight"));
            p.addProperty("heaviestFishSpeciesId", num(heaviest, "speciesId", 0));
        }
        p.addProperty("friendCount", set("friends", uuid).size());
        p.addProperty("followersCount", followers(uuid).size());
        p.addProperty("isFollowed", me != null && set("follows", me).contains(uuid));
        p.addProperty("friendType", uuid.equals(me) ? 3 : friends(uuid, me) ? 1 : me != null && set("invitations", me).contains(uuid) ? 2 : 0);
        JsonArray kits = new JsonArray();
        for (JsonObject kit : table("kits").values()) {
            if (uuid.equals(str(kit, "ownerUuid"))) kits.add(withoutOwner(kit));
        }
        JsonObject tacklebox = new JsonObject();
        tacklebox.add("fishingKits", kits);
        p.add("tacklebox", tacklebox);
        p.addProperty("tackleboxCount", kits.size());
        String club = clubOf(uuid);
        if (club != null) {
            p.addProperty("teamUuid", club);
            p.addProperty("team", str(table("clubs").get(club), "name"));
        }
        return p;
    }

    static JsonObject withoutOwner(JsonObject kit) {
        JsonObject copy = kit.deepCopy();
        copy.remove("ownerUuid");
        return copy;
    }

    List<String> followers(String uuid) {
        return table("profiles").keySet().stream().filter(u -> set("follows", u).contains(uuid)).collect(Collectors.toList());
    }

    static JsonObject best(List<JsonObject> catches, String field) {
        JsonObject best = null;
        for (JsonObject c : catches) {
            if (dbl(c, field) > 0 && (best == null || dbl(c, field) > dbl(best, field))) best = c;
        }
        return best;
    }

    /** SmallProfile of a user (isFollowed added when me is given). */
    JsonObject small(String uuid, String me) {
        JsonObject p = table("profiles").get(uuid);
        JsonObject s = new JsonObject();
        s.addProperty("userUuid", uuid);
        if (p != null) copy(p, s, "firstName", "surname", "photo", "favouriteMethodId");
        String club = clubOf(uuid);
        if (club != null) s.addProperty("teamName", str(table("clubs").get(club), "name"));
        if (me != null) s.addProperty("isFollowed", set("follows", me).contains(uuid));
        return s;
    }

    /** FriendProposal of a user. */
    JsonObject proposal(String uuid) {
        JsonObject p = need("profiles", uuid);
        JsonObject f = new JsonObject();
        f.addProperty("userUuid", uuid);
        copy(p, f, "photo", "firstName", "surname", "country", "favouriteMethodId");
        String club = clubOf(uuid);
        if (club != null) f.addProperty("teamName", str(table("clubs").get(club), "name"));
        f.addProperty("countryRanking", countryRanking(uuid));
        f.addProperty("globalRanking", globalRanking(uuid));
        f.addProperty("ranking", points(uuid, null));
        return f;
    }

    /** UserRankingItem of a user, points counted for methodId when given. */
    JsonObject rankingItem(String uuid, Integer methodId) {
        JsonObject p = need("profiles", uuid);
        JsonObject f = new JsonObject();
        f.addProperty("uuid", uuid);
        copy(p, f, "photo", "firstName", "surname", "country");
        String club = clubOf(uuid);
        if (club != null) f.addProperty("teamName", str(table("clubs").get(club), "name"));
        f.addProperty("countryRanking", countryRanking(uuid));
        f.addProperty("globalRanking", globalRanking(uuid));
        f.addProperty("catchCount", (int) catchesOf(uuid).stream()
                .filter(c -> methodId == null || methodId.equals(integer(c, "methodId"))).count());
        f.addProperty("ranking", points(uuid, methodId));
        if (integer(p, "favouriteMethodId") != null) f.addProperty("methodId", integer(p, "favouriteMethodId"));
        return f;
    }

    JsonArray proposals(Collection<String> uuids) {
        JsonArray a = new JsonArray();
        for (String u : uuids) {
            if (table("profiles").containsKey(u)) a.add(proposal(u));
        }
        return a;
    }

    // ---- small helpers --------------------------------------------------------------------

    JsonElement parse(String json) {
        return new JsonParser().parse(json);
    }

    static String newUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return null;
        try {
            return o.get(key).getAsInt();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int num(JsonObject o, String key, int dflt) {
        Integer i = integer(o, key);
        return i == null ? dflt : i;
    }

    static long lng(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return 0;
        try {
            return o.get(key).getAsLong();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        if (o == null || !o.has(key) || !o.get(key).isJsonPrimitive()) return 0;
        try {
            return o.get(key).getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() && o.get(key).getAsBoolean();
    }

    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
        }
    }

    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof JsonElement) o.add((String) keyValues[i], (JsonElement) v);
            else if (v instanceof Number) o.add((String) keyValues[i], new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add((String) keyValues[i], new JsonPrimitive((Boolean) v));
            else if (v != null) o.addProperty((String) keyValues[i], v.toString());
        }
        return o;
    }

    static JsonArray array(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** One page of a list: offset (or page) is the page index, limit the page size; no limit gives all. */
    static <T> List<T> page(List<T> all, Req r) {
        Integer limit = r.qInt("limit");
        if (limit == null || limit <= 0) return all;
        Integer index = r.qInt("offset") != null ? r.qInt("offset") : r.qInt("page");
        int from = Math.max(0, index == null ? 0 : index) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }
}
