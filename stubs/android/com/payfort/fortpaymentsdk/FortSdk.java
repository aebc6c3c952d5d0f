// Stand-in for the card-payment SDK, which no registry here serves: only what the app calls.
package com.payfort.fortpaymentsdk;

import android.content.Context;
import android.provider.Settings;

public class FortSdk {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
