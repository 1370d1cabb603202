/*
 * Bottom sheet for rating a service with stars and a remark, which then switches in place to a
 * thank-you view. The fields binding, submitted and confirmListener are package-private because
 * SubmitClickListener reads them directly. Submitting passes the score and text to
 * OnConfirmListener. Once showThanks has run, the same button dismisses the dialog instead.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.base.widget.RatingBar;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdDialogEvaluateBinding;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;

/**
 * 订单评价
 */
public class DtdEditEvaluateDialog extends BottomDialog {

    DtdDialogEvaluateBinding binding;

    OnConfirmListener confirmListener;

    /**
     * While false, the commit button submits. showThanks sets it to true, and the button then
     * closes the dialog.
     */
    boolean submitted = false;

    private AppCompatActivity activity;

    public DtdEditEvaluateDialog(AppCompatActivity activity) {
        this.activity = activity;

        //背景色和圆角
        setMaskColor(Color.parseColor("#8D000000"));
        setRadius(SizeUtils.dp2px(15f));
        setCustomView(new OnBindView<BottomDialog>(R.layout.dtd_dialog_evaluate) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                binding = DtdDialogEvaluateBinding.bind(v);
                setupClickGuard();
                bindListeners();
                // Each time the layout is bound, the form returns to edit mode with submitted
                // cleared.
                resetForm();

                // Starts the count that getCount later reports as the score at 5, then refreshes
                // the label to read 5分.
                binding.rtScore.setCount(5);
                updateScoreText();
            }
        });
    }

    private void resetForm() {
        submitted = false;
        binding.llEditContainer.setVisibility(View.VISIBLE);
        binding.llSuccessContainer.setVisibility(View.GONE);
        binding.tvTitle.setText("请对本次服务评价");
        binding.tvCommit.setText("提交");
    }

    private void updateScoreText() {
        // The label is the star count followed by 分; for example, 4 gives 4分.
        binding.tvScoreResult.setText(binding.rtScore.getCount() + "分");
    }

    private void bindListeners() {
        binding.rtScore.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(RatingBar ratingBar, int preCount, int curCount) {
                // The counts passed in are ignored, because getCount is read again.
                updateScoreText();
            }
        });

        binding.tvCommit.setOnClickListener(new SubmitClickListener(DtdEditEvaluateDialog.this));
        binding.ivClose.setOnClickListener(new CancelClickListener(DtdEditEvaluateDialog.this));
    }

    private void setupClickGuard() {
        ClickUtils.applyPressedEffect(binding.tvCommit);
    }

    /**
     * It writes through binding, so it must run after the layout is bound. It hides the form,
     * shows the success view and plays its animation.
     */
    public void showThanks() {
        submitted = true;
        binding.llEditContainer.setVisibility(View.GONE);
        binding.llSuccessContainer.setVisibility(View.VISIBLE);
        binding.lavResultSuccess.playAnimation();

        binding.tvTitle.setText("感谢您的评价");
        binding.tvCommit.setText("关闭");
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(Integer score, String reviews);
    }
}
