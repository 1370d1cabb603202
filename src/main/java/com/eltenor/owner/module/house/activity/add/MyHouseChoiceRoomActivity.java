/*
 * Lists the rooms for the unit and building ids passed in the launching Intent, lets the user
 * narrow them with a search box, and reports the tapped room before closing. The ids read in
 * onBeforeInitView are reused by every presenter.loadRooms call. That call fires once at startup,
 * after each text edit and when the search button is pressed. The presenter answers through
 * showRooms or showErrorMessage, and roomList is the single list the adapter displays.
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
import com.eltenor.owner.base.bean.entity.house.RoomBean;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.databinding.ActivityChoiceBuildingBinding;
import com.eltenor.owner.module.house.adapter.MyHouseChoiceRoomAdapter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceRoomContract;
import com.eltenor.owner.utils.PinyinUtil;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.module.house.presenter.MyHouseChoiceRoomPresenter;

@Route(path = "/App/ActivityHouseChoiceRoom")
public class MyHouseChoiceRoomActivity extends BaseMvpActivity2<ActivityChoiceBuildingBinding, MyHouseChoiceRoomContract.Presenter> implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceRoomContract.View {
    private Long unitId;
    private String buildingId;
    private String buildingUnitId;
    private List<RoomBean> cachedRooms;
    private MyHouseChoiceRoomAdapter roomAdapter;

    private List<RoomBean> roomList;
    private List<RoomBean> tempRoomList;
    private PinyinUtil pinyinUtils;

    /**
     * Shows the search button only while the box holds text, and reloads after every edit, so each
     * keystroke, including deleting the last character, sends a query with the trimmed text.
     */
    private final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s.toString())) {
                viewBinding.searchButton.setVisibility(View.GONE);
            } else {
                viewBinding.searchButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            presenter.loadRooms(unitId, buildingId, buildingUnitId, viewBinding.searchInput.getText().toString().trim());
        }
    };

    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void onSearchClick(View view) {
        presenter.loadRooms(unitId, buildingId, buildingUnitId, viewBinding.searchInput.getText().toString().trim());
    }

    @Override
    public void showRooms(List<RoomBean> rooms) {
        // The adapter was built over roomList, so results are copied into it in place rather than
        // assigning a new list. An empty result leaves the list empty, and the progress indicator
        // is hidden either way.
        onHideProgress();
        roomList.clear();
        roomList.addAll(rooms);
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMessage(final String error) {
        showError(error);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action 0 is ACTION_DOWN, so only a press starts the check and a drag or release outside
        // the field never hides the keyboard. Other actions go to the window and then
        // onTouchEvent, the same order the superclass uses for non-down events.
        if (ev.getAction() == 0) {
            View currentView = this.getCurrentFocus();
            if (this.isTouchOutsideEditText(currentView, ev) && (((InputMethodManager) this.getSystemService("input_method")) != null)) {
                ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(currentView.getWindowToken(), 0);
            }
            return super.dispatchTouchEvent(ev);
        } else return (this.getWindow().superDispatchTouchEvent(ev) || this.onTouchEvent(ev));
    }

    @Override
    protected MyHouseChoiceRoomContract.Presenter createPresenter() {
        return new MyHouseChoiceRoomPresenter(this);
    }

    /**
     * The touch is compared with the view's box in window coordinates using strict inequalities,
     * so a point exactly on an edge counts as outside. For example, a field at left 20 with width
     * 300 has right 320, and a touch at x 320 returns true. A null or non-EditText focus returns
     * false.
     */
    public boolean isTouchOutsideEditText(View currentView, MotionEvent ev) {
        if (currentView != null && currentView instanceof EditText) {
            int[] location = new int[]{0, 0};
            currentView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = (top + currentView.getHeight());
            int right = (left + currentView.getWidth());
            return !(ev.getX() > (float) left) || !(ev.getX() < (float) right) || !(ev.getY() > (float) top) || !(ev.getY() < (float) bottom);
        }
        return false;
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Missing extras leave unitId at 0 and both string ids null, and those values still go
        // into every loadRooms call.
        if (getIntent() != null) {
            unitId = getIntent().getLongExtra("punitId", 0L);
            buildingId = getIntent().getStringExtra("buId");
            buildingUnitId = getIntent().getStringExtra("bueId");
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        cachedRooms = new ArrayList<>();
        roomList = new ArrayList<>();
        tempRoomList = new ArrayList<>();
        pinyinUtils = PinyinUtil.getInstance();

        getTitleBar().setTitle(R.string.my_home_choice_room);
        viewBinding.searchInput.setHint(this.getString(R.string.my_home_choice_room_hint));

        // recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(1);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        roomAdapter = new MyHouseChoiceRoomAdapter(R.layout.item_choice_building, roomList);
        viewBinding.recyclerView.setAdapter(roomAdapter);
        roomAdapter.setOnItemClickListener(this);

        // edittext
        viewBinding.searchInput.addTextChangedListener(searchWatcher);
        // button
        viewBinding.searchButton.setOnClickListener(view -> onSearchClick(view));

        // The box is still empty here, so the first load passes an empty search string. showRooms
        // hides the progress indicator shown here.
        onShowProgress("");
        presenter.loadRooms(unitId, buildingId, buildingUnitId, viewBinding.searchInput.getText().toString().trim());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, final int position) {
        // position indexes roomList directly because this adapter has no header. The room's name
        // and its burId as a String go into a ROOM EventHome handed to EventBus.getDefault().post, and then
        // the activity closes.
        EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ROOM, roomList.get(position).getBurName(), String.valueOf(roomList.get(position).getBurId())));
        finish();
    }
}
