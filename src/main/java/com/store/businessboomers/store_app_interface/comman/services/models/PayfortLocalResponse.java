package com.store.businessboomers.store_app_interface.comman.services.models;

/** The store's answer to a card payment's result. */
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
