package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (no network service here): an error while loading an ad. */
public class LoadAdError extends AdError {
}
