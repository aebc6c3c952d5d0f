/*
 * Keeps the latest card result in a static field that any code in the process can read or replace.
 * It is null until something assigns it.
 */
package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

/** The payment screen; it keeps the card processor's answer. */
public class AcMainPaymentView {
    public static PayFortResponse dataPayFortResponse;

    public static class PayFortResponse {
        /**
         * The fields are public and start null. Only card_holder_name is written in snake_case.
         */
        public String amount, responseCode, cardNumber, card_holder_name, paymentOption, expiryDate, customerIp, eci,
                fortId, responseMessage, sdkToken, authorizationCode, merchantReference, customerEmail, status;
    }
}
