/*
 * Shows one article's detail. The id and punitId arrive through the route or the intent, loadData
 * asks the presenter for the record, and showArticleDetail spreads the response over the header
 * fields, the item and picture area, the verify button and the track list. items and checkList are
 * the lists handed to the two adapters: each response empties and refills them in place, and the
 * adapters are notified afterwards. A new intent, or an ARTICLE_STATE event that
 * ArticleVerifyActivity posts after a successful audit, clears them and reloads. initRecyclerViews
 * must run before the first response, because showArticleDetail always notifies trackAdapter.
 */
package com.eltenor.owner.module.article.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.ArticleBaseInfoBean;
import com.eltenor.owner.bean.ArticleBtnBean;
import com.eltenor.owner.bean.ArticleCheckBean;
import com.eltenor.owner.bean.ArticleDataBean;
import com.eltenor.owner.bean.ArticleItemBean;
import com.eltenor.owner.bean.ArticleItemDataBean;
import com.eltenor.owner.databinding.ActivityArticleDetailBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.article.adapter.ArticleMXAdapter;
import com.eltenor.owner.module.article.adapter.ArticleTrackAdapter;
import com.eltenor.owner.module.article.contract.ArticleDetailContract;
import com.eltenor.owner.module.article.presenter.ArticleDetailPresenter;
import com.eltenor.owner.module.article.widget.ArticleDividerItemDecoration;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path= "/App/ActivityArticleDetail")
public class ArticleDetailActivity extends BaseMvpActivity2<ActivityArticleDetailBinding, ArticleDetailContract.Presenter>
        implements ArticleDetailContract.View {

    @Autowired(name = "id")
    public String id = "";
    /**
     * Read from the "punitId" extra and 0 when that extra is absent; it is sent together with id
     * on every load.
     */
    private Long punitId;
    private final List<ArticleItemDataBean> items = new ArrayList<>();
    private final List<ArticleCheckBean> checkList = new ArrayList<>();
    private ArticleTrackAdapter trackAdapter;
    private ArticleMXAdapter mxAdapter;
    /**
     * Copy of the response's picture URLs; it stays null until a response with pictures arrives,
     * which is why the click handler checks it.
     */
    private ArrayList<String> pics;

    @Override
    protected ArticleDetailContract.Presenter createPresenter() {
        return new ArticleDetailPresenter(this);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        punitId = getIntent().getLongExtra("punitId", 0L);
        // Route injection fills id first; only if it is still empty is the plain "id" extra read,
        // and getStringExtra gives null when that extra is missing too.
        if (TextUtils.isEmpty(id)) {
            id = getIntent().getStringExtra("id");
        }
    }

    private void initRecyclerViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.releaseRcv.setLayoutManager(layoutManager);
        viewBinding.releaseRcv.setHasFixedSize(true);
        // The divider decoration and trackAdapter both receive checkList, which showArticleDetail
        // refills before calling notifyDataSetChanged.
        viewBinding.releaseRcv.addItemDecoration(new ArticleDividerItemDecoration(this, checkList));
        trackAdapter = new ArticleTrackAdapter(this, checkList);
        viewBinding.releaseRcv.setAdapter(trackAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        viewBinding.articledetailRcv.setLayoutManager(layoutManager2);
        viewBinding.articledetailRcv.addItemDecoration(new RecycleViewDivider(this, 0));

        mxAdapter = new ArticleMXAdapter(this, items);
        viewBinding.articledetailRcv.setAdapter(mxAdapter);
    }

    private void bindClickListeners() {
        // viewBinding.btOp opens the manual verify page and viewBinding.imgIv opens the picture preview.
        viewBinding.btOp.setOnClickListener(this::onVerifyClick);
        viewBinding.imgIv.setOnClickListener(this::onPicsClick);
    }

    private void onVerifyClick(View v) {
        // 跳转手动审核页
        ARouter.getInstance()
                .build("/App/ActivityArticleVerify")
                .withString("id", this.id)
                .navigation(getActivity());
    }

    private void onPicsClick(View v) {
        // Does nothing until showItems has stored at least one URL; the preview starts at index 0,
        // the same image that showItems loads into viewBinding.imgIv.
        if (this.pics != null && this.pics.size() > 0) {
            previewPhotos(0, this.pics);
        }
    }

    /**
     * The whole list goes in the Serializable "url" extra along with the start index, so the
     * preview page can move between all the pictures.
     */
    private void previewPhotos(int position, ArrayList<String> pics) {
        ARouter.getInstance()
                .build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", pics)
                .withInt("position", position)
                .navigation(getActivity());
    }

    private void loadData() {
        // The result comes back through showArticleDetail or showError on the contract's View
        // side.
        presenter.loadArticleDetail(this.id, this.punitId);
    }

    private void resetData() {
        // Shown data is emptied before the reload so stale rows are dropped; pics is cleared in
        // place rather than set to null.
        items.clear();
        checkList.clear();
        mxAdapter.notifyDataSetChanged();
        trackAdapter.notifyDataSetChanged();
        if (this.pics != null) {
            this.pics.clear();
        }
        loadData();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showArticleDetail(ArticleDataBean articleData) {
        items.clear();
        checkList.clear();
        // With a null response the lists stay empty and both adapters are notified, so the
        // header fields keep their earlier text.
        if (articleData != null) {
            showBaseInfo(articleData);
            // 检查项目
            showItems(articleData.getItemMap());
            showCheckButton(articleData.getBtnMap());
            // A null check list leaves checkList empty after the clear above.
            if (articleData.getCheckList() != null) {
                checkList.addAll(articleData.getCheckList());
            }
        }
        mxAdapter.notifyDataSetChanged();
        trackAdapter.notifyDataSetChanged();
    }

    private void showBaseInfo(ArticleDataBean articleData) {
        ArticleBaseInfoBean baseInfo = articleData.getBaseMap();
        if (baseInfo == null) return;
        // Skips both empty names and the literal text "null", leaving whatever text the view
        // already had.
        if (!TextUtils.isEmpty(baseInfo.getRegName()) && !"null".equals(baseInfo.getRegName())) {
            viewBinding.applyName.setText(baseInfo.getRegName());
        }
        viewBinding.typeTv.setVisibility(View.VISIBLE);
        viewBinding.typeTv.setBorderColor(getResources().getColor(R.color.yellow2));
        viewBinding.typeTv.setText(baseInfo.getPtypeStr());
        viewBinding.releasState.setText(baseInfo.getCheckResultStr());
        // A result of 0 keeps the normal colour, 1 turns it green, and any other value, for
        // example 2 or -1, turns it red.
        int color = R.color.state_normal;
        if (baseInfo.getCurCheckResult() == 0) {
            color = R.color.state_normal;
        } else if (baseInfo.getCurCheckResult() == 1) {
            color = R.color.state_green;
        } else {
            color = R.color.state_red;
        }
        viewBinding.releasState.setTextColor(getResources().getColor(color));
        if (!TextUtils.isEmpty(baseInfo.getUnitName()) && !"null".equals(baseInfo.getUnitName())) {
            viewBinding.currentPunit.setText(baseInfo.getUnitName());
        }

        if (!TextUtils.isEmpty(baseInfo.getBurName()) && !"null".equals(baseInfo.getBurName())) {
            viewBinding.burName.setText(baseInfo.getBurName());
        }
        // 处理日期
        if (baseInfo.getHandlingDate() != 0L) {
            viewBinding.applyTime.setText(DateUtils.formatDate(String.valueOf(baseInfo.getHandlingDate())));
        }
    }

    private void showItems(ArticleItemBean itemMap) {
        // mxAdapter is notified here when items arrive; showArticleDetail notifies it in every case.
        if (itemMap != null && itemMap.getItems() != null && !itemMap.getItems().isEmpty()) {
            items.addAll(itemMap.getItems());
            mxAdapter.notifyDataSetChanged();
        }

        // 显示图片
        if (itemMap != null && itemMap.getPics() != null && !itemMap.getPics().isEmpty()) {
            viewBinding.viewPhoto.setVisibility(View.VISIBLE);
            viewBinding.llImg.setVisibility(View.VISIBLE);
            // The URLs are copied into a new list. With three pictures the caption reads 共3张,点击可查看
            // and the first URL is loaded into viewBinding.imgIv.
            this.pics = new ArrayList<>(itemMap.getPics());
            viewBinding.photoCountTv.setText("共" + itemMap.getPics().size() + "张,点击可查看");
            Glide.with(this).load(pics.get(0))
                    .placeholder(AppConfig.getAppLogo()).into(viewBinding.imgIv);
        } else {
            // Both picture views are hidden when the item map is null or has no pictures.
            viewBinding.llImg.setVisibility(View.GONE);
            viewBinding.viewPhoto.setVisibility(View.GONE);
        }
    }

    private void showCheckButton(ArticleBtnBean btnMap) {
        // Only the exact value 1 shows the verify button; a null map or any other value hides it.
        if (btnMap != null && btnMap.getShowCheckBtn() == 1) {
            viewBinding.btOp.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btOp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // 订阅事件
        EventBus.getDefault().register(this);

        // The verify button stays hidden until a response asks for it.
        viewBinding.btOp.setVisibility(View.GONE);
        // The adapters are created before loadData, so showArticleDetail never finds trackAdapter
        // null.
        initRecyclerViews();
        bindClickListeners();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Paired with the registration in onBindView, and done before super.onDestroy.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras; unlike onBeforeInitView, id is
        // taken straight from the extra with no fallback.
        setIntent(intent);
        if (intent == null) return;
        this.id = intent.getStringExtra("id");
        this.punitId = intent.getLongExtra("punitId", 0L);
        resetData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BaseEvent event) {
        // Any other event type is ignored.
        if (event.getEvent() == BaseEventType.ARTICLE_STATE) {
            // 手动审核完成后刷新当前数据
            resetData();
        }
    }
}
