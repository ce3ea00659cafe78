// Stand-in for play-services-fitness SessionsClient: records inserted sessions and reads them back.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SessionsClient {
    private final List<SessionInsertRequest> sessions;

    SessionsClient(List<SessionInsertRequest> sessions) {
        this.sessions = sessions;
    }

    public Task<Void> insertSession(SessionInsertRequest request) {
        synchronized (sessions) {
            sessions.add(request);
        }
        return Tasks.forResult(null);
    }

    /** What this account has recorded, oldest first (stand-in read-back). */
    public List<SessionInsertRequest> getRecordedSessions() {
        synchronized (sessions) {
            return new ArrayList<>(sessions);
        }
    }
}
