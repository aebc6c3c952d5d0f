/*
 * Keeps a private SQLite file, cart.db, holding a cart table of product codes, and lets callers
 * empty it. Call open() before clear(), because clear() works on the handle that open() stores.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_cart;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_Cart_Adapter {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public DB_Cart_Adapter(Context context) {
        helper = new SQLiteOpenHelper(context, "cart.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // This runs only when cart.db does not exist yet, so editing this schema leaves an
                // existing file as it is.
                db.execSQL("CREATE TABLE cart (id INTEGER PRIMARY KEY AUTOINCREMENT, product_code TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void open() {
        db = helper.getWritableDatabase();
    }

    public void clear() {
        db.delete("cart", null, null);
    }

    public void close() {
        helper.close();
    }
}
