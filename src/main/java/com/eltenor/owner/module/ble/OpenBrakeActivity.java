/*
 * Lists nearby brake devices found over BLE and opens a chosen one for one of the user's stored
 * cars. initView starts the scan and a six-second progress timer. Scan results, name replies and
 * verification results arrive as EventOpenBrake events on the main thread and update a device
 * list, with no duplicate addresses, shown in the RecyclerView. The list adapter is given the
 * handler; a message with what 1 carries a brake address. The handler then opens that brake
 * directly when exactly one car is stored, or shows a car-choice dialog whose CHOICE_CAR event
 * triggers the open.
 */
package com.eltenor.owner.module.ble;

import android.bluetooth.BluetoothGatt;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.dao2.MyCarRepository;
import com.eltenor.owner.base.db.entity.MyCar;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.EventBrake.EventOpenBrake;
import com.eltenor.owner.bean.EventBrake.OpenBrakeType;
import com.eltenor.owner.bean.MyDevice;
import com.eltenor.owner.module.ble.brakeble.BrakeBleListener;
import com.eltenor.owner.module.ble.brakeble.BrakeBluetooth;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/App/ActivityBleOpenBrake")
public class OpenBrakeActivity extends BaseActivity {

	private TitleBarBuilder titleBar;
	private RecycleViewDivider divider;

	private ChoiceCarDialog.Builder carChoiceDialog;

	private List<MyCar> cars;

	@BindView(R.id.no_data_view)
	TextView mEmptyView;

	@BindView(R.id.recycle_view)
	RecyclerView mRecyclerView;
	BrakeListAdapter adapter;

	private BluetoothGatt gatt;


	/**
	 * Only what == 1 is handled, and obj must be a String address. It is stored in brakeAddress so
	 * that a later CHOICE_CAR event opens the same brake. The timer is restarted so the progress
	 * hides after six seconds if no verification event comes.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 1){
				OpenBrakeActivity.this.brakeAddress = (String)msg.obj;
				/********************显示处理效果********************/
				progressTimer.start();



				// A null list, zero cars or several cars all lead to the dialog. For example, with
				// two stored cars the user picks one, and the pick comes back as a CHOICE_CAR
				// event.
				if(cars == null || cars.size() != 1){
					/****************车牌号为空或车辆超过一辆**********************/
					showCarChoiceDialog();
				} else{
                    /**********************当车辆正好为一辆时，直接进行开闸操作**************************/
                    onShowProgress(getString(R.string.brake_openning));
                    BrakeBleListener.getInstance().openBrake(brakeAddress,cars.get(0).getCarNumber());
                }
			}
		}
	};

	/**
	 * Cleared by every BRAKE_NAME reply. The next new device then sets it back and gets its own
	 * name query, which restarts querying after the chained queries have run out.
	 */
	private boolean needConnect=true;



    private ArrayList<MyDevice> devices  = new ArrayList<>();


	/**
	 * Compares addresses with equals, so a device already listed is ignored and neither changes
	 * the list nor sends a query.
	 */
	private synchronized void addDevice(MyDevice device){
        boolean flag=true;
        for(MyDevice d: devices){
            if(d.getDeviceAdress().equals(device.getDeviceAdress())){
                flag=false;
                break;
            }
        }
        if(flag){
            devices.add(device);
            adapter.setDevices(devices);
            // The first device found starts the chain of name queries that the BRAKE_NAME handler
            // continues.
            if(devices.size()==1){
                BrakeBleListener.getInstance().queryBrakeName(device.getDeviceAdress());
            }
            if(!needConnect){
                needConnect=true;
                BrakeBleListener.getInstance().queryBrakeName(device.getDeviceAdress());
            }
            adapter.notifyDataSetChanged();
        }

        if(devices.size()>0){
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
        }
	}

	private void showCarChoiceDialog() {
		ChoiceCarDialog carChoiceDialog = this.carChoiceDialog.create(cars);
		carChoiceDialog.show();
	}


	@Override
	protected void initData() {
		this.carChoiceDialog = new ChoiceCarDialog.Builder(this);
		this.carChoiceDialog.setTitle(R.string.brake_choice_car);

		adapter = new BrakeListAdapter(this ,handler);

		mRecyclerView.setAdapter(adapter);
		// Cars are read only here, so the one-car versus dialog choice uses the list as it was
		// when the screen opened.
		cars = new MyCarRepository(getContext()).findAll();
	}

	@Override
	protected void initView() {
		// 注册订阅者
		EventBus.getDefault().register(this);
		titleBar = new TitleBarBuilder(this);
		titleBar.setLeftIcon(R.mipmap.back)
				.setCenterText(R.string.brake_list)
				.setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				}).setClickListeners();

		onShowProgress("正在获取车闸...");
		divider = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, R.drawable.divider_1dp);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		//设置布局管理器
		mRecyclerView.setLayoutManager(manager);
		//设置分隔符
		mRecyclerView.addItemDecoration(divider);
		// If no device event hides the progress first, the timer hides it after 6000 ms.
		BrakeBleListener.getInstance().startScan();
		progressTimer.start();

	}

	@Override
	protected void loadXml() {
		setContentView(R.layout.activity_open_brake);
	}






	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops a pending onFinish from touching the destroyed screen. unregister pairs
		// with the register call in initView.
		progressTimer.cancel();
		BrakeBluetooth.getInstance().stopScan();
		BrakeBluetooth.getInstance().reset();
		EventBus.getDefault().unregister(this);
	}




	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUserEvent(EventOpenBrake event) {
		if(OpenBrakeType.RE_BRAKE_LIST == event.getEvent()){
            MyDevice device = (MyDevice)event.getResult();
            // The subscriber already runs on the main thread, so runOnUiThread runs this block at
            // once.
            runOnUiThread(new Runnable() {
                public void run() {
                    addDevice(device);
                    onHideProgress();
                }
            });

		}
		if(OpenBrakeType.VERIFICATION_OK == event.getEvent()){
			// onFinish is called directly to hide the progress now. The countdown keeps running
			// and hides it again when it expires.
			this.progressTimer.onFinish();
			showSuccess(R.string.brake_ok);
		}

		if(OpenBrakeType.VERIFICATION_OFAIL == event.getEvent()){
			this.progressTimer.onFinish();
			showError(R.string.brake_fail);
		}

		if(OpenBrakeType.CHOICE_CAR == event.getEvent()){
			selectedCarNumber = (String)event.getResult();
			onShowProgress(getString(R.string.brake_openning));
			BrakeBleListener.getInstance().openBrake(brakeAddress,selectedCarNumber);
		}

		// result1 is the name and result2 the address. After naming the matching device, only the
		// first device still without a name is queried, so names come one at a time. With A, B and
		// C listed, a reply for A queries B, B's reply queries C, and C's reply finds none left
		// and the chain stops.
		if(OpenBrakeType.BRAKE_NAME == event.getEvent()){
			needConnect=false;
			String brakeName=(String)event.getResult1();
			String brakeAddress=(String)event.getResult2();
			for(MyDevice device :devices){
				if(device.getDeviceAdress().equals(brakeAddress)){
					device.setBrakeName(brakeName);
					adapter.notifyDataSetChanged();
					break;
				}
			}
			for(MyDevice device :devices){
				if(StringUtils2.isEmpty(device.getBrakeName())){
					BrakeBleListener.getInstance().queryBrakeName(device.getDeviceAdress());
					break;
				}
			}
		}
	}
    /**
     * onTick does nothing; only onFinish matters, and it hides the progress.
     */
    class ProgressCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public ProgressCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
        	onHideProgress();
        }
    }

    /**
     * 6000 ms total with a 1000 ms tick. One instance is restarted for both the scan and each open
     * attempt.
     */
    private ProgressCountDownTimer progressTimer=new ProgressCountDownTimer(6000,1000);

    /**
     * Set by the handler and read by the CHOICE_CAR branch, so a car choice applies to the last
     * brake address the handler received.
     */
    private String brakeAddress;

    private String selectedCarNumber;

}
