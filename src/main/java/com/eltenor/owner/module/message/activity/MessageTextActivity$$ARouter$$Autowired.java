/*
 * Fills MessageTextActivity's title and content from the launching intent's extras under the keys
 * "title" and "text". Each field keeps its current value when the intent has no extras or the key
 * is absent. It also fetches ARouter's SerializationService into a field.
 */
package com.eltenor.owner.module.message.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageTextActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageTextActivity substitute = (MessageTextActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // content is read from the "text" key, which matches the @Autowired name rather than the field
    // name.
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("text", substitute.content);
  }
}
