/*
 * Contract between a presenter that adds a house by name, saves a PunitHouse or loads one by id,
 * and a view that shows messages and errors.
 */
package com.eltenor.owner.module.house.contact;

import com.eltenor.owner.bean.PunitHouse;

public interface MyHouseAddContact {
  interface Presenter {
    void addHouseByName(String name);

    void saveHouse(PunitHouse house);

    void loadHouse(Long id);
  }

  interface View {
    void showMessage(String message);

    void showErrorCode(int code, String msg);

    void showAddError(String errorMsg);
  }
}
