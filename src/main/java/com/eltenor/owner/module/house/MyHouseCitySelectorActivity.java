/*
 * Shows a searchable city picker: cities parsed from a string resource, grouped by the first
 * letter of each name's spelling, with a header of six fixed hot cities and a letter sidebar for
 * jumping. initView builds the raw city and hot-city lists and the title bar. initData then builds
 * the header and listeners and starts a background thread that sorts the cities and signals the
 * handler, which creates the list adapter on the main thread. Typing in the filter box narrows the
 * list and detaches the header while text is present. Picking any city posts an EventHome of type
 * CITY with its name and id and closes the screen.
 */
package com.eltenor.owner.module.house;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.bean.RegionInfo;
import com.eltenor.owner.bean.SortModel;
import com.eltenor.owner.utils.AppConfigManager;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.KeyboardLayout;
import com.eltenor.owner.view.PinyinComparator;
import com.eltenor.owner.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouseChoiceCity")
public class MyHouseCitySelectorActivity extends BaseActivity implements AdapterView.OnItemClickListener, SideBar.OnTouchingLetterChangedListener {
    @BindView(R.id.country_lvcountry)
    ListView mCountryLvcountry;
    @BindView(R.id.dialog)
    TextView mDialog;
    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;
    @BindView(R.id.sidrbar)
    SideBar mSidrbar;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.keybord_layout)
    KeyboardLayout mKeyboardLayout;
    /**
     * Every city as a SortModel, ordered by pinyinComparator; null until the loading thread
     * finishes, and also the list the adapter is created with.
     */
    private List<SortModel> sortedCities;   //所有城市（排序后）
    private List<RegionInfo> allRegions;    //所有城市
    private List<RegionInfo> hotCities;     //热门城市
    /**
     * Inflated from head_city_list in initData; holds the hot-city RecyclerView and is the list's
     * row 0 whenever it is attached.
     */
    private View headerView;
    private RecyclerView            hotCityRecycler;                //热门城市列表
    /**
     * Only getSpelling is used, to turn a city name into the text that sort letters and prefix
     * search work from.
     */
    private AppConfigManager characterParser;                //汉字转拼音的工具类
    private CitySortAdapter         cityAdapter;                    //城市lv的适配器
    private MyHouseHotCityAdapter hotCityAdapter;
    private PinyinComparator        pinyinComparator;               //根据拼音来排列ListView里面的数据类
    /**
     * Trimmed city names, filled on the loading thread; filterCities uses it to test for an exact
     * name match.
     */
    private List<String>            cityNames;                      //城市名称集合
    private TitleBarBuilder titleBar;

    /**
     * Created on the main thread along with the activity, so handleMessage runs there; the loading
     * thread sends it one empty message once sortedCities is ready.
     */
    private Handler handler = new Handler()  //城市数据准备好后在主线程设置适配器
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            cityAdapter = new CitySortAdapter(MyHouseCitySelectorActivity.this, sortedCities);//对数据进行填充
            mCountryLvcountry.setAdapter(cityAdapter); //listview设置数据显示；
            // Text typed before the cities finished loading was dropped by filterCities because
            // cityAdapter was still null, so it is applied again here.
            if (isFiltering) {
                filterCities(mFilterEdit.getText().toString());
            }
        }
    };

    /**
     * Builds one SortModel per region with name, city id and a sort letter: the first character of
     * getSpelling(name) uppercased, or '#' when that is not A–Z. For example, a spelling starting
     * with 'h' gives 'H', and one starting with a digit gives '#'. A spelling of length zero would
     * make substring throw.
     */
    private List<SortModel> toSortModels(List<RegionInfo> date) {
        List<SortModel> list = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            SortModel item = new SortModel();
            item.setName(date.get(i).getName());
            item.setCityId(date.get(i).getCityId());
            //汉字转换成拼音
            String pinyin = characterParser.getSpelling(date.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                item.setSortLetters(sortString.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            list.add(item);
        }
        return list;
    }

    /**
     * True while the filter box has text; it also marks that the header row is detached, which
     * onItemClick relies on to map positions.
     */
    private boolean isFiltering = false;

    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Also runs on every deletion, so clearing the box restores the full list and the
            // header.
            if (StringUtils2.isEmpty(s.toString())) {
                isFiltering = false;
            } else {
                isFiltering = true;
            }
            filterCities(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Rebuilds the visible list from the query and hands it to the adapter sorted. Does nothing
     * until the handler has created cityAdapter.
     */
    private void filterCities(String filterStr) {
        if (cityAdapter == null) {
            return;
        }
        List<SortModel> tempCities = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            mRightTv.setVisibility(View.GONE);
            // Re-attaches the header that a non-empty query removed.
            mCountryLvcountry.addHeaderView(headerView);
            // No copy is made: the full list itself is sorted below and passed to the adapter.
            tempCities = sortedCities;
        } else {//非空
            mRightTv.setVisibility(View.VISIBLE);
            mCountryLvcountry.removeHeaderView(headerView);

            // Lowercases all-letter input before the spelling prefix test, so 'Hang' becomes
            // 'hang'; input with any other character, such as Chinese text, is left unchanged.
            if (Pattern.compile("^[A-Za-z]+$").matcher(filterStr).matches()) {//当输入全是字母时--> 小写处理
                filterStr = filterStr.toLowerCase();
            }

            //输入的是完整城市名时，精确匹配
            if (cityNames.contains(filterStr)) {
                tempCities.clear();
                for (int i = 0; i < allRegions.size(); i++) {
                    if (allRegions.get(i).getName().equals(filterStr)) {
                        List<RegionInfo> tp = new ArrayList<>();
                        tp.add(allRegions.get(i));
                        tempCities.addAll(toSortModels(tp));
                    }
                }
            } else {//模糊查询：名称包含输入，或拼音以输入开头
                tempCities.clear();
                // Otherwise a city is kept when its name contains the query or its spelling starts
                // with it.
                for (SortModel sortModel : sortedCities) {
                    String filterName = sortModel.getName();
                    if (filterName.indexOf(filterStr.toString()) != -1 || characterParser.getSpelling(filterName).startsWith(filterStr)) {
                        tempCities.add(sortModel);
                    }
                }
            }
        }
        Collections.sort(tempCities, pinyinComparator);//排序
        cityAdapter.setSortModels(tempCities);//设置适配器的数据集
    }

    /**
     * Must run after initView, which creates titleBar and hotCities, and after hotCityAdapter is
     * built in initData.
     */
    private void bindListeners() {
        mCountryLvcountry.setOnItemClickListener(this);
        mSidrbar.setOnTouchingLetterChangedListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);

        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.my_home_choice_city)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View backButton) {
                        finish();
                    }
                }).setClickListeners();


        // Hot-city taps post the same EventHome type as list taps, using the tapped hot city's
        // name and id.
        hotCityAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, hotCities.get(position).getName(), hotCities.get(position).getCityId()));
                finish();
            }
        });


        //键盘弹出布局监听
        mKeyboardLayout.setOnkbdStateListener(new KeyboardLayout.onKybdsChangeListener() {
            @Override
            public void onKeyboardStateChanged(int keyBoardState) {
                // State -2 shows the letter sidebar and -3 hides it; any other state leaves it as
                // it is.
                switch (keyBoardState) {
                    case -2:
                        mSidrbar.setVisibility(View.VISIBLE);
                        break;
                    case -3:
                        mSidrbar.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Runs off the main thread: collects names, converts and sorts every region, then signals
     * handler. It reads characterParser and pinyinComparator, so initData sets both before calling
     * it.
     */
    private void loadCitiesAsync(){
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (RegionInfo item : allRegions)             // 收集城市名称
                {
                    cityNames.add(item.getName().trim());
                }
                sortedCities = toSortModels(allRegions);
                Collections.sort(sortedCities, pinyinComparator);// 根据a-z进行排序源数据

                // The message carries no data; handler reads sortedCities directly.
                handler.obtainMessage().sendToTarget();//给消息队列发空消息
            }
        }.start();
    }

    @Override
    public void onTouchingLetterChanged(String s)//侧边栏选中的字母
    {
        // The hot-city entry scrolls to row 0, the header; the letter lookup below still runs
        // afterward.
        if (s.equals("热门")) {
            mCountryLvcountry.setSelection(0);
        }
        if (cityAdapter == null) {
            return;
        }
        //该字母首次出现的位置
        int position = cityAdapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            // Adapter positions exclude header rows, so the header count is added: with the header
            // attached, a section starting at adapter position 5 becomes list row 6.
            mCountryLvcountry.setSelection(position + mCountryLvcountry.getHeaderViewsCount());
        }
    }


    //防止EditText软键盘常驻（即使点击其他控件还留在界面）
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, a focused EditText loses the keyboard when the touch falls outside its
        // bounds; the event is then dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }


    /**
     * A null token is ignored; HIDE_NOT_ALWAYS hides the keyboard unless it was shown forced.
     */
    protected void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when view is an EditText and the touch lies outside its window-relative
     * rectangle. The bounds are exclusive, so a touch exactly on an edge counts as outside; null
     * or non-EditText views give false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if ((view != null) && (view instanceof EditText)) {
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !((event.getX() > left) && (event.getX() < right) && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    @Override
    protected void initData() {
        // Parent is null, so the header takes its layout params from the ListView when added.
        headerView = View.inflate(this, R.layout.head_city_list, null);

        hotCityRecycler = headerView.findViewById(R.id.id_hot_city_rv);
        hotCityAdapter = new MyHouseHotCityAdapter(this, hotCities, R.layout.item_remen_city);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotCityRecycler.setLayoutManager(linearLayoutManager);
        hotCityRecycler.setAdapter(hotCityAdapter);

        // The sidebar shows the touched letter in mDialog.
        mSidrbar.setTextView(mDialog);

        // Attached before loadCitiesAsync starts, so it is in place before the handler sets the
        // adapter.
        mCountryLvcountry.addHeaderView(headerView);

        // 实例化汉字转拼音类
        characterParser = AppConfigManager.getInstance();

        pinyinComparator = new PinyinComparator();

        bindListeners();

        loadCitiesAsync();
    }

    @Override
    protected void initView() {


        allRegions = new ArrayList<>();

        String[] cities = getResources().getStringArray(R.array.city_name);
        for (int i = 0; i < cities.length; i++) {
            // Each entry is split on '-': part 0 is the name, part 2 the id, and part 1 is
            // ignored. An entry 'A-b-100' gives name A and id 100; an entry with fewer than three
            // parts throws.
            String[] spilt = cities[i].split("-");
            RegionInfo info = new RegionInfo();
            info.setName(spilt[0]);
            info.setCityId(spilt[2]);
            allRegions.add(info);
        }

        //设置热门城市列表
        hotCities = new ArrayList<>();
        cityNames = new ArrayList<>();


        // Six fixed hot cities; their order here is the header's display order.
        hotCities.add(new RegionInfo("110100","北京"));
        hotCities.add(new RegionInfo("310100","上海"));
        hotCities.add(new RegionInfo("440300","深圳"));
        hotCities.add(new RegionInfo("440100","广州"));
        hotCities.add(new RegionInfo("330100","杭州"));
        hotCities.add(new RegionInfo("350200","厦门"));
        // Created here because bindListeners, called from initData, configures it.
        titleBar = new TitleBarBuilder(this);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_city_selecter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While not filtering, the header is row 0: tapping it does nothing, and other rows shift
        // by one, so row 3 selects adapter item 2. While filtering, the header is detached and
        // positions map directly.
        if(!isFiltering && position == 0){
            return;
        }
        if(!isFiltering && position > 0){
            position = position - 1;
        }

        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.CITY, ((SortModel) cityAdapter.getItem(position)).getName(), ((SortModel) cityAdapter.getItem(position)).getCityId()));
        // Hides the keyboard before finishing, in case the tap came while the filter box had
        // focus.
        hideKeyboard(mFilterEdit.getWindowToken());
        finish();
    }


}
