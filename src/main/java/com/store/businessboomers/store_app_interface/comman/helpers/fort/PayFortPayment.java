/*
 * Holds fixed card-processor settings: the access code and merchant identifier strings, English as
 * the language, and the currency code EGP.
 */
package com.store.businessboomers.store_app_interface.comman.helpers.fort;

/** The store's merchant account with the card processor. */
public class PayFortPayment {
    public static final String ACCESS_CODE = "store_access_code";
    public static final String MERCHANT_IDENTIFIER = "store_merchant_identifier";
    public static final String LANGUAGE_TYPE = "en";
    public static final String CURRENCY_TYPE = "EGP";
}
