/*
 * A picker screen for service rules. The caller passes rules in the "ruleList" extra. When a row's
 * item_container is tapped, the screen returns that rule under "rule" with RESULT_OK and closes.
 * The list is shown exactly as passed in, with no loading step, and an empty list shows
 * data_empty_view.
 */
package com.eltenor.owner.bundle.dtd.activity;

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
import com.eltenor.owner.bundle.dtd.adapter.DtdServiceRuleAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditServiceRuleBinding;

import java.util.List;

@Route(path = "/Dtd/ActivityServiceRule")
public class DtdServiceRuleActivity extends BaseActivity2<DtdActivityEditServiceRuleBinding> {

    private List<DtdServiceRule> rules;

    private DtdServiceRuleAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);

        // 获取参数
        Intent intent = getIntent();
        // The adapter and the click handler share this one list, so an adapter position is a valid
        // index into it.
        rules = intent.getParcelableArrayListExtra("ruleList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // initViews must run first, because it creates the adapter that initItemClickListener
        // attaches to.
        initViews();
        initItemClickListener();
    }

    private void initItemClickListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() != R.id.item_container) {
                    return;
                }

                // The rule is taken from rules, not from adapter data; this gives the same item
                // because the adapter was built from this list.
                DtdServiceRule rule = rules.get(position);
                Intent intent = new Intent();
                intent.putExtra("rule", rule);
                // The caller reads the chosen rule from the result intent. Leaving with back sets
                // no result, so no "rule" extra is returned.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.c);

        adapter = new DtdServiceRuleAdapter(rules);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.b.setLayoutManager(layoutManager);
        viewBinding.b.setItemAnimator(null);

        adapter.bindToRecyclerView(viewBinding.b);
        // Set after binding, because the empty view is inflated into the RecyclerView passed here.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.b);
    }
}
