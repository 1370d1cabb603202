/*
 * Shows one recharge balance as a card. The static factory packs a position and a serializable
 * balance into the fragment arguments, and onCreate reads both back. onCreateView inflates the
 * banner layout and binds the card, money and label views. initData then writes the formatted
 * amount and the fee name into them. getCardView hands the bound card view to whoever holds the
 * fragment, and the bindings are released when the view is destroyed.
 */
package com.eltenor.owner.module.property.fragment.prepay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.RechargeBalance;

public class PrepayRechargeBalanceFragment extends BaseFragment {

    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvLabel)
    TextView tvLabel;

    Unbinder unbinder;
    private View mRootView;

    private int mPosition;
    private RechargeBalance mRechargeBalance;

    /**
     * The values go into the arguments bundle, not straight into fields, so that onCreate can read
     * them back by the same keys, "position" and "balance", when the fragment is built again.
     */
    public static PrepayRechargeBalanceFragment get(int position, RechargeBalance rechargeBalance) {
        PrepayRechargeBalanceFragment fragment = new PrepayRechargeBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("balance", rechargeBalance);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null balance blanks both texts rather than leaving old text on screen. This must run only
     * while views are bound, because tvMoney and tvLabel are null before onCreateView and after
     * onDestroyView.
     */
    private void invalidateBalance() {
        if (mRechargeBalance == null) {
            tvMoney.setText("");
            tvLabel.setText("");
            return;
        }
        tvMoney.setText(AppUtils.formatMoney(mRechargeBalance.getBalance(), true));
        tvLabel.setText(mRechargeBalance.getFeeName());
    }

    public View getCardView() {
        return mCardView;
    }

    @Override
    public void initData() {
        invalidateBalance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getArguments().getInt("position");
        mRechargeBalance = (RechargeBalance) getArguments().getSerializable("balance");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.prepay_banner_record, container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the references to the destroyed view hierarchy; calling it a second time
        // on the same Unbinder throws.
        unbinder.unbind();
    }
}
