/*
 * Completes a checkout on the server and reports the outcome to the rest of the app. Each of the
 * three static entry points shows a blocking loading dialog, creates an ApiInterface through
 * DataServiceGenerator and enqueues one asynchronous Retrofit call. Every callback branch
 * dismisses the dialog first and then reports the outcome with a toast or a BroadcastHelper
 * broadcast. "Complete_orderweeasy" always means success, while the PayFort path sends
 * "payment_errorweeasy" on any failure. OrderPayFortCallBack reads the gateway result from the
 * static AcMainPaymentView.dataPayFortResponse, so that object must be filled before it is called.
 */
package com.store.businessboomers.store_app_interface.comman.helpers;

import android.content.Context;
import android.widget.Toast;

import com.payfort.fortpaymentsdk.FortSdk;
import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.helpers.fort.PayFortPayment;
import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlinePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlineResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishResponseModel;
import com.store.businessboomers.store_app_interface.comman.services.webApi.ApiInterface;
import com.store.businessboomers.store_app_interface.comman.services.webApi.DataServiceGenerator;
import com.store.businessboomers.store_app_interface.default_layout.views.ui.checkout.AcMainPaymentView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Shipping_Process {
    private static boolean status;
    Context context;

    public Shipping_Process(Context context) {
        this.context = context;
    }
    /**
     * Wraps a plain string as a request part with the MultipartBody.FORM media type, so it can be
     * sent as a form-data field.
     */
    private static RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    // complete order COD
    public static void Finish_Order(final Context mContext) {
        // Start Loading
        AlertDialog.Companion.loading(mContext, mContext.getString(R.string.loading),
                mContext.getString(R.string.pleasewait),false);


        // Declared final so the anonymous callback can capture it; it supplies the cart ID used as
        // the order key and later stores the returned order number.
        final PreferenceHelper helper = new PreferenceHelper(mContext);
        ApiInterface apiService = DataServiceGenerator.createService(ApiInterface.class);
        // Sends the literal "note" as the first argument, together with the stored cart ID.
        Call<FinishResponseModel> call = apiService.Complete_order("note",helper.getCart_ID());

        // enqueue runs the request off the calling thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so the dialog and toast calls inside them touch the UI
        // from the right thread.
        call.enqueue(new Callback<FinishResponseModel>() {
            @Override
            public void onResponse(Call<FinishResponseModel> call, Response<FinishResponseModel> response) {
                // isSuccessful already covers every 2xx code, so the extra check means a 201 or
                // 204 reply falls to the failure toast.
                if (response.isSuccessful() && response.code()==200){

                    // Stop Loading
                    AlertDialog.Companion.cancelDialog();
                    // The order number is stored before the broadcast goes out, so it is already
                    // saved when listeners are informed; the cart status is set to "complete" only
                    // after the broadcast.
                    helper.addData("orderNumber",response.body().getOrderNumber());
                    BroadcastHelper.sendInform(mContext,"Complete_orderweeasy");
                    helper.setCart_Status("complete");

                } else {
                    // Stop Loading
                    AlertDialog.Companion.cancelDialog();
                    // A rejected reply only shows a toast and sends no broadcast, and the cart
                    // status is left unchanged.
                    Toast.makeText(mContext, mContext.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
 }


            }

            @Override
            public void onFailure(Call<FinishResponseModel> call, Throwable t) {
                // Stop Loading
                AlertDialog.Companion.cancelDialog();
                // Network errors and response conversion failures end here, with the same toast as
                // a rejected reply.
                Toast.makeText(mContext, mContext.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Complete order Payfort
    public static void Finish_Online_Order(final Context mContext) {
        // Start Loading
        AlertDialog.Companion.loading(mContext, mContext.getString(R.string.loading),
                mContext.getString(R.string.pleasewait),false);

        FinishOnlinePayment finishOnlinePayment;
        final PreferenceHelper helper = new PreferenceHelper(mContext);
        ApiInterface apiService = DataServiceGenerator.createService(ApiInterface.class);

        finishOnlinePayment = new FinishOnlinePayment();
        // The success flag is sent as the string "true", never a boolean, and the cart ID goes in
        // as the merchant order ID.
        finishOnlinePayment.setSuccess("true");
        finishOnlinePayment.setMerchant_order_id(helper.getCart_ID());

        // The content type is passed explicitly as "application/json" alongside the body object.
        Call<FinishOnlineResponse> call = apiService.finishOrder("application/json",finishOnlinePayment);
        call.enqueue(new Callback<FinishOnlineResponse>() {
            @Override
            public void onResponse(Call<FinishOnlineResponse> call, Response<FinishOnlineResponse> response) {
                // Unlike Finish_Order, any 2xx reply counts as success, and nothing is saved: no
                // order number and no cart status change.
                if (response.isSuccessful()){
                    // Stop Loading
                    AlertDialog.Companion.cancelDialog();
                    BroadcastHelper.sendInform(mContext,"Complete_orderweeasy");
                } else {
                    AlertDialog.Companion.cancelDialog();
                    Toast.makeText(mContext, mContext.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<FinishOnlineResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                Toast.makeText(mContext, mContext.getString(R.string.failed_to_complete), Toast.LENGTH_LONG).show();
            }
        });
    }

    // Pay Fort Callback
    public static void OrderPayFortCallBack(final Context mContext){
        // Start Loading
        AlertDialog.Companion.loading(mContext, mContext.getString(R.string.loading),
                mContext.getString(R.string.pleasewait),false);

        final PreferenceHelper helper = new PreferenceHelper(mContext);
        ApiInterface apiService = DataServiceGenerator.createService(ApiInterface.class);
        // The local variable has the same name as its class, so inside this method the name refers
        // to the instance.
        payfortCallBackModel payfortCallBackModel = new payfortCallBackModel();

        // Fixed settings from PayFortPayment (access code, merchant identifier, language,
        // currency) are mixed with per-transaction fields copied from the gateway result.
        payfortCallBackModel.setAccessCode(PayFortPayment.ACCESS_CODE);
        payfortCallBackModel.setAmount(AcMainPaymentView.dataPayFortResponse.amount);
        payfortCallBackModel.setResponseCode(AcMainPaymentView.dataPayFortResponse.responseCode);
        payfortCallBackModel.setCardNumber(AcMainPaymentView.dataPayFortResponse.cardNumber);
        payfortCallBackModel.setCardHolderName(AcMainPaymentView.dataPayFortResponse.card_holder_name);
        payfortCallBackModel.setPaymentOption(AcMainPaymentView.dataPayFortResponse.paymentOption);
        payfortCallBackModel.setExpiryDate(AcMainPaymentView.dataPayFortResponse.expiryDate);
        payfortCallBackModel.setCustomerIp(AcMainPaymentView.dataPayFortResponse.customerIp);
        payfortCallBackModel.setMerchantIdentifier(PayFortPayment.MERCHANT_IDENTIFIER);
        payfortCallBackModel.setEci(AcMainPaymentView.dataPayFortResponse.eci);
        payfortCallBackModel.setLanguage(PayFortPayment.LANGUAGE_TYPE);
        payfortCallBackModel.setFortId(AcMainPaymentView.dataPayFortResponse.fortId);
        // The command is the fixed literal "service_command", not a value from the gateway result.
        payfortCallBackModel.setCommand("service_command");
        payfortCallBackModel.setResponseMessage(AcMainPaymentView.dataPayFortResponse.responseMessage);
        payfortCallBackModel.setSdkToken(AcMainPaymentView.dataPayFortResponse.sdkToken);
        payfortCallBackModel.setAuthorizationCode(AcMainPaymentView.dataPayFortResponse.authorizationCode);
        payfortCallBackModel.setMerchantReference(AcMainPaymentView.dataPayFortResponse.merchantReference);
        payfortCallBackModel.setCustomerEmail(AcMainPaymentView.dataPayFortResponse.customerEmail);
        payfortCallBackModel.setCurrency(PayFortPayment.CURRENCY_TYPE);
        payfortCallBackModel.setStatus(AcMainPaymentView.dataPayFortResponse.status);
        // The device ID comes from FortSdk for the given context at the moment of the call, not
        // from the stored gateway result.
        payfortCallBackModel.setDeviceId(FortSdk.getDeviceId(mContext));

        Call<PayfortLocalResponse> call = apiService.payfortCallBackModel("application/json", payfortCallBackModel);
        call.enqueue(new Callback<PayfortLocalResponse>() {
            @Override
            public void onResponse(Call<PayfortLocalResponse> call, Response<PayfortLocalResponse> response) {
                // Success needs two checks, an HTTP 2xx reply and a body status of "success". Any
                // other outcome broadcasts "payment_errorweeasy" instead of showing a toast.
                if (response.isSuccessful()){
                    // A status such as "failed" in a 2xx reply goes to the error broadcast, just
                    // as an HTTP error does.
                    if (response.body().getStatus().equals("success")){
                        // Stop Loading
                        AlertDialog.Companion.cancelDialog();
                        helper.addData("orderNumber", response.body().getOrderNumber());
                        BroadcastHelper.sendInform(mContext,"Complete_orderweeasy");
                    }else {
                        // Stop Loading
                        AlertDialog.Companion.cancelDialog();
                        BroadcastHelper.sendInform(mContext,"payment_errorweeasy");

                    }
                } else {
                    AlertDialog.Companion.cancelDialog();
                    BroadcastHelper.sendInform(mContext,"payment_errorweeasy");
                }
            }

            @Override
            public void onFailure(Call<PayfortLocalResponse> call, Throwable t) {
                AlertDialog.Companion.cancelDialog();
                // A transport failure is reported the same way as a declined payment, so listeners
                // cannot tell the two apart.
                BroadcastHelper.sendInform(mContext,"payment_errorweeasy");
            }
        });
    }
}
