/*
 * Feedback form screen: the user picks a feedback type, writes text in etRemark and attaches up to
 * 9 photos, and SubmitClickListener hands these to a FeedbackPresenter, whose results come back
 * through the FeedbackContract.View callbacks. The type arrives as an int intent extra in
 * onBeforeInitView and is then held in feedbackType, which the package's two type listeners
 * overwrite and updateTypeSelection mirrors into two icons. onInitView wires things in a fixed
 * order: the permission service and refresh layout first, then click listeners, the photo grid and
 * the presenter. Users without a house lose the property option and are forced to product-defect
 * feedback.
 */
package com.eltenor.owner.module.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.mine.presenter.FeedbackPresenter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.widget.AppPicturePhotoAdapter;
import com.eltenor.owner.base.architecture.widget.PictureResultCallback;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.FeedbackActivityBinding;
import com.eltenor.owner.em.common.FeedbackTypeEm;
import com.eltenor.owner.module.mine.contract.FeedbackContract;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.user.UserManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;

import java.util.ArrayList;

/**
 * 提交反馈
 */
@Route(path = "/App/ActivityCommonFeedback")
public class FeedbackActivity extends BaseActivity2<FeedbackActivityBinding> implements FeedbackContract.View {

    private final static int REQUEST_CODE_STORAGE = 1;
    private final static int REQUEST_CODE_CAMERA = 2;
    /**
     * Looked up through ARouter in initViewAndPermission; the add-picture handler dereferences it,
     * so that setup has to run before any tap that adds a picture.
     */
    private PermissionService permissionService;
    /**
     * Package-private so the two type click listeners and SubmitClickListener in this package can
     * read and write it directly.
     */
    FeedbackTypeEm feedbackType;
    /**
     * Holds the picked LocalMedia list; the same list feeds the picker's preselection, the
     * full-screen preview and the files sent on submit.
     */
    AppPicturePhotoAdapter photoAdapter;
    /**
     * Created in initPresenter and called by SubmitClickListener.
     */
    FeedbackContract.Presenter presenter;

    private void initPresenter() {
        presenter = new FeedbackPresenter(this);
    }

    private void initPhotoList() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, android.widget.GridLayout.VERTICAL, false);
        viewBinding.rvPhoto.setLayoutManager(manager);
        // The spacing decoration uses the same 4 columns as the layout manager so gaps line up
        // with the grid.
        viewBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8f), false));
        photoAdapter = new AppPicturePhotoAdapter(getContext());
        photoAdapter.setOnAddPicClickListener(new AppPicturePhotoAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Asks for storage and camera together; the PermissionExtra carries the
                // explanation texts and a callback that opens the gallery with a cap of 9.
                permissionService.requestPermissions(getAppCompat(),
                        new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_add_pic_info), getString(R.string.permission_add_pic_confirm), () -> openGallery(9)),
                        new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA})
                );

            }

            private void openGallery(int maxSelectNum) {

                // Image-only multi-select of 1 to maxSelectNum items with GIFs excluded and a
                // camera tile; setSelectedData passes the adapter's current list so the picker
                // starts with those photos ticked, and PictureResultCallback writes the new
                // selection back into the adapter.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.create())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(maxSelectNum)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setSelectedData(photoAdapter.getData())
                        .forResult(new PictureResultCallback(photoAdapter, null));
            }
        });
        // Kept equal to the 9 passed to openGallery so adapter and picker apply the same limit.
        photoAdapter.setMaxSelectNum(9);
        viewBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((view, position) -> {
            onPhotoItemClick(view, position);

        });
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // A missing extra falls back to ProductDefect's code, which getOfCode maps back to an enum
        // value.
        feedbackType = FeedbackTypeEm.getOfCode(getIntent().getIntExtra("feedbackType", FeedbackTypeEm.ProductDefect.getCode()));

    }


    @Override
    public void onSubmitSuccess(String message) {
        // An empty server message is replaced by the local success string; the screen closes in
        // either case.
        showToast(StringUtils2.isEmpty(message) ? getString(R.string.feedback_commit_success) : message);
        finish();
    }

    @Override
    public void onSubmitError(String statusCode, String message) {
        showToast(message);
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViewAndPermission();
        bindClickListeners();
        initPhotoList();
        initPresenter();
        // This runs after initViewAndPermission already drew the icons, so the forced type needs a
        // second updateTypeSelection call to show.
        if (UserManager.getInstance().getUser().isHasHouse() == false) {
            viewBinding.llReceiveProperty.setVisibility(View.GONE);
            feedbackType = FeedbackTypeEm.ProductDefect;
            updateTypeSelection();
        }


    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);
        // Opens the record list screen registered under this path, FeedbackRecordListActivity.
        ARouter.getInstance().build("/App/ActivityCommonFeedbackList").navigation(getActivity());
    }

    private void initViewAndPermission() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applyPressedEffect(
                viewBinding.llReceiveProperty,
                viewBinding.llReceiveProduct
        );
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        // First paint of the type icons, using the value read in onBeforeInitView.
        updateTypeSelection();
    }



    /**
     * Any type other than PropertyService takes the else branch, so the two icons always get
     * opposite resources.
     */
    final void updateTypeSelection() {
        if (feedbackType == FeedbackTypeEm.PropertyService) {
            viewBinding.ivReceivePropertyChecked.setImageResource(R.mipmap.selected_nor);
            viewBinding.ivReceiveProductChecked.setImageResource(R.mipmap.selected_pre);
        } else {
            viewBinding.ivReceivePropertyChecked.setImageResource(R.mipmap.selected_pre);
            viewBinding.ivReceiveProductChecked.setImageResource(R.mipmap.selected_nor);
        }
    }

    private void bindClickListeners() {
        viewBinding.llReceiveProperty.setOnClickListener(new PropertyServiceClickListener(this));
        viewBinding.llReceiveProduct.setOnClickListener(new ProductDefectClickListener(this));
        viewBinding.tvSubmit.setOnClickListener(new SubmitClickListener(this));
    }

    private void onPhotoItemClick(View view, int position) {
        // Preview starts at the tapped position within the adapter's list; an empty list skips the
        // preview entirely.
        ArrayList<LocalMedia> selectList = this.photoAdapter.getData();
        if (selectList.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(PictureImageEngine.create())
                    .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, selectList);
        }
    }
}
