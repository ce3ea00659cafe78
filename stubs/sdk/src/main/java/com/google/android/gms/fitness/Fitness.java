// Stand-in for play-services-fitness (not served): keeps what the app records, per app and account.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps sessions and sensor listeners in memory, one list and one map per application context and
 * account id (the email when the id is null), shared by every client made for that pair; the real
 * library sends them to Google Fit instead.
 */
public final class Fitness {
    public static final Scope SCOPE_ACTIVITY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.activity.write");
    public static final Scope SCOPE_BODY_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.body.write");
    public static final Scope SCOPE_NUTRITION_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.nutrition.write");
    public static final Scope SCOPE_LOCATION_READ_WRITE = new Scope("https://www.googleapis.com/auth/fitness.location.write");

    private static final Map<Context, Map<String, Account>> accounts = new WeakHashMap<>();

    private Fitness() {
    }

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient(accountFor(context, account).sessions);
    }

    public static SensorsClient getSensorsClient(Context context, GoogleSignInAccount account) {
        return new SensorsClient(accountFor(context, account).listeners);
    }

    private static synchronized Account accountFor(Context context, GoogleSignInAccount account) {
        Map<String, Account> byAccount = accounts.get(context.getApplicationContext());
        if (byAccount == null) {
            byAccount = new HashMap<>();
            accounts.put(context.getApplicationContext(), byAccount);
        }
        String key = account.getId() != null ? account.getId() : String.valueOf(account.getEmail());
        Account found = byAccount.get(key);
        if (found == null) {
            found = new Account();
            byAccount.put(key, found);
        }
        return found;
    }

    static final class Account {
        final List<com.google.android.gms.fitness.request.SessionInsertRequest> sessions = new ArrayList<>();
        final Map<com.google.android.gms.fitness.request.OnDataPointListener, com.google.android.gms.fitness.request.SensorRequest> listeners = new HashMap<>();
    }
}
