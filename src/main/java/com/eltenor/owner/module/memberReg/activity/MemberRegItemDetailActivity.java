/*
 * Shows one member registration application, loaded by the presenter from the punitId and applyId
 * intent extras, and lets the user call the applicant, open the editor, remind reviewers or
 * withdraw the application. A LoadSir service wraps the refresh layout, so the presenter's
 * loading, success and failure callbacks switch between a loading page, the content and an error
 * page that retries on tap. Each successful detail load replaces memberApply and redraws every
 * field. Successful withdraw and remind actions post a list-refresh event on EventBus; this
 * activity is also subscribed to that event, so it reloads its own detail as well.
 */
package com.eltenor.owner.module.memberReg.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.databinding.MemberregActivityItemDetailBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.memberReg.contract.MemberRegItemDetailContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogHelper;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.owner.memberReg.presenter.MemberRegItemDetailPresenter;

/** 房屋申请详情 */
@Route(path = "/App/ActivityMemberRegisterItemDetail")
public class MemberRegItemDetailActivity extends BaseMvpActivity2<MemberregActivityItemDetailBinding, MemberRegItemDetailContract.Presenter>
    implements MemberRegItemDetailContract.View {

  /**
   * Read from the intent in onBeforeInitView and passed unchanged to every presenter call and to
   * the editor route; the id extras default to 0 when absent.
   */
  private Long punitId;
  private int applyId;
  /**
   * Last detail delivered by the presenter; it stays null until the first successful load, and
   * click handling is ignored while it is null.
   */
  private MemberApplyBean memberApply;

  /**
   * Called both for the first load and from the error page's reload, so a retry sends exactly the
   * same request; the result comes back through showMemberApply or displayTip.
   */
  private void loadDetail() {
    presenter.loadApplyDetail(punitId, applyId);
  }

  /**
   * All four buttons share one handler that branches on the clicked view's id.
   */
  private void bindClickListeners() {
    viewBinding.btnCall.setOnClickListener(this::onActionClick);
    viewBinding.btnDetail.setOnClickListener(this::onActionClick);
    viewBinding.btnRemindCheck.setOnClickListener(this::onActionClick);
    viewBinding.btnCancel.setOnClickListener(this::onActionClick);
  }

  private void initView() {
    // 初始化刷新配置
    RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
    // onBindView runs initView before loadDetail, so loadService exists by the time showProgressDialog,
    // dismissProgressDialog or a failure callback uses it.
    loadService = LoadSir
        .getDefault()
        .register(
            viewBinding.refreshLayout,
            new Callback.OnReloadListener() {
              @Override
              public void onReload(View v) {
                // 重新加载数据
                loadDetail();
              }
            });

    ClickUtils.applyPressedEffect(viewBinding.btnDetail);
    ClickUtils.applyPressedEffect(viewBinding.btnCancel);
    ClickUtils.applyPressedEffect(viewBinding.btnRemindCheck);

  }

  /**
   * A null result is treated as a failure: the screen shows a toast and closes rather than
   * rendering empty fields.
   */
  private void showDetail() {
    if (memberApply == null) {
      showToast("获取失败");
      finish();
      return;
    }

    viewBinding.tvTitle.setText(memberApply.getName());
    viewBinding.tvType.setText(memberApply.getTypeStr());
    // Building name and room name are joined with no separator.
    viewBinding.tvHouseName.setText(memberApply.getBuName() + memberApply.getBurName());
    viewBinding.tvPunitName.setText(memberApply.getUnitName());

    viewBinding.tvTime.setText("申请时间：" + DateUtils.formatTime(memberApply.getCreateDate()));

    // Status 2 turns the action into a green re-edit button; any other status shows a blue
    // view-details button. Both routes still open the editor in mode 2.
    if (memberApply.getStatus() == 2) {
      viewBinding.btnDetailImage.setImageResource(R.mipmap.ic_member_edit);
      viewBinding.btnDetailText.setText("重新编辑");
      viewBinding.btnDetailText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.state_green));
    } else {
      viewBinding.btnDetailImage.setImageResource(R.mipmap.ic_member_detail);
      viewBinding.btnDetailText.setText("查看详情");
      viewBinding.btnDetailText.setTextColor(ContextCompat.getColor(getViewContext(), R.color.state_blue));
    }

    viewBinding.tvState.setText(memberApply.getStatusStr());
    // Status label colours: 0 normal, 1 green, 2 red; any other value falls back to the normal
    // style.
    if (memberApply.getStatus() == 0) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
    } else if (memberApply.getStatus() == 1) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_green));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
    } else if (memberApply.getStatus() == 2) {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_red));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
    } else {
      viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
      viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
    }

    // The remark text is cleared as well as hidden, so an opinion from an earlier load does not
    // survive a reload that has no remark.
    if (!StringUtils2.isEmpty(memberApply.getRemark())) {
      viewBinding.llRemark.setVisibility(View.VISIBLE);
      viewBinding.tvRemark.setText("审核意见：" + memberApply.getRemark());
    } else {
      viewBinding.llRemark.setVisibility(View.GONE);
      viewBinding.tvRemark.setText("");
    }

    // The call button is offered only when the applicant has a mobile number.
    viewBinding.btnCall.setVisibility(StringUtils2.isEmpty(memberApply.getMobile()) ? View.GONE : View.VISIBLE);

  }

  private void onActionClick(View v) {
    if (this.memberApply == null) {
      return;
    }
    int id = v.getId();
    if (id == R.id.btnCall) {
      startActivity(IntentUtils.getCallIntent(memberApply.getMobile()));
    } else if (id == R.id.btnDetail) {
      // The editor is always opened in mode 2 here, whatever the application's status.
      ARouter.getInstance()
          .build("/App/ActivityCommonMemberEdit")
          .withLong("punitId", this.punitId)
          .withInt("id", this.applyId)
          .withInt("mode", 2)
          .navigation(getActivity());
    } else if (id == R.id.btnRemindCheck) {
      presenter.remindCheck(punitId, applyId);
    } else if (id == R.id.btnCancel) {
      // Withdrawing needs confirmation; cancelApply is sent only from the dialog's confirm button,
      // and its result arrives in showCancelSuccess.
      DialogHelper.showConfirm(
          getAppCompat(), "房屋申请", "是否要撤销？", "确定", "取消")
          .setOkButton(
              new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog mDialog, View v) {
                  presenter.cancelApply(punitId, applyId);
                  return false;
                }
              });
    }
  }

  private LoadService loadService;

  /**
   * First switches to the error page, then uses a Transport to write the message into that page's
   * message_text view.
   */
  private void showErrorMessage(String message) {
    loadService.showCallback(ErrorCallback.class);
    loadService.setCallBack(
        ErrorCallback.class,
        new Transport() {
          @Override
          public void order(Context context, View view) {
            TextView tvMessage = view.findViewById(R.id.message_text);
            tvMessage.setText(message);
          }
        });
  }

  @Override
  public void showMessage(String message) {
    showToast(message);
  }

  @Override
  public void showCancelSuccess(String message) {
    // The posted event also reaches this activity's own subscriber, so the detail is fetched again
    // and shows the new status.
    showSuccess("撤销成功");
    EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
  }

  @Override
  public void showMemberApply(MemberApplyBean memberApply) {
    // Returns the wrapper to the content view before the fields are rendered.
    loadService.showSuccess();
    this.memberApply = memberApply;
    showDetail();
  }

  @Override
  public void showRemindSuccess(String message) {
    // The presenter's message is ignored in favour of a fixed tip; the refresh event updates both
    // this screen and the list.
    showSuccess("已通知审核人员，请耐心等待");
    EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
  }

  @Override
  public void showError(String message) {
    showToast(message);
  }

  @Override
  protected MemberRegItemDetailContract.Presenter createPresenter() {
    return new MemberRegItemDetailPresenter(this);
  }

  @Override
  public void showProgressDialog() {
    loadService.showCallback(LoadingCallback.class);
  }

  @Override
  public void displayTip(String message) {
    // A failed detail load gives both a toast and the retryable error page.
    showToast(message);
    showErrorMessage(message);
  }

  @Override
  public void dismissProgressDialog() {
    loadService.showSuccess();
  }

  /**
   * Runs on the main thread, so it can touch views; it refetches using the same ids.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onBaseEvent(BaseEvent baseEvent) {
    if (baseEvent.getEvent() == BaseEventType.MEMBER_REG_LIST_REFRESH) {
      presenter.loadApplyDetail(punitId, applyId);
    }
  }

  @Override
  protected void onBeforeInitView(Bundle savedInstanceState) {
    super.onBeforeInitView(savedInstanceState);
    // Without an intent the ids stay unset: punitId remains null and applyId remains 0.
    if (getIntent() == null) {
      return;
    }
    punitId = getIntent().getLongExtra("punitId", 0L);
    applyId = getIntent().getIntExtra("id", 0);

  }

  @Override
  protected void onBindView(Bundle savedInstanceState) {
    // Registered before the first load and unregistered in onDestroy, so refresh events are
    // received only while this screen exists.
    EventBus.getDefault().register(this);
    initView();
    bindClickListeners();
    loadDetail();
  }

  @Override
  protected void onDestroy() {
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }
}
