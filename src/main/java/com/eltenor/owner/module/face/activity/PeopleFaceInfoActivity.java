/*
 * Shows a face photo for the logged-in user or a house member, uploads new photos through
 * PeopleFacePresenter, and updates the page from the presenter's callbacks. onBeforeInitView reads
 * the intent extras. onInitView then sets the status line, binds the photo, capture and delete
 * listeners, and calls refreshViewVisibility, which creates the presenter and may start an upload
 * at once. The helper listeners in this package read the package-private fields directly. A photo
 * returned from the camera page under request code 100 is uploaded in onActivityResult. Results
 * arrive in showFaceStatus or showUploadProgress, errors in showSubmitResult or showFaceError, and
 * showFaceImage clears the stored user's face data and closes the page.
 */
package com.eltenor.owner.module.face.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.ReadFaceAcquisitionProtocolExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.databinding.PeopleFaceActivityInfoBinding;
import com.eltenor.owner.em.peopleface.PeopleFaceInfoMode;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.people.face.presenter.PeopleFacePresenter;
import com.eltenor.owner.module.face.contract.PeopleFaceContract;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.LubanUtils;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.io.File;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

/**
 * 开门头像采集结果展示、提交检测
 *
 */
@Route(path = "/App/ActivityFaceInfo")
public class PeopleFaceInfoActivity extends BaseActivity2<PeopleFaceActivityInfoBinding>
        implements PeopleFaceContract.View {

    /**
     * Must equal the request code the nested CameraClickListener uses when opening the camera, or
     * onActivityResult ignores the returned photo.
     */
    private static final int cameraRequestCode = 100;
    PermissionService permissionService;
    /**
     * Created in refreshViewVisibility rather than at construction, which is why onDestroy checks
     * it for null.
     */
    PeopleFacePresenter facePresenter;
    /**
     * Serializable "data" extra; null when the extra is absent, which the view code checks before
     * use.
     */
    HouseMember houseMember;
    /**
     * From "initUpload"; when true, refreshViewVisibility uploads imagePath right away.
     */
    private boolean autoUpload;
    /**
     * Local file of the photo to show or upload, first from "uploadFilePath" and later replaced by
     * the camera result.
     */
    String imagePath;
    /**
     * When non-empty, the capture button starts this intent action instead of opening the camera.
     */
    String action;
    private String title;
    /**
     * Chooses which presenter call uploadFace and the delete confirmation make; Readonly hides
     * every action button.
     */
    PeopleFaceInfoMode mode;

    /**
     * 根据状态刷新页面显示
     */
    private void refreshViewVisibility() {
        // Created before the autoUpload branch because uploadFace uses the presenter in its
        // compress callback.
        facePresenter = new PeopleFacePresenter(this);

        if (mode != PeopleFaceInfoMode.Readonly) {
            viewBinding.llActionContainer.setVisibility(View.VISIBLE);
            viewBinding.llActionAdd.setVisibility(View.VISIBLE);
            // A local photo takes precedence. The member's remote image is loaded only when there
            // is no local path and no auto upload runs.
            if (!StringUtils2.isEmpty(imagePath)) {
                Glide.with(this).load(new File(imagePath)).into(viewBinding.ivFace);
            }

            if (autoUpload) {
                uploadFace();
            } else {
                if (StringUtils2.isEmpty(imagePath)) {
                    if (houseMember != null && !StringUtils2.isEmpty(houseMember.getFaceImg())) {
                        Glide.with(this).load(houseMember.getFaceImg()).into(viewBinding.ivFace);
                    }
                }
            }
            // The delete button shows only for a member whose picState is nonzero, such as 1 or
            // -1. A state of 0 or no member hides it.
            if (houseMember != null && houseMember.getPicState() != 0) {
                viewBinding.llActionDeleteFace.setVisibility(View.VISIBLE);
            } else {
                viewBinding.llActionDeleteFace.setVisibility(View.GONE);
            }
        } else {
            // Readonly mode hides all three action views and only shows the member's stored image.
            viewBinding.llActionContainer.setVisibility(View.GONE);
            viewBinding.llActionAdd.setVisibility(View.GONE);
            viewBinding.llActionDeleteFace.setVisibility(View.GONE);
            if (houseMember != null) {
                Glide.with(this).load(houseMember.getFaceImg()).into(viewBinding.ivFace);
            }
        }
    }

    private void bindClickListeners() {
        viewBinding.ivFace.setOnClickListener(new PhotoPreviewClickListener(this));
        // Inside this class the name resolves to the nested CameraClickListener below, not the
        // package-level one that takes a PeopleFaceStartActivity.
        viewBinding.llActionAdd.setOnClickListener(new CameraClickListener(this));
        viewBinding.llActionDeleteFace.setOnClickListener(new DeletePicClickListener(this));
    }

    private void initViews() {
        ClickUtils.initClickTags(new View[]{viewBinding.llActionDeleteFace, viewBinding.llActionAdd, viewBinding.llActionDeletePeople});

        // A missing member passes null, which shows the not-collected state.
        showPicStateStatus(houseMember != null ? houseMember.getPicState() : null);
    }

    private void showPicStateStatus(Long picState) {
        // -1 and -2 show the fail icon in red (unqualified, expired), and 1 shows success in the
        // base color. Anything else, including null and 0, shows the not-collected state. The null
        // checks come first because comparing a null Long to an int would unbox it and throw.
        if (picState != null && picState == -1) {
            viewBinding.ivState.setImageResource(R.mipmap.ic_face_fail);
            viewBinding.tvState.setText("开门头像信息不合格");
            viewBinding.tvState.setTextColor(getColorOfRes(R.color.state_red));
        } else if (picState != null && picState == 1) {
            viewBinding.ivState.setImageResource(R.mipmap.ic_face_success);
            viewBinding.tvState.setText("开门头像信息合格");
            viewBinding.tvState.setTextColor(getColorOfRes(R.color.base_color));
        } else if (picState != null && picState == -2) {
            viewBinding.ivState.setImageResource(R.mipmap.ic_face_fail);
            viewBinding.tvState.setText("开门头像信息已过期");
            viewBinding.tvState.setTextColor(getColorOfRes(R.color.state_red));
        } else {
            viewBinding.ivState.setImageResource(R.mipmap.ic_face_normal);
            viewBinding.tvState.setText("未采集开门头像信息");
            viewBinding.tvState.setTextColor(getColorOfRes(R.color.state_normal));
        }
    }

    private void uploadFace() {
        onShowProgress("上传中...");
        // The photo is compressed first. User mode uploads it as the user's face image,
        // HouseMember mode submits it with the member's ids and id type, and other modes send
        // nothing.
        LubanUtils.compress(this, new File(imagePath),
                new LubanUtils.LubanCompressSuccessCallback() {
                    @Override
                    public void onSuccess(List<File> files) {
                        // Only the first compressed file is used, so the callback expects a
                        // non-empty list.
                        File file = files.get(0);
                        switch (mode) {
                            case User:
                                facePresenter.uploadFaceImage(file);
                                break;
                            case HouseMember:
                                facePresenter.submitFaceCheck(
                                        houseMember.getPunitId(),
                                        houseMember.getBurId(),
                                        Long.parseLong(houseMember.getId()),
                                        houseMember.getIdType(),
                                        file);
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void showFaceStatus(Integer status) {
        onHideProgress();
        // Any camera page still open is closed before either outcome.
        ActivityUtils.finishActivity(PeopleFaceCameraActivity.class);
        // Status 1 opens the commit result page and closes this one. Any other value, including
        // null, sets the member's picState to 1, shows the local photo and posts a member list
        // refresh.
        if (status != null && status == 1) {
            ARouter.getInstance()
                    .build("/App/ActivityFaceCheckCommitResult")
                    .navigation();
            finish();
        } else {
            houseMember.setPicState((long) 1);
            Glide.with(this).load(new File(imagePath)).into(viewBinding.ivFace);
            EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
            showPicStateStatus(houseMember.getPicState());
        }
    }

    @Override
    public void showSubmitResult(String code, String msg) {
        // An empty message falls back to a fixed upload-failed text.
        showError(StringUtils2.isEmpty(msg) ? "开门头像上传失败" : msg);
    }

    @Override
    public void showFaceImage(String msg) {
        showToast(StringUtils2.isEmpty(msg) ? "删除开门头像信息成功" : msg);
        // The cached user's face state is reset to 0 and the head URL to empty, then saved through
        // the user service looked up by route.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            user.setFacePicState(0);
            user.setHeadUrl("");
            UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
            userService.saveUser(user);
        }
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        finish();
    }

    @Override
    public void showFaceError(String errorCode, String errorInfo) {
        showToast(errorInfo);
    }

    public HouseMember getHouseMember() {
        return houseMember;
    }

    @Override
    public void finish() {
        super.finish();
        // Every call to finish on this page, including those made by listeners and callbacks, sets
        // this app data flag to true after the activity finishes.
        App.getInstance().getAppData().setShowReadFaceAcquisitionProtocol(true);
    }

    @Override
    public void showUploadProgress(Integer process) {
        onHideProgress();
        ActivityUtils.finishActivity(PeopleFaceCameraActivity.class);

        // Sets picState to -1 whatever process is, so the status line shows the unqualified state.
        houseMember.setPicState((long) -1);
        showPicStateStatus(houseMember.getPicState());

        // For process 1 only the status changes. For null or any other value, such as 0, the local
        // photo is shown and a member list refresh is posted.
        if (process == null || process != 1) {
            Glide.with(this).load(new File(imagePath)).into(viewBinding.ivFace);
            EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_MEMBER_LIST_REFRESH));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 100 that carries data is used; its "path"
        // extra replaces imagePath and is uploaded at once.
        if (resultCode == RESULT_OK && requestCode == cameraRequestCode) {
            if (data != null) {
                imagePath = data.getStringExtra("path");
                uploadFace();
            }
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
        autoUpload = getIntent().getBooleanExtra("initUpload", false);
        imagePath = getIntent().getStringExtra("uploadFilePath");
        action = getIntent().getStringExtra("action");
        title = getIntent().getStringExtra("title");
        // An empty or missing title falls back to a default result title.
        if (StringUtils2.isEmpty(title)) {
            title = "录入结果";
        }

        // Without a "mode" extra the page behaves as HouseMember mode.
        int modeId = getIntent().getIntExtra("mode",
                PeopleFaceInfoMode.HouseMember.getValue());
        mode = PeopleFaceInfoMode.obtain(modeId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (facePresenter != null) {
            facePresenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Must be set before any capture click, since the nested listener requests permissions
        // through it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // The status line is set before refreshViewVisibility, so it is already shown if an upload
        // starts immediately.
        initViews();
        bindClickListeners();
        refreshViewVisibility();
    }

    /**
     * Capture button of this page (nested: PeopleFaceStartActivity has its own CameraClickListener).
     */
    static class CameraClickListener implements View.OnClickListener {

        final PeopleFaceInfoActivity activity;

        CameraClickListener(PeopleFaceInfoActivity activity) {
            this.activity = activity;
        }

        private void openCamera() {
            // 请求码与 PeopleFaceInfoActivity.onActivityResult 中的判断一致
            ARouter.getInstance()
                    .build("/App/ActivityFaceCamera")
                    .navigation(activity.getActivity(), 100);
        }

        @ReadFaceAcquisitionProtocolExcept
        @Override
        public void onClick(View v) {
            // A non-empty action skips permissions and the camera: the page starts that action and
            // closes itself.
            if (!StringUtils2.isEmpty(activity.action)) {

                activity.startActivity(new Intent(activity.action));
                activity.finish();

                return;
            }

            PermissionExtra extra = new PermissionExtra(
                    activity.getString(R.string.request_permission),
                    activity.getString(R.string.permission_camera_info),
                    activity.getString(R.string.permission_camera_confirm),
                    this::openCamera
            );

            // Storage and camera permissions are requested together, with openCamera bound as the
            // PermissionExtra callback.
            activity.permissionService.requestPermissions(
                    activity.getAppCompat(),
                    extra,
                    new PermissionItem(
                            activity.getString(R.string.permission_item_storage_title),
                            activity.getString(R.string.permission_item_storage_label),
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }),
                    new PermissionItem(
                            activity.getString(R.string.permission_item_camera_title),
                            activity.getString(R.string.permission_item_camera_label),
                            new String[]{
                                    Manifest.permission.CAMERA
                            }));
        }

        /**
         * Runs the click once the aspects let it through (PeopleFaceInfoClickClosure).
         */
        static void handleClickAction(CameraClickListener listener, View view, JoinPoint joinPoint) {
            // Delegates straight to onClick, so the action check and the permission request are
            // all it runs.
            listener.onClick(view);
        }
    }
}
