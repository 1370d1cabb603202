/*
 * Shows the user's houses as swipeable cards. For the selected house it also shows the signed-in
 * user's own member entry, the other members and the call-push switch, and taps lead to other
 * screens through ARouter. Work runs as a loop with a House2MainContact presenter: the activity
 * calls presenter methods with ids taken from currentHouse, and results come back through View
 * callbacks such as showHouses, showMembers, showConfig and showCallPushResult. currentHouse is
 * the state almost every handler keys on; page selection, EventBus events and showHouses replace
 * it, and showHouseCode clears it. initView registers with EventBus and onDestroy unregisters, so
 * the two stay paired; initData creates the presenter and member adapter that the callbacks use.
 */
package com.eltenor.owner.module.house2.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.bean.PunitConfig;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.house.presenter.HouseMainPresenter2;
import com.eltenor.owner.module.house2.adapter.House2MemberAdapter;
import com.eltenor.owner.module.house2.adapter.HouseCardFragmentPagerAdapter;
import com.eltenor.owner.module.house2.contract.House2MainContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.view.RecycleViewDivider;
import com.eltenor.owner.view.roomCard.ShadowTransformer;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path, so other screens open it by building the same path string
 * rather than through an explicit Intent.
 */
@Route(path = "/App/ActivityHouse2Main")
public class House2MainActivity extends BaseActivity implements House2MainContact.View {

    /**
     * Shown only when the signed-in user's own entry is a master; showMembers sets this.
     */
    @BindView(R.id.llMemberListContainer)
    View llMemberContainer;
    @BindView(R.id.checkMember)
    TextView mCheckMemberText;
    @BindView(R.id.faceStatusImage)
    ImageView mFaceStatusImage;
    @BindView(R.id.faceStatusLabel)
    TextView mFaceStatusLabel;
    @BindView(R.id.checkState)
    TextView mFaceCheckStateLabel;
    @BindView(R.id.image)
    CircleImageView mFaceImage;
    @BindView(R.id.name)
    TextView mNameText;
    @BindView(R.id.type)
    TextView mTypeText;
    /**
     * Row for the signed-in user's own entry; it is made INVISIBLE rather than GONE when no entry
     * matches, so it keeps its space in the layout.
     */
    @BindView(R.id.userMemberLayout)
    LinearLayout mUserMemberLayout;
    /**
     * Temporary-pass entry; it is hidden whenever a house is selected or refreshed, and only
     * showConfig can make it visible again.
     */
    @BindView(R.id.select_temp_pass)
    TextView mSelectTempPassText;
    @BindView(R.id.addMember)
    TextView mAddMemberText;
    @BindView(R.id.memberCount)
    TextView mMemberCountText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.noDataLayout)
    LinearLayout mNoDataLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.ll_people_call_push)
    LinearLayout llPeopleCallPush;
    @BindView(R.id.sv_people_call_push)
    SwitchButton svPeopleCallPush;
    @BindView(R.id.tv_people_call_push)
    TextView tvPeopleCallPush;
    @BindView(R.id.tv_set_call_member)
    TextView tvSetCallMember;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    private TitleBarBuilder titleBarBuilder;

    /**
     * Package-private so CallPushClickListener can reach it; assigned in initData.
     */
    House2MainContact.Presenter presenter;
    /**
     * The list last passed to showHouses; the card pager adapter is built over this same object,
     * so pager positions index straight into it.
     */
    private List<PunitHouse> houseList;
    /**
     * Selected house; null until showHouses picks one and again after showHouseCode. It is
     * package-private for CallPushClickListener, and most handlers return early while it is null.
     */
    PunitHouse currentHouse;
    /**
     * The signed-in user's own entry, found by mobile number in showMembers and taken out of
     * memberList, so it never appears as an adapter row.
     */
    private HouseMember currentMember;
    private House2MemberAdapter memberAdapter;
    /**
     * Replaced as a whole in showMembers; the adapter only receives the new list through the
     * delayed setNewData there, so for about 300 ms the rows shown can still be the previous list.
     */
    private List<HouseMember> memberList = new ArrayList<>();
    private HouseCardFragmentPagerAdapter cardPagerAdapter;
    private ShadowTransformer pageTransformer;
    /**
     * 是否展示临时密码入口
     */
    private boolean showTempPass;


    /**
     * Sets up the title bar (back closes the screen, the right action opens the add-house screen),
     * registers for EventBus events and wires the record button.
     */
    @Override
    protected void initView() {
        (titleBarBuilder = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setCenterText("房屋列表")
                .setRightText(R.string.add_home)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View leftView) {
                        finish();
                    }
                })
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View rightView) {
                        ARouter.getInstance()
                                .build("/App/ActivityHouseAdd")
                                .navigation(getActivity());
                    }
                })
                .setClickListeners();

        // Paired with the unregister in onDestroy; without it onBaseEvent receives no refresh
        // events.
        EventBus.getDefault().register(this);
        ClickUtils.applyClickEffect(tvSetCallMember);
        findViewById(R.id.applyForRecord).setOnClickListener(new MemberRegisterClickListener(this));
        // Disabled so a tap cannot flip the switch by itself. The touch listener set in initData
        // sends the change, and the shown state comes only from updateMemberView and
        // showCallPushResult.
        svPeopleCallPush.setEnabled(false);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_main);
    }

    /**
     * Creates the presenter, sets up the member list and its row-click handling, listens for card
     * changes and the call-push controls, then makes the first registerMember request.
     */
    @Override
    protected void initData() {
        presenter = new HouseMainPresenter2(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(
                new RecycleViewDivider(
                        this,
                        LinearLayoutManager.HORIZONTAL,
                        R.drawable.divider
                ));
        mRecyclerView.setNestedScrollingEnabled(false); //禁止自滑动
        mRecyclerView.setHasFixedSize(true);//使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
        mRecyclerView.setFocusable(false);//去除焦点

        // The adapter starts on the initial empty memberList; showMembers later hands it a new
        // list with setNewData.
        memberAdapter = new House2MemberAdapter(R.layout.item_house2_member, memberList);
        memberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Row taps are ignored until a house is selected.
                if (currentHouse == null) {
                    return;
                }
                // The check keeps position below size, since get() would throw on that index; the list
                // the adapter shows is the same list object as memberList.
                if (memberList != null && position < memberList.size()) {
                    HouseMember member = memberList.get(position);
                    switch (view.getId()) {
                        case R.id.image: // 查看照片
                            // A member without a face image has nothing to preview, so the tap
                            // does nothing.
                            if (StringUtils2.isEmpty(member.getFaceImg())) {
                                return;
                            }
                            // The preview screen receives a one-item url list with position 0 and
                            // fileModel false.
                            ArrayList<String> list = new ArrayList<>();
                            list.add(member.getFaceImg());
                            ARouter.getInstance()
                                    .build("/App/ActivityCommonPhotoPreview")
                                    .withSerializable("url", list)
                                    .withInt("position", 0)
                                    .withBoolean("fileModel", false)
                                    .navigation(getActivity());
                            break;

                        case R.id.llContainer: // 进入房屋成员照片修改界面
                            Intent intent = new Intent(getActivity(), House2MemberUpdateFaceActivity.class);
                            intent.putExtra("data", member);
                            intent.putExtra("houseInfo", currentHouse.getHouseInfo());
                            // Only a master may edit other members; this is false when the user's
                            // own entry was not found.
                            intent.putExtra("modifyPermission", currentMember != null ? currentMember.isMaster() : false);
                            intent.putExtra("showTempPass", showTempPass);
                            startActivity(intent);
                            break;

                        case R.id.llFollow: //关注
                            // Sends the member's ids, which showMembers copied from currentHouse,
                            // together with the inverted open-door push flag and the row position;
                            // showPasswordResult takes a position in the same memberList index
                            // space.
                            presenter.addMember(
                                    member.getId(),
                                    member.getPunitId(),
                                    String.valueOf(member.getBuId()),
                                    String.valueOf(member.getBurId()),
                                    member.getPname(),
                                    member.getType(), member.getMobile(), !member.isOpenDoorPush(), position);
                            break;

                    }
                }
            }
        });
        mRecyclerView.setAdapter(memberAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Selecting a card makes that house current, hides the temporary-pass entry until
            // showConfig decides again, and calls updateHouseCode with the new house's punitId and
            // burId.
            @Override
            public void onPageSelected(int position) {
                // The bounds check skips a position past the end of houseList, for example while
                // the list is being replaced.
                if (houseList != null && !houseList.isEmpty() && position < houseList.size()) {
                    currentHouse = houseList.get(position);
                    showTempPass = false;
                    mSelectTempPassText.setVisibility(View.INVISIBLE);
                    presenter.updateHouseCode(currentHouse.getPunitId(), String.valueOf(currentHouse.getBurId()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        llPeopleCallPush.setOnClickListener(new CallPushClickListener(this));
        // Consumes ACTION_UP so the switch never toggles locally. It clears the pressed state and
        // sends the same updateHouseType request as CallPushClickListener: 0 when call push is on
        // and 1 when it is off.
        svPeopleCallPush.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        svPeopleCallPush.setPressed(false);
                        if (currentHouse == null) {
                            return true;
                        }
                        presenter.updateHouseType(
                                currentHouse.getPunitId(), currentHouse.getBurId(), currentHouse.isCallPush() ? 0 : 1);
                        return true;
                }
                // Other touch actions are left to the switch's own handling.
                return false;
            }
        });

        // First request, made with a zero id, empty burId and buId strings, and false.
        presenter.registerMember(0L, "", "", false);
    }


    /**
     * 设置房屋成员信息数据展示
     */
    private void updateMemberView() {

        // Fills the own-member row from currentMember, and the add and review controls and the
        // call-push views from currentHouse. With no currentMember the row is only hidden and the
        // other views keep their previous state.
        if (currentMember != null) {
            mUserMemberLayout.setVisibility(View.VISIBLE);
            // Glide shows the default face while the image loads and again if loading fails.
            Glide.with(this)
                    .asBitmap()
                    .load(currentMember.getFaceImg())
                    .placeholder(R.mipmap.ic_house_default_face)
                    .error(R.mipmap.ic_house_default_face)
                    .circleCrop()
                    .into(mFaceImage);
            mNameText.setText(currentMember.getPname());
            mTypeText.setText(currentMember.getTypeStr());
            mTypeText.setBackgroundResource(currentMember.isMaster() ? R.drawable.bg_house_member_master : R.drawable.bg_house_member_normal);

            // The face checks run in this order and the first true one wins; if none is true, the
            // icon and label keep whatever the previous member set.
            if (currentMember.isFaceNoEntry()) {
                mFaceStatusImage.setImageResource(R.mipmap.face_icon_1);
                mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_no));
                mFaceStatusLabel.setText("未采集开门头像信息");
            } else if (currentMember.isFaceSuccess()) {
                mFaceStatusImage.setImageResource(R.mipmap.face_icon_3);
                mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_success));
                mFaceStatusLabel.setText("开门头像采集正常");
            } else if (currentMember.isFaceInvalid()) {
                mFaceStatusImage.setImageResource(R.mipmap.face_icon_2);
                mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_failure));
                mFaceStatusLabel.setText("开门头像不合格");
            } else if (currentMember.isFaceOverdue()) {
                mFaceStatusImage.setImageResource(R.mipmap.face_icon_2);
                mFaceStatusLabel.setTextColor(ContextCompat.getColor(this, R.color.face_failure));
                mFaceStatusLabel.setText("开门头像已过期");
            }

            // The null check comes before == 1 so a missing check state is never unboxed; a state
            // of 1 shows the label.
            mFaceCheckStateLabel.setVisibility(currentMember != null && currentMember.getCheckState() != null && currentMember.getCheckState() == 1 ? View.VISIBLE : View.GONE);

            if (currentHouse != null) {
                // The house's isCanAddPeople code selects the controls. 0 enables adding and shows
                // review to masters, 1 disables adding, and 2 enables adding without review. Any
                // other value leaves these controls unchanged, but the call-push views below are
                // still updated.
                switch (currentHouse.getIsCanAddPeople()) {
                    case 0:
                        mAddMemberText.setEnabled(true);
                        mCheckMemberText.setVisibility(currentMember.isMaster() ? View.VISIBLE : View.GONE);
                        if (currentMember.isMaster()) {
                            tvLabel.setText("当前小区支持在线添加和审核成员");
                        } else {
                            tvLabel.setText("当前添加信息需要物业审核");
                        }
                        break;

                    case 1:
                        mAddMemberText.setEnabled(false);
                        mCheckMemberText.setVisibility(View.GONE);
                        if (currentMember.isMaster()) {
                            tvLabel.setText("当前小区不支持户主添加成员");
                        } else {
                            tvLabel.setText("当前小区不支持在线添加成员");
                        }
                        break;

                    case 2:
                        mAddMemberText.setEnabled(true);
                        mCheckMemberText.setVisibility(View.GONE);
                        if (currentMember.isMaster()) {
                            tvLabel.setText("当前小区不支持在线审核成员");
                        } else {
                            tvLabel.setText("当前添加信息需要物业审核");
                        }
                        break;
                }

                // Switch and label follow the house's stored flag, which showCallPushResult keeps
                // current in houseList.
                svPeopleCallPush.setChecked(currentHouse.isCallPush());
                tvPeopleCallPush.setText(currentHouse.isCallPush() ? "呼叫接听（已开启）" : "呼叫接听（已关闭）");
                tvPeopleCallPush.setTextColor(getColorOfRes(currentHouse.isCallPush() ? R.color.main_color : R.color.item_subtitle));
            } else {
                // With no house, adding and review are turned off, the call-member entry is hidden
                // and call push is shown as off.
                mAddMemberText.setEnabled(false);
                mCheckMemberText.setVisibility(View.GONE);
                tvSetCallMember.setVisibility(View.GONE);
                svPeopleCallPush.setChecked(false);
                tvPeopleCallPush.setText("呼叫接听（已关闭）");
                tvPeopleCallPush.setTextColor(getColorOfRes(R.color.item_subtitle));
                tvLabel.setText("当前小区不支持在线添加成员");
            }
        } else {
            mUserMemberLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Asks for confirmation, with the house info in the message. On OK it calls
     * presenter.updateCallPush with the house's punitId and burId; returning false lets the dialog
     * close as usual.
     */
    public void confirmDeleteHouse(PunitHouse house) {
        DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName, String.format("确定要删除%s？", house.getHouseInfo()), getString(R.string.confirm), getString(R.string.text_cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog messageDialog, View v) {
                        presenter.updateCallPush(house.getPunitId(), String.valueOf(house.getBurId()));
                        return false;
                    }
                });
    }

    /**
     * msg is not used. currentHouse is cleared before registerMember is called with true, so the
     * next showHouses call falls back to the first house.
     */
    @Override
    public void showHouseCode(String msg) {
        currentHouse = null;
        presenter.registerMember(0L, "", "", true);
    }


    /**
     * Stores a new house code on the house at position and posts a MineEvent; a null or empty
     * list, or a position past the end, is ignored.
     */
    public void updateHouseCode(int position, String houseCode) {
        if (houseList != null && !houseList.isEmpty() && position < houseList.size()) {
            PunitHouse house = houseList.get(position);
            house.setHouseCode(houseCode);
            // The setter has already changed the object in place, so this puts the same reference
            // back.
            houseList.set(position, house);
            EventBus.getDefault().post(new MineEvent());
        }
    }

    /**
     * Handles the member list for currentHouse. It stamps each member with the house ids, takes
     * out the signed-in user's own entry, refreshes the header, swaps the adapter data 300 ms
     * later, and finally calls presenter.deleteHouse with the house's punitId.
     */
    @Override
    public void showMembers(List<HouseMember> list) {
        // With no signed-in user the list is dropped and only the progress indicator is hidden.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            onHideProgress();
            return;
        }

        memberList = list;

        // A null list becomes an empty one so the loops and the count below still run.
        if (list == null) {
            memberList = new ArrayList<>();
        }

        // Copies currentHouse's punitId, burId and buId onto each member because the follow
        // request built in the row-click handler reads them from the member; this step depends on
        // currentHouse being set.
        for (int i = 0; i < memberList.size(); i++) {
            HouseMember member = memberList.get(i);
            member.setPunitId(currentHouse.getPunitId());
            member.setBurId(currentHouse.getBurId());
            member.setBuId(currentHouse.getBuId());
            memberList.set(i, member);
        }


        //过滤当前用户数据
        int filterIndex = -1;
        // The own entry is matched by mobile number, and only the first match is taken out; for
        // example, members A, me, B become A, B, and currentMember becomes me.
        String mobile = user.getMobile();
        for (int i = 0; i < memberList.size(); i++) {
            if (StringUtils.isEqual(mobile, memberList.get(i).getMobile())) {
                filterIndex = i;
                break;
            }
        }

        if (filterIndex != -1) {
            currentMember = memberList.get(filterIndex);
            memberList.remove(filterIndex);
        } else {
            currentMember = null;
        }

        // Only a master sees the member list section.
        llMemberContainer.setVisibility(currentMember != null && currentMember.isMaster() ? View.VISIBLE : View.GONE);

        //更新选中的房屋成员
        updateMemberView();

        // The count excludes the user's own entry; for example, three members returned gives (2人).
        mMemberCountText.setText(String.format("(%d人)", memberList.size()));

        // The Handler posts on the current thread's looper; the isDestroyed check stops the
        // delayed update from touching the views of a finished activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (House2MainActivity.this.isDestroyed()) {
                    return;
                }
                memberAdapter.setNewData(memberList);
                onHideProgress();
            }
        }, 300);

        // Runs after every member refresh, using the current house's punitId.
        presenter.deleteHouse(currentHouse.getPunitId());
    }


    @Override
    public void showHouseTitle(String msg) {
        showToast(msg);
    }

    @Override
    public void showMemberName(String msg) {
        showToast(msg);
    }


    @Override
    public void showRoomInfo(String msg) {
        showToast(StringUtils.isEmpty(msg) ? "保存失败" : msg);
    }

    /**
     * Applies a changed open-door push flag to the row at position and shows a toast naming the
     * member.
     */
    @Override
    public void showPasswordResult(String msg, boolean openDoorPush, int position) {
        // 更新修改状态
        if (memberList == null || memberList.size() <= position) {
            // Drops results whose position is past the end of the list, for example after
            // memberList was replaced by a shorter one.
            return;
        }
        if (openDoorPush) {
            showToast(String.format("您将收到%s进出门禁/通道闸的推送提醒", memberList.get(position).getPname()));
        } else {
            showToast(String.format("您已取消%s进出门禁/通道闸的推送提醒", memberList.get(position).getPname()));
        }
        // The flag is stored as 1 or 0, and notifyDataSetChanged redraws every row.
        memberList.get(position).setOpenDoorPush(openDoorPush ? 1 : 0);
        memberAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDeleteResult(String msg) {
        showToast(msg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before EventBus unregisters, and the unregister matches the
        // register in initView.
        presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the handlers below can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            // A member refresh resets the temporary-pass entry and calls updateHouseCode again for
            // currentHouse; nothing happens while no house is selected.
            case HOUSE_MEMBER_LIST_REFRESH: //房间成员列表刷新（列表界面刷新）
                if (currentHouse == null) {
                    return;
                }
                showTempPass = false;
                mSelectTempPassText.setVisibility(View.INVISIBLE);
                presenter.updateHouseCode(currentHouse.getPunitId(), String.valueOf(currentHouse.getBurId()));
                break;

            case HOUSE_LIST_REFRESH: //房屋列表刷新
                // A PunitHouse payload makes registerMember target that house's punitId, burId and
                // buId; any other payload, or none, sends the same zero and empty values as the
                // first request in initData.
                if (event.getObject() == null || !(event.getObject() instanceof PunitHouse)) {
                    presenter.registerMember(0L, "", "", false);
                } else {
                    PunitHouse punitHouse = (PunitHouse) event.getObject();
                    presenter.registerMember(punitHouse.getPunitId(), String.valueOf(punitHouse.getBurId()), String.valueOf(punitHouse.getBuId()), false);
                }
                break;
        }
    }


    /**
     * Takes the house list and an optional target house key, rebuilds the card pager over the
     * list, and settles currentHouse. When no house is current, the first card is chosen. A full
     * key (punitId above 0, non-empty burId and buId) jumps to the matching card and calls
     * updateHouseCode again. When setCurrentHouse is true, the selection is written into the
     * stored user and saved.
     */
    @Override
    public void showHouses(List<PunitHouse> list, Long punitId, String burId, String buId, boolean setCurrentHouse) {
        houseList = list;

        boolean isEmpty = true;
        if (list != null && list.size() > 0) {
            isEmpty = false;
        }
        // The count appears only when there are houses; for example, four houses gives 房屋列表（4）.
        titleBarBuilder.setCenterText("房屋列表" + (isEmpty ? "" : "（" + houseList.size() + "）"));
        if (!isEmpty) {
            // Only an unset currentHouse is replaced by the first house; an earlier selection is
            // kept, and the key lookup below may replace it.
            if (currentHouse == null) {
                currentHouse = houseList.get(0);
                showTempPass = false;
                mSelectTempPassText.setVisibility(View.INVISIBLE);
                presenter.updateHouseCode(currentHouse.getPunitId(), String.valueOf(currentHouse.getBurId()));
            } else {
                // The progress indicator is hidden only on paths that start no updateHouseCode
                // request; when a request is sent it stays visible.
                onHideProgress();
            }
        } else {
            onHideProgress();
        }

        //集合 注入适配器
        cardPagerAdapter = new HouseCardFragmentPagerAdapter(this, getSupportFragmentManager(), houseList);
        // A new adapter and transformer are made on every call, so the cards always match the
        // latest list.
        pageTransformer = new ShadowTransformer(mViewPager, cardPagerAdapter);
        mViewPager.setAdapter(cardPagerAdapter);
        mViewPager.setPageTransformer(false, pageTransformer);
        // Keeps up to three cards on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(3);
        mNoDataLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        // isFullKey records whether the caller supplied a complete key, before the fallback below
        // fills in missing ids.
        boolean isFullKey = punitId != null && punitId > 0 && !StringUtils2.isEmpty(burId) && !StringUtils2.isEmpty(buId);
        // If punitId is positive but burId and buId are both empty, the key is replaced by
        // currentHouse's ids. For example, punitId 5 with "" and "" jumps back to the current
        // card, and because isFullKey stayed false, no new updateHouseCode request is sent.
        if (currentHouse != null && punitId != null && punitId > 0 && StringUtils2.isEmpty(burId) && StringUtils2.isEmpty(buId)) {
            punitId = currentHouse.getPunitId();
            burId = String.valueOf(currentHouse.getBurId());
            buId = String.valueOf(currentHouse.getBuId());
        }


        //定位到指定的位置
        if (!isEmpty && punitId != null && punitId > 0 && !StringUtils2.isEmpty(burId) && !StringUtils2.isEmpty(buId)) {
            for (int i = 0; i < houseList.size(); i++) {
                PunitHouse house = houseList.get(i);
                // Long.parseLong throws NumberFormatException for a non-numeric id string, so the
                // id strings must be numeric; only the first matching house is used.
                if (house.getPunitId() == punitId && house.getBurId() == Long.parseLong(burId) && house.getBuId() == Long.parseLong(buId)) {
                    mViewPager.setCurrentItem(i);
                    currentHouse = house;
                    if (isFullKey) {
                        showTempPass = false;
                        mSelectTempPassText.setVisibility(View.INVISIBLE);
                        presenter.updateHouseCode(punitId, burId);
                    }
                    break;
                }
            }
        }

        if (!isEmpty) {
            // Card scaling in the transformer is turned on only when there are houses.
            pageTransformer.setScaleEnabled(true);
        }

        // Nothing is written to the stored user unless this flag is true, and the method stops
        // early when no user is signed in.
        if (setCurrentHouse) {
            User user = UserManager.getInstance().getUser();
            if (user == null) {
                return;
            }

            // With no houses or no current house, the house fields are cleared and IsHasHouse
            // becomes 0. Otherwise they are copied from currentHouse and presenter.loadHouses is
            // called with its punitId.
            if (isEmpty || currentHouse == null) {
                user.setIsHasHouse(0);
                user.setPunitId(0L);
                user.setPunitName("");
                user.setBurId(0L);
                user.setHouseInfo("");
                user.setPunitAddress("");
            } else {
                user.setIsHasHouse(1);
                user.setPunitId(currentHouse.getPunitId());
                user.setPunitName(currentHouse.getPunitName());
                user.setBurId(currentHouse.getBurId());
                user.setHouseInfo(currentHouse.getHouseInfo());
                user.setPunitAddress(currentHouse.getAddress());

                presenter.loadHouses(currentHouse.getPunitId());
            }

            ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
            // In both cases the user is saved through the UserService found by its ARouter path,
            // and a MineEvent is posted.
            EventBus.getDefault().post(new MineEvent());
        }
    }

    /**
     * showTempPass takes the config's rule flag, or false with no config.
     */
    @Override
    public void showConfig(PunitConfig config) {
        this.showTempPass = config != null ? config.isRuleEnable() : false;
        // The entry is shown only to a master whose memberList, which excludes the user's own
        // entry, has at least one member.
        mSelectTempPassText.setVisibility(currentMember != null
                && currentMember.isMaster()
                && memberList != null
                && memberList.size() > 0 && this.showTempPass ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showUpdateResult(String msg) {
        showToast(msg);
    }

    /**
     * Shows the saved call-push value in the switch and label, where 1 means on and any other
     * value means off.
     */
    @Override
    public void showCallPushResult(int callPush) {
        showToast("保存成功");
        svPeopleCallPush.setChecked(callPush == 1);
        tvPeopleCallPush.setText(callPush == 1 ? "呼叫接听（已开启）" : "呼叫接听（已关闭）");
        tvPeopleCallPush.setTextColor(getColorOfRes(callPush == 1 ? R.color.main_color : R.color.item_subtitle));

        // 同步房屋列表中当前房屋的呼叫接听状态
        if (CollectionUtils.isNotEmpty(houseList) && currentHouse != null) {
            // Writes the value into the matching houseList entry, so later reads of that house's
            // flag return the new value.
            for (int i = 0; i < houseList.size(); i++) {
                PunitHouse punitHouse = houseList.get(i);
                // Houses are matched on punitId and burId only, and the loop stops at the first
                // match.
                if (punitHouse.getPunitId() == currentHouse.getPunitId() && punitHouse.getBurId() == currentHouse.getBurId()) {
                    houseList.get(i).setCallPush(callPush);
                    return;
                }
            }
        }
    }

    /**
     * Handles taps on the own-member row and the header buttons; every tap is ignored while no
     * house is selected.
     */
    @OnClick({
            R.id.userMemberLayout,
            R.id.image,
            R.id.select_temp_pass,
            R.id.addMember,
            R.id.checkMember,
            R.id.tv_set_call_member
    })
    public void onViewClicked(View view) {
        if (currentHouse == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.userMemberLayout: // 查看详情
                if (currentMember == null) {
                    return;
                }
                // Check state 1 opens the face check result screen instead of the edit screen,
                // matching the label shown in updateMemberView.
                if (currentMember.getCheckState() != null && currentMember.getCheckState() == 1) {
                    ARouter.getInstance().build("/App/ActivityFaceCheckCommitResult").navigation();
                    return;
                }
                Intent intent = new Intent(getActivity(), House2MemberUpdateFaceActivity.class);
                intent.putExtra("data", currentMember);
                intent.putExtra("houseInfo", currentHouse.getHouseInfo());
                // This path sends modifyMyInfo true instead of the modifyPermission and
                // showTempPass extras the member rows send.
                intent.putExtra("modifyMyInfo", true);
                startActivity(intent);
                break;

            case R.id.image:
                if (currentMember == null || StringUtils2.isEmpty(currentMember.getFaceImg())) {
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(currentMember.getFaceImg());
                ARouter.getInstance()
                        .build("/App/ActivityCommonPhotoPreview")
                        .withSerializable("url", list)
                        .withInt("position", 0)
                        .withBoolean("fileModel", false)
                        .navigation(getActivity());
                break;

            case R.id.select_temp_pass:
                // The temporary-pass, review and call-member screens receive punitId as a long and
                // burId as a string.
                ARouter.getInstance()
                        .build("/App/ActivityTempPassList")
                        .withLong("punitId", currentHouse.getPunitId())
                        .withString("burId", String.valueOf(currentHouse.getBurId()))
                        .navigation(getContext());
                break;

            case R.id.addMember:
                // Adding a member also passes buId, which the other routes here do not send.
                ARouter.getInstance()
                        .build("/App/ActivityHouse2AddMember")
                        .withLong("punitId", currentHouse.getPunitId())
                        .withString("buId", String.valueOf(currentHouse.getBuId()))
                        .withString("burId", String.valueOf(currentHouse.getBurId()))
                        .navigation(getContext());
                break;

            case R.id.checkMember:
                ARouter.getInstance()
                        .build("/App/ActivityMemberCheckList")
                        .withLong("punitId", currentHouse.getPunitId())
                        .withString("burId", String.valueOf(currentHouse.getBurId()))
                        .navigation(getContext());
                break;

            case R.id.tv_set_call_member: //呼叫选人
                // Opens the call-member screen for the current house, using the same punitId and
                // burId extras as the temporary-pass route.
                ARouter.getInstance()
                        .build("/App/ActivityHouse2SetCallMember")
                        .withLong("punitId", currentHouse.getPunitId())
                        .withString("burId", String.valueOf(currentHouse.getBurId()))
                        .navigation(getContext());
                break;
        }
    }
}
