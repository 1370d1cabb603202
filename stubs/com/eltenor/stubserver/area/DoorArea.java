// Part of the stand-in for the app's server: doors, lifts, car-park beacons and temporary passes (api/DoorApi,
// api2/DoorApi, api/LiftApi, api/StairsApi, ApiPaths' door, lift and find-car actions, the temp-pass actions). In
// memory, one estate (punitId 1) with its doors, door channels, lift units and floors, one car park with beacons,
// and the owner's temporary passes. A door or lift opens only for a mobile it lists; a lift floor only when the
// unit serves it; the fee state (opState) of the lift answer comes from ARREARS. Logs of opening attempts are kept
// in OPEN_LOGS. An action the rules refuse answers REFUSED with the reason.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class DoorArea implements StubArea {

    public static final int REFUSED = 1;
    static final int PAGE_SIZE = 10;
    static final long PUNIT = 1L;
    static final String OWNER = UserArea.MOBILE;

    /** A door: its serial (the BLE name's key), names, whether it is a public door, and who may open it. */
    static final class Door {
        final long id;
        final String sn, dname, dcName;
        final int isPublic;
        final List<String> mobiles;

        Door(long id, String sn, String dname, String dcName, int isPublic, String... mobiles) {
            this.id = id;
            this.sn = sn;
            this.dname = dname;
            this.dcName = dcName;
            this.isPublic = isPublic;
            this.mobiles = new ArrayList<>(java.util.Arrays.asList(mobiles));
        }
    }

    public static final List<Door> DOORS = new CopyOnWriteArrayList<>();
    /** Every open log uploaded (uploadOpenLog, uploadOpenDoorLog), as the app sent it. */
    public static final List<JSONObject> OPEN_LOGS = new CopyOnWriteArrayList<>();
    /** Lift calls and floor openings the server passed on, "callLiftUp:burId" or "openDoorLcFnum:mac:floor". */
    public static final List<String> LIFT_CALLS = new CopyOnWriteArrayList<>();
    /** Estate -> opState of the lift answer: 0 nothing owing, 1 remind, 2 must pay first. */
    public static final Map<Long, Integer> ARREARS = new ConcurrentHashMap<>();
    /** The owner's temporary passes, newest first. */
    public static final List<JSONObject> PASSES = new CopyOnWriteArrayList<>();
    private static long nextPassId = 1;

    static {
        reset();
    }

    /** Puts the estate back to its first state. */
    public static synchronized void reset() {
        DOORS.clear();
        DOORS.add(new Door(1, "D0A1B2C3D4E1", "1栋大门", "东门", 1, OWNER));
        DOORS.add(new Door(2, "D0A1B2C3D4E2", "1栋1单元", "1单元门", 0, OWNER));
        DOORS.add(new Door(3, "D0A1B2C3D4E3", "地下车库", "车库门", 1));
        OPEN_LOGS.clear();
        LIFT_CALLS.clear();
        ARREARS.clear();
        PASSES.clear();
        nextPassId = 1;
    }

    @Override
    public void register(Routes routes) {
        routes.add("getAuthDDoor", this::authDoors);
        routes.add("openDoorRemote", this::openDoorRemote);
        routes.add("uploadOpenLog", r -> log(r));
        routes.add("uploadOpenDoorLog", r -> log(r));
        routes.add("getDoorChannel", this::guards);
        routes.add("getAuthDoorChannelByPunitId", this::doorChannels);
        routes.add("getDoorLcFnum", this::stairs);
        routes.add("callLiftUp", this::callLiftUp);
        routes.add("openDoorLcFnum", this::openLadder);
        routes.add("requestLadderUnitAuth", r -> {
            unit(r.require("unitId"));
            return "AUTH-" + r.require("unitId");
        });
        routes.add("getDeviceListByPunit", this::beacons);
        routes.add("getCarByPunitAndPlateNew", this::findCar);
        routes.add("getLeaveList", this::passList);
        routes.add("submitLeave", this::submitPass);
        routes.add("deleteLeave", this::deletePass);
        routes.add("getMsgLogByRuid", this::openRecords);
        routes.add("lockCar", this::lockCar);
        routes.add("updateMsgLogToRead", r -> {
            estate(r);
            return "";
        });
    }

    private static void estate(StubRequest r) throws ApiError {
        String punitId = r.opt("punitId");
        if (punitId != null && !punitId.isEmpty() && Long.parseLong(punitId) != PUNIT) {
            throw new ApiError(REFUSED, "小区不存在");
        }
    }

    private static String caller(StubRequest r) {
        String mobile = r.opt("mobile");
        return mobile != null && !mobile.isEmpty() ? mobile : r.session.mobile;
    }

    private Object authDoors(StubRequest r) throws ApiError {
        estate(r);
        String mobile = r.session.mobile;
        JSONArray list = new JSONArray();
        for (Door d : DOORS) {
            if (!d.mobiles.contains(mobile)) continue;
            JSONObject o = new JSONObject();
            o.put("id", d.id);
            o.put("sn", d.sn);
            o.put("dname", d.dname);
            o.put("dcName", d.dcName);
            o.put("isPublic", d.isPublic);
            list.add(o);
        }
        return list;
    }

    private Object openDoorRemote(StubRequest r) throws ApiError {
        String sn = r.require("bleMac");
        String mobile = caller(r);
        for (Door d : DOORS) {
            if (!d.sn.equalsIgnoreCase(sn)) continue;
            if (!d.mobiles.contains(mobile)) throw new ApiError(REFUSED, "暂无开门权限");
            JSONObject log = new JSONObject();
            log.put("bleMac", d.sn);
            log.put("mobile", mobile);
            log.put("openType", 2);
            log.put("openStatus", 0);
            log.put("openTime", System.currentTimeMillis() / 1000);
            OPEN_LOGS.add(log);
            JSONObject result = new JSONObject();
            result.put("title", "开门成功");
            result.put("subTitle", d.dname + " 已开门");
            result.put("state", 0);
            return result;
        }
        throw new ApiError(REFUSED, "门禁不存在");
    }

    private Object log(StubRequest r) {
        OPEN_LOGS.add(new JSONObject(r.fields));
        return "";
    }

    /**
     * The open-door records (message type 4) of the estate, newest first, page by page: one record for each open log,
     * naming the door by its serial (or the lift by its mac) and the phone that opened it.
     */
    private Object openRecords(StubRequest r) throws ApiError {
        estate(r);
        if (!"4".equals(r.opt("msgTypeId"))) return Collections.emptyList();
        int page = r.opt("page") == null ? 1 : Math.max(1, Integer.parseInt(r.opt("page")));
        List<JSONObject> records = new ArrayList<>();
        for (JSONObject log : OPEN_LOGS) {
            String mac = String.valueOf(log.getString("bleMac")).replace(":", "");
            String name = LIFT_MAC.replace(":", "").equalsIgnoreCase(mac) ? "1号梯" : mac;
            for (Door d : DOORS) {
                if (d.sn.equalsIgnoreCase(mac)) name = d.dname;
            }
            // the app's open status (OpenDoorStatus): 0 opened, 6 not
            boolean opened = "0".equals(String.valueOf(log.get("openStatus")));
            JSONObject record = new JSONObject();
            record.put("msgTypeId", 4);
            record.put("title", opened ? "开门成功" : "开门失败");
            record.put("content", log.getString("mobile") + " " + (opened ? "打开了" : "未能打开") + " " + name);
            Object time = log.get("openTime");
            record.put("createDate", time == null ? "" : String.valueOf(Long.parseLong(String.valueOf(time)) * 1000));
            record.put("detailUrl", "");
            records.add(0, record);
        }
        int from = (page - 1) * PAGE_SIZE;
        if (from >= records.size()) return Collections.emptyList();
        return new JSONArray(new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE))));
    }

    /** The estate's door controllers as the Bluetooth open matches them (GuardMac): serial, names, BLE name, type. */
    private Object guards(StubRequest r) throws ApiError {
        estate(r);
        JSONArray list = new JSONArray();
        for (Door d : DOORS) {
            JSONObject o = new JSONObject();
            o.put("id", d.id);
            o.put("sn", d.sn);
            o.put("dname", d.dname);
            o.put("dcName", d.dcName);
            o.put("buName", "1栋");
            o.put("deviceName", "TBLE-01-" + d.sn.substring(d.sn.length() - 4));
            o.put("dtype", "0");
            list.add(o);
        }
        return list;
    }

    private Object doorChannels(StubRequest r) throws ApiError {
        estate(r);
        JSONArray list = new JSONArray();
        for (Door d : DOORS) {
            JSONObject o = new JSONObject();
            o.put("dchId", d.id);
            o.put("dcName", d.dcName);
            o.put("fnum", d.id == 2 ? "1" : "");
            o.put("isExistLC", d.id == 2 ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    // ---- lifts: unit 1 (1栋1单元) has a lift controller on channel 1 serving floors 1 to 18 ----

    static final String LIFT_MAC = "C1:D2:E3:F4:A5:B6";

    private static JSONObject unit(String unitId) throws ApiError {
        if (!"1".equals(unitId)) throw new ApiError(REFUSED, "单元不存在");
        JSONObject unit = new JSONObject();
        unit.put("id", 1);
        unit.put("fnum", "18");
        unit.put("pname", "示例小区");
        unit.put("buId", 1);
        unit.put("dchName", "1栋1单元");
        unit.put("dchId", 2);
        unit.put("type", 1);
        JSONArray floors = new JSONArray();
        JSONObject lift = new JSONObject();
        lift.put("id", 1);
        lift.put("dname", "1号梯");
        lift.put("bleMac", LIFT_MAC.replace(":", ""));
        lift.put("sn", "L0000001");
        floors.add(lift);
        unit.put("dlist", floors);
        return unit;
    }

    private Object stairs(StubRequest r) throws ApiError {
        estate(r);
        String mobile = caller(r);
        JSONObject answer = new JSONObject();
        answer.put("punitId", PUNIT);
        answer.put("isAdmin", 0);
        int opState = ARREARS.getOrDefault(PUNIT, 0);
        answer.put("opState", opState);
        answer.put("remindMsg", opState == 0 ? "" : "您有未缴的物业费，请及时缴纳");
        JSONArray units = new JSONArray();
        if (OWNER.equals(mobile)) units.add(unit("1"));
        answer.put("dchList", units);
        return answer;
    }

    private Object callLiftUp(StubRequest r) throws ApiError {
        estate(r);
        String burId = r.require("burId");
        if (!OWNER.equals(r.session.mobile)) throw new ApiError(REFUSED, "暂无乘梯权限");
        if (ARREARS.getOrDefault(PUNIT, 0) == 2) throw new ApiError(REFUSED, "请先缴清物业费");
        LIFT_CALLS.add("callLiftUp:" + burId);
        return "电梯已呼叫";
    }

    private Object openLadder(StubRequest r) throws ApiError {
        String mac = r.require("bleMac").replace(":", "");
        String floor = r.opt("ladderChan");
        if (!LIFT_MAC.replace(":", "").equalsIgnoreCase(mac)) throw new ApiError(REFUSED, "梯控不存在");
        if (!OWNER.equals(caller(r))) throw new ApiError(REFUSED, "暂无乘梯权限");
        int f = floor == null || floor.isEmpty() ? 1 : Integer.parseInt(floor);
        if (f < 1 || f > 18) throw new ApiError(REFUSED, "该楼层未授权");
        LIFT_CALLS.add("openDoorLcFnum:" + mac + ":" + f);
        return "";
    }

    // ---- find my car: car park 1 (B1) with four beacons, one lift, the owner's car 粤B12345 ----

    static final String PLATE = "粤B12345";

    private Object beacons(StubRequest r) throws ApiError {
        estate(r);
        JSONObject floor = new JSONObject();
        floor.put("placeId", "1");
        floor.put("data", "a0b1c2d3e401-10-20,a0b1c2d3e402-60-20,a0b1c2d3e403-10-80,a0b1c2d3e404-60-80");
        JSONArray list = new JSONArray();
        list.add(floor);
        return list;
    }

    /**
     * Floor B1's walk map as MapManagement.parseMapData reads it: "map" then the cell size in pixels, then the rows
     * ({...} per row, 1 walkable, 0 a bay or wall). A row is 10 px of the floor picture's height, a value 10 px of its
     * width (80 x 100 px): two aisles across, three along; the beacons and bay 023 (60, 70) stand on aisles.
     */
    static final String FLOOR_MAP = "map10[{{1,1,1,1,1,1,1,1},{1,0,0,0,0,1,0,1},{1,0,0,0,0,1,0,1},{1,1,1,1,1,1,1,1},"
            + "{1,0,0,0,0,1,0,1},{1,0,0,0,0,1,0,1},{1,0,0,0,0,1,0,1},{1,0,0,0,0,1,0,1},{1,1,1,1,1,1,1,1},{1,0,0,0,0,0,0,1}}]";

    /** Puts a floor file on the server and gives its address. */
    private static String floorFile(String name, byte[] content) {
        com.eltenor.stubserver.StubServer.FILES.put("files/" + name, content);
        return com.eltenor.stubserver.StubServer.get().url() + "/files/" + name;
    }

    /** The floor picture: the walk map drawn cell by cell, aisles light, bays dark (a PNG). */
    private static byte[] floorPicture() {
        String[] rows = FLOOR_MAP.substring(FLOOR_MAP.indexOf("{{") + 2, FLOOR_MAP.lastIndexOf("}}")).split("\\},\\{");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 10 * rows.length, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int row = 0; row < rows.length; row++) {
            String[] cells = rows[row].split(",");
            for (int col = 0; col < cells.length; col++) {
                int colour = "1".equals(cells[col]) ? 0xDDDDDD : 0x556677;
                for (int y = 0; y < 10; y++) {
                    for (int x = 0; x < 10; x++) image.setRGB(col * 10 + x, row * 10 + y, colour);
                }
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private Object findCar(StubRequest r) throws ApiError {
        estate(r);
        String plate = r.require("plate");
        JSONArray lots = new JSONArray(), places = new JSONArray(), passables = new JSONArray();
        if (PLATE.equalsIgnoreCase(plate.trim())) {
            JSONObject lot = new JSONObject();
            lot.put("plate", PLATE);
            lot.put("placeId", 1);
            lot.put("placeName", "B1");
            lot.put("area", "A");
            lot.put("name", "023");
            lot.put("x", 60);
            lot.put("y", 70);
            lots.add(lot);
            JSONObject place = new JSONObject();
            place.put("placeId", 1);
            place.put("name", "B1");
            place.put("nd", 1);
            place.put("map", floorFile("park-1-B1.map", FLOOR_MAP.getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
            place.put("pic", floorFile("park-1-B1.png", floorPicture()));
            places.add(place);
            JSONObject lift = new JSONObject();
            lift.put("placeId", 1);
            lift.put("x", 10);
            lift.put("y", 10);
            passables.add(lift);
        }
        JSONObject data = new JSONObject();
        data.put("lots", lots);
        data.put("places", places);
        data.put("passables", passables);
        return data;
    }

    // ---- lock car: the parking lock of one of the caller's cars (CarArea's cars); "type" is the car's lock state ----

    private Object lockCar(StubRequest r) throws ApiError {
        String plate = r.require("plateNum");
        String type = r.require("type");
        if (!"0".equals(type) && !"1".equals(type)) throw new ApiError(REFUSED, "指令错误");
        for (JSONObject car : CarArea.CARS) {
            if (!plate.equals(car.getString("plateNum")) || !r.session.mobile.equals(car.getString("owner"))) continue;
            if (car.get("punitId") == null || !String.valueOf(car.get("punitId")).equals(r.opt("punitId"))) {
                throw new ApiError(REFUSED, "该车辆不在场内！");
            }
            car.put("type", type);
            // the app reads only ecode here (a data object would not fit the list it expects)
            return null;
        }
        throw new ApiError(REFUSED, "车辆不存在");
    }

    // ---- temporary passes ----

    private Object passList(StubRequest r) throws ApiError {
        estate(r);
        String burId = r.require("burId");
        String peopleId = r.opt("peopleId");
        int page = r.opt("pageNum") == null ? 1 : Math.max(1, Integer.parseInt(r.opt("pageNum")));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject p : PASSES) {
            if (!burId.equals(p.getString("burId"))) continue;
            if (peopleId != null && !peopleId.isEmpty() && !peopleId.equals(p.getString("peopleId"))) continue;
            mine.add(p);
        }
        int from = (page - 1) * PAGE_SIZE;
        if (from >= mine.size()) return Collections.emptyList();
        return new JSONArray(new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE))));
    }

    private Object submitPass(StubRequest r) throws ApiError {
        estate(r);
        String burId = r.require("burId");
        String peopleId = r.require("peopleId");
        int type = Integer.parseInt(r.require("type"));
        long begin = Long.parseLong(r.require("beginTime"));
        long end = Long.parseLong(r.require("endTime"));
        if (end <= begin) throw new ApiError(REFUSED, "结束时间须晚于开始时间");
        JSONObject pass = new JSONObject();
        synchronized (DoorArea.class) {
            pass.put("id", nextPassId++);
        }
        pass.put("burId", burId);
        pass.put("peopleId", peopleId);
        pass.put("name", "临时通行证");
        pass.put("mobile", r.session.mobile);
        pass.put("type", type);
        pass.put("typeName", type == 1 ? "访客" : type == 2 ? "装修" : "其他");
        pass.put("content", r.opt("content"));
        pass.put("beginTime", begin);
        pass.put("endTime", end);
        pass.put("createTime", System.currentTimeMillis() / 1000); // seconds, as the app sends the period
        PASSES.add(0, pass);
        return "";
    }

    private Object deletePass(StubRequest r) throws ApiError {
        estate(r);
        int id = Integer.parseInt(r.require("id"));
        for (JSONObject p : PASSES) {
            if (p.getIntValue("id") == id) {
                PASSES.remove(p);
                return "";
            }
        }
        throw new ApiError(REFUSED, "通行证不存在");
    }
}
