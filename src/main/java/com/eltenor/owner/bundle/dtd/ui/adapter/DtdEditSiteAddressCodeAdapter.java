/*
 * Binds a list of editable pickup-code strings, one input row per item, and reports each user edit
 * to an OnCodeChangeListener along with the row's position. Each bind swaps out the row's text
 * watcher through a view tag, so a recycled row does not keep a watcher from an earlier item. A
 * caller can set a pending focus position before rows are rebound; the matching bind then takes
 * focus and opens the keyboard once. Clicks on the close icon go through the base adapter's
 * child-click mechanism.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.KeyboardUtils;

import java.util.List;

public class DtdEditSiteAddressCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * May be null, in which case edits are silently dropped.
     */
    private OnCodeChangeListener codeChangeListener;

    // Position whose input should take focus on its next bind; -1 when none is pending.
    private int pendingFocusPosition = -1;

    public DtdEditSiteAddressCodeAdapter(@Nullable List<String> data, OnCodeChangeListener codeChangeListener) {
        super(R.layout.dtd_item_edit_site_address_code, data);

        this.codeChangeListener = codeChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // The label is 1-based, so the row at position 0 reads 取件码1.
        holder.setText(R.id.tv_index, "取件码" + (holder.getLayoutPosition() + 1));

        EditText view = holder.getView(R.id.et_code);
        // The tag under the et_code id holds the watcher attached on this view's previous bind, if
        // any.
        Object previousWatcher = view.getTag(R.id.et_code);
        if (previousWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) previousWatcher);
        }
        view.setText(item);
        // The watcher from the previous bind is removed before the text is set, and a new one is
        // attached after it, so binding itself does not report a change through any watcher.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeChangeListener == null) {
                    return;
                }

                // The position is read when the edit happens, not when the row was bound, so it
                // follows a row that has moved since.
                codeChangeListener.onCodeChanged(holder.getLayoutPosition(), s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(R.id.et_code, watcher);
        if (holder.getLayoutPosition() == pendingFocusPosition) {
            // Posted so focus and the keyboard are requested after the current bind pass has
            // finished.
            view.post(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                    KeyboardUtils.showSoftInput(view);
                }
            });
            // Cleared at once, so a later rebind of the same row does not take focus again.
            pendingFocusPosition = -1;
        }

        ClickUtils.applyPressedEffect(holder.getView(R.id.iv_close));
        // Clicks reach the adapter's child-click listener with the row position, which the owner
        // uses to tell which code to remove.
        holder.addOnClickListener(R.id.iv_close);
    }

    public void setPendingFocusPosition(int position) {
        this.pendingFocusPosition = position;
    }

    public interface OnCodeChangeListener {
        void onCodeChanged(Integer position, String code);
    }

}
