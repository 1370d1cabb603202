/*
 * Contract for choosing a residential: the presenter searches by query name and city code, and the
 * view shows the matching residentials or an error message.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.bean.ResidentialBean;

import java.util.List;

public interface MyHouseChoiceResidentialContact {
  interface Presenter {
    void loadResidentials(String queryName,String cityCode);
  }

  interface View {

    void showResidentials(List<ResidentialBean> residentialBeans);

    void showResidentialError(String errorMsg);
  }
}
