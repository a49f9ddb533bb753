package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads (no network service here): an ad request with nothing to send. */
public class AdRequest {
    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
