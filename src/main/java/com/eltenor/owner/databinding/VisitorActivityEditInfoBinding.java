/*
 * Binds the visitor information edit screen. inflate builds R.layout.visitor_activity_edit_info,
 * and bind finds sixteen child views by id in a fixed order, wrapping the view under progressMain
 * in a nested ViewDotProgressBinding. Several fields are renamed from their ids: etMobile becomes
 * mobileInput, inputView becomes keyboardInputView, and outConfirm becomes outConfirmSwitch. A
 * returned binding has every field set; otherwise bind throws NullPointerException naming the
 * first absent id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.SwitchView;
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText mobileInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final InputView keyboardInputView;

  @NonNull
  public final ImageView addressBookImage;

  /**
   * Bound from the snake_case id ll_car_info, unlike the camelCase ids around it. Renaming the id
   * in the layout means changing R.id.ll_car_info in bind as well.
   */
  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final LinearLayout houseLayout;

  @NonNull
  public final LinearLayout outConfirmLayout;

  @NonNull
  public final LinearLayout visitorTypeLayout;

  /**
   * Bound from id outConfirm and typed as the app's own SwitchView. The row that contains it is
   * bound separately as outConfirmLayout.
   */
  @NonNull
  public final SwitchView outConfirmSwitch;

  /**
   * A nested binding, not a View; the raw view found under R.id.progressMain is not kept here.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView visitorTypeText;

  /**
   * Parameter names follow the ids and field names do not. The assignments below do the mapping,
   * and the parameter order must match the call at the end of bind.
   */
  private VisitorActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carType, @NonNull TextView commit, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull InputView inputView, @NonNull ImageView ivAddressBook,
      @NonNull LinearLayout llCarInfo, @NonNull LinearLayout llHouse,
      @NonNull LinearLayout llOutConfirm, @NonNull LinearLayout llVisitorType,
      @NonNull SwitchView outConfirm, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollView scrollView,
      @NonNull TextView tvHouse, @NonNull TextView tvVisitorType) {
    this.root = rootView;
    this.carType = carType;
    this.commit = commit;
    this.mobileInput = etMobile;
    this.nameInput = etName;
    this.keyboardInputView = inputView;
    this.addressBookImage = ivAddressBook;
    this.carInfoLayout = llCarInfo;
    this.houseLayout = llHouse;
    this.outConfirmLayout = llOutConfirm;
    this.visitorTypeLayout = llVisitorType;
    this.outConfirmSwitch = outConfirm;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.houseText = tvHouse;
    this.visitorTypeText = tvVisitorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater; attaching is done separately
    // below. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.visitor_activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityEditInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order, and findViewById searches rootView and its whole subtree. When
      // several views are absent, only the first in this order is named in the error.
      id = R.id.carType;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText mobileInput = rootView.findViewById(id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText nameInput = rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView keyboardInputView = rootView.findViewById(id);
      if (keyboardInputView == null) {
        break missingId;
      }

      id = R.id.ivAddressBook;
      ImageView ivAddressBook = rootView.findViewById(id);
      if (ivAddressBook == null) {
        break missingId;
      }

      id = R.id.ll_car_info;
      LinearLayout llCarInfo = rootView.findViewById(id);
      if (llCarInfo == null) {
        break missingId;
      }

      id = R.id.llHouse;
      LinearLayout llHouse = rootView.findViewById(id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.llOutConfirm;
      LinearLayout llOutConfirm = rootView.findViewById(id);
      if (llOutConfirm == null) {
        break missingId;
      }

      id = R.id.llVisitorType;
      LinearLayout llVisitorType = rootView.findViewById(id);
      if (llVisitorType == null) {
        break missingId;
      }

      id = R.id.outConfirm;
      SwitchView outConfirm = rootView.findViewById(id);
      if (outConfirm == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Taken as a plain View so it can be handed to ViewDotProgressBinding.bind. Checking for
      // null first means a missing progressMain is reported by its own id.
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

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvHouse;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tvVisitorType;
      TextView tvVisitorType = rootView.findViewById(id);
      if (tvVisitorType == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every lookup has succeeded, so a root of another
      // type fails with ClassCastException instead of a missing-id error.
      return new VisitorActivityEditInfoBinding((LinearLayout) rootView, carType, commit,
          mobileInput, nameInput, keyboardInputView, ivAddressBook, llCarInfo, llHouse,
          llOutConfirm, llVisitorType, outConfirm, binding_progressMain, refreshLayout, scrollView,
          tvHouse, tvVisitorType);
    }
    // Reached only through a break, with id still set to the failed lookup. getResourceName gives
    // the readable package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
