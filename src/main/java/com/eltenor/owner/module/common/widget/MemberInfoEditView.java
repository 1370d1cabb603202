/*
 * Builds and drives an editable form for one household member's details, inflated from a view
 * binding and handed out through getRootView. Chosen attributes and dates live in fields while
 * text inputs live only in the views; setData fills both, taps open date pickers or, through the
 * subclass's openAttrSelector, attribute menus whose choices arrive via showAttrMenu, and
 * collectInfo reads everything back into PeopleInfoParams. The chosen people category decides
 * which sub-sections are visible and which values collectInfo blanks, and setEditable(false) locks
 * the form while still letting the details section expand and collapse.
 */
package com.eltenor.owner.module.common.widget;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.databinding.ViewMemberInfoEditBinding;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.DateUtils;

import params.PeopleInfoParams;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 家庭成员信息 编辑视图
 */
public abstract class MemberInfoEditView {
    private final ViewMemberInfoEditBinding binding;

    /**
     * Starts false, so the details section begins collapsed; only a tap on the expand row changes
     * it.
     */
    private boolean infoExpanded;

    private PeopleAttr nationality; //国籍
    private PeopleAttr nation; //民族
    /**
     * The date fields hold what the pickers or setData chose and seed each picker's starting date;
     * collectInfo reads the formatted label text instead of these fields.
     */
    private Date birthday; //出生日期
    private PeopleAttr houseType; //住房类型
    private Date checkInTime; //入住时间
    private PeopleAttr peopleCategory; //人员类型
    private PeopleAttr houseSepState; //分居状态
    private Date comeTime; //来本市时间
    private Date visaValidPeriod; //签证有效期

    /**
     * Host for the date pickers and the source of the LayoutInflater.
     */
    private final AppCompatActivity activity;

    // 是否可以修改
    private boolean editable = true;

    public MemberInfoEditView(AppCompatActivity activity) {
        this.activity = activity;
        // Inflated without a parent; the caller attaches getRootView() wherever the form belongs.
        binding = ViewMemberInfoEditBinding.inflate(LayoutInflater.from(activity));

        initViews();
    }

    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Only route for attribute picking: the tapped type is passed here, and a list later handed to
     * showAttrMenu with that same type is what updates the field.
     */
    public abstract void openAttrSelector(PeopleAttrType attrType);

    /**
     * Nationality and nation get defaults at construction, but peopleCategory is still null, so
     * showPeopleCategory hides all four category-dependent sections.
     */
    private void initViews() {
        //设置默认状态
        updateExpandState();
        nationality = PeopleAttr.defaultOfNationality();
        showNationality();
        nation = PeopleAttr.defaultOfNation();
        showNation();

        showPeopleCategory();

        bindClickListeners();
    }

    private void bindClickListeners() {
        // One listener serves all ten rows and branches on the view id in onFieldClicked.
        View.OnClickListener listener = this::onFieldClicked;

        binding.llInfoContainerVisible.setOnClickListener(listener);
        binding.llNationality.setOnClickListener(listener);
        binding.llNation.setOnClickListener(listener);
        binding.llBirthday.setOnClickListener(listener);
        binding.llHouseType.setOnClickListener(listener);
        binding.llCheckInTime.setOnClickListener(listener);
        binding.llPeopleCategory.setOnClickListener(listener);
        binding.llHouseSepState.setOnClickListener(listener);
        binding.llComeTime.setOnClickListener(listener);
        binding.llVisaValidPeriod.setOnClickListener(listener);
    }

    private void onFieldClicked(View view) {
        // When read-only, only the expand/collapse row still responds; every picker and menu is
        // blocked.
        if (!editable) {
            if (view.getId() != R.id.llInfoContainerVisible) {
                return;
            }
        }
        //默认日期
        Date defaultDate = new Date();
        Calendar calendar = Calendar.getInstance();
        // Months are zero-based, so 0 is January; the time of day stays at the current time.
        calendar.set(1920, 0, 1);
        //限制日期
        Date startDate = calendar.getTime();
        Date endDate = new Date();

        int id = view.getId();
        if (id == R.id.llInfoContainerVisible) {
            infoExpanded = !infoExpanded;

            updateExpandState();
        } else if (id == R.id.llNationality) {
            openAttrSelector(PeopleAttrType.Nationality);
        } else if (id == R.id.llNation) {
            openAttrSelector(PeopleAttrType.Nation);
        } else if (id == R.id.llBirthday) {
            if (birthday != null) {
                defaultDate = birthday;
            }
            BottomEditDialog.showDatePicker(activity, "选择出生日期", defaultDate,
                                              true, startDate, endDate,
                                              new OnDateSelectedListener() {
                                                  @Override
                                                  public void onDateSelected(Date date) {
                                                      // Field and label change together; the label text,
                                                      // in yyyy-MM-dd form, is what collectInfo submits.
                                                      birthday = date;
                                                      binding.tvBirthday.setText(DateUtils.formatDate(date,
                                                                                                         "yyyy-MM"
                                                                                                                 + "-dd"));
                                                  }
                                              });
        } else if (id == R.id.llHouseType) {
            openAttrSelector(PeopleAttrType.HouseType);
        } else if (id == R.id.llCheckInTime) {
            if (checkInTime != null) {
                defaultDate = checkInTime;
            }
            BottomEditDialog.showDatePicker(activity, "选择入住时间", defaultDate,
                                              true, startDate, endDate,
                                              new OnDateSelectedListener() {
                                                  @Override
                                                  public void onDateSelected(Date date) {
                                                      // Same pattern as the birthday: the field seeds the
                                                      // next picker, the label feeds collectInfo.
                                                      checkInTime = date;
                                                      binding.tvCheckInTime.setText(DateUtils.formatDate(date,
                                                                                                          "yyyy-MM"
                                                                                                                  + "-dd"));
                                                  }
                                              });
        } else if (id == R.id.llPeopleCategory) {
            openAttrSelector(PeopleAttrType.PeopleCategory);
        } else if (id == R.id.llHouseSepState) {
            openAttrSelector(PeopleAttrType.HouseSepState);
        } else if (id == R.id.llComeTime) {
            if (comeTime != null) {
                defaultDate = comeTime;
            }
            BottomEditDialog.showDatePicker(activity, "选择来本市时间", defaultDate,
                                              true, startDate, endDate,
                                              new OnDateSelectedListener() {
                                                  @Override
                                                  public void onDateSelected(Date date) {
                                                      comeTime = date;
                                                      binding.tvComeTime.setText(DateUtils.formatDate(date,
                                                                                                               "yyyy-MM"
                                                                                                                       + "" + "" + "-dd"));
                                                  }
                                              });
        } else if (id == R.id.llVisaValidPeriod) {
            if (visaValidPeriod != null) {
                defaultDate = visaValidPeriod;
            }

            // Visa expiry may lie in the future: the upper bound is today's day and month 50 years
            // ahead, while the lower bound stays 1 January 1920.
            Calendar cal = Calendar.getInstance();
            Calendar calendar1 = Calendar.getInstance();
            // For a form opened in year Y the latest selectable date is the same day and month in
            // year Y + 50.
            calendar1.set(cal.get(Calendar.YEAR) + 50,
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH));
            //限制日期
            Date endVisaDate = calendar1.getTime();
            BottomEditDialog.showDatePicker(activity, "选择签证有效期",
                                              defaultDate,
                                              true, startDate,
                                              endVisaDate,
                                              new OnDateSelectedListener() {
                                                  @Override
                                                  public void onDateSelected(Date date) {
                                                      visaValidPeriod = date;
                                                      binding.tvVisaValidPeriod.setText(DateUtils.formatDate(date,
                                                                                                           "yyyy" + "-MM"
                                                                                                                   + "-dd"));
                                                  }
                                              });
        }
    }

    private void updateExpandState() {
        // The container, its label and its arrow switch together, so all three always match
        // infoExpanded.
        if (infoExpanded) {
            binding.llInfoContainer.setVisibility(View.VISIBLE);
            binding.tvInfoContainerVisible.setText("点击收起");
            binding.ivInfoContainerArrow.setImageResource(R.mipmap.arrow_top);
        } else {
            binding.llInfoContainer.setVisibility(View.GONE);
            binding.tvInfoContainerVisible.setText("点击展开");
            binding.ivInfoContainerArrow.setImageResource(R.mipmap.arrow_bottom);
        }
    }

    /**
     * Replaces the whole form from stored values. Null attributes show as empty text, but a null
     * date leaves its label's current text in place, and collectInfo reads that text.
     */
    public void setData(PeopleAttr nationality, PeopleAttr nation, String name, Date birthday,
                        PeopleAttr houseType,
                        Date checkInTime, PeopleAttr peopleCategory, PeopleAttr houseSepState,
                        Date comeTime, Date visaValidPeriod,
                        String peopleCredentialNum, String otherCredentialNum) {
        this.nationality = nationality;
        showNationality();

        this.nation = nation;
        showNation();

        binding.etName.setText(name);

        this.birthday = birthday;
        if (birthday != null) {
            binding.tvBirthday.setText(DateUtils.formatDate(birthday, "yyyy-MM-dd"));
        }

        this.houseType = houseType;
        showHouseType();

        this.checkInTime = checkInTime;
        if (checkInTime != null) {
            binding.tvCheckInTime.setText(DateUtils.formatDate(checkInTime, "yyyy-MM-dd"));
        }

        this.peopleCategory = peopleCategory;
        // Also re-applies the section visibility for the new category.
        showPeopleCategory();

        this.houseSepState = houseSepState;
        showHouseSepState();

        this.comeTime = comeTime;
        if (comeTime != null) {
            binding.tvComeTime.setText(DateUtils.formatDate(comeTime, "yyyy-MM-dd"));
        }

        this.visaValidPeriod = visaValidPeriod;
        if (visaValidPeriod != null) {
            binding.tvVisaValidPeriod.setText(DateUtils.formatDate(visaValidPeriod, "yyyy-MM-dd"));
        }

        // Name and credential numbers are written straight to the inputs and are not kept in
        // fields.
        binding.etPeopleCredentialNum.setText(peopleCredentialNum);
        binding.etOtherCredentialNum.setText(otherCredentialNum);
    }

    private void showNationality() {
        // A null attribute shows as empty text so the field's hint shows instead.
        binding.tvNationality.setText(nationality != null ? nationality.getName() : "");
    }

    private void showNation() {
        binding.tvNation.setText(nation != null ? nation.getName() : "");
    }

    private void showHouseType() {
        binding.tvHouseType.setText(houseType != null ? houseType.getName() : "");
    }

    private void showHouseSepState() {
        binding.tvHouseSepState.setText(houseSepState != null ? houseSepState.getName() : "");
    }

    /**
     * Category id 1 shows only the separation-state row; id 2 shows arrival time, credentials and
     * visa expiry; any other id shows only arrival time; no category hides all four.
     */
    private void showPeopleCategory() {
        binding.tvPeopleCategory.setText(peopleCategory != null ? peopleCategory.getName() : "");

        if (peopleCategory != null) {
            switch (peopleCategory.getId()) {
                case 1:
                    binding.llHouseSepStateContainer.setVisibility(View.VISIBLE);
                    binding.llComeTimeContainer.setVisibility(View.GONE);
                    binding.llCredentialContainer.setVisibility(View.GONE);
                    binding.llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
                case 2:
                    binding.llHouseSepStateContainer.setVisibility(View.GONE);
                    binding.llComeTimeContainer.setVisibility(View.VISIBLE);
                    binding.llCredentialContainer.setVisibility(View.VISIBLE);
                    binding.llVisaValidPeriodContainer.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.llHouseSepStateContainer.setVisibility(View.GONE);
                    binding.llComeTimeContainer.setVisibility(View.VISIBLE);
                    binding.llCredentialContainer.setVisibility(View.GONE);
                    binding.llVisaValidPeriodContainer.setVisibility(View.GONE);
                    break;
            }
        } else {
            binding.llHouseSepStateContainer.setVisibility(View.GONE);
            binding.llComeTimeContainer.setVisibility(View.GONE);
            binding.llCredentialContainer.setVisibility(View.GONE);
            binding.llVisaValidPeriodContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Reads attribute codes or ids from the fields and dates from the label text, so an unset date
     * comes back as whatever the label holds. A missing code-based attribute becomes an empty
     * string and a missing id-based one becomes -1.
     */
    public PeopleInfoParams collectInfo() {
        PeopleInfoParams params = new PeopleInfoParams();
        params.setNationality(nationality != null ? nationality.getCode() : "");
        params.setNation(nation != null ? nation.getCode() : "");
        params.setName(binding.etName.getText().toString());
        params.setBirthday(binding.tvBirthday.getText().toString());
        // houseType and peopleCategory are sent by id, the other attributes by code.
        params.setHouseType(houseType != null ? houseType.getId() : -1);
        params.setCheckInTime(binding.tvCheckInTime.getText().toString());
        params.setPeopleCategory(peopleCategory != null ? peopleCategory.getId() : -1);
        params.setHouseSepState(houseSepState != null ? houseSepState.getCode() : "");
        params.setComeTime(binding.tvComeTime.getText().toString());
        params.setVisaValidPeriod(binding.tvVisaValidPeriod.getText().toString());
        params.setPeopleCredentialNum(binding.etPeopleCredentialNum.getText().toString());
        params.setOtherCredentialNum(binding.etOtherCredentialNum.getText().toString());

        //根据人员类别置空字段
        if (peopleCategory != null) {
            switch (peopleCategory.getId()) {
                case 1:
                    params.setComeTime("");
                    params.setPeopleCredentialNum("");
                    params.setOtherCredentialNum("");
                    params.setVisaValidPeriod("");
                    break;
                case 2:
                    params.setHouseSepState("");
                    break;
                default:
                    params.setHouseSepState("");
                    params.setPeopleCredentialNum("");
                    params.setOtherCredentialNum("");
                    params.setVisaValidPeriod("");
                    break;
            }
        }
        return params;
    }

    public void onHide() {
    }

    /**
     * Shows attrs as a bottom menu, stores the tapped entry in the field matching attrType and
     * refreshes that label. The tapped index maps straight into attrs, so the menu's labels have
     * to keep the order of attrs.
     */
    public void showAttrMenu(PeopleAttrType attrType, List<PeopleAttr> attrs) {
        BottomMenu.lc(PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // Only these five types are handled; any other attrType leaves every field
                // unchanged.
                switch (attrType) {
                    case Nationality:
                        nationality = attrs.get(index);
                        showNationality();
                        break;
                    case Nation:
                        nation = attrs.get(index);
                        showNation();
                        break;
                    case HouseType:
                        houseType = attrs.get(index);
                        showHouseType();
                        break;
                    case PeopleCategory:
                        peopleCategory = attrs.get(index);
                        showPeopleCategory();
                        break;
                    case HouseSepState:
                        houseSepState = attrs.get(index);
                        showHouseSepState();
                        break;
                }

                return false;
            }
        }).y8(R.string.close);
    }

    /**
     * Works in one direction only: false disables the inputs, rewrites the hints and hides the
     * arrows, but true only sets the flag and restores none of these.
     */
    public void setEditable(boolean able) {
        editable = able;
        if (!editable) {

            binding.etName.setEnabled(false);
            binding.etPeopleCredentialNum.setEnabled(false);
            binding.etOtherCredentialNum.setEnabled(false);

            // Each hint swaps 请输入 for 未输入 (and 请选择 for 未选择 below), so an empty read-only field
            // reads as not filled in rather than as a prompt.
            binding.etName.setHint(binding.etName.getHint().toString().replaceAll("请输入", "未输入"));
            binding.etPeopleCredentialNum.setHint(binding.etPeopleCredentialNum.getHint().toString().replaceAll("请输入", "未输入"));
            binding.etOtherCredentialNum.setHint(binding.etOtherCredentialNum.getHint().toString().replaceAll("请输入", "未输入"));
            binding.tvNationality.setHint(binding.tvNationality.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvNation.setHint(binding.tvNation.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvBirthday.setHint(binding.tvBirthday.getHint().toString().replaceAll("请选择", "未选择"));

            binding.tvHouseType.setHint(binding.tvHouseType.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvCheckInTime.setHint(binding.tvCheckInTime.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvPeopleCategory.setHint(binding.tvPeopleCategory.getHint().toString().replaceAll("请选择", "未选择"));

            binding.tvHouseSepState.setHint(binding.tvHouseSepState.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvComeTime.setHint(binding.tvComeTime.getHint().toString().replaceAll("请选择", "未选择"));
            binding.tvVisaValidPeriod.setHint(binding.tvVisaValidPeriod.getHint().toString().replaceAll("请选择", "未选择"));

            //不可编辑时，隐藏右侧箭头
            binding.ivNationalityArrow.setVisibility(View.GONE);
            binding.ivNationArrow.setVisibility(View.GONE);

            binding.ivBirthdayArrow.setVisibility(View.GONE);
            binding.ivHouseTypeArrow.setVisibility(View.GONE);

            binding.ivCheckInTimeArrow.setVisibility(View.GONE);

            binding.ivPeopleCategoryArrow.setVisibility(View.GONE);

            binding.ivHouseSepStateArrow.setVisibility(View.GONE);
            binding.ivComeTimeArrow.setVisibility(View.GONE);

            binding.ivVisaValidPeriodArrow.setVisibility(View.GONE);
        }
    }
}
