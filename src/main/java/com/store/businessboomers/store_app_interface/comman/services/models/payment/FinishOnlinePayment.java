/*
 * Request body for payment/finish. The field names already contain underscores, so they pass
 * through unchanged as success and merchant_order_id.
 */
package com.store.businessboomers.store_app_interface.comman.services.models.payment;

public class FinishOnlinePayment {
    private String success;
    private String merchant_order_id;

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setMerchant_order_id(String merchant_order_id) {
        this.merchant_order_id = merchant_order_id;
    }
}
