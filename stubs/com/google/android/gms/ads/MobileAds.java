// Stand-in for the ad SDK's MobileAds (an ad service is not rebuilt): there is nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Offers one static method that takes a context and does nothing with it.
 */
public class MobileAds {
    public static void a(Context context) {
    }
}
