/*
 * Collects a reason for closing the account and passes it on to the confirmation route. Four flags
 * hold the choice: each option's listener sets its own flag, clears the other three, then calls
 * updateOptionStates. That method redraws the rows and calls updateSubmitButton. The remark field
 * also calls updateSubmitButton after every edit, so the commit button follows both the choice and
 * the typed text. On commit, a remark string picked by the selected flag is sent as an extra.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.databinding.CloseAccountActivityIndexBinding;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

@Route(path = "/App/ActivityAccountCloseAccount")
public class CloseAccountActivity extends BaseActivity2<CloseAccountActivityIndexBinding> {
    
    /**
     * At most one flag is true, because all start false and every option click sets exactly one.
     * With none set, commit sends an empty remark.
     */
    private boolean firstOptionSelected = false;
    private boolean secondOptionSelected = false;
    private boolean thirdOptionSelected = false;
    private boolean otherOptionSelected = false;
    
    private void setupListeners() {
        // Only afterTextChanged acts, and it runs on every change, including deletions. Clearing
        // the field therefore disables commit while the other option is selected.
        viewBinding.otherRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        
        // Tapping an option that is already selected sets the same flags again and just redraws.
        viewBinding.unnecessaryContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                firstOptionSelected = true;
                secondOptionSelected = false;
                thirdOptionSelected = false;
                otherOptionSelected = false;
                updateOptionStates();
            }
        });
        
        viewBinding.safetyContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                firstOptionSelected = false;
                secondOptionSelected = true;
                thirdOptionSelected = false;
                otherOptionSelected = false;
                updateOptionStates();
            }
        });
        
        viewBinding.unbindMobileContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                firstOptionSelected = false;
                secondOptionSelected = false;
                thirdOptionSelected = true;
                otherOptionSelected = false;
                updateOptionStates();
            }
        });
        
        viewBinding.otherContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                firstOptionSelected = false;
                secondOptionSelected = false;
                thirdOptionSelected = false;
                otherOptionSelected = true;
                updateOptionStates();
            }
        });
        
        // The flags are tested in order and the first true one picks the text; since at most one
        // is true, the order does not change the result.
        viewBinding.commitText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                String remark = "";
                if (firstOptionSelected) {
                    remark = viewBinding.unbindMobileText.getText().toString();
                } else if (secondOptionSelected) {
                    remark =viewBinding.safetyText.getText().toString();
                } else if (thirdOptionSelected) {
                    remark = viewBinding.unnecessaryText.getText().toString();
                } else if (otherOptionSelected) {
                    remark =viewBinding.otherRemark.getText().toString();
                }
                // 跳转到注销确认页面，传递备注内容
                ARouter.getInstance().build("/App/ActivityAccountCloseAccountConfirm")
                        .withString("remark", remark)
                        .navigation();
            }
        });
    }
    
    /**
     * Redraws all four rows from the flags, not only the changed one, so the screen matches the
     * flags whatever was shown before. Only the other option also shows the remark input. Hiding
     * that input does not clear its text, so switching back brings the typed text back and it
     * counts again for the submit check.
     */
    private void updateOptionStates() {
        if (firstOptionSelected) {
            viewBinding.unnecessaryContainer.setBackgroundResource(R.drawable.bg_close_account_item_selected);
            viewBinding.unbindMobileChecked.setVisibility(View.VISIBLE);
        } else {
            viewBinding.unnecessaryContainer.setBackgroundResource(R.drawable.bg_close_account_item_normal);
            viewBinding.unbindMobileChecked.setVisibility(View.GONE);
        }
        
        if (secondOptionSelected) {
            viewBinding.safetyContainer.setBackgroundResource(R.drawable.bg_close_account_item_selected);
            viewBinding.safetyChecked.setVisibility(View.VISIBLE);
        } else {
            viewBinding.safetyContainer.setBackgroundResource(R.drawable.bg_close_account_item_normal);
            viewBinding.safetyChecked.setVisibility(View.GONE);
        }
        
        if (thirdOptionSelected) {
            viewBinding.unbindMobileContainer.setBackgroundResource(R.drawable.bg_close_account_item_selected);
            viewBinding.unnecessaryChecked.setVisibility(View.VISIBLE);
        } else {
            viewBinding.unbindMobileContainer.setBackgroundResource(R.drawable.bg_close_account_item_normal);
            viewBinding.unnecessaryChecked.setVisibility(View.GONE);
        }
        
        if (otherOptionSelected) {
            viewBinding.otherContainer.setBackgroundResource(R.drawable.bg_close_account_item_selected);
            viewBinding.otherChecked.setVisibility(View.VISIBLE);
            viewBinding.otherRemarkContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.otherContainer.setBackgroundResource(R.drawable.bg_close_account_item_normal);
            viewBinding.otherChecked.setVisibility(View.GONE);
            viewBinding.otherRemarkContainer.setVisibility(View.GONE);
        }
        
        updateSubmitButton();
    }
    
    /**
     * Cases: any of the first three flags enables commit; the other option with remark "" disables
     * it; the other option with "abc" enables it; no flag disables it. Whether whitespace-only
     * text counts is up to StringUtils2.isEmpty.
     */
    private void updateSubmitButton() {
        boolean canSubmit = false;
        if (firstOptionSelected || secondOptionSelected || thirdOptionSelected) {
            canSubmit = true;
        } else if (otherOptionSelected) {
            String remarkText = viewBinding.otherRemark.getText().toString();
            canSubmit = !StringUtils2.isEmpty(remarkText);
        }
        viewBinding.commitText.setEnabled(canSubmit);
    }
    
    /**
     * updateOptionStates is not called here. Until the first option tap or remark edit, the commit
     * button keeps the enabled state set by the layout.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applySingleDebouncing(viewBinding.commitText);
        setupListeners();
    }
}
