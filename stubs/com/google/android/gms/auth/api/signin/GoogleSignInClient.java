// Stand-in for Google Sign-In's GoogleSignInClient: the sign-in intent goes to whatever answers GOOGLE_SIGN_IN on this device (a test host).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").putExtra("client_id", options.serverClientId);
    }
}
