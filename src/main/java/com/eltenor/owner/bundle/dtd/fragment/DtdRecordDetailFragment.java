/*
 * Shows a read-only detail screen for a door-to-door service order that arrives in the fragment
 * arguments. onInitView reads the order, and initViewStyle builds the photo grid and the
 * address-code list. initViewListener then wires photo taps to a full-screen preview, and
 * initDomain fills every text field and sets visibility from the order's service type, charge
 * rule, payment state and collections. The two adapters are shared state that initViewStyle must
 * create before the other two methods use them.
 */
package com.eltenor.owner.bundle.dtd.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.architecture.widget.SelectorStyleFactory;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.adapter.DtdEditExpressAddressAdapter;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordDetailBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.ImageEngineFactory;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DtdRecordDetailFragment extends BaseFragment2<DtdFragmentRecordDetailBinding> {
    /**
     * Set only from the arguments in onInitView; every later step assumes it is non-null.
     */
    private DtdOrder dtdOrder;
    private WorkOrderDetail workOrder;
    /**
     * Created in initViewStyle and filled in initDomain; the click listener reads its current data
     * back for previews.
     */
    private GridImagePreviewAdapter photoAdapter;
    private DtdEditExpressAddressAdapter addressCodeAdapter;

    /**
     * The keys written here must match the ones onInitView reads, or both fields stay null and the
     * screen is left unfilled.
     */
    public static Bundle getBundle(DtdOrder dtdOrder, WorkOrderDetail workOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dtdOrder", dtdOrder);
        bundle.putParcelable("workOrder", workOrder);
        return bundle;
    }

    private void initDomain() {
        final DtdServiceType serviceType = DtdServiceType.obtain(dtdOrder.getServiceType());
        final DtdOrderState dtdOrderState = DtdOrderState.obtain(dtdOrder.getOrderState());
        final DtdServiceChargeRule dtdServiceChargeRule = DtdServiceChargeRule.obtain(dtdOrder.getChargeRule());

        viewBinding.O.setText(dtdOrder.getServiceName());
        // Goods money is optional, so its row is hidden instead of showing an empty amount.
        if (dtdOrder.getGoodsMoney() != null) {
            viewBinding.i.setVisibility(View.VISIBLE);
            viewBinding.F.setText(MoneyFormatter.format(dtdOrder.getGoodsMoney().doubleValue(), true));
        } else {
            viewBinding.i.setVisibility(View.GONE);
        }
        viewBinding.N.setText(dtdOrder.getAddress());
        viewBinding.P.setText(dtdOrder.getServiceTimeStr());
        viewBinding.C.setText(dtdOrder.getSubmitName());
        viewBinding.B.setText(dtdOrder.getCreateDateStr());
        viewBinding.H.setText(dtdOrder.getOrderNo());
        viewBinding.I.setText(dtdOrder.getOrderStateStr());
        // A positive real amount is always shown as money. Otherwise a null amount under a
        // non-free rule, or any non-zero amount (for example -5) under one, leaves the text empty.
        // A zero amount, or any amount under the Free rule, shows the free label. For example,
        // null under Free gives the free label, and 0 under a paid rule also gives it.
        if (dtdOrder.getRealMoney() != null && dtdOrder.getRealMoney() > 0) {
            viewBinding.G.setText(MoneyFormatter.format(dtdOrder.getRealMoney().doubleValue(), true));
        } else if (dtdServiceChargeRule != DtdServiceChargeRule.Free && (dtdOrder.getRealMoney() == null || dtdOrder.getRealMoney() != 0)) {
            viewBinding.G.setText("");
            viewBinding.q.setVisibility(View.GONE);
        } else {
            viewBinding.G.setText("免费");
            viewBinding.q.setVisibility(View.GONE);
        }
        // The count row appears only for a positive count; null or zero hides it.
        if(dtdOrder.getNum() != null && dtdOrder.getNum() > 0){
            viewBinding.n.setVisibility(View.VISIBLE);
            viewBinding.J.setText(String.valueOf(dtdOrder.getNum()));
        } else {
            viewBinding.n.setVisibility(View.GONE);
        }
        viewBinding.q.setVisibility(View.GONE);
        // Payment time is shown only for paid orders. The pay-type row additionally needs a
        // non-empty type string, so a paid order can show a time without a type.
        if (dtdOrder.isPayed()) {
            viewBinding.o.setVisibility(View.VISIBLE);
            viewBinding.K.setText(dtdOrder.getPayTimeStr());
            if (!StringUtils2.isEmpty(dtdOrder.getPayTypeStr())) {
                viewBinding.p.setVisibility(View.VISIBLE);
                viewBinding.L.setText(dtdOrder.getPayTypeStr());
            } else {
                viewBinding.p.setVisibility(View.GONE);
            }
        } else {
            viewBinding.o.setVisibility(View.GONE);
            viewBinding.p.setVisibility(View.GONE);
        }
        // Only specification-priced orders show the specification text, which joins the
        // specification and unit with no separator, and the count.
        if (dtdServiceChargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.g.setVisibility(View.VISIBLE);
            viewBinding.h.setVisibility(View.VISIBLE);
            viewBinding.E.setText(dtdOrder.getSpecification() + dtdOrder.getUnit());
            viewBinding.f.setVisibility(View.VISIBLE);
            viewBinding.D.setText(String.valueOf(dtdOrder.getNum()));
        } else {
            viewBinding.g.setVisibility(View.GONE);
        }
        // Express orders can have many pickup points, so addresses are grouped into a list. Other
        // types use a single address block instead.
        if (serviceType == DtdServiceType.Express) {
            viewBinding.c.setVisibility(View.GONE);
            viewBinding.b.setVisibility(View.GONE);
            List<DtdServiceAddress> addresses = new ArrayList<>();
            // A LinkedHashMap keeps site names in first-seen order while collecting each site's
            // recipient codes. For example, (A,1), (B,2), (A,3) becomes A:[1,3], then B:[2].
            Map<String, List<String>> addressCodeMap = new LinkedHashMap<>();
            for (int i = 0; i < dtdOrder.getAddressList().size(); i++) {
                DtdOrder.Address address = dtdOrder.getAddressList().get(i);
                if (StringUtils2.isEmpty(address.getSiteName())) {
                    continue;
                }
                if (addressCodeMap.containsKey(address.getSiteName())) {
                    addressCodeMap.get(address.getSiteName()).add(address.getRecipientCode());
                } else {
                    List<String> codeList = new ArrayList<>();
                    codeList.add(address.getRecipientCode());
                    addressCodeMap.put(address.getSiteName(), codeList);
                }
            }
            // One service address is built per distinct site name, carrying only the name and its
            // grouped codes.
            for (String key : addressCodeMap.keySet()) {
                DtdServiceAddress serviceAddress = new DtdServiceAddress();
                DtdServiceSite site = new DtdServiceSite();
                site.setName(key);
                serviceAddress.setSite(site);
                serviceAddress.setCodeList(addressCodeMap.get(key));
                addresses.add(serviceAddress);
            }
            // The list view is revealed only when at least one group was built, so an empty
            // address list keeps it hidden.
            if (CollectionUtils.isNotEmpty(addresses)) {
                viewBinding.b.setVisibility(View.VISIBLE);
                addressCodeAdapter.setNewData(addresses);
            }
        } else if ((serviceType == DtdServiceType.TakeAway || serviceType == DtdServiceType.Shopping) && CollectionUtils.isNotEmpty(dtdOrder.getAddressList())) {
            viewBinding.b.setVisibility(View.GONE);
            viewBinding.c.setVisibility(View.VISIBLE);
            if (serviceType == DtdServiceType.TakeAway) {
                viewBinding.z.setText("取货地址信息");
            } else {
                viewBinding.z.setText("购买地址信息");
            }
            DtdOrder.Address address = dtdOrder.getAddressList().get(0);
            viewBinding.A.setText(address.getSiteName());
            viewBinding.y.setText(address.getRecipientCode());
        } else {
            viewBinding.b.setVisibility(View.GONE);
            viewBinding.c.setVisibility(View.GONE);
        }
        // Image URLs are wrapped as LocalMedia paths, because the preview adapter and the picture
        // selector work on LocalMedia.
        if (CollectionUtils.isNotEmpty(dtdOrder.getImageList())) {
            viewBinding.r.setVisibility(View.VISIBLE);
            ArrayList<LocalMedia> images = new ArrayList<>();
            for (DtdOrder.Image image : dtdOrder.getImageList()) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(image.getUrl());
                images.add(localMedia);
            }
            photoAdapter.setData(images);
            // Forces a full redraw of the grid after its list is replaced.
            photoAdapter.notifyDataSetChanged();
        } else {
            viewBinding.r.setVisibility(View.GONE);
        }
    }

    private void initViewListener() {
        // Tapping an image opens a full-screen preview at the tapped position over all loaded
        // images. The emptiness check avoids opening the preview when there are no images.
        photoAdapter.setOnItemClickListener((v, position) -> {
            ArrayList<LocalMedia> selected = photoAdapter.getData();
            if (CollectionUtils.isNotEmpty(selected)) {
                PictureSelector.create(getActivity())
                        .openPreview()
                        .setImageEngine(ImageEngineFactory.create())
                        .setSelectorUIStyle(SelectorStyleFactory.create(getContext()))
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, false, selected);
            }
        });
    }

    private void initViewStyle() {
        // The photo grid uses four columns with 8dp gaps between cells and no outer edge spacing.
        FullyGridLayoutManager photoManager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.x.setLayoutManager(photoManager);
        viewBinding.x.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        photoAdapter = new GridImagePreviewAdapter(getContext());
        photoAdapter.setData(new ArrayList<>());
        viewBinding.x.setAdapter(photoAdapter);


        addressCodeAdapter = new DtdEditExpressAddressAdapter(new ArrayList<>());
        LinearLayoutManager addressManager = new LinearLayoutManager(getContext());
        addressManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.w.setLayoutManager(addressManager);
        // Removing the item animator means items are swapped in without change animations when
        // setNewData replaces the list.
        viewBinding.w.setItemAnimator(null);
        viewBinding.w.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider_transparent));
        // bindToRecyclerView attaches the adapter to this RecyclerView, so no separate setAdapter
        // call is made.
        addressCodeAdapter.bindToRecyclerView(viewBinding.w);
    }

    @Override
    protected void onInitView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dtdOrder = bundle.getParcelable("dtdOrder");
            workOrder = bundle.getParcelable("workOrder");
        }
        // Without an order nothing is built, and the views keep their layout defaults.
        if (dtdOrder == null) {
            return;
        }
        // The order matters: initViewStyle creates both adapters, and initViewListener and
        // initDomain dereference them.
        initViewStyle();
        initViewListener();
        initDomain();
    }

}
