/*
 * Checks the order-finished screen Two_FrMarchentError. Once shown, it is expected to display the
 * cart ID as the order number and to clear the saved order. The test also expects it to reset
 * Two_FrConfirmation.from, empty the cart table and broadcast a menu cart update. A second test
 * checks that its two buttons share one guard, which lets through at most one completion per 500
 * ms.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Two_FrMarchentErrorTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * commitNow attaches the fragment at once, so requireView() has a view to return.
     */
    private View show() {
        Two_FrMarchentError screen = new Two_FrMarchentError();
        Robolectric.buildActivity(FragmentActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        return screen.requireView();
    }

    @Test
    public void showsTheOrderNumberAndClearsTheOrder() {
        new PreferenceHelper(context).addData("Cart_ID", "cart-42");
        Two_FrConfirmation.from = "Cairo";
        // Opening through the adapter creates cart.db and its table. openOrCreateDatabase then
        // reaches the same file in the app's databases folder, so the test can insert a row
        // directly.
        new DB_Cart_Adapter(context).open();
        SQLiteDatabase cart = context.openOrCreateDatabase("cart.db", 0, null);
        cart.execSQL("INSERT INTO cart (product_code) VALUES (?)", new Object[]{"A-1"});
        assertEquals("cart-42", ((TextView) show().findViewById(R.id.tvOrderNumber)).getText().toString());
        assertEquals("", new PreferenceHelper(context).getCart_ID());
        assertEquals("", Two_FrConfirmation.from);
        // A count of 0 shows that the screen emptied the row inserted above.
        assertEquals(0, DatabaseUtils.queryNumEntries(cart, "cart"));
        assertEquals("MenuCartUpdateweeasy", shadowOf(context).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void eitherButtonCompletesOnceWithin500Ms() {
        View screen = show();
        // Letting a second pass first keeps any delay set up when the screen appears out of the
        // click checks.
        shadowOf(context.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.btnBackToStore).performClick();
        // This click comes with no time elapsed since the one before, so the test expects it to be
        // ignored, even though it is on the other button.
        screen.findViewById(R.id.btnBack).performClick();
        shadowOf(context.getMainLooper()).idleFor(Duration.ofMillis(500));
        // 500 ms have now passed since the counted click, so this click is expected to complete
        // again. That gives 2 in total.
        screen.findViewById(R.id.btnBack).performClick();
        assertEquals(2, shadowOf(context).getBroadcastIntents().stream()
                .filter(sent -> sent.getAction().equals("Complete_order_after_print_pdfweeasy")).count());
    }
}
