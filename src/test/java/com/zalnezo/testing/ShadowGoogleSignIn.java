package com.zalnezo.testing;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Google's account service on a device (a sign-in service, not rebuilt here): the account picked on its sign-in
 * screen stays signed in, and silent sign-in hands it out, until the app revokes access.
 */
@Implements(GoogleSignIn.class)
public class ShadowGoogleSignIn {
    private static GoogleSignInAccount signedIn;

    /** The user picks [email] on Google's sign-in screen; returns what the screen hands back to the app. */
    public static Intent pick(String email) {
        signedIn = GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
        return new Intent().putExtra("googleSignInAccount", signedIn).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    @Implementation
    protected static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    @Resetter
    public static void reset() {
        signedIn = null;
    }

    @Implements(GoogleSignInClient.class)
    public static class Client {
        @Implementation
        protected Task<GoogleSignInAccount> silentSignIn() {
            return signedIn != null ? Tasks.forResult(signedIn)
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }

        @Implementation
        protected Task<Void> revokeAccess() {
            signedIn = null;
            return Tasks.forResult(null);
        }
    }
}
