// Stand-in for Google Sign-In's GoogleSignIn: no Google service here; a returned result intent gives a local account with ID token "local-<email or uuid>".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(12501, "Sign in cancelled"));
        }
        String email = data.getStringExtra("email");
        String token = "local-" + (email != null ? email : UUID.randomUUID().toString());
        return Tasks.forResult(new GoogleSignInAccount(token, email, data.getStringExtra("displayName")));
    }
}
