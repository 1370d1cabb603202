/*
 * Wraps the view_member_info_edit layout and exposes its text boxes, icons, row containers and
 * labels as typed fields on a LinearLayout root. Callers inflate the layout or pass an existing
 * tree to bind, which looks up every required child by id in a fixed order and throws at the first
 * one missing. Only a fully resolved tree reaches the private constructor, which copies each view
 * into a field. Field names differ from the resource ids they come from, so the constructor's
 * parameter list is the mapping between the two. Nothing is reassigned after construction.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ViewMemberInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields take editable text; each comes from the id with the matching et
   * prefix.
   */
  @NonNull
  public final EditText birthPlaceEdit;

  @NonNull
  public final EditText engLastNameEdit;

  @NonNull
  public final EditText engNameEdit;

  /**
   * The ImageView fields come from the iv ids; each keeps the id's word order without the iv
   * prefix, with Icon appended.
   */
  @NonNull
  public final ImageView birthdayLabelIcon;

  @NonNull
  public final ImageView checkInTimeLabelIcon;

  @NonNull
  public final ImageView comeTimeLabelIcon;

  @NonNull
  public final ImageView houseSepStateLabelIcon;

  @NonNull
  public final ImageView houseTypeLabelIcon;

  /**
   * Unlike the other icons, this one comes from ivInfoContainerVisible, which has no Label in its
   * id.
   */
  @NonNull
  public final ImageView infoContainerVisibleIcon;

  @NonNull
  public final ImageView nationLabelIcon;

  @NonNull
  public final ImageView nationalityLabelIcon;

  @NonNull
  public final ImageView peopleCategoryLabelIcon;

  @NonNull
  public final ImageView visaValidPeriodLabelIcon;

  /**
   * The LinearLayout fields from here on come from the ll ids; those whose id lacks Container get
   * a Row suffix.
   */
  @NonNull
  public final LinearLayout birthdayRow;

  @NonNull
  public final LinearLayout checkInTimeRow;

  @NonNull
  public final LinearLayout comeTimeRow;

  /**
   * Fields from ids that end in Container keep that ending, so comeTimeRow and comeTimeContainer
   * are separate views from llComeTime and llComeTimeContainer.
   */
  @NonNull
  public final LinearLayout comeTimeContainer;

  @NonNull
  public final LinearLayout engNameContainer;

  @NonNull
  public final LinearLayout houseSepStateRow;

  @NonNull
  public final LinearLayout houseSepStateContainer;

  @NonNull
  public final LinearLayout houseTypeRow;

  /**
   * Taken from llInfoContainer and named without a Row suffix, because its id already ends in
   * Container.
   */
  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout infoContainerVisibleRow;

  @NonNull
  public final LinearLayout nationRow;

  @NonNull
  public final LinearLayout nationalityRow;

  @NonNull
  public final LinearLayout peopleCategoryRow;

  @NonNull
  public final LinearLayout visaValidPeriodRow;

  @NonNull
  public final LinearLayout visaValidPeriodContainer;

  /**
   * The TextView fields come from the tv ids and take a Text suffix.
   */
  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView checkInTimeText;

  @NonNull
  public final TextView comeTimeText;

  @NonNull
  public final TextView houseSepStateText;

  @NonNull
  public final TextView houseTypeText;

  @NonNull
  public final TextView infoContainerVisibleText;

  @NonNull
  public final TextView nationText;

  @NonNull
  public final TextView nationalityText;

  @NonNull
  public final TextView peopleCategoryText;

  @NonNull
  public final TextView visaValidPeriodText;

  /**
   * Parameters keep the id-style names and follow bind's lookup order, so a new view needs a
   * matching parameter, assignment and argument at the same position in all three places.
   */
  private ViewMemberInfoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etBirthPlace,
      @NonNull EditText etEngLastName, @NonNull EditText etEngName,
      @NonNull ImageView ivBirthdayLabel, @NonNull ImageView ivCheckInTimeLabel,
      @NonNull ImageView ivComeTimeLabel, @NonNull ImageView ivHouseSepStateLabel,
      @NonNull ImageView ivHouseTypeLabel, @NonNull ImageView ivInfoContainerVisible,
      @NonNull ImageView ivNationLabel, @NonNull ImageView ivNationalityLabel,
      @NonNull ImageView ivPeopleCategoryLabel, @NonNull ImageView ivVisaValidPeriodLabel,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCheckInTime,
      @NonNull LinearLayout llComeTime, @NonNull LinearLayout llComeTimeContainer,
      @NonNull LinearLayout llEngNameContainer, @NonNull LinearLayout llHouseSepState,
      @NonNull LinearLayout llHouseSepStateContainer, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout llInfoContainerVisible,
      @NonNull LinearLayout llNation, @NonNull LinearLayout llNationality,
      @NonNull LinearLayout llPeopleCategory, @NonNull LinearLayout llVisaValidPeriod,
      @NonNull LinearLayout llVisaValidPeriodContainer, @NonNull TextView tvBirthday,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvComeTime,
      @NonNull TextView tvHouseSepState, @NonNull TextView tvHouseType,
      @NonNull TextView tvInfoContainerVisible, @NonNull TextView tvNation,
      @NonNull TextView tvNationality, @NonNull TextView tvPeopleCategory,
      @NonNull TextView tvVisaValidPeriod) {
    // The root is kept private and reached through getRoot.
    this.rootView = rootView;
    this.birthPlaceEdit = etBirthPlace;
    this.engLastNameEdit = etEngLastName;
    this.engNameEdit = etEngName;
    this.birthdayLabelIcon = ivBirthdayLabel;
    this.checkInTimeLabelIcon = ivCheckInTimeLabel;
    this.comeTimeLabelIcon = ivComeTimeLabel;
    this.houseSepStateLabelIcon = ivHouseSepStateLabel;
    this.houseTypeLabelIcon = ivHouseTypeLabel;
    // ivInfoContainerVisible maps to infoContainerVisibleIcon; keep this pairing when renaming,
    // since every other icon field ends in LabelIcon.
    this.infoContainerVisibleIcon = ivInfoContainerVisible;
    this.nationLabelIcon = ivNationLabel;
    this.nationalityLabelIcon = ivNationalityLabel;
    this.peopleCategoryLabelIcon = ivPeopleCategoryLabel;
    this.visaValidPeriodLabelIcon = ivVisaValidPeriodLabel;
    // Each ll parameter lands in the field of the same stem; llComeTime and llComeTimeContainer
    // feed two different fields.
    this.birthdayRow = llBirthday;
    this.checkInTimeRow = llCheckInTime;
    this.comeTimeRow = llComeTime;
    this.comeTimeContainer = llComeTimeContainer;
    this.engNameContainer = llEngNameContainer;
    this.houseSepStateRow = llHouseSepState;
    this.houseSepStateContainer = llHouseSepStateContainer;
    this.houseTypeRow = llHouseType;
    this.infoContainer = llInfoContainer;
    this.infoContainerVisibleRow = llInfoContainerVisible;
    this.nationRow = llNation;
    this.nationalityRow = llNationality;
    this.peopleCategoryRow = llPeopleCategory;
    this.visaValidPeriodRow = llVisaValidPeriod;
    this.visaValidPeriodContainer = llVisaValidPeriodContainer;
    // The TextView assignments mirror the ImageView block in the same order of stems.
    this.birthdayText = tvBirthday;
    this.checkInTimeText = tvCheckInTime;
    this.comeTimeText = tvComeTime;
    this.houseSepStateText = tvHouseSepState;
    this.houseTypeText = tvHouseType;
    this.infoContainerVisibleText = tvInfoContainerVisible;
    this.nationText = tvNation;
    this.nationalityText = tvNationality;
    this.peopleCategoryText = tvPeopleCategory;
    this.visaValidPeriodText = tvVisaValidPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout the binding was built on, not any of the child containers.
    return rootView;
  }

  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_member_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberInfoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order EditText, ImageView, LinearLayout, TextView, and the first null
    // breaks out. If ivNationLabel and tvNation are both absent, only ivNationLabel is reported.
    missingId: {
      id = R.id.etBirthPlace;
      // findViewById searches the whole subtree and casts its generic result to EditText. A view
      // of another class under this id throws ClassCastException here, not the missing-view error.
      EditText etBirthPlace = rootView.findViewById(id);
      if (etBirthPlace == null) {
        break missingId;
      }

      id = R.id.etEngLastName;
      EditText etEngLastName = rootView.findViewById(id);
      if (etEngLastName == null) {
        break missingId;
      }

      id = R.id.etEngName;
      EditText etEngName = rootView.findViewById(id);
      if (etEngName == null) {
        break missingId;
      }

      // The icon lookups need only be somewhere under the root; they may sit inside any of the row
      // containers.
      id = R.id.ivBirthdayLabel;
      ImageView ivBirthdayLabel = rootView.findViewById(id);
      if (ivBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.ivCheckInTimeLabel;
      ImageView ivCheckInTimeLabel = rootView.findViewById(id);
      if (ivCheckInTimeLabel == null) {
        break missingId;
      }

      id = R.id.ivComeTimeLabel;
      ImageView ivComeTimeLabel = rootView.findViewById(id);
      if (ivComeTimeLabel == null) {
        break missingId;
      }

      id = R.id.ivHouseSepStateLabel;
      ImageView ivHouseSepStateLabel = rootView.findViewById(id);
      if (ivHouseSepStateLabel == null) {
        break missingId;
      }

      id = R.id.ivHouseTypeLabel;
      ImageView ivHouseTypeLabel = rootView.findViewById(id);
      if (ivHouseTypeLabel == null) {
        break missingId;
      }

      // This lookup uses ivInfoContainerVisible, without the Label used by the other icon ids.
      id = R.id.ivInfoContainerVisible;
      ImageView ivInfoContainerVisible = rootView.findViewById(id);
      if (ivInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.ivNationLabel;
      ImageView ivNationLabel = rootView.findViewById(id);
      if (ivNationLabel == null) {
        break missingId;
      }

      id = R.id.ivNationalityLabel;
      ImageView ivNationalityLabel = rootView.findViewById(id);
      if (ivNationalityLabel == null) {
        break missingId;
      }

      id = R.id.ivPeopleCategoryLabel;
      ImageView ivPeopleCategoryLabel = rootView.findViewById(id);
      if (ivPeopleCategoryLabel == null) {
        break missingId;
      }

      id = R.id.ivVisaValidPeriodLabel;
      ImageView ivVisaValidPeriodLabel = rootView.findViewById(id);
      if (ivVisaValidPeriodLabel == null) {
        break missingId;
      }

      // If an id appears more than once in the tree, findViewById returns whichever match it
      // reaches first, and that is the view bound.
      id = R.id.llBirthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llCheckInTime;
      LinearLayout llCheckInTime = rootView.findViewById(id);
      if (llCheckInTime == null) {
        break missingId;
      }

      id = R.id.llComeTime;
      LinearLayout llComeTime = rootView.findViewById(id);
      if (llComeTime == null) {
        break missingId;
      }

      // Looked up separately from llComeTime; both must exist, even if one is nested in the other.
      id = R.id.llComeTimeContainer;
      LinearLayout llComeTimeContainer = rootView.findViewById(id);
      if (llComeTimeContainer == null) {
        break missingId;
      }

      id = R.id.llEngNameContainer;
      LinearLayout llEngNameContainer = rootView.findViewById(id);
      if (llEngNameContainer == null) {
        break missingId;
      }

      id = R.id.llHouseSepState;
      LinearLayout llHouseSepState = rootView.findViewById(id);
      if (llHouseSepState == null) {
        break missingId;
      }

      id = R.id.llHouseSepStateContainer;
      LinearLayout llHouseSepStateContainer = rootView.findViewById(id);
      if (llHouseSepStateContainer == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = rootView.findViewById(id);
      if (llHouseType == null) {
        break missingId;
      }

      // Its children can still be found even when the container is hidden, because findViewById
      // ignores visibility.
      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = rootView.findViewById(id);
      if (llInfoContainer == null) {
        break missingId;
      }

      id = R.id.llInfoContainerVisible;
      LinearLayout llInfoContainerVisible = rootView.findViewById(id);
      if (llInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayout llNation = rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayout llNationality = rootView.findViewById(id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.llPeopleCategory;
      LinearLayout llPeopleCategory = rootView.findViewById(id);
      if (llPeopleCategory == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriod;
      LinearLayout llVisaValidPeriod = rootView.findViewById(id);
      if (llVisaValidPeriod == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriodContainer;
      LinearLayout llVisaValidPeriodContainer = rootView.findViewById(id);
      if (llVisaValidPeriodContainer == null) {
        break missingId;
      }

      // The TextView lookups come last, so a missing label is reported only when every earlier
      // view was found.
      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = rootView.findViewById(id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvComeTime;
      TextView tvComeTime = rootView.findViewById(id);
      if (tvComeTime == null) {
        break missingId;
      }

      id = R.id.tvHouseSepState;
      TextView tvHouseSepState = rootView.findViewById(id);
      if (tvHouseSepState == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvInfoContainerVisible;
      TextView tvInfoContainerVisible = rootView.findViewById(id);
      if (tvInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPeopleCategory;
      TextView tvPeopleCategory = rootView.findViewById(id);
      if (tvPeopleCategory == null) {
        break missingId;
      }

      // Last check: reaching the return below means every lookup succeeded.
      id = R.id.tvVisaValidPeriod;
      TextView tvVisaValidPeriod = rootView.findViewById(id);
      if (tvVisaValidPeriod == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other type throws ClassCastException after
      // all the children have been found.
      return new ViewMemberInfoEditBinding((LinearLayout) rootView, etBirthPlace, etEngLastName,
          etEngName, ivBirthdayLabel, ivCheckInTimeLabel, ivComeTimeLabel, ivHouseSepStateLabel,
          ivHouseTypeLabel, ivInfoContainerVisible, ivNationLabel, ivNationalityLabel,
          ivPeopleCategoryLabel, ivVisaValidPeriodLabel, llBirthday, llCheckInTime, llComeTime,
          llComeTimeContainer, llEngNameContainer, llHouseSepState, llHouseSepStateContainer,
          llHouseType, llInfoContainer, llInfoContainerVisible, llNation, llNationality,
          llPeopleCategory, llVisaValidPeriod, llVisaValidPeriodContainer, tvBirthday, tvCheckInTime,
          tvComeTime, tvHouseSepState, tvHouseType, tvInfoContainerVisible, tvNation, tvNationality,
          tvPeopleCategory, tvVisaValidPeriod);
    }
    // id still holds the failing lookup, and getResourceName turns it into a full name such as
    // package:id/tvNation for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
