// Stand-in for the StartApp ad SDK, which no registry serves: splash and exit ads are never shown.
package com.startapp.sdk.adsbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
    }

    public static void onBackPressed(Context context) {
    }
}
