/*
 * Shows the buildings of one residential unit and returns the tapped building to the caller. The
 * unit id comes from the "punitId" intent extra, and each change in the filter field asks
 * MyHouseChoiceBuildingPresenter for the list again. showBuildings refills the one list the
 * adapter holds. A tap posts an EventHome of type BUILD with the building name and id, then closes
 * the screen. A touch outside the focused EditText hides the soft keyboard.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.BuildingBean;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.module.house.presenter.MyHouseChoiceBuildingPresenter;
import com.eltenor.owner.module.house.contract.MyHouseChoiceBuildingContact;
import com.eltenor.owner.utils.AppConfigManager;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 楼栋选择Activity
 */
@Route(path = "/App/ActivityHouseChoiceBuilding")
public class MyHouseChoiceBuildingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceBuildingContact.View {
	public static String TAG = MyHouseChoiceBuildingActivity.class.getName();

	@BindView(R.id.filter_edit)
	ClearEditText mFilterEdit;
	@BindView(R.id.right_tv)
	TextView mRightTv;
	@BindView(R.id.building_rv)
	RecyclerView mBuildingRv;

	private TitleBarBuilder titleBar;

	private MyHouseChoiceBuildingAdapter adapter;
	private MyHouseChoiceBuildingPresenter presenter;

	/**
	 * The list instance the adapter was built with; it must be refilled in place, never replaced,
	 * or the adapter stops seeing changes.
	 */
	private List<BuildingBean> allBuildings;
	private List<BuildingBean> sourceBuildings;
	private List<BuildingBean> filteredBuildings;

	/**
	 * Is 0 when the caller passed no "punitId" extra.
	 */
	public Long punitId;

	private AppConfigManager formatter;

	@Override
	protected void loadXml() {
		setContentView(R.layout.activity_choice_building);
	}

	@Override
	protected void initView() {
		punitId = getIntent().getLongExtra("punitId", 0);

		filteredBuildings = new ArrayList<>();
		allBuildings = new ArrayList<>();
		sourceBuildings = new ArrayList<>();

		formatter = AppConfigManager.getInstance();
		titleBar = new TitleBarBuilder(this);

		mFilterEdit.setHint(getString(R.string.my_home_choice_build_hint));

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mBuildingRv.setLayoutManager(linearLayoutManager);
		mBuildingRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

		adapter = new MyHouseChoiceBuildingAdapter(R.layout.item_choice_building, allBuildings);
		adapter.bindToRecyclerView(mBuildingRv);
	}

	@Override
	protected void initData() {
		// The presenter has to exist before setupListeners, because the filter watcher calls it on
		// the first text change.
		presenter = new MyHouseChoiceBuildingPresenter(this, this);
		setupListeners();

		onShowProgress("");
		presenter.loadBuildings(punitId, mFilterEdit.getText().toString().trim());
	}

	@Override
	public void showBuildings(List<BuildingBean> data) {
		onHideProgress();
		// Clears and refills the list rather than assigning a new one, so notifyDataSetChanged
		// redraws the adapter's own data.
		allBuildings.clear();
		allBuildings.addAll(data);

		adapter.notifyDataSetChanged();
		adapter.setEmptyView(R.layout.data_empty_view, mBuildingRv);
	}

	@Override
	public void showError(String msg) {
		onHideProgress();
		showToast(msg);
	}

	/**
	 * 设置监听
	 */
	private void setupListeners() {

		adapter.setOnItemClickListener(this);
		mFilterEdit.addTextChangedListener(filterWatcher);

		titleBar.setLeftIcon(R.mipmap.back).setCenterTextRes(R.string.my_home_choice_build)
				.setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
					@Override
					public void onClick(View v) {
						MyHouseChoiceBuildingActivity.this.finish();
					}
				}).setClickListeners();
	}

	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	};

	/**
	 * Runs convertBuildings over sourceBuildings on a new thread, then sends an empty message to
	 * handler.
	 */
	private void loadBuildingsInBackground(){
		new Thread(){
			@Override
			public void run() {
				super.run();

				convertBuildings(sourceBuildings);
				handler.obtainMessage().sendToTarget();
			}
		}.start();
	}

	/**
	 * For each input building, adds a new BuildingBean(true) to filteredBuildings that carries
	 * only the formatted name. The list is not cleared first, so it keeps entries from earlier
	 * calls.
	 */
	private List<BuildingBean> convertBuildings(List<BuildingBean> date) {
		//重新组合小区中楼栋的数据
		for (int i = 0; i < date.size(); i++) {
			BuildingBean houseBuildingInfo = new BuildingBean(true);
			houseBuildingInfo.setBuName(formatter.format(date.get(i).getBuName()));
			filteredBuildings.add(houseBuildingInfo);
		}
		return filteredBuildings;
	}

	/**
	 * 输入时刷新列表
	 */
	private TextWatcher filterWatcher = new TextWatcher() {
		/**
		 * 文本输入结束后回调:拿到输入框内的文本信息
		 *
		 * @param s 输入的实时文本
		 */
		@Override
		public void afterTextChanged(Editable s) {
			// Each edit reloads from the presenter with the trimmed text, so typing "12" sends two
			// requests, one for "1" and one for "12".
			presenter.loadBuildings(punitId, mFilterEdit.getText().toString().trim());
		}

		/**
		 * 文本内容发生变化前回调
		 *
		 * @param s      变化之前的总字符串
		 * @param start  开始变化的索引位置
		 * @param count  被替换的字符数量
		 */
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		/**
		 * 文本内容发生变化时回调,根据是否有内容显示或隐藏右侧按钮
		 *
		 * @param s      变化之后的总字符串
		 * @param start  开始变化的索引位置
		 * @param before 被替换的字符数量
		 * @param count  新替入的字符数量
		 */
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The right-hand button is visible only while the field has text.
			if (TextUtils.isEmpty(s.toString())) {
				mRightTv.setVisibility(View.GONE);
			} else {
				mRightTv.setVisibility(View.VISIBLE);
			}
		}
	};

	/**
	 * 分发触屏事件
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On ACTION_DOWN it hides the keyboard when the touch is outside the focused field, then
		// dispatches normally. Other actions go to the window first and then to onTouchEvent if no
		// view used them.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏键盘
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
	 * 判断点击位置是否在当前获得焦点的输入框之外
	 */
	public boolean isTouchOutsideEditText(View v, MotionEvent event) {
		// The edges are strict: with the field at left 40, top 200, width 300 and height 80, the
		// box is 40 to 340 by 200 to 280. A touch at (100, 250) keeps the keyboard, while a touch
		// at (100, 300) or exactly at x 40 counts as outside.
		if (v != null && v instanceof EditText) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getX() > left && event.getX() < right
					&& event.getY() > top && event.getY() < bottom) {
				// 保留editText的点击事件
				return false;
			} else {
				// 点击在输入框之外
				return true;
			}
		}
		// A null focus, or focus on something that is not an EditText, never hides the keyboard.
		return false;
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// position indexes allBuildings, which is the adapter's data. The id is sent as a string,
		// and HouseAddActivity stores it as buildingId.
		EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.BUILD, allBuildings.get(position).getBuName(), String.valueOf(allBuildings.get(position).getBuId())));
		finish();
	}

	@OnClick(R.id.right_tv)
	public void onViewClicked() {
		// Reloads with the current trimmed filter text.
		presenter.loadBuildings(punitId, mFilterEdit.getText().toString().trim());
	}
}
