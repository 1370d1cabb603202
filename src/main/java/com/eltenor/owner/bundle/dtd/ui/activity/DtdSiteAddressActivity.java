/*
 * Edits the codes of each service site's address and returns the cleaned result. onBeforeInitView
 * reads the sites from "siteList"; fillSiteAddresses merges them with any addresses from
 * "siteAddressList", adding a blank entry for each site that has none, so every site gets a row.
 * The confirm button sends its click through OnClickAspect, which runs saveAddressesAndFinish: it
 * drops blank and repeated codes and returns only addresses with at least one code, then finishes.
 */
package com.eltenor.owner.bundle.dtd.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityEditSiteAddressBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditSiteAddressAdapter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.app.Activity;
import android.content.Intent;
import anet.channel.util.StringUtils;
import com.eltenor.owner.aspect.OnClickAspect;
import java.util.LinkedHashSet;
import java.util.Set;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 编辑服务网点地址
 */
@Route(path = "/Dtd/ActivitySiteAddress")
public class DtdSiteAddressActivity extends BaseActivity2<DtdActivityEditSiteAddressBinding> {
    /**
     * Package-private so that ConfirmClickListener can read the edited rows through its activity
     * reference.
     */
    DtdEditSiteAddressAdapter adapter;
    /**
     * Must come from the "siteList" extra, since fillSiteAddresses loops over it without a null
     * check.
     */
    private List<DtdServiceSite> sites;

    private void fillSiteAddresses() {
        List<DtdServiceAddress> addresses = getIntent().getParcelableArrayListExtra("siteAddressList");
        if (addresses == null) {
            addresses = new ArrayList<>();
        }
        // Keys each address by its site's id, so each passed address must carry a site. If two
        // addresses share a site id, the map keeps the later one, but both stay in the list.
        Map<Long, DtdServiceAddress> addressMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(addresses)) {
            for (DtdServiceAddress address : addresses) {
                addressMap.put(address.getSite().getId(), address);
            }
        }
        
        // 为尚无地址的网点补一条空地址
        for (DtdServiceSite site : sites) {
            // For example, sites 1 and 2 with one passed address for site 1 give the rows [address
            // of site 1, blank address of site 2].
            if (addressMap.containsKey(site.getId())) {
                continue;
            }
            DtdServiceAddress serviceAddress = new DtdServiceAddress();
            serviceAddress.setSite(site);
            // An empty, non-null code list gives the adapter a list it can fill in for a site with
            // no codes yet.
            serviceAddress.setCodeList(new ArrayList<String>());
            // This adds to the intent list, or to a new list if "siteAddressList" was absent.
            addresses.add(serviceAddress);
        }
        
        // The adapter receives the merged list itself, so edits made in rows change these same
        // address objects, and saveAddressesAndFinish later reads them back through getData.
        adapter.setNewData(addresses);
    }
    
    private void initListeners() {
        // The listener holds the activity and sends each tap through the aspect rather than
        // handling it directly.
        viewBinding.tvCommit.setOnClickListener(new ConfirmClickListener(this));
    }

    private void initViews() {
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applyPressedEffect(viewBinding.tvCommit);
        adapter = new DtdEditSiteAddressAdapter(new ArrayList<DtdServiceAddress>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvMain.setLayoutManager(layoutManager);
        viewBinding.rvMain.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.rvMain);
        adapter.setEmptyView(R.layout.data_empty_view, viewBinding.rvMain);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        sites = getIntent().getParcelableArrayListExtra("siteList");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        fillSiteAddresses();
    }

    /**
     * Static nested listener holding an explicit activity reference instead of an inner-class link
     * to it.
     */
    static class ConfirmClickListener implements android.view.View.OnClickListener {
        /**
         * Built once in the static block, it describes the onClick execution and is shared by
         * every click on every instance.
         */
        private static JoinPoint.StaticPart joinPointStaticPart = null;

        final DtdSiteAddressActivity activity;

        static {
            createJoinPointStaticPart();
        }

        ConfirmClickListener(final DtdSiteAddressActivity activity) {
            this.activity = activity;
        }

        private static void createJoinPointStaticPart() {
            final Factory factory = new Factory("DtdSiteAddressActivity.java", ConfirmClickListener.class);
            joinPointStaticPart = factory.makeSJP(
                    "method-execution", factory.makeMethodSig(
                            "1", "onClick", "com.eltenor.owner.bundle.dtd.ui.activity.DtdSiteAddressActivity$1", "android.view.View", "v", "", "void"
                    ), 60
            );
        }

        /**
         * Called with the listener, the clicked view and the join point. It changes the address
         * objects in place: each one keeps its codes in their first-seen order with blanks and
         * repeats removed, for example ["A1", " ", "A1", "B2"] becomes ["A1", "B2"]. An address
         * with no codes left is left out of the result.
         */
        static final void saveAddressesAndFinish(final ConfirmClickListener clickListener,
                                                 android.view.View view,
                                                 JoinPoint joinPoint) {
            List<DtdServiceAddress> dataList = clickListener.activity.adapter.getData();
            ArrayList<DtdServiceAddress> siteAddressList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(dataList)) {
                for (DtdServiceAddress dtdServiceAddress : dataList) {
                    if (CollectionUtils.isEmpty(dtdServiceAddress.getCodeList())) {
                        continue;
                    }
                    // 去掉空白编码并去重，保留原顺序
                    Set<String> nonBlankSet = new LinkedHashSet<>();
                    for (String code : dtdServiceAddress.getCodeList()) {
                        if (StringUtils.isNotBlank(code)) {
                            nonBlankSet.add(code);
                        }
                    }
                    if (CollectionUtils.isEmpty(nonBlankSet)) {
                        continue;
                    }
                    dtdServiceAddress.setCodeList(new ArrayList<>(nonBlankSet));
                    siteAddressList.add(dtdServiceAddress);
                }
            }

            // The result can be an empty list when no row has a usable code; it is still returned
            // with RESULT_OK.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("siteAddressList", siteAddressList);
            clickListener.activity.setResult(Activity.RESULT_OK, intent);
            clickListener.activity.finish();
        }

        @Override
        public void onClick(final android.view.View view) {
            try {
                final ConfirmClickListener clickListener = this;
                // Packs the listener as both this and target, and the view as the argument, so the
                // aspect sees the same data a plain onClick call would give it.
                final JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, clickListener, clickListener, view);
                // 点击交给切面处理，由切面回调 saveAddressesAndFinish
                OnClickAspect.aspectOf().aroundClick(new DtdSiteAddressConfirmClickClosure(new Object[]{clickListener, view, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows whatever the aspect chain throws, including checked exceptions that
                // onClick cannot declare, without wrapping it.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
