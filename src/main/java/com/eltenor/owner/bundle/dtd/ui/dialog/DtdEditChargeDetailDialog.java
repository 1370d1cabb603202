/*
 * Bottom sheet showing the price breakdown for one order: the amount, an optional coupon line, the
 * charge rule text and a list of charge items. The constructor only stores its inputs and sets the
 * mask and corner radius. The layout's onBind callback then builds the binding, the recycler and
 * adapter, the close listener and finally the data. That order matters because bindData writes
 * into the adapter that setupRecycler creates.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.entity.dtd.DtdCalcPriceResult;
import com.eltenor.owner.base.bean.entity.dtd.DtdChargeDetailItem;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdDialogEditChargeDetailBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditChargeDetailAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

public class DtdEditChargeDetailDialog extends BottomDialog {

    private AppCompatActivity activity;
    private DtdCalcPriceResult calcPriceResult;
    private DtdServiceChargeRule chargeRule;
    /**
     * The list is shown as given. A null or empty list hides the whole charge item section.
     */
    private List<DtdChargeDetailItem> itemList;

    private DtdEditChargeDetailAdapter adapter;

    private DtdDialogEditChargeDetailBinding binding;

    public DtdEditChargeDetailDialog(AppCompatActivity activity,
                                     DtdCalcPriceResult calcPriceResult,
                                     DtdServiceChargeRule chargeRule,
                                     List<DtdChargeDetailItem> itemList) {
        this.activity = activity;
        this.calcPriceResult = calcPriceResult;
        this.chargeRule = chargeRule;
        this.itemList = itemList;

        //背景色和圆角
        setMaskColor(Color.parseColor("#8D000000"));
        setRadius(SizeUtils.dp2px(15f));
        setCustomView(new OnBindView<BottomDialog>(R.layout.dtd_dialog_edit_charge_detail) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                binding = DtdDialogEditChargeDetailBinding.bind(v);
                setupRecycler();
                bindListeners();
                bindData();
            }
        });
    }

    private void bindData() {
        //费用
        if (calcPriceResult != null) {
            // A total of zero or below shows the free label instead of an amount, and the coupon
            // row's visibility is then left as the layout declares it.
            if (calcPriceResult.getTotalMoney() > 0) {
                // The check is on total money, but the figure shown is getRealMoney.
                binding.tvTotalMoney.setText(AppUtils.formatMoney(calcPriceResult.getRealMoney().doubleValue(), true));

                if (calcPriceResult.getCouponMoney() > 0) {
                    binding.llCouponMoney.setVisibility(View.VISIBLE);
                    // The coupon row appears only for a positive coupon amount. Otherwise it is
                    // hidden and its text is cleared.
                    binding.tvCouponMoney.setText(AppUtils.formatMoney(calcPriceResult.getCouponMoney(), true));
                } else {
                    binding.llCouponMoney.setVisibility(View.GONE);
                    binding.tvCouponMoney.setText("");
                }
            } else {
                binding.tvTotalMoney.setText("免费");
            }
        } else {
            // With no price result at all, the amount is left blank.
            binding.tvTotalMoney.setText("");
        }

        //计费方式
        binding.tvChargeType.setText(chargeRule.getDescs());

        //费用明细
        if (CollectionUtils.isNotEmpty(itemList)) {
            binding.llChargeItem.setVisibility(View.VISIBLE);
            // Replaces the empty list the adapter was built with by the caller's list.
            adapter.setNewData(itemList);
        } else {
            binding.llChargeItem.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        // The close icon dismisses through DismissClickListener, which sends the click through
        // OnClickAspect first.
        binding.ivClose.setOnClickListener(new DismissClickListener(DtdEditChargeDetailDialog.this));
    }

    private void setupRecycler() {
        // The adapter starts empty; its items arrive in bindData.
        adapter = new DtdEditChargeDetailAdapter(new ArrayList<>());
        binding.rvChargeItem.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvChargeItem.addItemDecoration(new RecyclerViewDivider(activity, 0, R.drawable.dtd_divider_charge_detail));
        // Without an item animator, setNewData swaps the rows with no animation.
        binding.rvChargeItem.setItemAnimator(null);

        adapter.bindToRecyclerView(binding.rvChargeItem);
    }
}
