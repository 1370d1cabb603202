/*
 * Shows a list of selectable check items passed in through the "data" extra and returns the one
 * tapped. Routing fills title and itemId. initView builds the title bar, the refresh layout and
 * the list, and hands itemId to the adapter. A tap on an item's container sends that item back
 * under "data" with RESULT_OK and closes the screen, while the back icon closes it without setting
 * a result.
 */
package com.eltenor.owner.module.common.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.common.CheckItem;
import com.eltenor.owner.module.common.adapter.CheckItemAdapter;
import com.eltenor.owner.view.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

@Route(path = "/App/ActivityCommonCheckItem")
public class CheckItemActivity extends BaseActivity {
    /**
     * Both routed fields must stay public under these names, because the routing injector assigns
     * them directly.
     */
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "id")
    public int itemId;

    private TitleBarBuilder titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Never null after initView, since a missing "data" extra becomes an empty list.
     */
    public ArrayList<CheckItem> checkItems;
    private CheckItemAdapter adapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        (titleBar = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setCenterText(title)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setClickListeners();

        RefreshConfig.initOfScroll(this, mRefreshLayout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        mRecyclerView.setItemAnimator(null);

        // The caller must put an ArrayList of CheckItem under "data"; a missing extra falls back
        // to the empty list below.
        checkItems = (ArrayList<CheckItem>) getIntent().getSerializableExtra("data");
        if (checkItems == null) {
            checkItems = new ArrayList<>();
        }
        adapter = new CheckItemAdapter(checkItems, itemId);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CheckItem item = (CheckItem) adapter.getItem(position);
                // Only taps on the llContainer child act; taps on any other child view in the row
                // fall through the switch.
                switch (view.getId()) {
                    case R.id.llContainer:
                        Intent intent = new Intent();
                        // The chosen CheckItem goes back under the same "data" key the list
                        // arrived with.
                        intent.putExtra("data", item);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(mRecyclerView);
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.check_activity_main);
    }

}
