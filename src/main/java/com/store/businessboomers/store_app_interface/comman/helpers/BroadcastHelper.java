package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;

/** Tells the app's screens what happened, by a broadcast with the given action. */
public class BroadcastHelper {

    public static void sendInform(Context context, String action) {
        context.sendBroadcast(new Intent(action));
    }

    /** Sends the action with the extras of data. */
    public static void sendInform(Context context, String action, Intent data) {
        context.sendBroadcast(new Intent(action).putExtras(data));
    }
}
