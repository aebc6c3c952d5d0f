/*
 * Declares the three POST calls that finish an order. Retrofit implements them when
 * DataServiceGenerator builds the service. checkout/complete sends the note and cart ID as a
 * URL-encoded form. The other two send Gson-encoded JSON bodies with a caller-given Content-Type
 * header. The paths are relative, so they resolve against the base URL.
 */
package com.store.businessboomers.store_app_interface.comman.services.webApi;

import com.store.businessboomers.store_app_interface.comman.services.models.PayfortLocalResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payfortCallBackModel;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlinePayment;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishOnlineResponse;
import com.store.businessboomers.store_app_interface.comman.services.models.payment.FinishResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("checkout/complete")
    Call<FinishResponseModel> Complete_order(@Field("note") String note, @Field("cart_id") String cartId);

    @POST("payment/finish")
    Call<FinishOnlineResponse> finishOrder(@Header("Content-Type") String contentType, @Body FinishOnlinePayment payment);

    /**
     * The method name matches its body's type name. Only the parameter type decides how the body
     * is encoded.
     */
    @POST("payment/payfort/callback")
    Call<PayfortLocalResponse> payfortCallBackModel(@Header("Content-Type") String contentType, @Body payfortCallBackModel result);
}
