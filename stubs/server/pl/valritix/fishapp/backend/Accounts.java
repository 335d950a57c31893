/*
 * Registers the account-related routes on the given FishBackend with b.on(method, path, handler),
 * where the first {} in a path is read back as r.p(1), the next as r.p(2), and me(r) gives the
 * uuid the handler treats as the caller. Errors are thrown as Fail with an HTTP status and a
 * message. Handlers share the backend's stores: JSON tables such as accounts, profiles, kits,
 * abuses and dictionaries, and per-user string sets such as friends, invitations, follows and
 * contacts. An invitation is held only in the invited user's set until it is accepted, and then
 * both users gain each other as friends.
 */
package pl.valritix.fishapp.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import static pl.valritix.fishapp.backend.FishBackend.API;
import static pl.valritix.fishapp.backend.FishBackend.Fail;
import static pl.valritix.fishapp.backend.FishBackend.Req;
import static pl.valritix.fishapp.backend.FishBackend.Res;
import static pl.valritix.fishapp.backend.FishBackend.me;
import static pl.valritix.fishapp.backend.FishBackend.newUuid;
import static pl.valritix.fishapp.backend.FishBackend.obj;
import static pl.valritix.fishapp.backend.FishBackend.str;

/**
 * Stand-in for the app's backend: sign-in and registration, the own profile and settings, friends,
 * fishing kits, uploaded photos, abuse reports and dictionaries.
 */
final class Accounts {

    private static final String[] PROFILE_EDIT = {"firstName", "surname", "country", "language", "photo", "smallPhoto",
            "webPhoto", "gender", "birthDate", "favouriteMethodId", "bkPhoto", "description", "agreement", "email"};
    private static final String[][] NOTIFICATIONS = {{"friendcatch", "friendCatch"}, {"friendinvitation", "friendInvitation"},
            {"battleinvite", "battleInvite"}, {"battlestartend", "battleStartEnd"}, {"battlecatch", "battleCatch"},
            {"catchcomment", "catchComment"}, {"myclubcatch", "myclubCatch"}, {"followedclubcatch", "followedClubCatch"}};

    private Accounts() {
    }

    static void routes(FishBackend b) {
        // OAuth2 token endpoint and the social token exchanges
        b.on("POST", API + "/auth/token", r -> {
            Map<String, String> f = Req.form(r.text());
            if ("password".equals(f.get("grant_type"))) {
                JsonObject account = b.accountByMail(f.get("username"));
                if (account == null || !Objects.equals(str(account, "password"), f.get("password"))) {
                    throw new Fail(400, "invalid_grant");
                }
                return b.issueTokens(b.uuidOf(account));
            }
            if ("refresh_token".equals(f.get("grant_type"))) {
                String uuid = b.refreshTokens.get(f.get("refresh_token"));
                if (uuid == null) throw new Fail(400, "invalid_grant");
                return b.issueTokens(uuid);
            }
            throw new Fail(400, "unsupported_grant_type");
        });
        b.on("POST", API + "/auth/fbtoken", r -> socialToken(b, "fbId", str(r.json(), "fb_id")));
        b.on("POST", API + "/auth/gtoken", r -> socialToken(b, "gMail", str(r.json(), "mail")));
        b.on("POST", API + "/users/login", r -> {
            JsonObject login = r.json();
            String mail = str(login, "login") != null ? str(login, "login") : str(login, "mail");
            JsonObject account = b.accountByMail(mail);
            if (account == null || !Objects.equals(str(account, "password"), str(login, "password"))) {
                throw new Fail(401, "WRONG LOGIN OR PASSWORD");
            }
            return b.profileView(b.uuidOf(account), b.uuidOf(account));
        });

        // registration
        b.on("POST", API + "/auth/checkfbid", r -> check(b, "fbId", str(r.json(), "id")));
        b.on("POST", API + "/auth/checkgmail", r -> check(b, "gMail", str(r.json(), "id")));
        b.on("POST", API + "/auth/checkmail", r -> check(b, "mail", str(r.json(), "id")));
        b.on("POST", API + "/auth/newlogin/v2", r -> {
            JsonObject in = r.json();
            if (b.accountByMail(str(in, "mail")) != null) throw new Fail(409, "LOGIN EXISTS");
            String uuid = b.createAccount(str(in, "uuid"), obj("mail", str(in, "mail"), "password", str(in, "password")), new JsonObject());
            return b.created(obj("uuid", uuid));
        });
        b.on("POST", API + "/auth/v3/newlogin", r -> {
            JsonObject in = r.json();
            if (b.accountByMail(str(in, "mail")) != null) throw new Fail(409, "LOGIN EXISTS");
            return register(b, obj("mail", str(in, "mail"), "password", str(in, "password")));
        });
        b.on("POST", API + "/auth/v3/newfblogin", r -> {
            JsonObject in = r.json();
            if (b.accountBy("fbId", str(in, "fb_id")) != null) throw new Fail(409, "LOGIN EXISTS");
            return register(b, obj("fbId", str(in, "fb_id")));
        });
        b.on("POST", API + "/auth/v3/newgpluslogin", r -> {
            JsonObject in = r.json();
            if (b.accountBy("gMail", str(in, "mail")) != null || b.accountByMail(str(in, "mail")) != null) {
                throw new Fail(409, "LOGIN EXISTS");
            }
            return register(b, obj("mail", str(in, "mail"), "gMail", str(in, "mail")));
        });
        b.on("GET", API + "/me/temporary", r -> b.profileView(me(r), me(r)));
        b.on("POST", API + "/me/createnewprofile", r -> b.created(editProfile(b, me(r), r.json())));
        b.on("POST", API + "/me/newpassword", r -> {
            String mail = str(r.json(), "mail");
            if (b.accountByMail(mail) == null) throw new Fail(400, "USER NOT FOUND");
            return obj("mail", mail);
        });

        // the own profile and other profiles
        b.on("GET", API + "/me", r -> b.profileView(me(r), me(r)));
        b.on("POST", API + "/me", r -> editProfile(b, me(r), r.json()));
        b.on("PUT", API + "/me", r -> editProfile(b, me(r), r.json()));
        b.on("GET", API + "/me/issociallogin", r -> {
            JsonObject account = b.need("accounts", me(r));
            boolean social = account.has("fbId") || account.has("gMail");
            return social ? obj("social", true) : new Res(204, new byte[0], null);
        });
        b.on("GET", API + "/users", r -> {
            JsonArray all = new JsonArray();
            for (String uuid : new ArrayList<>(b.table("profiles").keySet())) all.add(b.profileView(uuid, me(r)));
            return all;
        });
        b.on("GET", API + "/profiles/profile/{}", r -> b.profileView(r.p(1), me(r)));
        b.on("POST", API + "/profiles/profile/{}/follow", r -> {
            b.need("profiles", r.p(1));
            b.set("follows", me(r)).add(r.p(1));
            return b.created(obj("followersCount", b.followers(r.p(1)).size()));
        });
        b.on("DELETE", API + "/profiles/profile/{}/unfollow", r -> {
            b.set("follows", me(r)).remove(r.p(1));
            return obj("followersCount", b.followers(r.p(1)).size());
        });
        b.on("POST", API + "/me/firebasetoken", r -> {
            b.need("accounts", me(r)).addProperty("firebaseToken", str(r.json(), "token"));
            return obj("token", str(r.json(), "token"));
        });
        b.on("DELETE", API + "/me/firebasetoken", r -> {
            b.need("accounts", me(r)).remove("firebaseToken");
            return obj("removed", true);
        });
        b.on("POST", API + "/me/logmyposition", r -> {
            JsonObject in = r.json();
            JsonObject account = b.need("accounts", me(r));
            account.add("latitude", in.get("latitude"));
            account.add("longitude", in.get("longitude"));
            account.addProperty("positionStamp", b.stamp());
            return in;
        });
        b.on("POST", API + "/me/mycontactmails", r -> {
            JsonArray mails = r.json().has("mails") ? r.json().getAsJsonArray("mails") : new JsonArray();
            for (JsonElement mail : mails) b.set("contacts", me(r)).add(mail.getAsString().toLowerCase(Locale.ROOT));
            return obj("count", b.set("contacts", me(r)).size());
        });

        // settings
        b.on("GET", API + "/settings", r -> settings(b, me(r)));
        b.on("POST", API + "/settings/measureunit", r -> setting(b, me(r), "measureUnit", r.json().get("value")));
        b.on("POST", API + "/settings/weightunit", r -> setting(b, me(r), "weightUnit", r.json().get("value")));
        b.on("POST", API + "/settings/privacycontrols", r -> setting(b, me(r), "privacyControls", r.json().get("value")));
        b.on("POST", API + "/settings/password", r -> {
            b.need("accounts", me(r)).addProperty("password", str(r.json(), "value"));
            return settings(b, me(r));
        });
        b.on("POST", API + "/settings/notification/{}", r -> {
            String key = null;
            for (String[] n : NOTIFICATIONS) if (n[0].equals(r.p(1))) key = n[1];
            if (key == null) throw new Fail(404, "NOTIFICATION NOT FOUND");
            JsonObject s = b.need("accounts", me(r)).getAsJsonObject("settings");
            if (!s.has("notoficationSettings")) s.add("notoficationSettings", new JsonObject());
            s.getAsJsonObject("notoficationSettings").add(key, r.json().get("value"));
            return settings(b, me(r));
        });
        b.on("POST", API + "/me/newfblogin", r -> link(b, me(r), "fbId", str(r.json(), "fb_id")));
        b.on("POST", API + "/me/newgplogin", r -> link(b, me(r), "gMail", str(r.json(), "mail")));

        // friends
        b.on("GET", API + "/friends", r -> b.proposals(b.set("friends", me(r))));
        b.on("GET", API + "/friends/peopleyoumayknow", r -> b.proposals(peopleYouMayKnow(b, me(r))));
        b.on("DELETE", API + "/friends/peopleyoumayknow/{}", r -> {
            b.set("hiddenProposals", me(r)).add(r.p(1));
            return obj("userUuid", r.p(1));
        });
        b.on("GET", API + "/friends/invitations", r -> b.proposals(b.set("invitations", me(r))));
        b.on("GET", API + "/friends/userfriends/{}", r -> b.proposals(b.set("friends", r.p(1))));
        b.on("GET", API + "/friends/userfriends/{}/top4friend", r -> {
            JsonArray top = new JsonArray();
            for (String friend : b.ranked(b.set("friends", r.p(1)), null)) {
                if (top.size() < 4) top.add(b.rankingItem(friend, null));
            }
            return top;
        });
        b.on("POST", API + "/friends/invitations/{}", r -> {
            invite(b, me(r), r.p(1));
            return b.created(obj("userUuid", r.p(1)));
        });
        b.on("POST", API + "/friends/invitations", r -> {
            JsonArray sent = new JsonArray();
            JsonArray uuids = r.json().has("uuids") ? r.json().getAsJsonArray("uuids") : new JsonArray();
            for (JsonElement uuid : uuids) {
                try {
                    invite(b, me(r), uuid.getAsString());
                    sent.add(uuid.getAsString());
                } catch (Fail alreadyInvitedOrFriend) {
                    // the others are still invited
                }
            }
            return b.created(obj("uuids", sent));
        });
        b.on("POST", API + "/friends/invitations/{}/accept", r -> {
            String me = me(r);
            if (!b.set("invitations", me).remove(r.p(1))) throw new Fail(404, "INVITATION NOT FOUND");
            b.set("invitations", r.p(1)).remove(me);
            b.set("friends", me).add(r.p(1));
            b.set("friends", r.p(1)).add(me);
            return b.created(obj("userUuid", r.p(1)));
        });
        b.on("DELETE", API + "/friends/invitations/{}", r -> {
            boolean removed = b.set("invitations", me(r)).remove(r.p(1)) | b.set("invitations", r.p(1)).remove(me(r));
            if (!removed) throw new Fail(404, "INVITATION NOT FOUND");
            return obj("userUuid", r.p(1));
        });
        b.on("DELETE", API + "/friends/friend/{}", r -> {
            if (!b.set("friends", me(r)).remove(r.p(1))) throw new Fail(404, "FRIEND NOT FOUND");
            b.set("friends", r.p(1)).remove(me(r));
            return obj("userUuid", r.p(1));
        });
        b.on("POST", API + "/friends/friendssearch", r -> {
            List<String> found = new ArrayList<>();
            String me = me(r);
            for (String uuid : b.table("profiles").keySet()) {
                if (!uuid.equals(me) && matches(b.table("profiles").get(uuid), str(r.json(), "name"), "firstName", "surname")) {
                    found.add(uuid);
                }
            }
            return b.proposals(found);
        });

        // fishing kits (the tacklebox of the profile lists them)
        b.on("POST", API + "/fishingkits/fishingkit", r -> {
            JsonObject kit = r.json();
            if (str(kit, "uuid") == null) kit.addProperty("uuid", newUuid());
            if (b.table("kits").containsKey(str(kit, "uuid"))) throw new Fail(409, "KIT EXISTS");
            kit.addProperty("ownerUuid", me(r));
            b.table("kits").put(str(kit, "uuid"), kit);
            return b.created(FishBackend.withoutOwner(kit));
        });
        b.on("PUT", API + "/fishingkits/fishingkit", r -> {
            JsonObject kit = r.json();
            ownKit(b, str(kit, "uuid"), me(r));
            kit.addProperty("ownerUuid", me(r));
            b.table("kits").put(str(kit, "uuid"), kit);
            return FishBackend.withoutOwner(kit);
        });
        b.on("DELETE", API + "/fishingkits/fishingkit/{}", r -> {
            ownKit(b, r.p(1), me(r));
            return FishBackend.withoutOwner(b.table("kits").remove(r.p(1)));
        });

        // photos: uploaded as multipart part "file", served back without auth
        b.on("POST", "/FishApp-backend/file/upload", r -> upload(b, r, r.q("user") != null ? r.q("user") : me(r)));
        b.on("POST", "/FishApp-backend/file/createprofile/upload", r -> upload(b, r, me(r)));
        b.on("GET", API + "/photos/{}/{}", r -> {
            byte[] photo = b.photos.get(r.p(1) + "/" + r.p(2));
            String name = r.p(2).replaceFirst("\\.[A-Za-z]+$", "");
            for (Map.Entry<String, byte[]> e : b.photos.entrySet()) {
                if (photo == null && e.getKey().endsWith("/" + name)) photo = e.getValue();
            }
            if (photo == null) throw new Fail(404, "PHOTO NOT FOUND");
            boolean png = photo.length > 3 && photo[1] == 'P' && photo[2] == 'N' && photo[3] == 'G';
            return new Res(200, photo, png ? "image/png" : "image/jpeg");
        });

        b.on("POST", API + "/abuse", r -> {
            JsonObject abuse = r.json();
            abuse.addProperty("uuid", newUuid());
            abuse.addProperty("reporterUuid", me(r));
            abuse.addProperty("stamp", b.stamp());
            b.table("abuses").put(str(abuse, "uuid"), abuse);
            return b.created(abuse);
        });

        b.on("GET", API + "/dictionaries", r -> {
            JsonObject section = dictionary(b, "dicts", r.q("lang"), r.q("stamp"));
            JsonObject sync = obj("stamp", section != null ? str(section, "timeStamp") : r.q("stamp"));
            if (section != null) sync.add("dicts", section.get("dictionary"));
            return sync;
        });
        b.on("POST", API + "/dictionaries/equipment", r -> {
            JsonObject in = r.json();
            JsonObject out = new JsonObject();
            for (String group : new String[]{"fishingRod", "reel", "fishingLine", "bait"}) {
                JsonObject sections = new JsonObject();
                for (String part : new String[]{"Structure", "Dictionary", "Link"}) {
                    String key = Character.toUpperCase(group.charAt(0)) + group.substring(1) + part;
                    JsonObject section = dictionary(b, group + part, str(in, "country"), str(in, key));
                    if (section != null) sections.add(part.toLowerCase(Locale.ROOT), section);
                }
                out.add(group, sections);
            }
            JsonObject method = dictionary(b, "method", r.q("lang"), str(in, "Method"));
            if (method != null) out.add("method", method);
            return out;
        });
        b.on("GET", API + "/dictionaries/method", r -> {
            JsonObject method = dictionary(b, "method", r.q("lang"), r.q("stamp"));
            return method != null ? method : new Res(204, new byte[0], null);
        });
        b.on("GET", API + "/dictionaries/fish", r -> {
            JsonObject out = new JsonObject();
            JsonObject mainFish = dictionary(b, "mainFish", r.q("lang"), r.q("mainFishStamp"));
            JsonObject fishName = dictionary(b, "fishName", r.q("lang"), r.q("fishNameStamp"));
            if (mainFish != null) out.add("mainFish", mainFish);
            if (fishName != null) out.add("fishName", fishName);
            return out;
        });
    }

    /** The stored section for the language (or for every language) when it is newer than the stamp the app holds. */
    static JsonObject dictionary(FishBackend b, String name, String lang, String stamp) {
        JsonObject section = b.table("dictionaries").get(name + "/" + (lang == null ? "" : lang.toUpperCase(Locale.ROOT)));
        if (section == null) section = b.table("dictionaries").get(name + "/");
        if (section == null) return null;
        String digits = stamp == null ? "" : stamp.replaceAll("\\D", "");
        return digits.isEmpty() || FishBackend.lng(section, "timeStamp") > Long.parseLong(digits) ? section : null;
    }

    private static Object socialToken(FishBackend b, String key, String id) {
        JsonObject account = b.accountBy(key, id);
        if (account == null) throw new Fail(400, "invalid_grant");
        return b.issueTokens(b.uuidOf(account));
    }

    private static Object check(FishBackend b, String key, String id) {
        if (b.accountBy(key, id) != null) throw new Fail(409, "ACCOUNT EXISTS");
        return obj("id", id);
    }

    /** Creates the account and answers NewLoginResultV3 with the registration token, which the profile calls then carry. */
    private static Res register(FishBackend b, JsonObject account) {
        String uuid = b.createAccount(null, account, new JsonObject());
        String token = newUuid();
        b.tokens.put(token, uuid);
        return b.created(obj("token", token, "uuid", uuid, "resultsInfo", "CREATED"));
    }

    private static JsonObject editProfile(FishBackend b, String me, JsonObject edit) {
        JsonObject profile = b.need("profiles", me);
        for (String key : PROFILE_EDIT) {
            if (edit.has(key)) profile.add(key, edit.get(key));
        }
        return b.profileView(me, me);
    }

    private static JsonObject settings(FishBackend b, String me) {
        JsonObject account = b.need("accounts", me);
        JsonObject s = account.getAsJsonObject("settings").deepCopy();
        s.addProperty("fbSync", account.has("fbId"));
        s.addProperty("gpsync", account.has("gMail"));
        s.addProperty("password", account.has("password"));
        return s;
    }

    private static JsonObject setting(FishBackend b, String me, String key, JsonElement value) {
        if (value == null || !value.isJsonPrimitive()) throw new Fail(400, "NO VALUE");
        b.need("accounts", me).getAsJsonObject("settings").add(key, value);
        return settings(b, me);
    }

    private static JsonObject link(FishBackend b, String me, String key, String id) {
        JsonObject account = b.need("accounts", me);
        if (id == null || account.has(key) || b.accountBy(key, id) != null) throw new Fail(400, "ALREADY LINKED");
        account.addProperty(key, id);
        return settings(b, me);
    }

    private static void invite(FishBackend b, String me, String other) {
        b.need("profiles", other);
        if (other.equals(me) || b.friends(me, other)) throw new Fail(400, "ALREADY FRIENDS");
        if (b.set("invitations", other).contains(me) || b.set("invitations", me).contains(other)) {
            throw new Fail(409, "ALREADY INVITED");
        }
        b.set("invitations", other).add(me);
    }

    /** Contacts first, then friends of friends, club mates and people of the same country. */
    private static Set<String> peopleYouMayKnow(FishBackend b, String me) {
        Set<String> people = new LinkedHashSet<>();
        Set<String> contacts = b.set("contacts", me);
        b.table("profiles").forEach((uuid, p) -> {
            String mail = str(p, "email");
            if (mail != null && contacts.contains(mail.toLowerCase(Locale.ROOT))) people.add(uuid);
        });
        for (String friend : b.set("friends", me)) people.addAll(b.set("friends", friend));
        String country = str(b.table("profiles").get(me), "country");
        b.table("profiles").forEach((uuid, p) -> {
            if (b.sameClub(uuid, me) || country != null && !country.isEmpty() && country.equals(str(p, "country"))) people.add(uuid);
        });
        people.removeIf(u -> u.equals(me) || b.friends(me, u) || b.set("hiddenProposals", me).contains(u)
                || b.set("invitations", me).contains(u) || b.set("invitations", u).contains(me));
        return people;
    }

    /** Every word of the query is found in one of the fields (case ignored). */
    static boolean matches(JsonObject o, String query, String... fields) {
        if (query == null || query.trim().isEmpty()) return false;
        StringBuilder text = new StringBuilder();
        for (String f : fields) text.append(' ').append(Objects.toString(str(o, f), ""));
        String haystack = text.toString().toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!haystack.contains(word)) return false;
        }
        return true;
    }

    private static void ownKit(FishBackend b, String uuid, String me) {
        if (!me.equals(str(b.need("kits", uuid), "ownerUuid"))) throw new Fail(403, "NOT YOUR KIT");
    }

    /** Stores the part named "file" of a multipart body under owner/its file name. */
    private static Res upload(FishBackend b, Req r, String owner) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "NOT MULTIPART");
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = r.raw;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headersEnd + 4);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                int fn = headers.indexOf("filename=\"");
                String name = fn < 0 ? newUuid() : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                b.photos.put(owner + "/" + name, content);
                return b.created(obj("user", owner, "file", name, "size", content.length));
            }
            start = next;
        }
        throw new Fail(400, "NO FILE PART");
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
