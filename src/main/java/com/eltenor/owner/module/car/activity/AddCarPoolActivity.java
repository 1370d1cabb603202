/*
 * Screen for adding a vehicle to a car pool: it reads the owner, unit, mobile and pool ids from
 * the launching intent, lets the user type a plate, a frame number and optional details, and on
 * commit validates the input and hands every field to AddCarPresenter. The presenter answers
 * through the AddCarContract.View callbacks. A failure shows its message. A success returns
 * RESULT_OK and closes the screen. The fields annotated with BindView are filled by the generated
 * binding class before the views are used.
 */
package com.eltenor.owner.module.car.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.BaseBean;
import com.eltenor.owner.presenter.car.AddCarPresenter;
import com.eltenor.owner.module.car.contract.AddCarContract;
import com.eltenor.owner.utils.PlateNumberFormatter;
import com.eltenor.owner.utils.text.AllCapsTransformation;
import com.meltevel.community.common.util.EditTextUtils;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * ARouter opens this screen by the path below, and callers pass the ruid, punitId, mobile and
 * cardPoolId extras that initView reads.
 */
@Route(path = "/App/ActivityCarAddPool")
public class AddCarPoolActivity extends BaseActivity implements AddCarContract.View, CancelAdapt {

    @BindView(R.id.carNo)
    EditText mCarNoEdit;
    @BindView(R.id.carFrame)
    EditText mCarFrameEdit;
    @BindView(R.id.frameTextLength)
    TextView mCarFrameTextLengthText;
    @BindView(R.id.remark)
    EditText mRemarkEdit;
    @BindView(R.id.carBrand)
    EditText mCarBrandEdit;
    @BindView(R.id.carSeries)
    EditText mCarSeriesEdit;
    @BindView(R.id.carColor)
    EditText mCarColorEdit;
    @BindView(R.id.carPrice)
    EditText mCarPriceEdit;

    private TitleBarBuilder titleBar;
    private AddCarPresenter presenter;
    private String mobile;
    private String cardPoolId;
    /**
     * Boxed from getLongExtra, so it holds 0 rather than null when the extra is missing.
     */
    private Long userId;
    private Long propertyUnitId;

    @Override
    protected boolean enableAutoConvertDensity() {
        return false;
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_add_poolcar);
    }

    @Override
    protected void initData() {
        presenter = new AddCarPresenter(this, this);
    }

    @Override
    protected void initView() {

        // A missing numeric extra falls back to 0 and a missing string extra gives null, and these
        // values reach the presenter unchanged on commit.
        userId = getIntent().getLongExtra("ruid", 0L);
        propertyUnitId = getIntent().getLongExtra("punitId", 0L);
        mobile = getIntent().getStringExtra("mobile");
        cardPoolId = getIntent().getStringExtra("cardPoolId");

        String title = "添加车辆";
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back).setCenterText(title).setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setClickListeners();
        final PlateNumberFormatter formatter = new PlateNumberFormatter(getActivity(), mCarNoEdit);

        // The plate keyboard is not popped up by the first focus the field gets on opening.
        formatter.setKeyboardInitVisible(false);
        // A TransformationMethod only changes what is displayed, so the text read on commit is
        // exactly what was typed, not the upper-cased form.
        mCarFrameEdit.setTransformationMethod(new AllCapsTransformation());
        // The length counter starts hidden when the frame field is empty on opening.
        if (mCarFrameEdit.getText().toString().trim().length() == 0) {
            mCarFrameTextLengthText.setVisibility(View.GONE);
        }

        // shows the current input length of the frame number
        EditTextUtils.bindInputCount(mCarFrameEdit, mCarFrameTextLengthText, R.string.edit_input_number);

    }

    /**
     * Passes when the plate has 7 or more characters, or when the plate is empty but a frame
     * number is given. It fails otherwise and shows a toast.
     */
    private boolean checkInput() {
        String carNo = mCarNoEdit.getText().toString();
        String carFrame = mCarFrameEdit.getText().toString();
        // Nothing is trimmed, so seven spaces count as a valid plate. A plate of 1 to 6 characters
        // fails even when a frame number is filled in, for example "AB123" with length 5.
        if (!TextUtils.isEmpty(carNo) && carNo.length() < 7) {
            showToast("车牌号或车架号至少填写一个");
            return false;
        } else if (TextUtils.isEmpty(carNo) && TextUtils.isEmpty(carFrame)) {
            showToast("车牌号或车架号至少填写一个");
            return false;
        } else {
            return true;
        }
    }

    @OnClick(R.id.bt_commit)
    public void onCommitClicked() {
        // Only the plate and frame are checked, and the optional fields are sent as typed, empty
        // strings included.
        if (checkInput()) {
            String carNo = mCarNoEdit.getText().toString();
            String frame = mCarFrameEdit.getText().toString();
            String remark = mRemarkEdit.getText().toString();
            String carBrand = mCarBrandEdit.getText().toString();
            String carSeries = mCarSeriesEdit.getText().toString();
            String carColor = mCarColorEdit.getText().toString();
            String carPrice = mCarPriceEdit.getText().toString();
            // The colour is passed before the series here, which differs from the order of the
            // fields above.
            presenter.submitCarDetails(userId, mobile, carNo, cardPoolId, propertyUnitId, remark, frame, carBrand, carColor, carSeries, carPrice);
        }
    }

    @Override
    public void onAddCarFailure(String tip) {
        showToast(tip);
    }

    @Override
    public void onAddCarSuccess(BaseBean data) {
        // Reports RESULT_OK with an intent that has no extras, so a caller that started this
        // screen for a result learns only that the add succeeded.
        showToast(getString(R.string.txt_add_success));
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAddCarStart() {

    }
}
