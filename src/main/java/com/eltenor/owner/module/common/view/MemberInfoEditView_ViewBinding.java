/*
 * Connects a MemberInfoEditView to the views inside the layout passed as source. The constructor
 * looks up each required child by id and stores it in the matching target field. It then attaches
 * debounced click listeners to ten row containers, and every one of them forwards the tapped view
 * to target.onViewClicked. The binding keeps its own references to those ten clickable rows so
 * that unbind can detach their listeners. unbind works once per binding: it nulls the target's
 * fields, clears the listeners and drops the references, and a second call throws
 * IllegalStateException.
 */
package com.eltenor.owner.module.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class MemberInfoEditView_ViewBinding implements Unbinder {
  /**
   * The bound view, held until unbind; a null value here means the bindings have already been
   * cleared.
   */
  private MemberInfoEditView target;

  /**
   * This and the nine fields below hold the clickable row views only so unbind can remove their
   * listeners; none of them is assigned into a target field by the constructor.
   */
  private View llInfoContainerVisibleView;

  private View llNationalityView;

  private View llNationView;

  private View llBirthdayView;

  private View llHouseTypeView;

  private View llCheckInTimeView;

  private View llPeopleCategoryView;

  private View llHouseSepStateView;

  private View llComeTimeView;

  private View llVisaValidPeriodView;

  /**
   * Runs on the UI thread. Every id looked up below must exist in source with a compatible type;
   * otherwise the lookup fails with an exception whose message uses the quoted field or method
   * description.
   */
  @UiThread
  public MemberInfoEditView_ViewBinding(final MemberInfoEditView target, View source) {
    this.target = target;

    // Reused for each clickable row in turn, after which the row is kept in its own field.
    View view;
    // Field bindings come first: text labels, inputs, label icons and containers are assigned
    // straight into target, and the target code reads them through those fields.
    target.tvInfoContainerVisible = Utils.findRequiredViewAsType(source, R.id.tvInfoContainerVisible, "field 'tvInfoContainerVisible'", TextView.class);
    target.ivInfoContainerVisible = Utils.findRequiredViewAsType(source, R.id.ivInfoContainerVisible, "field 'ivInfoContainerVisible'", ImageView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tvNationality, "field 'tvNationality'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tvNation, "field 'tvNation'", TextView.class);
    target.etBirthPlace = Utils.findRequiredViewAsType(source, R.id.etBirthPlace, "field 'etBirthPlace'", EditText.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tvHouseType, "field 'tvHouseType'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tvCheckInTime, "field 'tvCheckInTime'", TextView.class);
    target.tvPeopleCategory = Utils.findRequiredViewAsType(source, R.id.tvPeopleCategory, "field 'tvPeopleCategory'", TextView.class);
    target.tvHouseSepState = Utils.findRequiredViewAsType(source, R.id.tvHouseSepState, "field 'tvHouseSepState'", TextView.class);
    target.llHouseSepStateContainer = Utils.findRequiredViewAsType(source, R.id.llHouseSepStateContainer, "field 'llHouseSepStateContainer'", LinearLayout.class);
    target.tvComeTime = Utils.findRequiredViewAsType(source, R.id.tvComeTime, "field 'tvComeTime'", TextView.class);
    target.llComeTimeContainer = Utils.findRequiredViewAsType(source, R.id.llComeTimeContainer, "field 'llComeTimeContainer'", LinearLayout.class);
    target.tvVisaValidPeriod = Utils.findRequiredViewAsType(source, R.id.tvVisaValidPeriod, "field 'tvVisaValidPeriod'", TextView.class);
    target.llVisaValidPeriodContainer = Utils.findRequiredViewAsType(source, R.id.llVisaValidPeriodContainer, "field 'llVisaValidPeriodContainer'", LinearLayout.class);
    target.etEngName = Utils.findRequiredViewAsType(source, R.id.etEngName, "field 'etEngName'", EditText.class);
    target.etEngLastName = Utils.findRequiredViewAsType(source, R.id.etEngLastName, "field 'etEngLastName'", EditText.class);
    target.llEngNameContainer = Utils.findRequiredViewAsType(source, R.id.llEngNameContainer, "field 'llEngNameContainer'", LinearLayout.class);
    target.ivNationalityLabel = Utils.findRequiredViewAsType(source, R.id.ivNationalityLabel, "field 'ivNationalityLabel'", ImageView.class);
    target.ivNationLabel = Utils.findRequiredViewAsType(source, R.id.ivNationLabel, "field 'ivNationLabel'", ImageView.class);
    target.ivBirthdayLabel = Utils.findRequiredViewAsType(source, R.id.ivBirthdayLabel, "field 'ivBirthdayLabel'", ImageView.class);
    target.ivHouseTypeLabel = Utils.findRequiredViewAsType(source, R.id.ivHouseTypeLabel, "field 'ivHouseTypeLabel'", ImageView.class);
    target.ivCheckInTimeLabel = Utils.findRequiredViewAsType(source, R.id.ivCheckInTimeLabel, "field 'ivCheckInTimeLabel'", ImageView.class);
    target.ivPeopleCategoryLabel = Utils.findRequiredViewAsType(source, R.id.ivPeopleCategoryLabel, "field 'ivPeopleCategoryLabel'", ImageView.class);
    target.ivHouseSepStateLabel = Utils.findRequiredViewAsType(source, R.id.ivHouseSepStateLabel, "field 'ivHouseSepStateLabel'", ImageView.class);
    target.ivComeTimeLabel = Utils.findRequiredViewAsType(source, R.id.ivComeTimeLabel, "field 'ivComeTimeLabel'", ImageView.class);
    target.ivVisaValidPeriodLabel = Utils.findRequiredViewAsType(source, R.id.ivVisaValidPeriodLabel, "field 'ivVisaValidPeriodLabel'", ImageView.class);
    target.llInfoContainer = Utils.findRequiredViewAsType(source, R.id.llInfoContainer, "field 'llInfoContainer'", LinearLayout.class);
    // Click bindings use the untyped lookup, since only setOnClickListener is needed on these
    // rows.
    view = Utils.findRequiredView(source, R.id.llInfoContainerVisible, "method 'onViewClicked'");
    llInfoContainerVisibleView = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a rapid
    // double tap on a row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped row view is passed through, so the target's single handler can tell the ten
        // rows apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNationality, "method 'onViewClicked'");
    llNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNation, "method 'onViewClicked'");
    llNationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday, check-in, come-time and visa rows are wired the same way; each one's behaviour
    // is decided only inside target.onViewClicked.
    view = Utils.findRequiredView(source, R.id.llBirthday, "method 'onViewClicked'");
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHouseType, "method 'onViewClicked'");
    llHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckInTime, "method 'onViewClicked'");
    llCheckInTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llPeopleCategory, "method 'onViewClicked'");
    llPeopleCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Separation-state, come-time and visa rows have containers bound separately above, so the
    // target can hide a container while its click listener stays attached.
    view = Utils.findRequiredView(source, R.id.llHouseSepState, "method 'onViewClicked'");
    llHouseSepStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llComeTime, "method 'onViewClicked'");
    llComeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVisaValidPeriod, "method 'onViewClicked'");
    llVisaValidPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the views are
    // released; the null field is what makes a repeat call fail.
    MemberInfoEditView target = this.target;
    // A second unbind, or an unbind after a failed clear, ends here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so they are not held
    // after the layout is discarded.
    target.tvInfoContainerVisible = null;
    target.ivInfoContainerVisible = null;
    target.tvNationality = null;
    target.tvNation = null;
    target.etBirthPlace = null;
    target.tvBirthday = null;
    target.tvHouseType = null;
    target.tvCheckInTime = null;
    target.tvPeopleCategory = null;
    target.tvHouseSepState = null;
    target.llHouseSepStateContainer = null;
    target.tvComeTime = null;
    target.llComeTimeContainer = null;
    target.tvVisaValidPeriod = null;
    target.llVisaValidPeriodContainer = null;
    target.etEngName = null;
    target.etEngLastName = null;
    target.llEngNameContainer = null;
    target.ivNationalityLabel = null;
    target.ivNationLabel = null;
    target.ivBirthdayLabel = null;
    target.ivHouseTypeLabel = null;
    target.ivCheckInTimeLabel = null;
    target.ivPeopleCategoryLabel = null;
    target.ivHouseSepStateLabel = null;
    target.ivComeTimeLabel = null;
    target.ivVisaValidPeriodLabel = null;
    target.llInfoContainer = null;

    // The listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would keep it reachable from the view.
    llInfoContainerVisibleView.setOnClickListener(null);
    llInfoContainerVisibleView = null;
    llNationalityView.setOnClickListener(null);
    llNationalityView = null;
    llNationView.setOnClickListener(null);
    llNationView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llHouseTypeView.setOnClickListener(null);
    llHouseTypeView = null;
    llCheckInTimeView.setOnClickListener(null);
    llCheckInTimeView = null;
    llPeopleCategoryView.setOnClickListener(null);
    llPeopleCategoryView = null;
    llHouseSepStateView.setOnClickListener(null);
    llHouseSepStateView = null;
    llComeTimeView.setOnClickListener(null);
    llComeTimeView = null;
    llVisaValidPeriodView.setOnClickListener(null);
    llVisaValidPeriodView = null;
  }
}
