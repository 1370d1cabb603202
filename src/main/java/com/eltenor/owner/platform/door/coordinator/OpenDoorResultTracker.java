/*
 * Tracks open-door attempts by sequence number. nextSeq hands out a persisted number that wraps
 * around. recordOpenResult keeps one JSON-serialized OpenResult per number in the store from
 * MoneyFormatter.getStore(), and uses earlier and current Bluetooth ("BLE") or network ("NET")
 * results to decide whether the attempt is over. A first network failure is not final: it
 * schedules a message one second later that calls NoAuthListener.onNoAuth, unless a network
 * success cancels it first. release drops pending messages and the listener, so the owner should
 * call it when done.
 */
package com.eltenor.owner.platform.door.coordinator;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.platform.door.bean.OpenResult;
import com.meltevel.community.common.util.AppPrefs;

public final class OpenDoorResultTracker {
    public static final String OPEN_DOOR_TAG = "OpenDoor A1";

    /**
     * Built with the callback constructor, so it runs on the Looper of the thread that creates the
     * tracker, and that thread must have one. Only message 0x1 is acted on, and a null listener
     * turns it into a no-op.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0x1 && listener != null) {
                listener.onNoAuth();
            }
            return true;
        }
    });
    private NoAuthListener listener;

    public interface NoAuthListener {
        void onNoAuth();
    }

    public OpenDoorResultTracker() {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }

    public boolean hasOpenResult(int seq) {
        // Each attempt's record lives under its own key, e.g. seq 7 gives "RESEQ-7".
        String seqkey = "RESEQ-" + seq;
        return MoneyFormatter.getStore().contains(seqkey);
    }


    public static final String SP_SEQ = "NumByte";

    private static void removeResult(int seq) {
        final String seqkey = "RESEQ-" + seq;
        MoneyFormatter.getStore().remove(seqkey);

    }


    public static int nextSeq() {
        // The counter wraps to stay in 1..255: a stored 254 gives 255, a stored 255 gives 1, and
        // the default 0 gives 1.
        int index = (AppPrefs.getInstance().getInt(SP_SEQ, 0) % 0xFF) + 1;
        // A reused number may still hold a record from an earlier attempt; removing it makes
        // recordOpenResult take its first-result branch for this number.
        removeResult(index);
        AppPrefs.getInstance().put(SP_SEQ, index);
        return index;

    }

    public void setListener(NoAuthListener listener) {
        this.listener = listener;
    }

    /**
     * 记录开门结果，并判断是否本次结束
     *
     * @param seq      开门请求Seq
     * @param type     开门类型 BLE 蓝牙 NET 网络
     * @param openFlag 开门结果 0 失败，1 成功
     * @return 返回是否需要结束本次开门请求
     */
    public boolean recordOpenResult(int seq, String type, int openFlag) {
        boolean isFinish = false; // 开门请求是否结束

        String seqkey = "RESEQ-" + seq;
        // Later result for this number: the stored record is only read here, and a stored success
        // on either channel means this call never ends the attempt.
        if (hasOpenResult(seq)) {

            String historyStr = MoneyFormatter.getStore().getString(seqkey, "");
            OpenResult dataOpen = JSON.parseObject(historyStr, OpenResult.class);
            if (dataOpen == null) {
                dataOpen = new OpenResult();
            }

            // 存在结果
            // 蓝牙或网络已开成功时不再结束
            if (dataOpen.getBleFlag() != 1 && dataOpen.getNetFlag() != 1) {
                // 更新开门结果状态
                if (openFlag == 1) { // 成功
                    isFinish = true;
                } else if (openFlag == 0) { // 当前开门请求失败
                    // Example: a stored BLE flag of 0, then a NET failure with a stored NET flag
                    // other than 0, ends the attempt. With a stored NET flag of 0, that NET
                    // failure leaves it open.
                    boolean bleFailed = dataOpen.getBleFlag() == 0 && type.equals("NET");
                    if (dataOpen.getNetFlag() != 0 || !type.equals("NET")) {
                        isFinish = bleFailed; // 蓝牙 == 0 失败
                    }
                    if (dataOpen.getNetFlag() == 0 && type.equals("BLE")) {
                        isFinish = true; // 网络 == 0 失败
                    }
                }
            }

            // removeMessages(0x1) is not tied to seq, so a network success cancels any pending
            // no-auth message, whichever number queued it.
            if (isFinish && type.equals("NET") && openFlag == 1) {
                handler.removeMessages(0x1);
            }

        } else {
            // First result for this number: it is saved before deciding, so a second result for
            // the same number takes the branch above.
            OpenResult dataOpen = new OpenResult();
            dataOpen.setSeq(seq + "");
            if (type.equals("NET")) {
                dataOpen.setNetOpen("NET");
                dataOpen.setNetFlag(openFlag); // 保存网络开门结果
            } else if (type.equals("BLE")) {
                dataOpen.setBleOpen("BLE");
                dataOpen.setBleFlag(openFlag); // 保存蓝牙开门结果
            }

            Log.e("OpenDoor", " save begin ");
            MoneyFormatter.getStore().putString(seqkey, JSON.toJSONString(dataOpen));
            Log.e("OpenDoor", " save end ");
            if (openFlag == 1) { // 成功
                isFinish = true;
            } else { // 失败

                boolean knownType = type.equals("NET") || type.equals("BLE");
                // 网络开门，且失败：延时通知，不立即结束
                if (knownType && type.equals("NET")) {
                    // Not final yet: the no-auth callback fires after 1000 ms unless a network
                    // success removes message 0x1 first.
                    handler.sendEmptyMessageDelayed(0x1, 1000);
                } else {
                    // A BLE failure ends the attempt at once; any other type is saved with only
                    // its seq and never ends it.
                    isFinish = knownType;
                }
            }
        }
        return isFinish;
    }
}
