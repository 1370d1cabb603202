/*
 * Filtered picker for the residentials of one city. The first load, every edit of the filter and
 * the right-hand button all go through loadResidentials, which sends the cityId and the trimmed
 * filter text to the presenter. Its answer arrives in showResidentials or showError, and each
 * hides the progress shown for the first load. A result refills the list the adapter was built on
 * and switches the empty tip. A tap posts the chosen residential on the EventBus and closes the
 * screen.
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
import com.eltenor.owner.bean.ResidentialBean;
import com.eltenor.owner.module.house.contract.MyHouseChoiceResidentialContact;
import com.eltenor.owner.module.house.presenter.MyHouseChoiceResidentialPresenter;
import com.eltenor.owner.view.ClearEditText;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 小区选择Activity: lists the residentials of the city chosen in HouseAddActivity ("cityId"),
 * filtered by the typed name, and posts the picked one back as a RESIDENTIAL EventHome with its
 * address. Views are bound by MyHouseChoiceResidentialActivity_ViewBinding.
 */
@Route(path = "/App/ActivityHouseChoiceResidential")
public class MyHouseChoiceResidentialActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, MyHouseChoiceResidentialContact.View {

	@BindView(R.id.filter_edit)
	ClearEditText mFilterEdit;
	@BindView(R.id.empty_tip)
	TextView emptyText;
	@BindView(R.id.residential_rv)
	RecyclerView mResidentialRv;
	@BindView(R.id.right_tv)
	TextView mRightTv;

	private TitleBarBuilder titleBar;

	private MyHouseChoiceResidentialAdapter adapter;
	private MyHouseChoiceResidentialPresenter presenter;

	private List<ResidentialBean> allResidentials;

	/**
	 * Read from the intent as it is; null when the caller passed none, and sent to the presenter
	 * unchanged.
	 */
	public String cityId;

	@Override
	protected void loadXml() {
		setContentView(R.layout.activity_choice_residential);
	}

	@Override
	protected void initView() {
		cityId = getIntent().getStringExtra("cityId");

		allResidentials = new ArrayList<>();
		titleBar = new TitleBarBuilder(this);

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mResidentialRv.setLayoutManager(linearLayoutManager);
		mResidentialRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

		// The adapter holds allResidentials itself, so showResidentials refills that list in place.
		adapter = new MyHouseChoiceResidentialAdapter(R.layout.item_choice_residential, allResidentials);
		adapter.bindToRecyclerView(mResidentialRv);
	}

	@Override
	protected void initData() {
		presenter = new MyHouseChoiceResidentialPresenter(this, this);
		setupListeners();

		// Progress is shown only for this first load; reloads after typing show none.
		onShowProgress("");
		loadResidentials();
	}

	private void loadResidentials() {
		// A filter of only spaces is sent as an empty string.
		presenter.loadResidentials(cityId, mFilterEdit.getText().toString().trim());
	}

	@Override
	public void showResidentials(List<ResidentialBean> data) {
		onHideProgress();
		// The list is cleared even on a null answer, so it empties and the tip appears.
		allResidentials.clear();
		if (data != null) {
			allResidentials.addAll(data);
		}
		adapter.notifyDataSetChanged();
		// The tip above the list shows only when nothing matched.
		emptyText.setVisibility(allResidentials.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showError(String msg) {
		onHideProgress();
		showToast(msg);
	}

	private void setupListeners() {
		adapter.setOnItemClickListener(this);
		mFilterEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The right-hand button shows only while the filter has text; clearing the field
				// hides it.
				mRightTv.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Each edit, such as each typed character, starts a new request with the new
				// filter.
				loadResidentials();
			}
		});

		titleBar.setLeftIcon(R.mipmap.back).setCenterText("选择小区")
				.setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
					@Override
					public void onClick(View v) {
						MyHouseChoiceResidentialActivity.this.finish();
					}
				}).setClickListeners();
	}

	/**
	 * The position indexes allResidentials directly, since the adapter's data is that same list.
	 */
	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// HouseAddActivity parses the id with Long.parseLong and keeps the address for the commit.
		ResidentialBean residential = allResidentials.get(position);
		EventBus.getDefault().post(new EventHome(EventHome.EventHomeType.RESIDENTIAL, residential.getPunitName(),
				String.valueOf(residential.getPunitId()), residential.getAddr()));
		finish();
	}

	/**
	 * Re-runs the search with the current filter text, without showing progress.
	 */
	public void onViewClicked(View view) {
		loadResidentials();
	}
}
