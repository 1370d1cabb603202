/*
 * Contract for switching the current Punit: the presenter loads the Punit list for an owner id,
 * switches to one Punit or cancels the switch. The view shows the list, the CommonBean switch
 * result, a switch failure reason, or a general error kept apart from switch failures.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.base.db.entity.Punit;
import com.eltenor.owner.bean.CommonBean;

import java.util.List;

public interface SwitchCMUContact {
  interface Presenter {
    /**
     * 切换产权户
     */
    void switchCmu(Punit punit);

    /**
     * load产权户列表
     */
    void loadCmuList(Long ownerId);

    /**
     * cancel切换产权户
     */
    void cancelSwitch();
  }

  interface View {
    // 切换产权户结果
    void showSwitchResult(CommonBean switchBean);

    /**
     * Show所有产权户
     */
    void showCmuList(List<Punit> punits);

    /**
     * Show切换产权失败原因
     */
    void showSwitchError(String errorMsg);

    void showError(String errorMsg);
  }
}
