/*
 * Shows the error screen reached from checkout. On creation it shows the saved cart ID as the
 * order number, resets the confirmation screen's from and to fields, clears the saved order,
 * broadcasts a cart menu update and empties the local cart database. The toolbar back button and
 * the back-to-store button send the same completion broadcast, and both are debounced through one
 * shared timestamp.
 */
package com.store.businessboomers.store_app_interface.template_two.ui.checkout;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.store.businessboomers.store_app_interface.R;
import com.store.businessboomers.store_app_interface.comman.db.db_cart.DB_Cart_Adapter;
import com.store.businessboomers.store_app_interface.comman.helpers.BroadcastHelper;
import com.store.businessboomers.store_app_interface.comman.helpers.PreferenceHelper;
import com.store.businessboomers.store_app_interface.databinding.TwoFragmentFrMerchantBinding;

public class Two_FrMarchentError extends Fragment implements View.OnClickListener {
    private PreferenceHelper Helper;

    private TwoFragmentFrMerchantBinding binding;
    /**
     * Shared by both click handlers, so a tap on either button within 500 ms of the last accepted
     * tap is ignored; for example, taps at 1000 ms and 1300 ms send only one broadcast.
     */
    private long mLastClickTime = 0;

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Passing false for attach leaves adding the root view to the fragment manager.
            binding = DataBindingUtil.inflate(inflater, R.layout.two_fragment_fr_merchant, container, false);
            return binding.getRoot();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            initToolbar();
            initViews();
        }

        private void initToolbar() {

            // The back button is looked up inside the app bar layout rather than through the
            // binding.
            View btnBack = binding.appBar.findViewById(R.id.btnBack);
            btnBack.setOnClickListener(view -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfweeasy");
                }
            });
        }

        private void initViews() {
            binding.btnBackToStore.setOnClickListener(this);
            Helper = new PreferenceHelper(getActivity());
            // The layout's own order number text is kept unless a non-empty cart ID is stored.
            if (Helper.getCart_ID() != null && !(Helper.getCart_ID().equals(""))) {
                binding.tvOrderNumber.setText(Helper.getCart_ID());
            }
            Two_FrConfirmation.from = "";
            Two_FrConfirmation.to = "";
            Helper.clearOrder();
            BroadcastHelper.sendInform(getActivity(), "MenuCartUpdateweeasy");
            DB_Cart_Adapter dbAdapter = new DB_Cart_Adapter(getActivity());
            // The adapter must be opened before clear and closed afterwards to release the
            // database.
            dbAdapter.open();
            dbAdapter.clear();
            dbAdapter.close();
        }

        @Override
        public void onClick(View view) {
            // The ID check keeps other views from sending the broadcast if this listener is
            // reused.
            if (view.getId() == R.id.btnBackToStore) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }else {
                    mLastClickTime = SystemClock.elapsedRealtime();
                    BroadcastHelper.sendInform(getActivity(), "Complete_order_after_print_pdfweeasy");
                }
            }
        }
    }
