/*
 * Screen where the user lists articles to move, picks a move date and a house, optionally attaches
 * pictures, and submits the request through the presenter. onInitView builds everything in a fixed
 * order: the title bar, then the item list, then the form widgets, then the events, which create
 * the presenter and ask it to load houses. The fields moveDate, house, houses, pictures,
 * itemAdapter and presenter are package-private so that the helper listener classes in this
 * package can write them and then call refreshTime or refreshHouse. The presenter reports back
 * through showHouses, showLoadError, showUploadResult and showUploadError.
 */
package com.eltenor.owner.module.article.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.bean.House;
import com.eltenor.owner.databinding.ArticleActivityAddBinding;
import com.eltenor.owner.module.article.adapter.ArticleItemEditAdapter;
import com.eltenor.owner.module.article.contract.Article2Contract;
import com.eltenor.owner.module.article.presenter.Article2Presenter;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.PermissionUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.DateUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitButton;
import com.meltevel.community.common.weiget.form.FormContainer;
import com.meltevel.community.common.weiget.form.widgets.FormWidget;
import com.meltevel.community.common.weiget.form.widgets.CustomWidget;
import com.meltevel.community.common.weiget.form.widgets.PhotoFormWidget;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/App/ActivityArticleAdd2")
public class Article2Activity extends BaseActivity2<ArticleActivityAddBinding>
        implements Article2Contract.View {
    /**
     * Keys for the three widgets in formContainer. refreshTime, refreshHouse and addPic look the
     * widgets up again by these ids and cast them, so each id must stay distinct and stay tied to
     * the widget type it is registered with.
     */
    private static final int TIME_WIDGET_ID = 1;
    private static final int HOUSE_WIDGET_ID = 2;
    private static final int PIC_WIDGET_ID = 3;

    /**
     * Created in initEvents. SubmitClickListener calls submitArticle on it directly.
     */
    Article2Contract.Presenter presenter;

    ArticleItemEditAdapter itemAdapter;
    /**
     * Set only by DateSelectedListener and null until the user picks a date; checkInput rejects a
     * null date.
     */
    Date moveDate;
    /**
     * Defaults to the first loaded house in showHouses, and HouseMenuItemClickListener replaces it
     * with the user's choice.
     */
    House house;
    /**
     * HouseMenuItemClickListener indexes this list with the tapped menu position, so the menu must
     * be built from it in the same order.
     */
    List<House> houses;
    /**
     * Replaced whole by each picker result and left null if no pictures were chosen; it is passed
     * to submitArticle as it stands.
     */
    List<File> pictures;

    private PermissionService permissionService;
    private TitleBarBuilder titleBar;


    /**
     * Checks run in order: items first, then the date, then the house. Each failure shows one
     * toast and returns false, so only the first problem is reported. Example: if the first item
     * is complete and the second has a name but a count of 0, the loop stops at i = 1 and the
     * toast names item 2.
     */
    final boolean checkInput() {
        List<ArticleItem> goodsList = itemAdapter.getData();
        if (goodsList == null || goodsList.isEmpty()) {
            showToast("请填写要搬运的物品");
            return false;
        }
        for (int i = 0; i < goodsList.size(); i++) {
            ArticleItem item = goodsList.get(i);
            if (StringUtils2.isEmpty(item.getName())) {
                showToast(String.format("请填写第%d项物品的名称", i + 1));
                return false;
            }
            // A null count and a zero count are both treated as missing.
            if (item.getCount() == null || item.getCount() == 0) {
                showToast(String.format("请填写第%d项物品的数量", i + 1));
                return false;
            }
        }
        if (moveDate == null) {
            showToast("请选择搬运日期");
            return false;
        }

        if (house == null) {
            showToast("请选择房间");
            return false;
        }

        return true;
    }

    private void initFormWidgets() {
        //添加日期控件
        FormWidget timeWidget = new CustomWidget(getLayoutInflater().inflate(R.layout.article_view_add_time, null));
        // The layout is inflated without a parent. Only the inner time_layout gets the listener,
        // so taps must land on it to open the date picker.
        View timeLayoutView = timeWidget.getView().findViewById(R.id.time_layout);
        timeLayoutView.setOnClickListener(new DatePickerClickListener(this));


        FormWidget houseWidget = new CustomWidget(getLayoutInflater().inflate(R.layout.article_view_add_house, null));
        View houseLayoutView = houseWidget.getView().findViewById(R.id.house_layout);
        houseLayoutView.setOnClickListener(new HouseClickListener(this));

        // build(this) comes after all three addWidget calls. The ids given here are the ones
        // getWidget later relies on.
        viewBinding.formContainer
                .addWidget(TIME_WIDGET_ID, timeWidget)
                .addWidget(HOUSE_WIDGET_ID, houseWidget)
                .addWidget(
                        PIC_WIDGET_ID,
                        new PhotoFormWidget(this, new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // toFiles converts the chosen media. Each pick overwrites the
                                // previous list instead of adding to it.
                                pictures = AppUtils.toFiles(result);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                                .setTitle("图片")
                                .setMaxCount(9)
                )
                .build(this);
        // The container asks this listener before adding pictures. If storage and camera
        // permissions are both held, it returns true and the container goes on. Otherwise it
        // starts a permission request and returns false, and adding continues only through the
        // callback below.
        viewBinding.formContainer.setOnAddPicPermissionCheckListener(new FormContainer.OnAddPicPermissionCheckListener() {
            @Override
            public boolean checkAddPicPermission(boolean justOpenCamera) {
                if (PermissionUtils.hasPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                ) {
                    return true;
                } else {
                    permissionService.requestPermissions(
                            getAppCompat(),
                            new PermissionExtra(
                                    getString(R.string.request_permission),
                                    getString(R.string.permission_add_pic_info),
                                    getString(R.string.permission_add_pic_confirm),
                                    () -> {
                                        // The callback given to PermissionExtra resumes picture
                                        // adding through addPic once the request flow calls it
                                        // back.
                                        addPic();
                                    }
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_storage_title),
                                    getString(R.string.permission_item_storage_label),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            ),
                            new PermissionItem(
                                    getString(R.string.permission_item_camera_title),
                                    getString(R.string.permission_item_camera_label),
                                    new String[]{Manifest.permission.CAMERA}
                            ));
                    return false;
                }
            }

            //允许添加图片
            private void addPic() {
                // The cast holds because PIC_WIDGET_ID is registered with a PhotoFormWidget in
                // initFormWidgets.
                viewBinding.formContainer.photoWidgetAddPic((PhotoFormWidget) viewBinding.formContainer.getWidget(PIC_WIDGET_ID));
            }
        });

        // The submit button's listener validates with checkInput before calling the presenter.
        viewBinding.bottomSubmitLayout.addButton(BottomSubmitButton.create("提交", new SubmitClickListener(this))).build();

    }

    /**
     * The adapter starts empty, gets an empty view, and then receives one blank row so the user
     * can type right away. Item animations are turned off.
     */
    private void initRecyclerView() {
        itemAdapter = new ArticleItemEditAdapter(new ArrayList<>());
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        viewBinding.recyclerView.setItemAnimator(null);
        itemAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
        itemAdapter.bindToRecyclerView(viewBinding.recyclerView);
        itemAdapter.addItem();
    }

    private void initEvents() {
        // This clears the house text before any houses arrive. It needs initFormWidgets to have
        // run, because it reads the house widget from formContainer.
        refreshHouse();
        viewBinding.addItemLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // A new row is refused once the adapter already reports five or more items, and
                // the limit appears in the toast.
                if (itemAdapter.getItemCount() >= 5) {
                    showToast(String.format("最多只能添加%d条", 5));
                } else {
                    itemAdapter.addItem();
                }
            }
        });
        // The load result comes back through showHouses or, on failure, showLoadError.
        presenter = new Article2Presenter(this);
        presenter.loadHouses();
    }

    /**
     * The left icon closes the screen. The right text opens the request list route from this
     * activity.
     */
    private void initTitleBar() {
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("物品放行")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText("申请记录")
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/App/ActivityArticleList").navigation(getActivity());
                    }
                })
                .setClickListeners();
    }

    /**
     * Shows moveDate in "yyyy-MM-dd HH:mm" form, or empty text when no date is set. It casts the
     * widget registered under TIME_WIDGET_ID.
     */
    final void refreshTime() {
        View view = ((CustomWidget) viewBinding.formContainer.getWidget(TIME_WIDGET_ID)).getView();
        TextView timeText = view.findViewById(R.id.time);
        if (moveDate != null) {
            timeText.setText(DateUtils2.format(moveDate, "yyyy-MM-dd HH:mm"));
        } else {
            timeText.setText("");
        }
    }

    /**
     * Shows the selected house's getHinfo text, or empty text when none is selected.
     */
    final void refreshHouse() {
        View view = ((CustomWidget) viewBinding.formContainer.getWidget(HOUSE_WIDGET_ID)).getView();
        TextView textView = view.findViewById(R.id.house);
        if (house != null) {
            textView.setText(house.getHinfo());
        } else {
            textView.setText("");
        }
    }

    //region LifeCycle
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The permission service is fetched by route and cast. The add-picture permission check
        // uses it.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        initTitleBar();
        initRecyclerView();
        // This must run before initEvents, because refreshHouse inside initEvents casts the house
        // widget taken from formContainer.
        initFormWidgets();
        initEvents();
    }
    //endregion

    //region P interface
    @Override
    public void showHouses(List<House> houses) {
        // The list is stored even when it is null or empty. Only a non-empty list changes house,
        // which is set to the first entry. Otherwise house keeps its earlier value.
        this.houses = houses;
        if (this.houses != null && this.houses.size() > 0) {
            this.house = this.houses.get(0);
        }
        refreshHouse();
    }

    @Override
    public void showLoadError(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void showUploadResult(String r) {
        // On success the screen opens the request list and closes itself.
        showToast("提交成功");
        ARouter.getInstance().build("/App/ActivityArticleList").navigation();
        finish();
    }

    @Override
    public void showUploadError(String code, String msg) {
        // Upload failures go through showError, while load failures only get a toast.
        showError(msg);
    }
    //endregion
}
