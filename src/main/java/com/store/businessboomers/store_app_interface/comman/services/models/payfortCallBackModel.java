/*
 * Carries the card result as the JSON body of the payfort callback call. It has only setters; Gson
 * reads the private fields directly. Because DataServiceGenerator sets the
 * LOWER_CASE_WITH_UNDERSCORES policy, each camelCase field goes out in snake_case. For example,
 * merchantReference is sent as merchant_reference and sdkToken as sdk_token. Gson leaves null
 * fields out by default, so any setter never called produces no key at all.
 */
package com.store.businessboomers.store_app_interface.comman.services.models;

public class payfortCallBackModel {
    /**
     * The fields are named for the JSON keys they produce, so renaming one changes the key the
     * server receives. For example, fortId becomes fort_id.
     */
    private String accessCode, amount, responseCode, cardNumber, cardHolderName, paymentOption, expiryDate, customerIp,
            merchantIdentifier, eci, language, fortId, command, responseMessage, sdkToken, authorizationCode,
            merchantReference, customerEmail, currency, status, deviceId;

    public void setAccessCode(String accessCode) { this.accessCode = accessCode; }

    public void setAmount(String amount) { this.amount = amount; }

    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

    public void setCardNumber(String cardNumber) { this.cardNumber = cardNumber; }

    public void setCardHolderName(String cardHolderName) { this.cardHolderName = cardHolderName; }

    public void setPaymentOption(String paymentOption) { this.paymentOption = paymentOption; }

    public void setExpiryDate(String expiryDate) { this.expiryDate = expiryDate; }

    public void setCustomerIp(String customerIp) { this.customerIp = customerIp; }

    public void setMerchantIdentifier(String merchantIdentifier) { this.merchantIdentifier = merchantIdentifier; }

    public void setEci(String eci) { this.eci = eci; }

    public void setLanguage(String language) { this.language = language; }

    public void setFortId(String fortId) { this.fortId = fortId; }

    public void setCommand(String command) { this.command = command; }

    public void setResponseMessage(String responseMessage) { this.responseMessage = responseMessage; }

    public void setSdkToken(String sdkToken) { this.sdkToken = sdkToken; }

    public void setAuthorizationCode(String authorizationCode) { this.authorizationCode = authorizationCode; }

    /**
     * StoreApiServer treats merchant_reference as the cart to finish. In the test it is "cart-3".
     */
    public void setMerchantReference(String merchantReference) { this.merchantReference = merchantReference; }

    public void setCustomerEmail(String customerEmail) { this.customerEmail = customerEmail; }

    public void setCurrency(String currency) { this.currency = currency; }

    /**
     * StoreApiServer finishes the order only when this is "14". Any other value gets a failed
     * status.
     */
    public void setStatus(String status) { this.status = status; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
}
