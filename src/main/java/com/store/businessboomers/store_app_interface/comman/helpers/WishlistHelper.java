/*
 * Keeps a local wishlist table in step with the user's actions through DB_WishList_Adapter. The
 * add methods scan every row and compare column 2, the product code, to choose between an insert
 * and an update, and they tag each record "wishlist". Deletion removes a row by tag and code.
 * After any change, the item count from Get_DB_ID_Array is sent as the "value" extra on a
 * "menu_wish_list_updateweeasy" broadcast. Each method opens and closes its own adapter.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.store.businessboomers.store_app_interface.comman.db.db_wishlist.DB_WishList_Adapter;

import java.util.ArrayList;

public class WishlistHelper {

    /**
     * Shared by both add methods to carry the scan result. It is reset to false after an update
     * because an empty table never enters the loop, so the flag would otherwise keep its old
     * value.
     */
    private static boolean Exists = false;

    public static void Add_Item_DB(Context context, String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean ITEM_activeStatus, String productMainTaxon){
        DB_WishList_Adapter helper = new DB_WishList_Adapter(context);
        helper.openDB();
        Cursor cursor_only_item = helper.getAllData();
        // Linear scan that stops at the first match. For codes A, B, C, adding B sets the flag on
        // the second row and breaks, so C is never read.
        while(cursor_only_item.moveToNext()){

            // column 2 holds the product code
            if (productCode.equals(cursor_only_item.getString(2))) {

                Exists=true;
                break;

            }else {

                Exists = false;
            }
        }
        cursor_only_item.close();
        // No matching code inserts a new row; a match calls Update with the same arguments and the
        // "wishlist" tag.
        if (!Exists){
            helper.add(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize,ITEM_activeStatus, productMainTaxon,"wishlist");
            helper.close();

        }else {

            helper.Update(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize,ITEM_activeStatus, productMainTaxon,"wishlist");
            helper.close();
            Exists = false;
        }

        WishlistHelper dbHelper = new WishlistHelper();
        Intent data = new Intent("intentwishlist");
        // The count is recomputed by reopening the database after this adapter is closed, and sent
        // as a string; three rows give "3".
        data.putExtra("value",dbHelper.Get_DB_ID_Array(context).size()+"");

        BroadcastHelper.sendInform(context,"menu_wish_list_updateweeasy",data);
    }

    /**
     * Same scan-then-insert-or-update flow, but it also stores IsSimple and StockSize through
     * add_EG and Update_FG.
     */
    public static void Add_Item_DB_EG(Context context, String productId, String productCode, String productName, int productPriceNew, int productPriceOld, String productImage, String productShortDesc, float productRating, String productSize, boolean ITEM_activeStatus, String productMainTaxon,String IsSimple,String StockSize){
        DB_WishList_Adapter helper = new DB_WishList_Adapter(context);
        helper.openDB();
        Cursor cursor_only_item = helper.getAllData();
        while(cursor_only_item.moveToNext()){

            // column 2 holds the product code
            if (productCode.equals(cursor_only_item.getString(2))) {

                Exists=true;
                break;

            }else {

                Exists = false;
            }
        }
        cursor_only_item.close();
        if (!Exists){
            helper.add_EG(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize,ITEM_activeStatus, productMainTaxon,IsSimple ,StockSize,"wishlist");
            helper.close();

        }else {

            helper.Update_FG(productId, productCode, productName, productPriceNew, productPriceOld, productImage, productShortDesc, productRating, productSize,ITEM_activeStatus, productMainTaxon,IsSimple ,StockSize,"wishlist");

            helper.close();


            Exists = false;
        }

        WishlistHelper dbHelper = new WishlistHelper();
        Intent data = new Intent("intentwishlist");
        data.putExtra("value",dbHelper.Get_DB_ID_Array(context).size()+"");

        BroadcastHelper.sendInform(context,"menu_wish_list_updateweeasy",data);

    }

    public static void Delete_Item_DB(Context context, String productCode){
        DB_WishList_Adapter helper = new DB_WishList_Adapter(context);
        helper.openDB();
        // Removes rows matching both the "wishlist" tag and the product code. An unknown code
        // simply removes nothing, and the count broadcast is still sent.
        helper.Delete("wishlist",productCode);
        helper.close();

        WishlistHelper dbHelper = new WishlistHelper();
        Intent data = new Intent("intentwishlist");
        data.putExtra("value",dbHelper.Get_DB_ID_Array(context).size()+"");

        BroadcastHelper.sendInform(context,"menu_wish_list_updateweeasy",data);
        // Only deletion sends this extra "check_list_update" broadcast, with no data attached.
        BroadcastHelper.sendInform(context,"check_list_update");

    }

    /**
     * Collects the product code from column 2 of every row. Callers use only the list size, as the
     * wishlist count.
     */
    public ArrayList Get_DB_ID_Array(Context context){
        ArrayList arrayList = new ArrayList();
        arrayList.clear();
        final DB_WishList_Adapter helper = new DB_WishList_Adapter(context);
        helper.openDB();
        final Cursor dataListWish = helper.getAllData();
        while(dataListWish.moveToNext()){

            arrayList.add(dataListWish.getString(2));

        }
        dataListWish.close();
        helper.close();

        return arrayList;
    }
}
