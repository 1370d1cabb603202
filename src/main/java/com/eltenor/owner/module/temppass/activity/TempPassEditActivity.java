/*
 * Form for creating a temporary pass. The user picks a pass type from a list the presenter loads,
 * picks start and end times in date pickers, and may add a remark. Submit validates the input in
 * checkInput and then hands everything to the presenter. The presenter reports back through the
 * contract callbacks: showAttrs, showAttrError, showSaveResult and showMessage. showMessage opens
 * the history list and closes the form. The identifying ids come partly from injected intent
 * extras and partly from punitId, which is read by hand in onInitView.
 */
package com.eltenor.owner.module.temppass.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.databinding.TemppassActivityEditBinding;
import com.eltenor.owner.temppass.presenter.TempPassEditPresenter;
import com.eltenor.owner.module.temppass.contract.TempPassEditContract;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitButton;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = "/App/ActivityTempPassEdit")
public class TempPassEditActivity extends BaseActivity2<TemppassActivityEditBinding> implements TempPassEditContract.View {

    private TempPassEditContract.Presenter presenter;

    private TitleBarBuilder titleBarBuilder;

    /**
     * Not injected. onInitView reads it from the intent, with 0 when the extra is missing.
     */
    public Long punitId;

    /**
     * The generated injector fills these from the extras of the same names, so they must stay
     * non-private.
     */
    @Autowired(name = "burId")
    public String burId;

    @Autowired(name = "peopleId")
    public int peopleId;

    @Autowired(name = "houseInfo")
    public String houseInfo;

    @Autowired(name = "peopleName")
    public String peopleName;

    /**
     * Set to the current moment at the end of onInitView. Both pickers use it as their earliest
     * selectable date.
     */
    private Date minDate;
    private Date startTime;
    private Date endTime;

    private PeopleAttr selectedPeopleAttr;

    /**
     * The time is shown to the minute, and a null start clears the field.
     */
    private void refreshStartTime() {
        if (startTime != null) {
            viewBinding.beginTimeText.setText(DateUtils2.format(startTime, "yyyy-MM-dd HH:mm"));
        } else {
            viewBinding.beginTimeText.setText("");
        }
    }

    private void refreshEndTime() {
        if (endTime != null) {
            viewBinding.endTimeText.setText(DateUtils2.format(endTime, "yyyy-MM-dd HH:mm"));
        } else {
            viewBinding.endTimeText.setText("");
        }
    }

    private void refreshPeopleAttr() {
        viewBinding.typeText.setText(selectedPeopleAttr != null ? selectedPeopleAttr.getName() : "");
    }

    /**
     * Checks that the three values are present and that the end time is not before the start
     * time.
     */
    private boolean checkInput() {
        // The checks run in order, and the first failure shows its toast and stops, so a single
        // tap shows at most one message.
        if (selectedPeopleAttr == null) {
            showToast("请选择类型");
            return false;
        }

        if (startTime == null) {
            showToast("请选择开始时间");
            return false;
        }

        if (endTime == null) {
            showToast("请选择结束时间");
            return false;
        }

        // before() is strict, so an end time equal to the start time is accepted. For example,
        // 10:00 to 10:00 passes.
        if (endTime.before(startTime)) {
            showToast("结束时间不能早于开始时间");
            return false;
        }

        return true;
    }

    @Override
    public void showSaveResult(String error, String message) {
        // The error argument is never shown. An empty message falls back to a generic failure
        // text.
        showToast(StringUtils2.isEmpty(message) ? "提交失败" : message);
    }

    @Override
    public void showAttrs(PeopleAttrType type, List<PeopleAttr> attrs) {
        // The menu shows the names PeopleAttr.toList produces, and the clicked index is used
        // directly in attrs.get. That list therefore has to line up with attrs entry for entry.
        BottomMenu.showStringList(type.getHint(), null, PeopleAttr.toList(attrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu menu, CharSequence text, int index) {
                // Only the TempPassType list stores a selection. Any other type closes the menu
                // without changing state.
                switch (type) {
                    case TempPassType:
                        selectedPeopleAttr = attrs.get(index);
                        refreshPeopleAttr();
                        break;
                    default:
                        break;
                }
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only created in onInitView, so this guard covers a destroy that happens
        // before that ran.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        punitId = getIntent().getLongExtra("punitId", 0);
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder
                .setLeftIcon(R.mipmap.back)
                .setCenterText("临时通行")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setRightText("历史记录")
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The history list receives the same three ids that showMessage later
                        // passes.
                        ARouter.getInstance()
                                .build("/App/ActivityTempPassList")
                                .withLong("punitId", punitId)
                                .withInt("peopleId", peopleId)
                                .withString("burId", burId)
                                .navigation(getContext());
                    }
                })
                .setClickListeners()
        ;

        presenter = new TempPassEditPresenter(this);

        viewBinding.houseText.setText(houseInfo);
        viewBinding.nameText.setText(peopleName);

        // The debouncing listener stops a rapid double tap from sending the same save twice.
        viewBinding.bottomSubmitLayout.addButton(BottomSubmitButton.create("提交", new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // save
                if (checkInput()) {

                    // This point is reached only after checkInput succeeds, so selectedPeopleAttr,
                    // startTime and endTime are non-null below. The times are sent as whole
                    // seconds: getTime milliseconds divided by 1000, so 90500 ms becomes 90 and
                    // the sub-second part is dropped.
                    String reason = viewBinding.remarkEdit.getText().toString().trim();

                    // save
                    presenter.saveTempPass(punitId, burId, peopleId, selectedPeopleAttr.getId(), reason, startTime.getTime() / 1000, endTime.getTime() / 1000);
                }
            }
        })).build();

        viewBinding.typeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The list arrives asynchronously through showAttrs, or through showAttrError on
                // failure.
                presenter.loadAttrs(punitId, PeopleAttrType.TempPassType);
            }
        });

        viewBinding.beginTimeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The picker opens on the chosen start time, or on now if none has been chosen
                // yet.
                Date selectedDate = startTime;
                if (selectedDate == null) {
                    selectedDate = new Date();
                }
                DialogFactory.showDatePickerDialog(getAppCompat(), "选择开始时间", selectedDate, minDate, null, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        startTime = date;
                        refreshStartTime();
                    }
                });
            }
        });

        viewBinding.endTimeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // With no end time chosen yet, the picker opens one hour ahead. At 11:30 it shows
                // 12:30, because Calendar.add carries across the 12-hour field.
                Date selectedDate = endTime;
                if (selectedDate == null) {
                    selectedDate = new Date();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(selectedDate);
                    calendar.add(Calendar.HOUR, 1);
                    selectedDate = calendar.getTime();
                }

                DialogFactory.showDatePickerDialog(getAppCompat(), "选择结束时间", selectedDate, minDate, null, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        endTime = date;
                        refreshEndTime();
                    }
                });
            }
        });

        // This assignment comes after the listeners are set up, but they read minDate only when
        // tapped, which is after it has been assigned. It stays fixed at the moment the screen
        // opened.
        minDate = Calendar.getInstance().getTime();
    }

    @Override
    public void onShowProgress(String msg) {
        showProgress(msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public void showAttrError(String error, String message) {
        // Only the message is shown, and the error argument is ignored.
        showToast(message);
    }

    @Override
    public void showMessage(String message) {
        // An empty message falls back to a success text.
        showToast(StringUtils2.isEmpty(message) ? "提交成功" : message);

        ARouter.getInstance()
                .build("/App/ActivityTempPassList")
                .withLong("punitId", punitId)
                .withInt("peopleId", peopleId)
                .withString("burId", burId)
                .navigation(getContext());
        // Finishing after opening the list means pressing back does not return to the submitted
        // form.
        finish();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        // The activity itself acts as the presenter's lifecycle owner and context.
        return this;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
