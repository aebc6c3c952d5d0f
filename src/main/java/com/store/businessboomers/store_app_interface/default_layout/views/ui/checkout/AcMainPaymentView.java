package com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout;

/** The payment screen, which keeps the card processor's answer for the order's callback. */
public class AcMainPaymentView {
    public static PayFortResponse dataPayFortResponse;

    /** The card processor's answer to a payment. */
    public static class PayFortResponse {
        public String amount, responseCode, cardNumber, card_holder_name, paymentOption, expiryDate, customerIp, eci,
                fortId, responseMessage, sdkToken, authorizationCode, merchantReference, customerEmail, status;
    }
}
