/*
 * Collects a feedback text and optional photos in a form, then sends them through a feedback
 * presenter when the bottom submit button is clicked. onInitView builds the form, wires the photo
 * and audio permission listeners and attaches a FeedbackSubmitListener. That listener calls
 * validateContent and then reads photoFiles and presenter from this activity to submit. The photo
 * picker callback stores the chosen files in photoFiles, so a submit sends whatever was picked
 * last. The presenter answers through onSubmitSuccess, which closes the screen, or
 * onSubmitFailure, which keeps it open.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.Manifest;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.presenter.FeedbackPresenter;
import com.eltenor.owner.bundle.community.contract.CommunityFeedbackContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityFeedbackBinding;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitButton;
import com.meltevel.community.common.weiget.form.FormContainer;
import com.meltevel.community.common.weiget.form.widgets.InputWidget;
import com.meltevel.community.common.weiget.form.widgets.PhotoFormWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Community/ActivityFeedback")
public class CommunityFeedbackActivity extends BaseActivity2<CommunityActivityFeedbackBinding> implements CommunityFeedbackContract.View {
    private PermissionService permissionService;
    private static final int CONTENT_WIDGET_ID = 1;
    private static final int PHOTO_WIDGET_ID = 2;
    /**
     * Package-private so FeedbackSubmitListener can read it; it stays null until the photo picker
     * returns a result.
     */
    List<File> photoFiles;
    CommunityFeedbackContract.Presenter presenter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Looked up by route path through ARouter; both permission listeners below send their
        // requests through this service.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        presenter = new FeedbackPresenter(this);
        // Widget ids 1 and 2 are how validateContent, addPicture and FeedbackSubmitListener find
        // the content input and the photo widget again.
        viewBinding.formContainer.addWidget(CONTENT_WIDGET_ID, new InputWidget("请简要描述", 5).setLabel("反馈内容").setRequired(true))
                .addWidget(PHOTO_WIDGET_ID, new PhotoFormWidget(this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result replaces the previous list rather than adding to it, and a
                        // cancel leaves the last selection in place.
                        photoFiles = AppUtils.toFiles(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setTitle("图片").setMaxCount(9)).build(this);
        viewBinding.formContainer.setOnAddPicPermissionCheckListener(new FormContainer.OnAddPicPermissionCheckListener() {
            private void addPicture() {
                viewBinding.formContainer.photoWidgetAddPic((PhotoFormWidget) viewBinding.formContainer.getWidget(PHOTO_WIDGET_ID));
            }

            @Override
            public boolean checkAddPicPermission(boolean justOpenCamera) {
                // When storage and camera are both granted, this returns true at once and no
                // request dialog is shown.
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    return true;
                }
                // addPicture is handed to the extra as its callback, so the picker for the photo
                // widget can be opened from the permission flow.
                PermissionExtra extra = new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_add_pic_info), getString(R.string.permission_add_pic_confirm)
                        , () -> addPicture());
                permissionService.requestPermissions(getAppCompat(), extra
                        ,
                        new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
                // Returns false whenever a request had to be made, as opposed to the true returned
                // above.
                return false;
            }
        });
        viewBinding.formContainer.setOnAudioRecordPermissionListener(new FormContainer.OnAudioRecordPermissionListener() {
            @Override
            public boolean requestRecordPermission() {
                // Unlike the photo check, this asks for RECORD_AUDIO without first checking
                // whether it is granted, passes no callback and returns false.
                PermissionExtra extra = new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_voice_record_info), getString(R.string.permission_voice_record_confirm));
                permissionService.requestPermissions(getAppCompat(), extra, new PermissionItem(getString(R.string.permission_item_record_audio_title), getString(R.string.permission_item_record_audio_label), new String[]{Manifest.permission.RECORD_AUDIO}));
                return false;
            }
        });
        viewBinding.bottomSubmit.addButton(BottomSubmitButton.create("提交", new FeedbackSubmitListener(this))).build();
    }

    /**
     * Package-private and final so FeedbackSubmitListener can call it before submitting; an empty
     * content field shows a toast and returns false, and the presenter is not called.
     */
    final boolean validateContent() {
        InputWidget contentWidget = (InputWidget) viewBinding.formContainer.getWidget(CONTENT_WIDGET_ID);
        if (StringUtils2.isEmpty(contentWidget.getEditText().getText().toString())) {
            showToast("请输入反馈内容");
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitSuccess(String message) {
        // An empty message falls back to a fixed success text, and the activity then finishes.
        showToast(StringUtils2.isEmpty(message) ? "提交成功" : message);
        finish();
    }

    @Override
    public void onSubmitFailure(String code, String message) {
        // Only a toast is shown; the form keeps its input, so the user can submit again.
        showToast(message);
    }
}
