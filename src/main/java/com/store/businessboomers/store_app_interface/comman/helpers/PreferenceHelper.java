/*
 * Reads and writes strings in the private preferences file "store_app_interface", which any code
 * opening that name shares. Writes use apply(), so they show at once in memory and reach disk
 * later.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private final SharedPreferences preferences;

    public PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("store_app_interface", Context.MODE_PRIVATE);
    }

    public String getCart_ID() {
        // An unset cart ID reads as an empty string, not null.
        return preferences.getString("Cart_ID", "");
    }

    public void addData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setCart_Status(String status) {
        addData("Cart_Status", status);
    }

    public void clearOrder() {
        // Removes the three order keys in one edit and leaves every other key in place.
        preferences.edit().remove("Cart_ID").remove("Cart_Status").remove("orderNumber").apply();
    }
}
