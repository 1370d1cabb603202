/*
 * Drives a message list screen: it pages messages for the signed-in user's ruid, deletes messages
 * and marks them read, all through the shared MessageLogApi singleton with string callbacks. Each
 * callback parses the body with ResponseBean and turns a server-side failure into a call to its
 * own onError, so the failure path also covers a well-formed response that reports an error.
 * onDestroy nulls the view, and every method and callback returns early when it is null, so
 * responses that arrive after teardown are dropped.
 */
package com.eltenor.owner.message.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.MessageLogApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.message.contract.MessageListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.push.bean.Message;

import java.util.List;

public class MessageListPresenter implements MessageListContract.Presenter {

    private MessageListContract.View           view;
    /**
     * Fetched once in the constructor and reused for every request.
     */
    private MessageLogApi messageRepository;

    public MessageListPresenter(MessageListContract.View view) {
        this.view = view;
        messageRepository = MessageLogApi.getInstance();
    }

    @Override
    public void deleteMessages(String ids,boolean delAll) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // A missing user is reported to the view as a delete failure instead of being ignored.
        if (user == null) {
            view.onDeleteMessageFailure(view.getViewContext().getString(R.string.txt_del_failure));
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.deling));
        Long ruid = user.getRuid();
        // The flag is sent as an int, so delAll true becomes 1 and false becomes 0; ids is
        // forwarded unchanged.
        messageRepository.deleteMsgLogs(ruid, ids,delAll?1:0, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.onDeleteMessageFailure(e.getMessage());
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (!responseBean.isSuccess()) {
                    // Going through onError also hides the progress indicator, so both outcomes
                    // end with it dismissed.
                    onError(new Exception(responseBean.getMessage()));
                    return;
                }
                view.onDeleteMessageSuccess("");
                view.onHideProgress();
            }
        });
    }

    @Override
    public void loadMessageList(int page,boolean loading){
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // Unlike delete and mark-read, a missing user here ends the call with no view callback at
        // all.
        if (user == null) {
            return;
        }
        if (loading) {
            view.onShowGetMessageListLoading();
        }
        Long ruid = user.getRuid();
        messageRepository.getMsgList(ruid, page,new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.onGetMessageListFailure(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (!responseBean.isSuccess()) {
                    onError(new Exception(responseBean.getMessage()));
                    return;
                }
                // The data field is parsed with fastjson as a JSON array of Message objects.
                List<Message> messages = JSON.parseArray(responseBean.getData(), Message.class);
                view.onGetMessageListSuccess(messages);
                // The indicator is hidden only when it was shown, because the callback uses the
                // same loading flag the call received.
                if (loading) {
                    view.onHideGetMessageListLoading();
                }
            }
        });
    }

    @Override
    public void setMessageRead(String ids,boolean delAll) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.onSetReadFailure(view.getViewContext().getString(R.string.commit_failure));
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        Long ruid = user.getRuid();
        // Same request shape as deleteMessages: the ruid, the ids string, and the all flag as 1 or
        // 0.
        messageRepository.updateMsgLogsToRead(ruid, ids,delAll?1:0, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.onSetReadFailure(e.getMessage());
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (!responseBean.isSuccess()) {
                    // A rejected response goes through onError, which reports the server message
                    // and hides the progress indicator.
                    onError(new Exception(responseBean.getMessage()));
                    return;
                }
                view.onSetReadSuccess("");
                view.onHideProgress();
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }


}
