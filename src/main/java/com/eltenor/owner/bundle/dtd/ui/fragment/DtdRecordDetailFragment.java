/*
 * Shows read-only details of one DtdOrder passed in through fragment arguments. onCreate unpacks
 * the order and work order from the bundle that getBundle builds. onInitView then sets up the
 * photo grid and code list, wires the photo click, and fills each section from the order. Rows for
 * goods money, payment, fees, addresses and photos are shown or hidden by nulls, the charge rule,
 * the service type and whether lists are empty. Nothing is set up when no order arrived.
 */
package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceChargeRule;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentRecordDetailBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditExpressAddressAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImagePreviewAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 到这点记录detail的fragment
 */
public class DtdRecordDetailFragment extends BaseFragment2<DtdFragmentRecordDetailBinding> {
    private DtdOrder dtdOrder;
    private WorkOrderDetail workOrder;

    private GridImagePreviewAdapter photoAdapter;

    private DtdEditExpressAddressAdapter addressCodeAdapter;

    /**
     * The keys "dtdOrder" and "workOrder" must match the ones onCreate reads, and both objects
     * travel as Parcelables.
     */
    public static Bundle getBundle(DtdOrder dtdOrder, WorkOrderDetail workOrder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dtdOrder", dtdOrder);
        bundle.putParcelable("workOrder", workOrder);
        return bundle;
    }

    /**
     * Fills the views from dtdOrder and uses photoAdapter and addressCodeAdapter directly, so it
     * must run after initViewStyle has created them.
     */
    private void initDomain() {
        DtdServiceType serviceType = DtdServiceType.obtain(dtdOrder.getServiceType());
        DtdOrderState.obtain(dtdOrder.getOrderState());
        DtdServiceChargeRule chargeRule = DtdServiceChargeRule.obtain(dtdOrder.getChargeRule());
        viewBinding.tvServiceName.setText(dtdOrder.getServiceName());

        // A null goods amount hides the whole row instead of showing an empty value.
        if (dtdOrder.getGoodsMoney() != null) {
            viewBinding.llGoodsMoneyContainer.setVisibility(View.VISIBLE);
            viewBinding.tvGoodsMoney.setText(AppUtils.formatMoney(dtdOrder.getGoodsMoney(), true));
        } else {
            viewBinding.llGoodsMoneyContainer.setVisibility(View.GONE);
        }

        viewBinding.tvReceiveAddress.setText(dtdOrder.getAddress());
        viewBinding.tvServiceTime.setText(dtdOrder.getServiceTimeStr());
        viewBinding.tvCreateUserName.setText(dtdOrder.getSubmitName());
        viewBinding.tvCreateTime.setText(dtdOrder.getCreateDateStr());
        viewBinding.tvOrderNo.setText(dtdOrder.getOrderNo());
        viewBinding.tvOrderState.setText(dtdOrder.getOrderStateStr());

        // Three cases decide the amount text. A positive real money is formatted. Otherwise, if
        // the charge rule is not Free and the amount is null or negative, the text is left blank.
        // Everything else shows the free label: a Free rule, or an amount of exactly 0. For
        // example, a SpecificationPay order with realMoney 0 fails the second test because 0 != 0
        // is false, so it reads as free.
        if (dtdOrder.getRealMoney() != null && dtdOrder.getRealMoney() > 0) {
            viewBinding.tvMoney.setText(AppUtils.formatMoney(dtdOrder.getRealMoney(), true));
        } else if (chargeRule != DtdServiceChargeRule.Free && (dtdOrder.getRealMoney() == null || dtdOrder.getRealMoney() != 0)){
            viewBinding.tvMoney.setText("");
            viewBinding.llPayUnitPriceContainer.setVisibility(View.GONE);
        } else {
            viewBinding.tvMoney.setText("免费");
            viewBinding.llPayUnitPriceContainer.setVisibility(View.GONE);
        }

        // The count row appears only for a positive num; null or 0 hides it.
        if (dtdOrder.getNum() != null && dtdOrder.getNum() > 0) {
            viewBinding.llPayCountContainer.setVisibility(View.VISIBLE);
            viewBinding.tvPayCount.setText(String.valueOf(dtdOrder.getNum()));
        } else {
            viewBinding.llPayCountContainer.setVisibility(View.GONE);
        }

        // This runs after the money branches above, so the unit price row ends hidden whichever
        // branch ran.
        viewBinding.llPayUnitPriceContainer.setVisibility(View.GONE);

        // Payment time and type show only for a paid order, and the type row also needs a
        // non-empty type string.
        if (dtdOrder.isPayed()) {
            viewBinding.llPayTimeContainer.setVisibility(View.VISIBLE);
            viewBinding.tvPayTime.setText(dtdOrder.getPayTimeStr());

            if (!StringUtils2.isEmpty(dtdOrder.getPayTypeStr())) {
                viewBinding.llPayTypeContainer.setVisibility(View.VISIBLE);
                viewBinding.tvPayType.setText(dtdOrder.getPayTypeStr());
            } else {
                viewBinding.llPayTypeContainer.setVisibility(View.GONE);
            }

        } else {
            viewBinding.llPayTimeContainer.setVisibility(View.GONE);
            viewBinding.llPayTypeContainer.setVisibility(View.GONE);
        }

        // Only the SpecificationPay rule shows fee details; the unit text joins specification and
        // unit with no separator between them.
        if(chargeRule == DtdServiceChargeRule.SpecificationPay) {
            viewBinding.llFeeInfoContainer.setVisibility(View.VISIBLE);
            viewBinding.llFeeUnitContainer.setVisibility(View.VISIBLE);

            viewBinding.tvFeeUnit.setText(dtdOrder.getSpecification() + dtdOrder.getUnit());
            viewBinding.llFeeCountContainer.setVisibility(View.VISIBLE);
            viewBinding.tvFeeCount.setText(String.valueOf(dtdOrder.getNum()));
        } else {
            viewBinding.llFeeInfoContainer.setVisibility(View.GONE);
        }

        // Express orders list recipient codes grouped by site, while the single-address container
        // stays hidden.
        if (serviceType == DtdServiceType.Express) {
            viewBinding.llAddressContainer.setVisibility(View.GONE);
            viewBinding.llAddressCodeContainer.setVisibility(View.GONE);

            List<DtdServiceAddress> addressList = new ArrayList<>();
            // 按站点名称分组收件码
            Map<String, List<String>> cls = new LinkedHashMap<>();
            for (int i = 0; i < dtdOrder.getAddressList().size(); i++) {
                DtdOrder.Address address = dtdOrder.getAddressList().get(i);

                // An address with an empty site name is skipped; the remaining addresses are still
                // grouped.
                if (StringUtils2.isEmpty(address.getSiteName())) {
                    continue;
                }


                // Reuses a site's existing list when its name was seen before, so codes accumulate
                // per site. The put that follows does not reorder an existing key, because a
                // LinkedHashMap keeps a key's first insertion position. Example:
                // (A,c1),(B,c2),(A,c3) gives A→[c1,c3] then B→[c2].
                List<String> codeList = null;
                if (cls.containsKey(address.getSiteName())) {
                    codeList = cls.get(address.getSiteName());
                } else {
                    codeList = new ArrayList<>();
                }

                codeList.add(address.getRecipientCode());
                cls.put(address.getSiteName(), codeList);
            }

            // Builds one DtdServiceAddress row per distinct site, in the order the sites first
            // appeared.
            for (String siteName : cls.keySet()) {
                DtdServiceAddress serviceAddress = new DtdServiceAddress();
                DtdServiceSite site = new DtdServiceSite();
                site.setName(siteName);
                serviceAddress.setSite(site);
                serviceAddress.setCodeList(cls.get(siteName));
                addressList.add(serviceAddress);
            }

            // If every address lacked a site name the list is empty, and the code container stays
            // hidden from the step above.
            if (CollectionUtils.isNotEmpty(addressList)) {
                viewBinding.llAddressCodeContainer.setVisibility(View.VISIBLE);
                addressCodeAdapter.setNewData(addressList);
            }


        } else if (serviceType == DtdServiceType.TakeAway || serviceType == DtdServiceType.Shopping) {

            // TakeAway and Shopping show only the first address, using its site name as the title
            // and its recipient code as the description. The label switches between pickup-address
            // and purchase-address wording by service type.
            if (CollectionUtils.isNotEmpty(dtdOrder.getAddressList())) {
                viewBinding.llAddressCodeContainer.setVisibility(View.GONE);
                viewBinding.llAddressContainer.setVisibility(View.VISIBLE);

                if (serviceType == DtdServiceType.TakeAway) {
                    viewBinding.tvAddressLabel.setText("取货地址信息");
                } else {
                    viewBinding.tvAddressLabel.setText("购买地址信息");
                }

                DtdOrder.Address address = dtdOrder.getAddressList().get(0);
                viewBinding.tvAddressName.setText(address.getSiteName());
                viewBinding.tvAddressDescs.setText(address.getRecipientCode());

            } else {

                viewBinding.llAddressCodeContainer.setVisibility(View.GONE);
                viewBinding.llAddressContainer.setVisibility(View.GONE);

            }
        } else {
            // Other service types show no address section at all.
            viewBinding.llAddressCodeContainer.setVisibility(View.GONE);
            viewBinding.llAddressContainer.setVisibility(View.GONE);


        }


        // Each image URL is wrapped as a LocalMedia path so the shared grid adapter and preview
        // can display it. notifyDataSetChanged redraws the grid after the list is replaced.
        if (CollectionUtils.isNotEmpty(dtdOrder.getImageList())) {
            viewBinding.llPhotoContainer.setVisibility(View.VISIBLE);

            ArrayList<LocalMedia> mediaList = new ArrayList<>();
            for (DtdOrder.Image image : dtdOrder.getImageList()) {
                LocalMedia media = new LocalMedia();
                media.setPath(image.getUrl());
                mediaList.add(media);
            }
            photoAdapter.setList(mediaList);

            photoAdapter.notifyDataSetChanged();
        } else {
            viewBinding.llPhotoContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Tapping a photo opens a full-screen preview that starts at the tapped position and pages
     * over the adapter's current list; an empty list opens nothing.
     */
    private void initViewListener() {
        photoAdapter.setOnItemClickListener((v, position) -> {

            ArrayList<LocalMedia> uploadPhotoList = photoAdapter.getData();

            if (CollectionUtils.isNotEmpty(uploadPhotoList)) {
                PictureSelector.create(getActivity())
                        .openPreview()
                        .setImageEngine(PictureImageEngine.createEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, false, uploadPhotoList);
            }
        });
    }


    /**
     * Builds a four-column photo grid with 8 dp gaps and a vertical list for the grouped codes.
     * Both adapters start with empty lists that initDomain fills later.
     */
    private void initViewStyle() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);
        viewBinding.rvPhoto.setLayoutManager(manager);
        viewBinding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));

        photoAdapter = new GridImagePreviewAdapter(getContext());
        photoAdapter.setList(new ArrayList<>());
        viewBinding.rvPhoto.setAdapter(photoAdapter);


        addressCodeAdapter = new DtdEditExpressAddressAdapter(new ArrayList<>());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvAddressCode.setLayoutManager(linearLayoutManager);
        // With the item animator removed, replacing the code data is not animated.
        viewBinding.rvAddressCode.setItemAnimator(null);

        viewBinding.rvAddressCode.addItemDecoration(new RecyclerViewDivider(getContext(), 0, R.drawable.divider_transparent));

        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made.
        addressCodeAdapter.bindToRecyclerView(viewBinding.rvAddressCode);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read once here; with no arguments both fields stay null.
        if (getArguments() != null) {
            dtdOrder = getArguments().getParcelable("dtdOrder");
            workOrder = getArguments().getParcelable("workOrder");
        }
    }

    @Override
    protected void onInitView() {
        // Without an order nothing is set up, so the layout stays as inflated.
        if (dtdOrder == null) {
            return;
        }

        // Order matters here: the adapters must exist before the click listener is attached and
        // before initDomain fills them.
        initViewStyle();
        initViewListener();
        initDomain();
    }
}
