/*
 * Lets the user choose one service rule from the list passed in the "ruleList" extra and returns
 * it to the caller. onBeforeInitView reads the list, initViews gives that same list to the
 * adapter, and a tap on a row's item_container puts the chosen rule into the result intent as
 * "rule" with RESULT_OK and closes the screen.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditServiceRuleBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdServiceRuleAdapter;

import java.util.List;

/**
 * 选择服务规范
 */
@Route(path = "/Dtd/ActivityServiceRule")
public class DtdServiceRuleActivity extends BaseActivity2<DtdActivityEditServiceRuleBinding> {
    private DtdServiceRuleAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so an adapter position indexes it directly;
     * if the adapter's data were replaced, the positions would no longer match.
     */
    private List<DtdServiceRule> rules;

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.item_container) {
                    // For example, tapping the third row returns rules.get(2).
                    DtdServiceRule rule = rules.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("rule", rule);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        adapter = new DtdServiceRuleAdapter(rules);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.mainList.setLayoutManager(layoutManager);
        // With the item animator removed, row changes are drawn without change animations.
        viewBinding.mainList.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.mainList);
        // Shows the shared empty layout when the passed list has no rules.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.mainList);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        rules = getIntent().getParcelableArrayListExtra("ruleList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initItemClickListener();
    }
}
