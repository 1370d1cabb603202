/*
 * Base screen that supplies a shared title bar, places the subclass layout inside a center
 * container, and binds the views. It calls subclass hooks in a fixed order and forwards events and
 * title-bar clicks to overridable methods. Subclasses give getLayoutId plus the three init hooks,
 * and may override eventBus and the two title-click methods.
 */
package com.eltenor.owner.photo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.event.BaseEvent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class PhonePickerBaseActivity<E extends BaseEvent> extends AppCompatActivity {
    @BindView(R.id.title_left_iv)
    ImageView mTitleLeftIv;
    @BindView(R.id.base_center_ll)
    LinearLayout mBaseCenterLl;
    @BindView(R.id.title_center_tv)
    TextView mTitleCenterTv;
    @BindView(R.id.title_right_tv)
    public TextView mTitleRightTv;
    @BindView(R.id.title_right_two_iv)
    ImageView mTitleRightTwoIv;
    @BindView(R.id.title_right_iv)
    public ImageView mTitleRightIv;
    @BindView(R.id.base_relative)
    RelativeLayout base_relative;
    @BindView(R.id.base_layout)
    LinearLayout baseLayout;
    private Unbinder unbinder;


    /**
     * 获取要添加到内容布局的布局Id
     *
     * @return 要添加到内容布局的布局Id
     */
    public abstract int getLayoutId();

    /**
     * @param layoutId layoutId
     */
    private void addCenterLayout(int layoutId) {
        // Inflating with a null parent drops the root's layout_ attributes, so mBaseCenterLl's
        // default LinearLayout params apply to the added content.
        View view = LayoutInflater.from(this).inflate(layoutId, null);
        mBaseCenterLl.addView(view);
    }

    public void setBaseVisibility(int visibility) {
        base_relative.setVisibility(visibility);

    }
 /**
     * 中间标题
     *
     * @param title 中间标题
     */
    public void setTitleCenter(String title) {
        // A blank title leaves the text already shown unchanged.
        if (!StringUtils2.isBlank(title)) {
            mTitleCenterTv.setText(title);
        }
    }

    /**
     * @param visibility 图片是否显示
     */
    public void setTitleLeftVisibility(int visibility) {
        mTitleLeftIv.setVisibility(visibility);
    }

    public void setTitleRightImage(int resouce) {
        mTitleRightIv.setImageResource(resouce);
    }

    public void setTitleRightImagePadding(int left, int top, int right, int bottom) {
        mTitleRightIv.setPadding(left, top, right, bottom);
    }


    public void setTitleRightVisibility(int resouce) {
        mTitleRightIv.setVisibility(resouce);
    }

    public void setTitleRightText(String resouce) {
        // Blank text changes nothing and never hides the view. Non-blank text also makes the view
        // visible.
        if (!StringUtils2.isBlank(resouce)) {
            mTitleRightTv.setText(resouce);
            mTitleRightTv.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleRightTextSize(int resouce) {
        mTitleRightTv.setTextSize(resouce);
    }



    public void setTitleRightTwoImage(int resouce) {
        mTitleRightTwoIv.setImageResource(resouce);
        mTitleRightTwoIv.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonepickerbase);
        // This manual lookup is needed because addCenterLayout runs before ButterKnife.bind;
        // without it, addView would hit a null field.
        mBaseCenterLl = findViewById(R.id.base_center_ll);
        addCenterLayout(getLayoutId());
        PushAgent.getInstance(this).onAppStart();
        // Binding happens after the subclass layout is inflated, so its @BindView ids are found
        // too.
        unbinder = ButterKnife.bind(this);

        // Calls v on the instance from f with this activity. It is paired with A in onDestroy, and
        // it runs before the init hooks.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made in onCreate.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Because E erases to BaseEvent, every BaseEvent is passed to
     * this method and forwarded to eventBus, whose default does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(E event) {
        eventBus(event);
    }

    protected void eventBus(E event) {
    }

    public abstract void initView();


    public abstract void initData();


    public abstract void initListeners();

    @OnClick({R.id.title_left_iv, R.id.title_right_tv, R.id.title_right_iv})
    public void onViewClicked(View view) {
        // The left icon closes the screen. The right text and right image go to hooks that do
        // nothing unless overridden.
        switch (view.getId()) {
            case R.id.title_left_iv:
                finish();
                break;
            case R.id.title_right_tv:
                onTitleRightTextClick();

                break;
            case R.id.title_right_iv:
                onTitleRightImageClick();
                break;
        }
    }

    public void onTitleRightTextClick() {

    }

    public void onTitleRightImageClick() {

    }


}
