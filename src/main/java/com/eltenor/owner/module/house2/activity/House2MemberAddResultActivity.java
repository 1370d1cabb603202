/*
 * Shows that a member was added to a house. House2MemberAddActivity opens it with the new member
 * ("data": id, punitId, burId and idType) and closes itself; the confirm button (bound by
 * House2MemberAddResultActivity_ViewBinding) goes on to the face registration of that member.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.house.HouseMember;

@Route(path = "/App/ActivityHouse2AddMemberResult")
public class House2MemberAddResultActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.status)
    TextView mStatusText;
    @BindView(R.id.message)
    TextView mMessageText;
    @BindView(R.id.confirm)
    TextView mConfirmText;

    /**
     * The member that was just added; null when the screen is opened without it, then initData
     * closes the screen.
     */
    HouseMember houseMember;

    private TitleBarBuilder titleBarBuilder;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_member_add_result);
    }

    @Override
    protected void initView() {
        houseMember = (HouseMember) getIntent().getSerializableExtra("data");
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("添加结果")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    @Override
    protected void initData() {
        if (houseMember == null) {
            finish();
            return;
        }
        mImage.setImageResource(R.mipmap.stairs_success);
        mStatusText.setText("添加成功");
        mMessageText.setText("录入成员人脸后，成员可刷脸开门");
        mConfirmText.setText("录入人脸");
    }

    /**
     * Opens the face registration of the new member, which needs its id, punitId, burId and
     * idType, and closes this screen.
     */
    public void onViewClicked() {
        ARouter.getInstance().build("/App/ActivityFaceStart")
                .withSerializable("data", houseMember)
                .navigation(getActivity());
        finish();
    }
}
