package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in (no network service here): a signed-in account, never made here. */
public class GoogleSignInAccount {
}
