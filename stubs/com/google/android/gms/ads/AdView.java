package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for Google Mobile Ads (no network service here): the banner is an empty view of its size. */
public class AdView extends View {
    private AdSize size;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {}

    public void setAdSize(AdSize adSize) {
        size = adSize;
        requestLayout();
    }

    /** Nothing to load without the ad service. */
    public void loadAd(AdRequest request) {}

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (size == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (size.width * d), widthSpec), resolveSize((int) (size.height * d), heightSpec));
    }
}
