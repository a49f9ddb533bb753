package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no network service here): an ad error. */
public class AdError {
}
