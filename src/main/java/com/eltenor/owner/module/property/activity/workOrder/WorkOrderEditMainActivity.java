/*
 * Hosts the repair and public-issue entry forms as WorkOrderEditFragment pages in a tabbed pager.
 * Depending on the channel there are one or two pages. initView builds the title bar and the pager
 * and picks the starting tab from the intent. initData creates the presenter and asks it for the
 * form data and the house list. showWorkOrderData stores the form data and then asks for unpaid
 * fees. If any are returned, a dialog sends the user to that job's detail page and closes this
 * screen. showHouseList writes the houses into the stored form data and pushes it to every page,
 * so it depends on showWorkOrderData having run first.
 */
package com.eltenor.owner.module.property.activity.workOrder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.UnpaidFeeBean;
import com.eltenor.owner.bean.WorkOrderEditData;
import com.eltenor.owner.property.workorder.WorkOrderEditMainPresenter;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.property.contract.workOrder.WorkOrderEditMainContract;
import com.eltenor.owner.module.property.fragment.workOrder.WorkOrderEditFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.meltevel.community.common.callback.Task;

import java.util.List;

/**
 * @Description: 报修主界面
 */
@Route(path = "/App/ActivityWorkOrderEdit")
public class WorkOrderEditMainActivity extends BaseActivity implements WorkOrderEditMainContract.View {
    private PublicTitleBarNew titleBar;
    /**
     * Set by the generated binding class, not by hand.
     */
    @BindView(R.id.tabLayout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private FragmentPagerItemAdapter pagerAdapter;
    /**
     * Form data shared by all pages; showWorkOrderData sets it and showHouseList adds the houses
     * to it.
     */
    private WorkOrderEditData editData;
    private WorkOrderEditMainContract.Presenter presenter;

    @Override
    public void showWorkOrderError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showUnpaidFees(List<UnpaidFeeBean.Data.JobFee> fees) {
        // A null or empty list shows nothing; with several fees, only the first is used for the
        // dialog.
        if (fees != null && fees.size() > 0){
            UnpaidFeeBean.Data.JobFee fee = fees.get(0);
            ArrearsDialog.ArrearsDialogBuilder builder = new ArrearsDialog.ArrearsDialogBuilder();

            builder.setTitle("待支付工单");
            builder.setMessage("您有一笔报修工单费用未支付，为了不影响您的使用，请及时缴费");
            // The button label carries that fee's amount, formatted by AppUtils.formatMoneyString.
            builder.setConfirmText(String.format("去支付(%s)", AppUtils.formatMoneyString(fee.money, true)));
            builder.setOnConfirmTask(new Task() {
                        @Override
                        public void execute() {
                            ARouter.getInstance()
                                    .build("/App/ActivityWorkOrderJobDetail")
                                    .withString("jobId", fee.jobId).navigation(getActivity());
                            // Finishing after the navigation leaves the user on the job detail
                            // page, with this form closed.
                            finish();
                        }
                    });
            builder.setType(ArrearsDialog.ArrearsType.Force);

            new ArrearsDialog(getAppCompat()).show(builder);
        }
    }

    @Override
    public void showHouseList(List<PunitHouse> houseList) {
        editData.setHouseList(houseList);

        // Every page gets the same updated form data, so each fragment redraws with the new house
        // list.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            ((WorkOrderEditFragment)pagerAdapter.getPage(i)).invalidateView(editData);
        }
    }

    @Override
    protected void initData() {
        presenter = new WorkOrderEditMainPresenter(this);
        /// 读取表单资料
        presenter.submitWorkOrder();
        // The house list arrives in showHouseList, which writes into editData and so needs the
        // form data to be present.
        presenter.loadHouseList();
    }

    @Override
    protected void initView() {
        (titleBar = new PublicTitleBarNew(this)).setLeftIcon(R.mipmap.back)
                .setCenterText("物业报修")
                .setRightText("我的报修")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkOrderEditMainActivity.this.finish();
                    }
                })
                .setOnRightClickListener(new PublicTitleBarNew.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/App/ActivityWorkOrderList")
                                .navigation(getActivity());
                    }
                }).setClickListeners();

        initPager();
        // An intent extra type of 2 opens the second tab; a missing extra defaults to 1 and opens
        // the first. With a single page, ViewPager clamps index 1 to that page.
        if (getIntent().getIntExtra("type", 1) == 2) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    private void initPager() {
        // The getBundle argument, 1 or 2, tells each fragment which form type it shows. On this
        // channel only the public page exists, so the tab strip is hidden.
        if (AppConfig.isHaiwenChannel()){
            // 只显示公共报事
            pagerAdapter = new FragmentPagerItemAdapter(
                    getSupportFragmentManager(), FragmentPagerItems.with(this)
                    .add("公共报事", WorkOrderEditFragment.class, WorkOrderEditFragment.getBundle(2))
                    .create());

            mTabLayout.setVisibility(View.GONE);
        }else{
            pagerAdapter = new FragmentPagerItemAdapter(
                    getSupportFragmentManager(), FragmentPagerItems.with(this)
                    .add("居家报修", WorkOrderEditFragment.class, WorkOrderEditFragment.getBundle(1))
                    .add("公共报事", WorkOrderEditFragment.class, WorkOrderEditFragment.getBundle(2))
                    .create());
        }
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_property_work_order_edit);
    }

    @Override
    public void showWorkOrderData(WorkOrderEditData editData) {
        this.editData = editData;
        // Unpaid fees are asked for only after the form data has arrived.
        presenter.loadUnpaidFees();
    }
}
