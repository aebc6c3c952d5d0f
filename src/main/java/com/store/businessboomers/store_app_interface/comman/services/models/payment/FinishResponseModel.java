package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/** The store's answer to a cash-on-delivery order. */
public class FinishResponseModel {
    private String orderNumber;

    public String getOrderNumber() {
        return orderNumber;
    }
}
