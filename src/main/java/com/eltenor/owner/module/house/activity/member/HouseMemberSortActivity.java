/*
 * Shows a unit's members in a drag-to-reorder list and saves the new order each time a drag ends.
 * The intent ids feed both the initial getMembers load and every sortMembers call. The members
 * field is the same list the adapter displays, so the list passed to sortMembers reflects the
 * order after the drag. A successful save reloads the members and posts HOUSE_MEMBER_LIST_REFRESH
 * so other member lists refresh.
 */
package com.eltenor.owner.module.house.activity.member;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.ActivityHouseMemberSortBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.house.adapter.HouseMemberSortAdapter;
import com.eltenor.owner.module.house.contract.HouseMemberSortContract;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.house.presenter.HouseMemberSortPresenter;

@Route(path = "/App/ActivityHouseMemberSort")
public class HouseMemberSortActivity extends BaseMvpActivity2<ActivityHouseMemberSortBinding, HouseMemberSortContract.Presenter> implements HouseMemberSortContract.View {

	private Long punitId;
	private String burId;

	private HouseMemberSortAdapter memberSortAdapter;
	/**
	 * Starts empty so the adapter can be built before data arrives; showMembers later swaps in the
	 * list it hands the adapter, keeping both on one list.
	 */
	private List<HouseMember> members = new ArrayList<>();

	@Override
	protected void onBeforeInitView(Bundle savedInstanceState) {
		super.onBeforeInitView(savedInstanceState);
		punitId = getIntent().getLongExtra("punitId", 0);
		burId = getIntent().getStringExtra("burId");
	}

	@Override
	protected void onBindView(Bundle savedInstanceState) {
		getTitleBar().setTitle("成员排序");

		//提示
		viewBinding.tipMessage.setText("长按排序按钮上下拖动排序。");
		viewBinding.tipClose.setOnClickListener(this::onHintCloseClick);

		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		viewBinding.recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_transparent));
		memberSortAdapter = new HouseMemberSortAdapter(R.layout.item_house_member_sort, members);
		ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(memberSortAdapter);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
		itemTouchHelper.attachToRecyclerView(viewBinding.recyclerView);
		// Drags start only from the view with id sort, and true makes a long press on it begin the
		// drag.
		memberSortAdapter.enableDragItem(itemTouchHelper, R.id.sort, true);
		memberSortAdapter.setOnItemDragListener(new OnItemDragListener() {
			@Override
			public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

			}

			@Override
			public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

			}

			@Override
			public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
				// The whole current list is sent after every drop, even when the item lands where
				// it started.
				presenter.sortMembers(punitId, burId, members);
			}
		});
		viewBinding.recyclerView.setAdapter(memberSortAdapter);

		// Runs after the adapter is attached, so showMembers always finds memberSortAdapter set.
		presenter.getMembers(punitId, burId);
	}

	private void onHintCloseClick(View v) {
		viewBinding.layoutHintLinear.setVisibility(View.GONE);
	}

	@Override
	protected HouseMemberSortContract.Presenter createPresenter() {
		return new HouseMemberSortPresenter(this);
	}

	@Override
	public void showMembers(List<HouseMember> members) {
		// A null result becomes an empty list so neither the adapter nor sortMembers ever receives
		// null.
		if (members == null) {
			members = new ArrayList<>();
		}
		this.members = members;
		memberSortAdapter.setNewData(members);
	}

	@Override
	public void showSortMessage(String message) {
		showToast(message);
	}

	@Override
	public void onSortSuccess(String message) {
		showToast(message);
		// Reloads from the server so the list shows the saved order rather than the local drag
		// state.
		presenter.getMembers(punitId, burId);

		EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
	}

	@Override
	public void onSortError(String message) {
		showToast(message);
	}
}
