/*
 * Wraps the fragment_message layout in typed final fields: a LinearLayout root containing a
 * SwipeRefreshLayout, a RecyclerView, two TextViews and a LinearLayout, all found by id. inflate
 * builds the layout and passes its root to bind. bind looks up those five views in order and
 * throws a NullPointerException naming the first missing id, so a returned binding never holds a
 * null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FragmentMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutNetErr;
    @NonNull
    public final TextView noDataView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvReload;

    private FragmentMessageBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout layoutNetErr,
                                   @NonNull TextView noDataView,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                   @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.layoutNetErr = layoutNetErr;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach, so the root is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so bind always gets this layout's root; with attachToParent
        // true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Outlives the labeled block so the failing id is still known after a break.
        int id;
        missingId:
        {
            id = R.id.layout_net_err;
            LinearLayout layoutNetErr = rootView.findViewById(id);
            if (layoutNetErr == null) {
                break missingId;
            }

            id = R.id.no_data_view;
            TextView noDataView = rootView.findViewById(id);
            if (noDataView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The RecyclerView and SwipeRefreshLayout are found independently; bind does not check
            // that one sits inside the other.
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_reload;
            TextView tvReload = rootView.findViewById(id);
            if (tvReload == null) {
                break missingId;
            }

            return new FragmentMessageBinding((LinearLayout) rootView, layoutNetErr, noDataView,
                    recyclerView, swipeRefreshLayout, tvReload);
        }
        // If both recyclerView and tv_reload are absent, recyclerView is named, since the lookups
        // stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
