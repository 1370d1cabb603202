/*
 * Lets the owner issue a new visitor authorization from an earlier record, for the house given by
 * buId and burId. Loading runs as a chain. initData asks the presenter for the visitor config.
 * showVisitorConfig sets the date bounds, default expiry and count choices, then requests door
 * channels. showDoorChannels preselects the channels and reveals the form. Expiry, use count and
 * channels can then be changed through a date picker and two picker screens, commit sends the
 * choices to the presenter, and on success the result goes back to the caller with RESULT_OK and
 * the screen closes.
 */
package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.common.CheckItem;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.visitor.presenter.VisitorRecreatePresenter;
import com.eltenor.owner.module.visitor.contract.VisitorRecreateContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.SwitchView;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 再次邀请界面
 */
@Route(path = "/App/ActivityVisitorRecreate")
public class VisitorRecreateActivity extends BaseActivity implements VisitorRecreateContract.View {
    /**
     * Read from the "data", "buId" and "burId" extras by the generated injector; openRecreate in
     * the list screen supplies all three.
     */
    @Autowired(name = "data")
    public VisitorRecord visitorRecord;
    @Autowired(name = "buId")
    public String buId;
    @Autowired(name = "burId")
    public String burId;

    private TitleBarBuilder titleBar;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.outConfirm)
    SwitchView switchOutConfirm;

    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @BindView(R.id.llOutConfirm)
    LinearLayout llOutConfirm;


    /**
     * Choices for the count picker; stays null when the config's count limit is -1.
     */
    private ArrayList<CheckItem> useCountItems;
    /**
     * Selected use count; null means unlimited and is sent as -1 on commit.
     */
    private CheckItem useCount;
    /**
     * Door channels to authorize; null until a non-empty channel list loads or the picker returns
     * one.
     */
    private ArrayList<DoorChannelAuth> channelAuths;
    /**
     * Chosen expiry; set to one hour after the config arrives and checked before commit.
     */
    private Date expireDate;

    /**
     * The two request codes tell the picker replies apart in onActivityResult.
     */
    private static final int REQUEST_CODE_CHANNEL = 103;

    private static final int REQUEST_CODE_USE_COUNT = 102;

    /**
     * Bounds for the expiry picker: startDate is the moment the config arrived, endDate that plus
     * the config's day limit, or unset when the limit is -1.
     */
    private Date startDate; //起始时间
    private Date endDate;   //结束时间

    private VisitorRecreateContract.Presenter presenter;
    private VisitorConfig visitorConfig;
    private ArrayList<DoorChannel> doorChannels;

    @Override
    protected void initData() {
        presenter = new VisitorRecreatePresenter(this, this);
        // The form stays hidden behind the progress bar until showDoorChannels calls hideProgress,
        // or an error hides both.
        showProgress();
        presenter.loadConfig();
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setRightText(R.string.home_guest_data)
                .setCenterText("访客授权")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/App/ActivityVisitorRecordList").navigation(getActivity());
            }
        }).setClickListeners();
        RefreshConfig.initOfScroll(this, mRefreshLayout);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_recreate);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    //刷新访客授权次数显示
    private void updateUseCountText() {
        // The count row is enabled only when a count is set, so the picker launch in
        // onViewClicked, which reads useCount.getId(), runs only from an enabled row.
        if (useCount != null) {
            llUseCount.setEnabled(true);
            // The item's id is the count itself, e.g. id 3 shows 使用3次.
            tvUseCount.setText(String.format("使用%d次", useCount.getId()));
            ivUseCountLabel.setVisibility(View.VISIBLE);
        } else {
            llUseCount.setEnabled(false);
            tvUseCount.setText("不限制");
            ivUseCountLabel.setVisibility(View.GONE);
        }
    }

    //刷新访客授权失效时间显示
    private void updateExpireText() {
        if (expireDate != null) {
            tvExpireTime.setText(TimeUtils.formatDate(expireDate, "yyyy-MM-dd HH:mm"));
        } else {
            tvExpireTime.setText("");
        }
    }

    //检查是否已选择失效日期
    private boolean isExpireDateSelected() {
        // expireDate stays null until showVisitorConfig runs.
        if (expireDate == null) {
            showToast("请选择失效日期");
            return false;
        }
        return true;
    }

    //刷新邀请支持的授权通道显示
    private void updateChannelText() {
        // Shows a fixed label rather than channel names whenever any selection object exists, even
        // an empty list.
        if (channelAuths != null) {
            tvChannel.setText("已选中授权通道");
        } else {
            tvChannel.setText("");
        }
    }

    @Override
    public void showVisitorConfig(VisitorConfig config) {
        visitorConfig = config;
        // One Calendar derives all three dates. Now becomes startDate, and with a day limit of 7
        // endDate is now plus 7 days, while -1 leaves endDate unset. The calendar is then reset to
        // now and expireDate becomes one hour later.
        Calendar calendar = Calendar.getInstance();
        startDate = calendar.getTime();
        if (visitorConfig.getDayLimit() != -1) {
            calendar.add(Calendar.DAY_OF_YEAR, visitorConfig.getDayLimit());
            endDate = calendar.getTime();
        }
        calendar.setTime(startDate);
        calendar.add(Calendar.HOUR, 1);
        expireDate = calendar.getTime();
        updateExpireText();
        // A count limit of -1 leaves useCountItems and useCount null, shown as unlimited. A limit
        // of 3 offers items 1, 2 and 3 and preselects 3, the last one, while a limit of 0 offers a
        // single item with id 0.
        if (visitorConfig.getCountLimit() != -1) {
            useCountItems = new ArrayList<>();
            if (visitorConfig.getCountLimit() > 0) {
                for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                    useCountItems.add(new CheckItem(i, String.format("使用%d次", i)));
                }
            } else {
                useCountItems.add(new CheckItem(0, String.format("使用%d次", 0)));
            }
            useCount = useCountItems.get(useCountItems.size() - 1);
        }
        updateUseCountText();
        updateOutConfirmVisibility();
        // Door channels are requested only after the config is applied, using the record's unit id
        // and the injected burId.
        presenter.loadDoorChannels(visitorRecord.getPunitId(), burId);
    }

    private void updateOutConfirmVisibility() {
        // The out-confirm row appears only when a config is loaded and its showOutConfirm is true.
        llOutConfirm.setVisibility(visitorConfig != null && visitorConfig.showOutConfirm() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.showNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showDoorChannels(List<DoorChannel> list) {
        // A null list counts as empty, and then channelAuths keeps its previous value.
        List<DoorChannel> tempList = list == null ? new ArrayList<DoorChannel>() : list;
        doorChannels = new ArrayList<>(tempList);
        if (doorChannels != null && doorChannels.size() > 0) {
            // Every returned channel is preselected, each carried as its channel id and fnum.
            channelAuths = new ArrayList<>();
            for (DoorChannel doorChannel : doorChannels) {
                channelAuths.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
            }
        }
        updateChannelText();
        hideProgress();
    }

    @Override
    public void showError(String tip) {
        // Errors and warnings hide the progress bar but keep the form invisible, so after a failed
        // load nothing can be submitted from this screen.
        showToast(tip);
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWarning(String tip) {
        showToast(tip);
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showRecreateResult(VisitorRecordResult result) {
        // Adds the visitor's plate and mobile from the original record and the user's unit name
        // (empty without a user) to the presenter's result, then returns it under "data" for the
        // list screen's callback.
        result.setShowRecord(false);
        result.setCarPlate(visitorRecord.getVplateNum());
        result.setMobile(visitorRecord.getVmobile());
        User user = UserManager.getInstance().getUser();
        result.setPunitName(user != null ? user.getPunitName() : "");

        Intent intent = new Intent();
        intent.putExtra("data", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.commit, R.id.llExpireTime, R.id.llChannel, R.id.llUseCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commit:
                if (isExpireDateSelected()) {
                    // The expiry is sent as the displayed text in yyyy-MM-dd HH:mm form, not as
                    // the Date field; this local shadows the field.
                    String remark = etRemark.getText().toString().trim();
                    String expireDate = tvExpireTime.getText().toString().trim();
                    // No selected count is sent as -1, the same value the config uses for no
                    // limit.
                    int countLimit = useCount != null ? useCount.getId() : -1;
                    presenter.recreateVisitor(visitorRecord, buId,
                            burId,
                            remark,
                            expireDate,
                            countLimit,
                            switchOutConfirm.isOpened(),
                            channelAuths);
                }
                break;
            case R.id.llExpireTime:
                // The picker opens at the current expiry, bounded by startDate and endDate;
                // endDate may be null.
                DialogFactory.showDefaultDatePickerDialog(getAppCompat(), expireDate,
                        startDate,
                        endDate,
                        new OnDateSelectedListener() {
                            @Override
                            public void onDateSelected(Date date) {
                                expireDate = date;
                                updateExpireText();
                            }
                        });
                break;
            case R.id.llUseCount:
                // Passes all choices and the selected id; the pick returns through
                // onActivityResult under REQUEST_CODE_USE_COUNT.
                ARouter.getInstance().build("/App/ActivityCommonCheckItem")
                        .withString("title", "选择次数")
                        .withSerializable("data", useCountItems)
                        .withInt("id", useCount.getId())
                        .navigation(getActivity(), REQUEST_CODE_USE_COUNT);
                break;
            case R.id.llChannel:
                // Passes the full channel list and the current selection; the new selection
                // returns under REQUEST_CODE_CHANNEL.
                ARouter.getInstance().build("/App/ActivityDoorChannelList")
                        .withString("burId", burId)
                        .withSerializable("doorChannel", doorChannels)
                        .withSerializable("selectedDoorChannel", channelAuths)
                        .navigation(getActivity(), REQUEST_CODE_CHANNEL);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK replies are applied; a cancelled picker leaves the previous choice in
        // place.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHANNEL && resultCode == RESULT_OK) {
            // The returned list replaces the selection; a null extra clears it and empties the
            // channel label.
            channelAuths = (ArrayList<DoorChannelAuth>) data.getSerializableExtra("data");
            updateChannelText();
        } else if ((requestCode == REQUEST_CODE_USE_COUNT && resultCode == RESULT_OK)) {
            useCount = (CheckItem) data.getSerializableExtra("data");
            updateUseCountText();
        }
    }
}
