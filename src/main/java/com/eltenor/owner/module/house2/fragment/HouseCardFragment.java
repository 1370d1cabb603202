/*
 * Shows one house as a card with its unit and room names, a delete icon, and an open-door record
 * entry that appears only when the house allows it. The house and its position arrive as arguments
 * set by the static get factory. onCreate reads them before onCreateView binds the views and
 * initData fills them. Clicks open the call-info dialog, the password dialog built by
 * PasswordDialogBinder, the open-door record screen through ARouter, or hand the house to
 * House2MainActivity for deletion. A changed house code, whether from an activity result or the
 * code dialog, is written into mPunitHouse and passed to House2MainActivity with this card's
 * position.
 */
package com.eltenor.owner.module.house2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.module.house.dialog.HouseCallInfoDialog;
import com.eltenor.owner.module.house2.activity.House2MainActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;

public class HouseCardFragment extends BaseFragment {
    /**
     * onActivityResult handles a RESULT_OK reply carrying this request code, and expects the new
     * house code under the "code" extra.
     */
    public static final int REQUEST_CODE_SET_CODE = 100;

    @BindView(R.id.delete)
    ImageView mDelete;
    private View mRootView;
    /**
     * The house shown by this card, read from the "house" argument. When it is null,
     * invalidateHouse blanks the card.
     */
    PunitHouse mPunitHouse;
    /**
     * This card's index as passed to get. It is sent to House2MainActivity.updateHouseCode
     * alongside any new code.
     */
    int mPosition;
    @BindView(R.id.unitName)
    TextView mUnitNameText;
    @BindView(R.id.roomName)
    TextView mRoomNameText;
    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.applyForRecord)
    LinearLayout applyForRecordLayout;

    /**
     * Released in onDestroyView so bound views are not held after the fragment's view is gone.
     */
    Unbinder unbinder;

    @Override
    public void initData() {
        // Runs after binding and fills the card from mPunitHouse.
        invalidateHouse();
    }

    private void invalidateHouse() {
        // With no house, both names are blanked and the delete icon is hidden. INVISIBLE keeps the
        // icon's space, so the card layout does not shift.
        if (null == mPunitHouse) {
            mUnitNameText.setText("");
            mRoomNameText.setText("");
            mDelete.setVisibility(View.INVISIBLE);
            return;
        }
        mUnitNameText.setText(mPunitHouse.getPunitName());
        mRoomNameText.setText(mPunitHouse.getHouseInfo());
        // GONE removes the record entry and its space when the house does not show door records.
        applyForRecordLayout.setVisibility(mPunitHouse.isShowDoorRecord()?View.VISIBLE:View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE_SET_CODE is handled here. Any other result
        // goes only to the base class.
        if (resultCode == Activity.RESULT_OK && REQUEST_CODE_SET_CODE == requestCode) {
            // A RESULT_OK reply for this request must carry an Intent, because the extra is read
            // before the house check.
            String newValueCode = data.getStringExtra("code");
            if (null == mPunitHouse) {
                return;
            }
            // Updates the card's own house first, then lets the host activity sync its list at
            // mPosition. In any other host, only the card's copy changes.
            mPunitHouse.setHouseCode(newValueCode);
            if (getActivity() instanceof House2MainActivity) {
                ((House2MainActivity) getActivity()).updateHouseCode(mPosition,
                        newValueCode);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must have been set as get does. Without the "position" key, mPosition falls
        // back to 0.
        Bundle bundle = getArguments();
        mPosition = bundle.getInt("position");
        mPunitHouse = (PunitHouse) bundle.getSerializable("house");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mRootView = inflater.inflate(R.layout.fragment_house_card, container, false);
        // Binds the @BindView fields and the @OnClick handler against the inflated root.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.callRecord, R.id.password, R.id.delete, R.id.applyForRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.password:
                showPassword();
                break;
            case R.id.callRecord:
                showCallRecord();
                break;
            case R.id.delete:
                if (null == mPunitHouse) {
                    return;
                }
                // Deletion is handed to the host activity's confirmDeleteHouse. In any other host,
                // the click does nothing.
                if (getActivity() instanceof House2MainActivity) {
                    ((House2MainActivity) getActivity())
                            .confirmDeleteHouse(mPunitHouse);
                }
                break;
            case R.id.applyForRecord:
                // Opens the open-door record list with the unit id, house type and burId, which is
                // cast to int to fit the int extra.
                ARouter.getInstance().build("/App/ActivityHouse2OpenDoorRecordList")
                        .withLong("punitId",mPunitHouse.getPunitId())
                        .withInt("type",mPunitHouse.getType())
                        .withInt("burId",(int) mPunitHouse.getBurId())
                        .navigation(getActivity());
                break;
        }
    }

    private void showCallRecord() {
        if (null == mPunitHouse) {
            return;
        }
        // The dialog's callback writes the chosen call-push type back into mPunitHouse, so later
        // dialogs on this card start from it.
        new HouseCallInfoDialog(getAppCompat(),
                mPunitHouse, new HouseCallInfoDialog.OnResultCallback() {
            @Override
            public void onResult(int type) {
                mPunitHouse.setCallPush(type);
            }
        })
                .show(getActivity());
    }

    private void showPassword() {
        if (null == mPunitHouse) {
            return;
        }
        // PasswordDialogBinder fills the dialog from this fragment's house when the dialog's views
        // are bound. The dialog is centred over a mask and is not cancelable, so the close button,
        // handled by CloseClickListener, is what closes it.
        CustomDialog.show(new PasswordDialogBinder(this, R.layout.dialog_house_password))
                .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#8D000000")).setCancelable(false);
    }

    /**
     * Use this factory rather than the constructor, so onCreate finds both the "position" and
     * "house" arguments.
     */
    public static HouseCardFragment get(int i, PunitHouse punitHouse) {
        HouseCardFragment fragment = new HouseCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        bundle.putSerializable("house", punitHouse);
        fragment.setArguments(bundle);
        return fragment;
    }

    public View getCardView() {
        return mCardView;
    }
}
