/*
 * Binds an editable list of article entries, where each row shows a 1-based index, a name field, a
 * count field with add and reduce buttons, and a remove button. Text typed into the fields is
 * written straight back into the row's ArticleItem by watchers that are attached only while a
 * field has focus. The add and reduce buttons change the item's count in place and then redraw
 * every row. Button presses and typed input don't move a count above 999 or, by reducing, below 1,
 * and a null count stands for an empty count field.
 */
package com.eltenor.owner.module.article.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleItem;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleItemEditAdapter extends BaseQuickAdapter<ArticleItem, BaseViewHolder> {
    public ArticleItemEditAdapter(@Nullable List<ArticleItem> data) {
        super(R.layout.article_item_edit, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ArticleItem item) {
        // The index is the layout position plus one, so the first row shows "1.".
        holder.setText(R.id.tv_index, String.format("%d.", holder.getLayoutPosition() + 1));

        final EditText et_content = (EditText) holder.getView(R.id.et_content);
        et_content.setText(item.getName());

        final EditText et_count = (EditText) holder.getView(R.id.et_count);
        // A null count shows as an empty field rather than the text "null".
        if (item.getCount() != null) {
            et_count.setText(item.getCount() + "");
        } else {
            et_count.setText("");
        }

        // Watchers are attached only while the field has focus, so setting text on rebind does not trigger them
        final NameTextWatcher nameWatcher = new NameTextWatcher(holder.getLayoutPosition());
        // Setting the listener replaces the one from an earlier bind of this recycled view, so
        // focus only ever adds the watcher made for the current bind.
        et_content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText editText = (EditText) view;
                // b is true when the field gains focus. Removing the watcher on focus loss means
                // the setText calls in a later rebind don't write back into the item.
                if (b) {
                    editText.addTextChangedListener(nameWatcher);
                } else {
                    editText.removeTextChangedListener(nameWatcher);
                }
            }
        });

        // The watcher gets the field itself so it can rewrite its text when the input is out of
        // range.
        final CountTextWatcher countWatcher = new CountTextWatcher(et_count, holder.getLayoutPosition());
        et_count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                EditText editText = (EditText) view;
                if (b) {
                    editText.addTextChangedListener(countWatcher);
                } else {
                    editText.removeTextChangedListener(countWatcher);
                }
            }
        });

        holder.setOnClickListener(R.id.iv_count_reduce, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The position is read at click time, not captured at bind time.
                decreaseCount(holder.getLayoutPosition());
            }
        });

        holder.setOnClickListener(R.id.iv_count_add, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                increaseCount(holder.getLayoutPosition());
            }
        });

        holder.setOnClickListener(R.id.ll_remove, new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                removeItem(holder.getLayoutPosition());
            }
        });
    }

    /**
     * A null count is treated as 0, so the first press gives 1. The cap keeps 998 going to 999 and
     * 999 staying at 999.
     */
    public void increaseCount(int position) {
        ArticleItem item = getItem(position);
        if (item == null) {
            return;
        }

        if (item.getCount() == null) {
            item.setCount(0);
        }
        item.setCount(item.getCount() < 999 ? item.getCount() + 1 : item.getCount());
        // Redrawing every row makes the count field show the new value.
        notifyDataSetChanged();
    }

    /**
     * A null count is treated as 1, so it stays 1. The floor takes 2 to 1 and keeps 1 at 1.
     */
    public void decreaseCount(int position) {
        ArticleItem item = getItem(position);
        if (item == null) {
            return;
        }

        if (item.getCount() == null) {
            item.setCount(1);
        }
        item.setCount(item.getCount() > 1 ? item.getCount() - 1 : item.getCount());
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        remove(position);
    }

    /**
     * Appends an empty-named entry with count 1 directly to the backing list, then redraws every
     * row.
     */
    public void addItem() {
        mData.add(new ArticleItem("", 1));
        notifyDataSetChanged();
    }

    /**
     * Copies the whole edited text into the name of the item at the position fixed when the
     * watcher was made.
     */
    private class NameTextWatcher implements TextWatcher {
        private int position;

        public NameTextWatcher(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            getItem(position).setName(editable.toString());
        }
    }

    // Keeps the count within [minValue, maxValue], restoring the last valid input otherwise
    private class CountTextWatcher implements TextWatcher {

        private EditText editText;
        /**
         * Starts empty. If the first input is out of range, for example "0", the field is cleared,
         * the re-entered call sees empty text and sets the count to null, and parsing "" then
         * fails and also sets null.
         */
        private String lastValidText = "";

        private int beforeLength = 0;
        private int selectionStart = 0;

        /**
         * Typed counts are accepted only within 1 to 999, the same bounds the buttons keep.
         */
        private int minValue;
        private int maxValue;

        private int position;

        public CountTextWatcher(EditText editText, int position) {
            this.editText = editText;
            this.position = position;

            minValue = 1;
            maxValue = 999;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            beforeLength = s.length();
            selectionStart = editText.getSelectionStart();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!StringUtils2.isEmpty(s.toString())) {
                // With empty text already handled, a match here means the text is all digits.
                Pattern pattern = Pattern.compile("[0-9]*");
                Matcher isNumber = pattern.matcher(s.toString());
                if (isNumber.matches()) {
                    int value = Integer.valueOf(s.toString());
                    if (value > maxValue || value < minValue) {
                        // Out-of-range input such as "1000" restores the last accepted text, for
                        // example "100", and moves the cursor to its end. This setText re-enters
                        // the watcher with that text.
                        editText.setText(lastValidText);
                        editText.setSelection(lastValidText.length());
                    } else {
                        lastValidText = s.toString();
                    }
                } else {
                    // Text with any non-digit character is replaced by "1", which re-enters the
                    // watcher as a valid value.
                    editText.setText("1");
                }
                // The count is read back from the field, not from s, because setText above may
                // have replaced the text. If the field was cleared, the count is null.
                try {
                    getItem(position).setCount(Integer.parseInt(editText.getText().toString()));
                } catch (Exception e) {
                    getItem(position).setCount(null);
                }
            } else {
                // An empty field gives a null count, which the buttons treat as 0 when adding and
                // 1 when reducing.
                getItem(position).setCount(null);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
