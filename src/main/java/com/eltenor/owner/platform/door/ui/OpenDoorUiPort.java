package com.eltenor.owner.platform.door.ui;

import android.content.Context;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorUiState;

import java.util.List;

/**
 * 开门 UI 端口接口
 * <p>
 * 对外提供开门相关的 UI 显示能力。
 */
public interface OpenDoorUiPort {

    /**
     * 显示开门弹窗
     *
     * @param context  上下文
     * @param initState 初始状态
     */
    void showOpenDoor(Context context, OpenDoorUiState initState);

    /**
     * 显示门锁选择弹窗（多个门锁时选择连接）
     *
     * @param context  上下文
     * @param macList  候选门锁列表
     */
    void showGuardChoice(Context context, List<GuardMac> macList);

    /**
     * 更新开门状态
     *
     * @param state 新状态
     */
    void updateState(OpenDoorUiState state);

    /**
     * 关闭弹窗
     */
    void dismiss();

    /**
     * 弹窗是否正在展示
     */
    boolean isShowing();
}
