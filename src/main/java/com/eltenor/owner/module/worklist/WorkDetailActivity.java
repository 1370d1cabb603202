/*
 * Shows one work order's details and lets the user act on it. initData reads the job and unit ids,
 * wires the progress list, presenters and click listeners, and then asks the detail presenter to
 * load. The result arrives in onWorkDetailSuccess, which fills the header, the server-chosen
 * detail rows, the action button and the progress list. Cancel, evaluate and pay actions go
 * through the cancel and evaluate presenters or the payment launcher, and a completed cancel or
 * evaluation reloads the same job. The click-listener classes in this package read the
 * package-private fields directly, so those fields act as shared state.
 */
package com.eltenor.owner.module.worklist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.PublicTitleBarNew;
import com.eltenor.owner.bean.BtnBean;
import com.eltenor.owner.bean.ProcessBean;
import com.eltenor.owner.bean.WorkDataBean;
import com.eltenor.owner.module.worklist.presenter.CancelJobPresenter;
import com.eltenor.owner.module.worklist.presenter.EvaluatePresenter;
import com.eltenor.owner.module.worklist.presenter.GetWorkDetailPresenter;
import com.eltenor.owner.module.worklist.adapter.DividerItemDecoration;
import com.eltenor.owner.module.worklist.adapter.ImageGridAdapter;
import com.eltenor.owner.module.worklist.adapter.JobOpAdapter;
import com.eltenor.owner.module.worklist.adapter.JobTrackAdapter;
import com.eltenor.owner.module.worklist.contact.CancelJobContact;
import com.eltenor.owner.module.worklist.contact.EvaluateContact;
import com.eltenor.owner.module.worklist.contact.WorkDetailContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.eltenor.owner.utils.audio.AudioPlayerHelper;
import com.eltenor.owner.utils.audio.AudioPlayerState;
import com.eltenor.owner.view.CustomRatingBar;
import com.eltenor.owner.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 工单详情页面
 */

@Route(path = "/App/ActivityWorkOrderJobDetail")
public class WorkDetailActivity extends BaseActivity implements WorkDetailContact.View, CancelJobContact.View, EvaluateContact.View {

    /**
     * Progress list of the job; its adapter and its divider decoration are both built on
     * processList, so they draw from the same entries.
     */
    @BindView(R.id.jobdetail_rcv)
    RecyclerView jobdetail_rcv;
    /**
     * Action button: it shows the lone button's name, or a generic label when there are several,
     * and it is hidden when there are none; it is also hidden while the evaluation dialog is open.
     */
    @BindView(R.id.bt_op)
    TextView bt_op;

    @BindView(R.id.jobnum_tv)
    TextView jobnum_tv;
    @BindView(R.id.writeperson_tv)
    TextView writeperson_tv;
    @BindView(R.id.writetime_tv)
    TextView writetime_tv;
    @BindView(R.id.unit_tv)
    TextView unit_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.addr_tv)
    TextView addr_tv;

    @BindView(R.id.ll_emergency)
    LinearLayout ll_emergency;
    @BindView(R.id.emergencyLevel_tv)
    TextView emergencyLevel_tv;

    @BindView(R.id.ll_faultType)
    LinearLayout ll_faultType;
    @BindView(R.id.faultType_tv)
    TextView faultType_tv;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.content_tv)
    TextView content_tv;

    @BindView(R.id.ll_indoor)
    LinearLayout ll_indoor;
    @BindView(R.id.indoor_tv)
    TextView indoor_tv;

    /**
     * Photo row: the cover image shows the first picture and the count label shows the total;
     * tapping the cover opens the preview at index 0.
     */
    @BindView(R.id.ll_img)
    LinearLayout ll_img;
    @BindView(R.id.photoCount_tv)
    TextView photoCount_tv;
    @BindView(R.id.img_iv)
    ImageView img_iv;
    /**
     * Tapping an item opens the preview at the tapped position, but only once photo URLs have been
     * loaded.
     */
    @BindView(R.id.grid)
    GridView gridView;

    /**
     * Voice row: the line icon toggles playback, and the singer layout's background is the
     * animation drawable that VoiceClickListener casts and runs, so that background must be an
     * AnimationDrawable.
     */
    @BindView(R.id.ll_wav)
    LinearLayout ll_wav;
    @BindView(R.id.iea_iv_voiceLine)
    ImageView iea_iv_voiceLine;
    @BindView(R.id.iea_ll_singer)
    LinearLayout iea_ll_singer;
    @BindView(R.id.iea_tv_voicetime1)
    TextView iea_tv_voicetime1;
    /**
     * Both fee links open the same fee page. Which one is made visible depends on whether the
     * order carries a pay URL; see fillBaseInfo.
     */
    @OnClick({R.id.cost_detail, R.id.cost_detail2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cost_detail:
            case R.id.cost_detail2:
                openFeeDetail();
                break;
        }
    }

    /**
     * Pay-state and cost rows; fillBaseInfo shows or hides them together, depending on the pay URL
     * and the total fee.
     */
    @BindView(R.id.ll_paystate)
    LinearLayout ll_paystate;
    @BindView(R.id.pay_state)
    TextView pay_state;
    @BindView(R.id.ll_cost)
    LinearLayout ll_cost;
    @BindView(R.id.total_cost)
    TextView total_cost;
    @BindView(R.id.cost_detail)
    TextView cost_detail;
    @BindView(R.id.cost_detail2)
    TextView cost_detail2;

    private PublicTitleBarNew titleBar;

    /**
     * Package-private so that OpButtonClickListener can call it; it is created in initData, so no
     * click may use it before that has run.
     */
    CancelJobPresenter cancelPresenter;
    EvaluatePresenter evaluatePresenter;
    private GetWorkDetailPresenter jobPresenter;
    private List<ProcessBean> processList;

    private JobTrackAdapter trackAdapter;

    /**
     * Actions from the last load; null until a load returns buttons. A load without buttons hides
     * the action button but does not replace this list.
     */
    List<BtnBean> btnList = null;

    /**
     * Set from the "jobId" extra in initData or onNewIntent, and sent with every load, cancel,
     * evaluation and fee-detail request.
     */
    String jobId = "";
    /**
     * Starts as the logged-in user's unit id; initData replaces it only with a positive, different
     * intent value, while onNewIntent takes any "punitId" extra as given.
     */
    Long punitId;
    private Long intentPunitId;
    /**
     * Replaced with a fresh list each time a load has pictures, and null until then; both photo
     * click handlers check it before previewing.
     */
    ArrayList<String> photoUrls;
    /**
     * Overwritten only when a load carries a pay URL that is non-empty and not the text "null", so
     * an earlier URL survives a reload that has none.
     */
    String payUrl = "";
    /**
     * Last star level tapped in the evaluation dialog, read by CommitClickListener; it starts at 5
     * and is not reset when a new dialog opens.
     */
    int starRating = 5;
    private JobOpAdapter opAdapter;
    /**
     * Every voice animation seen so far, kept so that one click can rewind all the others; it is
     * created in initData.
     */
    private List<AnimationDrawable> animationDrawables;

    /**
     * Lays the grid out as a single row with one column per photo and no stretching, converting dp
     * sizes to pixels with the display density.
     */
    private void showPhotos(List<String> photos){
        int size = photos.size();


        int itemWidth = 60;
        int horizontalSpacing = 5;


        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // Width is size * 64 dp; for example, 3 photos at density 2.0 give a 384 px wide grid with
        // 120 px columns.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (size * 64 * density),
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);

        gridView.setLayoutParams(params);
        // 设置GridView列宽和列间距
        gridView.setColumnWidth((int) (itemWidth * density));
        gridView.setHorizontalSpacing(horizontalSpacing);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);

        ImageGridAdapter gridAdapter = new ImageGridAdapter(getApplicationContext(), photos);
        gridView.setAdapter(gridAdapter);

    }

    /**
     * Shows the action list as a full-screen sheet anchored at the bottom, on a transparent
     * background. The content view is set after show() because AlertDialog installs its own layout
     * when first shown, which would overwrite the inflated view. Each call builds a new adapter
     * over btnList.
     */
    final void showOpDialog() {
        android.app.AlertDialog alertDialog1 = new android.app.AlertDialog.Builder(this).create();
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final View view = View.inflate(this, R.layout.activity_jobop_list, null);

        setOpItemClickListener(alertDialog1);
        initOpList(view, alertDialog1);

        window.setContentView(view);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);

    }

    /**
     * Opens a bottom sheet with a star bar and a comment box. As in showOpDialog, the content is
     * set after show(). Clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM lets the comment box
     * inside the AlertDialog take the soft keyboard.
     */
    final void showEvaluateDialog() {
        android.app.AlertDialog alertDialog1 = new android.app.AlertDialog.Builder(this).create();
        alertDialog1.show();
        Window window = alertDialog1.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        final View view = View.inflate(this, R.layout.activity_job_comment, null);
        final EditText repairEdit = (EditText) view.findViewById(R.id.repair_edit);

        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        window.setContentView(view);
        setupEvaluateViews(alertDialog1, view);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);

        // Focus and the keyboard are requested 200 ms later, once the dialog window is up and can
        // accept focus.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                repairEdit.requestFocus();
                //自动弹出键盘
                InputMethodManager inputManager = (InputMethodManager) repairEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

        // However the dialog closes, whether by commit, cancel or back, the action button comes
        // back and the keyboard is hidden; this pairs with the GONE set by whichever caller opened
        // the dialog.
        alertDialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                bt_op.setVisibility(View.VISIBLE);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 得到InputMethodManager的实例
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                //这个方法只关闭软键盘
            }
        });
    }

    /**
     * The fee page receives only the job id.
     */
    private void openFeeDetail() {
        ARouter.getInstance().build("/App/ActivityWorkOrderFeeDetail")
                .withString("jobId",jobId)
                .navigation(this.getActivity());
    }

    /**
     * Binds a new adapter over the current btnList to the sheet's list. Touches on the sheet's
     * root layout are always consumed, and a release above the list's top edge dismisses the
     * sheet.
     */
    private void initOpList(final View view, android.app.AlertDialog alertDialog1) {
        opAdapter = new JobOpAdapter(this,btnList);
        setOpItemClickListener(alertDialog1);
        RecyclerView op_rv = (RecyclerView) view.findViewById(R.id.op_rv);

        RelativeLayout rl_op = (RelativeLayout) view.findViewById(R.id.rl_op);
        rl_op.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // For example, with the list's top at 900 a release at y 400 closes the sheet,
                // while a release at 950 leaves it open.
                int opy = op_rv.getTop();

                int ey = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (ey < opy) {
                        alertDialog1.dismiss();
                    }
                }
                return true;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        op_rv.setLayoutManager(linearLayoutManager);

        op_rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        op_rv.setLayoutManager(linearLayoutManager);
        op_rv.setAdapter(opAdapter);
    }

    /**
     * Maps a tapped sheet row to its button key and runs the same three actions as
     * OpButtonClickListener; the sheet is dismissed after any row choice, whether or not the key
     * is known. If no adapter exists yet, it returns without doing anything.
     */
    private void setOpItemClickListener(final android.app.AlertDialog alertDialog1) {
        if (opAdapter == null) {
            return;
        }
        opAdapter.setItemClickListener(new JobOpAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, JobOpAdapter.ViewName name, int pos) {
                // Only taps on the row's choose area count, and pos indexes btnList, the same list
                // the adapter was built on.
                if (name == JobOpAdapter.ViewName.LLCHOOSE) {
                    String btnName = btnList.get(pos).getKey();
                    switch (btnName) {
                        case "JOB_BTN_CANCEL":
                            cancelPresenter.cancelJob(jobId,punitId, "");
                            break;
                        case "JOB_BTN_EVALUATE":
                            showEvaluateDialog();
                            bt_op.setVisibility(View.GONE);
                            break;
                        case "JOB_BTN_PAY":
                            MiniProgramLauncher.launchPayPage(getContext(),payUrl);
                            break;
                        default:
                            break;
                    }
                    alertDialog1.dismiss();
                }
            }
        });
    }

    /**
     * Wires the dialog's commit and cancel views to their listeners. The star bar only updates
     * starRating; nothing is sent until commit is tapped.
     */
    private void setupEvaluateViews(final android.app.AlertDialog alertDialog1, View view) {
        final EditText repairEdit = (EditText) view.findViewById(R.id.repair_edit);
        TextView bt_home_commit = (TextView) view.findViewById(R.id.bt_home_commit);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        CustomRatingBar complaintRcRating = (CustomRatingBar) view.findViewById(R.id.rc_rating);

        bt_home_commit.setOnClickListener(new CommitClickListener(this,repairEdit,alertDialog1));

        cancel_tv.setOnClickListener(new CancelClickListener(this,alertDialog1));


        complaintRcRating.setOnStarClickListener(new CustomRatingBar.OnStarClickListener() {
            @Override
            public void onStarClick(int oplevel) {
                starRating = oplevel;
            }
        });
    }

    /**
     * Each header field is written only when the server value is non-empty and not the text
     * "null"; otherwise the previous text stays. For cost: with a pay URL, the pay-state and cost
     * rows show getMoney with cost_detail2 as the link. Otherwise, a total fee other than empty,
     * "null" or "0" shows only the cost row, with cost_detail as the link. Otherwise both rows are
     * hidden; for example, no pay URL and a total fee of "0" hides both.
     */
    private void fillBaseInfo(WorkDataBean jobDetailBean) {

        if (jobDetailBean.getBase()!=null){
            if ( !TextUtils.isEmpty(jobDetailBean.getBase().getBusiName()) &&
                    !jobDetailBean.getBase().getBusiName().equals("null") ) {
                type_tv.setText(jobDetailBean.getBase().getBusiName());
            }

            if ( !TextUtils.isEmpty(jobDetailBean.getBase().getJobNo()) &&
                    !jobDetailBean.getBase().getJobNo().equals("null") ) {
                jobnum_tv.setText(jobDetailBean.getBase().getJobNo());
            }


            if ( !TextUtils.isEmpty(jobDetailBean.getBase().getSubmitName()) &&
                    !jobDetailBean.getBase().getSubmitName().equals("null") ) {
                writeperson_tv.setText(jobDetailBean.getBase().getSubmitName());
            }

            if ( !TextUtils.isEmpty(jobDetailBean.getBase().getSubmitDate()) &&
                    !jobDetailBean.getBase().getSubmitDate().equals("null") ) {
                writetime_tv.setText(StringUtils2.formatDate(jobDetailBean.getBase().getSubmitDate()));
            }


            if ( !TextUtils.isEmpty(jobDetailBean.getBase().getUnitName()) &&
                    !jobDetailBean.getBase().getUnitName().equals("null") ) {
                unit_tv.setText(jobDetailBean.getBase().getUnitName());
            }

            if (!TextUtils.isEmpty(jobDetailBean.getBase().getPayUrl()) && !jobDetailBean.getBase().getPayUrl().equals("null")){
                payUrl = jobDetailBean.getBase().getPayUrl();
            }

            if (!TextUtils.isEmpty(jobDetailBean.getBase().getPayUrl()) && !jobDetailBean.getBase().getPayUrl().equals("null")){
              ll_paystate.setVisibility(View.VISIBLE);
              ll_cost.setVisibility(View.VISIBLE);
              total_cost.setText("¥"+jobDetailBean.getBase().getMoney());
                cost_detail2.setVisibility(View.VISIBLE);
            }else if (!TextUtils.isEmpty(jobDetailBean.getBase().getTotalFee()) && !jobDetailBean.getBase().getTotalFee().equals("null") && !jobDetailBean.getBase().getTotalFee().equals("0")){
                ll_paystate.setVisibility(View.GONE);
                ll_cost.setVisibility(View.VISIBLE);
                total_cost.setText("¥"+jobDetailBean.getBase().getTotalFee());

                cost_detail.setVisibility(View.VISIBLE);

            }else{
                ll_paystate.setVisibility(View.GONE);
                ll_cost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * processList is cleared first and refilled last, so the progress list never keeps entries
     * from an older load. A null bean still notifies the adapter, so the cleared list is shown.
     */
    @Override
    public void onWorkDetailSuccess(final WorkDataBean jobDetailBean) {
        if (processList != null) {
            processList.clear();
        }
        if (jobDetailBean == null) {
            trackAdapter.notifyDataSetChanged();
            return;
        }

        fillBaseInfo(jobDetailBean);

        fillDetail(jobDetailBean);

        fillButtons(jobDetailBean);

        // The progress list is refilled in place rather than replaced, because the adapter and
        // divider hold this exact list.
        if (jobDetailBean.getProcess() != null) {
            this.processList.addAll(jobDetailBean.getProcess());
        }
        trackAdapter.notifyDataSetChanged();


    }

    /**
     * For example, buttons [pay] label the action button with pay's name, while [cancel, evaluate]
     * give it the generic label, and a tap then opens the sheet.
     */
    private void fillButtons(final WorkDataBean jobDetailBean) {
        if (jobDetailBean.getBtn() != null && jobDetailBean.getBtn().size()>0) {
            btnList = jobDetailBean.getBtn();
            if (btnList.size() == 1) {
                bt_op.setText(btnList.get(0).getName());
                bt_op.setVisibility(View.VISIBLE);
            } else if (btnList.size() > 1) {
                bt_op.setText("操作");
                bt_op.setVisibility(View.VISIBLE);
            } else {
                bt_op.setVisibility(View.GONE);
            }

        }else{
            bt_op.setVisibility(View.GONE);
        }
    }

    /**
     * The server's component keys decide which rows become visible. Unknown or display-less keys
     * are ignored; rows of an earlier load are hidden first, so a reload shows only its own rows.
     */
    private void fillDetail(final WorkDataBean jobDetailBean) {
        for (View row : new View[]{ll_content, ll_faultType, ll_indoor, ll_address, ll_emergency, ll_img, ll_wav}) {
            row.setVisibility(View.GONE);
        }
        if (jobDetailBean.getDetail()!=null) {
            if (jobDetailBean.getDetail() != null && jobDetailBean.getDetail().getComponents()!=null && jobDetailBean.getDetail().getComponents().size() > 0) {

                // Each listed component reads getInfo() without a check, so a detail with a
                // non-empty component list must carry info; the picture and voice checks below
                // rely on it too.
                for (int i=0;i<jobDetailBean.getDetail().getComponents().size();i++) {
                    String k = jobDetailBean.getDetail().getComponents().get(i);
                    switch (k) {
                        case "JOB_COMPONENT_BUSISUB":
                            break;
                        case "JOB_COMPONENT_ROOM":
                            break;
                        case "JOB_COMPONENT_CONTENT":
                            ll_content.setVisibility(View.VISIBLE);
                            if ( !TextUtils.isEmpty(jobDetailBean.getDetail().getInfo().getContent())
                                    &&  !jobDetailBean.getDetail().getInfo().getContent().equals("null")) {
                                content_tv.setText(jobDetailBean.getDetail().getInfo().getContent());
                            }
                            break;
                        case "JOB_COMPONENT_FAULTTYPE":
                            ll_faultType.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(jobDetailBean.getDetail().getInfo().getFaultType())
                                    &&  !jobDetailBean.getDetail().getInfo().getFaultType().equals("null")) {
                                faultType_tv.setText(jobDetailBean.getDetail().getInfo().getFaultType());
                            }
                            break;
                        case "JOB_COMPONENT_VISITDATE":
                            // Unlike the other rows, the visit time is written without the empty
                            // or "null" check, so it can replace earlier text with an empty value.
                            ll_indoor.setVisibility(View.VISIBLE);
                            indoor_tv.setText(jobDetailBean.getDetail().getInfo().getTimeStr());
                            break;
                        case "JOB_COMPONENT_ADDR":
                            ll_address.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(jobDetailBean.getDetail().getInfo().getAddr())
                                    && !jobDetailBean.getDetail().getInfo().getAddr().equals("null")  ) {
                                addr_tv.setText(jobDetailBean.getDetail().getInfo().getAddr());
                            }
                            break;
                        case "JOB_COMPONENT_EMERGENCYLEVEL":
                            ll_emergency.setVisibility(View.VISIBLE);
                            if ( !TextUtils.isEmpty(jobDetailBean.getDetail().getInfo().getEmergencyLevel()) && !jobDetailBean.getDetail().getInfo().getEmergencyLevel().equals("null") ) {
                                emergencyLevel_tv.setText(jobDetailBean.getDetail().getInfo().getEmergencyLevel());
                            }
                            break;
                        case "JOB_COMPONENT_SELECTSTAFF":
                            break;
                        default:
                            break;
                    }
                }
                // Pictures are shown whenever the component list is non-empty, whatever keys it
                // holds. photoUrls gets its own copy of the list, so clears in resetData leave the
                // bean's list alone; for example, 3 pictures set the count to 3 and put the first
                // one on the cover.
                if (jobDetailBean.getDetail().getInfo().getPicList() != null && jobDetailBean.getDetail().getInfo().getPicList().size()>0){
                    ll_img.setVisibility(View.VISIBLE);
                    photoUrls = new ArrayList<>();
                    photoUrls.addAll(jobDetailBean.getDetail().getInfo().getPicList());
                    photoCount_tv.setText("共"+jobDetailBean.getDetail().getInfo().getPicList().size()+"张,点击可查看");

                    Glide.with(this).load(jobDetailBean.getDetail().getInfo().getPicList().get(0)).placeholder(AppConfig.getAppLogo()).into(img_iv);
                }

                // The voice row needs a URL that is not null, not empty and not "null"; each load
                // installs a new listener with fresh playback state.
                if (jobDetailBean.getDetail().getInfo().getVoiceUrl() != null && !jobDetailBean.getDetail().getInfo().getVoiceUrl().equals("null") && !jobDetailBean.getDetail().getInfo().getVoiceUrl().equals("")){
                    ll_wav.setVisibility(View.VISIBLE);
                    playVoice(jobDetailBean.getDetail().getInfo().getVoiceTime(),jobDetailBean.getDetail().getInfo().getVoiceUrl());
                }
            }
        }
    }

    /**
     * Registers ad the first time it is seen, then rewinds every registered animation to frame 0
     * and stops it, ad included; the caller restarts ad right afterwards. Containment uses
     * identity, so each drawable is listed once.
     */
    final void stopOtherAnimations(AnimationDrawable ad) {
        if (!animationDrawables.contains(ad)) {
            animationDrawables.add(ad);
        }
        for (AnimationDrawable a : animationDrawables) {
            a.selectDrawable(0);
            a.stop();
        }
    }

    /**
     * Only shows the message; the reload happens in onCancelDone.
     */
    @Override
    public void onCancelSuccess(String msg) {
        showToast(msg);
    }
    /**
     * Opens the shared preview route with the whole URL list, passed as a Serializable extra, and
     * the starting index.
     */
    protected void previewPhotos(int firstIndex,ArrayList<String> photos){
        ARouter.getInstance().build("/App/ActivityCommonPhotoPreview")
                .withSerializable("url", photos)
                .withInt("position", firstIndex)
                .navigation(this.getActivity());
    }

    /**
     * Order matters: the lists come first because the adapter, the divider and stopOtherAnimations
     * use them, then the ids, then the views and presenters, and last the first load. Without a
     * logged-in user it returns before any of that wiring, so nothing loads and the action button
     * gets no listener.
     */
    @Override
    protected void initData() {
        processList = new ArrayList<>();
        animationDrawables=new ArrayList<>();

        if (null != getIntent() && getIntent().hasExtra("jobId")) {
            jobId = getIntent().getStringExtra("jobId");
        }

        User user = UserManager.getInstance().getUser();
        if (user == null){
            return;
        }
        punitId = user.getPunitId();

        // An intent unit id overrides the user's only when it is above 0; for example, user unit 7
        // with extra 12 loads unit 12, while extra 0 keeps 7.
        if (null != getIntent() && getIntent().hasExtra("punitId")) {
            intentPunitId = getIntent().getLongExtra("punitId",0);
            if (intentPunitId!=null && intentPunitId>0 && !intentPunitId.equals(punitId)){
                punitId = intentPunitId;
            }
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        jobdetail_rcv.setLayoutManager(linearLayoutManager);
        // 设置固定大小
        jobdetail_rcv.setHasFixedSize(true);
        // time line
        jobdetail_rcv.addItemDecoration(new DividerItemDecoration(this, processList));
        // 初始化自定义的适配器
        trackAdapter = new JobTrackAdapter(this, processList);
        // 为jobdetail_rcv设置适配器
        jobdetail_rcv.setAdapter(trackAdapter);

        jobPresenter = new GetWorkDetailPresenter(this, this);
        cancelPresenter = new CancelJobPresenter(this, this);
        evaluatePresenter = new EvaluatePresenter(this,this);

        jobPresenter.loadWorkDetail(jobId, punitId);

        bt_op.setOnClickListener(new OpButtonClickListener(this));

        img_iv.setOnClickListener(new PhotoClickListener(this));

        // Grid taps open the preview at the tapped index, whereas the cover always starts at 0.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (photoUrls != null && photoUrls.size()>0){
                    previewPhotos(position,photoUrls);
                }

            }
        });
    }




    /**
     * Builds the title bar with a back action that finishes the page, and hides the action button
     * until a load reveals it.
     */
    @Override
    protected void initView() {
        titleBar = new PublicTitleBarNew(this);

        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("服务详情")
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setOnLeftClickListener(new PublicTitleBarNew.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();

        bt_op.setVisibility(View.GONE);
    }

    /**
     * Shows the duration text and binds the line icon to a new VoiceClickListener with its own
     * playback state, so after a reload that state starts as not playing. Exceptions thrown while
     * binding are ignored.
     */
    public void playVoice(String voiceTime, final String filePath) {
        try {
            final AudioPlayerState playerState = new AudioPlayerState();
            iea_tv_voicetime1.setText(voiceTime);
            final LinearLayout container = iea_ll_singer;
            final String playFilePath = filePath;

            iea_iv_voiceLine.setOnClickListener(new VoiceClickListener(this,playerState,container,playFilePath));
        } catch (Exception e) {

        }
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_job_detail);
    }

    /**
     * Stops any playback so audio does not continue after the page is destroyed; exceptions from
     * the player are ignored.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            AudioPlayerHelper.stop();
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure(final String msg) {
        showToast(msg);

    }

    /**
     * Reuses this page for another order: any ids in the new intent replace the old ones, and
     * resetData reloads the job.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent!=null){
            if (intent.hasExtra("jobId")){
                jobId = intent.getStringExtra("jobId");
            }

            if (intent.hasExtra("punitId")){
                punitId = intent.getLongExtra("punitId",0);
            }


            resetData();

        }

    }

    /**
     * Clears the progress, action and photo lists in place and then reloads. The views keep their
     * old contents until the response arrives, and with btnList empty the action button does
     * nothing in the meantime.
     */
    private void resetData() {
        if (processList!=null){
            processList.clear();
        }
        if (btnList!=null){
            btnList.clear();
        }
        if (photoUrls!=null){
            photoUrls.clear();
        }
        jobPresenter.loadWorkDetail(jobId, punitId);
    }

    /**
     * Reloads after a successful evaluation so that the buttons and progress reflect the new
     * state.
     */
    @Override
    public void onEvaluateSuccess() {
        resetData();
        showToast("已评价");
    }

    /**
     * Reloads after a completed cancel so that the buttons and progress reflect the new state.
     */
    @Override
    public void onCancelDone() {
        resetData();
        showToast("已撤销");
    }

    @Override
    public void onEvaluateFailure(String errmsg) {
        showToast(errmsg);
    }
}
