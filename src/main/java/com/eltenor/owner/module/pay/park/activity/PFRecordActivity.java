/*
 * Shows a list of fee payment records fetched through the PFRecordContract presenter and switches
 * between list, empty and network-error states. initData creates the presenter and, when a network
 * is available, requests records with a start value of 0. The month filters request again with a
 * start taken from TimeUtil, and the reload text repeats the first request through
 * ThrottleClickListener. Results come back through showParkFeeHistory, networkFailure or
 * onFailure; each hides the progress indicator and decides whether the empty view and the error
 * layout are visible.
 */
package com.eltenor.owner.module.pay.park.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.ParkFeeHistoryBean;
import com.eltenor.owner.parking.presenter.PFRecordPresenter;
import com.eltenor.owner.module.pay.park.adapter.PFRecordAdapter;
import com.eltenor.owner.module.pay.park.contract.PFRecordContract;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.TimeUtil;
import com.eltenor.owner.view.RecycleViewDivider;

/**
 * 缴费记录界面
 */
@Route(path = "/App/ActivityParkFeeList")
public class PFRecordActivity extends BaseActivity implements PFRecordContract.View {
    private TitleBarBuilder titleBar;
    private RecycleViewDivider divider;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_data_view)
    TextView no_data_view;
    @BindView(R.id.seek_ll_one)
    LinearLayout seek_ll_one;
    @BindView(R.id.seek_ll_two)
    LinearLayout seek_ll_two;
    @BindView(R.id.seek_one_month)
    TextView seek_one_month;
    @BindView(R.id.seek_three_month)
    TextView seek_three_month;
    @BindView(R.id.seek_six_month)
    TextView seek_six_month;
    @BindView(R.id.seek_twelve_months)
    TextView seek_twelve_months;
    /**
     * Filled by initMonthButtons in the same order as the month cases in onViewClicked, index 0 to
     * 3. selectMonth dereferences every slot, so it must not run before that.
     */
    private TextView[] monthButtons = new TextView[4];
    @BindView(R.id.right_bt)
    Button right_bt;
    @BindView(R.id.view_show)
    View view_show;
    @BindView(R.id.text_auth_record)
    TextView text_auth_record;
    @BindView(R.id.text_door_record)
    TextView text_door_record;
    @BindView(R.id.tab_auth_record)
    LinearLayout mTabAuth;
    @BindView(R.id.tab_door_record)
    LinearLayout mTabDoor;
    @BindView(R.id.layout_net_err)
    LinearLayout lay_net_err;
    @BindView(R.id.tv_reload)
    TextView tv_reload;
    /**
     * Counts taps on the title bar's right text; whether the count is odd or even decides if the
     * filter rows are shown.
     */
    private int clickCount=0;

    /**
     * Package-private so ThrottleClickListener can issue a reload; it is null until initData runs.
     */
    PFRecordContract.Presenter presenter;
    private PFRecordAdapter adapter;
    /**
     * Holds the last result delivered; it is written only in showParkFeeHistory and onDestroy.
     */
    private ParkFeeHistoryBean feeHistory;
    private void initMonthButtons()
    {
        monthButtons[0] = seek_one_month;
        monthButtons[1] = seek_three_month;
        monthButtons[2] = seek_six_month;
        monthButtons[3] = seek_twelve_months;
    }

    /**
     * Starts the progress indicator and marks exactly one month button as selected; for example,
     * index 2 selects the third button and clears the other three. It requests no data itself; the
     * caller does that next.
     */
    private void selectMonth(int index)
    {
        onShowProgress("");
        int i=0;
        while(i<monthButtons.length)
        {
            if(i==index) {
                monthButtons[i].setSelected(true);
            } else {
                monthButtons[i].setSelected(false);
            }
            i++;
        }
    }

    /**
     * Only restyles the two headers, with true highlighting the first; it neither changes the list
     * nor requests data.
     */
    private void switchTab(boolean onef)
    {
        if(onef) {
            mTabAuth.setBackgroundResource(R.drawable.auth_record_bg);
            text_auth_record.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
            mTabDoor .setBackgroundResource(0);
            text_door_record.setTextColor(getResources().getColor(R.color.bottom_font_color));
        } else {
            mTabAuth .setBackgroundResource(0);
            text_auth_record.setTextColor(getResources().getColor(R.color.bottom_font_color));
            mTabDoor .setBackgroundResource(R.drawable.auth_record_bg);
            text_door_record.setTextColor(getResources().getColor(R.color.bottom_font_color_press));
        }
    }

    @Override
    public void showParkFeeHistory(ParkFeeHistoryBean list) {
        DebugLog.logWarnTag("kai", "---> getPFRecord bean:" + list);
        feeHistory = list;
        onHideProgress();
        adapter.setParkFeeHistory(list);
        adapter.notifyDataSetChanged();
        // A result whose data is null or empty shows the empty-state text; the adapter has already
        // been given the same object.
        if(list.data==null||list.data.size()==0) {
            no_data_view.setVisibility(View.VISIBLE);
        }  else {
            no_data_view.setVisibility(View.GONE);
        }
        // Any delivered result clears an earlier network error screen.
        lay_net_err.setVisibility(View.GONE);
    }
    @Override
    protected void initData() {
        presenter = new PFRecordPresenter(this, this);
        // Without a network no request is made and no progress indicator starts, so only the error
        // layout and a toast appear. The 0L start is the same value the reload path sends.
        if(NetworkUtil.isNetworkAvailable(getApplicationContext())) {
            presenter.requestRecords(0L);
            onShowProgress("");
        } else {//没网络 显示网络错误界面
            lay_net_err.setVisibility(View.VISIBLE);
            showToast(getString(R.string.is_ok_network));
        }

    }

    @Override
    protected void initView() {

        titleBar  =  new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setRightText(R.string.mine_select)
                .setCenterText(R.string.mine_pay_record)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Odd counts show the filter rows and separator, and even counts hide them: the
                // first tap gives 1 and shows them, the second gives 2 and hides them again.
                clickCount++;
                if(clickCount%2==0) {
                    seek_ll_one.setVisibility(View.GONE);
                    seek_ll_two.setVisibility(View.GONE);
                    view_show.setVisibility(View.GONE);
                } else {
                    seek_ll_one.setVisibility(View.VISIBLE);
                    seek_ll_two.setVisibility(View.VISIBLE);
                    view_show.setVisibility(View.VISIBLE);
                }
            }
        })
                .setClickListeners();

        //初始化recycleView
        divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.addItemDecoration(divider);
        adapter = new PFRecordAdapter(this);
        mRecyclerView.setAdapter(adapter);
        initMonthButtons();

        // The filter rows start hidden, which matches clickCount 0 being even.
        seek_ll_one.setVisibility(View.GONE);
        seek_ll_two.setVisibility(View.GONE);

        text_auth_record.setText("停车费");
        text_door_record.setText("物业费");
        switchTab(true);
        // The reload text gets its listener here rather than through the binding.
        tv_reload.setOnClickListener(new ThrottleClickListener(this));
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_pay_record);

    }

    @OnClick({R.id.seek_one_month, R.id.seek_three_month,R.id.seek_six_month,R.id.seek_twelve_months,R.id.right_bt,R.id.tab_auth_record, R.id.tab_door_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seek_one_month:
                selectMonth(0);
                // TimeUtil's result is divided by 1000 before it is sent, so 1,700,000,000,000
                // becomes 1,700,000,000. Each month button passes its own argument, 2 through 5.
                presenter.requestRecords(TimeUtil.getStartTime(2)/1000L);
                break;
            case R.id.seek_three_month:
                selectMonth(1);
                presenter.requestRecords(TimeUtil.getStartTime(3)/1000L);
                break;
            case R.id.seek_six_month:
                selectMonth(2);
                presenter.requestRecords(TimeUtil.getStartTime(4)/1000L);
                break;
            case R.id.seek_twelve_months:
                selectMonth(3);
                presenter.requestRecords(TimeUtil.getStartTime(5)/1000L);
                break;
            case R.id.tab_auth_record:
                switchTab(true);
                break;
            case R.id.tab_door_record:
                switchTab(false);
                break;
        }
    }

    @Override
    public void networkFailure(String result) {

        // A transport failure shows the error layout and hides the empty text, whereas onFailure
        // below does the reverse.
        onHideProgress();
        no_data_view.setVisibility(View.GONE);
        lay_net_err.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickCount=0;
        feeHistory=null;
    }

    @Override
    public void onFailure(String reason) {
        // A failure reported by the presenter is shown as an empty list, not as a network error.
        onHideProgress();
        no_data_view.setVisibility(View.VISIBLE);
        lay_net_err.setVisibility(View.GONE);
        DebugLog.logWarnTag("kai","---> getPFRecord onFailure");
    }
}
