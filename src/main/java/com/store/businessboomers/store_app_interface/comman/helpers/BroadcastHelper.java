/*
 * Sends app-wide broadcasts carrying only an action, or an action plus every extra copied from a
 * given Intent. The data Intent's own action is dropped.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;

public class BroadcastHelper {

    public static void sendInform(Context context, String action) {
        context.sendBroadcast(new Intent(action));
    }

    public static void sendInform(Context context, String action, Intent data) {
        context.sendBroadcast(new Intent(action).putExtras(data));
    }
}
