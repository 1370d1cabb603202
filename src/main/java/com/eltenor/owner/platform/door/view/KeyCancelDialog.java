/*
 * Dialog whose showContent sets the content view and applies one cancelable flag to touch-outside
 * dismissal, the cancelable setting and back-key handling together. The two public key listeners
 * differ only in whether a first back-key event cancels the dialog or is swallowed. Any other key,
 * and repeats of a held back key, return false so normal handling continues.
 */
package com.eltenor.owner.platform.door.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class KeyCancelDialog extends Dialog {
    public KeyCancelDialog(@NonNull Context context) {
        super(context);
    }

    public KeyCancelDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected KeyCancelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public DialogInterface.OnKeyListener cancelableKeyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true for the back key consumes the event, so the dialog's own back
            // handling does not also run.
            if (keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
                if(dialog != null){
                    dialog.cancel();    // this will trigger the OnCancelListener
                }
                return true;
            } else {
                return false;   // let others handle
            }
        }
    };
    public DialogInterface.OnKeyListener nonCancelableKeyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
                return true;    // consume the event, can't be cancelled
            } else {
                return false;   // let others handle
            }
        }
    };



    public void showContent(Context context, View layoutView,boolean isCancelable, ViewGroup.LayoutParams layoutParams) {
        setContentView(layoutView,layoutParams);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);

        if(true == isCancelable){
            setOnKeyListener(cancelableKeyListener);
        }else{
            setOnKeyListener(nonCancelableKeyListener);
        }
        // Calling again on a visible dialog swaps the content and flags without showing it a
        // second time.
        if(!isShowing()){
            show();
        }
    }
}
