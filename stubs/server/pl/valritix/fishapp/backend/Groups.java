package pl.valritix.fishapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static pl.valritix.fishapp.backend.FishBackend.API;
import static pl.valritix.fishapp.backend.FishBackend.Fail;
import static pl.valritix.fishapp.backend.FishBackend.Req;
import static pl.valritix.fishapp.backend.FishBackend.copy;
import static pl.valritix.fishapp.backend.FishBackend.dbl;
import static pl.valritix.fishapp.backend.FishBackend.integer;
import static pl.valritix.fishapp.backend.FishBackend.lng;
import static pl.valritix.fishapp.backend.FishBackend.me;
import static pl.valritix.fishapp.backend.FishBackend.num;
import static pl.valritix.fishapp.backend.FishBackend.obj;
import static pl.valritix.fishapp.backend.FishBackend.page;
import static pl.valritix.fishapp.backend.FishBackend.str;

/**
 * Stand-in for the app's backend: battles (members, invitations, join requests, a leaderboard
 * computed from the members' catches in the battle's time) and clubs (members, captain, followers,
 * join requests, member rankings).
 */
final class Groups {

    private static final String BATTLES = API + "/battles";
    private static final String CLUBS = API + "/clubs";

    private Groups() {
    }

    static void routes(FishBackend b) {
        battles(b);
        clubs(b);
    }

    // ---- battles: members in "battleMembers", invited in "battleInvited", asking in "battleRequests" ----

    private static void battles(FishBackend b) {
        b.on("GET", BATTLES + "/battle/{}", r -> battleView(b, battle(b, r.p(1), me(r)), me(r)));
        b.on("POST", BATTLES + "/battle", r -> {
            JsonObject battle = r.json();
            if (str(battle, "uuid") == null) battle.addProperty("uuid", FishBackend.newUuid());
            if (b.table("battles").containsKey(str(battle, "uuid"))) throw new Fail(409, "BATTLE EXISTS");
            for (String derived : new String[]{"memberStatus", "capitan", "battleUsers"}) battle.remove(derived);
            battle.addProperty("ownerUuid", me(r));
            b.table("battles").put(str(battle, "uuid"), battle);
            b.set("battleMembers", str(battle, "uuid")).add(me(r));
            return b.created(battleView(b, battle, me(r)));
        });
        b.on("DELETE", BATTLES + "/battle/{}", r -> {
            ownBattle(b, r.p(1), me(r));
            b.table("battles").remove(r.p(1));
            for (String set : new String[]{"battleMembers", "battleInvited", "battleRequests"}) b.set(set, r.p(1)).clear();
            return obj("uuid", r.p(1));
        });
        b.on("POST", BATTLES + "/battle/{}/join", r -> {
            JsonObject battle = battle(b, r.p(1), me(r));
            String me = me(r);
            if (state(b, battle) > 0) throw new Fail(400, "BATTLE ENDED");
            if (num(battle, "visibility", 0) != 0 && !b.set("battleInvited", r.p(1)).contains(me)) {
                b.set("battleRequests", r.p(1)).add(me);
                return b.json(202, obj("uuid", r.p(1), "requested", true));
            }
            return b.created(join(b, battle, me));
        });
        b.on("POST", BATTLES + "/battle/{}/invitation/accept", r -> {
            JsonObject battle = battle(b, r.p(1), me(r));
            if (!b.set("battleInvited", r.p(1)).contains(me(r))) throw new Fail(404, "INVITATION NOT FOUND");
            return b.created(join(b, battle, me(r)));
        });
        b.on("DELETE", BATTLES + "/battle/{}/quit", r -> {
            JsonObject battle = battle(b, r.p(1), me(r));
            if (me(r).equals(str(battle, "ownerUuid"))) throw new Fail(400, "OWNER CANNOT QUIT");
            if (!b.set("battleMembers", r.p(1)).remove(me(r))) throw new Fail(404, "NOT A MEMBER");
            return obj("uuid", r.p(1));
        });
        b.on("GET", BATTLES + "/battle/{}/catches", r -> {
            JsonObject battle = battle(b, r.p(1), me(r));
            JsonArray a = new JsonArray();
            for (JsonObject c : page(battleCatches(b, battle, me(r)), r)) a.add(Catches.catchNote(b, c, me(r), 0));
            return a;
        });
        b.on("GET", BATTLES + "/battle/{}/users", r -> leaderboard(b, battle(b, r.p(1), me(r))));
        b.on("DELETE", BATTLES + "/battle/{}/users/{}", r -> {
            ownBattle(b, r.p(1), me(r));
            if (r.p(2).equals(me(r))) throw new Fail(400, "OWNER CANNOT QUIT");
            if (!b.set("battleMembers", r.p(1)).remove(r.p(2))) throw new Fail(404, "NOT A MEMBER");
            return obj("uuid", r.p(1), "userUuid", r.p(2));
        });
        b.on("POST", BATTLES + "/battle/{}/users", r -> {
            ownBattle(b, r.p(1), me(r));
            String user = str(r.json(), "userUuid");
            b.need("profiles", user);
            if (b.set("battleMembers", r.p(1)).contains(user) || !b.set("battleInvited", r.p(1)).add(user)) {
                throw new Fail(409, "ALREADY INVITED");
            }
            return b.created(obj("uuid", r.p(1), "userUuid", user));
        });
        b.on("POST", BATTLES + "/battle/{}/requests/{}/accept", r -> {
            JsonObject battle = ownBattle(b, r.p(1), me(r));
            if (!b.set("battleRequests", r.p(1)).contains(r.p(2))) throw new Fail(404, "REQUEST NOT FOUND");
            return b.created(join(b, battle, r.p(2)));
        });
        b.on("DELETE", BATTLES + "/battle/{}/requests/{}", r -> {
            ownBattle(b, r.p(1), me(r));
            if (!b.set("battleRequests", r.p(1)).remove(r.p(2))) throw new Fail(404, "REQUEST NOT FOUND");
            return obj("uuid", r.p(1), "userUuid", r.p(2));
        });
        b.on("POST", BATTLES + "/battle/{}/invitations", r -> {
            battle(b, r.p(1), me(r));
            if (!b.set("battleMembers", r.p(1)).contains(me(r))) throw new Fail(403, "NOT A MEMBER");
            JsonArray invited = new JsonArray();
            JsonArray uuids = r.json().has("uuids") ? r.json().getAsJsonArray("uuids") : new JsonArray();
            for (JsonElement uuid : uuids) {
                String user = uuid.getAsString();
                if (b.table("profiles").containsKey(user) && !b.set("battleMembers", r.p(1)).contains(user)
                        && b.set("battleInvited", r.p(1)).add(user)) {
                    invited.add(user);
                }
            }
            if (invited.size() == 0 && uuids.size() > 0) throw new Fail(409, "ALREADY INVITED");
            return b.created(obj("uuids", invited));
        });
        b.on("POST", BATTLES + "/friendssearch", r -> {
            List<String> found = new ArrayList<>();
            for (String uuid : b.table("profiles").keySet()) {
                if (!uuid.equals(me(r)) && Accounts.matches(b.table("profiles").get(uuid), str(r.json(), "name"), "firstName", "surname")) {
                    found.add(uuid);
                }
            }
            return b.proposals(found);
        });

        b.on("GET", BATTLES + "/mymanaged", r -> battleList(b, r, me(r), x -> me(r).equals(str(x, "ownerUuid")) && state(b, x) <= 0));
        b.on("GET", BATTLES + "/user/{}/ended", r -> battleList(b, r, me(r), x -> member(b, x, r.p(1)) && state(b, x) > 0));
        String[] states = {"future", "ongoing", "ended"};
        for (int i = 0; i < states.length; i++) {
            int state = i - 1;
            b.on("GET", BATTLES + "/my/" + states[i], r -> battleList(b, r, me(r), x -> member(b, x, me(r)) && state(b, x) == state));
            b.on("GET", BATTLES + "/friends/" + states[i], r -> battleList(b, r, me(r), x -> state(b, x) == state
                    && b.set("battleMembers", str(x, "uuid")).stream().anyMatch(u -> b.friends(me(r), u))));
            b.on("GET", BATTLES + "/country/" + states[i], r -> battleList(b, r, me(r), x -> state(b, x) == state
                    && r.q("country") != null && r.q("country").equalsIgnoreCase(str(b.table("profiles").get(str(x, "ownerUuid")), "country"))));
        }
    }

    /** A battle the caller may see: open, or the caller takes part, is invited or asked to join. */
    private static JsonObject battle(FishBackend b, String uuid, String me) {
        JsonObject battle = b.need("battles", uuid);
        if (num(battle, "visibility", 0) != 0 && !member(b, battle, me) && !b.set("battleInvited", uuid).contains(me)
                && !b.set("battleRequests", uuid).contains(me)) {
            throw new Fail(403, "BATTLE IS PRIVATE");
        }
        return battle;
    }

    private static JsonObject ownBattle(FishBackend b, String uuid, String me) {
        JsonObject battle = b.need("battles", uuid);
        if (!me.equals(str(battle, "ownerUuid"))) throw new Fail(403, "NOT YOUR BATTLE");
        return battle;
    }

    private static boolean member(FishBackend b, JsonObject battle, String user) {
        return b.set("battleMembers", str(battle, "uuid")).contains(user);
    }

    private static JsonObject join(FishBackend b, JsonObject battle, String user) {
        String uuid = str(battle, "uuid");
        b.set("battleInvited", uuid).remove(user);
        b.set("battleRequests", uuid).remove(user);
        b.set("battleMembers", uuid).add(user);
        return obj("uuid", uuid, "userUuid", user);
    }

    /** -1 not started, 0 going on, 1 ended (times are yyyyMMddHHmmss UTC numbers). */
    private static int state(FishBackend b, JsonObject battle) {
        long now = b.now();
        long start = lng(battle, "startTime");
        long end = lng(battle, "endTime");
        return start > now ? -1 : end > 0 && end < now ? 1 : 0;
    }

    /** The members' catches made during the battle, of its species and methods when it names any. */
    private static List<JsonObject> battleCatches(FishBackend b, JsonObject battle, String me) {
        long start = lng(battle, "startTime");
        long end = lng(battle, "endTime") > 0 ? lng(battle, "endTime") : Long.MAX_VALUE;
        Set<String> members = b.set("battleMembers", str(battle, "uuid"));
        return Catches.visible(b, b.table("catches").values(), me, false, c -> members.contains(str(c, "userUuid"))
                && Catches.stamp(c) >= start && Catches.stamp(c) <= end
                && listed(battle, "speciesList", integer(c, "speciesId")) && listed(battle, "methods", integer(c, "methodId")));
    }

    private static boolean listed(JsonObject battle, String key, Integer value) {
        if (!battle.has(key) || !battle.get(key).isJsonArray() || battle.getAsJsonArray(key).size() == 0) return true;
        for (JsonElement e : battle.getAsJsonArray(key)) {
            if (value != null && e.getAsInt() == value) return true;
        }
        return false;
    }

    /** BattleUsers by points (competeBy: 0 longest, 1 heaviest, 2 weight sum, 3 length sum, 4 count), each with its position. */
    private static JsonArray leaderboard(FishBackend b, JsonObject battle) {
        List<JsonObject> catches = battleCatches(b, battle, str(battle, "ownerUuid"));
        int competeBy = num(battle, "competeBy", 0);
        List<JsonObject> users = new ArrayList<>();
        for (String user : b.set("battleMembers", str(battle, "uuid"))) {
            double points = 0;
            for (JsonObject c : catches) {
                if (!user.equals(str(c, "userUuid"))) continue;
                switch (competeBy) {
                    case 0: points = Math.max(points, dbl(c, "length")); break;
                    case 1: points = Math.max(points, dbl(c, "weight")); break;
                    case 2: points += dbl(c, "weight"); break;
                    case 3: points += dbl(c, "length"); break;
                    default: points += 1;
                }
            }
            JsonObject u = battleUser(b, user);
            u.addProperty("points", points);
            u.addProperty("capitan", user.equals(str(battle, "ownerUuid")));
            users.add(u);
        }
        users.sort(Comparator.comparingDouble(u -> -dbl(u, "points")));
        JsonArray a = new JsonArray();
        for (int i = 0; i < users.size(); i++) {
            users.get(i).addProperty("position", i + 1);
            a.add(users.get(i));
        }
        return a;
    }

    private static JsonObject battleUser(FishBackend b, String user) {
        JsonObject p = b.need("profiles", user);
        JsonObject u = obj("userUuid", user, "name", name(p));
        copy(p, u, "photo", "country");
        String club = b.clubOf(user);
        if (club != null) u.addProperty("team", str(b.table("clubs").get(club), "name"));
        u.addProperty("countryRanking", b.countryRanking(user));
        u.addProperty("globalRanking", b.globalRanking(user));
        if (integer(p, "favouriteMethodId") != null) u.addProperty("methodId", integer(p, "favouriteMethodId"));
        u.addProperty("ranking", b.points(user, null));
        return u;
    }

    private static JsonObject battleView(FishBackend b, JsonObject battle, String me) {
        JsonObject v = battle.deepCopy();
        String uuid = str(battle, "uuid");
        v.addProperty("memberStatus", member(b, battle, me) ? 0 : b.set("battleInvited", uuid).contains(me) ? 2 : 1);
        JsonArray users = leaderboard(b, battle);
        v.add("battleUsers", users);
        for (JsonElement u : users) {
            if (str(u.getAsJsonObject(), "userUuid").equals(str(battle, "ownerUuid"))) v.add("capitan", u);
        }
        return v;
    }

    private static JsonArray battleList(FishBackend b, Req r, String me, Predicate<JsonObject> filter) {
        List<JsonObject> found = b.table("battles").values().stream().filter(x -> {
            String uuid = str(x, "uuid");
            boolean visible = num(x, "visibility", 0) == 0 || member(b, x, me) || b.set("battleInvited", uuid).contains(me);
            return visible && filter.test(x);
        }).sorted(Comparator.comparingLong(x -> -lng(x, "startTime"))).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        for (JsonObject x : page(found, r)) {
            JsonObject item = new JsonObject();
            copy(x, item, "uuid", "ownerUuid", "name", "photo", "startTime", "endTime", "competeBy", "visibility");
            a.add(item);
        }
        return a;
    }

    // ---- clubs: members in "clubMembers", followers in "clubFollowers", asking in "clubRequests" ----

    private static void clubs(FishBackend b) {
        b.on("GET", CLUBS + "/club/{}", r -> clubView(b, club(b, r.p(1), "CLUB NOT FOUND"), me(r)));
        b.on("POST", CLUBS + "/club", r -> {
            JsonObject club = r.json();
            if (b.clubOf(me(r)) != null) throw new Fail(400, "USER IS IN CLUB");
            if (str(club, "uuid") == null) club.addProperty("uuid", FishBackend.newUuid());
            if (b.table("clubs").containsKey(str(club, "uuid"))) throw new Fail(409, "CLUB EXISTS");
            club.addProperty("capitanUuid", me(r));
            if (!club.has("creationStamp")) club.addProperty("creationStamp", b.stamp());
            if (!club.has("stamp")) club.add("stamp", club.get("creationStamp"));
            b.table("clubs").put(str(club, "uuid"), stored(club));
            b.set("clubMembers", str(club, "uuid")).add(me(r));
            b.set("clubRequests", str(club, "uuid")).remove(me(r));
            return b.created(clubView(b, club, me(r)));
        });
        b.on("PUT", CLUBS + "/club", r -> {
            JsonObject edit = r.json();
            JsonObject club = captain(b, str(edit, "uuid"), me(r));
            for (String key : edit.keySet()) {
                if (!key.equals("uuid") && !key.equals("capitanUuid")) club.add(key, edit.get(key));
            }
            b.table("clubs").put(str(club, "uuid"), stored(club));
            return clubView(b, club, me(r));
        });
        b.on("DELETE", CLUBS + "/club/{}", r -> {
            captain(b, r.p(1), me(r));
            b.table("clubs").remove(r.p(1));
            for (String set : new String[]{"clubMembers", "clubFollowers", "clubRequests"}) b.set(set, r.p(1)).clear();
            return obj("uuid", r.p(1));
        });
        b.on("GET", CLUBS + "/myclub", r -> {
            String club = b.clubOf(me(r));
            if (club == null) throw new Fail(404, "CLUB NOT FOUND");
            return clubItem(b, club);
        });
        b.on("POST", CLUBS + "/myclub/leave", r -> {
            String uuid = b.clubOf(me(r));
            if (uuid == null) throw new Fail(404, "CLUB NOT FOUND");
            JsonObject club = b.table("clubs").get(uuid);
            b.set("clubMembers", uuid).remove(me(r));
            if (me(r).equals(str(club, "capitanUuid"))) {
                if (b.set("clubMembers", uuid).isEmpty()) b.table("clubs").remove(uuid);
                else club.addProperty("capitanUuid", b.set("clubMembers", uuid).iterator().next());
            }
            return obj("uuid", uuid);
        });
        b.on("GET", CLUBS + "/followed", r -> clubList(b, r, c -> b.set("clubFollowers", c).contains(me(r))));
        b.on("GET", CLUBS + "/friends", r -> clubList(b, r, c -> b.set("clubMembers", c).stream().anyMatch(u -> b.friends(me(r), u))));
        b.on("GET", CLUBS + "/country", r -> clubList(b, r, c -> r.q("country") != null && r.q("country")
                .equalsIgnoreCase(str(b.table("profiles").get(str(b.table("clubs").get(c), "capitanUuid")), "country"))));
        b.on("POST", CLUBS + "/search", r -> clubList(b, r, c -> Accounts.matches(b.table("clubs").get(c), str(r.json(), "name"), "name")));
        b.on("POST", CLUBS + "/club/{}/follow", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            b.set("clubFollowers", r.p(1)).add(me(r));
            return b.created(obj("uuid", r.p(1), "numberOfFollowers", b.set("clubFollowers", r.p(1)).size()));
        });
        b.on("DELETE", CLUBS + "/club/{}/unfollow", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            b.set("clubFollowers", r.p(1)).remove(me(r));
            return obj("uuid", r.p(1), "numberOfFollowers", b.set("clubFollowers", r.p(1)).size());
        });
        b.on("POST", CLUBS + "/club/{}/requests", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            if (b.clubOf(me(r)) != null) throw new Fail(400, "USER IS IN CLUB");
            if (!b.set("clubRequests", r.p(1)).add(me(r))) throw new Fail(409, "ALREADY ASKED");
            return b.created(obj("uuid", r.p(1), "userUuid", me(r)));
        });
        b.on("GET", CLUBS + "/club/{}/requests", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            return b.proposals(b.set("clubRequests", r.p(1)));
        });
        b.on("POST", CLUBS + "/club/{}/requests/{}/accept", r -> {
            request(b, r.p(1), r.p(2), me(r));
            if (b.clubOf(r.p(2)) != null) throw new Fail(400, "USER IS IN CLUB");
            b.set("clubRequests", r.p(1)).remove(r.p(2));
            b.set("clubMembers", r.p(1)).add(r.p(2));
            return b.created(obj("uuid", r.p(1), "userUuid", r.p(2)));
        });
        b.on("DELETE", CLUBS + "/club/{}/requests/{}", r -> {
            request(b, r.p(1), r.p(2), me(r));
            b.set("clubRequests", r.p(1)).remove(r.p(2));
            return obj("uuid", r.p(1), "userUuid", r.p(2));
        });
        b.on("GET", CLUBS + "/club/{}/members", r -> {
            JsonObject club = club(b, r.p(1), "CLUB NOT FOUND");
            int order = r.qInt("order") == null ? 0 : r.qInt("order");
            String[] keys = {"ranking", "longestFish", "heaviestFish", "numberOfCatches", "totalWeight"};
            String key = keys[Math.max(0, Math.min(keys.length - 1, order))];
            List<JsonObject> members = new ArrayList<>();
            for (String user : b.set("clubMembers", r.p(1))) members.add(leaderBoardUser(b, club, user));
            members.sort(Comparator.comparingDouble(m -> -dbl(m, key)));
            return FishBackend.array(page(members, r));
        });
        b.on("POST", CLUBS + "/club/{}/members/{}/capitan", r -> {
            JsonObject club = captain(b, r.p(1), me(r));
            if (!b.set("clubMembers", r.p(1)).contains(r.p(2))) throw new Fail(404, "USER NOT IN CLUB");
            club.addProperty("capitanUuid", r.p(2));
            return obj("uuid", r.p(1), "capitanUuid", r.p(2));
        });
        b.on("DELETE", CLUBS + "/club/{}/members/{}", r -> {
            captain(b, r.p(1), me(r));
            if (r.p(2).equals(me(r))) throw new Fail(400, "CAPITAN CANNOT BE REMOVED");
            if (!b.set("clubMembers", r.p(1)).remove(r.p(2))) throw new Fail(404, "USER NOT IN CLUB");
            return obj("uuid", r.p(1), "userUuid", r.p(2));
        });
        b.on("GET", CLUBS + "/club/{}/followers", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            return b.proposals(page(new ArrayList<>(b.set("clubFollowers", r.p(1))), r));
        });
        b.on("GET", CLUBS + "/club/{}/posts", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            Set<String> members = b.set("clubMembers", r.p(1));
            JsonArray a = new JsonArray();
            List<JsonObject> notes = Catches.visible(b, b.table("notes").values(), me(r), true, n -> members.contains(str(n, "userUuid")));
            for (JsonObject n : page(notes, r)) a.add(Catches.catchNote(b, n, me(r), 1));
            return a;
        });
        b.on("GET", CLUBS + "/club/{}/catches", r -> {
            club(b, r.p(1), "CLUB NOT FOUND");
            Set<String> members = b.set("clubMembers", r.p(1));
            JsonArray a = new JsonArray();
            List<JsonObject> catches = Catches.visible(b, b.table("catches").values(), me(r), false, c -> members.contains(str(c, "userUuid")));
            for (JsonObject c : page(catches, r)) a.add(Catches.catchNote(b, c, me(r), 0));
            return a;
        });
    }

    private static JsonObject club(FishBackend b, String uuid, String missing) {
        JsonObject club = uuid == null ? null : b.table("clubs").get(uuid);
        if (club == null) throw new Fail(404, missing);
        return club;
    }

    private static JsonObject captain(FishBackend b, String uuid, String me) {
        JsonObject club = club(b, uuid, "CLUB NOT FOUND");
        if (!me.equals(str(club, "capitanUuid"))) throw new Fail(403, "NOT THE CAPITAN");
        return club;
    }

    private static void request(FishBackend b, String club, String user, String me) {
        club(b, club, "CLUB NOT EXIST");
        captain(b, club, me);
        if (!b.set("clubRequests", club).contains(user)) throw new Fail(400, "USER NOT REQUEST TO JOIN");
    }

    /** The club as posted, without what the server derives. */
    private static JsonObject stored(JsonObject club) {
        for (String derived : new String[]{"isFollowing", "numberOfMembers", "numberOfFollowers", "numberOfNotes", "numberOfCatches",
                "battleUsers", "askerStatus", "capitan", "longestFish", "heaviestFish", "longestFishSpeciesId",
                "heaviestFishSpeciesId", "favoriteMethods"}) {
            club.remove(derived);
        }
        return club;
    }

    /** Club with its counts, members, captain, records and the caller's status (1 captain, 2 member, 3 follower, 0 none). */
    private static JsonObject clubView(FishBackend b, JsonObject club, String me) {
        JsonObject v = club.deepCopy();
        String uuid = str(club, "uuid");
        Set<String> members = b.set("clubMembers", uuid);
        v.addProperty("isFollowing", b.set("clubFollowers", uuid).contains(me));
        v.addProperty("numberOfMembers", members.size());
        v.addProperty("numberOfFollowers", b.set("clubFollowers", uuid).size());
        v.addProperty("numberOfNotes", b.table("notes").values().stream().filter(n -> members.contains(str(n, "userUuid"))).count());
        List<JsonObject> catches = b.table("catches").values().stream().filter(c -> members.contains(str(c, "userUuid"))).collect(Collectors.toList());
        v.addProperty("numberOfCatches", catches.size());
        JsonArray users = new JsonArray();
        JsonArray methods = new JsonArray();
        for (String user : members) {
            users.add(leaderBoardUser(b, club, user));
            Integer method = integer(b.table("profiles").get(user), "favouriteMethodId");
            if (method != null && !methods.contains(new JsonPrimitive(method))) methods.add(method);
        }
        v.add("battleUsers", users);
        v.add("favoriteMethods", methods);
        v.addProperty("askerStatus", me.equals(str(club, "capitanUuid")) ? 1 : members.contains(me) ? 2
                : b.set("clubFollowers", uuid).contains(me) ? 3 : 0);
        if (b.table("profiles").containsKey(str(club, "capitanUuid"))) v.add("capitan", b.proposal(str(club, "capitanUuid")));
        JsonObject longest = FishBackend.best(catches, "length");
        JsonObject heaviest = FishBackend.best(catches, "weight");
        if (longest != null) {
            v.addProperty("longestFish", dbl(longest, "length"));
            v.addProperty("longestFishSpeciesId", num(longest, "speciesId", 0));
        }
        if (heaviest != null) {
            v.addProperty("heaviestFish", dbl(heaviest, "weight"));
            v.addProperty("heaviestFishSpeciesId", num(heaviest, "speciesId", 0));
        }
        return v;
    }

    /** ClubLeaderBoardUser (also the club's BattleClubUser) of a member. */
    private static JsonObject leaderBoardUser(FishBackend b, JsonObject club, String user) {
        JsonObject u = b.small(user, null);
        u.addProperty("name", name(b.table("profiles").get(user)));
        u.addProperty("capitan", user.equals(str(club, "capitanUuid")));
        List<JsonObject> catches = b.catchesOf(user);
        u.addProperty("points", b.points(user, null));
        u.addProperty("ranking", b.points(user, null));
        u.addProperty("longestFish", catches.stream().mapToDouble(c -> dbl(c, "length")).max().orElse(0));
        u.addProperty("heaviestFish", catches.stream().mapToDouble(c -> dbl(c, "weight")).max().orElse(0));
        u.addProperty("numberOfCatches", catches.size());
        u.addProperty("totalWeight", catches.stream().mapToDouble(c -> dbl(c, "weight")).sum());
        if (integer(b.table("profiles").get(user), "favouriteMethodId") != null) {
            u.addProperty("methodId", integer(b.table("profiles").get(user), "favouriteMethodId"));
        }
        return u;
    }

    private static JsonObject clubItem(FishBackend b, String uuid) {
        JsonObject club = b.table("clubs").get(uuid);
        JsonObject item = new JsonObject();
        copy(club, item, "uuid", "name", "photo", "photoOwner", "description");
        item.addProperty("numberOfMembers", b.set("clubMembers", uuid).size());
        item.addProperty("numberOfFollowers", b.set("clubFollowers", uuid).size());
        return item;
    }

    private static JsonArray clubList(FishBackend b, Req r, Predicate<String> filter) {
        List<String> found = b.table("clubs").keySet().stream().filter(filter).collect(Collectors.toList());
        JsonArray a = new JsonArray();
        for (String uuid : page(found, r)) a.add(clubItem(b, uuid));
        return a;
    }

    static String name(JsonObject profile) {
        String first = str(profile, "firstName");
        String last = str(profile, "surname");
        return ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
    }
}
