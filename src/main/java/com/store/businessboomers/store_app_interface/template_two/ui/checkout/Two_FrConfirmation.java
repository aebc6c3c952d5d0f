/*
 * Static from and to strings, shared across the process, both starting empty.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

public class Two_FrConfirmation {
    public static String from = "";
    public static String to = "";
}
