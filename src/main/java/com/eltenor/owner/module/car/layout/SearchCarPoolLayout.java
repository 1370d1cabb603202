/*
 * Builds a car pool search form from a layout, with fields for plate, frame number, brand, colour
 * and series, plus confirm and reset controls. The constructor inflates the view, binds the
 * fields, then sets up the input helpers. Callers use the getters to read the field values, attach
 * a confirm listener and place the root view, while reset clears every text field.
 */
package com.eltenor.owner.module.car.layout;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltenor.owner.R;
import com.eltenor.owner.utils.PlateNumberFormatter;
import com.eltenor.owner.utils.text.AllCapsTransformation;
import com.meltevel.community.common.util.EditTextUtils;

public class SearchCarPoolLayout {

    @BindView(R.id.carNo)
    EditText mCarNoEdit;
    @BindView(R.id.carFrame)
    EditText mCarFrameEdit;
    @BindView(R.id.frameTextLength)
    TextView mCarFrameTextLengthText;
    @BindView(R.id.carBrand)
    EditText mCarBrandEdit;
    @BindView(R.id.carColor)
    EditText mCarColorEdit;
    @BindView(R.id.carSeries)
    EditText mCarSeriesEdit;
    @BindView(R.id.confirm)
    TextView mConfirm;

    private PlateNumberFormatter carNoHelper;

    private Activity activity;
    private View rootView;

    public SearchCarPoolLayout(Activity activity) {
        this.activity = activity;
        // The layout is inflated with a null parent, so the caller must attach getRootView() to
        // its own container.
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_search_car_pool, null);
        // Binding must come before setupInputs, which reads the bound EditText and TextView
        // fields; without it they would still be null.
        ButterKnife.bind(this, rootView);
        setupInputs();
    }

    private void setupInputs() {
        carNoHelper = new PlateNumberFormatter(activity, mCarNoEdit);
        mCarFrameEdit.setTransformationMethod(new AllCapsTransformation());
        // The frame-length counter starts hidden when the frame field holds no non-blank text.
        if (mCarFrameEdit.getText().toString().trim().length() == 0) {
            mCarFrameTextLengthText.setVisibility(View.GONE);
        }
        EditTextUtils.bindInputCounter(mCarFrameEdit, mCarFrameTextLengthText, R.string.edit_input_number);
    }

    public EditText getCarBrandEdit() {
        return mCarBrandEdit;
    }

    public EditText getCarColorEdit() {
        return mCarColorEdit;
    }

    public EditText getCarFrameEdit() {
        return mCarFrameEdit;
    }

    public EditText getCarNoEdit() {
        return mCarNoEdit;
    }

    public EditText getCarSeriesEdit() {
        return mCarSeriesEdit;
    }

    public TextView getConfirm() {
        return mConfirm;
    }

    public View getRootView() {
        return rootView;
    }

    @OnClick(R.id.reset)
    public void onViewClicked(View view) {
        // Only the reset view is wired to this handler, and it empties all five EditTexts.
        if (view.getId() == R.id.reset) {
            mCarNoEdit.setText("");
            mCarFrameEdit.setText("");
            mCarBrandEdit.setText("");
            mCarColorEdit.setText("");
            mCarSeriesEdit.setText("");
        }
    }
}
