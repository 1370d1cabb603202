/*
 * Screen for entering items to be moved: the user lists up to five items with name and count,
 * picks a date, a house and up to nine photos, then submits. onBindView fetches the permission
 * service, wires each section and asks the presenter for houses, and showHouses then fills the
 * list and preselects the first. Form state lives in moveDate, selectedHouse, the item adapter and
 * the image adapter, which submitArticle reads only after checkFormValid passes. Camera and
 * gallery access go through permissionService, whose task opens the picture selector, and picked
 * images flow back into imageAdapter through ImageResultCallback.
 */
package com.eltenor.owner.module.article.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.widget.SelectorStyleFactory;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.databinding.ArticleActivityAddBinding;
import com.eltenor.owner.module.article.adapter.ArticleItemEditAdapter;
import com.eltenor.owner.module.article.contract.ArticleAddContract;
import com.eltenor.owner.module.article.presenter.ArticleAddPresenter;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.CompressEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.ImageResultCallback;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import button.ButtonItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/App/ActivityArticleAdd2")
public class ArticleAddActivity extends BaseMvpActivity2<ArticleActivityAddBinding, ArticleAddContract.Presenter> implements ArticleAddContract.View {
    /**
     * Shared cap: the grid adapter's select max and the gallery picker's setMaxSelectNum both use
     * it, so changing it changes both limits together.
     */
    private final static int maxSelectNum = 9;
    private ArticleItemEditAdapter itemAdapter;
    private GridImageAdapter imageAdapter;
    /**
     * Null until the user picks a date; checkFormValid blocks submission while it is null.
     */
    private Date moveDate;
    /**
     * Filled by showHouses from the presenter. It may be null or empty, in which case
     * showHouseMenu only shows a toast.
     */
    private List<House> houses;
    /**
     * Defaults to the first house from showHouses and changes through showHouseMenu. submitArticle
     * dereferences it only after checkFormValid has confirmed it is non-null.
     */
    private House selectedHouse;
    /**
     * Obtained through ARouter in onBindView, before any picker can be opened, so the camera and
     * gallery paths both call into it.
     */
    private PermissionService permissionService;

    /**
     * Opened from the add action that initImageGrid passes to GridImageAdapter.
     */
    private void showImageSourceMenu() {
        // Index 0 picks from the gallery, any other opens the camera.
        BottomMenu.show(new String[]{"选择相册图片", "拍照"})
                .setCancelButton("取消")
                .setOnMenuItemClickListener((OnMenuItemClickListener<BottomMenu>) (dialog, text, which) -> {
                    if (which == 0) {
                        openGallery2();
                    } else {
                        openCamera2();
                    }
                    return false;
                });
    }

    private void previewImage(View v, int position) {
        ArrayList<LocalMedia> data = imageAdapter.getData();
        // With no images there is nothing to preview, so the click is ignored rather than starting
        // a preview of an empty list.
        if (data.isEmpty()) {
            return;
        }

        PictureSelector.create(getActivity())
                .openPreview()
                .setImageEngine(ImageEngineFactory.create())
                .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, true, data);
    }

    private void submitArticle(View view) {
        // Validation must pass first because the call reads selectedHouse, which stays null when
        // no houses were loaded. Image entries are turned into paths by
        // MoneyFormatter.toImagePaths before sending.
        if(checkFormValid()){
            presenter.submitArticle(moveDate, selectedHouse.getBurId(), selectedHouse.getHinfo()
                    , itemAdapter.getData(), MoneyFormatter.toImagePaths(imageAdapter.getData()));
        }
    }

    private void setMoveDate(Date date) {
        this.moveDate = date;
        // Keeps the date label in step with the field, in yyyy-MM-dd HH:mm form.
        refreshDateText();
    }

    private void showDatePicker(View view) {
        // The picker opens at the current time and reports the chosen value to setMoveDate.
        BottomEditDialog.showDateTimePicker(getAppCompat(), new Date(), null, null, this::setMoveDate);
    }

    private void openCamera2() {
        permissionService.requestPermission(getAppCompat(),
                new PermissionExtra(getString(R.string.request_permission)
                        , getString(R.string.permission_camera_info)
                        , getString(R.string.permission_camera_confirm)
                        , new Task() {
                    @Override
                    public void execute() {
                        // Runs only when the permission service executes the task. The current
                        // images are passed in as selected data, and the callback writes the
                        // result back into imageAdapter.
                        PictureSelector.create(getActivity())
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new CompressEngineFactory())
                                .setSelectedData(imageAdapter.getData())
                                .forResult(new ImageResultCallback(imageAdapter, null));
                    }
                }),
                new PermissionItem(getString(R.string.permission_item_camera_title)
                        , getString(R.string.permission_item_camera_label)
                        , new String[]{Manifest.permission.CAMERA}));
    }

    private void openGallery2() {
        permissionService.requestPermission(getAppCompat(),
                new PermissionExtra(getString(R.string.request_permission)
                        , getString(R.string.permission_choose_photo_info)
                        , getString(R.string.permission_choose_photo_confirm)
                        , new Task() {
                    @Override
                    public void execute() {
                        // The selector gets its own permission hooks: hasPermissions checks the
                        // requested array through PermissionUtils. requestPermission reports
                        // success to the selector either at once or from the permission service's
                        // confirm task.
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setPermissionsInterceptListener(new OnPermissionsInterceptListener() {
                                    @Override
                                    public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
                                        return PermissionUtils.isGranted(permissionArray);
                                    }

                                    @Override
                                    public void requestPermission(Fragment fragment, String[] permissionArray, OnRequestPermissionListener call) {
                                        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                                            call.onCall(permissionArray, true);
                                        } else {
                                            permissionService.requestPermission(getAppCompat(),
                                                    new PermissionExtra(getString(R.string.request_permission)
                                                            , getString(R.string.permission_camera_info)
                                                            , getString(R.string.permission_camera_confirm)
                                                            , () -> call.onCall(permissionArray, true))
                                                    , new PermissionItem(getString(R.string.permission_item_camera_title)
                                                            , getString(R.string.permission_item_camera_label)
                                                            , new String[]{Manifest.permission.CAMERA}));
                                        }
                                    }
                                })
                                .setImageEngine(ImageEngineFactory.create())
                                .setCompressEngine(new CompressEngineFactory())
                                .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                                .setRecyclerAnimationMode(2)
                                .isMaxSelectEnabledMask(true)
                                .setMaxSelectNum(maxSelectNum)
                                .setMinSelectNum(1)
                                .setImageSpanCount(4)
                                .setSelectionMode(2)
                                .isPreviewImage(true)
                                .isDisplayCamera(true)
                                .isGif(false)
                                .setSelectedData(imageAdapter.getData())
                                .forResult(new ImageResultCallback(imageAdapter, null));
                    }
                }),
                new PermissionItem(getString(R.string.permission_item_storage_title)
                        , getString(R.string.permission_item_storage_label)
                        , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}));
    }

    private boolean checkFormValid() {
        // Checks run in order: items, then each item's name and count, then date, then house. They
        // stop at the first failure with a toast, so the user sees one problem at a time.
        if (itemAdapter.getData() == null || itemAdapter.getData().isEmpty()) {
            showToast("请填写要搬运的物品");
            return false;
        }


        List<ArticleItem> data = itemAdapter.getData();
        // Messages number items from one: a blank name in the item at index 1 produces a toast
        // naming item 2.
        for (int i = 0; i < data.size(); i++) {
            ArticleItem item = data.get(i);
            if (StringUtils2.isEmpty(item.getName())) {
                showToast(String.format("请填写第%d项物品的名称", (i + 1)));
                return false;
            }

            // The null test must come before the zero test because comparing the boxed count with
            // 0 unboxes it; a count of 0 is rejected as unfilled.
            if (item.getCount() == null || item.getCount()==0) {
                showToast(String.format("请填写第%d项物品的数量", (i + 1)));
                return false;
            }
        }

        if (moveDate == null) {
            showToast("请选择搬运日期");
            return false;
        }

        if (selectedHouse == null) {
            showToast("请选择房间");
            return false;
        }

        return true;
    }

    private void initHouseSelectListener(){
        viewBinding.houseLayout.setOnClickListener(this::showHouseMenu);
    }

    private void initItemList() {
        itemAdapter = new ArticleItemEditAdapter(new ArrayList<>());
        viewBinding.rvItem.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvItem
                .addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        viewBinding.rvItem.setItemAnimator(null);
        // The empty view is registered before the adapter is bound, and addItem then runs once,
        // the same call the add button makes.
        itemAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvItem);
        itemAdapter.bindToRecyclerView(viewBinding.rvItem);
        itemAdapter.addItem();
    }

    private void initImageGrid(){
        // The four columns here match the span of 4 in the spacing decoration below, so the two
        // must change together.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4
                , GridLayoutManager.VERTICAL, false);

        viewBinding.rvImage.setLayoutManager(manager);
        viewBinding.rvImage
                .addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        imageAdapter =
                new GridImageAdapter(getContext(), this::showImageSourceMenu);
        imageAdapter.setSelectMax(maxSelectNum);
        viewBinding.rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::previewImage);
    }

    private void initSubmitButton() {
        // The only submit path: the button calls submitArticle, which validates before calling the
        // presenter.
        viewBinding.buttonBar.addButton(ButtonItem.create("提交", this::submitArticle)).build();
    }

    private void initDateClick() {
        viewBinding.dateLayout.setOnClickListener(this::showDatePicker);
    }


    private void initAddItemButton() {
        refreshHouseText();
        viewBinding.btnAddItem.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Caps the list at five entries; at five the toast reports the limit and no item
                // is added.
                if (itemAdapter.getItemCount() >= 5) {
                    showToast(String.format("最多只能添加%d条", 5));
                    return;
                }

                itemAdapter.addItem();
            }
        });
    }

    private void refreshHouseText() {
        if (selectedHouse != null) {
            viewBinding.tvHouse.setText(selectedHouse.getHinfo());
        } else {
            // Cleared when no house is selected, as before the presenter answers or when it
            // returned none.
            viewBinding.tvHouse.setText("");
        }
    }

    private void refreshDateText() {
        if (moveDate != null) {
            viewBinding.tvDate.setText(DateUtils.format(moveDate, "yyyy-MM-dd HH:mm"));
        } else {
            viewBinding.tvDate.setText("");
        }
    }


    private void showHouseMenu(View view) {
        // With no loaded houses the menu is not shown; a toast says none are available instead.
        if (CollectionUtils.isEmpty(houses)) {
            showToast("暂无可选房间");
            return;
        }

        List<String> titles = new ArrayList<>();
        // Titles are built in the same order as houses, so the index the menu reports maps
        // straight back into houses.
        for (House house : houses) {
            titles.add(house.getHinfo());
        }

        BottomMenu menu = BottomMenu.showStringList(titles, (BaseDialog, t, index) -> {
            selectedHouse = houses.get(index);
            refreshHouseText();
            return false;
        });

        menu.setCancelButton(R.string.close);
    }

    @Override
    public void showSubmitError(String title, String msg) {
        showError(msg);
    }

    @Override
    public void showHouses(List<House> houses) {
        this.houses = houses;
        if (houses != null && houses.size() > 0) {
            // Only a non-empty list sets a default; an empty or null list leaves any earlier
            // selection in place.
            this.selectedHouse = this.houses.get(0);
        }
        refreshHouseText();
    }

    @Override
    public void showSubmitSuccess(String title, String msg) {
        showToast(msg);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Must run before the pickers are used, since both openCamera2 and openGallery2 call into
        // it.
        permissionService = (PermissionService)ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        initItemList();
        initDateClick();
        initHouseSelectListener();
        initImageGrid();
        initSubmitButton();
        initAddItemButton();
        // Houses arrive later through showHouses; until then the house label is blank and
        // showHouseMenu only shows a toast.
        presenter.loadHouses();
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        super.onRightClick(titleBar);

        // The title bar's right action opens the article list screen.
        ARouter.getInstance().build("/App/ActivityArticleList").navigation(getActivity());
    }

    @Override
    protected ArticleAddContract.Presenter createPresenter() {
        return new ArticleAddPresenter(this);
    }

    @Override
    public void showMessage(String msg) {
        // Shows a fixed toast whatever msg holds, then opens the list screen and closes this one.
        showToast("提交成功");
        ARouter.getInstance().build("/App/ActivityArticleList").navigation();
        finish();
    }
}
