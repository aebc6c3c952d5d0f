package com.store.businessboomers.store_app_interface.comman.services.models.payment;

/** The store's answer to an order paid online; only its HTTP status is read. */
public class FinishOnlineResponse {
}
