/*
 * Shows one visitor reservation and lets the owner call the visitor, preview their face photo, and
 * accept or reject while the reservation is pending. initData reads the extras and asks the
 * presenter for the record. showReservationDetail fills the page and keeps the record, which every
 * button handler reads, so taps before it arrives do nothing. Accepting leads through the owner's
 * houses in that estate to a check screen started for a result; a confirmed check reloads the page
 * and opens VisitorCodeDialog. Rejecting asks for a reason and sends it. showProgress,
 * hideProgress and showError swap between the dot progress bar and the page content.
 */
package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.visitor.contract.VisitorReservationItemDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.eltenor.owner.visitor.dialog.VisitorCodeDialog;
import com.eltenor.owner.visitor.presenter.VisitorReservationItemDetailPresenter;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.result.ActivityOnResultKit;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客预约详情：消息或推送带着预约 id（"id"）和小区 id（"punitId"）打开，显示一条预约，
 * 待审核（state 0）时可同意（选房屋后进入审核页）或驳回。
 */
@Route(path = "/App/ActivityVisitorReservationItemDetail")
public class VisitorReservationItemDetailActivity extends BaseActivity implements VisitorReservationItemDetailContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvPersonCount)
    TextView tvPersonCount;
    @BindView(R.id.vStateLabel)
    View vStateLabel;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvSubscribeTime)
    TextView tvSubscribeTime;
    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.llCarPlate)
    LinearLayout llCarPlate;
    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.btnCall)
    ImageView btnCall;
    @BindView(R.id.btnSelectImage)
    TextView btnSelectImage;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.llRemark)
    LinearLayout llRemark;
    @BindView(R.id.llOperation)
    LinearLayout llOperation;
    @BindView(R.id.btnAccept)
    TextView btnAccept;
    @BindView(R.id.btnRefuse)
    TextView btnRefuse;
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * Created in initData, so onDestroy checks it for null before releasing it.
     */
    private VisitorReservationItemDetailContract.Presenter presenter;
    private PublicTitleBarNew titleBar;

    // 预约 id 与所属小区，由打开方以 "id"、"punitId" 传入
    private int id;
    /**
     * Used for every reload of this page; the reject request uses the reservation's own punitId
     * instead.
     */
    private Long punitId;
    /**
     * Null until the first answer, and set back to null when a load returns nothing, so
     * onViewClicked ignores taps on a page whose data failed to load.
     */
    private VisitorReservation reservation;

    @Override
    protected void loadXml() {
        setContentView(R.layout.visitor_activity_reservation_item_detail);
    }

    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("预约详情")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();

        RefreshConfig.initOfScroll(this, mRefreshLayout);
        // Paint.setFlags replaces all of the paint's flags, anti-aliasing included, so the next
        // line turns anti-aliasing back on after the underline is set.
        btnSelectImage.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        btnSelectImage.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initData() {
        // A missing "id" extra leaves 0, which is still sent to the presenter.
        id = getIntent().getIntExtra("id", 0);
        // 没有带小区 id 时按当前小区查询
        punitId = getIntent().hasExtra("punitId") ? Long.valueOf(getIntent().getLongExtra("punitId", 0L))
                : UserManager.getInstance().getPunitId();
        presenter = new VisitorReservationItemDetailPresenter(this);
        presenter.loadReservationDetail(punitId, id);
    }

    /**
     * Runs for the first load and for every reload after an accept or reject; every view here is
     * written on each call, so a reload replaces what the last one showed.
     */
    @Override
    public void showReservationDetail(VisitorReservation reservation) {
        this.reservation = reservation;
        // A null record shows the failure text through showError, which hides the page content.
        if (reservation == null) {
            showError(getString(R.string.get_failure));
            return;
        }
        tvTitle.setText(reservation.getName());
        tvType.setVisibility(!StringUtils.isEmpty(reservation.getType()) ? View.VISIBLE : View.GONE);
        tvType.setText(reservation.getType());
        tvPersonCount.setText(reservation.getPeopleNum() + "人");
        // vtimeBegin 与 createDate 都是秒
        if (reservation.getTime() != 0) {
            tvSubscribeTime.setText("预约时间：" + DateUtils2.formatMillis(reservation.getTime() * 1000, "yyyy-MM-dd HH:mm"));
        } else {
            // A zero time prints a dash instead of a formatted date.
            tvSubscribeTime.setText("预约时间：-");
        }
        // Unit name and house info are joined with no separator, and empty parts drop out: "Block
        // 3" and "Room 201" give "Block 3Room 201", and two empty parts give an empty line.
        StringBuilder unit = new StringBuilder();
        unit.append(!StringUtils.isEmpty(reservation.getUnitName()) ? reservation.getUnitName() : "");
        unit.append(!StringUtils.isEmpty(reservation.getInfo()) ? reservation.getInfo() : "");
        tvPunitName.setText(unit.toString());

        llCarPlate.setVisibility(!StringUtils.isEmpty(reservation.getPlateNum()) ? View.VISIBLE : View.GONE);
        tvCarPlate.setText(reservation.getPlateNum());
        tvTime.setText("申请时间：" + DateUtils2.formatMillis(reservation.getCreateDate() * 1000L, "yyyy-MM-dd HH:mm"));

        // 只有待审核的预约可以同意或驳回
        llOperation.setVisibility(reservation.isNormal() ? View.VISIBLE : View.GONE);
        tvState.setText(reservation.getStateStr());
        // Agreed shows green, rejected shows red, and any other state, pending included, uses the
        // normal colours.
        if (reservation.isAgree()) {
            tvState.setTextColor(getResources().getColor(R.color.state_green));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (reservation.isReject()) {
            tvState.setTextColor(getResources().getColor(R.color.state_red));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            tvState.setTextColor(getResources().getColor(R.color.state_normal));
            vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        }

        // An empty note hides the remark row and also clears its text, so a reload does not leave
        // an old note behind.
        if (!StringUtils.isEmpty(reservation.getNote())) {
            llRemark.setVisibility(View.VISIBLE);
            tvRemark.setText("备注信息：" + reservation.getNote());
        } else {
            llRemark.setVisibility(View.GONE);
            tvRemark.setText("");
        }
        btnSelectImage.setVisibility(!StringUtils.isEmpty(reservation.getFaceImg()) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the call button's room in the row when there is no
        // number.
        btnCall.setVisibility(!StringUtils.isEmpty(reservation.getMobile()) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.btnCall, R.id.btnSelectImage, R.id.btnAccept, R.id.btnRefuse})
    public void onViewClicked(View view) {
        // There is no record yet, or the last load failed, so every button is ignored.
        if (reservation == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnSelectImage:
                if (StringUtils.isEmpty(reservation.getFaceImg())) {
                    return;
                }
                // The preview takes a list of urls and a start position; here it is a single image
                // at index 0.
                ArrayList<String> url = new ArrayList<>();
                url.add(reservation.getFaceImg());
                ARouter.getInstance()
                        .build("/App/ActivityCommonPhotoPreview")
                        .withSerializable("url", url)
                        .withInt("position", 0)
                        .withBoolean("fileModel", false)
                        .navigation(getActivity());
                break;
            case R.id.btnCall:
                if (StringUtils.isEmpty(reservation.getMobile())) {
                    return;
                }
                startActivity(IntentUtils.getDialIntent(reservation.getMobile()));
                break;
            case R.id.btnAccept:
                // Accept does not change the state here; the presenter is asked about the owner's
                // houses for this reservation, and picking one leads to the check screen.
                presenter.checkReservationHouse(reservation);
                break;
            case R.id.btnRefuse:
                // Reject collects a reason in an input dialog, and the request uses the
                // reservation's own punitId and id, not the fields read from the intent.
                DialogFactory.showInputDialog(getAppCompat(), "驳回预约", true, "请输入", new OnBottomEditResultListener() {
                    @Override
                    public void onResult(String result) {
                        presenter.updateReservationStatus(reservation.getPunitId(), reservation.getId(), result);
                    }
                });
                break;
        }
    }

    @Override
    public void showReservationHouses(VisitorReservation reservation, List<NewHouseBean.House> houses) {
        // With no house in this estate there is nothing to accept into, so only a toast is shown.
        if (houses == null || houses.isEmpty()) {
            showToast("您在该小区暂未添加房屋");
            return;
        }
        // Several houses open a bottom menu of their hinfo names; names were added in list order,
        // so the tapped index picks the house at the same index.
        if (houses.size() > 1) {
            List<String> houseNames = new ArrayList<>();
            for (NewHouseBean.House house : houses) {
                houseNames.add(house.hinfo);
            }
            BottomMenu.show(houseNames.toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                @Override
                public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                    openReservationCheck(reservation, houses.get(index));
                    return false;
                }
            }).setCancelButton(R.string.close);
        } else {
            // Exactly one house skips the menu.
            openReservationCheck(reservation, houses.get(0));
        }
    }

    private void openReservationCheck(VisitorReservation reservation, NewHouseBean.House house) {
        // The route is turned into a plain Intent: completion fills in the destination class, and
        // the extras are copied, so ActivityOnResultKit can start it and deliver its result to the
        // callback below.
        Postcard postcard = ARouter.getInstance()
                .build("/App/ActivityVisitorReservationCheck")
                .withSerializable("data", reservation)
                .withString("burId", house.burId);
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getContext(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        ActivityOnResultKit.startForResult(getAppCompat(), intent, new ActivityOnResultKit.ActivityCallback() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                // Backing out, or any result other than RESULT_OK, leaves the page as it is.
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                // 审核通过：重新加载以显示新状态，并弹出通行码
                presenter.loadReservationDetail(punitId, id);
                // The check screen returns its record under "data", and that record is handed to
                // VisitorCodeDialog.
                VisitorRecordResult recordResult = (VisitorRecordResult) data.getSerializableExtra("data");
                VisitorCodeDialog.show(getAppCompat(), recordResult);
            }
        });
    }

    @Override
    public void showCheckResult(String resultMessage, CheckReservationBO bo, String bname) {
        // The toast shows first, then the EventBus event lets the reservation list refresh, then
        // this page reloads.
        showToast(resultMessage);
        // 驳回后刷新本页与预约列表
        EventBus.getDefault().post(new BaseEvent(BaseEventType.VISITOR_RESERVATION_LIST_REFRESH));
        presenter.loadReservationDetail(punitId, id);
    }

    @Override
    public void showCheckError(String message) {
        showToast(message);
    }

    /**
     * A failed load leaves the page blank: the progress bar is hidden, the content stays
     * INVISIBLE, and only the toast tells the user.
     */
    @Override
    public void showError(String message) {
        showToast(message);
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgress() {
        // While loading, the content is hidden behind the dot progress bar until hideProgress or
        // showError runs.
        progressMain.setVisibility(View.VISIBLE);
        progressMain.showNow();
        mRefreshLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        // onHideProgress also lands here, so the wait dialog of the commit goes too
        super.hideProgress();
        progressMain.setVisibility(View.GONE);
        progressMain.hideNow();
        // Brings the content back; the null check skips this once the bound field has been
        // cleared.
        if (mRefreshLayout != null) {
            mRefreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter, which exists only after initData has run.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
