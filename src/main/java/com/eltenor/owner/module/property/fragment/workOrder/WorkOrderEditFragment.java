/*
 * Form screen for filing a work order of one of two kinds, chosen by the int stored under "type"
 * in the arguments, with TYPE_JJ as the default. invalidateView takes WorkOrderEditData and shows
 * either the disabled layout or the form, and in the form a selected busi id triggers
 * loadWorkOrderService, whose loading, success and failure callbacks switch the LoadService on the
 * edit container between loading, paused-service and normal states. User input collects in fields:
 * busi id, time range, up to three photos in the grid adapter, and one recorded voice file with
 * its duration. The commit click validates these, picks a house id for TYPE_JJ and passes
 * everything to the presenter; success opens the result route and finishes the activity, and
 * onDestroyView stops playback and clears caches.
 */
package com.eltenor.owner.module.property.fragment.workOrder;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.storage.CacheDirs;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.architecture.widget.PictureStyleProvider;
import com.eltenor.owner.bean.WorkOrderEditData;
import com.eltenor.owner.bean.WorkOrderService;
import com.eltenor.owner.bean.WorkOrderServiceData;
import com.eltenor.owner.module.property.adapter.workOrder.WorkOrderServiceAdapter;
import com.eltenor.owner.module.property.contract.workOrder.WorkOrderEditContract;
import com.eltenor.owner.module.property.load.WorkOrderServicePausedCallback;
import com.eltenor.owner.property.workorder.WorkOrderEditPresenter;
import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.view.voiceRecord.ShortVoiceRecorderView;
import com.eltenor.owner.utils.audio.AudioPlayerHelper;
import com.eltenor.owner.utils.audio.AudioPlayerState;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.dialog.listener.OnDateTimeSheetSelectedListener;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.DateUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.PhotoResultCallback;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkOrderEditFragment extends BaseFragment implements WorkOrderEditContract.View {

    /**
     * Values read from the "type" argument in onCreate; mType then decides which layouts show and
     * whether commit needs a house.
     */
    public final static int TYPE_JJ = 1;
    public final static int TYPE_GG = 2;
    private static final String EXTRA_TYPE = "type";

    /**
     * Builds the arguments for this fragment. Any int other than the two constants leaves mType
     * unmatched, so invalidateView and invalidateContentView take no branch and nothing becomes
     * visible.
     */
    public static Bundle getBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        return bundle;
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.timeLayout)
    LinearLayout mTimeLayout;
    @BindView(R.id.time)
    TextView mTimeText;
    @BindView(R.id.photo_recycler)
    RecyclerView mPhotoRecyclerView;
    @BindView(R.id.disableLayout)
    RelativeLayout mDisableLayout;
    @BindView(R.id.typeLayout)
    LinearLayout mTypeLayout;
    @BindView(R.id.typeRecyclerView)
    RecyclerView mTypeRecyclerView;
    @BindView(R.id.content)
    EditText mContentEdit;
    @BindView(R.id.editContainerLayout)
    LinearLayout mEditContainerLayout;
    @BindView(R.id.voiceLayout)
    LinearLayout mVoiceLayout;
    @BindView(R.id.voicePlay)
    ImageView mVoicePlayImage;
    @BindView(R.id.voiceDuration)
    TextView mVoiceDurationText;

    /**
     * Driven from the touch listener set on clickVoiceRecord in invalidateContentView.
     */
    @BindView(R.id.voiceRecorder)
    ShortVoiceRecorderView mVoiceRecorderView;

    private WorkOrderEditContract.Presenter mPresenter;
    private GridImageAdapter mPhotoAdapter;

    Unbinder unbinder;
    private View mRootView;
    private PermissionService permissionService;

    private List<PunitHouse> mHouseList;

    /**
     * Load state wrapper registered on mEditContainerLayout in onCreateView; only the service
     * request callbacks at the end of this class switch its state.
     */
    private LoadService mWorkOrderServicePausedCallback;
    private WorkOrderServiceAdapter mServiceAdapter;
    /**
     * Service list for TYPE_GG, replaced on each invalidateView call for that type, even when the
     * form is disabled.
     */
    private List<WorkOrderService> mGgList;
    /**
     * Epoch millis from the time sheet dialog; 0 means not chosen, and invalidateTime shows an
     * empty label until both ends are non-zero.
     */
    private long mSelectedBeginTime;
    private long mSelectedEndTime;
    /**
     * Current recording and the length the recorder reported; null and 0 when there is none, as
     * after the delete button.
     */
    private File mSelectedVoice;
    private int mSelectedVoiceDuration;
    /**
     * One instance shared by every play click and the completion callback, so a second click can
     * tell that playback is running.
     */
    private AudioPlayerState mVoicePlayerState = new AudioPlayerState();
    private int mType;
    /**
     * -1 means no service type chosen: commitValidate rejects it and both load helpers skip the
     * request.
     */
    private int mSelectedBusiId = -1;

    /**
     * Only the type and the text are required; time, photos and voice are optional. The type check
     * runs first, so with both missing only the type toast appears.
     */
    private boolean commitValidate() {
        String content = mContentEdit.getText().toString();
        if (mSelectedBusiId == -1) {
            showToast("请选择报事类型");
            return false;
        }

        if (StringUtils2.isEmpty(content)) {
            showToast("请输入内容");
            return false;
        }

        return true;
    }

    /**
     * burId is the chosen house id as a string for TYPE_JJ and an empty string for TYPE_GG. Text
     * and photos are read when the call is made, so the current grid contents are what gets sent.
     */
    private void commitWorkOrder(String burId) {
        String content = mContentEdit.getText().toString();
        List<File> photos = AppUtils.toFiles(mPhotoAdapter.getData());
        mPresenter.commitWorkOrder(burId, mSelectedBusiId, content, mSelectedBeginTime, mSelectedEndTime, photos, mSelectedVoice, mSelectedVoiceDuration);
    }

    /**
     * For TYPE_JJ an open state takes its busi id straight from the data, so no type picker is
     * needed; for TYPE_GG the id is set by a user tap or by invalidateService. A closed state
     * shows only the disabled layout, and any other type changes nothing.
     */
    public void invalidateView(WorkOrderEditData data) {

        switch (mType) {
            case TYPE_JJ:
                if (data.jjOpen()) {
                    mSelectedBusiId = data.getJjId();
                    mHouseList = data.getHouseList();
                    invalidateContentView();
                } else {
                    invalidateDisableView();
                }

                break;
            case TYPE_GG:
                // Stored before the open check, so the list is updated even when the disabled
                // layout is shown.
                mGgList = data.getGgList();
                if (data.ggOpen()) {
                    mHouseList = data.getHouseList();
                    invalidateContentView();
                } else {
                    invalidateDisableView();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Sets up the four-column photo grid once; its add tile asks for storage and camera
     * permissions through the permission service, passing a lambda that opens the picker with a
     * limit of three.
     */
    private void initPhoto() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL,
                false);
        mPhotoRecyclerView.setLayoutManager(manager);
        mPhotoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, SizeUtils.dp2px(8), false));
        mPhotoAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {


                permissionService.requestPermissions(getAppCompat(), new PermissionExtra(
                                getString(R.string.request_permission),
                                getString(R.string.permission_add_pic_info),
                                getString(R.string.permission_add_pic_confirm),
                                () -> {
                                    openPhotoPicker(3);
                                }),
                        new PermissionItem(
                                getString(R.string.permission_item_storage_title),
                                getString(R.string.permission_item_storage_label),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                        ),
                        new PermissionItem(
                                getString(R.string.permission_item_camera_title),
                                getString(R.string.permission_item_camera_label),
                                new String[]{Manifest.permission.CAMERA}
                        )
                );


            }

            // Image-only gallery preselected with the adapter's current pictures, so the picker
            // works on the whole selection; PhotoResultCallback receives mPhotoAdapter to take the
            // result.
            private void openPhotoPicker(int maxSelectNum) {

                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(PictureImageEngine.createEngine())
                        .setCompressEngine(new PictureCompressEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .setRecyclerAnimationMode(2)
                        .isMaxSelectEnabledMask(true)
                        .setMaxSelectNum(maxSelectNum)
                        .setMinSelectNum(1)
                        .setImageSpanCount(4)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isPreviewImage(true)
                        .isDisplayCamera(true)
                        .isGif(false)
                        .setSelectedData(mPhotoAdapter.getData())
                        .forResult(new PhotoResultCallback(mPhotoAdapter, null));


            }
        });
        // Same cap of three as maxSelectNum passed to the picker, so the grid and the picker
        // agree.
        mPhotoAdapter.setSelectMax(3);
        mPhotoRecyclerView.setAdapter(mPhotoAdapter);
        // Tapping a picture previews the whole list, starting at the tapped position; the size
        // check skips the preview when the list is empty.
        mPhotoAdapter.setOnItemClickListener((v, position) -> {
            ArrayList<LocalMedia> selectList = mPhotoAdapter.getData();
            if (selectList.size() > 0) {
                PictureSelector.create(getActivity())
                        .openPreview()
                        .setImageEngine(PictureImageEngine.createEngine())
                        .setSelectorUIStyle(PictureStyleProvider.createStyle(getContext()))
                        .isPreviewFullScreenMode(true)
                        .startActivityPreview(position, true, selectList);
            }
        });
    }

    /**
     * Only swaps visibility; the selected id, time, photos and voice keep their values.
     */
    private void invalidateDisableView() {
        mDisableLayout.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * This runs on every invalidateView call, so the touch listener is set up again each time, while
     * initPhoto runs only when the photo grid has no adapter yet. The TYPE_GG branch may send one
     * service request, then requestWorkOrderServiceData sends another if an id is selected.
     */
    private void invalidateContentView() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        mDisableLayout.setVisibility(View.GONE);
        switch (mType) {
            case TYPE_JJ:
                mTypeLayout.setVisibility(View.GONE);
                mTimeLayout.setVisibility(View.VISIBLE);
                break;
            case TYPE_GG:
                mTypeLayout.setVisibility(View.VISIBLE);
                mTimeLayout.setVisibility(View.GONE);
                invalidateService();
                break;
            default:
                break;
        }

        requestWorkOrderServiceData();

        if (mPhotoRecyclerView.getAdapter() == null) {
            initPhoto();
        }
        // Recordings are written into the voice cache directory, which onDestroyView clears.
        mVoiceRecorderView.setVoiceFileDir(CacheDirs.getVoiceDir(getActivity()).getAbsolutePath());
        mVoiceRecorderView.setMaxTime(60);
        // Each touch checks RECORD_AUDIO. When it is granted, the recorder view handles the
        // gesture and its return value decides whether the touch is consumed. Otherwise a
        // permission request is shown and false is returned, so recording can only start on a
        // later touch after the grant.
        mRootView.findViewById(R.id.clickVoiceRecord).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    return mVoiceRecorderView.onPressToSpeakBtnTouch(v, event, new ShortVoiceRecorderView.ShortVoiceRecorderCallback() {
                        @Override
                        public void onRecordFinished(String voiceFilePath, int voiceTimeLength) {
                            // Keeps only the latest recording; invalidateVoice then shows its row
                            // and duration.
                            mSelectedVoice = new File(voiceFilePath);
                            mSelectedVoiceDuration = voiceTimeLength;
                            invalidateVoice();
                        }

                        @Override
                        public void onRecordingStateChanged(boolean recording) {

                        }
                    });
                } else {
                    PermissionExtra extra = new PermissionExtra(
                            getString(R.string.request_permission),
                            getString(R.string.permission_voice_record_info),
                            getString(R.string.permission_voice_record_confirm));

                    permissionService.requestPermissions(
                            getAppCompat(),
                            extra,
                            new PermissionItem(
                                    getString(R.string.permission_item_record_audio_title),
                                    getString(R.string.permission_item_record_audio_label),
                                    new String[]{Manifest.permission.RECORD_AUDIO}
                            )
                    );
                }
                return false;
            }
        });
        // Rebuilds the voice row from the fields, so an existing recording stays visible when
        // invalidateView runs again.
        invalidateVoice();

    }

    /**
     * Shows the voice row only when a file is selected, and resets the play animation to its first
     * frame so a new clip never appears mid-animation. The play image's drawable must be an
     * AnimationDrawable for these casts.
     */
    private void invalidateVoice() {
        if (mSelectedVoice != null) {
            mVoiceLayout.setVisibility(View.VISIBLE);

            ((AnimationDrawable) mVoicePlayImage.getDrawable()).stop();
            ((AnimationDrawable) mVoicePlayImage.getDrawable()).selectDrawable(0);
            // The duration is followed by a double-quote mark, so 12 is shown as 12 with a
            // trailing quote.
            mVoiceDurationText.setText(mSelectedVoiceDuration + "\"");
        } else {
            mVoiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The three-column service adapter and its click listener are created on the first call; later
     * calls only replace the list data, so the listener is attached once.
     */
    private void invalidateService() {
        if (mServiceAdapter == null) {
            mTypeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            mServiceAdapter = new WorkOrderServiceAdapter(mGgList);
            mServiceAdapter.bindToRecyclerView(mTypeRecyclerView);
            mServiceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only a tap on the item's text child counts, and only a different busi id
                    // changes the selection and sends a request, so tapping the selected type
                    // again does nothing.
                    WorkOrderService data = (WorkOrderService) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.text:
                            if (mSelectedBusiId != data.getBusiId()) {
                                mServiceAdapter.setSelectedPosition(position);
                                mSelectedBusiId = data.getBusiId();
                                mPresenter.loadWorkOrderService(mSelectedBusiId);
                            }
                            break;
                    }
                }
            });
        } else {
            mServiceAdapter.setNewData(mGgList);
        }
        // Runs on every call, so when AppConfig.isHaiwenChannel() is true each reload moves the
        // selection back to the first service, overriding the user's choice.
        if (AppConfig.isHaiwenChannel() && CollectionUtils.isNotEmpty(mGgList)) {
            WorkOrderService service = mGgList.get(0);
            mServiceAdapter.setSelectedPosition(0);
            mSelectedBusiId = service.getBusiId();
        }

        // Outside that channel a first visit has no id yet, so the request waits for the user's
        // tap.
        if (mSelectedBusiId == -1) {
            return;
        }


        mPresenter.loadWorkOrderService(mSelectedBusiId);
    }

    /**
     * Guard shared by the content refresh: with no selected id there is nothing to load.
     */
    private void requestWorkOrderServiceData() {
        if (mSelectedBusiId == -1) {
            return;
        }
        mPresenter.loadWorkOrderService(mSelectedBusiId);
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowProgress(String hintMsg) {
        showProgress(hintMsg);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    /**
     * Both the context and the lifecycle owner given to the presenter are the host activity, so
     * anything bound to them follows the activity's lifecycle rather than the fragment's view.
     */
    @Override
    public android.content.Context getViewContext() {
        return getActivity();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once per fragment instance; TYPE_JJ applies when the key is missing.
        mType = getArguments().getInt(EXTRA_TYPE, TYPE_JJ);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The permission service is looked up by route path through ARouter and cast straight to
        // PermissionService.
        permissionService = (PermissionService) ARouter.getInstance().build("/Permission/ServiceMain").navigation();

        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // the container.
        mRootView = inflater.inflate(R.layout.workorder_fragment_edit, null);
        unbinder = ButterKnife.bind(this, mRootView);
        RefreshConfig.initOfScroll(mContext, mRefreshLayout);
        // Both the content and disabled layouts start hidden until invalidateView picks one.
        mRefreshLayout.setVisibility(View.GONE);
        mDisableLayout.setVisibility(View.GONE);
        mPresenter = new WorkOrderEditPresenter(this);
        // Registered on the edit container only; showCallback and showSuccess in the service
        // callbacks switch this area's state.
        mWorkOrderServicePausedCallback = new LoadServiceFactory.LoadServiceBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new WorkOrderServicePausedCallback())
                .build()
                .register(mEditContainerLayout);
        return mRootView;
    }


    @Override
    public void onDestroyView() {
        // Playback is stopped and its flag cleared before the caches are wiped, so the player is
        // not left on a recording in the voice cache that is cleared just after.
        AudioPlayerHelper.stop();
        mVoicePlayerState.setPlaying(false);
        super.onDestroyView();
        CacheDirs.clearVoiceCache(getActivity());
        CacheDirs.clearCaches(getActivity());
        unbinder.unbind();
    }


    @Override
    public void onCommitWorkOrderSuccess(String msg) {

        // Opens the result screen with the activity as context, then finishes the host activity,
        // so Back does not return to the filled form.
        ARouter.getInstance()
                .build("/App/ActivityWorkOrderCommitResult")
                .navigation(getActivity());
        getActivity().finish();
    }

    @Override
    public void onCommitWorkOrderFailure(String code, String msg) {
        showToast(msg);
    }

    @OnClick({R.id.timeLayout, R.id.commit, R.id.deleteVoice, R.id.voicePlayLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.voicePlayLayout:
                // Does nothing if there is no recording or its file no longer exists.
                if (mSelectedVoice == null || !mSelectedVoice.exists()) {
                    break;
                }
                // The state is kept across clicks, so a click while playing stops the playback; the
                // completion callback clears it, so the next click plays again.
                AudioPlayerState audioPlayerState = mVoicePlayerState;
                audioPlayerState.setActive(true);
                ((AnimationDrawable) mVoicePlayImage.getDrawable()).start();
                if (audioPlayerState.isPlaying()) {
                    audioPlayerState.setPlaying(false);
                    AudioPlayerHelper.stop();
                    ((AnimationDrawable) mVoicePlayImage.getDrawable()).stop();
                    ((AnimationDrawable) mVoicePlayImage.getDrawable()).selectDrawable(0);
                } else {

                    audioPlayerState.setPlaying(true);
                    // Any earlier playback through the shared helper is stopped first, so only one
                    // clip plays at a time.
                    AudioPlayerHelper.stop();
                    AudioPlayerHelper.play(mSelectedVoice.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Clears the flag when the clip ends on its own, so the next click
                            // plays it again instead of stopping.
                            audioPlayerState.setPlaying(false);
                            ((AnimationDrawable) mVoicePlayImage.getDrawable()).stop();
                            ((AnimationDrawable) mVoicePlayImage.getDrawable()).selectDrawable(0);
                        }
                    });
                }

                break;
            case R.id.deleteVoice:
                if (mSelectedVoice != null) {
                    // Deletes the file from disk as well as clearing the fields, so the row hides
                    // and the next commit sends no voice.
                    mSelectedVoice.delete();
                    mSelectedVoice = null;
                    mSelectedVoiceDuration = 0;
                    invalidateVoice();
                }
                break;
            case R.id.timeLayout:
                // The time sheet opens at the current begin time, which is 0 before the first
                // pick; the listener stores both ends and redraws the label.
                DialogFactory.showTimeSheetDialog((AppCompatActivity) getActivity(),
                        mSelectedBeginTime, new OnDateTimeSheetSelectedListener() {
                            @Override
                            public void onDateTimeSelected(long beginTimeInMillis, long endTimeInMillis, int position1, int position2) {
                                mSelectedBeginTime = beginTimeInMillis;
                                mSelectedEndTime = endTimeInMillis;
                                invalidateTime();
                            }
                        });
                break;
            case R.id.commit:
                // For TYPE_JJ a house is required: one house is used directly, several open a
                // bottom menu, and none shows a toast. TYPE_GG commits with an empty house id.
                if (commitValidate()) {
                    if (mType == TYPE_JJ) {
                        if (mHouseList != null && mHouseList.size() > 0) {
                            if (mHouseList.size() > 1) {
                                List<String> houseInfoList = new ArrayList<>();
                                for (PunitHouse house : mHouseList) {
                                    houseInfoList.add(house.getHouseInfo());
                                }
                                BottomMenu.showStringList(houseInfoList, new OnMenuItemClickListener<BottomMenu>() {
                                    @Override
                                    public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                                        // houseInfoList was built in mHouseList order, so the menu
                                        // index selects the matching house.
                                        commitWorkOrder(String.valueOf(mHouseList.get(index).getBurId()));
                                        return false;
                                    }
                                })
                                        .setCancelButton(R.string.close);
                            } else {
                                commitWorkOrder(String.valueOf(mHouseList.get(0).getBurId()));
                            }

                        } else {
                            showToast("您在该小区暂未添加房屋");
                        }
                    } else {
                        commitWorkOrder("");
                    }
                }

                break;
        }
    }

    /**
     * Label is the begin date, weekday and time, a dash, then only the end time; for example a
     * 09:00 to 11:00 slot ends in 09:00-11:00. The end date is not shown, so a range past midnight
     * shows only its end hour.
     */
    private void invalidateTime() {
        if (mSelectedBeginTime != 0 && mSelectedEndTime != 0) {
            StringBuffer sb = new StringBuffer();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(mSelectedBeginTime);
            sb.append(DateUtils.formatDate(calendar.getTime(), "yyyy-MM-dd E HH:mm")).append("-");
            calendar.setTimeInMillis(mSelectedEndTime);
            sb.append(DateUtils.formatDate(calendar.getTime(), "HH:mm"));
            mTimeText.setText(sb.toString());
        } else {
            mTimeText.setText("");
        }
    }

    @Override
    public void onShowGetWorkOrderServiceLoading() {
        mWorkOrderServicePausedCallback.showCallback(LoadingCallback.class);
    }

    /**
     * The three outcomes all leave the loading state: null just shows the form; a paused service
     * shows the paused view with a ServiceDetailCallback holding this data; otherwise the service
     * note, when present, becomes the content hint.
     */
    @Override
    public void onGetWorkOrderServiceSuccess(WorkOrderServiceData data) {
        if (data == null) {
            mWorkOrderServicePausedCallback.showSuccess();
            return;
        }
        if (data.isServicePaused()) {
            mWorkOrderServicePausedCallback.showCallback(WorkOrderServicePausedCallback.class);
            mWorkOrderServicePausedCallback.setCallBack(WorkOrderServicePausedCallback.class, new ServiceDetailCallback(this, data));
        } else {
            if (!StringUtils.isEmpty(data.getNote())) {
                mContentEdit.setHint(data.getNote());
            } else {
                // Falls back to the default hint so a note from an earlier service does not
                // remain.
                mContentEdit.setHint(R.string.property_work_order_content_hint);
            }
            mWorkOrderServicePausedCallback.showSuccess();
        }

    }

    @Override
    public void onGetWorkOrderServiceFailure(String code, String msg) {
        // The form is shown even after a failure, so a failed lookup only costs the toast and does
        // not block input.
        showToast(msg);
        mWorkOrderServicePausedCallback.showSuccess();
    }
}
