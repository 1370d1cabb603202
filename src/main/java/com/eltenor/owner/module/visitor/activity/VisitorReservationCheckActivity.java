/*
 * Lets the user review a visitor reservation and approve it with a validity window, a use count,
 * chosen door channels, a remark and an out-confirm switch. initData creates the presenter, shows
 * the progress view and asks for the visitor config. showVisitorConfig sets the date bounds and
 * use-count options, then requests door channels; showDoorChannels preselects the channels and
 * reveals the form. Row clicks open date pickers or routed picker screens, whose answers return
 * through onActivityResult. Commit checks the time range and hands all values to the presenter. On
 * success, showCheckResult posts a list refresh event, returns a VisitorRecordResult to the caller
 * and closes the screen.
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
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.common.CheckItem;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.visitor.presenter.VisitorReservationCheckPresenter;
import com.eltenor.owner.module.visitor.contract.VisitorReservationCheckContract;
import com.eltenor.owner.view.SwitchView;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.DateUtils2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityVisitorReservationCheck")
public class VisitorReservationCheckActivity extends
    BaseActivity implements
    VisitorReservationCheckContract.View {

  /**
   * Request codes that tell onActivityResult which picker screen answered.
   */
  private static final int REQUEST_USE_COUNT = 102;
  private static final int REQUEST_CHANNEL = 103;

  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.progressMain)
  DotProgressBar progressMain;

  @BindView(R.id.tvBeginTime)
  TextView tvBeginTime;
  @BindView(R.id.tvExpireTime)
  TextView tvExpireTime;
  @BindView(R.id.llUseCount)
  LinearLayout llUseCount; // 使用次数
  @BindView(R.id.tvUseCount)
  TextView tvUseCount;
  @BindView(R.id.ivUseCountLabel)
  ImageView ivUseCountLabel;
  @BindView(R.id.tvChannel)
  TextView tvChannel;
  @BindView(R.id.etRemark)
  EditText etRemark;
  @BindView(R.id.llOutConfirm)
  LinearLayout llOutConfirm;
  @BindView(R.id.outConfirm)
  SwitchView switchOutConfirm;

  /**
   * Created in initData; every later callback, click and onDestroy dereferences it without a null
   * check.
   */
  private VisitorReservationCheckContract.Presenter presenter;

  /**
   * Latest config from the presenter; while it is null, the out-confirm row stays hidden.
   */
  private VisitorConfig config;

  private Date beginDate; // 生效时间
  private Date expireDate; // 失效时间
  /**
   * Picker bounds. The minimum is the moment the config arrived; the maximum stays null when the
   * config has no day limit.
   */
  private Date minSelectableDate;
  private Date maxSelectableDate;

  /**
   * The selected count option, whose id is the count itself; null means unlimited and is sent as
   * -1 on commit.
   */
  private CheckItem useCountItem;
  private ArrayList<CheckItem> useCountItems;

  private ArrayList<DoorChannel> doorChannels;
  /**
   * Channels sent with the commit. showDoorChannels fills it with all loaded channels, and the
   * channel picker's result replaces it.
   */
  private ArrayList<DoorChannelAuth> authorizedChannels;

  private TitleBarBuilder titleBarBuilder;

  /**
   * Read without null checks for its punit id, id, plate, mobile and unit name, so it must be
   * present before the config arrives.
   */
  @Autowired(name = "data")
  public VisitorReservation reservation;

  @Autowired(name = "burId")
  public String burId;

  private void updateBeginTimeText() {
    if (beginDate != null) {
      tvBeginTime.setText(DateUtils2.formatDate(beginDate, "yyyy-MM-dd HH:mm"));
    }
    else {
      tvBeginTime.setText("");
    }
  }

  private void updateChannelText() {
    // Any non-null list, even an empty one from the picker, shows the selected text; only null
    // clears it.
    if (authorizedChannels != null) {
      tvChannel.setText("已选中授权通道");
    }
    else {
      tvChannel.setText("");
    }
  }

  private void updateExpireTimeText() {
    if (expireDate != null) {
      tvExpireTime.setText(DateUtils2.formatDate(expireDate, "yyyy-MM-dd HH:mm"));
    }
    else {
      tvExpireTime.setText("");
    }
  }

  private void updateOutConfirmVisibility() {
    llOutConfirm.setVisibility(config != null && config.showOutConfirm() ? View.VISIBLE : View.GONE);
  }

  private void updateUseCountView() {
    // Disabling the row when there is no item keeps the click handler, which reads
    // useCountItem.getId(), from running with null. For example, an item with id 3 shows 使用3次.
    if (useCountItem != null) {
      llUseCount.setEnabled(true);
      tvUseCount.setText(String.format("使用%d次", useCountItem.getId()));
      ivUseCountLabel.setVisibility(View.VISIBLE);
    }
    else {
      llUseCount.setEnabled(false);
      tvUseCount.setText("不限制");
      ivUseCountLabel.setVisibility(View.GONE);
    }
  }

  /**
   * Checks run in order, so the first missing piece is the one reported. Equal times are rejected
   * too: begin and expire both at 10:00 fail.
   */
  private boolean validateTimeRange() {
    if (beginDate == null) {
      showToast("请选择生效日期");
      return false;
    }
    else if (expireDate == null) {
      showToast("请选择失效日期");
      return false;
    }
    else if (beginDate.getTime() >= expireDate.getTime()) {
      showToast("生效日期不可大于失效日期");
      return false;
    }
    return true;
  }

  @Override
  public void showCheckError(String msg) {
    showToast(msg);
  }

  @Override
  public void showVisitorConfig(VisitorConfig config) {
    this.config = config;

    final Calendar calendar = Calendar.getInstance();
    minSelectableDate = calendar.getTime();

    // A day limit of -1 means no upper bound. For example, a limit of 7 puts the maximum 7 days
    // after the moment the config arrived.
    if (this.config.getDayLimit() != -1) {
      calendar.add(Calendar.DAY_OF_YEAR, this.config.getDayLimit());
      maxSelectableDate = calendar.getTime();
    }

    updateExpireTimeText();

    // A count limit of -1 leaves useCountItem unchanged and so unlimited on first load. A positive
    // limit N gives options 1 to N with N preselected: a limit of 3 gives 1, 2 and 3 and picks 3.
    // A limit of 0 gives a single option with id 0.
    if (this.config.getCountLimit() != -1) {
      useCountItems = new ArrayList<>();
      if (this.config.getCountLimit() > 0) {
        for (int i = 1; i <= this.config.getCountLimit(); i += 1) {
          useCountItems.add(new CheckItem(i, String.format("使用%d次", i)));
        }
      }
      else {
        useCountItems.add(new CheckItem(0, String.format("使用%d次", 0)));
      }
      useCountItem = useCountItems.get(useCountItems.size() - 1);
    }

    updateUseCountView();

    updateOutConfirmVisibility();

    // Channels are requested only after the config is applied, so the form is revealed later by
    // showDoorChannels, not here.
    presenter.loadDoorChannels(reservation.getPunitId(), burId);
  }

  @Override
  public void showError(String error) {
    showToast(error);
    progressMain.setVisibility(View.GONE);
    progressMain.hideNow();
    mRefreshLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showProgress() {
    progressMain.setVisibility(View.VISIBLE);
    progressMain.showNow();
    mRefreshLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  protected void initData() {
    presenter = new VisitorReservationCheckPresenter(this, this);

    showProgress();
    presenter.loadConfig();
  }

  @Override
  protected void initView() {
    titleBarBuilder = new TitleBarBuilder(this);

    // The left icon closes the screen, and the right text opens the visitor record list.
    titleBarBuilder.setLeftIcon(R.mipmap.back)
                    .setRightText(R.string.home_guest_data)
                    .setCenterText("访客授权")
                    .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                      @Override
                      public void onClick(View v) {
                        finish();
                      }
                    })
                    .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                      @Override
                      public void onClick(View v) {
                        ARouter.getInstance()
                                .build("/App/ActivityVisitorRecordList")
                                .navigation(getActivity());
                      }
                    })
                    .setClickListeners();

    RefreshConfig.initOfScroll(this, mRefreshLayout);
  }

  @Override
  public void hideProgress() {
    progressMain.setVisibility(View.GONE);
    progressMain.hideNow();
    mRefreshLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void loadXml() {
    setContentView(R.layout.visitor_activity_reservation_check);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK changes state, so a cancelled picker keeps the previous selection. Both
    // pickers return their choice in the "data" extra.
    switch (requestCode) {
      case REQUEST_USE_COUNT:
        if (resultCode == Activity.RESULT_OK) {
          useCountItem = (CheckItem)data.getSerializableExtra("data");
          updateUseCountView();
        }
        break;
      case REQUEST_CHANNEL:
        if (resultCode == Activity.RESULT_OK) {
          authorizedChannels = (ArrayList<DoorChannelAuth>)data.getSerializableExtra("data");
          updateChannelText();
        }
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @OnClick({R.id.llExpireTime, R.id.llUseCount, R.id.llChannel, R.id.llBeginTime, R.id.commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.llExpireTime:
        // The picker opens at the current expire time if one is set. Otherwise it opens one hour
        // after the begin time, or one hour after now: a begin time of 10:00 with no expire time
        // opens at 11:00.
        Date defaultDate = expireDate;
        if (defaultDate == null) {
          if (beginDate != null) {
            defaultDate = beginDate;
          }
          else {
            defaultDate = new Date();
          }
          final Calendar cal = Calendar.getInstance();
          cal.setTime(defaultDate);
          cal.add(Calendar.HOUR, 1);
          defaultDate = cal.getTime();
        }
        DialogFactory.showDefaultDatePickerDialog(
          getAppCompat(),
          defaultDate,
          minSelectableDate,
          maxSelectableDate,
          new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
              expireDate = selectedDate;
              updateExpireTimeText();
            }
          });
        break;
      case R.id.llUseCount:
        // Passes all options plus the current id so the picker can preselect it; the answer comes
        // back under REQUEST_USE_COUNT.
        ARouter.getInstance()
                .build("/App/ActivityCommonCheckItem")
                .withString("title", "选择次数")
                .withSerializable("data", useCountItems)
                .withInt("id", useCountItem.getId())
                .navigation(getActivity(), REQUEST_USE_COUNT);
        break;
      case R.id.llChannel:
        // Passes the burId, every loaded channel and the current selection; the answer comes back
        // under REQUEST_CHANNEL.
        ARouter.getInstance()
                .build("/App/ActivityDoorChannelList")
                .withString("burId", burId)
                .withSerializable("doorChannel", doorChannels)
                .withSerializable("selectedDoorChannel", authorizedChannels)
                .navigation(getActivity(), REQUEST_CHANNEL);
        break;
      case R.id.llBeginTime:
        // The begin time defaults to now; unlike the expire picker, no hour is added.
        Date defaultDate2 = beginDate;
        if (defaultDate2 == null) {
          defaultDate2 = new Date();
        }
        DialogFactory.showDefaultDatePickerDialog(
          getAppCompat(),
          defaultDate2,
          minSelectableDate,
          maxSelectableDate,
          new OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
              beginDate = selectedDate;
              updateBeginTimeText();
            }
          });
        break;
      case R.id.commit:
        // Nothing is sent unless both dates exist and begin is earlier than expire.
        if (validateTimeRange()) {
          String remark = etRemark.getText().toString().trim();
          int countLimit = -1;
          if (useCountItem != null) {
            countLimit = useCountItem.getId();
          }
          // The begin time goes as whole seconds (90,500 ms becomes 90), while the expire time
          // goes as the yyyy-MM-dd HH:mm text shown on screen.
          presenter.submitReservationCheck(
            reservation.getPunitId(),
            reservation.getId(),
            burId,
            remark,
            beginDate.getTime() / 1000,
            tvExpireTime.getText().toString().trim(),
            countLimit,
            switchOutConfirm.isOpened(),
            authorizedChannels);
        }
        break;
    }
  }

  @Override
  public void showDoorChannels(List<DoorChannel> doorChannels) {
    // The list is copied first. When it is non-empty, every channel is authorized by its dch id
    // and fnum, replacing any earlier selection; an empty list leaves authorizedChannels as it
    // was. The hideProgress call below is where the initial load ends and the form appears.
    this.doorChannels = new ArrayList<>(doorChannels);
    if (this.doorChannels != null && this.doorChannels.size() > 0) {
      this.authorizedChannels = new ArrayList<>();
      for (DoorChannel channel : this.doorChannels) {
        authorizedChannels.add(new DoorChannelAuth(channel.getDchId(), channel.getFnum()));
      }
    }
    updateChannelText();
    hideProgress();
  }

  @Override
  public void showCheckResult(String msg, CheckReservationBO result) {
    showToast(msg);

    // Tells event subscribers that reservation lists should reload.
    EventBus.getDefault().post(new BaseEvent(BaseEventType.VISITOR_RESERVATION_LIST_REFRESH));

    VisitorRecordResult recordResult = new VisitorRecordResult();
    recordResult.setShowRecord(true);
    recordResult.setCarPlate(reservation.getPlateNum());
    recordResult.setMobile(reservation.getMobile());
    recordResult.setPunitName(reservation.getUnitName());

    // Without a server result, only the fields copied from the reservation are filled in.
    if (result != null) {
      recordResult.setBeginDate(result.getBeginDate());
      recordResult.setValidDate(result.getValidDate());
      recordResult.setCode(result.getCode());
      recordResult.setQRCodeMsg(result.getQrcodeMsg());
      recordResult.setQRCodeUrl(result.getQrcodeUrl());
      recordResult.setSMSMsg(result.getSmsMsg());
    }

    // The caller receives the record in the "data" extra along with RESULT_OK.
    Intent intent = new Intent();
    intent.putExtra("data", recordResult);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  @Override
  public void showWarning(String warning) {
    showToast(warning);
    progressMain.setVisibility(View.GONE);
    progressMain.hideNow();
    mRefreshLayout.setVisibility(View.INVISIBLE);
  }
}
