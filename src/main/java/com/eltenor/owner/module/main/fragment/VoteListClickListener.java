/*
 * On click, routes to the vote list screen through the fragment's host activity; the home fragment
 * binds it to the evaluate card.
 */
package com.eltenor.owner.module.main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class VoteListClickListener implements View.OnClickListener {
    final HaiwenHomeFragment fragment;

    VoteListClickListener(HaiwenHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityVoteList")
            .navigation(fragment.getActivity());
    }
}
