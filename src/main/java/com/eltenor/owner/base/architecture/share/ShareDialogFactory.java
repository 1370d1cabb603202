/*
 * Builds and shows a share dialog whose items are the keys of the given map, where clicking an
 * item shares that key's content. A LinkedHashMap keeps insertion order, so items appear in the
 * order the entries were put. Each click looks up the content and sends it either to WeChat's chat
 * scene, by content type, or as an SMS. The listener returns false, so the dialog closes after
 * every item click.
 */
package com.eltenor.owner.base.architecture.share;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.PhoneUtils;

import java.util.LinkedHashMap;

public class ShareDialogFactory {

    public static ShareDialog create(AppCompatActivity activity, LinkedHashMap<SharePlatformType, ShareContent> contents) {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setPlatformTypes(contents.keySet());
        shareDialog.setOnItemClickListener(new ShareDialog.OnItemClickListener() {
            @Override
            public boolean onItemClick(ShareDialog shareDialog, SharePlatformType platformType) {
                ShareContent shareContent = contents.get(platformType);
                // Item keys come from this same map, so this branch is reached when a key maps to
                // null.
                if (shareContent == null) {
                    // 该平台未配置分享内容
                    return false;
                }
                switch (platformType) {
                    case WeChat:
                        // WeChat handles all three content types; IMAGE decodes the stored file
                        // path into a bitmap at click time.
                        if (shareContent.getType() == ShareContent.ContentType.TEXT) {
                            WeChatShareHelper.getInstance(activity).shareText(shareContent.getText(), SendMessageToWX.Req.WXSceneSession);
                        } else if (shareContent.getType() == ShareContent.ContentType.IMAGE) {
                            WeChatShareHelper.getInstance(activity).shareImage(ImageUtils.getBitmap(shareContent.getFilePath()), SendMessageToWX.Req.WXSceneSession);
                        } else if (shareContent.getType() == ShareContent.ContentType.WEB) {
                            WeChatShareHelper.getInstance(activity).shareWebpage(shareContent.getUrl(), shareContent.getText(), shareContent.getImage(), "", SendMessageToWX.Req.WXSceneSession);
                        }
                        break;
                    case ShortMessage:
                        // SMS only sends TEXT content; any other type does nothing on this
                        // platform.
                        if (shareContent.getType() == ShareContent.ContentType.TEXT) {
                            PhoneUtils.sendSms(shareContent.getPhoneNumber(), shareContent.getText());
                        }
                        break;
                    // Any other platform falls through without sharing anything.
                    default:
                }
                // 跳转至其他app完成分享，关闭dialog
                return false;
            }
        });
        // Shows the sheet: creates and shows the inner dialog that item clicks close.
        shareDialog.show();
        // Returned so callers can reach the shown dialog through getMessageDialog.
        return shareDialog;
    }

}
