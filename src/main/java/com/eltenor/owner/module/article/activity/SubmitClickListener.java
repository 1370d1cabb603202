/*
 * Handles the submit button by running checkInput. Only when it passes are the date, the house's
 * id and info, the item list and the pictures, which may be null, passed to submitArticle.
 */
package com.eltenor.owner.module.article.activity;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final Article2Activity activity;

    SubmitClickListener(Article2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        submit(v);
    }

    private void submit(View v) {
        Article2Activity article2Activity = activity;
        // checkInput returning true guarantees that moveDate and house are non-null, so the house
        // getters below have an object to call on.
        if (article2Activity.checkInput()) {
            activity.presenter.submitArticle(article2Activity.moveDate, article2Activity.house.getBurId(), article2Activity.house.getHinfo(), article2Activity.itemAdapter.getData(), article2Activity.pictures);
        }
    }
}
