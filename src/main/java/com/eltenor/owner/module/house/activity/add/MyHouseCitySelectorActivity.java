/*
 * Shows a searchable, letter-indexed city list with a header of fixed hot cities, and reports the
 * chosen city's name and id before closing. onInitView sets things up in order: it parses the city
 * resource array and the hot-city list, inflates the header, then starts a worker thread. That
 * thread builds sorted CityItems and signals uiHandler, which creates cityAdapter on the main
 * thread. Until then cityAdapter is null, so filtering and side-bar jumps do nothing. The search
 * text drives filterCities and the headerShown flag, which onItemClick uses to map list positions
 * to adapter items.
 */
package com.eltenor.owner.module.house.activity.add;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.databinding.ActivityCitySelecterBinding;
import com.eltenor.owner.module.house.adapter.MyHouseHotCityAdapter;
import com.eltenor.owner.module.house.adapter.MyHouseCityListAdapter;
import com.eltenor.owner.module.house.model.RegionInfo;
import com.eltenor.owner.utils.PinyinUtil;
import com.eltenor.owner.view.SideBar;
import com.eltenor.owner.view.CityComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import model.CityItem;

@Route(path = "/App/ActivityHouseChoiceCity")
public class MyHouseCitySelectorActivity extends BaseActivity2<ActivityCitySelecterBinding> implements AdapterView.OnItemClickListener, SideBar.OnTouchingLetterChangedListener {
    private boolean headerShown;
    private List<CityItem> cityItems;
    private MyHouseCityListAdapter cityAdapter;
    private View headerView;
    private RecyclerView hotCityList;

    private List<RegionInfo> regionInfos;
    private List<RegionInfo> hotCities;
    private List<String> cityNames;
    private MyHouseHotCityAdapter hotCityAdapter;
    private PinyinUtil pinyinUtils;
    private CityComparator cityComparator;

    /**
     * Bound to the main looper because loadCityItems runs on a worker thread. The empty message
     * only tells the UI to wrap the already sorted cityItems in a new adapter.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cityAdapter = new MyHouseCityListAdapter(MyHouseCitySelectorActivity.this, cityItems);
            viewBinding.cityListView.setAdapter(cityAdapter);
            filterCities(viewBinding.searchInput.getText().toString());
        }
    };
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // headerShown becomes true when the text is non-empty, which is also when filterCities
            // removes the header, so onItemClick stops shifting positions.
            MyHouseCitySelectorActivity.this.headerShown = !DateUtils.isEmpty(s.toString());
            MyHouseCitySelectorActivity.this.filterCities(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    /**
     * Each sortLetter is the upper-cased first character of the name's pinyin when that is A–Z,
     * and "#" otherwise; pinyin "beijing", for example, yields "B". The output keeps input order,
     * and callers sort it.
     */
    private List<CityItem> toCityItems(final List<RegionInfo> infoList) {
        List<CityItem> items = new ArrayList<>();
        for (RegionInfo info : infoList) {
            CityItem item = new CityItem();
            item.setName(info.getName());
            item.setCityId(info.getCityId());

            // 得到拼音
            String pinyin = pinyinUtils.getPinyin(info.getName());
            String sortedStr = pinyin.substring(0, 1).toUpperCase();
            if (sortedStr.matches("[A-Z]")) {
                item.setSortLetter(sortedStr.toUpperCase());
            } else {
                item.setSortLetter("#");
            }
            items.add(item);
        }
        return items;
    }

    /**
     * An empty filter restores the header, adding it only if it is absent so it is never doubled,
     * and shows every city. Otherwise all-Latin input is lowercased, so "BEI" is matched as "bei"
     * against pinyin prefixes. Text that equals a known city name exactly lists only regions with
     * that name. Any other text matches cities whose name contains it or whose pinyin starts with
     * it.
     */
    private void filterCities(String filterStr) {
        if (cityAdapter == null) {
            return;
        }
        List<CityItem> filteredCityList;
        if (TextUtils.isEmpty(filterStr)) {
            viewBinding.clearSearch.setVisibility(View.GONE);
            if (viewBinding.cityListView.getHeaderViewsCount() == 0) {
                viewBinding.cityListView.addHeaderView(headerView);
            }
            filteredCityList = cityItems;
        } else {
            viewBinding.clearSearch.setVisibility(View.VISIBLE);
            viewBinding.cityListView.removeHeaderView(this.headerView);
            if (Pattern.compile("^[A-Za-z]+$").matcher(filterStr).matches()) {
                filterStr = filterStr.toLowerCase();
            }
            filteredCityList = new ArrayList<>();
            if (!(cityNames.contains(filterStr))) {
                for (CityItem item : cityItems) {
                    String cityName = item.getName();
                    if (cityName.contains(filterStr) || (pinyinUtils.getPinyin(cityName).startsWith(filterStr))) {
                        filteredCityList.add(item);
                    }
                }
            } else {
                for (RegionInfo info : regionInfos) {
                    if (info.getName().equals(filterStr)) {
                        List<RegionInfo> items = new ArrayList<>();
                        items.add(info);
                        filteredCityList.addAll(toCityItems(items));
                    }
                }
            }
        }
        // With an empty filter this sorts cityItems itself in place. The adapter update waits
        // until the worker thread has led to cityAdapter being created.
        Collections.sort(filteredCityList, cityComparator);
        if (cityAdapter != null) {
            cityAdapter.updateList(filteredCityList);
        }
    }

    /**
     * Flag 2 is HIDE_NOT_ALWAYS, and a null token, as from a view not attached to a window, does
     * nothing.
     */
    private void hideKeyboard(IBinder iBinder) {
        if (iBinder != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            imm.hideSoftInputFromWindow(iBinder, 2);
        }
    }

    /**
     * Each entry is split on "-", with part 0 as the name and part 2 as the city id, so every
     * entry needs at least three parts. cityNames starts empty here and is filled by
     * loadCityItems. pinyinUtils and cityComparator must exist before toCityItems or any sort
     * runs.
     */
    private void loadCityData() {
        regionInfos = new ArrayList<>();
        String[] cityData = getResources().getStringArray(R.array.city_name);
        for (String cityItem : cityData) {
            String[] cityDetail = cityItem.split("-");
            RegionInfo info = new RegionInfo();
            info.setName(cityDetail[0]);
            info.setCityId(cityDetail[2]);
            regionInfos.add(info);
        }

        hotCities = new ArrayList<>();
        cityNames = new ArrayList<>();

        hotCities.add(new RegionInfo("110100", "北京"));
        hotCities.add(new RegionInfo("310100", "上海"));
        hotCities.add(new RegionInfo("440300", "深圳"));
        hotCities.add(new RegionInfo("440100", "广州"));
        hotCities.add(new RegionInfo("330100", "杭州"));
        hotCities.add(new RegionInfo("350200", "厦门"));

        pinyinUtils = PinyinUtil.getInstance();
        cityComparator = new CityComparator();
    }

    /**
     * Needs hotCities from loadCityData. The hot-city list lives inside the header view, so it
     * scrolls with the city list and vanishes whenever a search removes the header.
     */
    private void initHotCities() {
        headerView = View.inflate(this, R.layout.head_city_list, null);
        hotCityList = headerView.findViewById(R.id.id_hot_city_rv);
        hotCityAdapter = new MyHouseHotCityAdapter(this, hotCities, R.layout.item_remen_city);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(1);
        hotCityList.setLayoutManager(llm);
        hotCityList.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener((view, i) -> onHotCityClick(view, i));
    }

    /**
     * The header is added before any adapter exists, so it holds list position 0 and every city
     * sits one position lower.
     */
    private void initCityList() {
        viewBinding.sideBar.setTextView(viewBinding.letterDialog);
        viewBinding.cityListView.addHeaderView(headerView);
        viewBinding.cityListView.setOnItemClickListener(this);
        startLoadingCities();
    }

    private void initListeners() {
        viewBinding.sideBar.setOnTouchingLetterChangedListener(this);
        viewBinding.searchInput.addTextChangedListener(searchWatcher);
        viewBinding.keyboardLayout.setOnkbdStateListener(state -> onKeyboardStateChanged(state));
    }

    private boolean isTouchOutsideEditText(View editText, MotionEvent event) {
        if (editText instanceof EditText) {
            int[] location = {0, 0};
            editText.getLocationInWindow(location);
            int l = location[0], t = location[1], b = t + editText.getHeight(), r = l + editText.getWidth();
            return !(event.getX() > l) || !(event.getX() < r) || !(event.getY() > t) || !(event.getY() < b);
        }
        return false;
    }

    private void onHotCityClick(View view, int position) {
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, hotCities.get(position).getName(), hotCities.get(position).getCityId()));
        finish();
    }

    /**
     * State -3 hides the side bar and -2 shows it again; any other state leaves it unchanged.
     */
    private void onKeyboardStateChanged(final int state) {
        switch (state) {
            case -3:
                viewBinding.sideBar.setVisibility(View.GONE);
                break;
            case -2:
                viewBinding.sideBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the worker thread. It fills cityNames with trimmed names for the exact-match check
     * in filterCities, builds and sorts cityItems, then posts to uiHandler.
     */
    private void loadCityItems() {
        for (RegionInfo info : regionInfos) {
            cityNames.add(info.getName().trim());
        }
        cityItems = toCityItems(regionInfos);
        Collections.sort(cityItems, cityComparator);
        this.uiHandler.obtainMessage().sendToTarget();
    }

    private void startLoadingCities() {
        new Thread(() -> loadCityItems()).start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only an ACTION_DOWN outside the focused EditText hides the keyboard, as in the room
        // picker. Other actions go to the window and then onTouchEvent.
        if (ev.getAction() == 0) {
            View currentView = this.getCurrentFocus();
            if (isTouchOutsideEditText(currentView, ev) && (((InputMethodManager) this.getSystemService("input_method")) != null)) {
                ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        } else return (this.getWindow().superDispatchTouchEvent(ev) || this.onTouchEvent(ev));
    }

    @Override
    public void onTouchingLetterChanged(final String s) {
        // "热门" scrolls to position 0, where the hot-city header sits. Any other entry asks the
        // adapter for the position of its first character's section, and -1 means no city has that
        // letter, so the list stays put.
        if (s.equals("热门")) {
            viewBinding.cityListView.setSelection(0);
        } else if (cityAdapter == null) {
            return;
        } else {// has value
            char firstChar = s.charAt(0);
            int position = cityAdapter.getPositionForSection(firstChar);
            if (position != -1) {
                viewBinding.cityListView.setSelection(position + viewBinding.cityListView.getHeaderViewsCount());
            }
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.my_home_choice_city);
        loadCityData();
        initHotCities();
        initCityList();
        initListeners();
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, int position, final long id) {
        // While the search box is empty the header holds position 0, so a tap at position 3 maps
        // to adapter item 2. With text present the header is gone and positions map one to one.
        if ((!this.headerShown && position == 0) || cityAdapter == null) {
            return;
        }
        if (!this.headerShown && position > 0) {
            --position;
        }
        CityItem item = (CityItem) cityAdapter.getItem(position);
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, item.getName(), item.getCityId()));
        hideKeyboard(viewBinding.searchInput.getWindowToken());
        finish();
    }
}
