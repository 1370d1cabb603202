/*
 * Fills a CheckItemActivity's routed fields from its launching intent: title from the "title"
 * string extra and itemId from the "id" int extra. Each keeps its current value when its extra is
 * missing, and title also keeps it when the intent has no extras at all.
 */
package com.eltenor.owner.module.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CheckItemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CheckItemActivity substitute = (CheckItemActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.itemId = substitute.getIntent().getIntExtra("id", substitute.itemId);
  }
}
