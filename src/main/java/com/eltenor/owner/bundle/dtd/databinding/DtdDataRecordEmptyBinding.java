/*
 * Wraps an inflated layout made of a LinearLayout root holding two required TextViews, a
 * button-styled one and a message one. Callers use either inflate, which builds the view tree and
 * hands it to bind, or call bind directly on an existing tree. bind looks up each child by id and
 * only then calls the private constructor, so an instance never holds a null view.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdDataRecordEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCreate;

    @NonNull
    public final TextView messageText;

    private DtdDataRecordEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreate, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.btnCreate = btnCreate;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdDataRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdDataRecordEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed here so the inflater itself never attaches the view; it is
        // attached below only on request, which means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dtd_data_record_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdDataRecordEmptyBinding bind(@NonNull View rootView) {
        // Remembers which required view was not found, for the error message below.
        int id;
        // Each lookup sets id before searching, so breaking out of the labeled block leaves id
        // naming the first view that was not found; a full match returns from inside, and the code
        // after the block runs only on failure.
        missingId: {
            id = R.id.btnCreate;
            TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout, otherwise a
            // ClassCastException is thrown.
            return new DtdDataRecordEmptyBinding((LinearLayout) rootView, btnCreate, messageText);
        }
        // Turns the numeric id into its resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
