/*
 * Backs the door-opening controller with a local guard store and a presenter. Device entries the
 * controller reports are saved as Guard rows keyed by serial number and read back as GuardMac
 * objects. Selecting a device or acting triggers presenter calls, and each result carrying a
 * Bluetooth MAC becomes an open record for the presenter. Every override except getGuardMacs calls
 * the superclass first, then adds its own work.
 */
package com.eltenor.owner.module.door;

import android.content.Context;

import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.base.db.entity.Guard;
import com.eltenor.owner.module.door.presenter.OpenDoorPresenter;
import com.eltenor.owner.module.door.contract.AppOpenDoorContract;
import com.eltenor.owner.platform.door.OpenDoorController;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorInfo;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.SpHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class AppOpenDoorView extends OpenDoorController implements AppOpenDoorContract.View {

    private GuardRepository guardDb;
    private AppOpenDoorContract.Presenter presenter;

    public AppOpenDoorView(Context context) {
        presenter = new OpenDoorPresenter(this);
        guardDb = new GuardRepository(context);
    }

    /**
     * Copies fields into new objects; null or empty input yields an empty mutable list, never
     * null. The stored device name fills both deviceName and dname, and channelName and
     * channelInfo map to dcn and dcName.
     */
    private List<GuardMac> toGuardMacs(List<Guard> guards) {
        if (guards == null || guards.isEmpty()) {
            return new ArrayList<>();
        } else {
            List<GuardMac> guardMacs = new ArrayList<>();
            for (Guard guard : guards) {
                GuardMac guardMac = new GuardMac();
                guardMac.setId(guard.getId());
                guardMac.setBuName(guard.getBuName());
                guardMac.setDcn(guard.getChannelName());
                guardMac.setDcName(guard.getChannelInfo());
                guardMac.setDeviceId(guard.getDpxDeviceId());
                guardMac.setDeviceName(guard.getDeviceName());
                guardMac.setDname(guard.getDeviceName());
                guardMac.setSn(guard.getSn());
                guardMac.setDtype(guard.getDeviceType());
                guardMac.setYzxUserId(guard.getYzxUserId());
                guardMac.setHobotType(guard.getDpxType());
                guardMac.setMun(guard.getMun());
                guardMacs.add(guardMac);
            }
            return guardMacs;
        }
    }

    @Override
    public List<GuardMac> getGuardMacs() {
        return toGuardMacs(guardDb.findAll());
    }

    @Override
    public void addGuardMac(GuardMac guardMac) {
        // The superclass is notified before the duplicate check, so it sees every entry even when
        // nothing new is stored.
        super.addGuardMac(guardMac);
        if (guardDb.existsBySn(guardMac.getSn())) {  // 已存在则不重复插入
            return;
        }
        Guard guard = new Guard();
        guard.setBuName(guardMac.getBuName());
        guard.setChannelInfo(guardMac.getDcName());
        guard.setChannelName(guardMac.getDcn());
        guard.setDpxDeviceId(guardMac.getDeviceId());
        // Mapping mirrors toGuardMacs except for names: dname goes to deviceName, and deviceName
        // goes to dpxDeviceName.
        guard.setDpxDeviceName(guardMac.getDeviceName());
        guard.setDeviceName(guardMac.getDname());
        guard.setSn(guardMac.getSn());
        guard.setDeviceType(guardMac.getDtype());
        guard.setYzxUserId(guardMac.getYzxUserId());
        guard.setDpxType(guardMac.getHobotType());
        guard.setMun(guardMac.getMun());
        guardDb.insert(guard);
    }

    @Override
    public void selectSn(String sn) {
        super.selectSn(sn);
        // The opening type comes from the saved NumByte preference, and is 0 when unset.
        int type = SpHelper.getInstance().getInt("NumByte", 0);
        presenter.openDoorWithType(sn, type);
    }

    @Override
    public void openDoor(Action action) {
        super.openDoor(action);
        presenter.handleAction(action);
    }

    @Override
    public void refresh() {
        super.refresh();
        // Clears every stored guard after the superclass refresh, so getGuardMacs returns an empty
        // list until addGuardMac stores entries again.
        guardDb.deleteAll();
    }

    @Override
    public void handleResult(OpenDoorResult openDoorResult) {
        super.handleResult(openDoorResult);
        // Results without a Bluetooth MAC produce no open record.
        if (StringUtils2.isEmpty(openDoorResult.getBleMac())) {
            return;
        }
        OpenDoorInfo openDoorInfo = new OpenDoorInfo();
        // Colons are stripped, e.g. AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
        openDoorInfo.setBleMac(openDoorResult.getBleMac().replace(":", ""));
        // Time in whole seconds; integer division drops the milliseconds, e.g. 12999 ms becomes
        // 12.
        openDoorInfo.setOpenTime(System.currentTimeMillis() / 1000);
        openDoorInfo.setMobile(UserManager.getInstance().getMobile());
        openDoorInfo.setOpenStatus(openDoorResult.getOpenStatus().getVal());
        presenter.handleOpenInfo(openDoorInfo);
    }
}
