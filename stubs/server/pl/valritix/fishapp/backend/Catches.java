package pl.valritix.fishapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static pl.valritix.fishapp.backend.FishBackend.API;
import static pl.valritix.fishapp.backend.FishBackend.Fail;
import static pl.valritix.fishapp.backend.FishBackend.Req;
import static pl.valritix.fishapp.backend.FishBackend.Res;
import static pl.valritix.fishapp.backend.FishBackend.bool;
import static pl.valritix.fishapp.backend.FishBackend.dbl;
import static pl.valritix.fishapp.backend.FishBackend.integer;
import static pl.valritix.fishapp.backend.FishBackend.lng;
import static pl.valritix.fishapp.backend.FishBackend.me;
import static pl.valritix.fishapp.backend.FishBackend.newUuid;
import static pl.valritix.fishapp.backend.FishBackend.num;
import static pl.valritix.fishapp.backend.FishBackend.obj;
import static pl.valritix.fishapp.backend.FishBackend.page;
import static pl.valritix.fishapp.backend.FishBackend.str;

/**
 * Stand-in for the app's backend: catches, posts (notes), likes, comments, the wall, charts, the
 * diary, the moon phase, rankings and the map, all computed from the stored catches.
 */
final class Catches {

    private static final double SYNODIC_MONTH = 29.530588853;
    /** The new moon of 2000-01-06 18:14 UTC, in days since 1970-01-01. */
    private static final double KNOWN_NEW_MOON = 10962.7597;

    private Catches() {
    }

    static void routes(FishBackend b) {
        // catches
        b.on("GET", API + "/catches/mycatches", r -> catchList(b, page(sorted(b.catchesOf(me(r))), r), me(r)));
        b.on("GET", API + "/catches/myfriendandclubcatches", r -> {
            String me = me(r);
            List<JsonObject> list = visible(b, b.table("catches").values(), me, false,
                    c -> b.friends(me, str(c, "userUuid")) || !me.equals(str(c, "userUuid")) && b.sameClub(me, str(c, "userUuid")));
            return catchList(b, page(list, r), me);
        });
        b.on("GET", API + "/catches/catch/{}", r -> {
            if (b.table("deleted").containsKey(r.p(1))) return new Res(204, new byte[0], null);
            JsonObject c = b.need("catches", r.p(1));
            if (!b.canSee(c, me(r), false)) throw new Fail(403, "CATCH NOT VISIBLE");
            return catchView(b, c, me(r));
        });
        b.on("POST", API + "/catches/catch", r -> {
            JsonObject c = owned(b, r.json(), me(r));
            JsonObject old = b.table("catches").get(str(c, "uuid"));
            if (old != null && !me(r).equals(str(old, "userUuid"))) throw new Fail(409, "CATCH EXISTS");
            b.table("catches").put(str(c, "uuid"), c);
            b.table("deleted").remove(str(c, "uuid"));
            return b.json(old == null ? 201 : 200, catchView(b, c, me(r)));
        });
        b.on("PUT", API + "/catches/catch", r -> {
            JsonObject c = owned(b, r.json(), me(r));
            own(b, "catches", str(c, "uuid"), me(r));
            b.table("catches").put(str(c, "uuid"), c);
            return catchView(b, c, me(r));
        });
        b.on("DELETE", API + "/catches/catch/{}", r -> remove(b, "catches", r.p(1), me(r)));

        // likes and comments, on catches and notes alike
        b.on("POST", API + "/catches/catch/{}/likes", r -> {
            element(b, r.p(1), me(r));
            b.set("likes", r.p(1)).add(me(r));
            return b.created(likeInfo(b, r.p(1), me(r)));
        });
        b.on("DELETE", API + "/catches/catch/{}/likes", r -> {
            element(b, r.p(1), me(r));
            b.set("likes", r.p(1)).remove(me(r));
            return likeInfo(b, r.p(1), me(r));
        });
        b.on("GET", API + "/catches/catch/{}/likes", r -> {
            element(b, r.p(1), me(r));
            JsonArray likes = new JsonArray();
            for (String user : b.set("likes", r.p(1))) likes.add(b.small(user, me(r)));
            return obj("likes", likes);
        });
        b.on("GET", API + "/catches/catch/{}/comments", r -> {
            element(b, r.p(1), me(r));
            JsonArray comments = new JsonArray();
            for (JsonObject c : comments(b, r.p(1))) comments.add(commentView(b, c));
            return obj("catchComments", comments, "uuid", r.p(1));
        });
        b.on("POST", API + "/catches/catch/{}/comments", r -> {
            element(b, r.p(1), me(r));
            JsonObject comment = r.json();
            if (str(comment, "uuid") == null) comment.addProperty("uuid", newUuid());
            if (!comment.has("stamp")) comment.addProperty("stamp", b.stamp());
            comment.addProperty("userUuid", me(r));
            comment.addProperty("elementUuid", r.p(1));
            b.table("comments").put(str(comment, "uuid"), comment);
            return b.created(commentInfo(b, r.p(1), me(r)));
        });
        b.on("DELETE", API + "/catches/catch/{}/comments/{}", r -> {
            JsonObject element = element(b, r.p(1), me(r));
            JsonObject comment = b.need("comments", r.p(2));
            if (!me(r).equals(str(comment, "userUuid")) && !me(r).equals(str(element, "userUuid"))) {
                throw new Fail(403, "NOT YOUR COMMENT");
            }
            b.table("comments").remove(r.p(2));
            return commentInfo(b, r.p(1), me(r));
        });

        // notes (posts)
        b.on("GET", API + "/notes/note/{}", r -> {
            JsonObject n = b.need("notes", r.p(1));
            if (!b.canSee(n, me(r), true)) throw new Fail(403, "NOTE NOT VISIBLE");
            return catchView(b, n, me(r));
        });
        b.on("POST", API + "/notes/note", r -> {
            JsonObject n = owned(b, r.json(), me(r));
            if (b.table("notes").containsKey(str(n, "uuid"))) throw new Fail(409, "NOTE EXISTS");
            b.table("notes").put(str(n, "uuid"), n);
            return uuidText(201, n);
        });
        b.on("PUT", API + "/notes/note", r -> {
            JsonObject n = owned(b, r.json(), me(r));
            own(b, "notes", str(n, "uuid"), me(r));
            b.table("notes").put(str(n, "uuid"), n);
            return uuidText(200, n);
        });
        b.on("DELETE", API + "/notes/note/{}", r -> remove(b, "notes", r.p(1), me(r)));

        // wall, a user's catches and posts, chart, diary, moon
        b.on("GET", API + "/wall/activities", r -> {
            String me = me(r);
            Predicate<JsonObject> near = i -> me.equals(str(i, "userUuid")) || b.friends(me, str(i, "userUuid"))
                    || b.set("follows", me).contains(str(i, "userUuid")) || b.sameClub(me, str(i, "userUuid"));
            return feed(b, r, me, near);
        });
        b.on("GET", API + "/catches/user/{}", r -> feed(b, r, me(r), i -> r.p(1).equals(str(i, "userUuid"))));
        b.on("GET", API + "/catches/catch/{}/year/{}", r -> {
            int[] months = new int[12];
            for (JsonObject c : b.catchesOf(r.p(1))) {
                String stamp = String.valueOf(stamp(c));
                if (stamp.length() == 14 && stamp.startsWith(r.p(2))) months[Integer.parseInt(stamp.substring(4, 6)) - 1]++;
            }
            JsonArray list = new JsonArray();
            int total = 0;
            for (int m : months) {
                list.add(m);
                total += m;
            }
            return obj("months", list, "total", total);
        });
        b.on("GET", API + "/diary/{}", r -> {
            Integer species = r.qInt("species");
            long from = r.q("from") == null ? 0 : Long.parseLong(r.q("from"));
            long to = r.q("to") == null ? Long.MAX_VALUE : Long.parseLong(r.q("to"));
            List<JsonObject> list = visible(b, b.catchesOf(r.p(1)), me(r), false, c -> (species == null || species.equals(integer(c, "speciesId")))
                    && stamp(c) >= from && stamp(c) <= to);
            double weight = 0;
            double size = 0;
            for (JsonObject c : list) {
                weight += dbl(c, "weight");
                size += dbl(c, "length");
            }
            return obj("catches", catchList(b, list, me(r)), "sumweight", weight, "sumsize", size);
        });
        b.on("GET", API + "/moon/computePhase", r -> {
            LocalDate day = LocalDate.parse(r.q("date"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            double age = ((day.toEpochDay() + 0.5 - KNOWN_NEW_MOON) % SYNODIC_MONTH + SYNODIC_MONTH) % SYNODIC_MONTH;
            return new JsonPrimitive((int) Math.floor(age / SYNODIC_MONTH * 8 + 0.5) % 8);
        });

        // rankings
        b.on("GET", API + "/profilesranking/global", r -> ranking(b, r, b.table("profiles").keySet()));
        b.on("GET", API + "/profilesranking/country", r -> ranking(b, r, b.table("profiles").keySet().stream()
                .filter(u -> r.q("country") != null && r.q("country").equalsIgnoreCase(str(b.table("profiles").get(u), "country")))
                .collect(Collectors.toList())));
        b.on("GET", API + "/profilesranking/friends", r -> {
            Set<String> users = new LinkedHashSet<>(b.set("friends", me(r)));
            users.add(me(r));
            return ranking(b, r, users);
        });

        // map
        b.on("GET", API + "/geopoints/totalcatchcount", r -> obj("totalCatchesCount", mapCatches(b, r, me(r)).size()));
        b.on("GET", API + "/geopoints/map/catches", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : page(mapCatches(b, r, me(r)), r)) {
                items.add(obj("type", "CATCH", "uuid", str(c, "uuid"), "cords", coords(c), "visibility", num(c, "visibility", 0),
                        "rankingCalc", num(c, "rankingCalc", 0)));
            }
            return items;
        });
        b.on("GET", API + "/geopoints/drawercatches", r -> {
            List<JsonObject> all = mapCatches(b, r, me(r));
            JsonArray items = new JsonArray();
            for (JsonObject c : page(all, r)) items.add(catchNote(b, c, me(r), 0));
            return obj("catches", items, "totalCatchesCount", all.size());
        });
        b.on("GET", API + "/geopoints/map/business", r -> {
            String[] flags = {"showfishingshop", "servicesFishingShop", "showaccommodation", "servicesAccommodation",
                    "showboatrental", "servicesBoatRental", "showlicensesale", "servicesLicenseSale"};
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject poi : b.table("pois").values()) {
                boolean anyAsked = false;
                boolean offered = false;
                for (int i = 0; i < flags.length; i += 2) {
                    anyAsked |= r.qb(flags[i]);
                    offered |= r.qb(flags[i]) && bool(poi, flags[i + 1]);
                }
                if (inBounds(r, dbl(poi, "lat"), dbl(poi, "lng")) && (!anyAsked || offered)) found.add(poi);
            }
            JsonArray items = new JsonArray();
            for (JsonObject poi : page(found, r)) {
                JsonObject item = obj("uuid", str(poi, "_id"), "cords", obj("latitude", dbl(poi, "lat"), "longitude", dbl(poi, "lng")),
                        "businessPointType", num(poi, "businessPointType", 0));
                for (int i = 1; i < flags.length; i += 2) item.addProperty(flags[i], bool(poi, flags[i]));
                items.add(item);
            }
            return items;
        });
        b.on("GET", API + "/geopoints/map/anglers", r -> anglers(b, r, me(r), false));
        b.on("GET", API + "/geopoints/map/anglersonlyme", r -> anglers(b, r, me(r), true));
        b.on("GET", API + "/pois/{}", r -> b.need("pois", r.p(1)));
        b.on("GET", API + "/spot", r -> {
            double lat = r.qd("latitude");
            double lng = r.qd("longitude");
            Map<Integer, Integer> counts = new HashMap<>();
            for (JsonObject c : b.table("catches").values()) {
                double[] p = position(c);
                if (p != null && integer(c, "speciesId") != null && distanceKm(lat, lng, p[0], p[1]) <= 10) {
                    counts.merge(integer(c, "speciesId"), 1, Integer::sum);
                }
            }
            if (counts.isEmpty()) throw new Fail(404, "SPOT NOT FOUND");
            List<Integer> species = new ArrayList<>(counts.keySet());
            species.sort(Comparator.comparing((Integer s) -> -counts.get(s)).thenComparing(s -> s));
            JsonArray fish = new JsonArray();
            for (int i = 0; i < species.size(); i++) fish.add(obj("fishId", species.get(i), "sortOrder", i + 1));
            String name = String.format(Locale.ROOT, "%.2f, %.2f", lat, lng);
            return obj("uuid", UUID.nameUUIDFromBytes(name.getBytes()).toString().replace("-", ""), "name", name, "sea", false, "fish", fish);
        });
    }

    // ---- catches and notes ----------------------------------------------------------------

    /** The posted object with its uuid kept (or made) and the caller as its owner. */
    private static JsonObject owned(FishBackend b, JsonObject item, String me) {
        if (str(item, "uuid") == null) item.addProperty("uuid", newUuid());
        if (str(item, "userUuid") != null && !me.equals(str(item, "userUuid"))) throw new Fail(403, "NOT YOUR ITEM");
        item.addProperty("userUuid", me);
        return item;
    }

    /** The app reads the answer to a saved post as the post's uuid, plain text. */
    private static FishBackend.Res uuidText(int code, JsonObject item) {
        return new FishBackend.Res(code, str(item, "uuid").getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=utf-8");
    }

    private static void own(FishBackend b, String table, String uuid, String me) {
        if (!me.equals(str(b.need(table, uuid), "userUuid"))) throw new Fail(403, "NOT YOUR ITEM");
    }

    private static JsonObject remove(FishBackend b, String table, String uuid, String me) {
        own(b, table, uuid, me);
        JsonObject removed = b.table(table).remove(uuid);
        b.table("deleted").put(uuid, obj("uuid", uuid));
        b.set("likes", uuid).clear();
        b.table("comments").values().removeIf(c -> uuid.equals(str(c, "elementUuid")));
        return obj("uuid", str(removed, "uuid"));
    }

    /** A catch or a note the caller may see, or 404/403. */
    static JsonObject element(FishBackend b, String uuid, String me) {
        boolean note = b.table("notes").containsKey(uuid);
        JsonObject e = note ? b.table("notes").get(uuid) : b.need("catches", uuid);
        if (!b.canSee(e, me, note)) throw new Fail(403, "NOT VISIBLE");
        return e;
    }

    /** Catch (or note) with the counts, the caller's like and comment, and the owner's SmallProfile. */
    static JsonObject catchView(FishBackend b, JsonObject c, String me) {
        JsonObject v = c.deepCopy();
        social(b, v, str(c, "uuid"), me);
        v.add("profile", b.small(str(c, "userUuid"), null));
        return v;
    }

    private static void social(FishBackend b, JsonObject v, String uuid, String me) {
        v.addProperty("likesCount", b.set("likes", uuid).size());
        v.addProperty("isLiked", b.set("likes", uuid).contains(me));
        v.addProperty("commentsCount", comments(b, uuid).size());
        v.addProperty("isCommented", comments(b, uuid).stream().anyMatch(c -> me.equals(str(c, "userUuid"))));
    }

    static JsonArray catchList(FishBackend b, List<JsonObject> catches, String me) {
        JsonArray a = new JsonArray();
        for (JsonObject c : catches) a.add(catchView(b, c, me));
        return a;
    }

    /** A feed item (CatchNote) of a catch (type 0) or a note (type 1). */
    static JsonObject catchNote(FishBackend b, JsonObject i, String me, int type) {
        JsonObject v = new JsonObject();
        v.addProperty("type", type);
        FishBackend.copy(i, v, "uuid", "userUuid", "photo", "speciesId", "length", "weight", "description", "visibility", "rankingCalc");
        v.addProperty("stamp", stamp(i));
        if (type == 0) {
            v.addProperty("ranking", num(i, "rankingCalc", 0));
            if (position(i) != null) v.add("cords", coords(i));
            v.addProperty("isBait", str(i, "baitPhoto") != null || str(i, "baitBrandId") != null || str(i, "baitTypeId") != null);
            v.addProperty("isEquipment", str(i, "fishingRodBrandId") != null || str(i, "reelBrandId") != null
                    || str(i, "fishingLineBrandId") != null);
        }
        v.addProperty("isYoutube", str(i, "youtubeUrl") != null && !str(i, "youtubeUrl").isEmpty());
        social(b, v, str(i, "uuid"), me);
        v.add("profile", b.small(str(i, "userUuid"), null));
        List<JsonObject> comments = comments(b, str(i, "uuid"));
        if (!comments.isEmpty()) {
            JsonObject last = comments.get(comments.size() - 1);
            JsonObject author = b.table("profiles").get(str(last, "userUuid"));
            String name = (Objects.toString(str(author, "firstName"), "") + " " + Objects.toString(str(author, "surname"), "")).trim();
            v.add("lastComment", obj("text", str(last, "content"), "authorName", name, "authorUuid", str(last, "userUuid")));
        }
        return v;
    }

    /** Catches and notes that pass the filter and the caller may see, newest first, one page. */
    static JsonArray feed(FishBackend b, Req r, String me, Predicate<JsonObject> filter) {
        List<JsonObject> items = new ArrayList<>(visible(b, b.table("catches").values(), me, false, filter));
        items.addAll(visible(b, b.table("notes").values(), me, true, filter));
        JsonArray a = new JsonArray();
        for (JsonObject i : page(sorted(items), r)) a.add(catchNote(b, i, me, b.table("notes").get(str(i, "uuid")) == i ? 1 : 0));
        return a;
    }

    static List<JsonObject> visible(FishBackend b, Collection<JsonObject> items, String me, boolean notes, Predicate<JsonObject> filter) {
        return sorted(items.stream().filter(i -> b.canSee(i, me, notes) && filter.test(i)).collect(Collectors.toList()));
    }

    static List<JsonObject> sorted(List<JsonObject> items) {
        items.sort(Comparator.comparingLong(i -> -stamp(i)));
        return items;
    }

    /** When the fish was caught (or the note written), as a yyyyMMddHHmmss number. */
    static long stamp(JsonObject i) {
        for (String key : new String[]{"stampUser", "stampCreation", "stamp"}) {
            if (lng(i, key) > 0) return lng(i, key);
        }
        return 0;
    }

    /** The catch's cords {latitude, longitude}; null when it has no place. */
    static double[] position(JsonObject i) {
        if (!i.has("cords") || !i.get("cords").isJsonObject()) return null;
        JsonObject c = i.getAsJsonObject("cords");
        return new double[]{dbl(c, "latitude"), dbl(c, "longitude")};
    }

    static JsonObject coords(JsonObject i) {
        double[] p = position(i);
        return p == null ? null : obj("latitude", p[0], "longitude", p[1]);
    }

    static List<JsonObject> comments(FishBackend b, String element) {
        return b.table("comments").values().stream().filter(c -> element.equals(str(c, "elementUuid"))).collect(Collectors.toList());
    }

    private static JsonObject commentView(FishBackend b, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("elementUuid");
        JsonObject author = b.table("profiles").get(str(c, "userUuid"));
        if (author != null) FishBackend.copy(author, v, "firstName", "surname", "photo", "favouriteMethodId");
        String club = b.clubOf(str(c, "userUuid"));
        if (club != null) v.addProperty("club", club);
        return v;
    }

    private static JsonObject likeInfo(FishBackend b, String uuid, String me) {
        return obj("likesCount", b.set("likes", uuid).size(), "isLiked", b.set("likes", uuid).contains(me));
    }

    private static JsonObject commentInfo(FishBackend b, String uuid, String me) {
        List<JsonObject> comments = comments(b, uuid);
        return obj("commentsCount", comments.size(), "isCommented", comments.stream().anyMatch(c -> me.equals(str(c, "userUuid"))));
    }

    // ---- rankings and the map -------------------------------------------------------------

    /** UserRankingItems of the users, best first; with methodid, points count catches of that method only. */
    private static JsonArray ranking(FishBackend b, Req r, Collection<String> users) {
        Integer method = r.qInt("methodid");
        List<String> list = users.stream().filter(u -> method == null || b.points(u, method) > 0
                || method.equals(integer(b.table("profiles").get(u), "favouriteMethodId"))).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        for (String u : page(b.ranked(list, method), r)) a.add(b.rankingItem(u, method));
        return a;
    }

    /** The corners may come as NE/SW or SW/NE: the box is whatever they span. */
    static boolean inBounds(Req r, double lat, double lng) {
        double fLat = r.qd("flatitude");
        double sLat = r.qd("slatitude");
        double fLng = r.qd("flongitude");
        double sLng = r.qd("slongitude");
        return lat >= Math.min(fLat, sLat) && lat <= Math.max(fLat, sLat) && lng >= Math.min(fLng, sLng) && lng <= Math.max(fLng, sLng);
    }

    private static List<JsonObject> mapCatches(FishBackend b, Req r, String me) {
        Long start = r.qLong("startDate");
        Long end = r.qLong("endDate");
        Integer species = r.qInt("speciesId");
        Integer method = r.qInt("methodId");
        String myCountry = str(b.table("profiles").get(me), "country");
        return visible(b, b.table("catches").values(), me, false, c -> {
            double[] p = position(c);
            String owner = str(c, "userUuid");
            return p != null && inBounds(r, p[0], p[1])
                    && (start == null || stamp(c) >= start) && (end == null || stamp(c) <= end)
                    && (species == null || species.equals(integer(c, "speciesId")))
                    && (method == null || method.equals(integer(c, "methodId")))
                    && (!r.qb("myCountry") || myCountry != null && myCountry.equals(str(b.table("profiles").get(owner), "country")))
                    && (!r.qb("myClub") || b.sameClub(me, owner))
                    && (!r.qb("myCatches") || me.equals(owner));
        });
    }

    /** Logged positions in the box, typed by friendship and each angler's privacy (0 public, 1 friends, 2 hidden). */
    private static JsonArray anglers(FishBackend b, Req r, String me, boolean onlyMe) {
        JsonArray items = new JsonArray();
        List<String> found = new ArrayList<>();
        b.table("accounts").forEach((uuid, a) -> {
            if (a.has("latitude") && inBounds(r, dbl(a, "latitude"), dbl(a, "longitude")) && (!onlyMe || uuid.equals(me))) found.add(uuid);
        });
        for (String uuid : page(found, r)) {
            JsonObject a = b.table("accounts").get(uuid);
            int privacy = num(a.getAsJsonObject("settings"), "privacyControls", 0);
            String type = uuid.equals(me) ? "USER_ME" : privacy == 2 ? "USER_STEALTH" : b.friends(me, uuid) ? "USER_FRIEND"
                    : privacy == 1 ? "USER_FRIEND_STEALTH" : "USER_PUBLIC";
            items.add(obj("type", type, "uuid", uuid, "cords", obj("latitude", dbl(a, "latitude"), "longitude", dbl(a, "longitude"))));
        }
        return items;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
