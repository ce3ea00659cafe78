// State and routes of the back-end stand-in: catalogue from seed.json, accounts and everything users do kept in memory; also the Weibo and VK sign-in and profile calls the app makes, VK's wall share and Branch's link service (as plain stand-ins of those services).
package com.zalnezo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zalnezo.backend.BackendStub.Http;
import com.zalnezo.backend.BackendStub.Raw;
import com.zalnezo.backend.BackendStub.Req;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Store {

    private interface Handler { Object run(Req r); }

    private record Route(String method, String[] pattern, boolean auth, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Supplier<String> base;
    private final SecureRandom random = new SecureRandom();

    // catalogue (seed.json)
    private final Map<String, JsonObject> goals, interests, trainers, workouts, events, challenges, cards, sections;
    private final JsonObject landing;
    private final JsonArray takeovers, consentTypes, groups;
    private final Set<String> blockedWords = new HashSet<>();

    // what users do
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> following = new HashMap<>();
    private final Map<String, Set<String>> favourites = new HashMap<>();
    /** "event:id" / "challenge:id" / "contest:id" -> user -> {id, joinedAt} */
    private final Map<String, Map<String, JsonObject>> joined = new HashMap<>();
    private final Map<String, JsonObject> completed = new LinkedHashMap<>();
    private final Map<String, JsonObject> scheduled = new LinkedHashMap<>();
    private final Map<String, Map<String, Boolean>> consents = new HashMap<>();
    private final List<JsonObject> ratings = new ArrayList<>();
    private final List<JsonObject> issues = new ArrayList<>();
    private final List<JsonObject> flags = new ArrayList<>();
    private final List<JsonObject> deletions = new ArrayList<>();
    private final Map<String, JsonObject> feed = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> likes = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private final Map<String, Set<String>> dismissed = new HashMap<>();
    private final Map<String, String> presigned = new HashMap<>();
    private final Map<String, Raw> uploads = new HashMap<>();
    private final Map<String, String> passwordResets = new HashMap<>();
    /** Accounts of the social sign-in services (Weibo, VK) that the stand-in signs in as; their tokens -> account. */
    private final List<JsonObject> socialAccounts = new ArrayList<>();
    private final Map<String, JsonObject> socialTokens = new HashMap<>();
    /** VK: photos uploaded for the wall (upload key -> hash until saved), saved photos and wall posts per VK user id. */
    private final Map<String, String> vkUploads = new HashMap<>();
    private final Map<String, List<JsonObject>> vkPhotos = new HashMap<>(), vkWalls = new HashMap<>();
    /** Branch's link service: the links the app asked for and their clicks. */
    private final BranchService branch;

    Store(Supplier<String> base) throws IOException {
        this.base = base;
        branch = new BranchService(base);
        JsonObject seed = loadSeed(base.get());
        goals = index(seed, "goals");
        interests = index(seed, "interests");
        trainers = index(seed, "trainers");
        workouts = index(seed, "workouts");
        events = index(seed, "events");
        challenges = index(seed, "challenges");
        cards = index(seed, "genericOpportunities");
        sections = index(seed, "sections");
        landing = seed.getAsJsonObject("landing");
        takeovers = seed.getAsJsonArray("takeovers");
        consentTypes = seed.getAsJsonArray("consents");
        groups = seed.getAsJsonArray("groups");
        seed.getAsJsonArray("socialAccounts").forEach(a -> socialAccounts.add(a.getAsJsonObject()));
        seed.getAsJsonArray("blockedWords").forEach(w -> blockedWords.add(w.getAsString().toLowerCase(Locale.ROOT)));
        for (JsonObject w : workouts.values()) linkWorkout(w);
        routes();
    }

    // ---------------------------------------------------------------- seed

    private static JsonObject loadSeed(String base) throws IOException {
        String text;
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        text = text.replace("{base}", base);
        Matcher m = Pattern.compile("\\{days:([+-]?\\d+)\\}").matcher(text);
        Instant hour = Instant.now().truncatedTo(ChronoUnit.HOURS);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, hour.plus(Long.parseLong(m.group(1)), ChronoUnit.DAYS).toString());
        m.appendTail(sb);
        return JsonParser.parseString(sb.toString()).getAsJsonObject();
    }

    private static Map<String, JsonObject> index(JsonObject seed, String key) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        seed.getAsJsonArray(key).forEach(e -> map.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject()));
        return map;
    }

    /** Fills the back references the app's models read (workoutId, sectionId, exerciseId ...). */
    private static void linkWorkout(JsonObject w) {
        String wid = s(w, "id");
        for (JsonObject sec : objects(w.getAsJsonArray("sections"))) {
            sec.addProperty("workoutId", wid);
            for (JsonObject ex : objects(sec.getAsJsonArray("exercises"))) {
                ex.addProperty("sectionId", s(sec, "id"));
                for (JsonObject cue : objects(ex.getAsJsonArray("cues"))) {
                    cue.addProperty("exerciseId", s(ex, "id"));
                    cue.addProperty("exerciseTemplateId", s(ex, "templateId"));
                    cue.addProperty("workoutId", wid);
                }
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Object handle(Req r, String token) {
        if (r.seg.length > 1 && r.seg[0].equals("media") && r.method.equals("GET")) {
            return media(String.join("/", Arrays.copyOfRange(r.seg, 1, r.seg.length)));
        }
        for (Route route : routes) {
            if (!route.method.equals(r.method) || !match(route.pattern, r)) continue;
            r.user = token == null ? null : tokens.get(token);
            if (route.auth && r.user == null) throw new Http(401, error("token", "invalid"));
            r.params.put("_token", token);
            return route.handler.run(r);
        }
        throw new Http(404, error("path", "not_found"));
    }

    private static boolean match(String[] pattern, Req r) {
        if (pattern.length != r.seg.length) return false;
        r.params.clear();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) r.params.put(pattern[i].substring(1, pattern[i].length() - 1), r.seg[i]);
            else if (!pattern[i].equals(r.seg[i])) return false;
        }
        return true;
    }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    private void routes() {
        // accounts and sessions
        on("POST", "sessions", false, this::login);
        on("DELETE", "sessions", true, r -> { tokens.remove(r.p("_token")); return null; });
        on("POST", "users", false, this::createUser);
        on("GET", "users/me", true, r -> data(userJson(r.user)));
        on("PUT", "users/me", true, this::updateUser);
        on("DELETE", "users/me", true, this::deleteAccount);
        on("PUT", "users/me/password", true, this::changePassword);
        on("POST", "passwords", false, this::resetPassword);
        on("GET", "users/me/achievements", true, r -> data(achievements(r.user)));
        on("GET", "presign", true, this::presign);
        on("POST", "upload", false, this::upload);
        // social sign-in services: their authorization and the profile calls the app makes with its token
        on("POST", "social/{provider}/authorize", false, this::socialAuthorize);
        // Weibo's users/show.json can look up any user by uid or by screen_name, but this stub
        // ignores screen_name and answers 403 unless the uid is the token's own account.
        on("GET", "weibo/2/users/show.json", false, r -> weiboUser(socialAccount(r.query.get("access_token"), "weibo"), r.query.get("uid")));
        on("POST", "vk/method/{method}", false, this::vkMethod);
        on("POST", "vk/upload", false, this::vkUpload);
        // Branch's link service (the SDK's calls under branch/, as under Branch's host) and its links' pages
        on("POST", "branch/v1/url", false, r -> branch.createLink(r.body()));
        on("GET", "branch/v1/url", false, r -> branch.readLink(r.query.get("url")));
        on("POST", "branch/v1/install", false, r -> branch.open(r.body(), true));
        on("POST", "branch/v1/open", false, r -> branch.open(r.body(), false));
        on("GET", "branch/{code}", false, r -> branch.page(r.p("code")));
        // catalogue
        on("GET", "goals", false, r -> data(array(goals.values(), g -> g)));
        on("GET", "interests", false, r -> data(array(interests.values(), i -> i)));
        on("GET", "trainers", true, r -> data(array(trainers.values(), t -> trainerJson(t, r.user))));
        on("GET", "workouts", true, this::searchWorkouts);
        on("GET", "workouts/{id}", true, r -> data(workoutJson(need(workouts, r.p("id")), r.user, true)));
        on("POST", "workouts/{id}/favourite", true, r -> { need(workouts, r.p("id")); set(favourites, r.user).add(r.p("id")); return null; });
        on("DELETE", "workouts/{id}/favourite", true, r -> { set(favourites, r.user).remove(r.p("id")); return null; });
        on("GET", "workouts/{id}/ratings/previous", true, this::previousRating);
        on("POST", "workouts/{id}/ratings", true, this::rate);
        on("POST", "workouts/{id}/issues", true, this::reportIssue);
        on("GET", "events", true, this::searchEvents);
        on("GET", "users/me/events", true, r -> data(userEvents(r.user, r.user)));
        on("POST", "events/{id}/participation", true, r -> { need(events, r.p("id")); join("event", r.p("id"), r.user); return null; });
        on("DELETE", "events/{id}/participation", true, r -> { leave("event", r.p("id"), r.user); return null; });
        on("GET", "challenges/{id}", true, r -> data(challengeJson(need(challenges, r.p("id")), r.user)));
        on("POST", "challenges/{id}/participation", true, this::joinChallenge);
        on("DELETE", "challenges/{id}/participation", true, r -> { leave("challenge", r.p("id"), r.user); return null; });
        on("POST", "contests/{id}/participation", true, this::joinContest);
        on("DELETE", "contests/{id}/participation", true, r -> {
            if (!leave("contest", r.p("id"), r.user)) throw new Http(304);
            return null;
        });
        // Events are generic opportunities too: the app opens every event (list item or link) through this call.
        on("GET", "generic_opportunities/{id}", true, r -> data(events.containsKey(r.p("id")) ? eventJson(events.get(r.p("id")), r.user)
                : cardJson(need(cards, r.p("id")), r.user)));
        on("GET", "opportunities/lists", true, this::landingPage);
        on("GET", "opportunities/lists/{id}", true, this::sectionContent);
        on("POST", "notification_cards/{id}/dismissal", true, this::dismiss);
        on("GET", "takeovers", true, r -> data(takeovers));
        // profiles
        on("GET", "profiles", true, this::searchProfiles);
        on("GET", "profiles/{id}", true, r -> data(profileJson(needProfile(r.p("id")), r.user)));
        on("GET", "profiles/{id}/achievements", true, r -> data(achievements(needProfile(r.p("id")))));
        on("POST", "profiles/{id}/follow", true, this::follow);
        on("DELETE", "profiles/{id}/follow", true, r -> { set(following, r.user).remove(needProfile(r.p("id"))); return null; });
        on("GET", "profiles/{id}/followers", true, r -> {
            String id = needProfile(r.p("id"));
            return data(array(accounts.keySet().stream().filter(u -> set(following, u).contains(id)).toList(), u -> profileJson(u, r.user)));
        });
        on("GET", "profiles/{id}/following", true, r -> data(array(set(following, needProfile(r.p("id"))), u -> profileJson(u, r.user))));
        on("GET", "profiles/{id}/playlists", true, r -> {
            JsonObject t = trainers.get(needProfile(r.p("id")));
            return data(t != null && t.has("playlists") ? t.get("playlists") : new JsonArray());
        });
        on("GET", "profiles/{id}/completed_workouts", true, r -> data(completedOf(needProfile(r.p("id")))));
        on("GET", "profiles/{id}/events", true, r -> data(userEvents(needProfile(r.p("id")), r.user)));
        // completed workouts
        on("GET", "users/me/completed_workouts", true, r -> data(completedOf(r.user)));
        on("GET", "completed_workouts/{id}", true, r -> data(completedJson(need(completed, r.p("id")))));
        on("POST", "users/me/completed_workouts", true, this::createCompleted);
        on("PUT", "users/me/completed_workouts/{id}", true, this::updateCompleted);
        on("DELETE", "users/me/completed_workouts/{id}", true, r -> { completed.remove(s(own(completed, r.p("id"), r.user), "id")); return null; });
        // schedule
        on("GET", "users/me/schedule", true, this::schedule);
        on("POST", "users/me/scheduled_workouts", true, r -> saveScheduled(r, UUID.randomUUID().toString()));
        on("PUT", "users/me/scheduled_workouts/{id}", true, r -> saveScheduled(r, s(own(scheduled, r.p("id"), r.user), "id")));
        on("DELETE", "users/me/scheduled_workouts/{id}", true, this::deleteScheduled);
        // consents
        on("GET", "users/me/consents", true, this::consentList);
        on("POST", "users/me/consents/{consent}/{result}", true, this::setConsent);
        // feed
        on("POST", "users/me/shared_items", true, this::share);
        on("DELETE", "users/me/shared_items/{id}", true, r -> { removeFeedItem(s(own(feed, r.p("id"), r.user), "id")); return null; });
        on("GET", "users/me/groups", true, r -> data(groups));
        on("GET", "feed", true, this::feedPage);
        on("GET", "feed/{id}", true, r -> data(feedJson(need(feed, r.p("id")), r.user)));
        on("POST", "feed/{id}/like", true, r -> { need(feed, r.p("id")); likesOf(r.p("id")).putIfAbsent(r.user, now()); return null; });
        on("DELETE", "feed/{id}/like", true, r -> { need(feed, r.p("id")); likesOf(r.p("id")).remove(r.user); return null; });
        on("GET", "feed/{id}/likes", true, this::likeList);
        on("POST", "feed/{id}/flag", true, r -> flag(r, "feedItem", s(need(feed, r.p("id")), "id")));
        on("POST", "feed/{id}/comments", true, this::comment);
        on("GET", "feed/{id}/comments", true, this::commentList);
        on("DELETE", "feed/{id}/comments/{comment_id}", true, this::deleteComment);
        on("POST", "feed/{id}/comments/{comment_id}/flag", true, r -> flag(r, "comment", s(needComment(r), "id")));
        on("GET", "leaderboards/score", true, this::leaderboard);
    }

    // ---------------------------------------------------------------- accounts

    private Object login(Req r) {
        JsonObject b = r.body();
        String email = s(b, "email"), password = s(b, "password");
        if (blank(email) || blank(password)) throw new Http(400, error("session", "blank"));
        JsonObject u = byEmail(email);
        if (u == null || !u.has("_hash") || !s(u, "_hash").equals(hash(s(u, "_salt"), password)))
            throw new Http(401, error("session", "invalid"));
        return data(auth(s(u, "id")));
    }

    private JsonObject auth(String userId) {
        String token = HexFormat.of().formatHex(bytes(24));
        tokens.put(token, userId);
        return obj("id", userId, "authToken", token);
    }

    private Object createUser(Req r) {
        JsonObject in = r.wrapped("user");
        String email = s(in, "email");
        if (in.has("provider") && !blank(s(in, "provider"))) {
            for (JsonObject u : accounts.values())
                if (s(in, "provider").equals(s(u, "provider")) && s(in, "providerId") != null && s(in, "providerId").equals(s(u, "providerId"))) {
                    JsonObject out = userJson(s(u, "id"));
                    out.add("authToken", auth(s(u, "id")).get("authToken"));
                    return data(out);
                }
        } else if (blank(s(in, "password"))) {
            throw new Http(422, error("password", "blank"));
        }
        if (email != null || !in.has("provider")) checkEmail(email, null);
        JsonObject u = new JsonObject();
        String id = UUID.randomUUID().toString();
        u.addProperty("id", id);
        if (email != null) u.addProperty("email", email.trim());
        for (String k : List.of("provider", "providerId")) if (in.has(k)) u.add(k, in.get(k));
        applyProfile(u, in);
        if (!blank(s(in, "password"))) setPassword(u, s(in, "password"));
        accounts.put(id, u);
        r.status = 201;
        JsonObject out = userJson(id);
        out.add("authToken", auth(id).get("authToken"));
        return data(out);
    }

    private void checkEmail(String email, String self) {
        if (blank(email) || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http(422, error("email", "invalid"));
        JsonObject other = byEmail(email);
        if (other != null && !s(other, "id").equals(self))
            throw new Http(422, error("email", other.has("_hash") ? "taken" : "taken_by_social"));
    }

    private static final List<String> PROFILE_FIELDS = List.of("firstName", "lastName", "name", "sex", "dob", "weight", "height",
            "country", "location", "goalId", "interestsIds", "private", "profileImageKey", "coverImageKey", "settings",
            "preferences", "newsletter", "bio", "instagramHandle");

    private void applyProfile(JsonObject u, JsonObject in) {
        if (!in.has("goalId") && in.get("goal") instanceof JsonObject g) in.add("goalId", g.get("id"));
        if (!in.has("interestsIds") && in.get("interests") instanceof JsonArray list) {
            JsonArray ids = new JsonArray();
            for (JsonObject i : objects(list)) ids.add(i.get("id"));
            in.add("interestsIds", ids);
        }
        if (in.get("goalId") instanceof JsonPrimitive g && !goals.containsKey(g.getAsString()))
            throw new Http(422, error("goalId", "invalid"));
        for (String k : PROFILE_FIELDS) {
            if (!in.has(k)) continue;
            if (in.get(k).isJsonNull()) u.remove(k);
            else u.add(k, in.get(k).deepCopy());
        }
        // The display name follows the first and last names; a name sent alongside them counts only
        // while both are blank.
        String full = (opt(u, "firstName") + " " + opt(u, "lastName")).trim();
        if ((in.has("firstName") || in.has("lastName")) && (!full.isEmpty() || !in.has("name")))
            u.addProperty("name", full);
    }

    private Object updateUser(Req r) {
        JsonObject in = r.wrapped("user");
        JsonObject u = accounts.get(r.user);
        String email = s(in, "email");
        if (email != null && !email.trim().equalsIgnoreCase(s(u, "email"))) {
            checkEmail(email, r.user);
            u.addProperty("email", email.trim());
        }
        applyProfile(u, in);
        return data(userJson(r.user));
    }

    private Object changePassword(Req r) {
        JsonObject in = r.wrapped("user");
        JsonObject u = accounts.get(r.user);
        checkPassword(u, s(in, "currentPassword"));
        if (blank(s(in, "newPassword"))) throw new Http(422, error("newPassword", "blank"));
        setPassword(u, s(in, "newPassword"));
        tokens.values().removeIf(r.user::equals);
        return data(auth(r.user));
    }

    private void checkPassword(JsonObject u, String password) {
        if (u.has("_hash") && (password == null || !s(u, "_hash").equals(hash(s(u, "_salt"), password))))
            throw new Http(403, error("currentPassword", "invalid"));
    }

    private void setPassword(JsonObject u, String password) {
        String salt = HexFormat.of().formatHex(bytes(8));
        u.addProperty("_salt", salt);
        u.addProperty("_hash", hash(salt, password));
    }

    private Object resetPassword(Req r) {
        JsonObject u = byEmail(s(r.body(), "email"));
        if (u == null) throw new Http(404, error("email", "not_found"));
        if (!u.has("_hash")) throw new Http(400, error("email", "social"));
        passwordResets.put(s(u, "email"), HexFormat.of().formatHex(bytes(16)));
        return null;
    }

    private Object deleteAccount(Req r) {
        JsonObject in = r.wrapped("user");
        String id = r.user;
        checkPassword(accounts.get(id), s(in, "currentPassword"));
        deletions.add(obj("comment", s(in, "comment"), "tagsIds", in.get("tagsIds"), "deletedAt", now()));
        accounts.remove(id);
        tokens.values().removeIf(id::equals);
        following.remove(id);
        following.values().forEach(set -> set.remove(id));
        favourites.remove(id);
        joined.values().forEach(m -> m.remove(id));
        completed.values().removeIf(c -> id.equals(s(c, "_owner")));
        scheduled.values().removeIf(c -> id.equals(s(c, "_owner")));
        consents.remove(id);
        ratings.removeIf(x -> id.equals(s(x, "_owner")));
        feed.values().stream().filter(f -> id.equals(s(f, "_owner"))).map(f -> s(f, "id")).toList().forEach(this::removeFeedItem);
        likes.values().forEach(m -> m.remove(id));
        comments.values().forEach(l -> l.removeIf(c -> id.equals(s(c, "_owner"))));
        dismissed.remove(id);
        return null;
    }

    private JsonObject userJson(String id) {
        JsonObject u = accounts.get(id);
        JsonObject o = publicCopy(u);
        String goalId = s(u, "goalId");
        o.add("goal", goalId == null ? JsonNull.INSTANCE : goals.get(goalId));
        JsonArray list = new JsonArray();
        for (JsonElement i : u.has("interestsIds") ? u.getAsJsonArray("interestsIds") : new JsonArray())
            if (interests.containsKey(i.getAsString())) list.add(interests.get(i.getAsString()));
        o.add("interests", list);
        o.addProperty("private", u.has("private") && u.get("private").getAsBoolean());
        if (u.has("profileImageKey")) o.addProperty("profileImageUrl", base.get() + "media/" + s(u, "profileImageKey"));
        o.addProperty("followingCount", set(following, id).size());
        o.addProperty("followersCount", followers(id));
        o.addProperty("totalScore", totalScore(id, Instant.EPOCH));
        JsonArray done = new JsonArray(), todo = new JsonArray();
        boolean profile = (!blank(s(u, "name")) || (!blank(s(u, "firstName")) && !blank(s(u, "lastName")))) && !blank(s(u, "country"));
        JsonObject prefs = u.get("preferences") instanceof JsonObject p ? p : new JsonObject();
        Map<String, Boolean> parts = new LinkedHashMap<>();
        parts.put("profile", profile);
        parts.put("goal", goalId != null);
        parts.put("interests", list.size() >= 2);
        parts.put("preferences", prefs.has("workoutDuration") && !prefs.get("workoutDuration").isJsonNull());
        parts.forEach((k, v) -> (v ? done : todo).add(k));
        o.add("profilingStatus", obj("complete", done, "incomplete", todo));
        return o;
    }

    private JsonObject byEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : accounts.values()) if (email.trim().equalsIgnoreCase(s(u, "email"))) return u;
        return null;
    }

    // ---------------------------------------------------------------- social sign-in services

    /** The service's sign-in: a token for its account [uid] (as its app or web page hands back). */
    private Object socialAuthorize(Req r) {
        // Any uid in the seeded social accounts gets a token with no password or consent step,
        // unlike the OAuth sign-in of Weibo and VK, which asks the user first.
        String uid = s(r.body(), "uid");
        for (JsonObject a : socialAccounts)
            if (r.p("provider").equals(s(a, "provider")) && s(a, "uid").equals(uid)) {
                String token = HexFormat.of().formatHex(bytes(16));
                socialTokens.put(token, a);
                return obj("access_token", token, "uid", uid, "email", a.get("email"));
            }
        throw new Http(404, error("uid", "not_found"));
    }

    private JsonObject socialAccount(String token, String provider) {
        JsonObject a = token == null ? null : socialTokens.get(token);
        // A missing or unknown token gives an HTTP 401 in this back-end's own errors shape. VK, by
        // contrast, reports a failed authorization as an "error" object with error_code 5 inside
        // an HTTP 200 answer, and Weibo puts an error_code in its JSON body.
        if (a == null || !provider.equals(s(a, "provider"))) throw new Http(401, error("access_token", "invalid"));
        return a;
    }

    private Object weiboUser(JsonObject a, String uid) {
        if (!s(a, "uid").equals(uid)) throw new Http(403, error("uid", "invalid"));
        JsonObject out = a.getAsJsonObject("profile").deepCopy();
        out.addProperty("idstr", uid);
        return out;
    }

    /** VK's API methods that its SDK calls for the app (parameters as a form). */
    private Object vkMethod(Req r) {
        // The "v" (API version) parameter is never read here, though VK requires it on every
        // method call. Other calls answer in one fixed form whatever version the app asks for.
        Map<String, String> form = new HashMap<>(r.query);
        for (String kv : (r.raw == null ? "" : new String(r.raw, StandardCharsets.UTF_8)).split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject account = socialAccount(form.get("access_token"), "vkontakte"), profile = account.getAsJsonObject("profile");
        long uid = Long.parseLong(s(account, "uid"));
        switch (r.p("method")) {
            // user_ids and fields are ignored here, so the token holder's whole profile always
            // comes back. VK's users.get returns the users named in user_ids with only the fields
            // asked for.
            case "users.get": return obj("response", arr(profile));
            case "account.getProfileInfo": return obj("response", profile);
            case "stats.trackVisitor": return obj("response", 1);
            case "photos.getWallUploadServer": return obj("response", obj("upload_url", base.get() + "vk/upload", "album_id", -14, "user_id", uid));
            case "photos.saveWallPhoto": {
                String photo = form.get("photo");
                // Only photo and hash are checked here. The server value that VK's
                // photos.saveWallPhoto also takes from the upload answer is ignored, as are
                // user_id and group_id.
                if (photo == null || !vkUploads.containsKey(photo) || !vkUploads.get(photo).equals(form.get("hash"))) throw new Http(400, error("hash", "invalid"));
                vkUploads.remove(photo);
                List<JsonObject> photos = vkPhotos.computeIfAbsent(s(account, "uid"), k -> new ArrayList<>());
                JsonObject saved = obj("id", photos.size() + 1, "owner_id", uid, "album_id", -14, "photo_604", base.get() + "media/" + photo);
                photos.add(saved);
                return obj("response", arr(saved));
            }
            case "wall.post": {
                // Only the token's own wall; attachments "photo<owner>_<id>" name photos saved for the wall.
                if (!String.valueOf(uid).equals(form.get("owner_id"))) throw new Http(403, error("owner_id", "invalid"));
                JsonArray attachments = new JsonArray();
                // Only exact "photo<owner>_<id>" names of photos saved by this stub are kept. Any
                // other attachment, such as one with an access key suffix or of another type, is
                // dropped without an error.
                for (String name : form.getOrDefault("attachments", "").split(",")) {
                    for (JsonObject p : vkPhotos.getOrDefault(s(account, "uid"), List.of()))
                        if (name.equals("photo" + uid + "_" + s(p, "id"))) attachments.add(obj("type", "photo", "photo", p));
                }
                List<JsonObject> wall = vkWalls.computeIfAbsent(s(account, "uid"), k -> new ArrayList<>());
                wall.add(obj("id", wall.size() + 1, "owner_id", uid, "text", form.getOrDefault("message", ""), "attachments", attachments));
                return obj("response", obj("post_id", wall.size()));
            }
            case "wall.get": {
                // owner_id, offset, count and filter are ignored here. The whole wall of the
                // token's own account comes back in the order the posts were made, oldest first,
                // whereas VK's wall.get lists newest first and pages by offset and count.
                List<JsonObject> wall = vkWalls.getOrDefault(s(account, "uid"), List.of());
                return obj("response", obj("count", wall.size(), "items", array(wall, p -> p)));
            }
            default: throw new Http(404, error("method", "not_found"));
        }
    }

    /** VK's photo upload server: keeps the photo (served under media/) until photos.saveWallPhoto names it with its hash. */
    private Object vkUpload(Req r) {
        Raw file = Media.multipart(r.contentType, r.raw).get("file1");
        if (file == null || file.bytes.length == 0) throw new Http(400, error("file1", "blank"));
        String key = "vk/" + UUID.randomUUID() + ".jpg", hash = HexFormat.of().formatHex(bytes(16));
        uploads.put(key, file);
        vkUploads.put(key, hash);
        return obj("server", 1, "photo", key, "hash", hash);
    }

    // ---------------------------------------------------------------- uploads and media

    private Object presign(Req r) {
        String key = "uploads/" + UUID.randomUUID() + ".jpg";
        String policy = HexFormat.of().formatHex(bytes(16));
        presigned.put(key, policy);
        return obj("url", base.get() + "upload", "fields", obj("key", key, "policy", policy));
    }

    private Object upload(Req r) {
        Map<String, Raw> parts = Media.multipart(r.contentType, r.raw);
        String key = text(parts.get("key")), policy = text(parts.get("policy"));
        Raw file = parts.get("file");
        if (key == null || policy == null || !policy.equals(presigned.get(key))) throw new Http(403, error("policy", "invalid"));
        if (file == null || file.bytes.length == 0) throw new Http(400, error("file", "blank"));
        presigned.remove(key);
        uploads.put(key, file);
        return null;
    }

    private Object media(String path) {
        Raw up = uploads.get(path);
        if (up != null) return new Raw(200, up.type == null ? "application/octet-stream" : up.type, up.bytes);
        Raw made = Media.placeholder(path);
        if (made == null) throw new Http(404);
        return made;
    }

    private static String text(Raw part) {
        return part == null ? null : new String(part.bytes, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonObject trainerJson(JsonObject t, String viewer) {
        String id = s(t, "id");
        return obj("id", id, "name", s(t, "name"), "profileImageUrl", s(t, "profileImageUrl"), "location", s(t, "location"),
                "following", 0, "followers", followers(id),
                "state", set(following, viewer).contains(id) ? "FOLLOWING" : "NOT_FOLLOWING",
                "about", s(t, "about"), "instagramImageUrls", t.get("instagramImageUrls"));
    }

    /** The fields every opportunity shares: trainer, goal and interests resolved from their ids. */
    private JsonObject resolved(JsonObject item, String viewer) {
        JsonObject o = item.deepCopy();
        o.remove("trainerId");
        o.remove("goalId");
        o.remove("interestIds");
        if (item.has("trainerId")) o.add("trainer", trainerJson(trainers.get(s(item, "trainerId")), viewer));
        if (item.has("goalId")) o.add("goal", goals.get(s(item, "goalId")));
        if (item.has("interestIds")) o.add("interests", array(strings(item.getAsJsonArray("interestIds")), interests::get));
        return o;
    }

    private JsonObject workoutJson(JsonObject w, String viewer, boolean withSections) {
        JsonObject o = resolved(w, viewer);
        if (!withSections) o.remove("sections");
        o.addProperty("kind", "Workout");
        o.addProperty("favourited", set(favourites, viewer).contains(s(w, "id")));
        o.addProperty("finished", completed.values().stream().anyMatch(c -> s(w, "id").equals(s(c, "workoutId")) && s(c, "_owner").equals(viewer)));
        return o;
    }

    private JsonObject eventJson(JsonObject e, String viewer) {
        JsonObject o = resolved(e, viewer);
        o.addProperty("kind", "Event");
        o.addProperty("type", "Event");
        o.addProperty("participating", joinedBy("event", s(e, "id")).containsKey(viewer));
        o.addProperty("participantsCount", joinedBy("event", s(e, "id")).size());
        return o;
    }

    private JsonObject cardJson(JsonObject c, String viewer) {
        JsonObject o = resolved(c, viewer);
        o.addProperty("participating", joinedBy("contest", s(c, "id")).containsKey(viewer));
        o.addProperty("participantsCount", joinedBy("contest", s(c, "id")).size());
        return o;
    }

    private JsonObject challengeJson(JsonObject c, String viewer) {
        JsonObject o = resolved(c, viewer);
        o.addProperty("kind", "Challenge");
        Map<String, JsonObject> members = joinedBy("challenge", s(c, "id"));
        o.addProperty("participantsCount", members.size());
        if (members.containsKey(viewer)) {
            JsonArray progress = progress(c, viewer);
            o.add("achievement", obj("progress", progress));
            o.add("progress", progress);
        }
        List<String> ranked = members.keySet().stream()
                .sorted(Comparator.comparingInt((String u) -> -challengeCount(c, u)).thenComparing(u -> s(members.get(u), "joinedAt")))
                .toList();
        JsonArray ranking = new JsonArray();
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject u = accounts.get(ranked.get(i));
            ranking.add(obj("id", s(members.get(ranked.get(i)), "id"), "rank", i + 1, "name", s(u, "name"),
                    "private", u.has("private") && u.get("private").getAsBoolean(), "userId", s(u, "id"), "sex", s(u, "sex"),
                    "profileImageUrl", u.has("profileImageKey") ? base.get() + "media/" + s(u, "profileImageKey") : null,
                    "score", challengeCount(c, ranked.get(i)), "type", "user"));
        }
        o.add("leaderboard", obj("ranking", ranking));
        return o;
    }

    /** An item of a landing-page list, in the form OpportunityNetworkEntity reads. */
    private JsonObject opportunity(String ref, String viewer) {
        String[] kv = ref.split(":", 2);
        return switch (kv[0]) {
            case "workout" -> workoutJson(workouts.get(kv[1]), viewer, false);
            case "event" -> eventJson(events.get(kv[1]), viewer);
            case "challenge" -> challengeJson(challenges.get(kv[1]), viewer);
            case "card" -> cardJson(cards.get(kv[1]), viewer);
            case "trainer" -> {
                JsonObject t = trainers.get(kv[1]);
                yield obj("id", s(t, "id"), "kind", "Trainer", "title", s(t, "name"), "subtitle", s(t, "location"),
                        "description", s(t, "about"), "coverImageUrl", s(t, "profileImageUrl"), "trainer", trainerJson(t, viewer));
            }
            default -> throw new IllegalStateException("seed: unknown reference " + ref);
        };
    }

    private Object searchWorkouts(Req r) {
        Map<String, String> q = r.query;
        Predicate<JsonObject> keep = w -> matchesText(w, q.get("q"))
                && in(q.get("trainer"), s(w, "trainerId"))
                && in(q.get("goal"), s(w, "goalId"))
                && in(q.get("difficulty"), opt(w, "difficulty").toLowerCase(Locale.ROOT))
                && (q.get("interest") == null || strings(w.getAsJsonArray("interestIds")).stream().anyMatch(i -> in(q.get("interest"), i)))
                && (q.get("min_duration") == null || w.get("duration").getAsInt() >= Integer.parseInt(q.get("min_duration")))
                && (q.get("max_duration") == null || w.get("duration").getAsInt() <= Integer.parseInt(q.get("max_duration")));
        String favBy = q.get("favourited_by");
        if (favBy != null) {
            Set<String> favs = set(favourites, favBy.equals("me") ? r.user : favBy);
            keep = keep.and(w -> favs.contains(s(w, "id")));
        }
        return data(array(workouts.values().stream().filter(keep).toList(), w -> workoutJson(w, r.user, false)));
    }

    private Object searchEvents(Req r) {
        Map<String, String> q = r.query;
        List<JsonObject> list = events.values().stream()
                .filter(e -> matchesText(e, q.get("q")) && in(q.get("trainer"), s(e, "trainerId"))
                        && (q.get("date") == null || (s(e, "startTime") != null && in(q.get("date"), s(e, "startTime").substring(0, 7)))))
                .collect(Collectors.toCollection(ArrayList::new));
        if (q.get("origin_lat") != null && q.get("origin_lng") != null) {
            double lat = Double.parseDouble(q.get("origin_lat")), lng = Double.parseDouble(q.get("origin_lng"));
            list.sort(Comparator.comparingDouble(e -> {
                JsonObject c = e.getAsJsonObject("coordinates");
                if (c == null) return Double.MAX_VALUE;
                double dLat = c.get("lat").getAsDouble() - lat, dLng = (c.get("lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
                return dLat * dLat + dLng * dLng;
            }));
        }
        return data(array(list, e -> eventJson(e, r.user)));
    }

    private JsonArray userEvents(String user, String viewer) {
        return array(events.values().stream().filter(e -> joinedBy("event", s(e, "id")).containsKey(user)).toList(), e -> eventJson(e, viewer));
    }

    private Object landingPage(Req r) {
        JsonArray notes = new JsonArray();
        for (JsonObject n : objects(landing.getAsJsonArray("notifications")))
            if (!set(dismissed, r.user).contains(s(n, "id"))) notes.add(n);
        JsonArray secs = array(strings(landing.getAsJsonArray("sections")), id -> {
            JsonObject s = need(sections, id);
            return obj("id", id, "title", s(s, "title"), "style", s(s, "style"), "searchable", s.get("searchable"),
                    "contentPreviewUrl", base.get() + "opportunities/lists/" + id + "?preview=true",
                    "contentUrl", base.get() + "opportunities/lists/" + id);
        });
        return data(obj("notifications", notes, "sections", secs));
    }

    private Object sectionContent(Req r) {
        JsonObject section = need(sections, r.p("id"));
        List<JsonObject> items = new ArrayList<>();
        for (String ref : strings(section.getAsJsonArray("items"))) {
            JsonObject o = opportunity(ref, r.user);
            if (matchesText(o, r.query.get("q"))) items.add(o);
        }
        if ("true".equals(r.query.get("preview")) && items.size() > 5) items = items.subList(0, 5);
        return data(array(items, o -> o));
    }

    private Object dismiss(Req r) {
        boolean known = objects(landing.getAsJsonArray("notifications")).stream().anyMatch(n -> r.p("id").equals(s(n, "id")));
        if (!known) throw new Http(404, error("id", "not_found"));
        set(dismissed, r.user).add(r.p("id"));
        return null;
    }

    // ---------------------------------------------------------------- participation and achievements

    private Map<String, JsonObject> joinedBy(String kind, String id) {
        return joined.computeIfAbsent(kind + ":" + id, k -> new LinkedHashMap<>());
    }

    private JsonObject join(String kind, String id, String user) {
        return joinedBy(kind, id).computeIfAbsent(user, u -> obj("id", UUID.randomUUID().toString(), "joinedAt", now()));
    }

    private boolean leave(String kind, String id, String user) {
        return joinedBy(kind, id).remove(user) != null;
    }

    private Object joinChallenge(Req r) {
        JsonObject c = need(challenges, r.p("id"));
        join("challenge", r.p("id"), r.user);
        return data(obj("achievement", achievementJson(c, r.user)));
    }

    private Object joinContest(Req r) {
        JsonObject c = need(cards, r.p("id"));
        if (joinedBy("contest", r.p("id")).containsKey(r.user)) throw new Http(304);
        JsonObject p = join("contest", r.p("id"), r.user);
        return data(obj("achievement", obj("id", s(p, "id"), "status", "active", "badgeImageUrl", s(c, "coverImageUrl"),
                "badgeTitle", s(c, "title"), "challenge", obj("id", s(c, "id"), "title", s(c, "title")))));
    }

    /** Completed workouts of a participant that count for the challenge: started inside its window. */
    private List<JsonObject> challengeWorkouts(JsonObject c, String user) {
        if (!joinedBy("challenge", s(c, "id")).containsKey(user)) return List.of();
        Instant from = time(s(c, "startTime"));
        Instant to = c.has("endTime") ? time(s(c, "endTime")) : Instant.MAX;
        return completed.values().stream()
                .filter(w -> user.equals(s(w, "_owner")) && !time(s(w, "startTime")).isBefore(from) && !time(s(w, "startTime")).isAfter(to))
                .sorted(Comparator.comparing(w -> time(s(w, "startTime"))))
                .toList();
    }

    private int challengeCount(JsonObject c, String user) {
        return challengeWorkouts(c, user).size();
    }

    private JsonArray progress(JsonObject c, String user) {
        JsonObject target = c.getAsJsonObject("target");
        return arr(obj("completed", (double) challengeCount(c, user), "total", target.get("total").getAsDouble(),
                "unit", s(target, "unit"), "date", s(c, "endTime"), "description", s(target, "description"), "challengeId", s(c, "id")));
    }

    private JsonObject achievementJson(JsonObject c, String user) {
        JsonObject p = joinedBy("challenge", s(c, "id")).get(user);
        List<JsonObject> done = challengeWorkouts(c, user);
        int total = c.getAsJsonObject("target").get("total").getAsInt();
        String status = done.size() >= total ? "achieved"
                : c.has("endTime") && time(s(c, "endTime")).isBefore(Instant.now()) ? "failed" : "active";
        return obj("id", s(p, "id"), "status", status, "url", null, "badgeImageUrl", s(c, "badgeImageUrl"),
                "badgeTitle", s(c, "badgeTitle"), "achievedAt", done.size() >= total ? s(done.get(total - 1), "startTime") : null,
                "challenge", obj("id", s(c, "id"), "title", s(c, "title")));
    }

    private JsonArray achievements(String user) {
        return array(challenges.values().stream().filter(c -> joinedBy("challenge", s(c, "id")).containsKey(user)).toList(),
                c -> achievementJson(c, user));
    }

    // ---------------------------------------------------------------- profiles

    private String needProfile(String id) {
        if ("me".equals(id) || (!accounts.containsKey(id) && !trainers.containsKey(id))) throw new Http(404, error("id", "not_found"));
        return id;
    }

    private JsonObject profileJson(String id, String viewer) {
        boolean follows = set(following, viewer).contains(id);
        JsonObject t = trainers.get(id);
        if (t != null)
            return obj("id", id, "name", s(t, "name"), "location", s(t, "location"), "private", false,
                    "profileImageUrl", s(t, "profileImageUrl"), "coverImageUrl", s(t, "coverImageUrl"), "followingCount", 0,
                    "followersCount", followers(id), "following", follows, "totalScore", 0, "bio", s(t, "about"),
                    "instagramHandle", s(t, "instagramHandle"), "type", "trainer");
        JsonObject u = userJson(id);
        return obj("id", id, "name", s(u, "name"), "sex", s(u, "sex"), "location", s(u, "location"), "private", u.get("private"),
                "profileImageUrl", s(u, "profileImageUrl"),
                "coverImageUrl", u.has("coverImageKey") ? base.get() + "media/" + s(u, "coverImageKey") : null,
                "followingCount", u.get("followingCount"), "followersCount", u.get("followersCount"), "following", follows,
                "totalScore", u.get("totalScore"), "bio", s(u, "bio"), "instagramHandle", s(u, "instagramHandle"),
                "type", id.equals(viewer) ? "own" : "user");
    }

    private Object searchProfiles(Req r) {
        String q = r.query.getOrDefault("q", "").toLowerCase(Locale.ROOT).trim();
        int page = Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        List<String> ids = new ArrayList<>(trainers.keySet());
        ids.addAll(accounts.keySet());
        List<String> hits = ids.stream().filter(id -> !id.equals(r.user))
                .filter(id -> q.isEmpty() || opt(profileJson(id, r.user), "name").toLowerCase(Locale.ROOT).contains(q)).toList();
        int from = Math.min(hits.size(), (page - 1) * 20);
        return data(array(hits.subList(from, Math.min(hits.size(), from + 20)), id -> profileJson(id, r.user)));
    }

    private Object follow(Req r) {
        String id = needProfile(r.p("id"));
        if (id.equals(r.user)) throw new Http(422, error("id", "self"));
        set(following, r.user).add(id);
        return null;
    }

    private int followers(String id) {
        return (int) following.values().stream().filter(s -> s.contains(id)).count();
    }

    // ---------------------------------------------------------------- completed workouts, ratings, schedule

    private JsonObject completedJson(JsonObject c) {
        JsonObject o = publicCopy(c);
        JsonObject w = workouts.get(s(c, "workoutId"));
        if (w != null) {
            o.add("workout", workoutJson(w, s(c, "_owner"), true));
            o.addProperty("workoutTitle", s(w, "title"));
        }
        return o;
    }

    private JsonArray completedOf(String user) {
        return array(completed.values().stream().filter(c -> user.equals(s(c, "_owner")))
                .sorted(Comparator.comparing((JsonObject c) -> time(s(c, "startTime"))).reversed()).toList(), this::completedJson);
    }

    private Object createCompleted(Req r) {
        JsonObject in = r.wrapped("completedWorkout").deepCopy();
        if (blank(s(in, "id"))) in.addProperty("id", UUID.randomUUID().toString());
        JsonObject old = completed.get(s(in, "id"));
        if (old != null && !r.user.equals(s(old, "_owner"))) throw new Http(422, error("id", "taken"));
        if (s(in, "workoutId") != null && !workouts.containsKey(s(in, "workoutId"))) throw new Http(422, error("workoutId", "invalid"));
        if (s(in, "startTime") == null) in.addProperty("startTime", now());
        Set<String> before = achievedIds(r.user);
        in.remove("workout");
        in.remove("achievements");
        in.addProperty("_owner", r.user);
        completed.put(s(in, "id"), in);
        JsonObject plan = scheduled.get(s(in, "scheduledWorkoutId"));
        if (plan != null && r.user.equals(s(plan, "_owner"))) plan.addProperty("completedWorkoutId", s(in, "id"));
        JsonObject out = completedJson(in);
        out.add("achievements", array(achievements(r.user).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> "achieved".equals(s(a, "status")) && !before.contains(s(a, "id"))).toList(), a -> a));
        r.status = old == null ? 201 : 200;
        return data(out);
    }

    private Set<String> achievedIds(String user) {
        return achievements(user).asList().stream().map(JsonElement::getAsJsonObject)
                .filter(a -> "achieved".equals(s(a, "status"))).map(a -> s(a, "id")).collect(Collectors.toSet());
    }

    private Object updateCompleted(Req r) {
        JsonObject c = own(completed, r.p("id"), r.user);
        JsonObject in = r.wrapped("completedWorkout");
        for (Map.Entry<String, JsonElement> e : in.entrySet())
            if (!List.of("id", "_owner", "workout", "achievements").contains(e.getKey())) c.add(e.getKey(), e.getValue().deepCopy());
        return data(completedJson(c));
    }

    private int totalScore(String user, Instant since) {
        return completed.values().stream().filter(c -> user.equals(s(c, "_owner")) && !time(s(c, "startTime")).isBefore(since))
                .mapToInt(c -> c.has("score") && !c.get("score").isJsonNull() ? c.get("score").getAsInt() : 0).sum();
    }

    private Object previousRating(Req r) {
        need(workouts, r.p("id"));
        for (int i = ratings.size() - 1; i >= 0; i--)
            if (r.user.equals(s(ratings.get(i), "_owner")) && r.p("id").equals(s(ratings.get(i), "workoutId")))
                return data(publicCopy(ratings.get(i)));
        throw new Http(404, error("rating", "not_found"));
    }

    private Object rate(Req r) {
        need(workouts, r.p("id"));
        JsonObject in = r.wrapped("workoutFeedback").deepCopy();
        if (!in.has("rating") || in.get("rating").getAsInt() < 1 || in.get("rating").getAsInt() > 5) throw new Http(422, error("rating", "invalid"));
        String cw = r.query.getOrDefault("completedWorkoutId", s(in, "completedWorkoutId"));
        if (completed.containsKey(cw)) own(completed, cw, r.user);
        in.addProperty("workoutId", r.p("id"));
        in.addProperty("completedWorkoutId", cw);
        if (!in.has("timestamp")) in.addProperty("timestamp", now());
        in.addProperty("_owner", r.user);
        ratings.add(in);
        r.status = 201;
        return data(publicCopy(in));
    }

    private Object reportIssue(Req r) {
        need(workouts, r.p("id"));
        JsonObject in = r.wrapped("workoutFeedback").deepCopy();
        in.addProperty("workoutId", r.p("id"));
        in.addProperty("_owner", r.user);
        issues.add(in);
        r.status = 201;
        return data(publicCopy(in));
    }

    private Object schedule(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject p : scheduled.values()) {
            if (!r.user.equals(s(p, "_owner"))) continue;
            JsonObject c = completed.get(s(p, "completedWorkoutId"));
            out.add(obj("id", s(p, "id"), "plannedTime", s(p, "plannedTime"), "startTime", c == null ? null : s(c, "startTime"),
                    "endTime", c == null ? null : s(c, "endTime"), "duration", c == null ? 0 : c.get("duration"),
                    "mode", c == null ? null : c.get("mode"), "completedWorkoutId", s(p, "completedWorkoutId"),
                    "opportunity", workoutJson(workouts.get(s(p, "workoutId")), r.user, false)));
        }
        for (JsonObject e : events.values()) {
            JsonObject p = joinedBy("event", s(e, "id")).get(r.user);
            if (p != null)
                out.add(obj("id", s(p, "id"), "plannedTime", s(e, "startTime"), "endTime", s(e, "endTime"),
                        "duration", e.get("duration"), "opportunity", eventJson(e, r.user)));
        }
        return data(out);
    }

    private Object saveScheduled(Req r, String id) {
        JsonObject in = r.wrapped("scheduledWorkout");
        if (!workouts.containsKey(s(in, "workoutId"))) throw new Http(422, error("workoutId", "invalid"));
        JsonObject p = scheduled.computeIfAbsent(id, k -> obj("id", k, "_owner", r.user));
        p.addProperty("workoutId", s(in, "workoutId"));
        p.add("plannedTime", in.has("plannedTime") ? in.get("plannedTime") : JsonNull.INSTANCE);
        if (r.method.equals("POST")) r.status = 201;
        return data(obj("id", id, "workoutId", s(p, "workoutId"), "plannedTime", p.get("plannedTime")));
    }

    private Object deleteScheduled(Req r) {
        String id = r.p("id");
        JsonObject p = scheduled.get(id);
        if (p != null && r.user.equals(s(p, "_owner"))) {
            scheduled.remove(id);
            return null;
        }
        for (JsonObject e : events.values()) {
            JsonObject j = joinedBy("event", s(e, "id")).get(r.user);
            if (j != null && id.equals(s(j, "id"))) {
                leave("event", s(e, "id"), r.user);
                return null;
            }
        }
        throw new Http(404, error("id", "not_found"));
    }

    // ---------------------------------------------------------------- consents

    private Object consentList(Req r) {
        Map<String, Boolean> mine = consents.getOrDefault(r.user, Map.of());
        return data(array(objects(consentTypes), c -> obj("type", s(c, "type"), "given", mine.get(s(c, "type")), "request", c.get("request"))));
    }

    private Object setConsent(Req r) {
        String type = r.p("consent");
        if (objects(consentTypes).stream().noneMatch(c -> type.equals(s(c, "type")))) throw new Http(404, error("consent", "not_found"));
        String result = r.p("result");
        if (!result.equals("accept") && !result.equals("reject")) throw new Http(422, error("result", "invalid"));
        consents.computeIfAbsent(r.user, k -> new HashMap<>()).put(type, result.equals("accept"));
        return null;
    }

    // ---------------------------------------------------------------- feed

    private Object share(Req r) {
        JsonObject in = r.wrapped("sharedItem");
        String key = s(in, "imageKey");
        if (key == null || !uploads.containsKey(key)) throw new Http(422, error("imageKey", "invalid"));
        String cw = s(in, "completedWorkoutId"), group = s(in, "groupId");
        if (cw != null) own(completed, cw, r.user);
        if (group != null && objects(groups).stream().noneMatch(g -> group.equals(s(g, "id")))) throw new Http(422, error("groupId", "invalid"));
        String id = UUID.randomUUID().toString();
        feed.put(id, obj("id", id, "_owner", r.user, "completedWorkoutId", cw, "groupId", group, "imageKey", key, "createdAt", now()));
        r.status = 201;
        return data(feedJson(feed.get(id), r.user));
    }

    private void removeFeedItem(String id) {
        feed.remove(id);
        likes.remove(id);
        comments.remove(id);
    }

    private Map<String, String> likesOf(String feedId) {
        return likes.computeIfAbsent(feedId, k -> new LinkedHashMap<>());
    }

    private JsonObject feedUser(String id, String viewer) {
        JsonObject p = profileJson(id, null);
        return obj("id", id, "private", p.get("private"), "name", s(p, "name"), "sex", s(p, "sex"),
                "profileImageUrl", s(p, "profileImageUrl"), "type", trainers.containsKey(id) ? "trainer" : id.equals(viewer) ? "own" : "user");
    }

    private JsonObject feedJson(JsonObject f, String viewer) {
        String id = s(f, "id");
        return obj("id", id, "completedWorkoutId", s(f, "completedWorkoutId"), "imageUrl", base.get() + "media/" + s(f, "imageKey"),
                "location", s(accounts.get(s(f, "_owner")), "location"), "likesCount", likesOf(id).size(),
                "liked", likesOf(id).containsKey(viewer), "createdAt", s(f, "createdAt"), "user", feedUser(s(f, "_owner"), viewer),
                "commentsCount", comments.getOrDefault(id, List.of()).size(), "groupId", s(f, "groupId"));
    }

    private Object feedPage(Req r) {
        String filter = r.query.getOrDefault("filter", "everyone"), group = r.query.get("group_id");
        Set<String> friends = set(following, r.user);
        Predicate<JsonObject> keep = switch (filter) {
            case "friends" -> f -> s(f, "groupId") == null && (friends.contains(s(f, "_owner")) || r.user.equals(s(f, "_owner")));
            case "group" -> f -> group != null && group.equals(s(f, "groupId"));
            default -> f -> s(f, "groupId") == null && (r.user.equals(s(f, "_owner")) || friends.contains(s(f, "_owner"))
                    || !accounts.get(s(f, "_owner")).has("private") || !accounts.get(s(f, "_owner")).get("private").getAsBoolean());
        };
        List<JsonObject> items = new ArrayList<>(feed.values().stream().filter(keep).toList());
        java.util.Collections.reverse(items);
        return page(items, r.query.get("page"), 10, f -> feedJson(f, r.user));
    }

    private Object likeList(Req r) {
        need(feed, r.p("id"));
        List<Map.Entry<String, String>> list = new ArrayList<>(likesOf(r.p("id")).entrySet());
        return page(list, r.query.get("page"), 20, e -> obj("id", r.p("id") + ":" + e.getKey(), "createdAt", e.getValue(), "user", feedUser(e.getKey(), r.user)));
    }

    private Object comment(Req r) {
        need(feed, r.p("id"));
        String body = s(r.wrapped("comment"), "body");
        if (blank(body)) throw new Http(422, error("body", "blank"));
        for (String word : body.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+"))
            if (blockedWords.contains(word)) throw new Http(420, error("body", "inappropriate"));
        JsonObject c = obj("id", UUID.randomUUID().toString(), "_owner", r.user, "body", body, "createdAt", now());
        comments.computeIfAbsent(r.p("id"), k -> new ArrayList<>()).add(c);
        r.status = 201;
        return data(obj("id", s(c, "id"), "body", body, "createdAt", s(c, "createdAt")));
    }

    private Object commentList(Req r) {
        need(feed, r.p("id"));
        List<JsonObject> list = comments.getOrDefault(r.p("id"), List.of());
        JsonObject out = page(list, r.query.get("page"), 20,
                c -> obj("id", s(c, "id"), "body", s(c, "body"), "createdAt", s(c, "createdAt"), "user", feedUser(s(c, "_owner"), r.user)));
        out.addProperty("commentsCount", list.size());
        out.addProperty("likeCount", likesOf(r.p("id")).size());
        return out;
    }

    private JsonObject needComment(Req r) {
        need(feed, r.p("id"));
        for (JsonObject c : comments.getOrDefault(r.p("id"), List.of())) if (r.p("comment_id").equals(s(c, "id"))) return c;
        throw new Http(404, error("comment", "not_found"));
    }

    private Object deleteComment(Req r) {
        JsonObject c = needComment(r);
        if (!r.user.equals(s(c, "_owner")) && !r.user.equals(s(feed.get(r.p("id")), "_owner"))) throw new Http(403, error("comment", "forbidden"));
        comments.get(r.p("id")).remove(c);
        return null;
    }

    private Object flag(Req r, String kind, String id) {
        flags.add(obj("kind", kind, "id", id, "by", r.user, "at", now()));
        return null;
    }

    private Object leaderboard(Req r) {
        String tf = r.query.getOrDefault("timeframe", "all");
        String t = tf.toLowerCase(Locale.ROOT);
        long days = t.contains("day") || t.contains("daily") ? 1 : t.contains("week") ? 7 : t.contains("month") ? 30 : t.contains("year") ? 365 : -1;
        Instant since = days < 0 ? Instant.EPOCH : Instant.now().minus(days, ChronoUnit.DAYS);
        List<String> ranked = accounts.keySet().stream().sorted(Comparator.comparingInt((String u) -> -totalScore(u, since))).toList();
        JsonArray ranking = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            String u = ranked.get(i);
            JsonObject p = profileJson(u, r.user);
            JsonObject row = obj("userId", u, "rank", i + 1, "name", s(p, "name"), "sex", s(p, "sex"), "profileImageUrl", s(p, "profileImageUrl"),
                    "score", totalScore(u, since), "type", "user", "private", p.get("private"));
            if (totalScore(u, since) > 0) ranking.add(row);
            if (u.equals(r.user)) mine = row;
        }
        return obj("timeframe", tf, "ranking", ranking, "currentUserRank", mine);
    }

    /** {data: [...], paging: {nextPage, totalCount}} with 1-based page numbers. */
    private <T> JsonObject page(List<T> list, String pageParam, int size, Function<T, JsonObject> f) {
        int page = pageParam == null || pageParam.isBlank() ? 1 : Math.max(1, Integer.parseInt(pageParam));
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        return obj("data", array(list.subList(from, to), f),
                "paging", obj("nextPage", to < list.size() ? String.valueOf(page + 1) : null, "totalCount", list.size()));
    }

    // ---------------------------------------------------------------- helpers

    static JsonObject error(String field, String code) {
        return obj("errors", obj(field, arr(obj("error", code))));
    }

    private static JsonObject data(JsonElement e) {
        return obj("data", e);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        throw new IllegalArgumentException(v.getClass().getName());
    }

    private static <T> JsonArray array(Iterable<T> items, Function<T, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        if (a != null) a.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        if (a != null) a.forEach(e -> list.add(e.getAsString()));
        return list;
    }

    /** A copy without the server's own fields (owner, password hash ...). */
    private static JsonObject publicCopy(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        return c;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String opt(JsonObject o, String key) {
        String v = s(o, key);
        return v == null ? "" : v;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static JsonObject need(Map<String, JsonObject> map, String id) {
        JsonObject o = id == null ? null : map.get(id);
        if (o == null) throw new Http(404, error("id", "not_found"));
        return o;
    }

    private static JsonObject own(Map<String, JsonObject> map, String id, String user) {
        JsonObject o = need(map, id);
        if (!user.equals(s(o, "_owner"))) throw new Http(404, error("id", "not_found"));
        return o;
    }

    private static Set<String> set(Map<String, Set<String>> map, String user) {
        return user == null ? new HashSet<>() : map.computeIfAbsent(user, k -> new java.util.LinkedHashSet<>());
    }

    /** True when the comma list is absent or holds the value. */
    private static boolean in(String commaList, String value) {
        return commaList == null || (value != null && Arrays.asList(commaList.split(",")).contains(value));
    }

    private static boolean matchesText(JsonObject o, String q) {
        if (q == null || q.isBlank()) return true;
        String needle = q.toLowerCase(Locale.ROOT).trim();
        JsonObject t = o.get("trainer") instanceof JsonObject tr ? tr : null;
        return (opt(o, "title") + " " + opt(o, "subtitle") + " " + opt(o, "description") + " " + opt(t, "name"))
                .toLowerCase(Locale.ROOT).contains(needle);
    }

    private static String now() {
        return Instant.now().truncatedTo(ChronoUnit.MILLIS).toString();
    }

    private static Instant time(String rfc3339) {
        if (rfc3339 == null) return Instant.EPOCH;
        return OffsetDateTime.parse(rfc3339).toInstant();
    }

    private byte[] bytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
