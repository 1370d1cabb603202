/*
 * Filtered picker for the entrances of one building. The first load, every edit of the filter and
 * the right-hand button all go through loadEntrances, which sends the stored punitId and buId with
 * the trimmed filter text to the presenter. The presenter answers through showEntrances or
 * showError, and both hide the progress shown for the first load. A result refills the list the
 * adapter was built on. A tap posts the picked entrance on the EventBus and closes the screen.
 */
package com.eltenor.owner.module.house;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.bean.house.Entrance;
import com.eltenor.owner.module.house.contract.MyHouseChoiceEntranceContact;
import com.eltenor.owner.module.house.presenter.MyHouseChoiceEntrancePresenter;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 单元选择Activity: lists the entrances of the building chosen in HouseAddActivity ("punitId",
 * "buId"), filtered by the typed name, and posts the picked one back as an ENTRANCE EventHome.
 * Views are bound by MyHouseChoiceEntranceActivity_ViewBinding.
 */
@Route(path = "/App/ActivityHouseChoiceEntrance")
public class MyHouseChoiceEntranceActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceEntranceContact.View {

	@BindView(R.id.filter_edit)
	ClearEditText mFilterEdit;
	@BindView(R.id.right_tv)
	TextView mRightTv;
	@BindView(R.id.building_rv)
	RecyclerView mEntranceNoRv;

	private TitleBarBuilder titleBar;

	private MyHouseChoiceEntranceAdapter adapter;
	private MyHouseChoiceEntrancePresenter presenter;

	private List<Entrance> allEntrances;

	/**
	 * 0 when the caller passed no punitId; it is sent to the presenter as it is.
	 */
	public Long punitId;
	public String buId;

	@Override
	protected void loadXml() {
		setContentView(R.layout.activity_choice_building);
	}

	@Override
	protected void initView() {
		punitId = getIntent().getLongExtra("punitId", 0);
		buId = getIntent().getStringExtra("buId");

		allEntrances = new ArrayList<>();
		titleBar = new TitleBarBuilder(this);

		mFilterEdit.setHint(getString(R.string.my_home_choice_entrance_hint));

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mEntranceNoRv.setLayoutManager(linearLayoutManager);
		mEntranceNoRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

		// The adapter holds allEntrances itself, so showEntrances refills that list in place.
		adapter = new MyHouseChoiceEntranceAdapter(R.layout.item_choice_building, allEntrances);
		adapter.bindToRecyclerView(mEntranceNoRv);
	}

	@Override
	protected void initData() {
		presenter = new MyHouseChoiceEntrancePresenter(this, this);
		setupListeners();

		// Progress is shown only for this first load; later reloads show none, though their
		// answers still call onHideProgress.
		onShowProgress("");
		loadEntrances();
	}

	private void loadEntrances() {
		// Leading and trailing spaces are dropped, so a filter of only spaces sends an empty
		// string.
		presenter.loadEntrances(punitId, buId, mFilterEdit.getText().toString().trim());
	}

	@Override
	public void showEntrances(List<Entrance> data) {
		onHideProgress();
		// The list is cleared even on a null answer, which then shows as an empty list.
		allEntrances.clear();
		if (data != null) {
			allEntrances.addAll(data);
		}
		adapter.notifyDataSetChanged();
		// The empty view is attached only once an answer has arrived, so it never shows before the
		// first result; it is set again on each answer.
		adapter.setEmptyView(R.layout.data_empty_view, mEntranceNoRv);
	}

	@Override
	public void showError(String msg) {
		onHideProgress();
		showToast(msg);
	}

	private void setupListeners() {
		adapter.setOnItemClickListener(this);
		// Each edit, such as each typed character or clearing the field, starts a new request with
		// the new filter.
		mFilterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The right-hand button shows only while the filter has text.
				mRightTv.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
				loadEntrances();
			}
		});

		titleBar.setLeftIcon(R.mipmap.back).setCenterTextRes(R.string.my_home_choice_entrance)
				.setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
					@Override
					public void onClick(View v) {
						MyHouseChoiceEntranceActivity.this.finish();
					}
				}).setClickListeners();
	}

	/**
	 * The position indexes allEntrances directly, since the adapter's data is that same list.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The entrance id goes back as a String; HouseAddActivity passes it on as "bueId".
		Entrance entrance = allEntrances.get(position);
		EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.ENTRANCE, entrance.getBueName(), String.valueOf(entrance.getId())));
		finish();
	}

	public void onViewClicked(View view) {
		// Reloads using the current filter text.
		loadEntrances();
	}
}
