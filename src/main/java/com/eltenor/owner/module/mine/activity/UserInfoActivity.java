/*
 * Shows the stored user's avatar, real name, nickname, gender and formatted mobile, lets the user
 * edit them, and hands the edits to a presenter. initData reads the user from UserManager, builds
 * the presenter and fills the views. Taps on the rows open edit screens whose results come back
 * through onActivityResult, a gender bottom menu, or a gallery picker that runs after a permission
 * request. Edits live only in the TextViews and in the gender and avatarPath fields until save
 * passes them to the presenter. The presenter's callbacks then show a toast, or copy the edited
 * values into the stored user and close the screen.
 */
package com.eltenor.owner.module.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.em.common.GenderEm;
import com.eltenor.owner.mine.presenter.UserInfoPresenter;
import com.eltenor.owner.module.mine.contract.UserInfoContract;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, which is the key used to open it.
 */
@Route(path = "/App/ActivityCommonUserInfo2")
public class UserInfoActivity extends BaseActivity implements UserInfoContract.View {

    /**
     * Request codes sent with the edit-screen navigation in onViewClicked; onActivityResult uses
     * them to decide which TextView receives the returned "result" string.
     */
    private static final int REQUEST_CODE_REAL_NAME = 101;
    private static final int REQUEST_CODE_NICK_NAME = 102;


    @BindView(R.id.accountFace)
    CircleImageView mAccountFaceImage;

    @BindView(R.id.realName)
    TextView mRealNameText;

    @BindView(R.id.nickName)
    TextView mNickNameText;

    @BindView(R.id.sex)
    TextView mSexText;

    @BindView(R.id.tel)
    TextView mTelText;

    /**
     * Local path of the picked avatar image; stays null until the picker returns a path, and save
     * then sends a null avatar file.
     */
    private String avatarPath;

    /**
     * Snapshot taken from UserManager in initData; showUserInfo fills the views from it, and
     * showUserInfoError takes its mobile, and its gender as a fallback, from it.
     */
    private User user;
    private PermissionService permissionService;
    /**
     * Gender code as a string, shared by updateSexText, the gender menu, save and
     * showUserInfoError; set from the user, then replaced when a menu item is chosen.
     */
    private String gender;

    private TitleBarBuilder titleBar;
    private UserInfoContract.Presenter presenter;
    /**
     * Labels shown in the gender bottom menu, built once in initData.
     */
    private List<String> genderOptions;

    @Override
    protected void initView() {
        (titleBar = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setCenterText("个人信息")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).setClickListeners();
    }

    @Override
    protected void initData() {
        // Looked up by path through ARouter; used only to ask for storage and camera permission
        // before the avatar picker.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain")
                .navigation();
        user = UserManager.getInstance().getUser();

        // The presenter and menu labels are created here before any click can need them, and the
        // user is read before showUserInfo, which depends on it.
        presenter = new UserInfoPresenter(this);
        genderOptions = GenderEm.toList(this);
        showUserInfo();
    }

    // Gender codes: "1" male, "2" female, "0" undisclosed
    private void updateSexText() {
        // An empty code leaves the current text as it is, while a non-empty code outside "0" to
        // "2", such as "3", blanks it.
        if (StringUtils2.isEmpty(gender)) {
            return;
        }
        if (gender.equals("1")) {
            mSexText.setText("男");
        } else if (gender.equals("2")) {
            mSexText.setText("女");
        } else if (gender.equals("0")) {
            mSexText.setText("保密");
        } else {
            mSexText.setText("");
        }
    }

    private void showUserInfo() {
        // With no stored user every text field is cleared and the avatar view keeps its layout
        // default.
        if (user == null) {
            mNickNameText.setText("");
            mRealNameText.setText("");
            mSexText.setText("");
            mTelText.setText("");
            return;
        }
        mNickNameText.setText(user.getNickName());
        mRealNameText.setText(user.getRealName());
        mTelText.setText(StringUtils2.formatMobile(user.getMobile()));
        gender = String.valueOf(user.getGender());
        updateSexText();
        // Glide shows the default head image while loading and in place of a URL that fails to
        // load.
        Glide.with(this).asBitmap().load(user.getHeadUrl()).centerCrop().error(R.mipmap.ic_default_head)
                .placeholder(R.mipmap.ic_default_head).into(mAccountFaceImage);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_user_info2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled edit leaves the field unchanged; a result updates only the TextView, not the
        // stored user, until save.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REAL_NAME:
                    mRealNameText.setText(data.getStringExtra("result"));
                    break;
                case REQUEST_CODE_NICK_NAME:
                    mNickNameText.setText(data.getStringExtra("result"));
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in initData.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void showUserInfoError(String message) {
        // Copies the saved names and gender, and the mobile of the user loaded in initData, onto
        // the current UserManager user, stores it and caches its mobile, then closes the screen.
        User outer = UserManager.getInstance().getUser();
        if (user != null && outer != null) {
            outer.setRealName(mRealNameText.getText().toString());
            outer.setNickName(mNickNameText.getText().toString());
            outer.setMobile(user.getMobile());
            // With gender "2" the stored user gets 2; with an empty or non-numeric value the
            // loaded user's earlier gender is kept.
            outer.setGender(gender != null && gender.matches("\\d+") ? Integer.valueOf(gender) : user.getGender());
            GuardCache.putString("mobile", user.getMobile());

            UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
            userService.saveUser(outer);
        }
        finish();
    }

    @Override
    public void showUpdateSuccess(String status, String message) {
        showToast(message);
    }

    @OnClick({R.id.accountFaceLayout, R.id.realNameLayout, R.id.nickNameLayout, R.id.sexLayout,
            R.id.telLayout, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountFaceLayout:
                // Asks for storage and camera permission, with openAvatarPicker passed as the
                // callback inside PermissionExtra.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_choose_photo_info),
                                getString(R.string.permission_choose_photo_confirm), () -> openAvatarPicker()),
                        new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}));
                break;
            case R.id.realNameLayout:
                // The edit screen starts with the current text; its result comes back to
                // onActivityResult under REQUEST_CODE_REAL_NAME.
                ARouter.getInstance().build("/App/ActivityCommonEdit")
                        .withString("title", getString(R.string.account_modify_name))
                        .withString("content", mRealNameText.getText().toString())
                        .navigation(getActivity(), REQUEST_CODE_REAL_NAME);
                break;
            case R.id.nickNameLayout:
                // Same flow as the real name, returning under REQUEST_CODE_NICK_NAME.
                ARouter.getInstance().build("/App/ActivityCommonEdit")
                        .withString("title", getString(R.string.account_modify_nick))
                        .withString("content", mNickNameText.getText().toString())
                        .navigation(getActivity(), REQUEST_CODE_NICK_NAME);
                break;
            case R.id.telLayout: {
                // Opened without a request code, so no result reaches onActivityResult and the
                // shown mobile is not refreshed here.
                ARouter.getInstance().build("/App/ActivityAccountModifyMobile")
                        .navigation(getActivity());
                break;
            }
            case R.id.sexLayout: {
                GenderEm gender = GenderEm.getOfIndex(this.gender);
                if (gender == null) {
                    gender = GenderEm.MALE;
                }

                BottomMenu.show(genderOptions.toArray(new String[0]), new OnMenuItemClickListener<BottomMenu>() {
                    @Override
                    public boolean onClick(BottomMenu dialog, CharSequence text, int which) {
                        // The tapped position indexes GenderEm.values(), so the labels from
                        // GenderEm.toList must follow the enum's constant order; the chosen code
                        // replaces gender and the label is redrawn.
                        UserInfoActivity.this.gender = GenderEm.values()[which].getIndex();
                        updateSexText();
                        return false;
                    }
                }).setCancelButton(R.string.close);
                break;
            }
            case R.id.save: {
                String realName = this.mRealNameText.getText().toString();
                String nickName = this.mNickNameText.getText().toString();
                // A missing gender goes to the presenter as an empty string. Saving without
                // picking a picture sends a null avatar file.
                String gender = this.gender == null ? "" : this.gender;
                File avatarFile = StringUtils.isEmpty(this.avatarPath) ? null : new File(this.avatarPath);
                this.presenter.updateUserInfo(realName, nickName, gender, avatarFile);
                break;
            }
        }
    }

    private void openAvatarPicker() {
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.createEngine())
                .setCompressEngine(new PictureCompressEngine())
                .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                .setRecyclerAnimationMode(2)
                .isMaxSelectEnabledMask(true)
                .setImageSpanCount(4)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setSelectionMode(1)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first path is used, which fits single selection; an empty or
                        // null list leaves the previous avatar and path untouched.
                        List<String>  list = AppUtils.getMediaPaths(result);
                        if (list != null && !list.isEmpty()) {
                            avatarPath = list.get(0);
                            // The local file is shown right away; it reaches the presenter only
                            // when save is pressed.
                            Glide.with(getActivity()).load(new File(avatarPath)).centerCrop().into(mAccountFaceImage);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
