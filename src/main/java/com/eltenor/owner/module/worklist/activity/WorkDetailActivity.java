/*
 * Shows one work order: it reads the job id and unit id from the launching intent, asks the
 * presenter for the job's details and binds the returned data into base info, optional content
 * rows, pictures, a voice clip, a progress track list and an operation button. The `jobId` and
 * `punitId` fields are set first in `onBeforeInitView`, and every presenter call reuses them. The
 * operation button either runs its single action or opens a bottom list of actions. Evaluating
 * opens a bottom comment dialog with a star rating. Cancelling or submitting a comment leads back
 * to `clearData`, which empties the bound lists and requests the detail again.
 */
package com.eltenor.owner.module.worklist.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.base.architecture.web.WebLauncher;
import com.eltenor.owner.base.bean.entity.workorder.BaseInfoBean;
import com.eltenor.owner.base.bean.entity.workorder.BtnBean;
import com.eltenor.owner.base.bean.entity.workorder.ProcessBean;
import com.eltenor.owner.base.bean.entity.workorder.WorkDataBean;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.databinding.ActivityJobDetailBinding;
import com.eltenor.owner.module.worklist.adapter.JobOpAdapter;
import com.eltenor.owner.module.worklist.adapter.JobTrackAdapter;
import com.eltenor.owner.module.worklist.adapter.PicGridAdapter;
import com.eltenor.owner.module.worklist.contract.WorkDetailContract;
import com.eltenor.owner.module.worklist.widget.WorkOrderTrackItemDecoration;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.audio.AudioPlayer;
import com.eltenor.owner.utils.audio.VoiceItem;
import com.eltenor.owner.view.CustomRatingBar;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import v4.WorkDetailPresenter;

@SuppressWarnings("deprecation")
@Route(path = "/App/ActivityWorkOrderJobDetail")
public class WorkDetailActivity extends BaseMvpActivity2<ActivityJobDetailBinding, WorkDetailContract.Presenter> implements WorkDetailContract.View {

    /**
     * Taken from the intent extra, so it becomes null when the launching intent has no "jobId"
     * extra.
     */
    private String jobId = "";
    /**
     * The logged-in user's unit unless the intent carries a positive, different "punitId". It
     * stays null when no user is logged in.
     */
    private Long punitId;
    /**
     * Final because the same instance is handed to the track adapter and its item decoration in
     * `initViews`. It must be cleared and refilled in place, never reassigned, or those two would
     * keep showing a stale list.
     */
    private final List<ProcessBean> processList = new ArrayList<>();
    private JobTrackAdapter trackAdapter;
    /**
     * Holds the very list returned by the bean, not a copy, so `clearData` empties that bean list
     * too. It is null until a job with buttons has been bound.
     */
    private List<BtnBean> btnList;
    private String payUrl = "";
    /**
     * Every voice animation drawable that has been started, kept so that starting one first
     * rewinds and stops all the others. Created in `initViews`, so it must exist before any voice
     * click.
     */
    private List<AnimationDrawable> animations;
    /**
     * A copy of the job's picture list, used for both the single preview image and the grid click
     * positions.
     */
    private ArrayList<String> picUrls;
    /**
     * Star count sent with a comment. It is reset to 5 each time the comment dialog is bound, so a
     * rating from an earlier dialog never carries over.
     */
    private int rating = 5;
    private JobOpAdapter opAdapter;

    private void submitComment(EditText text, AlertDialog dlg, View v) {
        // The rating goes as a string, for example "4" when four stars were tapped. Text is
        // trimmed, so a comment of only spaces is sent as an empty string.
        presenter.updateWork(jobId, punitId, "" + rating, text.getText().toString().trim());
        dlg.dismiss();
    }

    private static void dismissDialog(AlertDialog dlg, View v) {
        dlg.dismiss();
    }

    private void setRating(int v) {
        rating = v;
    }
    /**
     * Only taps on the row's LLCHOOSE view act. `pos` indexes `btnList` directly, so the op list
     * must be built from the same list that is current here. Passing true hides the operate button
     * when the chosen action is evaluate.
     */
    private void onOpItemClick(AlertDialog dlg, View v, JobOpAdapter.ViewName vn, int pos) {
        if (vn == JobOpAdapter.ViewName.LLCHOOSE) {
            if (btnList != null) {
                BtnBean b = btnList.get(pos);
                handleButton(b.getKey(), true);
                dlg.dismiss();
            }
        }
    }

    /**
     * Dismisses the full-screen op dialog when a finger is lifted above the top of the list, i.e.
     * on the transparent area. It always returns true, so the background layout consumes every
     * touch it receives.
     */
    private static boolean onDialogTouch(RecyclerView recyclerView, AlertDialog dlg, View v, MotionEvent evt) {
        int top = recyclerView.getTop();
        int y1 = (int) evt.getY();
        if (evt.getAction() == MotionEvent.ACTION_UP && y1 < top) {
            dlg.dismiss();
        }
        return true;
    }

    private void onActionClick(View v) {
        onButtonAction();
    }

    private void onPicsClick(View v) {
        // The picture row is shown only when the job has pictures, but this guard also covers a
        // click after `clearData` has emptied the list.
        if(picUrls == null || picUrls.isEmpty()) {
            return;
        }

        openPhotoPreview(0, picUrls);
    }

    private void onPicItemClick(AdapterView parent, View v, int position, long id) {
        if(picUrls == null || picUrls.isEmpty()) {
            return;
        }

        openPhotoPreview(position, picUrls);
    }

    private void onFeeClick(View v) {
        openFeeDetail();
    }

    private void onFeeDetailClick(View v) {
        openFeeDetail();
    }

    /**
     * Used as the callback handed to `AudioPlayer.play`. It rewinds the voice animation to frame 0
     * and stops it; the player argument is not used.
     */
    private static void resetAnimation(AnimationDrawable drawable, MediaPlayer mediaPlayer) {
        drawable.selectDrawable(0);
        drawable.stop();
    }

    @SuppressLint("CheckResult")
    private void onVoiceClick(VoiceItem item, String url, View v) {
        // `trackAnimation` runs before `start` because it stops every tracked drawable, including
        // this one. Calling it after `start` would stop the animation just started.
        item.setActive(true);
        AnimationDrawable drawable = (AnimationDrawable) viewBinding.ivVoiceAnim.getBackground();
        trackAnimation(drawable);
        drawable.start();
        // One `VoiceItem` is created per `setupVoice` call and captured by the click listener, so
        // its playing flag toggles across clicks. The first tap plays and the second tap stops.
        // Any earlier playback is stopped before a new one starts.
        if (!item.isPlaying()) {
            item.setPlaying(true);
            AudioPlayer.stop();
            AudioPlayer.play(url, mp -> {
                item.setPlaying(false);
                resetAnimation(drawable, mp);
            });
        } else {
            item.setPlaying(false);
            AudioPlayer.stop();
            drawable.stop();
            drawable.selectDrawable(0);
        }
    }

    private void onCommentDialogDismiss(DialogInterface dialog) {
        // Shows the operate button again, which is hidden when evaluation is chosen from the op
        // list.
        viewBinding.tvOperate.setVisibility(View.VISIBLE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard opened by `showKeyboard` when the dialog opened, and keeps it
            // hidden if it is already closed.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private static void showKeyboard(EditText text) {
        text.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) text.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void setupVoice(String time, String url) {
        // Any exception while binding the voice row is swallowed, leaving the row without a click
        // handler.
        try {
            VoiceItem item = new VoiceItem();
            viewBinding.tvVoiceTime.setText(time);
            viewBinding.llVoicePlay.setOnClickListener(v -> {
                onVoiceClick(item, url, v);
            });
        } catch (Exception e) {
            //NOTHING
        }
    }

    private void handleIntent(Intent intent) {
        if(intent == null) {
            return;
        }

        jobId = intent.getStringExtra("jobId");
        User user = UserManager.getInstance().getUser();
        if(user == null) {
            return;
        }
        punitId = user.getPunitId();
        long uid = intent.getLongExtra("punitId", 0);
        // A positive intent value that differs from the user's unit replaces it. For example, a
        // user unit of 12 and an extra of 30 give 30. An extra of 0 or an absent extra keeps 12.
        if (uid > 0 && !Long.valueOf(uid).equals(punitId)) {
            punitId = uid;
        }
    }

    /**
     * Called after an action and on a new intent. The picture and button lists are emptied so
     * stale entries cannot be clicked before the reload arrives. The track list is emptied here,
     * and the adapter is notified at once.
     */
    private void clearData() {
        processList.clear();
        trackAdapter.notifyDataSetChanged();
        if (btnList != null) {
            btnList.clear();
        }
        if (picUrls != null) {
            picUrls.clear();
        }
        presenter.loadWorkDetail(jobId, punitId);
    }

    private void trackAnimation(AnimationDrawable drawable) {
        if(!animations.contains(drawable)) {
            animations.add(drawable);
        }
        for (AnimationDrawable ad : animations) {
            ad.selectDrawable(0);
            ad.stop();
        }
    }

    private void bindBaseInfo(WorkDataBean workData) {
        if(workData.getBase() == null) {
            return;
        }

        BaseInfoBean baseInfo = workData.getBase();
        // The literal text "null" is treated like an empty value throughout, so a field with that
        // text leaves the view's previous text in place.
        if(!TextUtils.isEmpty(baseInfo.getBusiName()) && !"null".equals(baseInfo.getBusiName())) {
            viewBinding.tvBusiName.setText(baseInfo.getBusiName());
        }
        if(!TextUtils.isEmpty(baseInfo.getJobNo()) && !"null".equals(baseInfo.getJobNo())) {
            viewBinding.tvJobNo.setText(baseInfo.getJobNo());
        }
        if(!TextUtils.isEmpty(baseInfo.getSubmitName()) && !"null".equals(baseInfo.getSubmitName())) {
            viewBinding.tvSubmitName.setText(baseInfo.getSubmitName());
        }
        if(!TextUtils.isEmpty(baseInfo.getSubmitDate()) && !"null".equals(baseInfo.getSubmitDate())) {
            viewBinding.tvSubmitDate.setText(DateUtils.formatDate(baseInfo.getSubmitDate()));
        }
        if(!TextUtils.isEmpty(baseInfo.getUnitName()) && !"null".equals(baseInfo.getUnitName())) {
            viewBinding.tvUnitName.setText(baseInfo.getUnitName());
        }
        //PAY URL
        if(!TextUtils.isEmpty(baseInfo.getPayUrl()) && !"null".equals(baseInfo.getPayUrl())) {
            payUrl = baseInfo.getPayUrl();
        }
        // The pay URL takes priority: when it is set, both the pay and fee rows show the money
        // value. Otherwise a total fee that is non-empty and not "0" shows only the fee row. When
        // neither holds, no visibility is changed.
        if(!TextUtils.isEmpty(baseInfo.getPayUrl()) && !"null".equals(baseInfo.getPayUrl())) {
            viewBinding.llPay.setVisibility(View.VISIBLE);
            viewBinding.llFee.setVisibility(View.VISIBLE);
            viewBinding.tvMoney.setText("\u00A5" + baseInfo.getMoney());
            viewBinding.tvPayDetail.setVisibility(View.VISIBLE);
        } else if(!TextUtils.isEmpty(baseInfo.getTotalFee()) && !"null".equals(baseInfo.getTotalFee()) && !"0".equals(baseInfo.getTotalFee())) {
            viewBinding.llPay.setVisibility(View.GONE);
            viewBinding.llFee.setVisibility(View.VISIBLE);
            viewBinding.tvMoney.setText("\u00A5" + baseInfo.getTotalFee());
            viewBinding.tvFeeDetail.setVisibility(View.VISIBLE);
        }
    }

    private void bindComponents(WorkDataBean job) {
        // Assumes `getInfo()` is non-null whenever the detail and its component list are present;
        // each component case and the picture and voice code below dereference it.
        if(job.getDetail() == null || job.getDetail().getComponents() == null) {
            return;
        }

        // Each component key from the server reveals its own row. Unknown keys are ignored, and a
        // row whose value is empty keeps its layout default text. Order and duplicates do not
        // matter.
        for (String s : job.getDetail().getComponents()) {
            switch (s) {
                case "JOB_COMPONENT_CONTENT":
                    viewBinding.llContent.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(job.getDetail().getInfo().getContent()) && !"null".equals(job.getDetail().getInfo().getContent())) {
                        viewBinding.tvContent.setText(job.getDetail().getInfo().getContent());
                    }
                    break;
                case "JOB_COMPONENT_ADDR":
                    viewBinding.llAddr.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(job.getDetail().getInfo().getAddr()) && !"null".equals(job.getDetail().getInfo().getAddr())) {
                        viewBinding.tvAddr.setText(job.getDetail().getInfo().getAddr());
                    }
                    break;
                case "JOB_COMPONENT_FAULTTYPE":
                    viewBinding.llFaultType.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(job.getDetail().getInfo().getFaultType()) && !"null".equals(job.getDetail().getInfo().getFaultType())) {
                        viewBinding.tvFaultType.setText(job.getDetail().getInfo().getFaultType());
                    }
                    break;
                case "JOB_COMPONENT_EMERGENCYLEVEL":
                    viewBinding.llEmergencyLevel.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(job.getDetail().getInfo().getEmergencyLevel()) && !"null".equals(job.getDetail().getInfo().getEmergencyLevel())) {
                        viewBinding.tvEmergencyLevel.setText(job.getDetail().getInfo().getEmergencyLevel());
                    }
                    break;
                case "JOB_COMPONENT_VISITDATE":
                    viewBinding.llVisitDate.setVisibility(View.VISIBLE);
                    // Unlike the other rows, the visit date is set without an empty or "null"
                    // check.
                    viewBinding.tvVisitDate.setText(job.getDetail().getInfo().getTimeStr());
                    break;
                default:
                    // NOTHING
            }
        }

        if(job.getDetail().getInfo().getPicList() != null && !job.getDetail().getInfo().getPicList().isEmpty()) {
            viewBinding.llPic.setVisibility(View.VISIBLE);
            // Copied into a new list, so later clearing of `picUrls` by `clearData` leaves the
            // bean's list alone. Only the first picture is loaded into the preview image; clicking
            // it opens the preview at position 0 with all pictures.
            picUrls = new ArrayList<>(job.getDetail().getInfo().getPicList());
            viewBinding.tvPicCount.setText("\u5171" + picUrls.size() + "\u5F20,\u70B9\u51FB\u53EF\u67E5\u770B");
            RequestBuilder b = Glide.with(this).load(picUrls.get(0));
            b = (RequestBuilder) b.placeholder(AppConfig.getAppLogo());
            b.into(viewBinding.ivPic);
        }
        String url = job.getDetail().getInfo().getVoiceUrl();
        if(!TextUtils.isEmpty(url) && !"null".equals(url)) {
            viewBinding.llVoice.setVisibility(View.VISIBLE);
            setupVoice(job.getDetail().getInfo().getVoiceTime(), url);
        }
    }

    private void bindButtons(WorkDataBean job) {
        if(job.getBtn() != null && !job.getBtn().isEmpty()) {
            btnList = job.getBtn();
            // With one button, its name is the label and a tap runs it directly. With two or more,
            // a fixed label is used and a tap opens the op list. With none, the button is hidden.
            if(btnList.size() == 1) {
                viewBinding.tvOperate.setText(btnList.get(0).getName());
                viewBinding.tvOperate.setVisibility(View.VISIBLE);
            } else {
                viewBinding.tvOperate.setText("\u64CD\u4F5C");
                viewBinding.tvOperate.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.tvOperate.setVisibility(View.GONE);
        }
    }

    private void showCommentDialog() {
        final   AlertDialog             dlg         =   new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is configured, and `setContentView` replaces the
        // default alert layout. `getWindow` is checked in case it is null, which would leave the
        // shown dialog empty.
        dlg.show();
        Window                          window      =   dlg.getWindow();
        if(window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View                            v1          =   View.inflate(this, R.layout.activity_job_comment, null);
        EditText                        text        =   v1.findViewById(R.id.repair_edit);
        // Clearing these flags lets the custom EditText take focus and input inside the dialog
        // window.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        window.setContentView(v1);
        bindCommentDialog(dlg, v1, text);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM );
        Handler                         handler     =   new Handler();
        // 延迟打开键盘
        handler.postDelayed(() -> {
            showKeyboard(text);
        }, 200L);
        // The dismiss listener is attached after the content is set; dismissing via commit, cancel
        // or back all restore the operate button and toggle the keyboard.
        dlg.setOnDismissListener(WorkDetailActivity.this::onCommentDialogDismiss);
    }

    private void showPicGrid(List<String> pics) {
        int picNum                          =   pics.size();
        DisplayMetrics dm                   =   new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density                       =   dm.density;
        // Each picture takes 64 dp of grid width and 60 dp of column, leaving room for spacing,
        // and the grid has one row with one column per picture. For example, 3 pictures at density
        // 2.0 give a width of 384 px and columns of 120 px.
        int allWidth                        =   (int) (64 * picNum * density);
        int itemWidth                       =   (int) (60 * density);
        ViewGroup.LayoutParams params       =   new LinearLayout.LayoutParams(allWidth,
                                                LinearLayout.LayoutParams.MATCH_PARENT);
        viewBinding.gvPic.setLayoutParams(params);
        viewBinding.gvPic.setColumnWidth(itemWidth);
        viewBinding.gvPic.setHorizontalSpacing(5);
        viewBinding.gvPic.setStretchMode(GridView.NO_STRETCH);
        viewBinding.gvPic.setNumColumns(picNum);
        PicGridAdapter                  adapter     =   new PicGridAdapter(getApplicationContext(), pics);
        viewBinding.gvPic.setAdapter(adapter);
    }

    private void showOpDialog() {
        final AlertDialog               dlg         =   new AlertDialog.Builder(this).create();
        dlg.show();
        Window                          window      =   dlg.getWindow();
        if(window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View                            v1          =   View.inflate(this, R.layout.activity_jobop_list, null);
        setupOpList(v1, dlg);
        window.setContentView(v1);
        // The window fills the screen so the transparent area above the list can receive touches
        // and dismiss the dialog through `onDialogTouch`.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM );
    }

    private void bindCommentDialog(final AlertDialog dlg, View v1, EditText text) {
        TextView                        commitBtn   =   v1.findViewById(R.id.bt_home_commit);
        TextView                        cancelBtn   =   v1.findViewById(R.id.cancel_tv);
        CustomRatingBar                 rcRating    =   v1.findViewById(R.id.rc_rating);
        rating                                      =   5;
        commitBtn.setOnClickListener(v->{
            submitComment(text, dlg, v);
        });
        cancelBtn.setOnClickListener(v -> {
            dismissDialog(dlg, v);
        });
        rcRating.setOnStarClickListener((int v)->{
            setRating(v);
        });
    }

    private void bindOpAdapter(AlertDialog dlg) {
        if(opAdapter == null) {
            return;
        }

        opAdapter.setOnItemClickListener((v, vn, pos) -> {
            onOpItemClick(dlg, v, vn, pos);
        });
    }

    private void openFeeDetail() {
        ARouter.getInstance()
                .build("/App/ActivityWorkOrderFeeDetail")
                .withString("jobId", jobId)
                .navigation(getActivity());
    }

    private void handleButton(String key, boolean refreshBtn) {
        if(TextUtils.isEmpty(key)) {
            return;
        }

        switch (key) {
            case "JOB_BTN_CANCEL":
                // Cancel sends an empty third argument and needs no dialog.
                presenter.submitWork(jobId, punitId, "");
                break;
            case "JOB_BTN_EVALUATE":
                showCommentDialog();
                // True only when the action comes from the op list; with a single button the
                // operate button stays visible behind the dialog.
                if(refreshBtn) {
                    viewBinding.tvOperate.setVisibility(View.GONE);
                }
                break;
            case "JOB_BTN_PAY":
                // Uses `payUrl` as last stored by `bindBaseInfo`, which may still be empty if the
                // job had no pay URL.
                WebLauncher.open(getContext(), payUrl);
                break;
            default:
                //NOTHING
        }
    }

    private void onButtonAction() {
        if(btnList == null || btnList.isEmpty()) {
            return;
        }

        if(btnList.size() > 1) {
            showOpDialog();
        } else {
            BtnBean b = btnList.get(0);
            handleButton(b.getKey(), false);
        }
    }

    private void openPhotoPreview(int position, ArrayList<String> imageInfo) {
        ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", imageInfo)
                .withInt("position", position)
                .navigation(getActivity());
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Runs before `onBindView`, so `jobId` and `punitId` are set before `loadData` uses them.
        handleIntent(getIntent());
    }

    private void loadData() {
        presenter.loadWorkDetail(jobId, punitId);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        loadData();
    }

    private void setupOpList(View v1, AlertDialog dlg) {
        // A new adapter is built for each dialog over the current `btnList`, so its positions line
        // up with `onOpItemClick`'s lookup.
        opAdapter = new JobOpAdapter(this, btnList);
        bindOpAdapter(dlg);
        RecyclerView            recyclerView  =   v1.findViewById(R.id.op_rv);
        RelativeLayout          rl            =   v1.findViewById(R.id.rl_op);
        rl.setOnTouchListener((v, ev) -> {
            return onDialogTouch(recyclerView, dlg, v, ev);
        });

        LinearLayoutManager linearLayoutManager =   new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        recyclerView.setAdapter(opAdapter);
        bindOpAdapter(dlg);
    }

    private void bindListeners() {
        viewBinding.tvOperate.setOnClickListener(this::onActionClick);
        viewBinding.ivPic.setOnClickListener(this::onPicsClick);
        viewBinding.gvPic.setOnItemClickListener(this::onPicItemClick);
        viewBinding.tvFeeDetail.setOnClickListener(this::onFeeClick);
        viewBinding.tvPayDetail.setOnClickListener(this::onFeeDetailClick);
    }

    private void initViews() {
        viewBinding.tvOperate.setVisibility(View.GONE);
        // Created here, before any voice row can be clicked, since `trackAnimation` reads it
        // without a null check.
        animations                 =   new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rvTrack.setLayoutManager(layoutManager);
        viewBinding.rvTrack.setHasFixedSize(true);
        viewBinding.rvTrack.addItemDecoration(new WorkOrderTrackItemDecoration(this, processList));
        trackAdapter = new JobTrackAdapter(WorkDetailActivity.this, processList);
        viewBinding.rvTrack.setAdapter(trackAdapter);
    }

    @Override
    public void showLoading() {
        // Ignores its loading role: it empties the state, requests the detail again and shows a
        // fixed message.
        clearData();
        showToast("\u5df2\u64a4\u9500");
    }

    @Override
    public void hideLoading() {
        // Same reload as `showLoading`, followed by a different fixed message.
        clearData();
        showToast("\u5df2\u8bc4\u4ef7");
    }

    @Override
    public void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    protected void onDestroy() {
        // Stops any voice playback so audio does not continue after the screen closes; a failure
        // while stopping is ignored.
        try {
            AudioPlayer.stop();
        }catch (Exception e) {
            //NOTHING
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later `getIntent` calls see the new extras, then the ids are reparsed and
        // the detail reloaded for the new job.
        setIntent(intent);
        handleIntent(intent);
        clearData();
    }

    @Override
    public void showWorkDetail(WorkDataBean workData) {
        // Cleared even when `workData` is null, so a null result leaves an empty track list. The
        // adapter is notified once after the list is rebuilt.
        processList.clear();
        if(workData != null) {
            bindBaseInfo(workData);
            bindComponents(workData);
            // Buttons are bound last; when the new job has none, the operate button is hidden, but
            // `btnList` keeps its previous, already cleared, reference.
            bindButtons(workData);

            if(workData.getProcess() != null) {
                processList.addAll(workData.getProcess());
            }
        }
        trackAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPrompt(String msg) {
        showToast(msg);
    }

    @Override
    protected WorkDetailContract.Presenter createPresenter() {
        return new WorkDetailPresenter(this);
    }
}
