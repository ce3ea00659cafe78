// Stand-in for the Twitter kit AccountService: answers the signed-in user from its session.
package com.twitter.sdk.android.core.services;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.models.User;

public class AccountService {
    private final TwitterSession session;

    public AccountService(TwitterSession session) {
        this.session = session;
    }

    /**
     * The three flags are ignored; enqueue answers at once from the session and fails only when it
     * is null.
     */
    public UserCall verifyCredentials(Boolean includeEntities, Boolean skipStatus, Boolean includeEmail) {
        return new UserCall(session);
    }

    public static class UserCall {
        private final TwitterSession session;

        UserCall(TwitterSession session) {
            this.session = session;
        }

        public void enqueue(Callback<User> callback) {
            if (session == null) {
                callback.failure(new TwitterException("No active session"));
            } else {
                callback.success(new Result<>(new User(Long.toString(session.getUserId()), session.getUserName())));
            }
        }
    }
}
