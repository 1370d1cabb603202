/*
 * Collects a property dispute report made of a title, a type, a date, details and up to three
 * photos, then submits it through the presenter for one of the user's houses. Picking a type asks
 * the presenter for the type list, which comes back in showDisputeTypes. The date comes from a
 * local picker dialog. Submitting first validates the form, then asks the presenter for the house
 * list. showHouseList either submits straight away or lets the user choose a house first.
 * disputeType and disputeDate are only ever assigned non-null values, so once validation passes
 * they stay set when the house callback arrives.
 */
package com.eltenor.owner.bundle.community.ui.activity;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.bean.DisputeType;
import com.eltenor.owner.bundle.community.presenter.DisputePresenter;
import com.eltenor.owner.bundle.community.contract.CommunityDisputeContract;
import com.eltenor.owner.bundle.community.databinding.CommunityActivityDisputeBinding;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateSelectedListener;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PhotoResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 物业纠纷
 */
@Route(path = "/Community/ActivityDispute")
public class CommunityDisputeActivity extends BaseActivity2<CommunityActivityDisputeBinding> implements CommunityDisputeContract.View {
    /**
     * Holds the chosen images; the picker writes its results into it, and submitDispute converts
     * its data into files.
     */
    private GridImageAdapter imageAdapter;
    private CommunityDisputeContract.Presenter presenter;
    private DisputeType disputeType;
    private Date disputeDate;
    private PermissionService permissionService;


    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The presenter is created first because the click listeners wired in initListeners call
        // it.
        presenter = new DisputePresenter(this);
        // The permission service is fetched by router path; the add-picture handler in
        // initImageGrid uses it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        initListeners();
        initImageGrid();
        // Both fields are still null here, so these calls blank the type and date text views.
        updateTypeView();
        updateDateView();
    }

    private void initImageGrid() {
        // Four columns with 8dp spacing; the same count is passed to the picker's span setting so
        // the grid and the picker match.
        FullyGridLayoutManager mManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvImage.setLayoutManager(mManager);
        viewBinding.rvImage.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8.0F), false));
        imageAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Asks for storage and camera permissions with an explanation dialog; the lambda
                // given to PermissionExtra opens the picker with a limit of 3, matching
                // setSelectMax below.
                permissionService.requestPermissions(getAppCompat(), new PermissionExtra(getString(R.string.request_permission), getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm), () -> openPicker(3)),
                        new PermissionItem(getString(R.string.permission_item_storage_title), getString(R.string.permission_item_storage_label), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}),
                        new PermissionItem(getString(R.string.permission_item_camera_title), getString(R.string.permission_item_camera_label), new String[]{Manifest.permission.CAMERA}));
            }

            private void openPicker(int max) {
                // The current adapter data is passed as the preselection, so the picker opens with
                // the already chosen photos ticked, and PhotoResultCallback writes the new
                // selection back into imageAdapter.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.getInstance())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(max)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(2)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setSelectedData(imageAdapter.getData())
                        .forResult(new PhotoResultCallback(imageAdapter, null));
            }
        });
        imageAdapter.setSelectMax(3);
        viewBinding.rvImage.setAdapter(imageAdapter);
        // Tapping a thumbnail opens a full-screen preview starting at that image.
        imageAdapter.setOnItemClickListener((v, position) -> previewImage(v, position));
    }

    private void updateDateView() {
        // The date is shown as, for example, 2024-03-05; a null date shows an empty field.
        if (null != disputeDate) {
            viewBinding.tvDate.setText(DateUtils2.date2String(disputeDate, "yyyy-MM-dd"));
        } else {
            viewBinding.tvDate.setText("");
        }
    }

    private void updateTypeView() {
        if (null != disputeType) {
            viewBinding.tvType.setText(disputeType.getTitle());
        } else {
            viewBinding.tvType.setText("");
        }
    }

    private void previewImage(View v, int position) {
        ArrayList<LocalMedia> selectList = imageAdapter.getData();
        // Preview is skipped when no images are selected.
        if (selectList.size() > 0) {
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setImageEngine(PictureImageEngine.getInstance())
                    .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                    .isPreviewFullScreenMode(true)
                    .startActivityPreview(position, true, selectList);
        }
    }

    private void initListeners() {
        viewBinding.typeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The type menu is not shown here; it appears in showDisputeTypes once the
                // presenter returns the list.
                presenter.loadDisputeTypes();
            }
        });
        viewBinding.dateLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The picker opens on the previously chosen date if there is one, otherwise on
                // today.
                Date initialDate = null != disputeDate ? disputeDate : new Date();
                DialogFactory.showDefaultYearMonthDayDialog((AppCompatActivity) getActivity(), initialDate, new OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        disputeDate = date;
                        updateDateView();
                    }
                });
            }
        });
        viewBinding.btnSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Validation runs before the house lookup, so an incomplete form never triggers a
                // network call.
                if (!validateInput()) return;
                presenter.loadHouseList();
            }
        });
    }

    private void submitDispute(House house) {
        // Title and detail are read again at submit time, so edits made while the house menu is
        // open are included.
        String title = viewBinding.etTitle.getText().toString();
        String detail = viewBinding.etDetail.getText().toString();
        List<File> imageFiles = AppUtils.toFiles(imageAdapter.getData());
        // house supplies both the building id and room id, and the dispute type supplies its id.
        presenter.submitDispute(house.getBuId(), house.getBurId(), disputeType.getId(), title, disputeDate, detail, imageFiles);
    }

    private boolean validateInput() {
        String title = viewBinding.etTitle.getText().toString();
        String detail = viewBinding.etDetail.getText().toString();
        // Checks run in form order, and only the first problem is reported: with both title and
        // type missing, only the title toast appears.
        if (StringUtils2.isEmpty(title)) {
            showToast("请输入事件名称");
            return false;
        }
        if (null == disputeType) {
            showToast("请选择事件类型");
            return false;
        }
        if (null == disputeDate) {
            showToast("请选择发生时间");
            return false;
        }
        if (StringUtils2.isEmpty(detail)) {
            showToast("请输入事件详情");
            return false;
        }
        return true;
    }

    @Override
    public void onSubmitSuccess(String message) {
        // A blank server message falls back to a default success text, and the screen then closes.
        showToast(StringUtils2.isEmpty(message) ? "提交成功" : message);
        finish();
    }

    @Override
    public void onSubmitFailure(String code, String message) {
        showToast(message);
    }

    @Override
    public void onLoadHouseFailure(String code, String message) {
        // A blank failure message is replaced with a default text about loading the room list.
        showToast(StringUtils2.isEmpty(message) ? "获取房间列表失败" : message);
    }

    @Override
    public void showHouseList(List<House> houses) {
        // A null or empty list stops submission with a toast saying the user has no room.
        if (houses == null || houses.isEmpty()) {
            showToast("当前用户无房间信息");
            return;
        }

        // With exactly one house there is nothing to choose, so the dispute is submitted at once
        // without a menu.
        if (houses.size() == 1) {
            submitDispute(houses.get(0));
            return;
        }

        // With several houses, the menu lists each house's hinfo in list order, so with three
        // houses, tapping the third entry (index 2) submits houses.get(2).
        List<String> items = new ArrayList<>();
        for (House house : houses) {
            items.add(house.getHinfo());
        }
        BottomMenu.showStringList(items, new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                submitDispute(houses.get(index));
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    public void onLoadDisputeTypesFailure(String code, String message) {
        showToast(message);
    }

    @Override
    public void showDisputeTypes(List<DisputeType> disputeTypes) {
        // The tapped index is used directly on disputeTypes, which relies on DisputeType.toList
        // giving one label per entry in the same order.
        BottomMenu.showStringList("请选择事件类型", null, DisputeType.toList(disputeTypes), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // Choosing a type only records it and refreshes the label; nothing is sent until
                // submit.
                disputeType = disputeTypes.get(index);
                updateTypeView();
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    @Override
    protected void onDestroy() {
        // The presenter may be null if the activity is destroyed before onInitView runs.
        super.onDestroy();
        if (null != presenter)
            presenter.onDestroy();
    }
}
