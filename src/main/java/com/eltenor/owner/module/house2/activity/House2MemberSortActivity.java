/*
 * Lets the user reorder, by dragging, the members of the unit and record given by the punitId and
 * burId extras. initData wires a drag helper to the adapter, limited to each row's sort handle. It
 * then asks the presenter for the current order and saves the whole list after each drag ends. The
 * presenter replies through showMembers, which swaps in the list shared by the adapter and the
 * save call, and through message methods that show toasts.
 */
package com.eltenor.owner.module.house2.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.house.presenter.HouseMemberSortPresenter;
import com.eltenor.owner.module.house2.adapter.House2MemberSortAdapter;
import com.eltenor.owner.module.house2.contract.House2MemberSortContact;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouse2MemberSort")
public class House2MemberSortActivity extends BaseActivity implements House2MemberSortContact.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_hint_linear)
    LinearLayout mTipLayout;
    @BindView(R.id.tipMessage)
    TextView mTipMessageText;

    private House2MemberSortContact.Presenter presenter;
    private House2MemberSortAdapter memberSortAdapter;
    /**
     * Starts empty so the adapter has a list before the first load. showMembers replaces it, and
     * this field is what saveMemberOrder receives.
     */
    private List<HouseMember> members = new ArrayList<>();
    private TitleBarBuilder titleBar;
    /**
     * Set in initData; punitId falls back to 0 when the extra is missing.
     */
    private Long punitId;
    private String burId;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_member_sort);
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("成员排序")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setClickListeners();
        mTipMessageText.setText("长按排序按钮上下拖动排序。");
    }

    @Override
    protected void initData() {
        // The extras are read before the presenter calls below, which need them.
        punitId = getIntent().getLongExtra("punitId", 0L);
        burId = getIntent().getStringExtra("burId");
        presenter = new HouseMemberSortPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, R.drawable.divider_transparent));
        memberSortAdapter = new House2MemberSortAdapter(R.layout.item_house2_member_sort, members);
        // ItemDragAndSwipeCallback moves items in the adapter's data as they are dragged.
        // ItemTouchHelper must be attached to the RecyclerView for touches to reach it.
        ItemDragAndSwipeCallback dragCallback = new ItemDragAndSwipeCallback(memberSortAdapter);
        ItemTouchHelper dragHelper = new ItemTouchHelper(dragCallback);
        dragHelper.attachToRecyclerView(mRecyclerView);
        // Dragging starts only from the view with id sort in each row, and the true flag makes a
        // long press on that view start it, matching the tip text.
        memberSortAdapter.enableDragItem(dragHelper, R.id.sort, true);
        memberSortAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Saves after every drag end, so each move sends one request. It passes the
                // members field, which showMembers also hands to the adapter through setNewData.
                presenter.saveMemberOrder(punitId, burId, members);
            }
        });
        mRecyclerView.setAdapter(memberSortAdapter);
        // Requested after the adapter is attached, so the reply can go straight to setNewData.
        presenter.loadMemberOrder(punitId, burId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @OnClick(R.id.tipClose)
    public void onViewClicked() {
        mTipLayout.setVisibility(View.GONE);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showMembers(List<HouseMember> members) {
        // A null list is replaced by an empty one, so the adapter and later saves are never given
        // null.
        this.members = members;
        if (members == null) {
            this.members = new ArrayList<>();
        }
        memberSortAdapter.setNewData(this.members);
    }

    @Override
    public void showSortError(String message) {
        showToast(message);
    }

    @Override
    public void showLoadError(String message) {
        showToast(message);
        // After a load error it requests the order again and posts a member-list refresh event, so
        // other member lists also reload.
        presenter.loadMemberOrder(punitId, burId);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
    }

    @Override
    public void showSaveResult(String message) {
        showToast(message);
    }
}
