/*
 * Screen for registering a visitor. It asks the presenter for the visitor rules and derives from
 * them the expiry date bounds, the default expiry and the use-count choices. Visitor details, use
 * count and door channels come back from other screens started for a result. A face photo path
 * arrives separately over EventBus after the face capture screen is opened from the add button.
 * Each state change is followed by an update* call that redraws its row. On commit the inputs are
 * validated and passed to the presenter, whose result is returned to the caller before the screen
 * closes.
 */
package com.eltenor.owner.module.visitor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.common.CheckItem;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bo.visitor.VisitorInfoBO;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.module.visitor.contract.AddVisitorContract;
import com.eltenor.owner.visitor.presenter.AddVisitorPresenter;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.EditTextUtils;
import com.meltevel.community.common.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加访客
 */
@Route(path = "/App/ActivityVisitorAdd")
public class AddVisitorActivity extends BaseActivity implements AddVisitorContract.View {
    /**
     * Each bound view below is assigned by AddVisitorActivity_ViewBinding from the layout set in
     * loadXml, so none may be used before that binding has run.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;
    @BindView(R.id.addFaceImage)
    ImageView mAddFaceImage;
    @BindView(R.id.faceImage)
    ImageView mFaceImage;
    @BindView(R.id.deleteFaceImage)
    ImageView mDeleteFaceImage;
    @BindView(R.id.tvVisitorInfo)
    TextView tvVisitorInfo;
    @BindView(R.id.etPersonCount)
    EditText etPersonCount;
    @BindView(R.id.tvExpireTime)
    TextView tvExpireTime;
    @BindView(R.id.llUseCount)
    LinearLayout llUseCount;
    @BindView(R.id.tvUseCount)
    TextView tvUseCount;
    @BindView(R.id.ivUseCountLabel)
    ImageView ivUseCountLabel;
    @BindView(R.id.tvChannel)
    TextView tvChannel;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.faceLayout)
    View mFaceLayout;

    /**
     * Request codes that onActivityResult uses to tell the visitor-info, use-count and
     * door-channel pickers apart, so each must stay distinct.
     */
    private static final int REQUEST_VISITOR_INFO = 101;
    private static final int REQUEST_USE_COUNT = 102;
    private static final int REQUEST_DOOR_CHANNEL = 103;

    /**
     * Visitor rules from the presenter; null until showVisitorConfig runs, and the visitor-info
     * click reads it.
     */
    private VisitorConfig visitorConfig;
    /**
     * startDate and endDate bound the expiry picker, and endDate stays null when the config has no
     * day limit (-1). expireDate is the chosen expiry and defaults to one day after startDate.
     */
    private Date expireDate, startDate, endDate;
    /**
     * Details returned by the visitor-info screen; null until the first one comes back, which both
     * validateInput and the channel row require.
     */
    private VisitorInfoBO visitorInfo;
    /**
     * Selected use count; null means no count limit, which submits -1 and disables the row.
     */
    private CheckItem useCount;
    /**
     * Choices offered by the use-count picker, built from the config's count limit.
     */
    private ArrayList<CheckItem> checkItems;
    /**
     * doorChannels is the full list loaded for the visitor's burId; doorChannelAuths is the
     * selection sent on submit and is null when nothing is selected.
     */
    private ArrayList<DoorChannel> doorChannels;
    private ArrayList<DoorChannelAuth> doorChannelAuths;

    /**
     * Local path of the face photo, set by CHOOSE_FACE_SUCCESS events and emptied on delete; empty
     * or null means no photo.
     */
    private String faceImagePath;

    private TitleBarBuilder titleBarBuilder;
    private AddVisitorContract.Presenter presenter;

    @Override
    protected void initView() {
        // Back finishes without a result; the right action opens the visitor record list.
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setRightText(R.string.home_guest_data)
                .setCenterText(R.string.home_guest_auth)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddVisitorActivity.this.finish();
                    }
                })
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/App/ActivityVisitorRecordList").navigation(getActivity());
                    }
                })
                .setClickListeners();

        // Balanced by unregister in onDestroy so events stop reaching a destroyed screen.
        EventBus.getDefault().register(this);
        RefreshConfig.initOfScroll(this, mRefreshLayout);
        EditTextUtils.limitLength(etPersonCount, 3);
    }

    @Override
    protected void initData() {
        // The presenter must exist before loadConfig. The update calls that follow draw the empty
        // state: a blank visitor name, the add-face button and no channel text.
        presenter = new AddVisitorPresenter(this, this);
        presenter.loadConfig();
        updateVisitorInfoText();
        updateFaceImage();
        updateChannelText();
    }

    private void updateChannelText() {
        if (doorChannelAuths != null) {
            tvChannel.setText("已选中授权通道");
        } else {
            tvChannel.setText("");
        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_edit);
    }

    @Override
    public void showVisitorConfig(VisitorConfig data) {
        visitorConfig = data;
        // Worked example: with a day limit of 7 and the current time Monday 10:00, endDate is the
        // next Monday 10:00 and expireDate is Tuesday 10:00.
        Calendar cal = Calendar.getInstance();
        startDate = cal.getTime();
        if (visitorConfig.getDayLimit() != -1) {
            cal.add(Calendar.DAY_OF_MONTH, visitorConfig.getDayLimit());
            endDate = cal.getTime();
        }
        // cal was moved forward by the day limit, so it is reset to startDate before the one-day
        // default expiry is added.
        cal.setTime(startDate);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        expireDate = cal.getTime();
        updateExpireTimeText();

        // A count limit of -1 leaves checkItems and useCount null, meaning unlimited. A positive
        // limit N offers 1..N; for 3 the items are 使用1次, 使用2次 and 使用3次. Any other value offers the
        // single item 0.
        if (visitorConfig.getCountLimit() != -1) {
            checkItems = new ArrayList<>();
            if (visitorConfig.getCountLimit() > 0) {
                for (int i = 1; i <= visitorConfig.getCountLimit(); i++) {
                    checkItems.add(new CheckItem(i, String.format("使用%d次", i)));
                }
            } else {
                checkItems.add(new CheckItem(0, String.format("使用%d次", 0)));
            }
            // The default selection is the last item, which is the highest count allowed.
            useCount = checkItems.get(checkItems.size() - 1);
        }
        updateUseCountText();

        // The face row appears only when showFace is 1.
        mFaceLayout.setVisibility(visitorConfig.getShowFace() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDoorChannels(List<DoorChannel> data) {
        // A null list is copied as empty, so doorChannels is never null after this call.
        this.doorChannels = new ArrayList<>(data == null ? new ArrayList<DoorChannel>() : data);
        // When no channels come back, doorChannelAuths is cleared.
        if (doorChannels != null && doorChannels.size() > 0) {
            // Every returned channel starts out authorised, carrying its dchId and fnum.
            doorChannelAuths = new ArrayList<>();
            for (DoorChannel doorChannel : doorChannels) {
                doorChannelAuths.add(new DoorChannelAuth(doorChannel.getDchId(), doorChannel.getFnum()));
            }
        } else {
            doorChannelAuths = null;
        }
        updateChannelText();
    }

    @Override
    public void showError(String information) {
        showToast(information);
        // The form stays invisible after a failure, so only the toast remains.
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConfigLoaded() {
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        // Reveals the form that onConfigLoadStart hid.
        mRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWarning(String information) {
        showToast(information);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onConfigLoadStart() {
        progressMain.setVisibility(View.VISIBLE);
        progressMain.showNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSubmitResult(VisitorRecordResult result) {
        // Reads visitorInfo, which the commit path checks is set before submitVisitor is called.
        // The plate, the mobile and the current user's unit name (empty if there is no user) are
        // added before the result goes back to the caller under the data extra.
        result.setShowRecord(true);
        result.setCarPlate(visitorInfo.getCarPlate());
        result.setMobile(visitorInfo.getMobile());
        User user = UserManager.getInstance().getUser();
        result.setPunitName(user != null ? user.getPunitName() : "");

        Intent intent = new Intent();
        intent.putExtra("data", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateFaceImage() {
        // Either the photo with its delete button or the add button is shown, never both.
        if (!StringUtils2.isEmpty(faceImagePath)) {
            mAddFaceImage.setVisibility(View.GONE);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
            mFaceImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(new File(faceImagePath)).into(mFaceImage);

        } else {
            mAddFaceImage.setVisibility(View.VISIBLE);
            mDeleteFaceImage.setVisibility(View.GONE);
            mFaceImage.setVisibility(View.GONE);
        }
    }

    private void updateVisitorInfoText() {
        tvVisitorInfo.setText(visitorInfo != null ? visitorInfo.getName() : "");
    }

    private void updateExpireTimeText() {
        if (expireDate != null) {
            tvExpireTime.setText(DateUtils2.format(expireDate, "yyyy-MM-dd HH:mm"));
        } else {
            tvExpireTime.setText("");
        }
    }

    private void updateUseCountText() {
        if (useCount != null) {
            llUseCount.setEnabled(true);
            // The label is built from the item's id, so id 3 reads 使用3次 whatever the item's own
            // text is.
            tvUseCount.setText(String.format("使用%d次", useCount.getId()));
            ivUseCountLabel.setVisibility(View.VISIBLE);
        } else {
            llUseCount.setEnabled(false);
            tvUseCount.setText("不限制");
            ivUseCountLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Door channels are reloaded for the new visitor unless a previous visitor existed, a
        // non-empty channel list was already loaded and the burId is unchanged. For example,
        // editing only the name of a visitor with the same burId keeps the current channel
        // selection.
        if (requestCode == REQUEST_VISITOR_INFO && resultCode == RESULT_OK) {
            boolean isNeedLoadDoorChannel = true;
            VisitorInfoBO visitorInfoBO = (VisitorInfoBO) data.getSerializableExtra("visitorInfo");
            if (visitorInfo != null && doorChannels != null && !doorChannels.isEmpty()) {
                if (StringUtils.isEqual(visitorInfo.getBurId(), visitorInfoBO.getBurId())) {
                    isNeedLoadDoorChannel = false;
                }
            }
            visitorInfo = visitorInfoBO;
            updateVisitorInfoText();
            if (isNeedLoadDoorChannel) presenter.loadDoorChannels(UserManager.getInstance().getPunitId(), visitorInfo.getBurId());
        } else if (requestCode == REQUEST_USE_COUNT && resultCode == RESULT_OK) {
            useCount = (CheckItem) data.getSerializableExtra("data");
            updateUseCountText();
        } else if (requestCode == REQUEST_DOOR_CHANNEL && resultCode == RESULT_OK) {
            // The picker's selection replaces doorChannelAuths entirely, and updateChannelText
            // shows the row as selected whenever it is non-null.
            doorChannelAuths = (ArrayList) data.getSerializableExtra("data");
            updateChannelText();
        }
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first gap, so only one toast shows: visitor first,
        // then expiry date, then a non-blank person count.
        if (visitorInfo == null) {
            showToast(tvVisitorInfo.getHint().toString());
            return false;
        } else if (expireDate == null) {
            showToast("请选择失效日期");
            return false;
        } else if (StringUtils2.isEmpty(etPersonCount.getText().toString().trim())) {
            showToast(getString(R.string.invite_visitor_person_count_hint));
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case CHOOSE_FACE_SUCCESS:
                // The event object is taken as the path string of the captured face image.
                faceImagePath = (String) event.getObject();
                updateFaceImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.onDestroy();
    }

    @OnClick({R.id.llVisitorInfo, R.id.llExpireTime, R.id.llUseCount, R.id.llChannel, R.id.deleteFaceImage, R.id.faceImage, R.id.addFaceImage, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llVisitorInfo:
                // Passes the current details so the edit screen can prefill, plus two switches
                // from the config. The answer arrives in onActivityResult under
                // REQUEST_VISITOR_INFO.
                ARouter.getInstance().build("/App/ActivityVisitorEditInfo")
                        .withSerializable("visitorInfo", visitorInfo)
                        .withBoolean("showOutConfirm", visitorConfig.getShowOutConfirm() == 1)
                        .withBoolean("openCarAuth",visitorConfig.openCarAuth())
                        .navigation(getActivity(), REQUEST_VISITOR_INFO);
                break;
            case R.id.llExpireTime:
                // The picker starts at expireDate and is bounded by startDate and endDate. The
                // chosen date replaces expireDate directly.
                DialogFactory.showDefaultDatePickerDialog(getAppCompat(), expireDate, startDate, endDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date selectDate) {
                        expireDate = selectDate;
                        updateExpireTimeText();
                    }
                });
                break;
            case R.id.llUseCount:
                // Reached only while useCount is set, since updateUseCountText disables this row
                // otherwise. The current id marks the preselected item.
                ARouter.getInstance().build("/App/ActivityCommonCheckItem")
                        .withString("title", "选择次数")
                        .withSerializable("data", checkItems)
                        .withInt("id", useCount.getId())
                        .navigation(getActivity(), REQUEST_USE_COUNT);
                break;

            case R.id.llChannel:
                // Channels depend on the visitor's burId, so a visitor must be chosen first.
                if (visitorInfo == null) {
                    showToast(tvVisitorInfo.getHint().toString());
                    return;
                }
                ARouter.getInstance().build("/App/ActivityDoorChannelList")
                        .withString("burId", visitorInfo.getBurId())
                        .withSerializable("doorChannel", doorChannels)
                        .withSerializable("selectedDoorChannel", doorChannelAuths)
                        .navigation(getActivity(), REQUEST_DOOR_CHANNEL);
                break;
            case R.id.addFaceImage:
                ARouter.getInstance().build("/App/ActivityFaceStart").navigation(getActivity());
                break;

            case R.id.faceImage:
                // The preview gets a one-item list holding the local path, with fileModel set so
                // it is loaded as a file.
                ArrayList<String> faceImages = new ArrayList<>();
                faceImages.add(this.faceImagePath);
                ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                        .withSerializable("url", faceImages)
                        .withInt("position", 0)
                        .withBoolean("fileModel",true)
                        .navigation(getActivity());
                break;

            case R.id.deleteFaceImage:
                // An empty path returns the row to the add state and drops the photo from the next
                // submit.
                faceImagePath = "";
                updateFaceImage();
                break;

            case R.id.commit:
                if (validateInput()) {
                    // Person count is sent untrimmed; validateInput only checked that its trimmed
                    // form is not blank.
                    String personCount = etPersonCount.getText().toString();
                    String remark = etRemark.getText().toString().trim();
                    // The expiry is sent as the displayed text, which updateExpireTimeText formats
                    // as yyyy-MM-dd HH:mm.
                    String expireTime = tvExpireTime.getText().toString().trim();
                    // -1 stands for no count limit when useCount is null.
                    int countLimit = -1;
                    if (useCount != null) {
                        countLimit = useCount.getId();
                    }
                    File faceImageFile = null;
                    if (!StringUtils2.isEmpty(faceImagePath)) faceImageFile = new File(faceImagePath);

                    // doorChannelAuths may be null when no channel is selected, and faceImageFile
                    // is null when there is no photo.
                    presenter.submitVisitor(visitorInfo.getCarPlate(),
                            visitorInfo.getName(),
                            visitorInfo.getMobile(),
                            personCount,
                            visitorInfo.getBuId(),
                            visitorInfo.getBurId(),
                            visitorInfo.getVisitorTypeId(),
                            remark,
                            expireTime,
                            countLimit,
                            visitorInfo.isOutConfirm(),
                            doorChannelAuths,
                            faceImageFile);
                }
                break;
        }
    }
}
