package com.store.businessboomers.store_app_interface.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.store.businessboomers.store_app_interface.R;

/** The binding of layout two_fragment_fr_merchant, as Android's build generates it. */
public class TwoFragmentFrMerchantBinding extends ViewDataBinding {
    public final LinearLayout appBar;
    public final Button btnBackToStore;
    public final TextView tvOrderNumber;

    public TwoFragmentFrMerchantBinding(View root) {
        super(root);
        appBar = root.findViewById(R.id.appBar);
        btnBackToStore = root.findViewById(R.id.btnBackToStore);
        tvOrderNumber = root.findViewById(R.id.tvOrderNumber);
    }
}
