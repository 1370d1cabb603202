/*
 * Shows the buildings of one property unit as a searchable list and returns the building the user
 * taps. onBeforeInitView reads punitId from the intent. onBindView then wires the list, the search
 * box and the search button, and sends a first query. Every text edit and every button click asks
 * the presenter again with punitId and the trimmed search text. The presenter answers through
 * showBuildings, which refills the same list the adapter was built on. A row tap hands an
 * EventHome of type BUILD to EventBus and closes the screen, while dispatchTouchEvent hides the
 * keyboard on presses outside the focused field.
 */
package com.eltenor.owner.module.house.activity.add;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.bean.entity.house.BuildingBean;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.databinding.ActivityChoiceBuildingBinding;
import com.eltenor.owner.module.house.adapter.MyHouseChoiceBuildingAdapter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceBuildingContract;
import com.eltenor.owner.utils.PinyinUtil;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import presenters.ChoiceBuildingPresenter;

/**
 * 选择楼栋信息
 */
@Route(path = "/App/ActivityHouseChoiceBuilding")
public class MyHouseChoiceBuildingActivity extends BaseMvpActivity2<ActivityChoiceBuildingBinding, MyHouseChoiceBuildingContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceBuildingContract.View {

    public static String TAG = "com.eltenor.owner.module.house.activity.add.MyHouseChoiceBuildingActivity";

    private MyHouseChoiceBuildingAdapter adapter;
    private List<BuildingBean> buildings;
    private List<BuildingBean> allBuildings;
    private List<BuildingBean> matchedBuildings;
    private PinyinUtil pinyinUtil;
    private Long punitId;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    /**
     * Each edit first toggles the search button and then re-queries the presenter, so typing sends
     * one request per change; the button only repeats the same trimmed query on demand.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The check uses the untrimmed text, so a box holding only spaces still shows the
            // button while the query sent for it is the empty string.
            if (TextUtils.isEmpty(charSequence.toString())) {
                viewBinding.btnSearch.setVisibility(View.GONE);
            } else {
                viewBinding.btnSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.getBuildings(punitId, viewBinding.etSearch.getText().toString().trim());
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press (ACTION_DOWN) can dismiss the keyboard, and the press still goes through
        // the normal Activity dispatch afterwards, so the view under the finger also receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideView(v, ev)) {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // v cannot be null here because isTouchOutsideView returns true only when the
                // focused view is an EditText.
                if (manager != null) manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Moves, releases and other actions go to the window first and fall back to onTouchEvent
        // only when no view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) return true;
        return onTouchEvent(ev);
    }

    /**
     * 判断用户触摸区域是否位于焦点view之外
     */
    public boolean isTouchOutsideView(View v, MotionEvent event) {
        // Returns false when nothing has focus or the focus is not an EditText, which leaves the
        // keyboard alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so the edges count as outside. For example, an EditText
            // at (20,100) sized 300x50 contains only points with 20<x<320 and 100<y<150, so a
            // press at (20,120) is outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected MyHouseChoiceBuildingContract.Presenter createPresenter() {
        return new ChoiceBuildingPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // If the extra is absent, punitId becomes 0. It is read here because the first query in
        // onBindView already sends it.
        if (getIntent() != null) {
            punitId = getIntent().getLongExtra("punitId", 0);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        matchedBuildings = new ArrayList<>();
        buildings = new ArrayList<>();
        allBuildings = new ArrayList<>();
        pinyinUtil = PinyinUtil.getInstance();
        getTitleBar().setTitle(R.string.my_home_choice_build);
        viewBinding.etSearch.setHint(getString(R.string.my_home_choice_build_hint));
        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // 分割线
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        // The adapter keeps this very list instance, so showBuildings must refill it in place
        // rather than assign a new list.
        adapter = new MyHouseChoiceBuildingAdapter(R.layout.item_choice_building, buildings);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
        adapter.setOnItemClickListener(this);
        viewBinding.etSearch.addTextChangedListener(searchWatcher);
        viewBinding.btnSearch.setOnClickListener(this::onSearchClick);
        // The progress indicator shown here is hidden again in showBuildings when the presenter
        // answers.
        onShowProgress("");
        presenter.getBuildings(punitId, viewBinding.etSearch.getText().toString().trim());
    }

    private void onSearchClick(View view) {
        presenter.getBuildings(punitId, viewBinding.etSearch.getText().toString().trim());
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Clears and refills the shared list, refreshes the adapter, and then sets data_empty_view so
     * an empty result shows that layout instead of a blank list.
     */
    @Override
    public void showBuildings(List<BuildingBean> bs) {
        onHideProgress();
        buildings.clear();
        buildings.addAll(bs);
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position i indexes the same buildings list the adapter shows. The event carries the
        // building name and its id turned into text with String.valueOf.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.BUILD, buildings.get(i).getBuName(), String.valueOf(buildings.get(i).getBuId())));
        finish();

    }
}
