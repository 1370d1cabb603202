/*
 * Lets the user narrow a parking-lot search by province, city and district and by a typed name,
 * sends these as a query map to ParkingPresenter, and lists the results. initData builds the
 * shared lists, the region dialog, the adapter and the presenter, then runs a first search with
 * all region codes empty. Region picking is a cascade: onViewClicked opens CityDialog and records
 * the level in pickerType, and onCitySelected uses that level to set one code and clear the lower
 * ones. Results arrive through showParkingList, and tapping a row routes to another screen with
 * the chosen ParkBean.
 */
package com.eltenor.owner.module.querycar;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.base.BaseAdapter;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.ParkBean;
import com.eltenor.owner.module.lockcar.CityDialog;

import region.data.model.AreaBean;
import region.data.model.AreaLookup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts both as the parking view for ParkingPresenter and as the CityDialog callback, so both flows
 * end in this class.
 */
@Route(path = "/App/ActivityFindCarChoiceParking")
public class ChoiceParkingActivity extends BaseActivity implements IParkingView, CityDialog.CityCallBack {
    public static String TAG = "ChoiceParkingActivity";

    @BindView(R.id.province_tv)
    TextView mProvinceTv;
    @BindView(R.id.city)
    TextView mCityTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.parking_name_et)
    EditText mParkingNameEt;
    @BindView(R.id.seach_parking_tv)
    TextView seachParkingTv;
    @BindView(R.id.parking_rv)
    RecyclerView mParkingRv;

    private ParkingPresenter parkingPresenter;
    private List<ParkBean> parkList;
    private ChoiceParkingAdapter parkingAdapter;

    private TitleBarBuilder titleBarBuilder;
    private CityDialog cityDialog;
    private List<AreaBean> areaList;

    /**
     * Written in showAreaDialog before the dialog opens and read back in onCitySelected to decide
     * which code the picked item fills.
     */
    private int pickerType;// 市级联动选择 1- 代表省  ； 2- 代表市 ； 3- 代表区县
    private final int PROVINCE_TYPE = 1, CITY_TYPE = 2, AREA_TYPE = 3;

    /**
     * Empty means no filter at that level; a code is reset to empty whenever a higher level
     * changes, so the three codes always form a consistent chain.
     */
    private String areaCode = "";
    private String cityCode = "";
    private String provinceCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through ChoiceParkingActivity_ViewBinding;
        // those fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_choice_parking);
    }

    @Override
    protected void initView() {
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.choice_car)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
    }


    @Override
    protected void initData() {
        // parkList is the same instance handed to the adapter, so later clear/addAll plus
        // notifyDataSetChanged updates the shown rows without a new adapter.
        parkList = new ArrayList<>();
        areaList = new ArrayList<>();

        cityDialog = new CityDialog(this, areaList, this);

        parkingAdapter = new ChoiceParkingAdapter(this, parkList, R.layout.item_list_parking);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mParkingRv.setLayoutManager(layoutManager);
        mParkingRv.setAdapter(parkingAdapter);


        parkingPresenter = new ParkingPresenter(this, this);

        // First search runs with empty province, city and district codes and whatever text the
        // name field holds.
        searchParking();

        parkingAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // position indexes parkList, the list the adapter displays; the cast throws
                // ClassCastException at run time if ParkBean is not Serializable.
                ARouter.getInstance().build("/App/ActivityFindCarFind")
                        .withSerializable("data", (Serializable) parkList.get(position))
                        .navigation(getActivity());
            }
        });
    }

    /**
     * 关闭市级联动弹窗
     */
    private void dismissCityDialog() {
        if (cityDialog != null && cityDialog.isShowing()) {
            cityDialog.cancel();
        }
    }

    /**
     * 搜车场
     */
    private void searchParking() {
        // Example: with only a province picked, the map holds that province code, cityCode "",
        // areaCode "" and the typed name.
        String punitName = mParkingNameEt.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("proCode", provinceCode);
        map.put("cityCode", cityCode);
        map.put("areaCode", areaCode);
        map.put("punitName", punitName);
        // The progress shown here is hidden again by showParkingList or showParkingMessage.
        onShowProgress("");
        parkingPresenter.queryParkList(map);
    }

    /**
     * 弹出省市联动弹窗
     * @param id 根据id获取指定区域列表
     * @param type 弹窗类型
     */
    private void showAreaDialog(String id,int type) {
        try {
            // Any exception from the lookup or the dialog is printed and swallowed, so the user
            // just sees no dialog.
            Set<AreaBean> areaSet = AreaLookup.getSubAreas(id);
            ArrayList<AreaBean> list = new ArrayList<>(areaSet);
            pickerType = type;
            // The list is refreshed and shown only when the dialog is not already open.
            if (cityDialog != null && !cityDialog.isShowing()) {
                cityDialog.refreshData(list);
                cityDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击城市弹窗数据后调用
     * @param data
     */
    @Override
    public void onCitySelected(AreaBean data) {
        dismissCityDialog();
        // Example: picking a new province clears both city and district codes and labels, so a
        // city from the previous province is never sent with the new one.
        switch (pickerType) {
            case PROVINCE_TYPE://省份
                provinceCode = data.getCode();
                mProvinceTv.setText(data.getName());
                cityCode = "";
                areaCode = "";
                mCityTv.setText("");
                mAreaTv.setText("");
                break;
            case CITY_TYPE://城市
                cityCode = data.getCode();
                mCityTv.setText(data.getName());
                areaCode = "";
                mAreaTv.setText("");
                break;
            case AREA_TYPE://区域
                areaCode = data.getCode();
                mAreaTv.setText(data.getName());
                break;

        }
    }

    /**
     * 隐藏加载进度
     * @param message
     */
    @Override
    public void showParkingMessage(String message) {
        // The message is ignored; this callback only ends the loading state.
        onHideProgress();
    }


    /**
     * @param current the View which currently has focus
     * @param event   the motion event being received
     * @return true if the touch event falls outside the EditText
     */
    public boolean isTouchOutsideEditText(View current, MotionEvent event) {
        // Returns false when focus is not on an EditText, so the keyboard is left alone.
        if ((current != null) && (current instanceof EditText)) {
            // Window coordinates match the event coordinates an activity receives. Example: a
            // field at (40, 200) sized 300x60 counts a touch as inside only when 40<x<340 and
            // 200<y<260; the strict comparisons put points on the edge outside.
            int[] location = {0, 0};
            current.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + current.getHeight();
            int right = left + current.getWidth();

            if (((event.getX() > left) && (event.getX() < right))
                    && (event.getY() > top) && (event.getY() < bottom)) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showParkingList(final List<ParkBean> parks) {

        // runOnUiThread runs at once if already on the UI thread and otherwise posts, so parkList
        // and the adapter are only changed there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onHideProgress();
                // A null or empty result clears the previous list from the screen.
                parkList.clear();
                if (parks != null && parks.size() > 0) {
                    parkList.addAll(parks);
                }
                parkingAdapter.notifyDataSetChanged();
            }
        });

    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check happens only on the first finger-down of a gesture; the event is then
        // dispatched as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();// 返回当前获得焦点的控件
            if (isTouchOutsideEditText(v, ev)) {//判断用户point触碰的位置是否在editText外
                //隐藏键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    // v is non-null here because isTouchOutsideEditText returns true only for a
                    // non-null EditText.
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing there
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @OnClick({R.id.seach_parking_tv, R.id.province_layout, R.id.city_layout, R.id.area_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.seach_parking_tv:
                searchParking();
                break;
            case R.id.province_layout:
                showAreaDialog("1",PROVINCE_TYPE);
                break;
            case R.id.city_layout:
                // District needs a city and city needs a province; without one, a toast asks for
                // it and no dialog opens.
                if (StringUtils2.isEmpty(provinceCode)) {
                    showToast("请选择省份");
                    return;
                }
                showAreaDialog(provinceCode,CITY_TYPE);
                break;
            case R.id.area_layout:
                if (StringUtils2.isEmpty(cityCode)) {
                    showToast("请选择城市");
                    return;
                }
                showAreaDialog(cityCode,AREA_TYPE);
                break;

            default:break;
        }
    }
}
