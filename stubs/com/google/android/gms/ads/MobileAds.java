// Stand-in for the Google Mobile Ads SDK: no ad service can be reached here, so it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
