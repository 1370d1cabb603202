/*
 * Copies routed extras into an EditActivity: title and content from the "title" and "content"
 * string extras, and required from the "required" boolean extra. Each field keeps its existing
 * value if its extra is absent. The two string fields also keep theirs when the intent carries no
 * extras bundle at all.
 */
package com.eltenor.owner.module.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditActivity substitute = (EditActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
    substitute.required = substitute.getIntent().getBooleanExtra("required", substitute.required);
  }
}
