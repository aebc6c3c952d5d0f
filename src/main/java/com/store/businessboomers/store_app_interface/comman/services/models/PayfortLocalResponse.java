/*
 * Receives the server's reply to the card callback. It has no setters, so only Gson, reflecting on
 * the fields, fills status and orderNumber.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class PayfortLocalResponse {
    private String status;
    private String orderNumber;

    public String getStatus() {
        return status;
    }

    public String getOrderNumber() {
        return orderNumber;
    }
}
