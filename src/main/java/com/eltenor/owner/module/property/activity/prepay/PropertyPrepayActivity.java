/*
 * Drives the prepay screen as a chain of choices. loadPrepayInfo brings the rooms, shown as cards.
 * A chosen card fills its fee items and picks the first. A chosen item clears the amounts and
 * calls submitPrepay with the room and item. The presenter answers through showChargeInfo (a new
 * set of amounts) and showSuccess (a pay URL that is opened). selectedHouse and selectedTerm hold
 * the current choice and are read by the item colouring, the requests and the recharge-detail
 * button. The amount adapter keeps its own selected position, which commit sends on through
 * loadChargeInfo.
 */
package com.eltenor.owner.module.property.activity.prepay;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.databinding.PrepayViewChargeEmptyBinding;
import com.eltenor.owner.h.x.a.prepay.PropertyPrepayPresenter;
import com.eltenor.owner.module.property.adapter.prepay.PrepayCardFragmentPagerAdapter;
import com.eltenor.owner.module.property.adapter.prepay.PrepayTemplateAdapter;
import com.eltenor.owner.module.property.contract.prepay.PropertyPrepayContract;
import com.eltenor.owner.utils.UrlHelper;
import com.eltenor.owner.view.roomCard.ShadowTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业预缴: the unit's rooms as cards, the chosen room's fee items and the chosen item's recharge amounts; the chosen
 * amount is ordered and its pay page opened. 充值明细 opens the chosen room's balances and recharge records
 * (PrepayRechargeActivity, which reads the room from its "house" extra).
 */
public class PropertyPrepayActivity extends BaseActivity implements PropertyPrepayContract.View {

    private ViewPager mViewPager;
    private PropertyPrepayContract.Presenter presenter;
    private PrepayInfo prepayInfo;
    /**
     * Null until showPrepayInfo selects a card, and it stays null when there are no rooms. commit
     * and openRecharge both stop while it is null.
     */
    private PrepayInfo.House selectedHouse;
    /**
     * Compared by identity when the items are coloured. It is null when the room has no items.
     */
    private PrepayInfo.Term selectedTerm;
    private BaseQuickAdapter<PrepayInfo.Term, BaseViewHolder> termAdapter;
    private PrepayTemplateAdapter templateAdapter;

    @Override
    protected void loadXml() {
        setContentView(R.layout.prepay_activity_main);
    }

    @Override
    protected void initView() {
        new TitleBarBuilder(this)
                .setLeftIcon(R.mipmap.back)
                .setCenterText(getString(R.string.prepay_title))
                .setOnLeftClickListener(v -> finish())
                .setRightText(getString(R.string.prepay_recharge_detail))
                .setOnRightClickListener(v -> openRecharge())
                .setClickListeners();

        mViewPager = findViewById(R.id.viewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectHouse(position);
            }
        });

        // the chosen room's fee items; the chosen one is shown orange
        RecyclerView rvTerm = findViewById(R.id.rvTerm);
        rvTerm.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        termAdapter = new BaseQuickAdapter<PrepayInfo.Term, BaseViewHolder>(R.layout.prepay_item_list_type, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, PrepayInfo.Term item) {
                helper.setText(R.id.title, item.getFeeName());
                // The identity check holds because selectedTerm is always an object from this
                // adapter's own data: either the first of the list set in selectHouse or the
                // tapped item.
                helper.setTextColor(R.id.title, getColorOfRes(item == selectedTerm ? R.color.color_orange : R.color.color_333333));
            }
        };
        termAdapter.bindToRecyclerView(rvTerm);
        termAdapter.setOnItemClickListener((adapter, view, position) -> selectTerm(termAdapter.getItem(position)));

        RecyclerView rvTemplate = findViewById(R.id.rvTemplate);
        rvTemplate.setLayoutManager(new GridLayoutManager(this, 3));
        templateAdapter = new PrepayTemplateAdapter(new ArrayList<>());
        templateAdapter.bindToRecyclerView(rvTemplate);
        templateAdapter.setEmptyView(PrepayViewChargeEmptyBinding.inflate(getLayoutInflater(), rvTemplate, false).getRoot());
        // A tap on an amount only moves the adapter's selection. Nothing is sent until the commit
        // button.
        templateAdapter.setOnItemChildClickListener((adapter, view, position) -> templateAdapter.setSelectedPosition(position));

        findViewById(R.id.tvCommit).setOnClickListener(v -> commit());
    }

    @Override
    protected void initData() {
        presenter = new PropertyPrepayPresenter(this);
        presenter.loadPrepayInfo();
    }

    /** The room of the card at position: its fee items, and the first one's recharge amounts. */
    private void selectHouse(int position) {
        List<PrepayInfo.House> houses = prepayInfo == null ? null : prepayInfo.getHouseList();
        // Covers a page callback that comes before the data, or a position past the list. The
        // current choice is then left as it was.
        if (houses == null || position >= houses.size()) {
            return;
        }
        selectedHouse = houses.get(position);
        List<PrepayInfo.Term> terms = selectedHouse.getTermList() == null ? new ArrayList<>() : selectedHouse.getTermList();
        termAdapter.setNewData(terms);
        // A room with no items selects null, which clears the amounts and sends no request.
        selectTerm(terms.isEmpty() ? null : terms.get(0));
    }

    private void selectTerm(PrepayInfo.Term term) {
        selectedTerm = term;
        // The whole item list is rebound so both the old and the new choice repaint their colour.
        termAdapter.notifyDataSetChanged();
        // The previous item's amounts are cleared at once. Only showChargeInfo fills them again,
        // so a commit in between finds no amount and shows the toast.
        templateAdapter.resetTemplates(new ArrayList<>());
        if (selectedHouse != null && term != null) {
            // The room goes out as its burId in text form and the item as its termId.
            presenter.submitPrepay(String.valueOf(selectedHouse.getBurId()), term.getTermId());
        }
    }

    private void commit() {
        int position = templateAdapter.getSelectedPosition();
        // No room yet, or a position outside 0 to size-1, counts as no choice. For example, with 6
        // amounts any position below 0 or from 6 up gets the toast instead of a request.
        if (selectedHouse == null || position < 0 || position >= templateAdapter.getData().size()) {
            showToast(R.string.prepay_choose_template);
            return;
        }
        presenter.loadChargeInfo(String.valueOf(selectedHouse.getBurId()), templateAdapter.getItem(position).getId());
    }

    private void openRecharge() {
        // Before a room is chosen, the title-bar button does nothing.
        if (selectedHouse == null) {
            return;
        }
        ARouter.getInstance()
                .build("/App/ActivityPropertyFeeRecharge")
                .withSerializable("house", selectedHouse)
                .navigation(this);
    }

    @Override
    public void showPrepayInfo(PrepayInfo info) {
        onHideProgress();
        prepayInfo = info;
        // A new adapter replaces any earlier one, so every answer rebuilds the cards. The shadow
        // transformer is built on this same adapter.
        PrepayCardFragmentPagerAdapter cardAdapter = new PrepayCardFragmentPagerAdapter(this, getSupportFragmentManager(), info.getHouseList());
        mViewPager.setAdapter(cardAdapter);
        mViewPager.setPageTransformer(false, new ShadowTransformer(mViewPager, cardAdapter));
        // Keeps up to 3 cards on each side of the current one alive, so swiping between nearby
        // rooms doesn't rebuild them.
        mViewPager.setOffscreenPageLimit(3);
        // setAdapter selects the first card without a page callback
        selectHouse(mViewPager.getCurrentItem());
    }

    @Override
    public void showChargeInfo(PrepayChargeInfo prepayChargeInfo) {
        templateAdapter.resetTemplates(prepayChargeInfo.getTemplateList());
    }

    /** The order's pay page (the presenter hands over its payUrl). */
    @Override
    public void showSuccess(String payUrl) {
        UrlHelper.open(this, payUrl);
    }

    @Override
    public void showFailure(String message) {
        showToast(message);
    }

    @Override
    public void showNotice(String message) {
        showToast(message);
    }
}
