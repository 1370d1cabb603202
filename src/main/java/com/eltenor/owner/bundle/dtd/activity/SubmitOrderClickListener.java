/*
 * Handles the submit button. Nothing is sent unless the activity's validation passes; then the
 * order is assembled from the form and handed to the presenter.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.view.View;

import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;

import java.io.File;
import java.util.List;

class SubmitOrderClickListener implements View.OnClickListener {

    final DtdShoppingActivity activity;

    SubmitOrderClickListener(DtdShoppingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SubmitOrderClickListener.submitOrder(this, v);
    }

    static final void submitOrder(SubmitOrderClickListener listener, View v) {
        if (listener.activity.validateInput()) {
            // This parse cannot fail, because validateInput has already parsed the same text and
            // rejected zero or non-numeric input.
            Double buyAmount = Double.parseDouble(listener.activity.viewBinding.etEstimatedPrice.getText().toString());
            String content = listener.activity.viewBinding.etGoods.getText().toString();
            DtdEditTimeRange range = listener.activity.buildTimeRange();
            List<File> images = MoneyFormatter.toFiles(listener.activity.photoAdapter.getData());
            // Begin and end are converted from milliseconds to whole seconds by integer division.
            // Example: 86,399,999 ms becomes 86,399. The agreement dialog sends the same payload,
            // so changes must be made in both places.
            listener.activity.presenter.commitOrder(listener.activity.receiveAddress, listener.activity.serviceSite, listener.activity.service.getId(), buyAmount, listener.activity.selectedCoupons, range.getBeginMillis() / 1000, range.getEndMillis() / 1000, content, images);
        }
    }
}
