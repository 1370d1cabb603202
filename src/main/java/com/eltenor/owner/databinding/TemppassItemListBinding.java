/*
 * Binds the views of R.layout.temppass_item_list, whose root is a CardView rather than a
 * LinearLayout. inflate builds the tree and, when attachToParent is true, adds it to the parent
 * before calling bind. bind finds ten required views in order and throws for the first absent one,
 * so every field of a returned binding is set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class TemppassItemListBinding implements ViewBinding {
  /**
   * A CardView, so getRoot returns CardView and bind's cast requires the layout's top element to
   * be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deleteText;

  /**
   * This field and the next hold the ids llContainer and llOperation under renamed fields. The
   * remaining fields keep their id names in camel case.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as TextView although named like an input. Since EditText extends TextView, this holds
   * whether the layout declares a TextView or an EditText under remark_edit.
   */
  @NonNull
  public final TextView remarkEdit;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private TemppassItemListBinding(@NonNull CardView rootView, @NonNull ImageView callImage,
      @NonNull TextView createTimeText, @NonNull TextView deleteText,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull TextView nameText, @NonNull TextView remarkEdit,
      @NonNull LinearLayout remarkLayout, @NonNull TextView timeText,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.createTimeText = createTimeText;
    this.deleteText = deleteText;
    this.containerLayout = llContainer;
    this.operationLayout = llOperation;
    this.nameText = nameText;
    this.remarkEdit = remarkEdit;
    this.remarkLayout = remarkLayout;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TemppassItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemppassItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Returning the root rather than the parent
    // lets bind inspect it, and attaching is left to addView.
    View root = inflater.inflate(R.layout.temppass_item_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemppassItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the error then names.
    int id;
    // For a layout missing llOperation, the first four lookups pass and the block ends with id at
    // R.id.llOperation. nameText and the views after it are never searched.
    missingId: {
      id = R.id.call_image;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = rootView.findViewById(id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.delete_text;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      TextView remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The cast to CardView runs only after all ten lookups pass, and throws ClassCastException
      // for any other root type.
      return new TemppassItemListBinding((CardView) rootView, callImage, createTimeText, deleteText,
          llContainer, llOperation, nameText, remarkEdit, remarkLayout, timeText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
