/*
 * When inject is called with a MyHouseChoiceRoomActivity, fills its buildingId and entranceId from
 * the "buId" and "bueId" string extras of the activity's launch intent.
 */
package com.eltenor.owner.module.house;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyHouseChoiceRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyHouseChoiceRoomActivity substitute = (MyHouseChoiceRoomActivity)target;
    // If the intent has no extras, or the key is missing, the field keeps the value it already
    // had, which is null unless it was set earlier.
    substitute.buildingId = substitute.getIntent().getExtras() == null ? substitute.buildingId : substitute.getIntent().getExtras().getString("buId", substitute.buildingId);
    substitute.entranceId = substitute.getIntent().getExtras() == null ? substitute.entranceId : substitute.getIntent().getExtras().getString("bueId", substitute.entranceId);
  }
}
