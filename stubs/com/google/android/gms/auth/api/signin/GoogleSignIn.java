// Stand-in for Google Sign-In's GoogleSignIn: no Google service here; a returned result intent gives a local account whose unsigned ID token carries its email and name, as a real one does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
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
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", email != null ? email : UUID.randomUUID().toString());
        if (email != null) claims.addProperty("email", email);
        if (data.getStringExtra("displayName") != null) claims.addProperty("name", data.getStringExtra("displayName"));
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // The ID token here is unsigned: its header names alg none and its signature part is
        // empty. A real Google ID token is signed by Google, so this one cannot pass a signature
        // check.
        String token = b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        return Tasks.forResult(new GoogleSignInAccount(token, email, data.getStringExtra("displayName")));
    }
}
