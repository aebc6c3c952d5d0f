/*
 * Exercises WishlistHelper against the real wishlist database. Adding the same two product codes
 * twice is expected to update their rows rather than duplicate them. Removing one is expected to
 * broadcast the new count, then a list-update action. Results are checked through the broadcasts
 * the app sent and by reading the rows back through DB_WishList_Adapter.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WishlistHelperTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * 0 picks the last broadcast sent and 1 the one before it. After a delete, that gives
     * check_list_update and then the count.
     */
    private Intent broadcast(int beforeLast) {
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        return sent.get(sent.size() - 1 - beforeLast);
    }

    /**
     * The lamp goes through the plain insert path and the mug through the _EG path. Only the lamp
     * price and mug stock vary, so a second call can show that an update took place.
     */
    private void addLampAndMug(int lampPrice, String mugStock) {
        WishlistHelper.Add_Item_DB(context, "1", "A-1", "Lamp", lampPrice, 120, "a.png", "Desk lamp", 4.5f, "M", true, "home");
        WishlistHelper.Add_Item_DB_EG(context, "2", "B-2", "Mug", 30, 40, "b.png", "Tea mug", 4f, "S", true, "kitchen", "true", mugStock);
    }

    @Test
    public void addingAgainUpdatesTheRow() {
        addLampAndMug(100, "5");
        addLampAndMug(90, "4");
        // After the second add, a count of "2" and not "4" means the same codes were updated in
        // place.
        assertEquals("2", broadcast(0).getStringExtra("value"));
        assertEquals(List.of("A-1", "B-2"), new WishlistHelper().Get_DB_ID_Array(context));
        DB_WishList_Adapter wishlist = new DB_WishList_Adapter(context);
        wishlist.openDB();
        Cursor rows = wishlist.getAllData();
        rows.moveToFirst();
        // Index 4 is price_new, so 90 means the lamp row took the second price.
        assertEquals(90, rows.getInt(4));
        rows.moveToNext();
        // Index 13 is stock_size, which is written only through the _EG/_FG path. "4" is the mug's
        // second stock value.
        assertEquals("4", rows.getString(13));
        wishlist.close();
    }

    @Test
    public void removingSendsTheNewCount() {
        addLampAndMug(100, "5");
        WishlistHelper.Delete_Item_DB(context, "A-1");
        assertEquals("check_list_update", broadcast(0).getAction());
        // The count broadcast comes just before the final check_list_update. After removing A-1,
        // one item remains.
        assertEquals("1", broadcast(1).getStringExtra("value"));
        assertEquals(List.of("B-2"), new WishlistHelper().Get_DB_ID_Array(context));
    }
}
