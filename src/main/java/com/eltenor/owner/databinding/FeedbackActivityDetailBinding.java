/*
 * Gives typed access to the views of the feedback_activity_detail layout, whose root is a
 * LinearLayout. Two entries, emptyDataLayout and progressMain, are held as nested bindings rather
 * than views: bind first finds their root view by ID and then passes it to
 * DataEmptyViewBinding.bind or ViewDotProgressBinding.bind. Both inflate overloads end in bind,
 * and bind builds an instance only after every child and both nested bindings are in hand. If a
 * lookup at this level fails, bind throws a NullPointerException naming the first missing ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.databinding.DataEmptyViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.audiorecord.AudioRecordReadView;

public final class FeedbackActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; the child fields below all come from searches under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioRecordReadView audioRecordReadView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout createTimeLayout;

  @NonNull
  public final TextView createTimeText;

  /**
   * Holds the nested binding built from the view with ID emptyDataLayout, not the view itself; its
   * children are reached through this object.
   */
  @NonNull
  public final DataEmptyViewBinding emptyDataLayout;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  /**
   * Holds the nested binding made by ViewDotProgressBinding.bind from the view with ID
   * progressMain, not a plain view.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView replyContainerLayout;

  @NonNull
  public final LinearLayout replyContentLayout;

  @NonNull
  public final TextView replyContentText;

  @NonNull
  public final LinearLayout replyTimeLayout;

  @NonNull
  public final TextView replyTimeText;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  /**
   * Assigns references only. bind has already found each view and built both nested bindings
   * before calling this.
   */
  private FeedbackActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AudioRecordReadView audioRecordReadView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentText,
      @NonNull LinearLayout createTimeLayout, @NonNull TextView createTimeText,
      @NonNull DataEmptyViewBinding emptyDataLayout, @NonNull LinearLayout imageLayout,
      @NonNull RecyclerView imageRecycler, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardView replyContainerLayout,
      @NonNull LinearLayout replyContentLayout, @NonNull TextView replyContentText,
      @NonNull LinearLayout replyTimeLayout, @NonNull TextView replyTimeText,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.audioRecordReadView = audioRecordReadView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.createTimeLayout = createTimeLayout;
    this.createTimeText = createTimeText;
    this.emptyDataLayout = emptyDataLayout;
    this.imageLayout = imageLayout;
    this.imageRecycler = imageRecycler;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.replyContainerLayout = replyContainerLayout;
    this.replyContentLayout = replyContentLayout;
    this.replyContentText = replyContentText;
    this.replyTimeLayout = replyTimeLayout;
    this.replyTimeText = replyTimeText;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static FeedbackActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root for bind.
   * attachToParent then triggers a manual addView, which needs a non-null parent.
   */
  @NonNull
  public static FeedbackActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in a fixed order and leaves at the first null, so only one missing ID is
   * reported. For the two included layouts, the lookup here checks only that their root view
   * exists; checking their inner views is left to their own bind methods.
   */
  @NonNull
  public static FeedbackActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // findViewById returns its result typed to the variable, so a view with this ID of another
      // class fails with ClassCastException rather than the missing-view message.
      id = R.id.audio_record_read_view;
      AudioRecordReadView audioRecordReadView = rootView.findViewById(id);
      if (audioRecordReadView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.create_time_layout;
      LinearLayout createTimeLayout = rootView.findViewById(id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.emptyDataLayout;
      // Found as a plain View because only its nested binding is kept; the null check must come
      // before the nested bind, which receives a non-null view.
      View emptyDataLayout = rootView.findViewById(id);
      if (emptyDataLayout == null) {
        break missingId;
      }
      // Built right after the check and before the later lookups. Anything its bind throws
      // therefore surfaces before image_layout and the rest are searched.
      DataEmptyViewBinding binding_emptyDataLayout = DataEmptyViewBinding.bind(emptyDataLayout);

      id = R.id.image_layout;
      LinearLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = rootView.findViewById(id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Handled like emptyDataLayout: look up the included root, check it for null, then wrap it
      // in its own binding.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_container_layout;
      CardView replyContainerLayout = rootView.findViewById(id);
      if (replyContainerLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_layout;
      LinearLayout replyContentLayout = rootView.findViewById(id);
      if (replyContentLayout == null) {
        break missingId;
      }

      id = R.id.reply_content_text;
      TextView replyContentText = rootView.findViewById(id);
      if (replyContentText == null) {
        break missingId;
      }

      id = R.id.reply_time_layout;
      LinearLayout replyTimeLayout = rootView.findViewById(id);
      if (replyTimeLayout == null) {
        break missingId;
      }

      id = R.id.reply_time_text;
      TextView replyTimeText = rootView.findViewById(id);
      if (replyTimeText == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The casts and construction happen only after all lookups succeed. The nested bindings are
      // passed in place of their root views.
      return new FeedbackActivityDetailBinding((LinearLayout) rootView, audioRecordReadView,
          container, contentLayout, contentText, createTimeLayout, createTimeText,
          binding_emptyDataLayout, imageLayout, imageRecycler, binding_progressMain, refreshLayout,
          replyContainerLayout, replyContentLayout, replyContentText, replyTimeLayout,
          replyTimeText, typeLayout, typeText);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
