package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads (no network service here): names the adapter for network extras. */
public class AdMobAdapter {
}
