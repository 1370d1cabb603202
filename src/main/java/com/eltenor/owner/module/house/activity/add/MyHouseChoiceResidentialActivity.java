/*
 * Searches residential communities in one city and returns the community the user chooses.
 * onBeforeInitView reads cityId from the intent, and onBindView wires the list, search box and
 * button. onBindView then asks the presenter for communities matching the current text and starts
 * a background thread. Edits and button clicks re-query the presenter with cityId and the trimmed
 * text. Results come back through showResidentials, which refills the adapter's list and switches
 * between the list and a hint text. A row tap hands an EventHome of type RESIDENTIAL, carrying the
 * unit name, unit id and address, to EventBus and finishes the screen.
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
import com.eltenor.owner.base.bean.entity.house.ResidentialBean;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.databinding.ActivityChoiceResidentialBinding;
import com.eltenor.owner.module.house.adapter.MyHouseChoiceResidentialAdapter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceResidentialContract;
import com.eltenor.owner.utils.PinyinUtil;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import presenters.ChoiceResidentialPresenter;

/**
 * 选择小区信息
 */
@Route(path = "/App/ActivityHouseChoiceResidential")
public class MyHouseChoiceResidentialActivity extends BaseMvpActivity2<ActivityChoiceResidentialBinding, MyHouseChoiceResidentialContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceResidentialContract.View {

    private MyHouseChoiceResidentialAdapter adapter;
    private List<ResidentialBean> residentials;
    private List<ResidentialBean> allResidentials;
    private List<ResidentialBean> searchResults;
    private PinyinUtil pinyinUtil;
    private String cityId;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    };

    /**
     * Every change re-queries the presenter with the trimmed keyword, so one request goes out per
     * edit; the search button repeats the same query.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The visibility test uses the untrimmed text, so spaces alone reveal the button while
            // the keyword sent is empty.
            if (TextUtils.isEmpty(charSequence.toString())) {
                viewBinding.btnSearch.setVisibility(View.GONE);
            } else {
                viewBinding.btnSearch.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            presenter.getResidentials(cityId, viewBinding.etSearch.getText().toString().trim());
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press can dismiss the keyboard, and it is still dispatched normally afterwards so
        // the touched view receives it too.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideView(v, ev)) {
                InputMethodManager manager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                // v is non-null here because isTouchOutsideView returns true only for a focused
                // EditText.
                if (manager != null) manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window and reach onTouchEvent only if no view consumed them.
        if (getWindow().superDispatchTouchEvent(ev)) return true;
        return onTouchEvent(ev);
    }

    /**
     * 判断用户触摸区域是否位于焦点view之外
     */
    public boolean isTouchOutsideView(View v, MotionEvent event) {
        // No focused view, or a focused view that is not an EditText, returns false and keeps the
        // keyboard as it is.
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Strict comparisons put the edges outside. For a 300x50 field at (20,100), only
            // 20<x<320 and 100<y<150 count as inside, so (320,120) is outside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected MyHouseChoiceResidentialContract.Presenter createPresenter() {
        return new ChoiceResidentialPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        if (getIntent() != null) {
            // cityId stays null when the intent lacks the extra, and it is passed unchanged to
            // every presenter query.
            cityId = getIntent().getStringExtra("cityId");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        residentials = new ArrayList<>();
        searchResults = new ArrayList<>();
        allResidentials = new ArrayList<>();
        pinyinUtil = PinyinUtil.getInstance();
        // The hint asks for a keyword of at least two characters. The same wording returns in
        // showResidentials when nothing has been typed.
        viewBinding.etSearch.setHint("请输入小区名称（两位关键字）");
        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        // The adapter holds the residentials list itself, so showResidentials refills that
        // instance instead of replacing it.
        adapter = new MyHouseChoiceResidentialAdapter(R.layout.item_choice_residential, residentials);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        viewBinding.etSearch.addTextChangedListener(searchWatcher);
        viewBinding.btnSearch.setOnClickListener(this::onSearchClick);
        onShowProgress("");
        // The first query sends the text without trimming, unlike the watcher and the button,
        // which both trim.
        presenter.getResidentials(cityId, viewBinding.etSearch.getText().toString());
        // Runs after the first query is sent, without waiting for its answer.
        refreshInBackground();
    }

    @Override
    public void showResidentials(List<ResidentialBean> rs) {
        onHideProgress();
        residentials.clear();
        residentials.addAll(rs);
        adapter.notifyDataSetChanged();
        if (rs.size() > 0) {
            viewBinding.tvHint.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvHint.setVisibility(View.VISIBLE);
            // The hint text depends on whether the box holds anything: typed text gives the
            // no-match message, an empty box gives the search prompt.
            if (!StringUtils2.isEmpty(viewBinding.etSearch.getText().toString())) {
                viewBinding.tvHint.setText("未搜索到小区信息，请检查是否输入正确");
            } else {
                viewBinding.tvHint.setText("请在上方输入框内输入您所在的小区名称进行搜索（两位关键字）");
            }
            viewBinding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoadError(String msg) {
        showError(msg);
    }

    private List<ResidentialBean> getSearchResults(List<ResidentialBean> residentialBeans) {
        return searchResults;
    }

    /**
     * 在后台线程取搜索结果，然后通知 handler
     */
    private void refreshInBackground() {
        // The thread reads searchResults through getSearchResults and then sends an empty message
        // to handler, whose handleMessage only calls the base Handler method.
        new Thread() {
            @Override
            public void run() {
                super.run();
                getSearchResults(residentials);
                handler.obtainMessage().sendToTarget();
            }
        }.start();
    }

    /**
     * 依据筛选条件过滤列表
     */
    private void filterResidentials(String keyword) {
        // With an empty keyword, results points at allResidentials itself. This causes no harm,
        // because results is only read before being copied into residentials.
        List<ResidentialBean> results = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) {
            viewBinding.btnSearch.setVisibility(View.GONE);
            results = allResidentials;
        } else {
            viewBinding.btnSearch.setVisibility(View.VISIBLE);
            // Keywords made only of ASCII letters are lowercased so they can match the pinyin form
            // of a name. For example, "ZH" becomes "zh" before the comparison.
            if (Pattern.compile("^[A-Za-z]+$").matcher(keyword).matches()) {
                keyword = keyword.toLowerCase();
            }
            if (searchResults.contains(keyword)) {
                results.clear();
            } else {
                results.clear();
                for (ResidentialBean residential : allResidentials) {
                    String name = residential.getName();
                    // A community matches if its name contains the keyword anywhere or its pinyin
                    // begins with it. A name whose pinyin starts with "zh" therefore matches the
                    // keyword "zh".
                    if (name.indexOf(keyword) != -1 || pinyinUtil.toPinyin(name).startsWith(keyword)) {
                        results.add(residential);
                    }
                }
            }
        }
        // The matches are copied into the shared list the adapter displays, so the view changes
        // only after notifyDataSetChanged.
        residentials.clear();
        residentials.addAll(results);
        adapter.notifyDataSetChanged(); // 刷新数据
    }

    private void onSearchClick(View view) {
        presenter.getResidentials(cityId, viewBinding.etSearch.getText().toString().trim());
    }


    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes residentials directly. The unit id and the address are each converted
        // with String.valueOf before they go into the event.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.RESIDENTIAL, residentials.get(i).getPunitName(), String.valueOf(residentials.get(i).getPunitId()),String.valueOf( residentials.get(i).getAddr())));
        finish();
    }
}
