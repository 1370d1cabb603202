/*
 * Shows one errand-service order in detail: it reads an order id from the intent, asks the
 * presenter for the order and its linked work order, then fills the header text, the order fields,
 * the images, the addresses and the action buttons from that result. showDetail is the only path
 * that brings in fresh data. It stores both objects in fields that the click handlers and the
 * button rules read later. Each action button opens a confirm dialog or a route and then forwards
 * to a presenter call. The presenter's success callbacks reload the detail and post a
 * PaySuccessEvent, while the header title fades in as the scroll passes the state title.
 */
package com.eltenor.owner.bundle.dtd.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.widget.SelectorStyleFactory;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.em.workorder.WorkOrderOptType;
import com.eltenor.owner.base.bean.entity.dtd.DtdCommitOrderResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderOptButton;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditExpressAddressAdapter;
import com.eltenor.owner.bundle.dtd.contract.DtdRecordDetailContract;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordDetailBinding;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordDetailPresenter;
import com.eltenor.owner.bundle.dtd.widget.DtdEditEvaluateDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import event.PaySuccessEvent;
import org.greenrobot.eventbus.EventBus;

/**
 * 跑腿服务订单详情
 */
@Route(path = "/Dtd/ActivityRecordDetail")
public class DtdRecordDetailActivity extends BaseMvpActivity2<DtdActivityRecordDetailBinding, DtdRecordDetailContract.Presenter>
        implements DtdRecordDetailContract.View {

    /**
     * Registered over refreshLayout in initViews; it switches that area between the loading, error
     * and success content.
     */
    private LoadService loadService;
    /**
     * Header text chosen by bindStatusText and shown both in tvStateTitle and in the title bar; if
     * the state matches none of its branches, the previous text is kept.
     */
    private String tipMessage = "";
    /**
     * Scroll positions in pixels between which the title bar fades in and the state title fades
     * out; both are set by updateTitleOffset after layout.
     */
    private int titleStartOffset;
    private int titleEndOffset;
    /**
     * Read in onBeforeInitView and reused for every reload, so all detail requests from this
     * screen target the same order.
     */
    private Long orderId;
    /**
     * Null until the first showDetail; the click handlers dereference it, so they rely on a detail
     * having been bound.
     */
    private DtdOrder order;
    /**
     * May be null; it decides whether the schedule and evaluate buttons appear, and it supplies
     * the work order id for both.
     */
    private WorkOrderDetail workOrderDetail;
    private GridImagePreviewAdapter imageAdapter;
    private DtdEditExpressAddressAdapter addressAdapter;
    /**
     * Replaced on every evaluate click, so hideProgress only ever acts on the most recently opened
     * dialog.
     */
    private DtdEditEvaluateDialog evaluateDialog;


    // 查看处理进度
    private void openSchedule(View view) {
        // Does nothing unless the work order base info is present, which matches the rule that
        // shows btnSchedule; the schedule page gets both the order and the work order id.
        if (order != null && workOrderDetail != null && workOrderDetail.getBaseInfo() != null) {
            ARouter.getInstance()
                    .build("/Dtd/ActivityRecordSchedule")
                    .withParcelable("dtdOrder", order)
                    .withLong("workOrderId", workOrderDetail.getBaseInfo().getId())
                    .navigation();
        }
    }

    // 未收到货
    private void onNotReceivedClick(View view) {
        BottomEditDialog.showConfirm(getAppCompat(), "未收到货", "请确认没有收到货吗？", "确认", "取消")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The presenter's cancelOrder is called with the bound order's id; the
                        // result comes back through one of the View callbacks, which reload the
                        // detail.
                        presenter.cancelOrder(order.getId());
                        return false;
                    }
                });

    }

    // 已收到货
    private void onReceiptConfirmClick(View view) {
        BottomEditDialog.showConfirm(getAppCompat(), "收货确认", "确认已收到货吗？", "确定", "取消")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // Confirming receipt forwards to presenter.refundOrder with the bound
                        // order's id; success is reported through a View callback that reloads.
                        presenter.refundOrder(order.getId());
                        return false;
                    }
                });

    }

    // 取消订单
    private void onCancelOrderClick(View view) {
        BottomEditDialog.showConfirm(getAppCompat(), "取消订单", "确定要取消当前订单吗？", "确定", "暂不取消")
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The cancel confirmation forwards to presenter.deleteOrder with the bound
                        // order's id.
                        presenter.deleteOrder(order.getId());
                        return false;
                    }
                });

    }

    // 去支付
    private void openPayResult(View view) {
        // Builds a commit-result object from the existing order so that the result page can take
        // payment for it: the id, pay URL and real money are copied from the current order.
        DtdCommitOrderResult data = new DtdCommitOrderResult();
        data.setOrderId(order.getId());
        data.setIsPay(1);
        data.setPayUrl(order.getPayUrl());
        data.setRealMoney(order.getRealMoney());
        ARouter.getInstance()
                .build("/Dtd/ActivityCommitResult")
                .withParcelable("result", data)
                .navigation();
    }

    //评价提交
    private void submitEvaluate(Integer level, String content) {
        // Evaluation is keyed by the work order id, not the order id; the evaluate button is only
        // shown when workOrderDetail has an Evaluate option, though its base info is not checked
        // here.
        presenter.submitEvaluation(workOrderDetail.getBaseInfo().getId(), level, content);
    }

    // 弹出评价框
    private void showEvaluateDialog(View view) {
        // A fresh dialog is made on each click; its confirm callback passes the chosen level and
        // text to submitEvaluate.
        evaluateDialog = new DtdEditEvaluateDialog(getAppCompat());
        evaluateDialog.setOnConfirmListener(this::submitEvaluate);
        evaluateDialog.show(getActivity());

    }

    // 预览图片
    private void previewImage(View view, int position) {
        // The list is the one that bindOrderInfo filled, and position indexes into it; an empty
        // list opens no preview.
        ArrayList<LocalMedia> images = imageAdapter.getData();
        if (CollectionUtils.isNotEmpty(images)) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(ImageEngineFactory.create())
                    .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, false, images);
        }
    }

    // 计算各个偏移量
    private void updateTitleOffset() {
        // Sums the header's top and the title's top within the header, which gives the scroll
        // position at which the state title begins.
        titleStartOffset = viewBinding.layoutHeader.getTop() + viewBinding.tvStateTitle.getTop();
        titleEndOffset = titleStartOffset + viewBinding.tvStateTitle.getHeight();
        // When the title has not been laid out or has zero height, a 48dp fade range is used, so
        // updateTitleAlpha never divides by zero.
        if (titleEndOffset <= titleStartOffset) {
            titleEndOffset = titleStartOffset + SizeUtils.dp2px(48);
        }
        // The offsets have just changed, so the fade is reapplied for the current scroll position
        // instead of waiting for the next scroll event.
        updateTitleAlpha(viewBinding.scrollView.getScrollY());
    }

    // 根据滚动偏移来重新设置标题的透明度
    private void updateTitleAlpha(int scrollY) {
        float alpha;
        // Linear fade between the two offsets; for example, with start 200, end 260 and scrollY
        // 230, alpha is 30/60 = 0.5.
        if (scrollY <= titleStartOffset) {
            alpha = 0;
        } else if (scrollY >= titleEndOffset) {
            alpha = 1;
        } else {
            alpha = (scrollY - titleStartOffset) * 1.0f / (titleEndOffset - titleStartOffset);
        }

        // Crossfade: the title bar and the state title alphas always sum to 1, so exactly one of
        // the two texts is fully visible outside the fade range.
        getTitleBar().getTitleView().setAlpha(alpha);
        viewBinding.tvStateTitle.setAlpha(1 - alpha);
    }

    // 更新按钮状态
    private void updateActionButtons(DtdOrderState state) {
        // 隐藏所有按钮
        viewBinding.btnCancel.setVisibility(View.GONE);
        viewBinding.btnPay.setVisibility(View.GONE);
        viewBinding.btnConfirmReceive.setVisibility(View.GONE);
        viewBinding.btnNotReceived.setVisibility(View.GONE);
        viewBinding.btnEvaluate.setVisibility(View.GONE);
        // The schedule button depends only on the work order base info, the same guard that
        // openSchedule checks.
        viewBinding.btnSchedule.setVisibility(workOrderDetail != null && workOrderDetail.getBaseInfo() != null ? View.VISIBLE : View.GONE);
        //1.取消按钮
        viewBinding.btnCancel.setVisibility(order.isSupportCancel() ? View.VISIBLE : View.GONE);
        //2.付款按钮
        if (state == DtdOrderState.UnPaid) {
            // Because this is an else-if chain, the pay button and the two receipt buttons are
            // never shown together.
            viewBinding.btnPay.setVisibility(View.VISIBLE);
        }
        //3.未收到货、已收到货
        else if (state == DtdOrderState.PendingConfirmReceive) {
            viewBinding.btnConfirmReceive.setVisibility(View.VISIBLE);
            viewBinding.btnNotReceived.setVisibility(View.VISIBLE);
        }

        // The evaluate button is shown if any option button key maps to WorkOrderOptType.Evaluate;
        // other keys leave it hidden.
        if (workOrderDetail != null && CollectionUtils.isNotEmpty(workOrderDetail.getOptButton())) {
            for (WorkOrderOptButton item : workOrderDetail.getOptButton()) {
                WorkOrderOptType optType = WorkOrderOptType.valueOfKey(item.getKey());
                if (optType == WorkOrderOptType.Evaluate) {
                    viewBinding.btnEvaluate.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // 填充订单信息
    private void bindOrderInfo(DtdOrder order) {
        // Both enums are looked up from raw codes on the order, and the icon, fee text, address
        // block and specification rows branch on them.
        DtdServiceType dtdServiceType = DtdServiceType.obtain(order.getServiceType());
        DtdServiceChargeRule serviceChargeRule = DtdServiceChargeRule.obtain(order.getChargeRule());
        // 服务
        viewBinding.ivServiceIcon.setImageResource(getServiceIcon(dtdServiceType));
        viewBinding.tvServiceName.setText(order.getServiceName());
        viewBinding.tvAddress.setText(order.getAddress());
        // A null or empty remark shows as an empty string rather than the raw value.
        viewBinding.tvRemark.setText(StringUtils2.isEmpty(order.getRemark()) ? "" : order.getRemark());
        viewBinding.tvServiceTime.setText(order.getServiceTimeStr());
        // 号码
        viewBinding.tvOrderNo.setText(order.getOrderNo());
        viewBinding.tvCreateDate.setText(order.getCreateDateStr());
        viewBinding.tvServiceFee.setText(buildFeeText(order, serviceChargeRule));
        // 图片
        if (CollectionUtils.isNotEmpty(order.getImageList())) {
            viewBinding.layoutImage.setVisibility(View.VISIBLE);
            // Each image URL is wrapped in a LocalMedia with only its path set, in list order, so
            // the grid adapter and the PictureSelector preview can load it.
            ArrayList<LocalMedia> medias = new ArrayList<>();
            for (DtdOrder.Image item : order.getImageList()) {
                LocalMedia media = new LocalMedia();
                media.setPath(item.getUrl());
                medias.add(media);
            }
            imageAdapter.setData(medias);
            imageAdapter.notifyDataSetChanged();
        } else {
            viewBinding.layoutImage.setVisibility(View.GONE);
        }
        // 支付信息
        if (order.isPayed()) {
            // Pay time is shown only for paid orders; the pay type row also needs a non-empty pay
            // type string.
            viewBinding.layoutPayTime.setVisibility(View.VISIBLE);
            viewBinding.tvPayTime.setText(order.getPayTimeStr());
            // 支付方式
            if (!StringUtils2.isEmpty(order.getPayTypeStr())) {
                viewBinding.layoutPayType.setVisibility(View.VISIBLE);
                viewBinding.tvPayType.setText(order.getPayTypeStr());
            } else {
                viewBinding.layoutPayType.setVisibility(View.GONE);
            }
        } else {
            viewBinding.layoutPayTime.setVisibility(View.GONE);
            viewBinding.layoutPayType.setVisibility(View.GONE);
        }
        // 寄件服务  地址信息
        if (dtdServiceType == DtdServiceType.Express) {
            // 取货地址隐藏
            viewBinding.layoutPickupAddress.setVisibility(View.GONE);
            viewBinding.layoutExpressAddress.setVisibility(View.GONE);
            List<DtdServiceAddress> addressList = new ArrayList<>();
            // 按站点名分组收件码，保持原有顺序
            Map<String, List<String>> siteMap = new LinkedHashMap<>();
            for (int i = 0; i < order.getAddressList().size(); i++) {
                DtdOrder.Address address = order.getAddressList().get(i);
                if (StringUtils2.isEmpty(address.getSiteName())) {
                    continue;
                }
                List<String> recipientList;
                if (siteMap.containsKey(address.getSiteName())) {
                    recipientList = siteMap.get(address.getSiteName());
                } else {
                    recipientList = new ArrayList<>();
                }
                // The recipient code is added to the site's list; putting it back is a no-op for
                // an existing key and inserts a new list otherwise.
                recipientList.add(address.getRecipientCode());
                siteMap.put(address.getSiteName(), recipientList);
            }
            for (String siteName : siteMap.keySet()) {
                // One DtdServiceAddress is built per site, holding a site carrying only its name
                // and all of that site's recipient codes.
                DtdServiceAddress serviceAddress = new DtdServiceAddress();
                DtdServiceSite serviceSite = new DtdServiceSite();
                serviceSite.setName(siteName);
                serviceAddress.setSite(serviceSite);
                serviceAddress.setCodeList(siteMap.get(siteName));
                addressList.add(serviceAddress);
            }
            // The express list only becomes visible when at least one site was grouped; otherwise
            // it stays hidden from the step above.
            if (CollectionUtils.isNotEmpty(addressList)) {
                viewBinding.layoutExpressAddress.setVisibility(View.VISIBLE);
                addressAdapter.setNewData(addressList);
            }
        } else if ((dtdServiceType == DtdServiceType.TakeAway || dtdServiceType == DtdServiceType.Shopping) && CollectionUtils.isNotEmpty(order.getAddressList())) {
            viewBinding.layoutExpressAddress.setVisibility(View.GONE);
            viewBinding.layoutPickupAddress.setVisibility(View.VISIBLE);
            if (dtdServiceType == DtdServiceType.TakeAway) {
                viewBinding.tvPickupAddressTitle.setText("取货地址信息");
            } else {
                viewBinding.tvPickupAddressTitle.setText("购买地址信息");
            }
            // Takeaway and shopping show only the first address, as "site - code"; the title text
            // differs by type.
            DtdOrder.Address address = order.getAddressList().get(0);
            viewBinding.tvPickupAddress.setText(address.getSiteName() + " - " + address.getRecipientCode());
        } else {
            viewBinding.layoutExpressAddress.setVisibility(View.GONE);
            viewBinding.layoutPickupAddress.setVisibility(View.GONE);
        }
        // 物品价值
        if (order.getGoodsMoney() != null) {
            viewBinding.layoutGoodsMoney.setVisibility(View.VISIBLE);
            // Goods money is formatted through MoneyFormatter as a double, and the row is hidden
            // when the value is null.
            viewBinding.tvGoodsMoney.setText(MoneyFormatter.format(order.getGoodsMoney().doubleValue(), true));
        } else {
            viewBinding.layoutGoodsMoney.setVisibility(View.GONE);
        }
        // 物品件数
        if (order.getNum() != null && order.getNum() > 0) {
            // The item count row appears only for a positive count; a null or zero count hides it.
            viewBinding.layoutNum.setVisibility(View.VISIBLE);
            viewBinding.tvNum.setText(order.getNum() + "件");
        } else {
            viewBinding.layoutNum.setVisibility(View.GONE);
        }
        // 计费方式
        if (serviceChargeRule == DtdServiceChargeRule.SpecificationPay) {
            // The specification value and count rows are only made visible here; in the other
            // branch only layoutSpecification is hidden.
            viewBinding.layoutSpecification.setVisibility(View.VISIBLE);
            viewBinding.layoutSpecificationValue.setVisibility(View.VISIBLE);
            viewBinding.tvSpecification.setText(order.getSpecification() + order.getUnit());
            viewBinding.layoutSpecificationNum.setVisibility(View.VISIBLE);
            viewBinding.tvSpecificationNum.setText(String.valueOf(order.getNum()));
        } else {
            viewBinding.layoutSpecification.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the order state to the header text and the description; the text is written to both the
     * big title and the title bar, then the fade is reapplied so the crossfade matches the current
     * scroll.
     */
    private void bindStatusText(DtdOrderState state) {
        if (state == DtdOrderState.UnPaid) {
            tipMessage = "尊敬的业主，请尽快完成订单支付。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，支付完成即可安排服务");
        } else if (state == DtdOrderState.PendingService) {
            tipMessage = "尊敬的业主，已下单，等待为您服务。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，服务人员即将前往处理");
        } else if (state == DtdOrderState.InService) {
            // A goodsState equal to 1 chooses the in-service text; any other value chooses the
            // waiting-for-pickup text.
            if (order.getGoodsState() == 1) {
                tipMessage = "尊敬的业主，本次订单正在为您服务。";
            } else {
                tipMessage = "尊敬的业主，本次订单正在等待取货。";
            }
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，服务人员已在路上");
        } else if (state == DtdOrderState.PendingConfirmReceive) {
            tipMessage = "尊敬的业主，订单已完成，请确认收货。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，期待您的再次光临");
        } else if (state == DtdOrderState.AfterSale) {
            tipMessage = "尊敬的业主，订单正在进行售后处理。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，我们将尽快为您解决问题");
        } else if (state == DtdOrderState.Finished) {
            tipMessage = "尊敬的业主，订单已完成。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，期待您的再次光临");
        } else if (state == DtdOrderState.Closed) {
            tipMessage = "尊敬的业主，订单已关闭。";
            viewBinding.tvStateDesc.setText("感谢您对跑腿服务的信任，期待您的再次光临");
        }
        viewBinding.tvStateTitle.setText(tipMessage);
        getTitleBar().setTitle(tipMessage);
        updateTitleAlpha(viewBinding.scrollView.getScrollY());
    }


    private String buildFeeText(DtdOrder order, DtdServiceChargeRule serviceChargeRule) {
        // A positive real money amount wins over the charge rule; for example, 5 with the Free
        // rule still shows the formatted fee 5. A null or zero amount with Free shows the free
        // text, and any other rule shows a formatted 0.
        if (order.getRealMoney() != null && order.getRealMoney() > 0) {
            return "跑腿服务费 " + MoneyFormatter.format(order.getRealMoney(), true);
        }
        if (serviceChargeRule == DtdServiceChargeRule.Free) {
            return "免跑腿服务费";
        }
        return "跑腿服务费 " + MoneyFormatter.format(0, true);
    }


    /**
     * Picks the menu icon for the service type; any other or unknown type falls back to the help
     * icon.
     */
    private int getServiceIcon(DtdServiceType serviceType) {
        if (serviceType == DtdServiceType.Express) {
            return R.mipmap.dtd_main_menu_express;
        } else if (serviceType == DtdServiceType.TakeAway) {
            return R.mipmap.dtd_main_menu_take_away;
        } else if (serviceType == DtdServiceType.Shopping) {
            return R.mipmap.dtd_main_menu_shopping;
        } else {
            return R.mipmap.dtd_main_menu_help;
        }
    }


    // 加载数据
    private void loadOrder() {
        // The first detail request; its response arrives later through showDetail or showError.
        presenter.loadDetail(orderId);
    }


    // 绑定事件
    private void bindClickListeners() {
        viewBinding.btnSchedule.setOnClickListener(this::openSchedule);
        viewBinding.btnNotReceived.setOnClickListener(this::onNotReceivedClick);
        viewBinding.btnConfirmReceive.setOnClickListener(this::onReceiptConfirmClick);
        viewBinding.btnCancel.setOnClickListener(this::onCancelOrderClick);
        viewBinding.btnPay.setOnClickListener(this::openPayResult);
        viewBinding.btnEvaluate.setOnClickListener(this::showEvaluateDialog);
        // The preview click reports the tapped index, which previewImage uses as the start
        // position.
        imageAdapter.setOnPreviewClickListener(this::previewImage);
    }

    // 初始化界面
    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // LoadSir核心类
        loadService = LoadSir.getDefault()
                .register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        presenter.loadDetail(orderId);
                    }
                });
        // The title bar starts empty and transparent; bindStatusText fills it later and the scroll
        // listener fades it in.
        getTitleBar().getRightView().setVisibility(View.GONE);
        // 设置标题
        getTitleBar().setTitle("");
        getTitleBar().getTitleView().setAlpha(0);
        getTitleBar().setBackgroundColor(getColorOfRes(R.color.white));
        // 滚动回调
        viewBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTitleAlpha(scrollY);
            }
        });
        // 初始化媒体图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvImage.setLayoutManager(manager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false);
        viewBinding.rvImage.addItemDecoration(itemDecoration);
        imageAdapter = new GridImagePreviewAdapter(getContext());
        // Starting with an empty list means previewImage can read getData before any detail has
        // arrived.
        imageAdapter.setData(new ArrayList<>());
        viewBinding.rvImage.setAdapter(imageAdapter);

        // 初始化收货信息

        addressAdapter = new DtdEditExpressAddressAdapter(new ArrayList<>());
        LinearLayoutManager addrManager = new LinearLayoutManager(getContext());
        addrManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvExpressAddress.setLayoutManager(addrManager);
        // With no item animator, replacing the address list through setNewData redraws it without
        // change animations.
        viewBinding.rvExpressAddress.setItemAnimator(null);
        RecyclerViewDivider addrItemDecoration = new RecyclerViewDivider(getContext(), 0, R.drawable.divider_transparent);
        viewBinding.rvExpressAddress.addItemDecoration(addrItemDecoration);
        // bindToRecyclerView attaches addressAdapter to the list; no separate setAdapter call is
        // made for it.
        addressAdapter.bindToRecyclerView(viewBinding.rvExpressAddress);
    }


    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Views and adapters must exist before bindClickListeners, which uses imageAdapter, and
        // before the first load returns.
        initViews();
        bindClickListeners();
        loadOrder();
    }

    /**
     * 显示详情
     */
    @Override
    public void showDetail(DtdOrder data, WorkOrderDetail workOrderDetail) {
        // The fields are assigned first because bindStatusText, bindOrderInfo and
        // updateActionButtons all read order or workOrderDetail.
        order = data;
        this.workOrderDetail = workOrderDetail;
        DtdOrderState state = DtdOrderState.obtain(data.getOrderState());
        // 头部状态提示
        bindStatusText(state);
        // 填充数据
        bindOrderInfo(data);
        // 填充按钮
        updateActionButtons(DtdOrderState.obtain(data.getOrderState()));
        // 重新计算标题偏移
        viewBinding.scrollView.post(this::updateTitleOffset);
        // Swaps the LoadSir layer back to the real content; this is the only place in the screen
        // that does so.
        loadService.showSuccess();
    }

    @Override
    protected DtdRecordDetailContract.Presenter createPresenter() {
        return new DtdRecordDetailPresenter(this);
    }

    /**
     * 显示错误
     */
    @Override
    public void showError(String title, String message) {
        // Switches to the error layout, then fills its message_text with the message; the title
        // argument is not shown.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView messageText = view.findViewById(R.id.message_text);
                messageText.setText(message);
            }
        });
    }

    /**
     * 操作成功，刷新详情
     */
    @Override
    public void showCancelProgress() {
        // After a successful action, a toast is shown, the detail is reloaded so the state and
        // buttons update, and a PaySuccessEvent is posted on the default EventBus.
        showToast("操作成功");
        presenter.loadDetail(orderId);
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    /**
     * 提示信息
     */
    @Override
    public void showFailure(String title, String message) {
        showToast(message);
    }

    /**
     * 评价提交后处理评价框并刷新详情
     */
    @Override
    public void hideProgress() {
        // If the evaluate dialog is still showing, it switches to its thanks state; the detail
        // then reloads, which can hide the evaluate button.
        if (evaluateDialog != null && evaluateDialog.isShow()) {
            evaluateDialog.showThanksState();
        }
        presenter.loadDetail(orderId);
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    /**
     * 显示加载中
     */
    @Override
    public void showRefundPrompt() {
        // Covers the content with the loading layout; only showDetail or showError replaces it.
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * 提示信息
     */
    @Override
    public void showSuccess(String title, String message) {
        showToast(message);
    }

    /**
     * 提示信息
     */
    @Override
    public void showTip(String title, String message) {
        showToast(message);
    }

    /**
     * 操作成功，刷新详情
     */
    @Override
    public void showEmpty() {
        // Same sequence as showCancelProgress: a toast, a reload of the same order, and a
        // PaySuccessEvent.
        showToast("操作成功");
        presenter.loadDetail(orderId);
        EventBus.getDefault().post(new PaySuccessEvent());
    }

    @Override
    public void showRetry(String title, String message) {
        showToast(message);
    }

    /**
     * 操作成功，刷新详情
     */
    @Override
    public void hideEmpty() {
        // Same sequence again: a success toast, a detail reload, and a PaySuccessEvent on the
        // default EventBus.
        showToast("操作成功");
        presenter.loadDetail(orderId);
        EventBus.getDefault().post(new PaySuccessEvent());
    }


    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing extra yields 0, which is passed unchanged to every loadDetail call.
        orderId = getIntent().getLongExtra("orderId", 0);
    }
}
