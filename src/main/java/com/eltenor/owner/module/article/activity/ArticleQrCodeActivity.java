/*
 * Renders the "sQRCode" string, such as the JSON that ArticleListActivity builds for a release
 * action, as a square QR bitmap in R.color.code_content on white and shows it in viewBinding.b.
 * Route injection fills qrContent; with no extra it stays "" and that empty string is still
 * encoded.
 */
package com.eltenor.owner.module.article.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.ActivityQrcodeBinding;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.meltevel.community.common.util.SizeUtils;

@Route(path= "/App/ActivityArticleQRCode")
public class ArticleQrCodeActivity extends BaseActivity2<ActivityQrcodeBinding> {

    @Autowired(name = "sQRCode")
    public String qrContent = "";

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Used as both the width and the height of the bitmap, derived from 280 through
        // SizeUtils.b.
        final int size = SizeUtils.dp2px(280);

        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                // 设置二维码背景色
                .setBitmapBackgroundColor(Color.WHITE)
                // 设置二维码的颜色
                .setBitmapColor(ContextCompat.getColor(getContext(), R.color.code_content))
                .create();

        Bitmap qrBitmap = null;
        try {
            // 根据自定义参数生成二维码
            qrBitmap = ScanUtil.buildBitmap(qrContent, HmsScanBase.QRCODE_SCAN_TYPE,
                    size, size, options);
            viewBinding.ivQrCode.setImageBitmap(qrBitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
