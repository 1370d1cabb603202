/*
 * Shows the user's residential units (Punit) and lets the user switch to one or add another.
 * initView loads the units cached in PunitRepository into a list shared with SwitchCMUAdapter, so
 * they appear at once, then setupTitleBar asks the presenter for a fresh list. showPunits replaces
 * both the shown list and the database cache with the result and sets the empty state and the add
 * button. Tapping a unit, when switching is enabled, starts the switch; success or having no
 * network posts MineEvent and closes the screen.
 */
package com.eltenor.owner.module.house;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.CommonBean;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.module.house.presenter.SwitchCMUPresenter;
import com.eltenor.owner.module.house.contract.SwitchCMUContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.view.RecycleViewDivider;
import com.meltevel.community.common.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouseSwitchCMU")
public class SwitchCMUActivity extends BaseActivity implements SwitchCMUContact.View, BaseAdapter.OnItemClickListener {
    @BindView(R.id.my_home_rv)
    RecyclerView mMyHomeRv;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.layout_no_data_img)
    ImageView layout_no_data_img;
    @BindView(R.id.layout_no_data_text)
    TextView layout_no_data_text;
    @BindView(R.id.switch_cmu_linear)
    LinearLayout switch_cmu_linear;
    private SwitchCMUPresenter presenter;
    /**
     * The same List instance that the adapter holds, so clearing and refilling it changes the
     * adapter's data. It comes from punitDao.findAll and must be mutable.
     */
    private List<Punit>         punits;
    private SwitchCMUAdapter    adapter;
    private RecycleViewDivider  divider;
    private TitleBarBuilder titleBar;
    private PunitRepository punitDao;

    /**
     * Set from the 'switchEnable' extra; when false, taps on units are ignored.
     */
    @Autowired(name = "switchEnable")
    public boolean switchEnabled = true;
    @Autowired(name = "title")
    public String title;

    /**
     * Requests a fresh unit list and rebuilds the title bar. The add button is set here only for a
     * user with a positive punit id; showPunits sets it again once units arrive.
     */
    private void setupTitleBar() {
        presenter.loadCmuList();
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            String punitName = user.getPunitName();
            String address = user.getPunitAddress();
        }
        layout_no_data_text.setText("暂未添加小区");
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText(title)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View backButton) {
                        finish();
                    }
                });

        // A null user, or a null or non-positive punit id, leaves the right text unset here.
        if (user != null && user.getPunitId() != null && user.getPunitId() > 0) {
            titleBar.setRightText("添加小区")
                    .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                        @Override
                        public void onClick(View backButton) {
                            ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(getActivity());

                        }
                    });
        }

        titleBar.setClickListeners();
    }


    @Override
    public void showLoadError(String errorMsg) {
        onHideProgress();
        showToast(errorMsg);
    }

    @Override
    public void showPunits(List<Punit> punits) {
        // A null or empty result hides the list container, shows the empty text and clears the add
        // button; otherwise the add button is restored.
        if(punits == null || punits.size() == 0) {
            titleBar.setRightText("").setClickListeners();
            switch_cmu_linear.setVisibility(View.GONE);
            layout_no_data_text.setVisibility(View.VISIBLE);
        } else {
            titleBar.setRightText("添加小区")
                    .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                        @Override
                        public void onClick(View backButton) {
                            ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(getActivity());

                        }
                    }).setClickListeners();
            switch_cmu_linear.setVisibility(View.VISIBLE);
            layout_no_data_text.setVisibility(View.GONE);
        }
        // Refills the shared list; adapter.refreshData copies its argument first because that
        // argument is this same list.
        this.punits.clear();
        if (punits != null)
            this.punits.addAll(punits);
        adapter.refreshData(this.punits);
        // The cache is replaced wholesale, so the next visit starts from this result; a null
        // result leaves it empty.
        punitDao.deleteAll();
        if (punits != null)
            punitDao.insertAll(punits);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored when the screen was opened with switching disabled.
        if(!switchEnabled)
            return;

        // switchCmu is called before the network check, so it runs even when offline.
        presenter.switchCmu(punits.get(position));
        // When offline, the screen closes at once after posting MineEvent. When online, it shows
        // progress and waits for onSwitchSuccess or showSwitchError.
        if (!NetworkUtil.isConnected(getApplicationContext())) {
            showToast(getString(R.string.error_no_network));
            EventBus.getDefault().post(new MineEvent());
            finish();
        } else {
            onShowProgress("正在切换...");
            presenter.loadPunits(punits.get(position).getPunitId());
        }
    }

    @Override
    public void onSwitchSuccess(CommonBean msg) {
        onHideProgress();
        EventBus.getDefault().post(new MineEvent());
        finish();
    }

    @Override
    public void showSwitchError(String error) {
        onHideProgress();
        showToast(error);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        punitDao = new PunitRepository(getContext());
        // A default title when none was passed in the intent.
        if (StringUtils.isEmpty(title))
            title = "房屋列表";

        titleBar = new TitleBarBuilder(this);

        presenter = new SwitchCMUPresenter(this, this);

        // Cached units are shown before the network result arrives.
        this.punits = punitDao.findAll();

        adapter = new SwitchCMUAdapter(this, punits, R.layout.item_choice_residential);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mMyHomeRv.setLayoutManager(linearLayoutManager);
        mMyHomeRv.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
        setupTitleBar();
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_switch_cmu);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null)
            return;

        // Request code 100 is the one onViewClicked uses, so returning from adding a unit with
        // result data reloads the list.
        if(requestCode == 100){
            setupTitleBar();
        }
    }

    /**
     * The layout's add button starts the add-unit screen for a result, while the title-bar button
     * navigates without a request code.
     */
    @OnClick(R.id.id_add_tv)
    public void onViewClicked() {
        ARouter.getInstance().build("/App/ActivityHouseAdd").navigation(getActivity(), 100);

    }
}
