/*
 * Shows the members of one house passed in through the launching intent, along with the actions
 * available for that house. onBeforeInitView reads the house, and onBindView builds the list and
 * buttons, wires the listeners and asks the presenter to load members. The presenter answers
 * through showLoading, showMembers or showLoadError, and each of these switches the LoadService
 * state. showMembers stores the viewer's own record in myMember and rebuilds the headers; that
 * record decides which buttons, tips and rows appear and what permission the face-update screen
 * receives. The package-private listener classes read the house field directly, and a
 * HOUSE_MEMBER_LIST_REFRESH event reloads the list without re-creating the screen.
 */
package com.eltenor.owner.module.house.activity.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.house.HouseMember;
import com.eltenor.owner.databinding.HouseActivityMemberBinding;
import com.eltenor.owner.databinding.HouseItemMemberBinding;
import com.eltenor.owner.databinding.HouseItemMemberLabelBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.module.house.adapter.HouseMemberAdapter;
import com.eltenor.owner.module.house.contract.HouseMemberContract;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.owner.house.presenter.HouseMemberPresenter;

@Route(path = "/App/ActivityHouseMemberList")
public class HouseMemberActivity extends BaseMvpActivity2<HouseActivityMemberBinding, HouseMemberContract.Presenter> implements HouseMemberContract.View {
    /**
     * Package-private so the listener classes in this package can read it, and
     * CallInfoResultListener writes to it. It is set once in onBeforeInitView and dereferenced
     * without a null check everywhere except onBaseEvent, so the "house" extra must be present.
     */
    PunitHouse house;

    private LoadService loadService;
    private HouseMemberAdapter memberAdapter;
    /**
     * The viewer's own record from the last showMembers call, null before the first load or when
     * none was returned. Only its isMaster flag is read, to grant modifyPermission when a list row
     * is tapped.
     */
    private HouseMember myMember;

    /**
     * Must run after initViews, because memberAdapter is created there and would still be null
     * here otherwise.
     */
    private void bindListeners() {
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The own-record header row is wired separately in showMembers with
                // PhotoClickListener and UpdateFaceClickListener, which repeat these two branches.
                HouseMember item = (HouseMember) adapter.getItem(position);
                if (view.getId() == R.id.iv_head) {
                    // No preview opens when the member has no face image.
                    if (DateUtils.isEmpty(item.getFaceImg())) {
                        return;
                    }
                    // The preview screen takes a list of URLs and a start index; the list always
                    // holds one entry, so the index is 0.
                    ArrayList<Serializable> urls = new ArrayList<>();
                    urls.add(item.getFaceImg());
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", urls)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false).navigation(getActivity());
                } else if (view.getId() == R.id.item_container) {
                    Intent intent = new Intent(getActivity(), HouseMemberUpdateFaceActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("houseInfo", house.getHouseInfo());
                    // Permission depends on the viewer, not on the tapped member. It is true only
                    // when myMember is loaded and is the master, so before showMembers has run, or
                    // after it received null, it is false.
                    intent.putExtra("modifyPermission", myMember != null && myMember.isMaster());
                    intent.putExtra("showTempPass", false);
                    startActivity(intent);
                }
            }
        });
        // Each listener holds this activity and reads house only when clicked, so it sees any
        // later change written to house.
        viewBinding.btnAddMember.setOnClickListener(new AddMemberClickListener(this));
        viewBinding.btnMemberCheck.setOnClickListener(new MemberCheckClickListener(this));
        viewBinding.btnOpenDoorRecord.setOnClickListener(new OpenDoorRecordClickListener(this));
        viewBinding.btnHouseCode.setOnClickListener(new HouseCodeClickListener(this));
        viewBinding.btnCallInfo.setOnClickListener(new CallInfoClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applyClickEffect(viewBinding.btnAddMember, viewBinding.btnMemberCheck);
        ClickUtils.applyClickEffect(viewBinding.btnOpenDoorRecord, viewBinding.btnHouseCode, viewBinding.btnCallInfo);
        // The load-state overlay wraps the refresh layout; tapping it from the error state repeats
        // the initial load with the same three ids.
        loadService = LoadSir.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                presenter.loadMembers(true, house.getPunitId(), house.getBuId(), house.getBurId());
            }
        });
        // Starts empty; rows arrive later through setNewData in showMembers.
        memberAdapter = new HouseMemberAdapter(new ArrayList<HouseMember>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, setNewData replaces rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        memberAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Each optional button is shown or hidden together with its separator line, so no divider
        // remains when its button is gone.
        if (house.isShowDoorRecord()) {
            viewBinding.btnOpenDoorRecord.setVisibility(View.VISIBLE);
            viewBinding.lineOpenDoorRecord.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnOpenDoorRecord.setVisibility(View.GONE);
            viewBinding.lineOpenDoorRecord.setVisibility(View.GONE);
        }
        if (house.isOpenHouseCode()) {
            viewBinding.btnHouseCode.setVisibility(View.VISIBLE);
            viewBinding.lineHouseCode.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnHouseCode.setVisibility(View.GONE);
            viewBinding.lineHouseCode.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the add button, the review button and the tip from the house's isCanAddPeople value and
     * whether myself is the master. A null myself disables adding whatever that value is. Only a
     * master in case 0 ever sees the review button, and a value outside 0 to 2 leaves all three
     * views unchanged.
     */
    private void updateAddButtons(HouseMember myself) {
        if (myself == null) {
            viewBinding.btnAddMember.setEnabled(false);
            viewBinding.btnMemberCheck.setVisibility(View.GONE);
            viewBinding.tvTip.setText("当前小区不支持在线添加成员");
            return;
        }
        // 0: online adding and review, 1: online adding disabled, 2: adding needs property review
        switch (house.getIsCanAddPeople()) {
            // Example: value 0 with a non-master user gives an enabled add button, a hidden review
            // button and the non-master tip.
            case 0:
                viewBinding.btnAddMember.setEnabled(true);
                viewBinding.btnMemberCheck.setVisibility(myself.isMaster() ? View.VISIBLE : View.GONE);
                if (myself.isMaster()) {
                    viewBinding.tvTip.setText("当前小区支持在线添加和审核成员");
                } else {
                    viewBinding.tvTip.setText("当前添加信息需要物业审核");
                }
                break;
            case 1:
                viewBinding.btnAddMember.setEnabled(false);
                viewBinding.btnMemberCheck.setVisibility(View.GONE);
                if (myself.isMaster()) {
                    viewBinding.tvTip.setText("当前小区不支持户主添加成员");
                } else {
                    viewBinding.tvTip.setText("当前小区不支持在线添加成员");
                }
                break;
            case 2:
                viewBinding.btnAddMember.setEnabled(true);
                viewBinding.btnMemberCheck.setVisibility(View.GONE);
                if (myself.isMaster()) {
                    viewBinding.tvTip.setText("当前小区不支持在线审核成员");
                } else {
                    viewBinding.tvTip.setText("当前添加信息需要物业审核");
                }
                break;
        }
    }

    @Override
    public void showLoadError(String title, final String message) {
        // The error view is shown first; the Transport then puts the presenter's message into its
        // message TextView.
        loadService.showCallback(ErrorCallback.class);
        loadService.setCallback(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView msgTv = view.findViewById(R.id.message_text);
                msgTv.setText(message);
            }
        });
    }

    @Override
    protected HouseMemberContract.Presenter createPresenter() {
        return new HouseMemberPresenter(this);
    }

    @Override
    public void showMembers(HouseMember myself, List<HouseMember> members) {
        // Stored before the views change, so later row taps use the new permission.
        myMember = myself;
        // Headers are rebuilt on every call; without this, each refresh would stack another set of
        // labels and own-record rows above the list.
        memberAdapter.removeAllHeaderView();
        updateAddButtons(myself);
        if (myself != null) {
            View myselfHeader = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member_label, null);
            HouseItemMemberLabelBinding myselfHeaderBinding = HouseItemMemberLabelBinding.bind(myselfHeader);
            myselfHeaderBinding.tvLabel.setText("我的信息");
            memberAdapter.addHeaderView(myselfHeader);

            // The own record is rendered as a header view using the same layout as list rows, so
            // it is bound by hand here instead of by the adapter.
            View myselfItem = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member, null);
            HouseItemMemberBinding myselfItemBinding = HouseItemMemberBinding.bind(myselfItem);
            // The face image request passes the default member face drawable to two steps of the
            // chain, and the built request is then applied to ivHead.
            RequestBuilder spec = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.E(getContext()).t().load(myself.getFaceImg()).w0(R.mipmap.s_ic_house_member_default_face)).w(R.mipmap.s_ic_house_member_default_face)).h();
            spec.j1(myselfItemBinding.ivHead);
            myselfItemBinding.tvName.setText(myself.getPname());
            myselfItemBinding.tvType.setText(myself.getTypeStr());
            myselfItemBinding.tvType.setBackgroundResource(myself.isMaster() ? R.drawable.s_bg_house_member_master : R.drawable.s_bg_house_member_normal);
            myselfItemBinding.tvValidDate.setText(myself.getValidDateStr());
            ClickUtils.applyClickEffect(myselfItemBinding.itemContainer);
            // The header's photo and row taps are wired directly here with listeners bound to
            // myself.
            myselfItemBinding.ivHead.setOnClickListener(new PhotoClickListener(this, myself));
            myselfItemBinding.itemContainer.setOnClickListener(new UpdateFaceClickListener(this, myself));
            memberAdapter.addHeaderView(myselfItem);
            // Only a master sees other members. A master gets a label containing members.size()
            // (for example, 3 members puts 3 into the label) and the full list, while anyone else
            // gets an empty list under their own row.
            if (myself.isMaster()) {
                View membersHeader = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member_label, null);
                HouseItemMemberLabelBinding membersHeaderBinding = HouseItemMemberLabelBinding.bind(membersHeader);
                membersHeaderBinding.tvLabel.setText("成员列表（" + members.size() + "人）");
                memberAdapter.addHeaderView(membersHeader);
                memberAdapter.setNewData(members);
            } else {
                memberAdapter.setNewData(new ArrayList<HouseMember>());
            }
        } else {
            memberAdapter.setNewData(new ArrayList<HouseMember>());
        }
        // Reached even when myself is null, in which case no headers were added.
        loadService.showSuccess();
    }

    @Override
    public void showLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        switch (baseEvent.getEvent()) {
            case HOUSE_MEMBER_LIST_REFRESH:
                if (house == null) {
                    return;
                }
                // Passes false as the first argument, whereas the initial load and the retry load
                // pass true.
                presenter.loadMembers(false, house.getPunitId(), house.getBuId(), house.getBurId());
                break;
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Must be read here, because onBindView uses house right away.
        house = (PunitHouse) getIntent().getSerializableExtra("house");
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Paired with the EventBus call in onDestroy for this same instance.
        EventBus.f().v(this);
        initViews();
        bindListeners();
        // The first load passes true, as the retry in initViews does; the list itself is filled
        // later through showMembers.
        presenter.loadMembers(true, house.getPunitId(), house.getBuId(), house.getBurId());
        viewBinding.tvPunitName.setText(house.getPunitName());
        viewBinding.tvHouseInfo.setText(house.getHouseInfo());
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, matching the EventBus call made in onBindView.
        EventBus.f().A(this);
        super.onDestroy();

    }

}
