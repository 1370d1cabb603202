/*
 * Recreates a visitor pass from an existing VisitorRecord. It reuses the record's plate, name,
 * mobile, people count and visitor type, combined with new unit, note, validity and door channel
 * choices. recreateVisitor first fetches the record's face image with Glide, writes it to the
 * image cache directory as a PNG and then calls submitVisitorRecord with that file; with no image,
 * or when loading fails, it submits without a file. loadConfig and loadDoorChannels feed the form
 * and, unlike the add screen, show no progress. All replies pass through ResponseBean.get, and
 * onDestroy clears the view so late callbacks are ignored.
 */
package com.eltenor.owner.visitor.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.architecture.storage.CacheDirs;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.doorchannel.DoorChannelAuth;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.module.visitor.contract.VisitorRecreateContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.BitmapFileUtils;

import java.io.File;
import java.util.List;

public class VisitorRecreatePresenter implements VisitorRecreateContract.Presenter {
    private Context context;
    private VisitorRecreateContract.View view;
    private VisitorApi visitorRepository;
    private PeopleRepository doorChannelRepository;

    public VisitorRecreatePresenter(Activity context, VisitorRecreateContract.View view) {
        this.context = context;
        this.view = view;
        this.visitorRepository = VisitorApi.getInstance();
        doorChannelRepository = PeopleRepository.getInstance();
    }

    /***
     * 获取访客配置
     */
    @Override
    public void loadConfig() {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // No start or loaded notifications are sent here; the view gets only showVisitorConfig on
        // success or showError on failure.
        visitorRepository.getVisitorConfig(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showError(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                if (bean.isSuccess()) {
                    VisitorConfig config = JSON.parseObject(bean.getData(), VisitorConfig.class);
                    view.showVisitorConfig(config);
                } else {
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    /***
     * 获取门禁列表
     */
    @Override
    public void loadDoorChannels(Long punitId, String burId) {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getRuid();
        // punitId comes from the caller and ruid from the logged-in user.
        doorChannelRepository.getAuthDoorChannel(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showWarning(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                if (bean.isSuccess()) {
                    // A missing data field is replaced by an empty string before parsing, so
                    // fastjson is always handed non-null text.
                    if (bean.getData() == null) {
                        bean.setData("");
                    }
                    List<DoorChannel> channels = JSON.parseArray(bean.getData(), DoorChannel.class);
                    view.showDoorChannels(channels);
                } else {
                    // A server failure is shown as a warning with the server message directly, not
                    // routed through onError.
                    view.showWarning(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /***
     * 生成访客码
     */
    @Override
    public void recreateVisitor(VisitorRecord record, final String buId, final String burId, final String note, final String validDate, int validCount, boolean outConfirm, List<DoorChannelAuth> doorChannels) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // A non-empty face image URL starts a download, and the request is then sent from the
        // Glide listener rather than from this method.
        if (!StringUtils2.isEmpty(record.getFaceImg())) {
            // 先把人像下载到本地文件，再随记录一起提交
            Glide.with(context)
                    .asBitmap()
                    .load(record.getFaceImg())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // When the image cannot be loaded, the record is still submitted, just
                            // without a face file.
                            submitVisitorRecord(null, record, buId, burId, note, validDate, validCount, outConfirm, doorChannels);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                // The file name is the current time in milliseconds plus ".png"
                                // inside the cache image directory, so submissions made in
                                // different milliseconds write different files.
                                String destPath = CacheDirs.getImageDir(context) + "/" + System.currentTimeMillis() + ".png";
                                File file = BitmapFileUtils.saveBitmap(context, resource, destPath);
                                // The submission is sent only once the bitmap has been written to
                                // a file that exists.
                                if (file != null && file.exists()) {
                                    submitVisitorRecord(file, record, buId, burId, note, validDate, validCount, outConfirm, doorChannels);
                                }
                            }

                            // Returning false lets Glide go on with its own target handling after
                            // this listener.
                            return false;
                        }
                    }).submit(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL);
        } else {
            submitVisitorRecord(null, record, buId, burId, note, validDate, validCount, outConfirm, doorChannels);
        }
    }

    /***
     * 提交访客记录
     */
    private void submitVisitorRecord(File file, VisitorRecord record, String buId, String burId, String note, String validDate, int validCount, boolean outConfirm, List<DoorChannelAuth> doorChannels) {
        // The ids are read from the user at the time of sending, which for a record with an image
        // is after the download has finished.
        User user = UserManager.getInstance().getUser();
        Long ruid = user.getRuid();
        Long punitId = user.getPunitId();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        // The visitor identity fields come from the record, while unit, note, validity and door
        // channels come from the caller; file is null when there is no face image.
        visitorRepository.addVisitor(ruid, punitId, record.getVplateNum(), record.getVname(), record.getVmobile(), record.getPeopleNum(), buId, burId, record.getVtId(), note, validDate, validCount, outConfirm, doorChannels, file, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showMessage(context.getString(R.string.commit_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                // As on the add screen, status code 88 is handled like success, and its data is
                // parsed into a VisitorRecordResult for showRecreateResult.
                if (bean.isSuccess() || (bean.getStatusCode() == 88)) {
                    VisitorRecordResult result = JSON.parseObject(bean.getData(), VisitorRecordResult.class);
                    view.showRecreateResult(result);
                } else {
                    view.showMessage(bean.getMessage());
                }

                view.onHideProgress();
            }
        });
    }
}
