/*
 * Shows a bottom sheet with a text field and cancel and confirm buttons, then reports the typed
 * text to a listener. The static factory stores the required flag and the hint in the arguments,
 * onCreate reads them back, onCreateDialog builds the view and wires the buttons, and onStart
 * expands the sheet. The listener is held only in a field set through setEditResultListener, not
 * in the arguments, so it must be set on each instance before the confirm button is pressed.
 */
package com.meltevel.community.common.dialog.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.meltevel.community.R;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.util.KeyboardUtils;
import com.meltevel.community.common.util.StringUtils2;

public class BottomEditDialogFragment extends BottomSheetDialogFragment {

    public static final String EXTRA_REQUIRED = "required";
    public static final String EXTRA_HINT = "hint";

    private boolean mRequired;
    private String mHint;

    private BottomSheetBehavior mBehavior;

    private TextView mCancelText;
    private TextView mOkText;
    private EditText mEditText;

    private OnBottomEditResultListener mListener;

    /**
     * Arguments, unlike plain fields, are restored when the system recreates the fragment.
     */
    public static BottomEditDialogFragment get(boolean required, String hint) {
        BottomEditDialogFragment fragment = new BottomEditDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(EXTRA_REQUIRED, required);
        args.putString(EXTRA_HINT, hint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: not required, and a null hint.
        if (getArguments() != null) {
            mRequired = getArguments().getBoolean(EXTRA_REQUIRED, false);
            mHint = getArguments().getString(EXTRA_HINT, "");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Tapping outside does not close the sheet, so input is not lost by a stray touch.
        dialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_bottom_edit, null);
        mCancelText = view.findViewById(R.id.cancel);
        mOkText = view.findViewById(R.id.ok);
        mEditText = view.findViewById(R.id.editText);

        mEditText.setHint(mHint);
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mOkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputText = mEditText.getText().toString();
                // When required, input that StringUtils2.isEmpty treats as empty leaves the sheet
                // open and sends nothing.
                if (mRequired) {
                    if (StringUtils2.isEmpty(inputText)) return;
                }
                // Dismissal comes first; the listener, if set, then gets the raw text, which may
                // be empty when input is not required.
                dismiss();
                if (mListener != null) mListener.onResult(inputText);
            }
        });

        dialog.setContentView(view);
        // The content view's parent is the sheet container that BottomSheetBehavior attaches to;
        // the behavior is kept for onStart.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // mEditText is null if the dialog view was never built, so the keyboard is hidden only
        // when the field exists.
        if (mEditText != null) KeyboardUtils.hideSoftInput(mEditText);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreateDialog having set mBehavior; expanding shows the whole sheet, buttons
        // included, instead of a partial peek.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void setEditResultListener(OnBottomEditResultListener listener) {
        this.mListener = listener;
    }
}
