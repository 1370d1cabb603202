/*
 * Shows the QR code message of a VisitorRecordResult. The view is first put into its empty state
 * and then given the code; any exception thrown while reading the message or showing it is
 * reported through showError with that exception's message.
 */
package com.eltenor.owner.visitor.presenter;

import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.module.visitor.contract.VisitorCodeContract;

public class VisitorCodePresenter implements VisitorCodeContract.Presenter {

    private VisitorCodeContract.View view;

    public VisitorCodePresenter(VisitorCodeContract.View view) {
        this.view = view;
    }

    @Override
    public void loadVisitorCode(VisitorRecordResult visitorRecordResult) {
        if (view == null) {
            return;
        }
        view.showEmpty();
        try {
            view.showCode(visitorRecordResult.getQRCodeMsg());
        } catch (Exception e) {
            if (view == null) {
                return;
            }
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
