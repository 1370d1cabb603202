/*
 * Builds a dialog that lists guard MAC entries in a vertical list and reports the user's pick.
 * Tapping a row saves the entry's sn under "openDoorMac" through SpHelper, posts an OpenDoorEvent
 * of type DOOR_CHOICE carrying that entry, then dismisses the dialog. Creating the dialog also
 * posts a DOOR_LIST event. Builder setters must be called before create, because create reads the
 * title, button texts and listeners at that moment. Button taps go through PositiveClickListener
 * and NegativeClickListener, which keep this builder and the dialog.
 */
package com.eltenor.owner.platform.door.ble;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.event.OpenDoorEvent;
import com.eltenor.owner.platform.door.event.OpenDoorType;
import com.meltevel.community.common.util.SpHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceGuardDialog extends Dialog {

    public ChoiceGuardDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View customView;
        DialogInterface.OnClickListener positiveButtonListener;
        DialogInterface.OnClickListener negativeButtonListener;


        public Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

            }
        };


        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The same guardMacs list feeds the adapter and the click lookup, so row positions and
         * list indices stay aligned as long as the list is not changed after creation.
         */
        public ChoiceGuardDialog create(final List<GuardMac> guardMacs) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ChoiceGuardDialog dialog = new ChoiceGuardDialog(context,
                    R.style.OpenDoorDialog);
            // Inflated with no parent, so the root's own layout params are dropped and the
            // MATCH_PARENT by WRAP_CONTENT params passed just below apply instead.
            View layout = inflater.inflate(R.layout.m_dialog_car_normal_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Posted on every create call, before the user has seen or tapped any row.
            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
            TextView titleTv = layout.findViewById(R.id.title);
            //mac list
            RecyclerView carlist_Rv = layout.findViewById(R.id.carlist_Rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            carlist_Rv.setLayoutManager(linearLayoutManager);
            String listSizeMessage = "ChoiceCarDialogU guardMacBeanList:" + guardMacs.size();
            BaseQuickAdapter<GuardMac, BaseViewHolder> macListAdapter = new ChoiceGuardAdapter(guardMacs, R.layout.m_item_dialog_choice_guard);
            carlist_Rv.setAdapter(macListAdapter);
            macListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        // A bad position or a failing SpHelper or EventBus call is caught and
                        // logged, so no DOOR_CHOICE event goes out, but the dialog is still
                        // dismissed below.
                        GuardMac mac = guardMacs.get(position);
                        // Saved before the event is posted, so subscribers run after the new value
                        // is stored.
                        SpHelper.getInstance().put("openDoorMac", mac.getSn());

                        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHOICE, mac));

                    } catch (Exception e) {
                        Log.e("OpenDoor", "ChoiceGuardDialog\uff1aopenDoor" + "\uff1a" + e.getMessage());

                    }


                    // Runs after the try/catch, so every tap closes the dialog whether or not the
                    // selection succeeded.
                    dialog.dismiss();
                }
            });


            // set the dialog title
            if (title != null) {//title
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }


            // set the confirm button
            Button positiveBtn = (Button) layout.findViewById(R.id.positiveButton);
            // If a text is set but no listener is given, the button is shown but has no click
            // handler, so taps do nothing.
            if (positiveButtonText != null) {
                positiveBtn.setText(positiveButtonText);
                if (positiveButtonListener != null) {
                    // The listener keeps the builder, not the current listener, so it reads
                    // positiveButtonListener at click time and a later setPositiveButton call
                    // changes what runs.
                    positiveBtn.setOnClickListener(new PositiveClickListener(this, dialog));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                positiveBtn.setVisibility(View.GONE);
            }


            // set the cancel button
            Button negativeBtn = ((Button) layout.findViewById(R.id.negativeButton));
            if (negativeButtonText != null) {
                negativeBtn.setText(negativeButtonText);
                if (negativeButtonListener != null) {
                    negativeBtn.setOnClickListener(new NegativeClickListener(this, dialog));
                }
            } else {
                // The button is removed with GONE, but the divider is only made INVISIBLE, so it
                // keeps its space in the layout.
                negativeBtn.setVisibility(View.GONE);
                layout.findViewById(R.id.h_line).setVisibility(View.INVISIBLE);
            }


            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(layout);
            return dialog;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessageRes(int message) {
            // The resource must be plain text; a styled string gives a CharSequence that is not a
            // String, and this cast then throws ClassCastException. The same holds for the title
            // and button setters.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog message from String
         */

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        /**
         * Store both the resolved text and the listener; create shows the button only when this
         * text is non-null.
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonListener = listener;
            return this;
        }

        /**
         * Set the positive button resource and its listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

    }
}
