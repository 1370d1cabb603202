/*
 * Shows one house as a card by its info text. The static factory stores a position and a
 * serializable house in the fragment arguments, and onCreate restores them. onCreateView inflates
 * the room-card layout and binds the card and room-name views, then initData writes the house
 * text. getCardView hands the bound card view to the holder, and onDestroyView releases the
 * bindings.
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
import com.eltenor.owner.bean.property.PrepayInfo;

public class PrepayRoomCardFragment extends BaseFragment {

    @BindView(R.id.cardView)
    View mCardView;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;

    Unbinder unbinder;
    private View mRootView;

    private int mPosition;
    private PrepayInfo.House mHouse;

    /**
     * onCreate reads these values back through the keys "position" and "house", so the keys here
     * must stay in step with those reads.
     */
    public static PrepayRoomCardFragment get(int position, PrepayInfo.House house) {
        PrepayRoomCardFragment fragment = new PrepayRoomCardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putSerializable("house", house);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null house clears the room name. Because tvRoomName is null outside the onCreateView to
     * onDestroyView span, this may only be called while the view exists.
     */
    private void invalidateRoom() {
        if (mHouse == null) {
            tvRoomName.setText("");
            return;
        }
        tvRoomName.setText(mHouse.getHinfo());
    }

    public View getCardView() {
        return mCardView;
    }

    @Override
    public void initData() {
        invalidateRoom();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPosition = getArguments().getInt("position");
        mHouse = (PrepayInfo.House) getArguments().getSerializable("house");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.prepay_fragment_room_card, container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the bindings here clears the view fields so the fragment keeps no destroyed
        // views; a repeated unbind throws.
        unbinder.unbind();
    }
}
