/*
 * Shows an edit screen for one household member passed in through the intent. It lets the user
 * change the name and the door-record push switch when permitted, and manages a face photo.
 * initData fills the views from the HouseMember extra and picks editable or read-only mode.
 * refreshFaceImage redraws the face area from shared state: faceImagePath, a locally chosen photo
 * file, together with the member's temp-empty flag and face status. A CHOOSE_FACE_SUCCESS event
 * sets faceImagePath, and commit either asks the presenter to update the member or goes straight
 * to showNameError, which posts a list refresh, opens face upload when a local photo exists, and
 * finishes.
 */
package com.eltenor.owner.module.house2.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.house.presenter.HouseMemberModifyPresenter;
import com.eltenor.owner.module.house2.contract.House2MemberModifyContact;
import com.eltenor.owner.view.SwitchView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityHouse2ModifyMember")
public class House2MemberModifyActivity extends BaseActivity implements House2MemberModifyContact.View {

    /**
     * Compared against the result code, not the request code, in onActivityResult to accept a
     * contact picked from the address book.
     */
    private static final int RESULT_ADDRESS_BOOK = 100;

    @BindView(R.id.addressBook)
    ImageView mAddressBookImage;
    @BindView(R.id.name)
    EditText mNameEdit;
    @BindView(R.id.no)
    EditText mNoEdit;
    @BindView(R.id.type)
    TextView mTypeText;
    @BindView(R.id.pushMasterSwitch)
    SwitchView mPushMasterSwitch;
    @BindView(R.id.faceLabel)
    TextView mFaceLabelText;
    @BindView(R.id.face)
    ImageView mFaceImage;
    @BindView(R.id.deleteFace)
    ImageView mDeleteFaceImage;
    /**
     * Assigned in initData; onDestroy calls its onDestroy only when it is non-null.
     */
    private House2MemberModifyContact.Presenter presenter;
    private TitleBarBuilder titleBar;
    /**
     * Read from the "data" extra; initData finishes the screen when it is null. The delete-face
     * click changes its temp-empty flag, and refreshFaceImage and the face click both read that
     * flag.
     */
    private HouseMember houseMember;
    /**
     * From the "modifyPermission" extra, false when absent; when false, the name field and the
     * switch are disabled and commit skips the presenter.
     */
    private boolean modifyPermission;
    /**
     * File path of a face photo chosen on this screen. It is set by the CHOOSE_FACE_SUCCESS event
     * and cleared to "" by the delete button. refreshFaceImage and the face click check it before
     * the member's server image, and showNameError uses it to decide whether to open the upload
     * screen.
     */
    private String faceImagePath;

    /**
     * Only the name is validated before commit, because the mobile sent to the presenter comes
     * from the member, not from the disabled number field; an empty name shows a toast and returns
     * false.
     */
    private boolean validateName() {
        String name = mNameEdit.getText().toString();
        if (StringUtils2.isEmpty(name)) {
            showToast("请输入姓名");
            return false;
        }
        return true;
    }

    /**
     * 刷新人脸图像，根据不同情况处理
     */
    private void refreshFaceImage() {
        //1 图片暂存 例如新建后拍照的人脸图片路径
        if (!StringUtils2.isEmpty(faceImagePath)) {
            // A local photo takes priority over anything stored on the member, so a newly chosen
            // picture shows even when the member still has a server image; the label gets the
            // neutral optional text with no pass or fail status.
            Glide.with(this).asBitmap().load(new File(faceImagePath)).centerCrop().into(mFaceImage);
            mDeleteFaceImage.setVisibility(View.VISIBLE);
            mFaceLabelText.setText("(非必填)");
            mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
        }
        //2 处理人脸图片
        else if (!houseMember.isImageTempEmpty()) {
            // Member image not cleared: show the server image when there is a URL, otherwise the
            // add-face placeholder with the delete icon hidden.
            if (!StringUtils2.isEmpty(houseMember.getFaceImg())) {
                //显示图片
                Glide.with(this).asBitmap().load(houseMember.getFaceImg()).centerCrop().into(mFaceImage);
                mDeleteFaceImage.setVisibility(View.VISIBLE);
            } else {
                mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
                mDeleteFaceImage.setVisibility(View.GONE);
            }
            // Status checks run in the order invalid, success, overdue, so a member reporting both
            // invalid and overdue is labeled invalid in red; no status falls back to the optional
            // label.
            if (houseMember.isFaceInvalid()) {
                mFaceLabelText.setText("(不合格)");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
            } else if (houseMember.isFaceSuccess()) {
                mFaceLabelText.setText("(合格)");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_green));
            } else if (houseMember.isFaceOverdue()) {
                mFaceLabelText.setText("(已过期)");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.state_red));
            } else {
                mFaceLabelText.setText("(非必填)");
                mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
            }
        }
        //3 无图片
        else if (houseMember.isImageTempEmpty()) {
            // Reached when there is no local path and the member image is marked empty; with no
            // local path, one of the last two branches runs.
            mFaceImage.setImageResource(R.mipmap.ic_into_face_add);
            mDeleteFaceImage.setVisibility(View.GONE);
            mFaceLabelText.setText("(非必填)");
            mFaceLabelText.setTextColor(getResources().getColor(R.color.item_label));
        }
    }

    @Override
    protected void initData() {
        presenter = new HouseMemberModifyPresenter(this);
        // A null extra finishes the screen before any view is filled, so the code after this check
        // and the click handlers use houseMember without null checks.
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
        modifyPermission = getIntent().getBooleanExtra("modifyPermission", false);
        if (houseMember == null) {
            finish();//退出
            return;
        }
        mNameEdit.setText(houseMember.getPname());
        mTypeText.setText(houseMember.getTypeStr());
        // Type and mobile are shown in the label color as read-only text; only the name changes
        // color with permission.
        mTypeText.setTextColor(ContextCompat.getColor(this, R.color.item_label));
        mNoEdit.setText(houseMember.getMobile());
        mNoEdit.setTextColor(ContextCompat.getColor(this, R.color.item_label));
        mPushMasterSwitch.setOpened(houseMember.isOpenDoorPush());
        // The switch gets its own listener, which shows a toast describing the switch state after
        // a click that passes the repeated-click check.
        mPushMasterSwitch.setOnClickListener(new PushSwitchClickListener(this));
        if (modifyPermission) {
            mNameEdit.setEnabled(true);
            mNameEdit.setTextColor(ContextCompat.getColor(this, R.color.color_main_text));
            mPushMasterSwitch.setEnabled(true);
        } else {
            mNameEdit.setEnabled(false);
            mNameEdit.setTextColor(ContextCompat.getColor(this, R.color.item_label));
            mPushMasterSwitch.setEnabled(false);
            // Without permission, only the face photo can still be changed; the toast says other
            // changes need the household head or property office.
            showToast("当前仅能更新开门头像信息，如需修改其他信息，请联系户主或物业管理处");
        }
        // Runs last so the face area matches the member just loaded.
        refreshFaceImage();
    }

    @Override
    protected void initView() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText("编辑信息").setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setClickListeners();

        // Matched by unregister in onDestroy; without it, CHOOSE_FACE_SUCCESS would never reach
        // onBaseEvent.
        EventBus.getDefault().register(this);
        // The address-book entry is shown with a disabled icon, and the mobile field cannot be
        // edited by typing.
        mAddressBookImage.setImageResource(R.mipmap.ic_visitor_address_book_disable);
        mNoEdit.setEnabled(false);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_member_modify);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked contact replaces the name and number only where its values are non-empty; the
        // cursor is then moved to the end of the name.
        if (resultCode == RESULT_ADDRESS_BOOK) {
            HouseMember addressBook = (HouseMember) data.getSerializableExtra("addressBook");
            if (addressBook != null) {
                if (!StringUtils2.isEmpty(addressBook.getRealName())) {
                    mNameEdit.setText(addressBook.getRealName());
                }
                if (!StringUtils2.isEmpty(addressBook.getMobile())) {
                    mNoEdit.setText(addressBook.getMobile());
                }
                mNameEdit.setSelection(mNameEdit.getText().toString().length());
            }
        }
    }

    /**
     * Delivered on the main thread, so views are updated directly. Only CHOOSE_FACE_SUCCESS is
     * handled, and its payload is taken as the chosen photo's file path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        switch (event.getEvent()) {
            case CHOOSE_FACE_SUCCESS:
                faceImagePath = (String) event.getObject();
                refreshFaceImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in initData.
        if (presenter != null)
            presenter.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.commit, R.id.deleteFace, R.id.face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deleteFace:
                // Clearing the local path and marking the member image empty sends
                // refreshFaceImage to the placeholder branch, and the next face click starts face
                // capture. updateMember's arguments carry no face data, so this is not sent on
                // commit.
                faceImagePath = "";
                houseMember.setImageTempEmpty(true);
                refreshFaceImage();
                break;
            case R.id.commit:
                if (modifyPermission) {
                    if (validateName()) {
                        // Sends the edited name and current switch state along with the member's
                        // id, unit id, building ids, type and mobile unchanged; the building ids
                        // are passed as strings.
                        String pname = mNameEdit.getText().toString();
                        Long punitId = houseMember.getPunitId();
                        String pbuId = String.valueOf(houseMember.getBuId());
                        String pburId = String.valueOf(houseMember.getBurId());
                        presenter.updateMember(houseMember.getId(), punitId, pbuId, pburId, pname, houseMember.getType(), houseMember.getMobile(), mPushMasterSwitch.isOpened());
                    }
                } else {
                    showNameError("");//没有修改权限时不提交，直接按保存成功处理
                }
                break;
            case R.id.face:
                // Uses the same priority as refreshFaceImage: a local file is previewed in file
                // mode, a cleared or missing server image opens face capture, and otherwise the
                // server image URL is previewed.
                if (!StringUtils2.isEmpty(faceImagePath)) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(faceImagePath);
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview").withSerializable("url", list).withInt("position", 0).withBoolean("fileModel", true).navigation(getActivity());
                } else if (houseMember.isImageTempEmpty() || StringUtils2.isEmpty(houseMember.getFaceImg())) {
                    ARouter.getInstance().build("/App/ActivityFaceStart").navigation(getActivity());
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(houseMember.getFaceImg());
                    ARouter.getInstance().build("/App/ActivityCommonPhotoPreview").withSerializable("url", list).withInt("position", 0).navigation(getActivity());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Serves as the after-save handler; the commit path without permission calls it with an empty
     * message. It posts HOUSE_MEMBER_LIST_REFRESH, then either hands the local photo to the face
     * info screen for upload or just finishes.
     */
    @Override
    public void showNameError(String message) {
        showToast(message);
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        if (!StringUtils2.isEmpty(faceImagePath)) {//带图保存成功，跳转要上传人脸信息界面
            // The local variable shadows the field, hence this.houseMember below; only id, unit id
            // and room id are copied into the member that is passed on.
            HouseMember houseMember = new HouseMember();
            houseMember.setId(this.houseMember.getId());
            houseMember.setPunitId(Long.valueOf(this.houseMember.getPunitId()));
            houseMember.setBurId(Long.valueOf(this.houseMember.getBurId()));

            ARouter.getInstance().build("/App/ActivityFaceInfo").withSerializable("data", houseMember)
                    .withBoolean("initUpload", true)
                    .withString("uploadFilePath", faceImagePath)//传递上传路径
                    .navigation(getActivity());
            // The screen closes on both paths, after navigation has been started in the photo
            // case.
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void showPhoneError(String message) {
        // Only a toast; unlike showNameError, the screen stays open.
        showToast(message);
    }
}
