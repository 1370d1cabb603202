/*
 * Shows the members of one house, passed in the "house" intent extra, and offers actions on that
 * house. Lifecycle order matters. onBeforeInitView reads punitHouse. onInitView registers with
 * EventBus, then builds views and the adapter, binds listeners, and finally creates the presenter
 * and starts loading. The presenter answers through showMemberDetail, showEmptyMembers or
 * showMemberError. Those methods rebuild the list headers, switch the load state and set the
 * add-member controls from the current user's role and the house's add-people setting. A
 * HOUSE_MEMBER_LIST_REFRESH event reloads the list, and onDestroy unregisters from EventBus and
 * releases the presenter.
 */
package com.eltenor.owner.module.house2.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.HouseActivityMemberBinding;
import com.eltenor.owner.databinding.HouseItemMemberBinding;
import com.eltenor.owner.databinding.HouseItemMemberLabelBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.house.presenter.HouseMemberPresenter;
import com.eltenor.owner.module.house2.adapter.HouseMemberAdapter;
import com.eltenor.owner.module.house2.contract.HouseMemberContract;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityHouse2MemberList")
public class HouseMemberActivity extends BaseActivity2<HouseActivityMemberBinding> implements HouseMemberContract.View {
    /**
     * Created in initPresenterData, so it stays null if the screen is destroyed earlier; onDestroy
     * checks for that.
     */
    private HouseMemberContract.Presenter presenter;
    /**
     * Switches refreshLayout between the loading, error and success layouts; registered in
     * initViews.
     */
    private LoadService loadService;
    private HouseMemberAdapter adapter;
    /**
     * The current user's own record from the last showMemberDetail; while it is null, list rows
     * open the editor with modifyPermission false.
     */
    private HouseMember selfMember;
    /**
     * Package-visible because the button listener classes read it directly; it must be present,
     * since initViews and initPresenterData call its getters without checks.
     */
    PunitHouse punitHouse;

    /**
     * The first load passes true to loadMembers, as onReload does; the event-driven reload passes
     * false.
     */
    private void initPresenterData() {
        presenter = new HouseMemberPresenter(this);
        //加载住户信息
        presenter.loadMembers(true, punitHouse.getPunitId(), punitHouse.getBuId(),
                punitHouse.getBurId());

        //设置房屋信息
        viewBinding.tvPunitName.setText(punitHouse.getPunitName());
        viewBinding.tvHouseInfo.setText(punitHouse.getHouseInfo());
    }

    private void bindListeners() {
        // Handles taps inside list rows only; the current user's header row gets its own listeners
        // in showMemberDetail.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HouseMember member = (HouseMember) adapter.getItem(position);
                if (view.getId() == R.id.iv_head) // 人脸头像点击查看大图
                {
                    // A member without a face image has nothing to preview, so the tap is ignored.
                    if (StringUtils2.isEmpty(member.getFaceImg()))
                        return;
                    ArrayList<String> images = new ArrayList<>();
                    images.add(member.getFaceImg());
                    ARouter.getInstance()
                            .build("/App/ActivityCommonPhotoPreview")
                            .withSerializable("url", images)
                            .withInt("position", 0)
                            .withBoolean("fileModel", false)
                            .navigation(getActivity());

                } else if (view.getId() == R.id.item_container) { //编辑成员
                    Intent intent = new Intent(getActivity(), House2MemberUpdateFaceActivity.class);
                    intent.putExtra("data", member);
                    intent.putExtra("houseInfo", punitHouse.getHouseInfo());
                    // For list rows, edit permission depends on whether the viewer is master, not
                    // on the member being edited.
                    intent.putExtra("modifyPermission", selfMember != null && selfMember.isMaster());
                    intent.putExtra("showTempPass", false);
                    startActivity(intent);
                }
            }
        });
        // Each listener keeps this activity and reads punitHouse only when a tap is accepted.
        viewBinding.btnAddMember.setOnClickListener(new AddMemberClickListener(this));
        viewBinding.btnCheckMember.setOnClickListener(new CheckListClickListener(this));
        viewBinding.btnOpenDoorRecord.setOnClickListener(new OpenDoorRecordClickListener(HouseMemberActivity.this));
        viewBinding.btnHouseCode.setOnClickListener(new HouseCodeClickListener(HouseMemberActivity.this));
        viewBinding.btnCallInfo.setOnClickListener(new CallInfoClickListener(HouseMemberActivity.this));
    }

    private void initViews() {
        //设置下拉样式
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        //设置内容自定义点击
        ClickUtils.applyPressedEffect(viewBinding.btnAddMember, viewBinding.btnCheckMember);
        ClickUtils.applyPressedEffect(viewBinding.btnOpenDoorRecord, viewBinding.btnHouseCode, viewBinding.btnCallInfo);

        //设置多布局替换
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadMembers(true, punitHouse.getPunitId(), punitHouse.getBuId(),
                        punitHouse.getBurId());
            }
        });

        //设置recyclerView
        adapter = new HouseMemberAdapter(new ArrayList<HouseMember>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerView.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.recyclerView);

        //判断是否显示开门记录功能
        if (punitHouse.isShowDoorRecord()) {
            viewBinding.btnOpenDoorRecord.setVisibility(View.VISIBLE);
            viewBinding.lineOpenDoorRecord.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnOpenDoorRecord.setVisibility(View.GONE);
            viewBinding.lineOpenDoorRecord.setVisibility(View.GONE);
        }
        //判断是否显示房屋编码功能。
        if (punitHouse.isOpenHouseCode()) {
            viewBinding.btnHouseCode.setVisibility(View.VISIBLE);
            viewBinding.lineHouseCode.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnHouseCode.setVisibility(View.GONE);
            viewBinding.lineHouseCode.setVisibility(View.GONE);
        }
    }

    /**
     * Example: a master with setting 0 gets an enabled add button, a visible review button and the
     * online-review tip. Setting 1 disables adding for everyone, and setting 2 enables it with
     * review hidden. Values other than 0, 1 or 2 match no case and leave the controls as they
     * were. A null self record always disables adding.
     */
    private void updateAddMemberButtons(HouseMember selfMember) {
        if (selfMember != null) {
            switch (punitHouse.getIsCanAddPeople()) {
                case 0: //支持在线添加成员
                    viewBinding.btnAddMember.setEnabled(true);
                    viewBinding.btnCheckMember.setVisibility((selfMember.isMaster()) ? View.VISIBLE : View.GONE);
                    if (selfMember.isMaster()) {
                        viewBinding.tvAddMemberTip.setText("当前小区支持在线添加和审核成员");
                    } else {
                        viewBinding.tvAddMemberTip.setText("当前添加信息需要物业审核");
                    }
                    break;
                case 1: //不支持在线添加成员
                    viewBinding.btnAddMember.setEnabled(false);
                    viewBinding.btnCheckMember.setVisibility(View.GONE);
                    if (selfMember.isMaster()) {
                        viewBinding.tvAddMemberTip.setText("当前小区不支持户主添加成员");
                    } else {
                        viewBinding.tvAddMemberTip.setText("当前小区不支持在线添加成员");
                    }
                    break;
                case 2: //可以添加成员，但需要物业审核
                    viewBinding.btnAddMember.setEnabled(true);
                    viewBinding.btnCheckMember.setVisibility(View.GONE);
                    if (selfMember.isMaster()) {
                        viewBinding.tvAddMemberTip.setText("当前小区不支持在线审核成员");
                    } else {
                        viewBinding.tvAddMemberTip.setText("当前添加信息需要物业审核");
                    }
                    break;
            }
        } else {
            viewBinding.btnAddMember.setEnabled(false);
            viewBinding.btnCheckMember.setVisibility(View.GONE);
            viewBinding.tvAddMemberTip.setText("当前小区不支持在线添加成员");
        }
    }

    @Override
    public void showMemberDetail(HouseMember selfMember, final List<HouseMember> members) {
        this.selfMember = selfMember;
        // Headers are cleared and rebuilt on every call, so repeated refreshes do not stack them.
        // The order is the my-info label, the own row, then the member-count label.
        adapter.setNewData(members); //先去掉头部再添加
        adapter.removeAllHeaderView();
        updateAddMemberButtons(selfMember);
        if (selfMember != null) {
            // The my-info label and the own row are added only when a self record came back.
            View myInfoHead = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member_label, null);
            HouseItemMemberLabelBinding myInfoBinding = HouseItemMemberLabelBinding.bind(myInfoHead);
            myInfoBinding.tvLabel.setText("我的信息");
            adapter.addHeaderView(myInfoHead);

            View headContentView = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member, null);
            HouseItemMemberBinding headViewBinding = HouseItemMemberBinding.bind(headContentView);

            Glide.with(getContext())
                    .asBitmap()
                    .load(selfMember.getFaceImg())
                    .placeholder(R.mipmap.s_ic_house_member_default_face)
                    .error(R.mipmap.s_ic_house_member_default_face)
                    .centerCrop()
                    .into(headViewBinding.ivHead);

            headViewBinding.tvName.setText(selfMember.getPname());
            headViewBinding.tvType.setText(selfMember.getTypeStr());
            headViewBinding.tvType.setBackgroundResource(selfMember.isMaster()
                    ? R.drawable.s_bg_house_member_master : R.drawable.s_bg_house_member_normal);
            headViewBinding.tvValidDate.setText(selfMember.getValidDateStr());

            ClickUtils.applyPressedEffect(headViewBinding.itemContainer);

            // These header listeners take the place of the adapter's item-child handler for the
            // self row.
            headViewBinding.ivHead.setOnClickListener(new MemberPhotoClickListener(HouseMemberActivity.this, selfMember));
            headViewBinding.itemContainer.setOnClickListener(new MemberEditClickListener(HouseMemberActivity.this, selfMember));

            adapter.addHeaderView(headContentView);
        }

        View listHeader = LayoutInflater.from(getContext()).inflate(R.layout.house_item_member_label, null);
        HouseItemMemberLabelBinding listLabel = HouseItemMemberLabelBinding.bind(listHeader);
        // The count comes from members.size(), so members must not be null; three members give
        // "成员列表（3人）".
        listLabel.tvLabel.setText("成员列表（" + members.size() + "人）");
        adapter.addHeaderView(listHeader);

        loadService.showSuccess(); //显示成功页面
    }

    @Override
    public void showEmptyMembers() {
        // An empty result switches refreshLayout to the LoadingCallback layout.
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showMemberError(final String statusCode, final String message) {
        loadService.showCallback(ErrorCallback.class);
        // The transport fills message_text in the error layout with the message text.
        loadService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                TextView errorTextView = view.findViewById(R.id.message_text);
                errorTextView.setText(message);
            }
        });
    }

    /**
     * Delivered on the main thread; only HOUSE_MEMBER_LIST_REFRESH reloads, and the null check
     * guards against a missing house.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case HOUSE_MEMBER_LIST_REFRESH: //重新获取房屋成员信息
                if (punitHouse == null) return;
                presenter.loadMembers(false, punitHouse.getPunitId(), punitHouse.getBuId(),
                        punitHouse.getBurId());
                break;
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Must run before onInitView, which reads punitHouse while building views and starting the
        // load.
        punitHouse = (PunitHouse) getIntent().getSerializableExtra("house");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onInitView.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // initViews creates the adapter and loadService, which bindListeners and the presenter
        // callbacks need, so it must come first; the request starts last.
        initViews();
        bindListeners();
        initPresenterData();
    }

}
