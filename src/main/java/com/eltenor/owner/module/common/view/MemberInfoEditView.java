/*
 * Builds and manages a form for a person's extra attributes: nationality, nation, birth place and
 * date, house type, check-in time, people category and the fields that depend on that category.
 * The constructor inflates the layout, binds its views with ButterKnife and shows default values.
 * Clicks arrive in onViewClicked: attribute rows call the abstract pickAttr, left to a subclass,
 * while date rows open date pickers; showAttrPicker stores whichever attribute is chosen from a
 * given list. fillData loads existing values, buildResult reads them back, setEditable(false)
 * turns the form read-only and unbind releases the view bindings.
 */
package com.eltenor.owner.module.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.bean.MemberInfoEditResult;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.dialog.DialogUtil;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 成员信息编辑
 */
public abstract class MemberInfoEditView {
    /**
     * Serves as the inflation context and as the host for every date picker.
     */
    private AppCompatActivity activity;
    @BindView(R.id.ivInfoContainerVisible)
    ImageView ivInfoContainerVisible;
    @BindView(R.id.tvInfoContainerVisible)
    TextView tvInfoContainerVisible;
    @BindView(R.id.etEngLastName)
    EditText etEngLastName;
    @BindView(R.id.etEngName)
    EditText etEngName;
    @BindView(R.id.ivVisaValidPeriodLabel)
    ImageView ivVisaValidPeriodLabel;
    @BindView(R.id.tvVisaValidPeriod)
    TextView tvVisaValidPeriod;
    @BindView(R.id.llVisaValidPeriodContainer)
    LinearLayout llVisaValidPeriodContainer;
    @BindView(R.id.ivComeTimeLabel)
    ImageView ivComeTimeLabel;
    @BindView(R.id.tvComeTime)
    TextView tvComeTime;
    @BindView(R.id.llComeTimeContainer)
    LinearLayout llComeTimeContainer;
    @BindView(R.id.llEngNameContainer)
    LinearLayout llEngNameContainer;
    @BindView(R.id.ivHouseSepStateLabel)
    ImageView ivHouseSepStateLabel;
    @BindView(R.id.tvHouseSepState)
    TextView tvHouseSepState;
    @BindView(R.id.llHouseSepStateContainer)
    LinearLayout llHouseSepStateContainer;
    @BindView(R.id.ivPeopleCategoryLabel)
    ImageView ivPeopleCategoryLabel;
    @BindView(R.id.tvPeopleCategory)
    TextView tvPeopleCategory;
    @BindView(R.id.ivCheckInTimeLabel)
    ImageView ivCheckInTimeLabel;
    @BindView(R.id.tvCheckInTime)
    TextView tvCheckInTime;
    @BindView(R.id.ivHouseTypeLabel)
    ImageView ivHouseTypeLabel;
    @BindView(R.id.tvHouseType)
    TextView tvHouseType;
    @BindView(R.id.ivBirthdayLabel)
    ImageView ivBirthdayLabel;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.etBirthPlace)
    EditText etBirthPlace;
    @BindView(R.id.ivNationLabel)
    ImageView ivNationLabel;
    @BindView(R.id.tvNation)
    TextView tvNation;
    @BindView(R.id.ivNationalityLabel)
    ImageView ivNationalityLabel;
    @BindView(R.id.tvNationality)
    TextView tvNationality;
    @BindView(R.id.llInfoContainer)
    LinearLayout llInfoContainer;
    /**
     * Starts false, so the detail section begins collapsed; only the toggle row flips it.
     */
    private boolean infoContainerExpanded;// 信息布局是否展开

    //国籍
    private PeopleAttr nationality;
    //民族
    private PeopleAttr nation;
    //出生日期
    private Date birthday;
    //房屋类型
    private PeopleAttr houseType;
    //入住时间
    private Date checkInTime;
    //人口类别
    private PeopleAttr peopleCategory;
    //房屋分割状态
    private PeopleAttr houseSepState;
    //来本市时间
    private Date comeTime;
    //签证有效期
    private Date visaValidPeriod;
    //root view
    private View rootView;
    /**
     * Comes from ButterKnife.bind in inflateView and is released only by unbind().
     */
    private Unbinder unbinder;
    private FragmentManager fragmentManager;
    //是否可编辑
    private boolean editable = true;

    /**
     * Inflation and binding happen here, so every bound view and getRootView() can be used as soon
     * as construction returns.
     */
    public MemberInfoEditView(AppCompatActivity context) {
        this.activity = context;
        inflateView();
    }

    private void inflateView() {
        // Inflated with a null parent; the host gets the view through getRootView() and attaches
        // it itself.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_member_info_edit, null);
        // Binding must run before refreshViews, because every refresh method writes to the bound
        // views.
        unbinder = ButterKnife.bind(this, rootView);
        refreshViews();
    }

    /**
     * Sets the starting state: the section is collapsed, nationality and nation get their
     * defaults, and peopleCategory is still null, so all four category-dependent containers are
     * hidden.
     */
    private void refreshViews() {
        refreshInfoContainer();

        nationality = PeopleAttr.defaultOfNationality();
        refreshNationality();

        nation = PeopleAttr.defaultOfNation();
        refreshNation();

        refreshPeopleCategory();
    }

    private void refreshHouseSepState() {
        tvHouseSepState.setText(houseSepState != null ? houseSepState.getName() : "");
    }

    private void refreshHouseType() {
        tvHouseType.setText(houseType != null ? houseType.getName() : "");
    }


    /**
     * Keeps the container visibility, the toggle label and the arrow icon in step with
     * infoContainerExpanded.
     */
    private void refreshInfoContainer() {
        if (infoContainerExpanded) {
            llInfoContainer.setVisibility(View.VISIBLE);
            tvInfoContainerVisible.setText("点击收起");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_top);
        } else {
            llInfoContainer.setVisibility(View.GONE);
            tvInfoContainerVisible.setText("点击展开");
            ivInfoContainerVisible.setImageResource(R.mipmap.arrow_bottom);
        }
    }

    private void refreshNation() {
        tvNation.setText(nation != null ? nation.getName() : "");
    }

    private void refreshNationality() {
        tvNationality.setText(nationality != null ? nationality.getName() : "");
    }

    /**
     * Decides which optional rows are visible from the category id. Id 1 shows only the house
     * separation row, id 2 shows come time, English names and visa period, any other id shows only
     * come time, and null hides all four. buildResult blanks fields by the same id rules, so the
     * two switches must change together.
     */
    private void refreshPeopleCategory() {
        tvPeopleCategory.setText(peopleCategory != null ? peopleCategory.getName() : "");
        if (peopleCategory != null) {
            switch (peopleCategory.getId()) {
                // 房屋分割状态
                case 1:
                    llHouseSepStateContainer.setVisibility(View.VISIBLE);
                    llComeTimeContainer.setVisibility(View.GONE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
                // 来本市时间，英文姓，英文名，签证有效期
                case 2:
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.VISIBLE);
                    llVisaValidPeriodContainer.setVisibility(View.VISIBLE);
                    break;
                // 来本市时间
                default:
                    llHouseSepStateContainer.setVisibility(View.GONE);
                    llComeTimeContainer.setVisibility(View.VISIBLE);
                    llEngNameContainer.setVisibility(View.GONE);
                    llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            llHouseSepStateContainer.setVisibility(View.GONE);
            llComeTimeContainer.setVisibility(View.GONE);
            llEngNameContainer.setVisibility(View.GONE);
            llVisaValidPeriodContainer.setVisibility(View.GONE);
        }
    }

    public abstract void pickAttr(PeopleAttrType type);

    /**
     * The menu labels come from PeopleAttr.toList(attrs), and the tapped index `which` is used
     * straight back into attrs, so both lists must keep the same order and length. The raw List
     * cast only satisfies the menu's parameter type. Each case stores the choice and refreshes
     * only its own row, though a PeopleCategory choice also changes which rows are visible.
     */
    public void showAttrPicker(final PeopleAttrType type, final List<PeopleAttr> attrs) {
        BottomMenu.show((List) PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                switch (type) {
                    case Nationality:
                        nationality = attrs.get(which);
                        refreshNationality();
                        break;
                    case Nation:
                        nation = attrs.get(which);
                        refreshNation();
                        break;
                    case HouseType:
                        houseType = attrs.get(which);
                        refreshHouseType();
                        break;
                    case PeopleCategory:
                        peopleCategory = attrs.get(which);
                        refreshPeopleCategory();
                        break;
                    case HouseSepState:
                        houseSepState = attrs.get(which);
                        refreshHouseSepState();
                        break;
                }
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @OnClick({R.id.llInfoContainerVisible, R.id.llNation, R.id.llNationality, R.id.llBirthday,
            R.id.llHouseType, R.id.llPeopleCategory, R.id.llHouseSepState, R.id.llComeTime,
            R.id.llVisaValidPeriod, R.id.llCheckInTime})
    public void onViewClicked(View view) {
        // When the form is read-only, only the expand/collapse toggle still reacts; every picker
        // row is ignored.
        if (!editable && view.getId() != R.id.llInfoContainerVisible) return;

        // These bounds are shared by all date pickers: the earliest selectable day is 1 January
        // 1920 and the latest is the moment of the click. The visa case replaces endDate.
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(1920, Calendar.JANUARY, 1);
        Date startDate = calendar.getTime();
        Date endDate = new Date();

        switch (view.getId()) {
            case R.id.llInfoContainerVisible:
                infoContainerExpanded = !infoContainerExpanded;
                refreshInfoContainer();
                break;
            case R.id.llNationality:
                pickAttr(PeopleAttrType.Nationality);
                break;
            case R.id.llNation:
                pickAttr(PeopleAttrType.Nation);
                break;
            case R.id.llBirthday:
                // The picker opens on the stored birthday, or on today when none has been chosen
                // yet.
                Date tmp = birthday != null ? birthday : now;
                DialogUtil.showDatePicker(activity, "选择出生日期", tmp, true, startDate, endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        birthday = date;
                        // The formatted text matters beyond display: buildResult reads the date
                        // string from this TextView, not from the Date field.
                        tvBirthday.setText(DateFormatUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.llHouseType:
                pickAttr(PeopleAttrType.HouseType);
                break;
            case R.id.llCheckInTime:
                tmp = checkInTime != null ? checkInTime : now;
                DialogUtil.showDatePicker(activity, "选择入住时间", tmp, true, startDate, endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        checkInTime = date;
                        tvCheckInTime.setText(DateFormatUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
            case R.id.llPeopleCategory:
                pickAttr(PeopleAttrType.PeopleCategory);
                break;
            case R.id.llHouseSepState:
                pickAttr(PeopleAttrType.HouseSepState);
                break;
            case R.id.llComeTime:
                // Come time follows the same pattern as birthday, so its upper bound is also
                // today.
                tmp = comeTime != null ? comeTime : now;
                DialogUtil.showDatePicker(activity, "选择来本市时间", tmp, true, startDate, endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        comeTime = date;
                        tvComeTime.setText(DateFormatUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                 break;
            case R.id.llVisaValidPeriod:
                tmp = visaValidPeriod != null ? visaValidPeriod : now;
                Calendar startCal = Calendar.getInstance();
                Calendar endCal = Calendar.getInstance();
                // The upper bound is today's month and day 50 years ahead, for a year Y that is
                // Y+50. Hour and minute keep the current time because set(year, month, day) leaves
                // them unchanged. The lower bound stays at 1920.
                endCal.set(startCal.get(Calendar.YEAR) + 50, startCal.get(Calendar.MONTH), startCal.get(Calendar.DAY_OF_MONTH));
                endDate = endCal.getTime();
                DialogUtil.showDatePicker(activity, "选择签证有效期", tmp, true, startDate, endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        visaValidPeriod = date;
                        tvVisaValidPeriod.setText(DateFormatUtils.format(date, "yyyy-MM-dd"));
                    }
                });
                break;
        }
    }

    /**
     * The host must attach this view itself; the view is not added to any parent here.
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * Each attribute is assigned and then refreshed, so setting peopleCategory here also sets the
     * visibility of the dependent rows. When a date is null its TextView is left as it was, so
     * text from an earlier call or selection stays and buildResult still reads it.
     */
    public void fillData(PeopleAttr nationality, PeopleAttr nation, String birthPlace,
                         Date birthday, PeopleAttr houseType, Date checkInTime, PeopleAttr peopleCategory, PeopleAttr houseSepState,
                         Date comeTime, Date visaValidPeriod, String engLastName, String engName) {
        this.nationality = nationality;
        refreshNationality();
        this.nation = nation;
        refreshNation();
        // Passing null here clears the text, as TextView.setText does for null.
        etBirthPlace.setText(birthPlace);
        this.birthday = birthday;
        if (birthday != null) {
            tvBirthday.setText(DateFormatUtils.format(birthday, "yyyy-MM-dd"));
        }
        this.houseType = houseType;
        refreshHouseType();
        this.checkInTime = checkInTime;
        if (checkInTime != null) {
            tvCheckInTime.setText(DateFormatUtils.format(checkInTime, "yyyy-MM-dd"));
        }

        this.peopleCategory = peopleCategory;
        refreshPeopleCategory();
        this.houseSepState = houseSepState;
        refreshHouseSepState();
        this.comeTime = comeTime;
        if (comeTime != null) {
            tvComeTime.setText(DateFormatUtils.format(comeTime, "yyyy-MM-dd"));
        }
        this.visaValidPeriod = visaValidPeriod;
        if (visaValidPeriod != null) {
            tvVisaValidPeriod.setText(DateFormatUtils.format(visaValidPeriod, "yyyy-MM-dd"));
        }
        etEngLastName.setText(engLastName);
        etEngName.setText(engName);
    }

    /**
     * Attribute choices are turned into codes, or into ids for house type and people category. A
     * missing code becomes "" and a missing id becomes -1. Dates are copied as their displayed
     * yyyy-MM-dd text, and free-text fields come straight from their EditTexts.
     */
    public MemberInfoEditResult buildResult() {
        MemberInfoEditResult result = new MemberInfoEditResult();

        result.setNationalityCode(nationality != null ? nationality.getCode() : "");
        result.setNationCode(nation != null ? nation.getCode() : "");
        result.setBirthPlace(etBirthPlace.getText().toString());
        result.setDateOfBirth(tvBirthday.getText().toString());
        result.setHouseType(houseType != null ? houseType.getId() : -1);
        result.setCheckInTime(tvCheckInTime.getText().toString());
        result.setPeopleCategory(peopleCategory != null ? peopleCategory.getId() : -1);
        result.setHouseSepState(houseSepState != null ? houseSepState.getCode() : "");
        result.setComeTime(tvComeTime.getText().toString());
        result.setVisaValidPeriod(tvVisaValidPeriod.getText().toString());
        result.setEngLastName(etEngLastName.getText().toString());
        result.setEngName(etEngName.getText().toString());

        // Clears the fields that the chosen category hides, following the same id rules as
        // refreshPeopleCategory. Id 1 keeps only the house separation state, id 2 keeps everything
        // except that state, and other ids keep come time but drop the state, the English names
        // and the visa period. A null category clears nothing.
        if (peopleCategory != null) {
            switch (peopleCategory.getId()) {
                // 保留房屋分割状态
                case 1:
                    result.setComeTime("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                    break;
                // 保留来本市时间，英文姓，英文名，签证有效期
                case 2:
                    result.setHouseSepState("");
                    break;
                default:
                    result.setHouseSepState("");
                    result.setEngLastName("");
                    result.setEngName("");
                    result.setVisaValidPeriod("");
                    break;
            }
        }

        return result;
    }

    /**
     * After this the bound view fields are released, so no refresh, fillData or buildResult call
     * should follow.
     */
    public void unbind(){
        unbinder.unbind();
    }

    /**
     * 设置是否可编辑
     */
    public void setEditable(boolean editable) {
        // Only false does anything more than set the flag; passing true afterwards does not
        // re-enable the fields, restore hints or show the label icons again.
        this.editable = editable;

        if (!editable) {
            etBirthPlace.setEnabled(false);
            etEngLastName.setEnabled(false);
            etEngName.setEnabled(false);

            // Hints are reworded in place by swapping the "please enter" prefix for "not entered",
            // so a hint without that prefix is left as it is. Calling this twice changes nothing
            // further because the prefix is already gone.
            etBirthPlace.setHint(etBirthPlace.getHint().toString().replaceAll("请输入", "未输入"));
            etEngLastName.setHint(etEngLastName.getHint().toString().replaceAll("请输入", "未输入"));
            etEngName.setHint(etEngName.getHint().toString().replaceAll("请输入", "未输入"));

            // Picker rows get the same treatment, with "please select" replaced by "not selected".
            tvNationality.setHint(tvNationality.getHint().toString().replaceAll("请选择", "未选择"));
            tvNation.setHint(tvNation.getHint().toString().replaceAll("请选择", "未选择"));
            tvBirthday.setHint(tvBirthday.getHint().toString().replaceAll("请选择", "未选择"));
            tvHouseType.setHint(tvHouseType.getHint().toString().replaceAll("请选择", "未选择"));
            tvCheckInTime.setHint(tvCheckInTime.getHint().toString().replaceAll("请选择", "未选择"));
            tvPeopleCategory.setHint(tvPeopleCategory.getHint().toString().replaceAll("请选择", "未选择"));
            tvHouseSepState.setHint(tvHouseSepState.getHint().toString().replaceAll("请选择", "未选择"));
            tvComeTime.setHint(tvComeTime.getHint().toString().replaceAll("请选择", "未选择"));
            tvVisaValidPeriod.setHint(tvVisaValidPeriod.getHint().toString().replaceAll("请选择", "未选择"));

            // Hides the label icon next to each picker row in read-only mode; the text rows stay
            // visible.
            ivNationalityLabel.setVisibility(View.GONE);
            ivNationLabel.setVisibility(View.GONE);
            ivBirthdayLabel.setVisibility(View.GONE);
            ivHouseTypeLabel.setVisibility(View.GONE);
            ivCheckInTimeLabel.setVisibility(View.GONE);
            ivPeopleCategoryLabel.setVisibility(View.GONE);
            ivHouseSepStateLabel.setVisibility(View.GONE);
            ivComeTimeLabel.setVisibility(View.GONE);
            ivVisaValidPeriodLabel.setVisibility(View.GONE);
        }
    }
}
