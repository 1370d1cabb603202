/*
 * Binds the item_pool_detail row: a LinearLayout root holding car frame, car number, description
 * and remark TextViews. Each of these sits alongside a LinearLayout container field, and the row
 * also has a delete ImageView. bind finds nine views by id in a fixed order and fails on the first
 * missing one. The tenth field, itemListOnlineRelative, is the root itself. inflate creates the
 * layout and always finishes through bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemPoolDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView carFrame;

    @NonNull
    public final LinearLayout carFrameLayout;

    @NonNull
    public final TextView carNo;

    @NonNull
    public final LinearLayout carNoLayout;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView descs;

    @NonNull
    public final LinearLayout descsLayout;

    /**
     * Refers to the same object as rootView. bind assigns it from the root, not by lookup, so it
     * can never be reported missing.
     */
    @NonNull
    public final LinearLayout itemListOnlineRelative;

    @NonNull
    public final TextView remark;

    @NonNull
    public final LinearLayout remarkLayout;

    /**
     * Private constructor. Its argument order must match the call in bind, since most parameters
     * share a type and a swap would compile without error.
     */
    private ItemPoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView carFrame,
            @NonNull LinearLayout carFrameLayout, @NonNull TextView carNo, @NonNull LinearLayout carNoLayout,
            @NonNull ImageView delete, @NonNull TextView descs, @NonNull LinearLayout descsLayout,
            @NonNull LinearLayout itemListOnlineRelative, @NonNull TextView remark, @NonNull LinearLayout remarkLayout) {
        this.rootView = rootView;
        this.carFrame = carFrame;
        this.carFrameLayout = carFrameLayout;
        this.carNo = carNo;
        this.carNoLayout = carNoLayout;
        this.delete = delete;
        this.descs = descs;
        this.descsLayout = descsLayout;
        this.itemListOnlineRelative = itemListOnlineRelative;
        this.remark = remark;
        this.remarkLayout = remarkLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPoolDetailBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the exception after the block names the first
        // view not found. For example, if carNo is absent, carFrame and carFrameLayout pass, id
        // stays R.id.carNo, and the remaining lookups never run.
        int id;
        missingId: {
            id = R.id.carFrame;
            TextView carFrame = (TextView) rootView.findViewById(id);
            if (carFrame != null) {
                id = R.id.carFrameLayout;
                // A container is cast to LinearLayout and an image to ImageView. A view whose id
                // matches but whose type differs throws ClassCastException, not the missing-view
                // error.
                LinearLayout carFrameLayout = (LinearLayout) rootView.findViewById(id);
                if (carFrameLayout != null) {
                    id = R.id.carNo;
                    TextView carNo = (TextView) rootView.findViewById(id);
                    if (carNo != null) {
                        id = R.id.carNoLayout;
                        LinearLayout carNoLayout = (LinearLayout) rootView.findViewById(id);
                        if (carNoLayout != null) {
                            id = R.id.delete;
                            ImageView delete = (ImageView) rootView.findViewById(id);
                            if (delete != null) {
                                id = R.id.descs;
                                TextView descs = (TextView) rootView.findViewById(id);
                                if (descs != null) {
                                    id = R.id.descsLayout;
                                    LinearLayout descsLayout = (LinearLayout) rootView.findViewById(id);
                                    if (descsLayout != null) {
                                        // The root stands in for this field because the row's top
                                        // element itself is used, so id is not changed here. A
                                        // null from the next lookup reports remark.
                                        LinearLayout itemListOnlineRelative = (LinearLayout) rootView;
                                        id = R.id.remark;
                                        TextView remark = (TextView) rootView.findViewById(id);
                                        if (remark != null) {
                                            id = R.id.remarkLayout;
                                            LinearLayout remarkLayout = (LinearLayout) rootView.findViewById(id);
                                            if (remarkLayout != null) {
                                                // Reached only when all nine lookups succeed. The
                                                // root is cast twice, once as rootView and once
                                                // inside itemListOnlineRelative.
                                                return new ItemPoolDetailBinding((LinearLayout) rootView, carFrame, carFrameLayout, carNo, carNoLayout, delete, descs, descsLayout, itemListOnlineRelative, remark, remarkLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the int id into a readable resource name. If the id were
        // unknown to the resources, this call would throw its own exception first.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes inflate return the row root that bind needs, while the
        // parent still supplies layout parameters. Because the view is added to the parent
        // manually, parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pool_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
