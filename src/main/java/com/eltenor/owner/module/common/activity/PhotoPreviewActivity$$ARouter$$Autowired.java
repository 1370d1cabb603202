/*
 * Fills a PhotoPreviewActivity's autowired fields from its launch Intent. inject casts the target
 * and reads the list under "url" as a serializable extra. It reads "fileModel" and "position" with
 * each field's current value as the default, so an absent extra leaves that field unchanged.
 */
package com.eltenor.owner.module.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PhotoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoPreviewActivity substitute = (PhotoPreviewActivity)target;
    substitute.urls = (ArrayList) substitute.getIntent().getSerializableExtra("url");
    substitute.isFileModel = substitute.getIntent().getBooleanExtra("fileModel", substitute.isFileModel);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
