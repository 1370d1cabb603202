/*
 * Lets the user pick a receive address from a list of houses passed in by the caller, or type one
 * by hand. The houses are read from the "houseList" extra in onBeforeInitView, before onInitView
 * builds the adapter on that same list. Tapping a row's container turns the house into a
 * DtdReceiveAddress and returns it with RESULT_OK under "receiveAddress", then finishes. Tapping
 * the edit row goes through OnClickAspect to an input dialog whose ManualAddressResultListener
 * returns the typed text the same way.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdReceiveAddress;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditHouseAddressBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdHouseAddressAdapter;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;
import com.eltenor.owner.aspect.OnClickAspect;
import com.meltevel.community.common.dialog.DialogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/Dtd/ActivityHouseAddress")
public class DtdHouseAddressActivity extends BaseActivity2<DtdActivityEditHouseAddressBinding> {
    /**
     * The adapter shows this same list, so a click position indexes it directly.
     */
    private List<House> houseList;
    private DtdHouseAddressAdapter adapter;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Runs before onInitView, so houseList is set before initViews hands it to the adapter.
        houseList = getIntent().getParcelableArrayListExtra("houseList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on a row's item_container child pick an address.
                if (view.getId() == R.id.item_container) {
                    House house = houseList.get(position);
                    // burId must hold a decimal long; otherwise Long.parseLong throws
                    // NumberFormatException and no result is set.
                    DtdReceiveAddress receiveAddress = new DtdReceiveAddress(Long.parseLong(house.getBurId()), house.getHinfo());
                    Intent data = new Intent();
                    data.putExtra("receiveAddress", receiveAddress);
                    // The result goes back under the receiveAddress key, the same key the
                    // manual-entry path uses.
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
            }
        });

        viewBinding.editText.setOnClickListener(new ManualAddressClickListener(this));
    }

    /**
     * 初始化 View
     */
    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);

        ClickUtils.applyPressedEffect(viewBinding.editText);

        adapter = new DtdHouseAddressAdapter(houseList);

        // 设置主要的列表控件
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewBinding.mainList.setLayoutManager(layoutManager);
        viewBinding.mainList.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.mainList);

        // Shows data_empty_view inside mainList when houseList has no items.
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.mainList);
    }

    /**
     * Holds the activity so the static click body and the dialog's result listener can reach it.
     */
    static class ManualAddressClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final DtdHouseAddressActivity activity;

        static {
            // Runs once when the class loads, so every onClick reuses the same static join point.
            initAspectPoint();
        }

        ManualAddressClickListener(final DtdHouseAddressActivity activity) {
            this.activity = activity;
        }

        private static void initAspectPoint() {
            final Factory factory = new Factory("DtdHouseAddressActivity.java", ManualAddressClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdHouseAddressActivity$2", "android.view.View", "v", "", "void"), 72);
        }

        // 点击的实际逻辑，由切面闭包回调
        static final void onClickBody(ManualAddressClickListener listener, View view, JoinPoint point) {
            // The typed text is handled by ManualAddressResultListener, which sets the result and
            // finishes the activity.
            DialogFactory.showInputDialog(listener.activity.getAppCompat(), "手动填写地址", true, "请输入", new ManualAddressResultListener(listener));
        }

        @Override
        public void onClick(final View v) {
            try {
                // Each click gets a new join point, with this listener as this and target and the
                // clicked view as the argument.
                JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                // Same order as onClickBody's parameters: listener, view, join point.
                Object[] args = {this, v, point};
                // 通过点击切面执行点击逻辑
                aspect.aroundOnClick(new HouseAddressActivityClickClosure1(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // Erasure makes the cast to T unchecked, so any Throwable, checked or not, is thrown
            // unchanged without being wrapped or declared by onClick.
            throw (T) thrown;
        }
    }
}
