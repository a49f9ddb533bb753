package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (no network service here): told when initialising is done. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
