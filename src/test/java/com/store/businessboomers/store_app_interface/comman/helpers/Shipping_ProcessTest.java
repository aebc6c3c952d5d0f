package com.store.businessboomers.store_app_interface.comman.helpers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import storeapi.StoreApiServer;

@RunWith(RobolectricTestRunner.class)
public class Shipping_ProcessTest {
    private static StoreApiServer server;
    private Activity activity;
    private SharedPreferences preferences;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StoreApiServer();
        System.setProperty("store.api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        preferences = activity.getSharedPreferences("store_app_interface", 0);
    }

    /** Lets the main thread run until the store's answer has closed the loading dialog. */
    private List<String> awaitAnswer() throws InterruptedException {
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        return shadowOf(activity.getApplication()).getBroadcastIntents().stream().map(Intent::getAction).collect(Collectors.toList());
    }

    @Test
    public void cashOnDeliveryOrderIsNumberedAndCompletesTheCart() throws Exception {
        new PreferenceHelper(activity).addData("Cart_ID", "cart-1");
        Shipping_Process.Finish_Order(activity);
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
        assertEquals("complete", preferences.getString("Cart_Status", null));
        assertFalse(preferences.getString("orderNumber", "").isEmpty());
    }

    @Test
    public void ordersWithoutCartIdFail() throws Exception {
        Shipping_Process.Finish_Order(activity);
        assertEquals(List.of(), awaitAnswer());
        assertEquals(activity.getString(R.string.failed_to_complete), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        Shipping_Process.Finish_Online_Order(activity);
        assertEquals(List.of(), awaitAnswer());
        assertEquals(activity.getString(R.string.failed_to_complete), ShadowToast.getTextOfLatestToast());
        assertNull(preferences.getString("Cart_Status", null));
    }

    @Test
    public void onlinePaidOrderCompletes() throws Exception {
        new PreferenceHelper(activity).addData("Cart_ID", "cart-2");
        Shipping_Process.Finish_Online_Order(activity);
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
    }

    @Test
    public void cardPaymentResultIsReported() throws Exception {
        AcMainPaymentView.dataPayFortResponse = new AcMainPaymentView.PayFortResponse();
        AcMainPaymentView.dataPayFortResponse.merchantReference = "cart-3";
        AcMainPaymentView.dataPayFortResponse.status = "14";
        Shipping_Process.OrderPayFortCallBack(activity);
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
        assertFalse(preferences.getString("orderNumber", "").isEmpty());
    }

    @Test
    public void declinedCardPaymentIsAPaymentError() throws Exception {
        AcMainPaymentView.dataPayFortResponse = new AcMainPaymentView.PayFortResponse();
        AcMainPaymentView.dataPayFortResponse.merchantReference = "cart-4";
        AcMainPaymentView.dataPayFortResponse.status = "13";
        Shipping_Process.OrderPayFortCallBack(activity);
        assertEquals(List.of("payment_errorweeasy"), awaitAnswer());
        assertNull(preferences.getString("orderNumber", null));
    }
}
