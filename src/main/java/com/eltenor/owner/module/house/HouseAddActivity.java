/*
 * Lets the user pick a house address step by step (city, residential unit, building, entrance,
 * room) and submits it through MyHouseAddPresenter. Each picker is a separate screen opened
 * through ARouter, and its choice comes back as an EventHome posted on EventBus. onUserEvent
 * stores the chosen name in a TextView and the id in a field, and clears every later level, so the
 * fields always describe one consistent path from the city down. submitHouseInfo builds a
 * PunitHouse from those fields and calls saveHouse. The presenter answers through showError or
 * showErrorWithCode, and the first of these can lead to saveHouseAndFinish.
 */
package com.eltenor.owner.module.house;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.bean.entity.common.AreaLocation;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.module.house.presenter.MyHouseAddPresenter;
import com.eltenor.owner.module.house.contract.MyHouseAddContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绑定房屋地址
 */
@Route(path = "/App/ActivityHouseAdd")
public class HouseAddActivity extends BaseActivity implements MyHouseAddContact.View {
	@BindView(R.id.city)
	TextView mCityText;
	@BindView(R.id.residential)
	TextView mResidentialText;
	@BindView(R.id.building)
	TextView mBuildingText;
	@BindView(R.id.entrance)
	TextView mEntranceText;
	@BindView(R.id.roomNo)
	TextView mRoomNoText;

	/**
	 * Built only by submitHouseInfo; saveHouseAndFinish reads it and does nothing while it is
	 * still null.
	 */
	private PunitHouse punitHouse;
	/**
	 * The building, entrance, city and room ids are kept as strings exactly as the pickers sent
	 * them; an empty string means that level is not chosen yet.
	 */
	private String buildingId;
	private String entranceId;
	private String cityId;
	private String address;
	private String roomId;
	/**
	 * Set to 0L whenever the city changes; it only gets a real value from a RESIDENTIAL event.
	 */
	private Long punitId;
	private TitleBarBuilder titleBar;
	private MyHouseAddPresenter presenter;

	@Override
	protected void loadXml() {
		setContentView(R.layout.activity_house_add);
	}

	@Override
	protected void initView() {
		// Registration has to be in place before any picker screen posts its EventHome, or the
		// choice is lost; onDestroy removes it.
		EventBus.getDefault().register(this);
		presenter = new MyHouseAddPresenter(this, this);
		presenter.loadAreas();
	}

    @Override
    public void showAreaLocation(AreaLocation areaLocation) {
        // Skips a missing location, an empty city code or the code "0", so the user's current
        // choices stay untouched.
        if (areaLocation == null || StringUtils.isEmpty(areaLocation.getCityCode()) || StringUtils.equals(areaLocation.getCityCode(), "0")) {
            return;
        }

        mCityText.setText(areaLocation.getCityName());
        mResidentialText.setText("");
        mBuildingText.setText("");
        mEntranceText.setText("");
        mRoomNoText.setText("");

        // A new city invalidates everything below it, so the ids are reset to match the text
        // fields that were just cleared.
        cityId = areaLocation.getCityCode();
        punitId = 0L;
        buildingId = "";
        entranceId = "";
        roomId = "";
    }

	@Override
	protected void initData() {
		titleBar = new TitleBarBuilder(this);
		titleBar.setLeftIcon(R.mipmap.back)
				.setCenterText("认证房屋")
				.setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				})
				.setClickListeners();
	}

	@OnClick({R.id.cityLayout,
			R.id.residentialLayout,
			R.id.buildingLayout,
			R.id.entranceLayout,
			R.id.roomNoLayout,
			R.id.commit})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			//选择城市
			case R.id.cityLayout:
				ARouter.getInstance().build("/App/ActivityHouseChoiceCity").navigation(getActivity());
				break;
			//选择小区
			case R.id.residentialLayout:
				// Each picker needs the levels above it, checked from the top down, so only the
				// first missing level is reported. The room picker does not need an entrance, so
				// the entranceId it passes may be "".
				if (StringUtils2.isEmpty(mCityText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_city_note));
					return;
				}
				ARouter.getInstance().build("/App/ActivityHouseChoiceResidential")
						.withString("cityId", cityId)
						.navigation(getActivity());
				break;
			//选择楼栋
			case R.id.buildingLayout:
				if (StringUtils2.isEmpty(mCityText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_city_note));
					return;
				}
				if (StringUtils2.isEmpty(mResidentialText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_residential_note));
					return;
				}
				ARouter.getInstance().build("/App/ActivityHouseChoiceBuilding")
						.withLong("punitId", punitId)
						.navigation(getActivity());
				break;
			//选择单元
			case R.id.entranceLayout:
				if (StringUtils2.isEmpty(mCityText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_city_note));
					return;
				}
				if (StringUtils2.isEmpty(mResidentialText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_residential_note));
					return;
				}
				if (StringUtils2.isEmpty(mBuildingText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_build_note));
					return;
				}
				ARouter.getInstance().build("/App/ActivityHouseChoiceEntrance")
						.withLong("punitId", punitId)
						.withString("buId", buildingId)
						.navigation(getActivity());
				break;
			//选择房间号
			case R.id.roomNoLayout:
				if (StringUtils2.isEmpty(mCityText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_city_note));
					return;
				}
				if (StringUtils2.isEmpty(mResidentialText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_residential_note));
					return;
				}
				if (StringUtils2.isEmpty(mBuildingText.getText().toString().trim())){
					showToast(getString(R.string.my_home_choice_build_note));
					return;
				}
				ARouter.getInstance().build("/App/ActivityHouseChoiceRoom")
						.withLong("punitId", punitId)
						.withString("buId", buildingId)
						.withString("bueId", entranceId)
						.navigation(getActivity());
				break;
			//提交房屋信息
			case R.id.commit:
				submitHouseInfo();
				break;
		}
	}

	/**
	 * Runs on the main thread because it writes to views. Each branch sets its own level and
	 * clears every level below it. For example, a BUILD event keeps the city and residential
	 * choices but empties the entrance and room.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)//ui线程
	public void onUserEvent(EventHome event) {
		if (event.getEvent() == EventHome.EventHomeType.CITY) {
			mCityText.setText(event.getResult());
			mResidentialText.setText("");
			mBuildingText.setText("");
			mEntranceText.setText("");
			mRoomNoText.setText("");

			cityId = event.getId();
			punitId = 0L;
			buildingId = "";
			entranceId = "";
			roomId = "";
		} else if (event.getEvent() == EventHome.EventHomeType.RESIDENTIAL) {
			mResidentialText.setText(event.getResult());
			mBuildingText.setText("");
			mEntranceText.setText("");
			mRoomNoText.setText("");

			address = event.getAddr();
			// The residential id must be a decimal string here, or Long.parseLong throws
			// NumberFormatException.
			punitId = Long.parseLong(event.getId());
			buildingId = "";
			entranceId = "";
			roomId = "";
		} else if (event.getEvent() == EventHome.EventHomeType.BUILD) {
			mBuildingText.setText(event.getResult());
			mEntranceText.setText("");
			mRoomNoText.setText("");

			buildingId = event.getId();
			entranceId = "";
			roomId = "";
		} else if (event.getEvent() == EventHome.EventHomeType.ENTRANCE) {
			mEntranceText.setText(event.getResult());
			mRoomNoText.setText("");

			entranceId = event.getId();
			roomId = "";
		} else if (event.getEvent() == EventHome.EventHomeType.ROOM) {
			mRoomNoText.setText(event.getResult());

			roomId = event.getId();
		}
	}

	/**
	 * 提交房屋信息
	 */
	private void submitHouseInfo() {

		// Validation reads the displayed texts, while the values sent to the presenter come from
		// the id fields that onUserEvent filled at the same time.
		String cityName = mCityText.getText().toString().trim();
		String residentialName = mResidentialText.getText().toString().trim();
		String buildName = mBuildingText.getText().toString().trim();
		String roomNumber = mRoomNoText.getText().toString().trim();

		//校验信息
		if (StringUtils2.isEmpty(cityName)){
			showToast(getString(R.string.my_home_choice_city_note));
		}else if (StringUtils2.isEmpty(residentialName)){
			showToast(getString(R.string.my_home_choice_residential_note));
		}else if (StringUtils2.isEmpty(buildName)){
			showToast(getString(R.string.my_home_choice_build_note));
		}else if (StringUtils2.isEmpty(roomNumber)){
			showToast(getString(R.string.my_home_choice_room_note));
		}else{
			punitHouse = new PunitHouse();
			// Long.valueOf needs buildingId and roomId to hold decimal strings.
			punitHouse.setPunitId(Long.valueOf(punitId));
			punitHouse.setBuId(Long.valueOf(buildingId));
			punitHouse.setBurId(Long.valueOf(roomId));
			punitHouse.setPunitName(residentialName);
			// The building and room names are joined with no separator, so "B3" and "1201" give
			// "B31201".
			punitHouse.setHouseInfo(buildName + roomNumber);
			punitHouse.setAddress(address);
            // The progress indicator shown here is hidden again in showError or showErrorWithCode.
            onShowProgress(getString(R.string.committing));
			presenter.saveHouse(punitHouse);
		}
	}

    @Override
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Hides the progress, sets result code 100 and shows msg. If the stored user has no property
     * name, it goes straight to saveHouseAndFinish. Otherwise it shows a confirm dialog with the
     * set_curr_property text: confirming runs saveHouseAndFinish, and cancelling only refreshes
     * the house list and the mine page and then finishes, so result 100 stays in place.
     */
    @Override
    public void showError(String msg) {
        onHideProgress();
		setResult(100);
        showToast(msg);

        //本地用户是否已有物业名称
        User user = UserManager.getInstance().getUser();
        boolean flag = true;
        String punitName = getString(R.string.set_curr_property);
        String property = user == null ? "" : user.getPunitName();
        if (StringUtils.isEmpty(property)) {
            flag = false;
        }

        if (!flag){
            saveHouseAndFinish();
            return;
        }

        DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName, punitName,
                getString(R.string.confirm), getString(R.string.text_cancel))
                .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        saveHouseAndFinish();
                        return false;
                    }
                }).setCancelButton(new OnDialogButtonClickListener<MessageDialog>() {
            @Override
            public boolean onClick(MessageDialog dialog, View v) {

                EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
                EventBus.getDefault().post(new MineEvent());
                finish();
                return false;
            }
        });
    }

	@Override
	public void showErrorWithCode(int code, String msg) {

        onHideProgress();
        // Codes 94 and 95 open the add-result screen, which receives the code as "status" along
        // with the chosen ids; any other code is only shown as a toast.
        if (code == 94 || code == 95) {
            ARouter.getInstance().build("/App/ActivityHouse2AddResult")
                    .withInt("status", code)
                    .withLong("punitId", punitId)
                    .withString("buId", buildingId)
                    .withString("burId", roomId).navigation(getActivity());
        } else {
            showToast(msg);
        }
	}

    /**
     * Copies the submitted house into the stored user, marks the user as having a house and saves
     * the user through the UserService found at "/User/ServiceMain". It then asks the presenter
     * for the house details, notifies the list and mine screens, and returns punitId as a string
     * extra.
     */
    public void saveHouseAndFinish(){

        if (null == punitHouse) {
            return;
        }

        // 保存物业名称
        User user = UserManager.getInstance().getUser();
        if (null != user) {

            user.setPunitId(punitHouse.getPunitId());
            user.setPunitName(punitHouse.getPunitName());
            user.setBurId(punitHouse.getBurId());
            user.setHouseInfo(punitHouse.getHouseInfo());
            user.setPunitAddress(punitHouse.getAddress());
            user.setIsHasHouse(1);
            UserService service = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
            service.saveUser(user);
        }

        // 更新房屋信息
        presenter.loadHouseDetail(punitHouse.getPunitId());

        // 通知列表页
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH, punitHouse));
        EventBus.getDefault().post(new MineEvent());

        // 返回上一级
        Intent intent = new Intent();
        intent.putExtra("punitId", "" + punitHouse.getPunitId());
        // This call replaces the result code 100 set in showError, because only the last setResult
        // before finish reaches the caller.
        setResult(RESULT_CANCELED, intent);

        finish();
    }

	@Override
	protected void onDestroy() {
        super.onDestroy();
		// Balances the register call in initView; without it, EventBus would keep delivering
		// events to this destroyed activity.
		EventBus.getDefault().unregister(this);
	}
}
