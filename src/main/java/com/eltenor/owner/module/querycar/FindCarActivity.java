/*
 * Fills the screen from two requests. On opening, requestPlateDetail brings the car park's beacons
 * into devices. The find button's requestPlateLots brings plateList, whose lots fill the list.
 * LotAdapter reads the shared lots list directly, so each answer changes that list and then
 * notifies the adapter. A tapped lot is sent to the navigation route with plateList's places and
 * passables and the devices, as the latest answers left them.
 */
package com.eltenor.owner.module.querycar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.ParkBean;
import com.eltenor.owner.bean.PlateListBeanNew;
import com.eltenor.owner.bean.PlateLot;
import com.eltenor.owner.databinding.ActivityFindCarBinding;
import com.eltenor.owner.databinding.ItemFindCarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Find my car in one car park (the ParkBean "data" chosen on the car-park list). The car park's
 * beacons are loaded first; the plate typed is then looked up, and each bay found is listed. A tap
 * on a bay starts the Bluetooth navigation to it with the floors, the ways between floors and the
 * beacons.
 */
@Route(path = "/App/ActivityFindCarFind")
public class FindCarActivity extends BaseActivity2<ActivityFindCarBinding> implements FindCarContact.View {

    private FindCarContact.Presenter presenter;
    private ParkBean park;
    /**
     * Cleared and refilled by showDeviceList, and empty until the beacons arrive.
     */
    private final ArrayList<DeviceListBeanNew> devices = new ArrayList<>();
    /**
     * Backs LotAdapter. It is only changed together with a notifyDataSetChanged call.
     */
    private final List<PlateLot> lots = new ArrayList<>();
    private PlateListBeanNew plateList;
    private LotAdapter adapter;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        park = (ParkBean) getIntent().getSerializableExtra("data");
        new TitleBarBuilder(this).setLeftIcon(R.mipmap.back)
                .setCenterText(park != null ? park.getPunitName() : "寻车")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        presenter = new FindCarPresenter(this, this);
        adapter = new LotAdapter();
        viewBinding.findCarRv.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.findCarRv.setAdapter(adapter);
        viewBinding.findCarButton.setOnClickListener(v -> onFindClick());
        // getPunitId is checked for null because the presenter takes a primitive long, and
        // unboxing null would throw.
        if (park != null && park.getPunitId() != null) {
            presenter.requestPlateDetail(park.getPunitId());
        }
    }

    private void onFindClick() {
        // Trimmed, so spaces alone count as no plate.
        String plate = viewBinding.plateNum.getText().toString().trim();
        if (plate.isEmpty()) {
            showToast("请输入车牌号");
            return;
        }
        // The same null check as in onInitView keeps a boxed null id from reaching the long
        // parameter.
        if (park == null || park.getPunitId() == null) {
            showToast("请先选择车场");
            return;
        }
        presenter.requestPlateLots(park.getPunitId(), plate);
    }

    @Override
    public void showMessage(String message) {
        // A null or empty message is replaced by a general failure text.
        showToast(message == null || message.isEmpty() ? "请求失败" : message);
    }

    @Override
    public void showDeviceList(List<DeviceListBeanNew> list) {
        devices.clear();
        devices.addAll(list);
    }

    @Override
    public void showPlateList(PlateListBeanNew result) {
        plateList = result;
        lots.clear();
        // The old lots are dropped before the new ones go in, so a second search never mixes two
        // plates' bays.
        lots.addAll(result.data.lots);
        adapter.notifyDataSetChanged();
        viewBinding.linearHint1.setText("找到 " + lots.size() + " 个车位");
    }

    @Override
    public void onFailure(String message) {
        // A failed search also empties the list, so bays from an earlier plate don't stay next to
        // the failure message.
        lots.clear();
        adapter.notifyDataSetChanged();
        viewBinding.linearHint1.setText(message);
    }

    private void openNavigation(PlateLot lot) {
        ARouter.getInstance().build("/App/ActivityFindCarBleNavi")
                .withSerializable("PlateLot", lot)
                .withSerializable("PlatePlace", plateList.data.places)
                .withSerializable("PlatePassable", plateList.data.passables)
                .withSerializable("DeviceListBeanNew", devices)
                .navigation(getActivity());
    }

    private class LotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFindCarBinding item = ItemFindCarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The row binding is rebuilt from the holder's view on each bind because the anonymous
            // holder keeps no reference to it.
            ItemFindCarBinding item = ItemFindCarBinding.bind(holder.itemView);
            PlateLot lot = lots.get(position);
            item.plateText.setText(lot.getPlate());
            // The text is floor plus 层, then area plus 区 only when an area is set, then name plus
            // 号. Example: placeName B1, empty area, name 12 gives "B1层 12号", while area A gives
            // "B1层 A区12号".
            item.plateHintText.setText(lot.placeName + "层 " + (lot.area == null || lot.area.isEmpty() ? "" : lot.area + "区") + lot.name + "号");
            // The listener is set again on every bind, so a recycled row opens the lot it
            // currently shows.
            item.findCarLayout.setOnClickListener(v -> openNavigation(lot));
        }

        @Override
        public int getItemCount() {
            return lots.size();
        }
    }
}
