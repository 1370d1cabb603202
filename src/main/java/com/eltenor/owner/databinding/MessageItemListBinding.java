/*
 * Binds the message_item_list layout, whose LinearLayout root also serves as llContainer. The
 * inflate overloads build the view tree and hand it to bind. bind looks up the six child views by
 * id and throws a NullPointerException naming the first missing one. Otherwise it builds the
 * binding through the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MessageItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Same object as root: bind assigns the root view here instead of finding a child, so changes
   * made through llContainer apply to the whole item.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vUnread;

  private MessageItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivIcon, @NonNull LinearLayout llContainer,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vUnread) {
    this.root = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vUnread = vUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent only provides layout params, and addView attaches the
    // view when attachToParent is true.
    View root = inflater.inflate(R.layout.message_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id tracks the lookup in progress; the llContainer step sets no id because it cannot fail, so
    // a break always reports one of the six looked-up ids.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      CircleImageView ivIcon = (CircleImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the llContainer view.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vUnread;
      // Kept as a plain View, so its class is not checked beyond being found.
      View vUnread = rootView.findViewById(id);
      if (vUnread == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for llContainer above; a root of another
      // class throws ClassCastException at that earlier cast, before tvContent is looked up.
      return new MessageItemListBinding((LinearLayout) rootView, ivCheck, ivIcon, llContainer,
          tvContent, tvTime, tvTitle, vUnread);
    }
    // Resource name of the missing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
