// Stand-in for Branch's link service (the app's short links), reached through the SDK's remote interface hook
// (stubs/sdk BranchRemoteStandIn): it makes a link for each link request and keeps that request's data, opens
// sessions (with a clicked link's data when the open carries one of its click ids) and serves each link's page,
// which sends a browser on into the app by its own scheme with a new click id.
package com.zalnezo.backend;

import com.google.gson.JsonObject;
import com.zalnezo.backend.BackendStub.Http;
import com.zalnezo.backend.BackendStub.Redirect;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

final class BranchService {

    /** The app's own scheme (its launcher's VIEW filter), into which a link's page sends the browser. */
    private static final String APP_SCHEME = "pumatrac";

    private final Supplier<String> base;
    private final SecureRandom random = new SecureRandom();
    /** link code -> the link request (its data, channel, feature, campaign ...) */
    private final Map<String, JsonObject> links = new LinkedHashMap<>();
    /** click id -> link code */
    private final Map<String, String> clicks = new HashMap<>();

    BranchService(Supplier<String> base) {
        this.base = base;
    }

    private String link(String code) {
        return base.get() + "branch/" + code;
    }

    /** POST v1/url: a new link for the request, which it keeps; answers {"url"}. */
    JsonObject createLink(JsonObject request) {
        String code = id(6);
        links.put(code, request.deepCopy());
        JsonObject o = new JsonObject();
        o.addProperty("url", link(code));
        return o;
    }

    /** GET v1/url?url=: the data a link was made with. */
    JsonObject readLink(String url) {
        String code = url == null ? null : url.substring(url.lastIndexOf('/') + 1);
        JsonObject request = code == null ? null : links.get(code);
        if (request == null || !url.equals(link(code))) throw new Http(404, Store.error("url", "not_found"));
        JsonObject o = new JsonObject();
        for (String key : new String[] {"data", "channel", "feature", "campaign", "stage", "tags", "alias"})
            if (request.has(key)) o.add(key, request.get(key).deepCopy());
        o.addProperty("url", url);
        return o;
    }

    /** POST v1/install and v1/open: a session; with the click id of one of its links, that link's data. */
    JsonObject open(JsonObject request, boolean install) {
        String click = request.has("link_identifier") ? request.get("link_identifier").getAsString() : null;
        String code = click == null ? null : clicks.get(click);
        JsonObject params = new JsonObject();
        params.addProperty("+is_first_session", install);
        params.addProperty("+clicked_branch_link", code != null);
        if (code != null) {
            JsonObject link = links.get(code);
            if (link.has("data")) link.getAsJsonObject("data").entrySet().forEach(e -> params.add(e.getKey(), e.getValue().deepCopy()));
            for (String key : new String[] {"channel", "feature", "campaign"})
                if (link.has(key)) params.add("~" + key, link.get(key).deepCopy());
            params.addProperty("~referring_link", link(code));
            params.addProperty("+click_timestamp", System.currentTimeMillis() / 1000);
        }
        JsonObject o = new JsonObject();
        o.addProperty("session_id", id(8));
        String identity = request.has("randomized_bundle_token") ? request.get("randomized_bundle_token").getAsString() : id(8);
        o.addProperty("randomized_bundle_token", identity);
        o.addProperty("randomized_device_token", request.has("randomized_device_token") ? request.get("randomized_device_token").getAsString() : id(8));
        o.addProperty("link", link("?%24identity_id=" + identity));
        o.addProperty("data", params.toString());
        return o;
    }

    /** GET a link: its page, which sends the browser into the app by its scheme with a new click id for the link. */
    Redirect page(String code) {
        if (!links.containsKey(code)) throw new Http(404, Store.error("link", "not_found"));
        String click = id(8);
        clicks.put(click, code);
        return new Redirect(APP_SCHEME + "://open?link_click_id=" + click);
    }

    private String id(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
