/*
 * Lists the rooms for a chosen unit, building and entrance, and hands back the one the user taps.
 * initView reads punitId and builds the list over roomList. initData uses that adapter and the
 * filter box when it creates the presenter, wires the listeners and asks for rooms, so initView
 * must run first. Each filter edit, and each click on the right-hand text view, queries the
 * presenter again. showRooms refills roomList in place. Tapping a row posts an EventHome of type
 * ROOM on EventBus and closes the screen.
 */
package com.eltenor.owner.module.house;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.bean.RoomBean;
import com.eltenor.owner.module.house.presenter.MyHouseChoiceRoomPresenter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceRoomContact;
import com.eltenor.owner.utils.AppConfigManager;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouseChoiceRoom")
public class MyHouseChoiceRoomActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceRoomContact.View {
    private TitleBarBuilder titleBar;

    private AppConfigManager appConfig;


    /**
     * This list is the adapter's data. It is cleared and refilled rather than replaced, so the
     * adapter always sees the same list object.
     */
    private List<RoomBean> roomList;

    private List<RoomBean> filteredRooms;

    @BindView(R.id.filter_edit)
    ClearEditText mFilterEdit;

    @BindView(R.id.right_tv)
    TextView mRightTv;

    @BindView(R.id.building_rv)
    RecyclerView mRoomNoRv;

    private List<RoomBean> cachedRooms;

    private MyHouseChoiceRoomAdapter roomAdapter;

    private MyHouseChoiceRoomPresenter presenter;

    /**
     * Filled from the "buId" intent extra by the autowired injector and passed unchanged to every
     * loadRooms call, as is entranceId below.
     */
    @Autowired(name = "buId")
    public String buildingId;

    @Autowired(name = "bueId")
    public String entranceId;

    /**
     * Read in initView from the "punitId" long extra, and 0 when that extra is absent.
     */
    public Long punitId;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    /**
     * Needs roomAdapter, mFilterEdit and titleBar to exist already, so it is called from initData
     * after initView has created them. The title bar's left icon closes the screen.
     */
    private void initListeners() {
        roomAdapter.setOnItemClickListener(this);
        mFilterEdit.addTextChangedListener(filterWatcher);
        titleBar
                .setLeftIcon(R.mipmap.back)
                .setCenterText(R.string.my_home_choice_room)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    /**
     * 判断触摸点是否在当前焦点输入框之外
     *
     * @param v     当前焦点view
     * @param event 触摸事件
     * @return 焦点是输入框且触摸点在其之外时返回true
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Only a focused EditText counts. For any other view, or for null, this returns false and
        // the keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int coordinates[] = {0, 0};
            v.getLocationInWindow(coordinates);
            // The box is the view's position in the window plus its size. For example, a field at
            // (20, 100) that is 300 by 50 spans x 20 to 320 and y 100 to 150. The tests are
            // strict, so a touch exactly on an edge counts as outside.
            int left = coordinates[0], top = coordinates[1], bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden first if the touch lands outside the focused edit
        // box. The event then goes through normal activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        } else {
            // All other actions go straight to the window. If no view consumes them, they fall
            // back to onTouchEvent.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    @Override
    protected void initData() {
        // The presenter must exist before initListeners attaches the filter watcher, because the
        // watcher calls presenter.loadRooms on every edit.
        presenter = new MyHouseChoiceRoomPresenter(this, this);
        initListeners();
        // showRooms hides this progress indicator when the room list arrives.
        onShowProgress("");
        presenter.loadRooms(punitId, buildingId, entranceId, mFilterEdit.getText().toString().trim());
    }

    @Override
    protected void initView() {
        punitId = getIntent().getLongExtra("punitId", 0L);

        cachedRooms = new ArrayList<>();
        roomList = new ArrayList<>();
        filteredRooms = new ArrayList<>();

        titleBar = new TitleBarBuilder(this);
        appConfig = AppConfigManager.getInstance();

        mFilterEdit.setHint(getString(R.string.my_home_choice_room_hint));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRoomNoRv.setLayoutManager(manager);
        mRoomNoRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        // The adapter is given roomList itself, so showRooms can refresh the rows just by changing
        // that list in place.
        roomAdapter = new MyHouseChoiceRoomAdapter(R.layout.item_choice_building, roomList);
        mRoomNoRv.setAdapter(roomAdapter);
    }

    /*
       展示查询的房间列表
       */
    @Override
    public void showRooms(List<RoomBean> roomList) {
        onHideProgress();
        // The parameter shadows the field, so this. is required. Clearing and then adding keeps
        // the adapter's reference, and an empty result leaves the list empty.
        this.roomList.clear();
        this.roomList.addAll(roomList);
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_choice_building);
    }


    private TextWatcher filterWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The right-hand text view is shown only while the filter box holds text.
            if (TextUtils.isEmpty(s.toString())) {
                mRightTv.setVisibility(View.GONE);
            } else {
                mRightTv.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit sends a new query with the trimmed text, including an edit that clears
            // the box; for example, typing "  12 " queries with "12".
            presenter.loadRooms(punitId, buildingId, entranceId, mFilterEdit.getText().toString().trim());
        }
    };

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes roomList, which is the adapter's data, so the posted name and id belong
        // to the tapped row. The id is sent as a string.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ROOM, roomList.get(position).getBurName(),String.valueOf(roomList.get(position).getBurId())));
        finish();
    }

    @OnClick(R.id.right_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Repeats the query with the current trimmed filter text. It does not wait for
                // another edit.
                presenter.loadRooms(punitId, buildingId, entranceId, mFilterEdit.getText().toString().trim());
                break;
        }
    }

    @Override
    public void showError6(String msg) {
        // Errors reported by the presenter are shown through the base activity's showError.
        showError(msg);
    }
}
