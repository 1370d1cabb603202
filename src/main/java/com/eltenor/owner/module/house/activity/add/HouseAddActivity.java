/*
 * Lets the user pick a house step by step (city, residential area, building, entrance and room)
 * and submit it to be added to their account. Each picker screen is opened by route and reports
 * its choice back as an EventHome event on the EventBus. onUserEvent stores the chosen id and
 * clears every lower level, so the fields always form one consistent chain. submitHouse checks the
 * visible texts, builds a PunitHouse and hands it to the presenter, which answers through
 * onHouseAdded or onCommitResult. saveHouseAndFinish makes the new house the current one in the
 * stored user and tells other screens to refresh.
 */
package com.eltenor.owner.module.house.activity.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;
import com.eltenor.owner.base.bus.EventHome;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.ActivityHouseAddBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.house.contract.MyHouseAddContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.util.StringUtils2;

import events.CmuSwitchedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import housepresenter.HouseAddPresenter;

@Route(path = "/App/ActivityHouseAdd")
public class HouseAddActivity extends BaseMvpActivity2<ActivityHouseAddBinding, MyHouseAddContract.Presenter> implements MyHouseAddContract.View {

    /**
     * Area code that comes from location, setCityId or a CITY event; passed to the residential
     * picker.
     */
    private String cityId;

    /**
     * Ids of the chosen building, entrance and room, kept as strings; an empty string means the
     * level was reset.
     */
    private String buId;
    private String burId;
    private String entranceId;

    /**
     * Id of the chosen residential area; set to 0 after a city change.
     */
    private Long punitId;

    /**
     * Taken from the RESIDENTIAL event extra and later sent as the house address.
     */
    private String residentialId;

    /**
     * Set by submitHouse and read by saveHouseAndFinish, which does nothing while it is null.
     */
    private PunitHouse house;

    private void submitHouse() {
        // Validation goes by the displayed texts in picker order and stops at the first empty one
        // with its own toast; the entrance is not required.
        String cityName = viewBinding.cityText.getText().toString().trim();
        String punitName = viewBinding.residentialText.getText().toString().trim();
        String buName = viewBinding.buildingText.getText().toString().trim();
        String burNo = viewBinding.roomText.getText().toString().trim();

        if (DateUtils.isEmpty(cityName)) {
            showToast(getString(R.string.my_home_choice_city_note));
            return;
        }

        if (DateUtils.isEmpty(punitName)) {
            showToast(getString(R.string.my_home_choice_residential_note));
            return;
        }

        if (DateUtils.isEmpty(buName)) {
            showToast(getString(R.string.my_home_choice_build_note));
            return;
        }

        if (DateUtils.isEmpty(burNo)) {
            showToast(getString(R.string.my_home_choice_room_note));
            return;
        }

        house = new PunitHouse();
        house.setPunitId(punitId);
        // buId and burId are sent as numbers parsed from their string fields.
        house.setBuId(Long.valueOf(this.buId));
        house.setBurId(Long.valueOf(this.burId));
        house.setPunitName(punitName);
        // Building and room names are joined with no separator, so "B2" and "1201" give "B21201".
        house.setHouseInfo(buName + burNo);
        house.setAddress(this.residentialId);

        // Progress is shown before the request; onHouseAdded and onCommitResult both hide it.
        onShowProgress(getString(R.string.committing));
        presenter.addHouse(house);

    }

    private boolean hasCurrentProperty() {
        // True when the stored user already has a named current property, which decides whether
        // onHouseAdded asks before switching.
        User user = UserManager.getInstance().getUser();
        return user != null && !StringUtils2.isEmpty(user.getPunitName());
    }

    private void openCityChoice(View v) {
        ARouter.getInstance().build("/App/ActivityHouseChoiceCity").navigation(getActivity());
    }

    private void openResidentialChoice(View v) {
        navigateToResidential();
    }

    private void openBuildingChoice(View v) {
        navigateToBuilding();
    }

    private void openEntranceChoice(View v) {
        navigateToEntrance();
    }

    private void openRoomChoice(View v) {
        navigateToRoom();
    }

    private void onSubmitClick(View v) {
        submitHouse();
    }


    private void navigateToBuilding() {
        // The building list is scoped by the residential id, so city and residential must be
        // chosen first.
        String cityName = viewBinding.cityText.getText().toString().trim();
        String punitName = viewBinding.residentialText.getText().toString().trim();
        if (DateUtils.isEmpty(cityName)) {
            showToast(getString(R.string.my_home_choice_city_note));
            return;
        }

        if (DateUtils.isEmpty(punitName)) {
            showToast(getString(R.string.my_home_choice_residential_note));
            return;
        }

        ARouter.getInstance().build("/App/ActivityHouseChoiceBuilding")
                .withLong("punitId", punitId)
                .navigation(getActivity());
    }

    private void navigateToEntrance() {

        String cityName = viewBinding.cityText.getText().toString().trim();
        String punitName = viewBinding.residentialText.getText().toString().trim();
        String buName = viewBinding.buildingText.getText().toString().trim();

        if (DateUtils.isEmpty(cityName)) {
            showToast(getString(R.string.my_home_choice_city_note));
            return;
        }

        if (DateUtils.isEmpty(punitName)) {
            showToast(getString(R.string.my_home_choice_residential_note));
            return;
        }

        if (DateUtils.isEmpty(buName)) {
            showToast(getString(R.string.my_home_choice_build_note));
            return;
        }

        // The entrance list is scoped by both the residential id and the building id.
        ARouter.getInstance().build("/App/ActivityHouseChoiceEntrance")
                .withLong("punitId", punitId).withString("buId", buId)
                .navigation(getActivity());
    }

    private void navigateToResidential() {
        String cityName = viewBinding.cityText.getText().toString().trim();
        if (DateUtils.isEmpty(cityName)) {
            showToast(getString(R.string.my_home_choice_city_note));
            return;
        }

        ARouter.getInstance().build("/App/ActivityHouseChoiceResidential")
                .withString("cityId", cityId)
                .navigation(getActivity());
    }

    private void navigateToRoom() {
        // The room picker needs city, residential and building but not an entrance; entranceId is
        // sent as bueId even when it is empty.
        String cityName = viewBinding.cityText.getText().toString().trim();
        String punitName = viewBinding.residentialText.getText().toString().trim();
        String buName = viewBinding.buildingText.getText().toString().trim();

        if (DateUtils.isEmpty(cityName)) {
            showToast(getString(R.string.my_home_choice_city_note));
            return;
        }

        if (DateUtils.isEmpty(punitName)) {
            showToast(getString(R.string.my_home_choice_residential_note));
            return;
        }

        if (DateUtils.isEmpty(buName)) {
            showToast(getString(R.string.my_home_choice_build_note));
            return;
        }


        ARouter.getInstance().build("/App/ActivityHouseChoiceRoom")
                .withLong("punitId", punitId).withString("buId", buId).withString("bueId", entranceId)
                .navigation(getActivity());
    }


    @Override
    public void onHouseAdded(String id) {
        onHideProgress();

        // Result code 100 is set first, but saveHouseAndFinish replaces it with RESULT_CANCELED,
        // since the last setResult before finish wins.
        setResult(100);

        // The string from the presenter is shown directly as the toast.
        showToast(id);
        // A user with no current property gets the new house as current at once; otherwise a
        // dialog asks first.
        if (!hasCurrentProperty()) {
            this.saveHouseAndFinish();
        } else {
            BottomEditDialog.show(getAppCompat(), AppConfig.AppName, getString(R.string.set_curr_property), getString(R.string.confirm), getString(R.string.text_cancel))
                    .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            saveHouseAndFinish();
                            return false;
                        }
                    }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {

                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    // Declining keeps the old current property but still refreshes the house list
                    // and posts the switch event before closing.
                    EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
                    EventBus.getDefault().post(new CmuSwitchedEvent());
                    finish();
                    return false;
                }
            });
        }

    }

    @Override
    public void onCityLocated(AreaLocation location) {
        // A missing, empty or "0" city code is ignored and the current selection stays.
        if (location == null || StringUtils2.isEmpty(location.getCityCode())
                || StringUtils2.isEqual(location.getCityCode(), "0")) return;
        viewBinding.cityText.setText(location.getCityName());

        // A new city invalidates every lower level, so all texts and ids below it are cleared.
        viewBinding.residentialText.setText("");
        viewBinding.buildingText.setText("");
        viewBinding.entranceText.setText("");
        viewBinding.roomText.setText("");

        cityId = location.getCityCode();

        punitId = 0L;
        buId = "";
        entranceId = "";
        burId = "";

    }


    @Override
    public void onCommitResult(int reason, String message) {
        onHideProgress();
        // Codes 94 and 95 open the result screen with the status and the chosen ids; any other
        // code only shows the message.
        if (reason == 94 || reason == 95) {
            ARouter.getInstance().build("/App/ActivityHouseAddResult")
                    .withInt("status", reason).withLong("punitId", punitId).withString("buId", buId).withString("burId", burId)
                    .navigation(getActivity());
        } else {
            showToast(message);
        }

    }


    @Override
    protected MyHouseAddContract.Presenter createPresenter() {
        return new HouseAddPresenter(this);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so picker events are received for the
        // whole life of the screen.
        EventBus.getDefault().register(this);
        presenter.initData();

        viewBinding.cityLayout.setOnClickListener(this::openCityChoice);
        viewBinding.residentialLayout.setOnClickListener(this::openResidentialChoice);
        viewBinding.buildingLayout.setOnClickListener(this::openBuildingChoice);
        viewBinding.entranceLayout.setOnClickListener(this::openEntranceChoice);
        viewBinding.roomLayout.setOnClickListener(this::openRoomChoice);
        viewBinding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventHome event) {
        // Each level sets its own text and id and clears everything below it; a new BUILD, for
        // example, clears entrance and room but keeps city and residential.
        if (event.getType() == EventHome.EventHomeType.CITY) {
            viewBinding.cityText.setText(event.getTitle());

            viewBinding.residentialText.setText("");
            viewBinding.buildingText.setText("");
            viewBinding.entranceText.setText("");
            viewBinding.roomText.setText("");

            cityId = event.getSubtitle();

            punitId = 0L;
            buId = "";
            entranceId = "";
            burId = "";
        }else if (event.getType() == EventHome.EventHomeType.RESIDENTIAL) {
            viewBinding.residentialText.setText(event.getTitle());

            viewBinding.buildingText.setText("");
            viewBinding.entranceText.setText("");
            viewBinding.roomText.setText("");


            residentialId = event.getExtra();
            // The subtitle must be numeric; a non-numeric value throws NumberFormatException here.
            punitId = Long.parseLong(event.getSubtitle());
            buId = "";
            entranceId = "";
            burId = "";
        }else if (event.getType() == EventHome.EventHomeType.BUILD) {

            viewBinding.buildingText.setText(event.getTitle());
            viewBinding.entranceText.setText("");
            viewBinding.roomText.setText("");

            buId = event.getSubtitle();
            entranceId = "";
            burId = "";
        } else if (event.getType() == EventHome.EventHomeType.ENTRANCE) {
            viewBinding.entranceText.setText(event.getTitle());
            viewBinding.roomText.setText("");

            entranceId = event.getSubtitle();
            burId = "";
        } else if (event.getType() == EventHome.EventHomeType.ROOM) {
            // Room is the last level, so nothing below it is cleared.
            viewBinding.roomText.setText(event.getTitle());

            burId = event.getSubtitle();
        }
    }

    @Override
    public void setCityId(String cityId) {
        // Sets only the id; the city text is left unchanged.
        this.cityId = cityId;
    }


    public void saveHouseAndFinish() {
        // Without a submitted house there is nothing to store.
        if (house == null) return;

        User user = UserManager.getInstance().getUser();
        // The stored user is updated and saved through the user service so the new house becomes
        // current, with isHasHouse set to 1.
        if (user != null) {
            user.setPunitId(house.getPunitId());
            user.setPunitName(house.getPunitName());
            user.setBurId(house.getBurId());
            user.setHouseInfo(house.getHouseInfo());
            user.setPunitAddress(house.getAddress());
            user.setIsHasHouse(1);
            UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
            userService.updateUser(user);
        }

        // The presenter is told as well, and the refresh event carries the house to its listeners.
        presenter.setCurrentPunit(house.getPunitId());

        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH, house));
        EventBus.getDefault().post(new CmuSwitchedEvent());
        Intent intent = new Intent();
        // punitId is returned as a string, so 42 becomes "42".
        intent.putExtra("punitId", "" + house.getPunitId());
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
