/*
 * Drives the three ways an order is finished (cash on delivery, online payment, card result)
 * against StoreApiServer served by MockWebServer. Each test starts a call, then pumps the main
 * looper until the loading dialog closes, so Retrofit's main-thread callbacks run. It then checks
 * the broadcasts, toast and saved preferences that the test expects each outcome to produce. With
 * no Cart_ID, the test expects a failure toast and no broadcast. With a cart, it expects a
 * completion broadcast and a stored order number.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import storeapi.StoreApiServer;

@RunWith(RobolectricTestRunner.class)
public class Shipping_ProcessTest {
    /**
     * Static, so one server serves every test in the class. The dispatcher is replaced before each
     * test.
     */
    private static final MockWebServer server = new MockWebServer();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SharedPreferences preferences = activity.getSharedPreferences("store_app_interface", 0);

    @Before
    public void startServer() throws Exception {
        // A new dispatcher starts with an empty order map, so order numbers from one test never
        // leak into the next.
        server.setDispatcher(new StoreApiServer());
        // DataServiceGenerator reads this property on every createService call, so every call made
        // after this line uses the mock server.
        System.setProperty("store.api.url", server.url("/").toString());
    }

    /** Runs the main thread until the loading dialog closes. */
    private List<String> awaitAnswer() throws InterruptedException {
        // Expects each call under test to show a loading dialog. If none has been shown, loading
        // is null and the loop throws.
        Dialog loading = ShadowDialog.getLatestDialog();
        // 250 rounds of 20 ms allow about 5 seconds. Each idle runs the callbacks Retrofit has
        // posted to the main looper.
        for (int i = 0; i < 250 && loading.isShowing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The broadcast list grows over the whole test, so each check sees earlier broadcasts as
        // well as new ones.
        return shadowOf(activity.getApplication()).getBroadcastIntents().stream().map(Intent::getAction).toList();
    }

    @Test
    public void cashOnDeliveryOrder() throws Exception {
        // No Cart_ID is stored yet, so the helper reads "" and the server answers 422. The test
        // expects no broadcast and the failure toast.
        Shipping_Process.Finish_Order(activity);
        assertEquals(List.of(), awaitAnswer());
        assertEquals(activity.getString(R.string.failed_to_complete), ShadowToast.getTextOfLatestToast());
        new PreferenceHelper(activity).addData("Cart_ID", "cart-1");
        Shipping_Process.Finish_Order(activity);
        // "cart-1" gets order number 1001 from the server. The test expects a completion
        // broadcast, Cart_Status "complete" and a saved orderNumber.
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
        assertEquals("complete", preferences.getString("Cart_Status", null));
        assertNotNull(preferences.getString("orderNumber", null));
    }

    @Test
    public void onlinePaidOrder() throws Exception {
        Shipping_Process.Finish_Online_Order(activity);
        assertEquals(List.of(), awaitAnswer());
        assertEquals(activity.getString(R.string.failed_to_complete), ShadowToast.getTextOfLatestToast());
        new PreferenceHelper(activity).addData("Cart_ID", "cart-2");
        Shipping_Process.Finish_Online_Order(activity);
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
        // The test expects nothing to answer on port 1, so the call fails. The unchanged list
        // shows that the failure sends no further broadcast.
        System.setProperty("store.api.url", "http://localhost:1/");
        Shipping_Process.Finish_Online_Order(activity);
        assertEquals(List.of("Complete_orderweeasy"), awaitAnswer());
    }

    @Test
    public void cardPaymentResult() throws Exception {
        AcMainPaymentView.dataPayFortResponse = new AcMainPaymentView.PayFortResponse();
        AcMainPaymentView.dataPayFortResponse.merchantReference = "cart-3";
        // Any status other than "14" gets a 200 reply with status "failed". The test expects a
        // payment error broadcast and no order number.
        AcMainPaymentView.dataPayFortResponse.status = "13";
        Shipping_Process.OrderPayFortCallBack(activity);
        assertEquals(List.of("payment_errorweeasy"), awaitAnswer());
        assertNull(preferences.getString("orderNumber", null));
        AcMainPaymentView.dataPayFortResponse.status = "14";
        Shipping_Process.OrderPayFortCallBack(activity);
        // The list is cumulative, so the earlier error broadcast is still first. The completion
        // broadcast follows it once status "14" lets the server finish "cart-3".
        assertEquals(List.of("payment_errorweeasy", "Complete_orderweeasy"), awaitAnswer());
        assertNotNull(preferences.getString("orderNumber", null));
    }
}
