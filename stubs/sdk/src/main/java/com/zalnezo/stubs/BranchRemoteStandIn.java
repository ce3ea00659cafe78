// Stand-in: the remote interface by which Branch's SDK reaches its link service, set with the SDK's own hook
// Branch.getInstance().setBranchRemoteInterface. Branch's service can't be reached here, so each call goes to the
// back-end stand-in's Branch service (its path and query under the given root, in place of Branch's host).
package com.zalnezo.stubs;

import io.branch.referral.BranchError;
import io.branch.referral.network.BranchRemoteInterface;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class BranchRemoteStandIn extends BranchRemoteInterface {

    private final String root;

    /** [root]: the stand-in's Branch service, e.g. http://127.0.0.1:8080/api/branch/ */
    public BranchRemoteStandIn(String root) {
        this.root = root;
    }

    @Override
    public BranchResponse doRestfulGet(String url) throws BranchRemoteException {
        return call(url, null);
    }

    @Override
    public BranchResponse doRestfulPost(String url, JSONObject payload) throws BranchRemoteException {
        return call(url, payload);
    }

    private BranchResponse call(String url, JSONObject payload) throws BranchRemoteException {
        URI branch = URI.create(url);
        String target = root + branch.getRawPath().substring(1) + (branch.getRawQuery() == null ? "" : "?" + branch.getRawQuery());
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            if (payload != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(payload.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return new BranchResponse(in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8), status);
            }
        } catch (IOException e) {
            throw new BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY);
        }
    }
}
