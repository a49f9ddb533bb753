package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (no network service here): the result of initialising. */
public class InitializationStatus {
}
