/*
 * Holds typed references into the prepay_fragment_room_card layout, whose LinearLayout root also
 * serves as the card view, plus the room name text view. Both inflate overloads funnel into bind.
 * bind resolves the one child ID and either returns the holder or throws, naming that ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PrepayFragmentRoomCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind assigns the cast root to both fields.
     */
    @NonNull
    public final LinearLayout cardView;

    @NonNull
    public final TextView roomName;

    private PrepayFragmentRoomCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cardView, @NonNull TextView roomName) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.roomName = roomName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayFragmentRoomCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayFragmentRoomCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prepay_fragment_room_card, parent, false);
        // When attachToParent is true the parent must be non-null, since the root is added to it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepayFragmentRoomCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The card is the root itself, so no lookup is needed. A root that is not a
            // LinearLayout fails here with a ClassCastException, before any ID check runs.
            LinearLayout cardView = (LinearLayout) rootView;

            TextView roomName = rootView.findViewById(R.id.tvRoomName);
            if (roomName == null) {
                id = R.id.tvRoomName;
                break missingId;
            }
            return new PrepayFragmentRoomCardBinding((LinearLayout) rootView, cardView, roomName);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
