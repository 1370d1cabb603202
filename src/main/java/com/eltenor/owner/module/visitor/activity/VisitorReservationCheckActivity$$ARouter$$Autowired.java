/*
 * Fills VisitorReservationCheckActivity's route arguments from its launching intent: the
 * serializable extra "data" becomes reservation, and the string extra "burId" becomes burId.
 */
package com.eltenor.owner.module.visitor.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.bean.visitor.VisitorReservation;

public class VisitorReservationCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VisitorReservationCheckActivity substitute = (VisitorReservationCheckActivity)target;
    // Set to null when "data" is absent; an extra of another type fails the cast.
    substitute.reservation = (com.eltenor.owner.bean.visitor.VisitorReservation) substitute.getIntent().getSerializableExtra("data");
    // burId keeps its current value when the intent has no extras or lacks the key.
    substitute.burId = substitute.getIntent().getExtras() == null ? substitute.burId : substitute.getIntent().getExtras().getString("burId", substitute.burId);
  }
}
