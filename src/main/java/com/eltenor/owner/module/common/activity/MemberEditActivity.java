/*
 * A member registration application ("punitId", "id") shown for reading or edited and sent again. "mode" comes from
 * the lists that open it: 1 read only, 2 the applicant's own refused application (editable, commit sends it again),
 * 3 a pending application opened by the householder from the check list (read only), 4 someone else's refused
 * application (read only). The application is loaded through MemberEditPresenter.setMemberIdentity and answered in
 * showApplyDetail; people type, gender and card type are picked from the property's attribute lists. Views are bound
 * by MemberEditActivity_ViewBinding and their clicks come to onViewClicked.
 */
package com.eltenor.owner.module.common.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.member.presenter.MemberEditPresenter;
import com.eltenor.owner.module.common.contract.MemberEditContract;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.meltevel.community.common.util.StringUtils2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens the screen by this path; the caller supplies the punitId, id and mode extras that
 * initView reads.
 */
@Route(path = "/App/ActivityCommonMemberEdit")
public class MemberEditActivity extends BaseActivity implements MemberEditContract.View {

    /**
     * Only MODE_EDIT unlocks editing, because every check compares mode with it; modes 3 and 4
     * from the opening lists therefore behave exactly like MODE_READ.
     */
    public static final int MODE_READ = 1;
    public static final int MODE_EDIT = 2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.name)
    EditText etName;
    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.mobile)
    EditText etMobile;
    @BindView(R.id.type)
    TextView tvPeopleType;
    @BindView(R.id.gender)
    TextView tvGender;
    @BindView(R.id.cardType)
    TextView tvCardType;
    @BindView(R.id.cardNo)
    EditText etCardNo;
    @BindView(R.id.requiredView)
    FrameLayout mRequiredLoadingView;
    @BindView(R.id.commit)
    TextView btnCommit;
    @BindView(R.id.typeLabel)
    ImageView typeLabel;
    @BindView(R.id.genderLabel)
    ImageView genderLabel;
    @BindView(R.id.cardTypeLabel)
    ImageView cardTypeLabel;
    @BindView(R.id.progressMain)
    DotProgressBar progressMain;

    /**
     * punitId, applyId and mode are read once from the intent in initView and then used for the
     * load and for every attribute request.
     */
    private Long punitId;
    private int applyId;
    private int mode;
    /**
     * Stays null until showApplyDetail gets data; while it is null, onViewClicked ignores every
     * tap, so commit cannot run without a loaded application.
     */
    private MemberApplyBean memberApply;

    /** The picked attribute values; they start from the loaded application. */
    private int peopleType;
    private int gender;
    private int cardType;

    private MemberEditPresenter presenter;
    private TitleBarBuilder titleBarBuilder;

    @Override
    protected void loadXml() {
        setContentView(R.layout.member_activity_edit);
    }

    @Override
    protected void initView() {
        // A missing punitId or id extra becomes 0, and that 0 is still passed to the presenter.
        punitId = getIntent().getLongExtra("punitId", 0);
        applyId = getIntent().getIntExtra("id", 0);
        // Without a mode extra the screen opens read-only.
        mode = getIntent().getIntExtra("mode", MODE_READ);
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText(mode == MODE_EDIT ? "修改登记信息" : "登记信息")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners();
        // In read-only modes the inputs are disabled and the pick arrows and the commit button are
        // hidden; in MODE_EDIT only the name and card number become typable.
        boolean editable = mode == MODE_EDIT;
        etName.setEnabled(editable);
        etCardNo.setEnabled(editable);
        // The mobile number identifies the application and is never edited here.
        etMobile.setEnabled(false);
        typeLabel.setVisibility(editable ? View.VISIBLE : View.GONE);
        genderLabel.setVisibility(editable ? View.VISIBLE : View.GONE);
        cardTypeLabel.setVisibility(editable ? View.VISIBLE : View.GONE);
        btnCommit.setVisibility(editable ? View.VISIBLE : View.GONE);
        mRequiredLoadingView.setVisibility(View.GONE);
        // Pull-to-refresh and load-more are both turned off, so the application is loaded only
        // once, from initData.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initData() {
        presenter = new MemberEditPresenter(this);
        // The progress bar stays up until showApplyDetail or showIdCardError hides it.
        progressMain.setVisibility(View.VISIBLE);
        presenter.setMemberIdentity(punitId, applyId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is created only in initData, so it is null-checked before being released.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public void onViewClicked(View view) {
        // Nothing on this screen changes unless the application is being edited.
        if (mode != MODE_EDIT || memberApply == null) return;
        // Each row asks the presenter for that attribute list; the answer arrives in
        // showPeopleAttrs, which offers it as a bottom menu.
        int id = view.getId();
        if (id == R.id.typeLayout) {
            presenter.loadPeopleAttrs(punitId, PeopleAttrType.PeopleType);
        } else if (id == R.id.genderLayout) {
            presenter.loadPeopleAttrs(punitId, PeopleAttrType.Gender);
        } else if (id == R.id.cardTypeLayout) {
            presenter.loadPeopleAttrs(punitId, PeopleAttrType.CardType);
        } else if (id == R.id.commit) {
            commit();
        }
    }

    /**
     * Only the name is validated: after trimming, an empty name shows a toast and nothing is sent,
     * while an empty card number is sent as it is. peopleType, gender and cardType carry the
     * loaded values unless a new one was picked.
     */
    private void commit() {
        String name = etName.getText().toString().trim();
        if (StringUtils2.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        // Everything this screen does not edit is sent back as it was loaded.
        presenter.saveMemberBaseInfo((int) memberApply.getId(), String.valueOf(memberApply.getBurId()), name, peopleType,
                etCardNo.getText().toString().trim(), cardType, gender,
                memberApply.getNationCode(), memberApply.getNationalityCode(), memberApply.getBirthPlace(),
                memberApply.getDateOfBirth(), memberApply.getHouseType(), memberApply.getCheckInTime(),
                memberApply.getPcategory(), memberApply.getHouseSepState(), memberApply.getComeTime(),
                memberApply.getEngLastName(), memberApply.getEngName(), memberApply.getVisaValidPeriod());
    }

    @Override
    public void showApplyDetail(MemberApplyBean data) {
        progressMain.setVisibility(View.GONE);
        // The progress bar is hidden before the null check, so a null answer also stops it;
        // memberApply then stays null and the form stays inert.
        if (data == null) return;
        memberApply = data;
        // The attribute IDs are kept for commit, while the text views show the matching display
        // strings from the same record.
        peopleType = data.getType();
        gender = data.getGender();
        cardType = data.getCardType();
        etName.setText(data.getPname());
        etMobile.setText(data.getMobile());
        tvPeopleType.setText(data.getTypeStr());
        tvGender.setText(data.getGenderStr());
        tvCardType.setText(data.getCardTypeStr());
        etCardNo.setText(data.getIdCard());
    }

    @Override
    public void showPeopleAttrs(final PeopleAttrType type, final List<PeopleAttr> peopleAttrs) {
        // A null or empty list shows no menu, so the tap has no visible effect.
        if (peopleAttrs == null || peopleAttrs.isEmpty()) return;
        BottomMenu.show((List) PeopleAttr.toList(peopleAttrs), new OnMenuItemClickListener<BottomMenu>() {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index) {
                // index is used directly on peopleAttrs, so the menu rows must keep the order of
                // that list.
                PeopleAttr attr = peopleAttrs.get(index);
                // Only the field and label for the requested type change. For example, a CardType
                // pick sets cardType to the chosen attribute's id and shows its name; the other
                // two stay as they were.
                switch (type) {
                    case PeopleType:
                        peopleType = attr.getId();
                        tvPeopleType.setText(attr.getName());
                        break;
                    case Gender:
                        gender = attr.getId();
                        tvGender.setText(attr.getName());
                        break;
                    case CardType:
                        cardType = attr.getId();
                        tvCardType.setText(attr.getName());
                        break;
                    default:
                        break;
                }
                return false;
            }
        }).setCancelButton(R.string.close);
    }

    /**
     * The presenter reports a saved application here: the registration lists refresh and the screen closes.
     */
    @Override
    public void showPhoneError(String errorMessage) {
        showToast("提交成功");
        // Both the registration list and the householder's check list are told to reload, because
        // the re-sent application can appear in either; the screen closes afterwards.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_REG_LIST_REFRESH));
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_CHECK_LIST_REFRESH));
        finish();
    }

    /**
     * A failed save; the form stays for another try.
     */
    @Override
    public void showAddressError(String errorMessage) {
        // The form keeps what was typed and picked, so commit can be pressed again.
        showToast(errorMessage);
    }

    /**
     * The application could not be loaded.
     */
    @Override
    public void showIdCardError(String errorMessage) {
        // The progress bar is hidden before the message; memberApply remains null, so taps stay
        // ignored.
        progressMain.setVisibility(View.GONE);
        showToast(errorMessage);
    }

    @Override
    public void showNameError(String errorMessage) {
        // This error callback and the ones after it only show their message as a toast and leave
        // the screen unchanged.
        showToast(errorMessage);
    }

    @Override
    public void showEmailError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showHouseError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showRelationError(String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public Context getViewContext() {
        // The activity itself serves as the view's context.
        return this;
    }
}
