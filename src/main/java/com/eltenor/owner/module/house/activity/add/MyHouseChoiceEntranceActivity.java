/*
 * Lists the entrances of one building within a property unit, lets the user narrow them by
 * keyword, and returns the entrance the user picks. onBeforeInitView reads punitId and the
 * building id from the intent. onBindView sets up the list and listeners and sends the first
 * request. Every text change and every search-button click asks the presenter again with both ids
 * and the trimmed keyword. Results arrive in showEntrances, which refills the list the adapter
 * holds, and load errors arrive in showLoadError. A row tap hands an EventHome of type ENTRANCE to
 * EventBus and finishes the screen.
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
import com.eltenor.owner.base.bean.entity.house.Entrance;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.databinding.ActivityChoiceBuildingBinding;
import com.eltenor.owner.module.house.adapter.MyHouseChoiceEntranceAdapter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceEntranceContract;
import com.eltenor.owner.utils.PinyinUtil;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import presenters.ChoiceEntrancePresenter;

/**
 * 选择单元信息
 */
@Route(path = "/App/ActivityHouseChoiceEntrance")
public class MyHouseChoiceEntranceActivity  extends BaseMvpActivity2<ActivityChoiceBuildingBinding, MyHouseChoiceEntranceContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceEntranceContract.View {

    private MyHouseChoiceEntranceAdapter adapter;
    private List<Entrance> entrances;
    private List<Entrance> allEntrances;
    private List<Entrance> matchedEntrances;
    private PinyinUtil pinyinUtil;
    private Long punitId;
    private String buildingId;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    /**
     * The watcher re-queries after every change, so typing issues one request per keystroke; the
     * search button sends the same query again.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Visibility follows the raw text, so spaces alone show the button even though the
            // keyword sent after trimming is empty.
            if (TextUtils.isEmpty(charSequence.toString())) {
                viewBinding.btnSearch.setVisibility(View.GONE);
            } else {
                viewBinding.btnSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.getEntrances(punitId, buildingId, viewBinding.etSearch.getText().toString().trim());
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused text field hides the keyboard, but the press is still
        // dispatched normally so the touched view reacts as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideView(v, ev)) {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // v is known to be non-null because isTouchOutsideView only returns true for a
                // focused EditText.
                if (manager != null) manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Non-press actions are handed to the window and fall back to onTouchEvent only when
        // nothing consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) return true;
        return onTouchEvent(ev);
    }

    /**
     * 判断用户触摸区域是否位于焦点view之外
     */
    public boolean isTouchOutsideView(View v, MotionEvent event) {
        // No focus, or a focused view that is not an EditText, yields false so the keyboard is not
        // hidden.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Uses strict bounds in window coordinates, so edge pixels count as outside. For
            // example, a 300x50 field at (20,100) keeps the keyboard only for 20<x<320 and
            // 100<y<150.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected MyHouseChoiceEntranceContract.Presenter createPresenter() {
        return new ChoiceEntrancePresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent() != null) {
            // punitId falls back to 0 when the extra is missing. The building id comes from the
            // "buId" extra and stays null if absent; both are sent with every query.
            punitId = getIntent().getLongExtra("punitId", 0);
            buildingId = getIntent().getStringExtra("buId");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        matchedEntrances = new ArrayList<>();
        entrances = new ArrayList<>();
        allEntrances = new ArrayList<>();
        pinyinUtil = PinyinUtil.getInstance();
        getTitleBar().setTitle(R.string.my_home_choice_entrance);
        viewBinding.etSearch.setHint(getString(R.string.my_home_choice_entrance_hint));
        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // 分割线
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        // The adapter is built on the entrances list itself, so showEntrances refills that same
        // instance in place.
        adapter = new MyHouseChoiceEntranceAdapter(R.layout.item_choice_building, entrances);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        viewBinding.etSearch.addTextChangedListener(searchWatcher);
        viewBinding.btnSearch.setOnClickListener(this::onSearchClick);
        // The progress indicator is hidden in showEntrances once the presenter returns a list.
        onShowProgress("");
        presenter.getEntrances(punitId, buildingId, viewBinding.etSearch.getText().toString().trim());
    }

    private void onSearchClick(View view) {
        presenter.getEntrances(punitId, buildingId, viewBinding.etSearch.getText().toString().trim());
    }

    @Override
    public void showEntrances(List<Entrance> entranceList) {
        onHideProgress();
        entrances.clear();
        entrances.addAll(entranceList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError(String msg) {
        showError(msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes entrances directly. The event holds the entrance name from getBueName
        // and the id converted to text, and the screen closes right after.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ENTRANCE, entrances.get(i).getBueName(), String.valueOf(entrances.get(i).getId())));
        finish();

    }
}
