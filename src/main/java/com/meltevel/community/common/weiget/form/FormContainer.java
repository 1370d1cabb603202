/*
 * Renders a vertical form from widget descriptions registered by id, rebuilding every child view
 * when build() or removeAllWidget() runs. Input widgets get a label, an EditText and an optional
 * press-to-record row. The recorder, record dialog and playback state for that row are held here
 * and driven by AudioTouchListener and AudioRecordCallback. Photo widgets get a grid that opens a
 * gallery selector or CameraActivity, plus a previewer, and custom widgets add their own view.
 * Adding widgets alone leaves the screen unchanged until build(), which also supplies the activity
 * that recording and camera capture need.
 */
package com.meltevel.community.common.weiget.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltevel.community.R;
import com.meltevel.community.common.camera.CameraActivity;
import com.meltevel.community.common.camera.CameraResult;
import com.meltevel.community.common.result.ActivityOnResultKit;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.audio.AudioPlayer;
import com.meltevel.community.common.weiget.audio.AudioState;
import com.meltevel.community.common.weiget.audiorecord.AudioRecorderView;
import com.meltevel.community.common.weiget.form.widgets.CustomWidget;
import com.meltevel.community.common.weiget.form.widgets.FormWidget;
import com.meltevel.community.common.weiget.form.widgets.InputWidget;
import com.meltevel.community.common.weiget.form.widgets.PhotoFormWidget;
import com.meltevel.community.common.weiget.pictureselector.FullyGridLayoutManager;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;
import com.meltevel.community.common.weiget.pictureselector.PhotoResultCallback;
import com.meltevel.community.common.weiget.pictureselector.PictureCompressEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureImageEngine;
import com.meltevel.community.common.weiget.pictureselector.PictureUiStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 表单容器，用于动态生成一组表单<br>
 * <br>
 * 「表单」是一个linearLayout<br>
 * 动态表单：程序员只需要用数据结构描述表单参数，如标题，提示文字等信息，这些参数会由FormContainer渲染形成表单<br>
 */
@Deprecated
public class FormContainer extends LinearLayout {
    /**
     * Tag for log messages, also used by AudioTouchListener.
     */
    static final String TAG = FormContainer.class.getSimpleName();
    /**
     * Set only by build(). AudioTouchListener refuses to record while it is null, and the camera
     * intent is created from it.
     */
    AppCompatActivity activity;
    /**
     * Shared by every input row. AudioTouchListener creates it lazily, and the record dialog's
     * dismissal sets it back to null.
     */
    AudioRecorderView audioRecorderView;
    private OnAddPicPermissionCheckListener addPicPermissionCheckListener;
    OnAudioRecordPermissionListener audioRecordPermissionListener;

    /**
     * Read from dimension resources in initView and applied as the container's padding.
     */
    private int verticalMargin;
    private int horizontalMargin;

    /**
     * maximum time for recording
     */
    int maxRecordTime;

    /**
     * A LinkedHashMap keeps insertion order, so rows render in the order ids were first added.
     * Re-adding an id replaces the entry but keeps its position.
     */
    private Map<Integer, FormWidget> widgets;

    //录音状态框
    private CustomDialog recordDialog;

    public FormContainer(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public FormContainer(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public FormContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView(context, attrs, defStyleAttr);
    }

    /**
     * Shared by all three constructors. attrs and defStyleAttr are not read, and maxRecordTime
     * starts at 60 and is passed to the recorder as its max time. The map is created here, so
     * addWidget works right after construction.
     */
    private void initView(Context context,  AttributeSet attrs,int defStyleAttr) {
        verticalMargin = getResources().getDimensionPixelSize(R.dimen.form_vertical_margin);
        horizontalMargin = getResources().getDimensionPixelSize(R.dimen.form_horizontal_margin);
        maxRecordTime = 60;
        setupLayout();
        widgets = new LinkedHashMap<>();
    }

    private void setupLayout() {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // No top padding; only the bottom gets the vertical margin.
        setPadding(horizontalMargin, 0, horizontalMargin, verticalMargin);
    }

    /**
     * 绑定录音区域的显示及交互
     *
     * @param view
     * @param inputFormWidget
     */
    private void bindAudioRecord(View view, InputWidget inputFormWidget) {
        View audioRecordContainer = view.findViewById(R.id.audio_record_container);
        // A disabled row is hidden and returns early, so it gets no touch, play or delete
        // listeners.
        if (!inputFormWidget.isAudioRecordEnable()) {
            audioRecordContainer.setVisibility(GONE);
            return;
        } else audioRecordContainer.setVisibility(VISIBLE);

        // Each row gets its own touch listener and its own AudioState, so playback state is not
        // shared between rows.
        view.findViewById(R.id.audio_record_click_layout).setOnTouchListener(new AudioTouchListener(this, inputFormWidget, view));
        AudioState audioState = new AudioState();
        view.findViewById(R.id.audio_record_resource_layout).setOnClickListener(v -> toggleAudioPlayback(inputFormWidget, view, audioState));

        // Deleting clears the widget's audio, then refreshes so the play row matches the widget's
        // saved flag.
        view.findViewById(R.id.audio_record_delete_image).setOnClickListener(v -> {
            inputFormWidget.clearAudio();
            refreshAudioPlayback(inputFormWidget, view);
        });
        // The first refresh shows the play row when the widget already has saved audio.
        refreshAudioPlayback(inputFormWidget, view);
    }

    private void addCustomWidget(CustomWidget formWidget) {
        addView(formWidget.getView());
    }

    private void addInputWidget(InputWidget inputFormWidget) {
        // Inflated with a null parent, so the root's layout attributes are dropped and addView
        // applies default LinearLayout params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.form_view_widget_input, null);
        TextView labelTextView = view.findViewById(R.id.label_text);
        if (!StringUtils2.isEmpty(inputFormWidget.getLabel())) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(inputFormWidget.getLabel());
        } else labelTextView.setVisibility(View.GONE);

        EditText inputEdit = view.findViewById(R.id.input_edit);
        inputEdit.setHint(inputFormWidget.getHint());
        if (!StringUtils2.isEmpty(inputFormWidget.getDefaultContent())) {
            inputEdit.setText(inputFormWidget.getDefaultContent());
        }
        // Counts below 1 are written back to the widget as 1; for example 0 becomes 1, giving a
        // one-line field.
        if (inputFormWidget.getLineCount() < 1)
            inputFormWidget.setLineCount(1);
        inputEdit.setMaxLines(inputFormWidget.getLineCount());
        inputEdit.setLines(inputFormWidget.getLineCount());
        // -1 means no explicit type. A one-line field then gets TYPE_CLASS_TEXT, while a field of,
        // say, 3 lines keeps the layout's type.
        if (inputFormWidget.getInputType() != -1) {
            inputEdit.setInputType(inputFormWidget.getInputType());
        } else {
            if (inputFormWidget.getLineCount() == 1)
                inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Handing the EditText and view to the widget lets it reach them after rendering.
        inputFormWidget.setEditText(inputEdit);

        bindAudioRecord(view, inputFormWidget);
        inputFormWidget.setView(view);
        addView(view);
    }

    /**
     * 添加图片列表
     *
     * @param photoWidget
     */
    private void addPhotoWidget(PhotoFormWidget photoWidget) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.form_view_widget_photo, null);
        TextView labelTextView = view.findViewById(R.id.label_text);
        if (!StringUtils2.isEmpty(photoWidget.getLabel())) {
            labelTextView.setVisibility(View.VISIBLE);
            labelTextView.setText(photoWidget.getLabel());
        } else labelTextView.setVisibility(View.GONE);

        RecyclerView photoRecycler = view.findViewById(R.id.photo_recycler);
        // The same span count drives the grid and the 8dp spacing decoration, so columns and gaps
        // line up.
        photoRecycler.setLayoutManager(new FullyGridLayoutManager(getContext(), photoWidget.getSpanCount(), RecyclerView.VERTICAL, false));
        //设置列间距
        photoRecycler.addItemDecoration(new GridSpacingItemDecoration(photoWidget.getSpanCount(), SizeUtils.dp2px(8), false));
        GridImageAdapter gridImageAdapter = new GridImageAdapter(getContext(), new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // With no listener, adding is allowed. With one, its answer decides, and it is
                // told whether only the camera would open.
                boolean canAddPic = true;
                if (addPicPermissionCheckListener != null)
                    canAddPic = addPicPermissionCheckListener.checkAddPicPermission(photoWidget.isJustOpenCamera());
                if (canAddPic) photoWidgetAddPic(photoWidget);
            }
        });
        // A null media list leaves the adapter with its own starting data.
        if (photoWidget.getMediaList() != null)
            gridImageAdapter.setList(photoWidget.getMediaList());
        gridImageAdapter.setSelectMax(photoWidget.getMaxCount());

        photoRecycler.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener((v, position) -> openPhotoPreview(gridImageAdapter, photoWidget, v, position));
        // Stored on the widget because photoWidgetAddPic and the camera result handler read and
        // extend this adapter's data.
        photoWidget.setAdapter(gridImageAdapter);
        photoWidget.setView(view);
        addView(view);
    }

    /**
     * All children are removed first, so each call renders from scratch with new views and
     * listeners. A null or empty map hides the whole container instead.
     */
    private void rebuildWidgets() {
        removeAllViews();
        if (widgets == null || widgets.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        for (Integer wigetId : widgets.keySet()) {
            FormWidget msiw = widgets.get(wigetId);
            // Null entries are skipped rather than rendered.
            if (msiw == null) continue;
            // Each cast relies on getType() matching the widget's actual class.
            switch (msiw.getType()) {
                case Input:
                    this.addInputWidget((InputWidget) msiw);
                    break;
                case Photo:
                    this.addPhotoWidget((PhotoFormWidget) msiw);
                    break;
                case Custom:
                    this.addCustomWidget((CustomWidget) msiw);
                    break;
            }
        }
        setVisibility(VISIBLE);
    }

    /**
     * Creates an "audio" folder under the app cache dir when absent; the recorder writes its files
     * there.
     */
    final File getAudioCacheDir(Context context){
        File dir = new File(context.getCacheDir(), "audio");
        if(!dir.exists())
            dir.mkdirs();
        return dir;
    }

    /**
     * 停止弹窗
     */
    final void dismissRecordDialog() {
        // Nulling the field makes the next showRecordDialog build a fresh dialog.
        if (recordDialog != null) {
            recordDialog.dismiss();
            recordDialog = null;
        }
    }

    /**
     * 启动弹窗
     */
    final void showRecordDialog() {
        // The dialog wraps the current shared recorder view, which AudioTouchListener creates
        // before any press reaches here.
        if (recordDialog == null) {
            recordDialog = CustomDialog.build()
                    .setCustomView(new OnBindView<CustomDialog>(audioRecorderView) {
                        @Override
                        public void onBind(CustomDialog dialog, View v) {
                        }
                    })
                    .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                        @Override
                        public void onDismiss(CustomDialog dialog) {
                            super.onDismiss(dialog);
                            // Dropping the recorder makes the next touch create a new one and a
                            // new dialog. The identity check keeps a newer dialog from being
                            // cleared by an older one's dismissal.
                            audioRecorderView = null;
                            if (recordDialog == dialog) recordDialog = null;
                        }
                    });
        }
        // Shows only when not already showing, so repeated press-start events do not stack
        // dialogs.
        if (!recordDialog.isShow())
            recordDialog.show();
    }

    /**
     * 刷新录音播放的状态
     *
     * @param inputFormWidget
     * @param view
     */
    final void refreshAudioPlayback(InputWidget inputFormWidget, View view) {
        // With saved audio, the animation is rewound to frame 0 and the duration is shown with a
        // trailing double quote; for example 12 shows as 12".
        View playLayout = view.findViewById(R.id.audio_record_play_layout);
        if (inputFormWidget.isAudioRecordSaved()) {
            playLayout.setVisibility(VISIBLE);
            LottieAnimationView animationView = view.findViewById(R.id.audio_record_resource_anim);
            animationView.cancelAnimation();
            animationView.setProgress(0);
            ((TextView)view.findViewById(R.id.audio_record_resource_time)).setText(inputFormWidget.getAudioDuration() + "\"");
        } else playLayout.setVisibility(GONE);
    }

    /**
     * 播放或停止录音
     *
     * @param inputFormWidget
     * @param view
     * @param audioState
     */
    private void toggleAudioPlayback(InputWidget inputFormWidget, View view, AudioState audioState) {
        // The AudioState is kept per input widget, so a tap while playing takes the stop branch.
        // The completion callback resets the state and the animation.
        if (!inputFormWidget.isAudioRecordSaved()) return;
        // Taps are ignored until the row has saved audio.
        LottieAnimationView animationView = view.findViewById(R.id.audio_record_resource_anim);
        audioState.setActive(true);
        // The animation starts before the branch, so the stop branch cancels and rewinds it at
        // once. Only the play branch leaves it running until the completion callback.
        animationView.playAnimation();
        if (audioState.isPlaying()) {
            audioState.setPlaying(false);
            AudioPlayer.release();
            animationView.cancelAnimation();
            animationView.setProgress(0);
        } else {
            audioState.setPlaying(true);
            // AudioPlayer is used through static calls; releasing first leaves only this file
            // playing.
            AudioPlayer.release();
            AudioPlayer.playFile(inputFormWidget.getAudioFile().getAbsolutePath(), player -> {
                audioState.setPlaying(false);
                animationView.cancelAnimation();
                animationView.setProgress(0);
            });
        }
    }

    /**
     * 添加一个动态表单元素<br>
     * 如果原本就存在了同一个id，会丢弃原来的，然后覆盖
     *
     * @param magic
     * @param widget 动态表单元素
     * @return this
     */
    public FormContainer addWidget(int magic, FormWidget widget){
        // Only the map changes here; views update on the next build() or removeAllWidget().
        widgets.put(magic, widget);
        return this;
    }

    /**
     * 清空所有动态表单元素并重新渲染
     * @return this
     */
    public FormContainer removeAllWidget(){
        // With the map emptied, the rebuild removes all views and hides the container.
        widgets.clear();
        rebuildWidgets();
        return this;
    }

    /**
     * Call after adding widgets. It stores the activity that recording checks and camera capture
     * rely on, then renders.
     */
    public void build(AppCompatActivity activity){
        this.activity = activity;
        rebuildWidgets();
    }

    /**
     * 根据isOpenCamera()值判断，为true时打开相机拍照，否则打开相册选择图片
     */
    public void photoWidgetAddPic(PhotoFormWidget photoFormWidget){
        // The gallery path needs the widget's activity or fragment, and with neither it returns
        // without opening anything.
        if (!photoFormWidget.isJustOpenCamera()) {
            PictureSelector selector = null;
            if(photoFormWidget.getActivity() != null)
                selector = PictureSelector.create(photoFormWidget.getActivity());
            else if(photoFormWidget.getFragment() != null)
                selector = PictureSelector.create(photoFormWidget.getFragment());
            if(selector == null) return;

            // The adapter's current data is passed as preselected. PhotoResultCallback is given
            // the adapter and the widget's result callback to handle the selection.
            selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureImageEngine.getInstance())
                    .setCompressEngine(new PictureCompressEngine())
                    .setSelectorUIStyle(PictureUiStyle.build(getContext()))
                    .setRecyclerAnimationMode(2)
                    .isMaxSelectEnabledMask(true)
                    .setMaxSelectNum(photoFormWidget.getMaxCount())// 最大图片选择数量
                    .setMinSelectNum(1)// 最小选择数量
                    .setImageSpanCount(4)// 每行显示个数
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .setSelectionMode(2)
                    .isPreviewImage(true)// 是否可预览图片
                    .isDisplayCamera(true)
                    .isGif(false)//选择图片是否显示gif图
                    .setSelectedData(photoFormWidget.getAdapter().getData())
                    .forResult(new PhotoResultCallback(photoFormWidget.getAdapter(), photoFormWidget.getResultCallback()));
            return;
        }

        // The camera path uses the activity from build(), not the widget's own. Results other than
        // RESULT_OK with data are ignored.
        Intent intent = new Intent(activity, CameraActivity.class);
        ActivityOnResultKit.startForResult(activity, intent, (resultCode, data) -> {
            if(resultCode != Activity.RESULT_OK || data == null) return;
            // The CameraResult stored under "result" is copied into a LocalMedia, appended to the
            // adapter, and the whole list is reported to the widget's callback.
            CameraResult camera =  (CameraResult) data.getParcelableExtra("result");
            LocalMedia localMedia = new LocalMedia();
            localMedia.setRealPath(camera.getRealPath());
            localMedia.setPath(camera.getPath());
            localMedia.setWidth(camera.getWidth());
            localMedia.setHeight(camera.getHeight());
            localMedia.setSize(camera.getSize());

            photoFormWidget.getAdapter().getData().add(localMedia);
            photoFormWidget.getAdapter().notifyDataSetChanged();
            //返回结果
            if(photoFormWidget.getResultCallback() != null)
                photoFormWidget.getResultCallback().onResult(photoFormWidget.getAdapter().getData());
        });
    }

    private void openPhotoPreview(GridImageAdapter gridImageAdapter, PhotoFormWidget photoFormWidget, View view, int position){
        ArrayList<LocalMedia> selectData = gridImageAdapter.getData();
        // An empty list skips the preview. Otherwise the tapped position indexes into the full
        // adapter list.
        if (selectData.size() <= 0) return;
        PictureSelector selector = null;
        if (photoFormWidget.getActivity() != null)
            selector = PictureSelector.create(photoFormWidget.getActivity());
        else if (photoFormWidget.getFragment() != null)
            selector = PictureSelector.create(photoFormWidget.getFragment());
        if (selector == null) return;
        selector.openPreview().setImageEngine(PictureImageEngine.getInstance())
                .setSelectorUIStyle(PictureUiStyle.build(getContext()))
                .isPreviewFullScreenMode(true)
                .startActivityPreview(position, true, selectData);
    }

    /**
     * 设置动态添加照片权限监听器<br>
     * 监听后会在调用添加照片方法前核查权限
     * @param addPicPermissionCheckListener 返回true表示已开启权限，false表示未开启权限
     */
    public void setOnAddPicPermissionCheckListener(OnAddPicPermissionCheckListener addPicPermissionCheckListener){
        this.addPicPermissionCheckListener = addPicPermissionCheckListener;
    }
    /**
     * AudioTouchListener calls this when record permission is missing; its return value is not
     * read there.
     */
    public void setOnAudioRecordPermissionListener(OnAudioRecordPermissionListener audioRecordPermissionListener){
        this.audioRecordPermissionListener = audioRecordPermissionListener;
    }

    /**
     * 获取动态表单组件
     * @param widgetId 动态表单组件唯一id，在{@link #addWidget(int, FormWidget)}时定义
     * @return 可能为null
     */
    public FormWidget getWidget(int widgetId){
        return widgets.get(widgetId);
    }

    /**
     * canModify receives the widget's isJustOpenCamera value, and returning false cancels adding a
     * picture.
     */
    public interface OnAddPicPermissionCheckListener{
        boolean checkAddPicPermission(boolean canModify);
    }

    public interface OnAudioRecordPermissionListener {
        /**
         * 申请录音权限
         */
        boolean requestRecordPermission();
    }
}
