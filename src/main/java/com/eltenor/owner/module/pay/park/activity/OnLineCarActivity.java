/*
 * Shows two tabs on one screen, each backed by a fragment that is created only when first needed
 * and placed in the same content container. Taps on either tab header, and the first load from
 * initData, all go through selectTab. selectTab restyles the headers, hides every fragment that
 * exists, then either adds the chosen fragment for the first time or refreshes it and shows it
 * again. The title bar's left icon closes the screen and its right text opens the car-adding
 * route.
 */
package com.eltenor.owner.module.pay.park.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.module.pay.park.fragment.OnLineCarFragment;
import com.eltenor.owner.module.pay.park.fragment.OnLineMonthFragment;

@Route(path = "/App/ActivityParkOnlineCar")
public class OnLineCarActivity extends BaseActivity{
    private TitleBarBuilder titleBar;
    @BindView(R.id.tab_auth_record)
    LinearLayout mTabAuth;
    @BindView(R.id.tab_door_record)
    LinearLayout mTabDoor;
    @BindView(R.id.text_auth_record)
    TextView temporaryBut;
    @BindView(R.id.text_door_record)
    TextView monthBut;
    /**
     * Index of the visible tab, where -1 means none yet, so the first selectTab(0) from initData
     * is never skipped.
     */
    private int currentTab = -1;
    private FragmentManager fragmentManager;
    private OnLineCarFragment carFragment;
    private OnLineMonthFragment monthFragment;


    /**
     * Clears both header backgrounds and sets both labels to the normal color, so the caller only
     * has to highlight the selected one.
     */
    private void resetTabStyles()
    {
        mTabAuth.setBackgroundResource(0);
        mTabDoor.setBackgroundResource(0);
        temporaryBut.setTextColor(getResources().getColor(R.color.bottom_font_color));
        monthBut.setTextColor(getResources().getColor(R.color.bottom_font_color));
    }

    /**
     * Fragments that are still null have never been added, so only existing ones are hidden; this
     * keeps at most one visible in the shared container.
     */
    private void hideFragments(FragmentTransaction transaction)
    {
        if (carFragment != null) {
            transaction.hide(carFragment);
        }
        if (monthFragment != null) {
            transaction.hide(monthFragment);
        }
    }
    /**
     * Index 0 is the first tab and 1 the second. Any other value hides both fragments and
     * highlights no header, yet still becomes currentTab. Selecting the tab that is already
     * current returns early, so no transaction is opened and the list is not refreshed.
     */
    private void selectTab(int index) {
        if(currentTab==index){
            return;
        }
        resetTabStyles();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index)
        {
            case 0:
                mTabAuth.setBackgroundResource(R.drawable.auth_record_bg);
                temporaryBut.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
                // On first selection the fragment is added, which also shows it; on later
                // selections showList is called on the existing instance before it is shown again.
                if (carFragment == null) {
                    carFragment = new OnLineCarFragment();
                    transaction.add(R.id.fragment_content, carFragment);
                } else {
                    carFragment.showList();
                    transaction.show(carFragment);
                }
                break;
            case 1:
                mTabDoor.setBackgroundResource(R.drawable.auth_record_bg);
                monthBut.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
                if (monthFragment == null) {
                    monthFragment = new OnLineMonthFragment();
                    transaction.add(R.id.fragment_content, monthFragment);
                } else {
                    monthFragment.showList();
                    transaction.show(monthFragment);
                }
                break;
        }
        // Set before the commit, so a repeated tap on this tab is ignored from now on.
        currentTab=index;
        // Allows the commit even after the activity state has been saved, at the cost of the
        // change possibly not being restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        selectTab(0);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.text_online_car)
                .setRightText("添加车辆")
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
                                .build("/App/ActivityCarAdd")
                                .navigation(getActivity());

                    }
                })
                .setClickListeners();

        temporaryBut.setText(R.string.text_no_car_pay_title);
        monthBut.setText(R.string.text_no_month_car_pay_title);
        // Must be set before selectTab runs, since selectTab begins its transaction on this
        // manager.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_online_car);
    }

    @OnClick({R.id.tab_auth_record, R.id.tab_door_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_auth_record:
                selectTab(0);
                break;
            case R.id.tab_door_record:
                selectTab(1);
                break;
            default:

                break;
        }
    }
}
