package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Stand-in for Google sign-in (no network service here): a client whose sign-in nothing answers. */
public class GoogleSignInClient {
    GoogleSignInClient() {}

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
