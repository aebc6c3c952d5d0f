/*
 * Builds a fresh Retrofit implementation of the given interface on every call. It reads the
 * store.api.url property each time, so a change to that property affects the next service built
 * and leaves earlier ones unchanged.
 */
package com.store.businessboomers.store_app_interface.comman.services.webApi;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DataServiceGenerator {

    /** The setting store.api.url gives the API's address; by default, this machine's. */
    public static <S> S createService(Class<S> serviceClass) {
        // Retrofit requires the base URL to end in "/", so a property value without one throws
        // here. The naming policy maps orderNumber to and from order_number. Posting callbacks to
        // the main looper's Handler means onResponse and onFailure run on the UI thread.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("store.api.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(serviceClass);
    }
}
