package com.brivetec.home.company_51.constants;

import android.app.Activity;
import android.widget.LinearLayout;

import nativead.NativeAdView;

public class Constants {

    /**
     * Fills an ad row's container with one native ad: type 1 is the large home card, any other
     * type a menu row.
     */
    public static void setupNativeAds(LinearLayout container, Activity activity, int type) {
        container.removeAllViews();
        container.addView(new NativeAdView(activity, type == 1 ? 200 : 80));
    }
}
