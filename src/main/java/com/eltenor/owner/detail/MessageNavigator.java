/*
 * Opens the screen that matches a push message, then posts a CodeHolder carrying the message id on
 * the default EventBus. A non-empty detail URL wins over everything else and opens in the web
 * view. Otherwise the message type picks an ARouter route, and a message with no type opens a
 * plain title-and-text page.
 */
package com.eltenor.owner.detail;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.event2.CodeHolder;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.push.bean.Message;
import com.eltenor.owner.push.em.MessageType;
import com.meltevel.community.common.util.StringUtils2;

import org.greenrobot.eventbus.EventBus;

public class MessageNavigator {
	public void navigate(Context from, Object mode) {
		// Any argument that is not a Message, including null, is ignored: nothing is opened and no
		// event is posted.
		if (!(mode instanceof Message))
			return;
		Message message = (Message) mode;
		if (!StringUtils2.isEmpty(message.getDetailUrl())) {
			WebViewEx.navigation(message.getDetailUrl(), false);
		} else {
			int id = message.getDetailId();
			Long punitId = message.getPunitId();
			MessageType messageType = message.getMessageType();
			if (messageType != null) {
				switch (messageType) {
					case VisitorCheck:
						// 访客预约
						ARouter.getInstance().build("/App/ActivityVisitorReservationItemDetail")
								.withInt("id", id)
								.withSerializable("punitId",punitId)
								.navigation(from);
						break;
					case MemberCheck:
						// 住户审核
						ARouter.getInstance().build("/App/ActivityMemberCheckItemDetail")
								.withInt("id", id)
								.withSerializable("punitId",punitId)
								.navigation(from);
						break;
					case MemberRegResult:
						// 注册结果
						ARouter.getInstance().build("/App/ActivityMemberRegisterItemDetail")
								.withInt("id", id)
								.withSerializable("punitId",punitId)
								.navigation(from);
						break;
					// This route and the work-order route take the id as a string, so an id of 42
					// is sent as "42"; the other routes take it as an int.
					case ReleaseArticle:
						// 物业公告
						ARouter.getInstance().build("/App/ActivityArticleDetail")
								.withString("id", id + "")
								.withSerializable("punitId",punitId)
								.navigation(from);
						break;
					case WorkOrder:
						// 工单
						ARouter.getInstance().build("/App/ActivityWorkOrderJobDetail")
								.withString("jobId",id+"")
								.withSerializable("punitId",punitId)
								.navigation(from);
						break;
					case FaceCheck:
						// 人脸识别；不发送已读事件
						ARouter.getInstance().build("/App/ActivityFaceCheckList").navigation(from);
						return;
	
					// Unlisted types open nothing but still reach the event post below.
					default:
						break;
				}
			} else {
				ARouter.getInstance().build("/App/ActivityMessageTextDetail")
						.withString("title", message.getTitle())
						.withString("text", message.getContent())
						.navigation(from);
			}
			
		}
		EventBus.getDefault().post(new CodeHolder(message.getId()));
	}
}
