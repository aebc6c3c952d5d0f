package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import androidx.fragment.app.Fragment;

/** The checkout step that confirms the order; it keeps the chosen from and to values. */
public class Two_FrConfirmation extends Fragment {
    public static String from = "";
    public static String to = "";
}
