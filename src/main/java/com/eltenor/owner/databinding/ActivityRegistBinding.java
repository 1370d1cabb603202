/*
 * Gives typed, non-null access to fifteen views of the activity_regist layout under a LinearLayout
 * root: four EditTexts, five TextViews, two RelativeLayouts, two LinearLayouts, an ImageView and a
 * plain View. Inflation always ends in bind, which looks up each ID in a fixed order and stops at
 * the first absent one. An instance therefore exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * The constructor is private, so instances come only from bind and every field holds a view that
 * was found.
 */
public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btRegist;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout publicTitleBar;

  @NonNull
  public final EditText registCode;

  @NonNull
  public final TextView registGetCode;

  @NonNull
  public final EditText registPhone;

  @NonNull
  public final EditText registPsw;

  @NonNull
  public final EditText registPsw2;

  @NonNull
  public final RelativeLayout repairRelative1;

  @NonNull
  public final LinearLayout repairRelative2;

  @NonNull
  public final TextView repairTitles;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Declared as a plain View, so the lookup accepts any widget type under the ID view and fails
   * only when that ID is absent.
   */
  @NonNull
  public final View view;

  private ActivityRegistBinding(@NonNull LinearLayout rootView, @NonNull TextView btRegist,
      @NonNull LinearLayout llAgreement, @NonNull TextView nextStep,
      @NonNull RelativeLayout publicTitleBar, @NonNull EditText registCode,
      @NonNull TextView registGetCode, @NonNull EditText registPhone, @NonNull EditText registPsw,
      @NonNull EditText registPsw2, @NonNull RelativeLayout repairRelative1,
      @NonNull LinearLayout repairRelative2, @NonNull TextView repairTitles,
      @NonNull ImageView titleLeft, @NonNull TextView tvAgreement, @NonNull View view) {
    this.rootView = rootView;
    this.btRegist = btRegist;
    this.llAgreement = llAgreement;
    this.nextStep = nextStep;
    this.publicTitleBar = publicTitleBar;
    this.registCode = registCode;
    this.registGetCode = registGetCode;
    this.registPhone = registPhone;
    this.registPsw = registPsw;
    this.registPsw2 = registPsw2;
    this.repairRelative1 = repairRelative1;
    this.repairRelative2 = repairRelative2;
    this.repairTitles = repairTitles;
    this.titleLeft = titleLeft;
    this.tvAgreement = tvAgreement;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is attached by the explicit addView.
    // Calling with attachToParent true and a null parent fails at that addView.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the failed ID. If regist_phone
    // and tv_agreement were both absent, the message would name regist_phone, the earlier check.
    missingId: {
      id = R.id.bt_regist;
      TextView btRegist = rootView.findViewById(id);
      if (btRegist == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.regist_code;
      // findViewById casts to the declared type. An ID present with a different widget class, such
      // as a TextView under regist_code, throws ClassCastException rather than reaching the
      // message below.
      EditText registCode = rootView.findViewById(id);
      if (registCode == null) {
        break missingId;
      }

      id = R.id.regist_get_code;
      TextView registGetCode = rootView.findViewById(id);
      if (registGetCode == null) {
        break missingId;
      }

      id = R.id.regist_phone;
      EditText registPhone = rootView.findViewById(id);
      if (registPhone == null) {
        break missingId;
      }

      id = R.id.regist_psw;
      EditText registPsw = rootView.findViewById(id);
      if (registPsw == null) {
        break missingId;
      }

      id = R.id.regist_psw2;
      EditText registPsw2 = rootView.findViewById(id);
      if (registPsw2 == null) {
        break missingId;
      }

      id = R.id.repair_relative1;
      RelativeLayout repairRelative1 = rootView.findViewById(id);
      if (repairRelative1 == null) {
        break missingId;
      }

      id = R.id.repair_relative2;
      // Looked up as a LinearLayout, so the layout must declare that class under repair_relative2
      // for the cast to succeed.
      LinearLayout repairRelative2 = rootView.findViewById(id);
      if (repairRelative2 == null) {
        break missingId;
      }

      id = R.id.repair_titles;
      TextView repairTitles = rootView.findViewById(id);
      if (repairTitles == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = rootView.findViewById(id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Arguments are positional and several share a type: four EditTexts and five TextViews. A
      // swap among them would still compile but bind the wrong view to a field.
      return new ActivityRegistBinding((LinearLayout) rootView, btRegist, llAgreement, nextStep,
          publicTitleBar, registCode, registGetCode, registPhone, registPsw, registPsw2,
          repairRelative1, repairRelative2, repairTitles, titleLeft, tvAgreement, view);
    }
    // getResourceName yields package:type/entry, so the message ends in id/ followed by the first
    // absent entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
