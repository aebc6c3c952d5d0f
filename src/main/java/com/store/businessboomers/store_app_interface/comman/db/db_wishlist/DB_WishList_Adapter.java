/*
 * Stores wishlist products in a private SQLite file, wishlist.db, through one helper and one
 * handle. openDB() must come first, because every other method uses the handle it stores. Writes
 * go through the shared values() builder, so every insert and update fills the same eleven
 * columns. The _EG and _FG variants also write is_simple and stock_size. Rows are matched by
 * product_code, not by the id key.
 */
package com.store.businessboomers.store_app_interface.comman.db.db_wishlist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DB_WishList_Adapter {
    private final SQLiteOpenHelper helper;
    private SQLiteDatabase db;

    public DB_WishList_Adapter(Context context) {
        helper = new SQLiteOpenHelper(context, "wishlist.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The column order matters to callers that read cursors by position: id is 0,
                // price_new is 4, is_simple is 12 and stock_size is 13. WishlistHelperTest reads
                // indexes 4 and 13, so inserting or reordering columns shifts what they read.
                db.execSQL("CREATE TABLE wishlist (id INTEGER PRIMARY KEY AUTOINCREMENT, product_id TEXT, product_code TEXT,"
                        + " product_name TEXT, price_new INTEGER, price_old INTEGER, image TEXT, short_desc TEXT, rating REAL,"
                        + " size TEXT, active_status INTEGER, main_taxon TEXT, is_simple TEXT, stock_size TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * getWritableDatabase creates the file, and runs onCreate, on first use. Later calls return
     * the same open database until close().
     */
    public void openDB() {
        db = helper.getWritableDatabase();
    }

    /**
     * Returns every row and every column, with no ORDER BY, so row order is whatever SQLite
     * yields. The caller owns the cursor and must close it.
     */
    public Cursor getAllData() {
        return db.query("wishlist", null, null, null, null, null, null);
    }

    /**
     * The row goes into whichever table is named. product_code has no unique constraint, so adding
     * the same code twice stores two rows. is_simple and stock_size stay null here.
     */
    public void add(String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean activeStatus, String productMainTaxon, String table) {
        db.insert(table, null, values(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize, activeStatus, productMainTaxon));
    }

    public void Update(String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean activeStatus, String productMainTaxon, String table) {
        // Rewrites every row whose product_code matches, product_code included, with the value it
        // already has. is_simple and stock_size are not in the values, so they keep their old
        // contents. If no row matches, nothing is written and nothing reports it.
        db.update(table, values(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize, activeStatus, productMainTaxon), "product_code = ?", new String[]{productCode});
    }

    /**
     * Same as add, plus the two extra columns, which are added to the shared values before the
     * insert.
     */
    public void add_EG(String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean activeStatus, String productMainTaxon, String isSimple, String stockSize, String table) {
        ContentValues values = values(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize, activeStatus, productMainTaxon);
        values.put("is_simple", isSimple);
        values.put("stock_size", stockSize);
        db.insert(table, null, values);
    }

    /**
     * Like Update, but it also overwrites is_simple and stock_size on every row matching
     * productCode.
     */
    public void Update_FG(String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean activeStatus, String productMainTaxon, String isSimple, String stockSize, String table) {
        ContentValues values = values(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize, activeStatus, productMainTaxon);
        values.put("is_simple", isSimple);
        values.put("stock_size", stockSize);
        db.update(table, values, "product_code = ?", new String[]{productCode});
    }

    /**
     * Removes every row with this code. A code that is not stored changes nothing.
     */
    public void Delete(String table, String productCode) {
        db.delete(table, "product_code = ?", new String[]{productCode});
    }

    public void close() {
        helper.close();
    }

    /**
     * The keys must match the column names in onCreate, or the insert fails on an unknown column.
     * The boolean activeStatus is bound as 1 or 0 in the INTEGER column, and the float rating goes
     * into the REAL column.
     */
    private static ContentValues values(String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean activeStatus, String productMainTaxon) {
        ContentValues values = new ContentValues();
        values.put("product_id", productId);
        values.put("product_code", productCode);
        values.put("product_name", productName);
        values.put("price_new", productPriceNew);
        values.put("price_old", productPriceOld);
        values.put("image", productImage);
        values.put("short_desc", productShortDesc);
        values.put("rating", productRating);
        values.put("size", productSize);
        values.put("active_status", activeStatus);
        values.put("main_taxon", productMainTaxon);
        return values;
    }
}
