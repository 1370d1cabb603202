/*
 * Binds the child views of the workorder_fragment_edit layout to typed, final fields so callers do
 * not need findViewById. The inflate overloads build the view tree from that layout, optionally
 * add it to a parent, and always end in bind. bind looks up every required child by id in a fixed
 * order and stops at the first one that is absent. Because the constructor is private, bind is the
 * only way to get an instance, so every public field is non-null once one exists.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.voiceRecord.ShortVoiceRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class WorkorderFragmentEditBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to RelativeLayout, so a layout whose root
   * is another type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clickVoiceRecord;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView deleteVoice;

  @NonNull
  public final RelativeLayout disableLayout;

  @NonNull
  public final LinearLayout editContainerLayout;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * Comes from the SmartRefreshLayout library, so that library must be on the classpath when this
   * layout is inflated.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final RecyclerView typeRecyclerView;

  @NonNull
  public final TextView voiceDuration;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final LinearLayout voicePlayLayout;

  @NonNull
  public final ShortVoiceRecorderView voiceRecorder;

  /**
   * Only stores references and does no checks of its own, because bind has already rejected every
   * null lookup before calling it.
   */
  private WorkorderFragmentEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clickVoiceRecord, @NonNull TextView commit, @NonNull EditText content,
      @NonNull ImageView deleteVoice, @NonNull RelativeLayout disableLayout,
      @NonNull LinearLayout editContainerLayout, @NonNull ImageView emptyImage,
      @NonNull RecyclerView photoRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView time, @NonNull LinearLayout timeLayout, @NonNull LinearLayout typeLayout,
      @NonNull RecyclerView typeRecyclerView, @NonNull TextView voiceDuration,
      @NonNull LinearLayout voiceLayout, @NonNull ImageView voicePlay,
      @NonNull LinearLayout voicePlayLayout, @NonNull ShortVoiceRecorderView voiceRecorder) {
    this.rootView = rootView;
    this.clickVoiceRecord = clickVoiceRecord;
    this.commit = commit;
    this.content = content;
    this.deleteVoice = deleteVoice;
    this.disableLayout = disableLayout;
    this.editContainerLayout = editContainerLayout;
    this.emptyImage = emptyImage;
    this.photoRecycler = photoRecycler;
    this.refreshLayout = refreshLayout;
    this.time = time;
    this.timeLayout = timeLayout;
    this.typeLayout = typeLayout;
    this.typeRecyclerView = typeRecyclerView;
    this.voiceDuration = voiceDuration;
    this.voiceLayout = voiceLayout;
    this.voicePlay = voicePlay;
    this.voicePlayLayout = voicePlayLayout;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderFragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderFragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so LayoutInflater
    // returns the inflated root rather than the parent. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.workorder_fragment_edit, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. Passing attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderFragmentEditBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can still tell which id was being
    // looked up when a break happened.
    int id;
    // Each break jumps past the return to the error path below. Falling through the whole block is
    // only possible when every lookup succeeded, which ends in the return.
    missingId: {
      id = R.id.clickVoiceRecord;
      LinearLayout clickVoiceRecord = rootView.findViewById(id);
      if (clickVoiceRecord == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.deleteVoice;
      ImageView deleteVoice = rootView.findViewById(id);
      if (deleteVoice == null) {
        break missingId;
      }

      id = R.id.disableLayout;
      RelativeLayout disableLayout = rootView.findViewById(id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.editContainerLayout;
      LinearLayout editContainerLayout = rootView.findViewById(id);
      if (editContainerLayout == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      // The XML id is snake_case, photo_recycler, while the field uses the camelCase form,
      // photoRecycler. Renaming the id in the layout must be matched here.
      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = rootView.findViewById(id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.voiceDuration;
      TextView voiceDuration = rootView.findViewById(id);
      if (voiceDuration == null) {
        break missingId;
      }

      id = R.id.voiceLayout;
      LinearLayout voiceLayout = rootView.findViewById(id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.voicePlay;
      ImageView voicePlay = rootView.findViewById(id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voicePlayLayout;
      LinearLayout voicePlayLayout = rootView.findViewById(id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      // Last lookup. Its type is a view class from the app's own package, so the layout must
      // declare exactly this class or a subclass for the assignment to hold.
      id = R.id.voiceRecorder;
      ShortVoiceRecorderView voiceRecorder = rootView.findViewById(id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. The root itself is cast, not
      // looked up.
      return new WorkorderFragmentEditBinding((RelativeLayout) rootView, clickVoiceRecord, commit,
          content, deleteVoice, disableLayout, editContainerLayout, emptyImage, photoRecycler,
          refreshLayout, time, timeLayout, typeLayout, typeRecyclerView, voiceDuration, voiceLayout,
          voicePlay, voicePlayLayout, voiceRecorder);
    }
    // For example, if commit is absent, id still holds R.id.commit at the break, and
    // getResourceName yields the full package:id/commit name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that no longer matches this class is reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
