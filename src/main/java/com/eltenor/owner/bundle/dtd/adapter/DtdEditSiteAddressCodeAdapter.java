/*
 * Shows one numbered input per pickup code. The label is the text shown plus the 1-based row
 * number. Every edit is reported to the listener with the row's current position. A pending focus
 * position lets the parent adapter ask, once, for a newly added row to take focus and open the
 * keyboard.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.KeyboardUtils;

import java.util.List;

public class DtdEditSiteAddressCodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnCodeChangeListener codeChangeListener;
    /**
     * -1 means no row is waiting for focus.
     */
    private int pendingFocusPosition = -1;

    public DtdEditSiteAddressCodeAdapter(@Nullable List<String> data, OnCodeChangeListener codeChangeListener) {
        super(R.layout.dtd_item_edit_site_address_code, data);
        this.codeChangeListener = codeChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, String code) {
        // Row 0 is labelled with the number 1, row 1 with 2, and so on.
        String index = "取件码" + (helper.getLayoutPosition() + 1);
        helper.setText(R.id.tv_index, index);

        EditText etCode = helper.getView(R.id.et_code);
        // A recycled input still carries the watcher from its previous binding; drop it first.
        Object oldWatcher = etCode.getTag(R.id.et_code);
        if (oldWatcher instanceof TextWatcher) {
            etCode.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etCode.setText(code);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (codeChangeListener == null){
                    return;
                }
                // The position is read when the text changes, not when the row is bound, so it
                // follows the row if it moves.
                codeChangeListener.onCodeChanged(helper.getLayoutPosition(), s.toString());
            }
        };
        etCode.addTextChangedListener(watcher);
        etCode.setTag(R.id.et_code, watcher);

        if (helper.getLayoutPosition() == pendingFocusPosition) {
            // Posting delays the focus request until the view has been laid out.
            etCode.post(new Runnable() {
                @Override
                public void run() {
                    etCode.requestFocus();
                    KeyboardUtils.showSoftInput(etCode);
                }
            });
            // Cleared at once so later rebinds of the same row do not grab focus again.
            pendingFocusPosition = -1;
        }

        ClickUtils.applyClickEffect(helper.getView(R.id.iv_close));
        helper.addOnClickListener(R.id.iv_close);
    }

    public void setPendingFocusPosition(int position) {
        this.pendingFocusPosition = position;
    }

    public interface OnCodeChangeListener{
        void onCodeChanged(Integer index, String code);
    }
}
