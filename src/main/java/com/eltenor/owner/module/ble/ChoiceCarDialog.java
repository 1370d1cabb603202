/*
 * Shows a dialog that lists the user's cars and reports the choice through EventBus. Builder
 * collects an optional title and button texts with their listeners. create inflates the layout,
 * fills a vertical RecyclerView from the given list, and hides the title or any button whose text
 * was never set. Tapping a row posts an EventOpenBrake of type CHOICE_CAR carrying that car's
 * number, then dismisses the dialog, so the choice reaches EventBus subscribers rather than the
 * code that called create.
 */
package com.eltenor.owner.module.ble;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.bean.EventBrake.EventOpenBrake;
import com.eltenor.owner.bean.EventBrake.OpenBrakeType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChoiceCarDialog extends Dialog {
    public ChoiceCarDialog(Context context) {
        super(context);
    }

    public ChoiceCarDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Setters return the builder for chaining and can be called in any order before create. create
     * reads the title and button texts once, when it builds the views.
     */
    public static class Builder {

        private Context context;
        private String message;
        private String title;


        DialogInterface.OnClickListener positiveListener, negativeListener;
        private String negativeText;
        private String positiveText;

        /**
         * Passes every message to the base Handler and adds nothing. The no-argument constructor
         * binds it to the looper of the thread that creates the builder, and it throws if that
         * thread has no looper.
         */
        public Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };


        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, so this cast to String only succeeds for plain,
            // unstyled resource text; the same holds for the other resource setters.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }


        /**
         * Store a custom content view for the Dialog
         */
        public Builder setCustomView(View v) {
            customView = v;
            return this;
        }


        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Create the custom Dialog
         */
        public ChoiceCarDialog create(final List<MyCar> list) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ChoiceCarDialog dialog = new ChoiceCarDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_car_normal_layout,
                    null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView dialogTitle = (TextView) layout.findViewById(R.id.title);
            RecyclerView carlist_rv = (RecyclerView) layout.findViewById(R.id.carlist_Rv);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            carlist_rv.setLayoutManager(linearLayoutManager);
            BaseAdapter<MyCar> carBaseAdapter = new CarChoiceAdapter(context, list, R.layout.item_dialog_choice_car);
            carBaseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes the list given to create, so the posted number is the one
                    // shown in that row. The dialog closes after posting.
                    EventBus.getDefault().post(new EventOpenBrake(OpenBrakeType.CHOICE_CAR ,list.get(position).getCarNumber()));
                    dialog.dismiss();
                }
            });
            carlist_rv.setAdapter(carBaseAdapter);


            // set the title
            if (title != null) {
                dialogTitle.setText(title);
                dialogTitle.setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(
                        View.GONE);
            }
            Button btnPositive = (Button) layout.findViewById(R.id.positiveButton);
            // A listener is attached only when both the text and the listener were given. With
            // text but no listener, the button is shown but does nothing on tap.
            if (positiveText != null) {
                btnPositive.setText(positiveText);
                if (positiveListener != null) {
                    btnPositive.setOnClickListener(new PositiveClickListener(
                            this, dialog));
                }
            } else {
                // if no confirm button just set the visibility to GONE
                btnPositive.setVisibility(View.GONE);
            }
            // set the cancel button
            Button negativeButton = layout.findViewById(R.id.negativeButton);
            if (negativeText != null) {
                negativeButton.setText(negativeText);
                if (negativeListener != null) {
                    negativeButton.setOnClickListener(new NegativeClickListener(
                            this, dialog));
                }
            } else {
                // if no cancel button just set the visibility to GONE
                negativeButton.setVisibility(View.GONE);
                // INVISIBLE hides the divider but keeps its space in the layout, unlike the GONE
                // used for the button.
                View line = layout.findViewById(R.id.h_line);
                line.setVisibility(View.INVISIBLE);
            }

            dialog.setContentView(layout);

            return dialog;
        }


        /**
         * Forwards the tap to the builder's positive listener, read at click time, with
         * BUTTON_POSITIVE. It does not dismiss the dialog, so the listener has to do that if it is
         * wanted.
         */
        static class PositiveClickListener implements View.OnClickListener {
            final ChoiceCarDialog dialog;
            final Builder builder;

            PositiveClickListener(Builder builder, ChoiceCarDialog dialog) {
                this.builder = builder;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }
        /**
         * Mirrors PositiveClickListener for the negative button and reports BUTTON_NEGATIVE.
         */
        static class NegativeClickListener implements View.OnClickListener {
            final ChoiceCarDialog dialog;
            final Builder builder;

            NegativeClickListener(Builder builder, ChoiceCarDialog dialog) {
                this.builder = builder;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        }


        /**
         * Set the negative button text and its listener
         */
        public Builder setNegativeButton(int leftBtnText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(leftBtnText);
            this.negativeListener = listener;
            return this;
        }
    }
}
