/*
 * Shows the door channels passed in the launching Intent, lets the user edit each channel's floor
 * text in a bottom dialog, and returns the edited list as the result. initView reads the list from
 * the "data" extra and sets up the title bar and RecyclerView. initData builds the adapter over
 * that list, so it needs channels already set and must run after initView. Clicking an item's
 * btnFloor opens the dialog for that position, and the dialog's save writes into channels. The
 * right title button ends the screen with RESULT_OK and the list, and the left one just finishes.
 */
package com.eltenor.owner.module.doorchannel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.module.doorchannel.adapter.DoorChannelFloorListAdapter;
import com.eltenor.owner.view.RecycleViewDivider;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.util.KeyboardUtils;

import java.util.ArrayList;

@Route(path = "/App/ActivityDoorChannelFloorList")
public class DoorChannelFloorListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private TitleBarBuilder titleBar;

    private DoorChannelFloorListAdapter adapter;

    /**
     * Shared with FloorDialogBinder and SaveFloorClickListener, which write a new floor value into
     * the entry at the dialog's position; it is also the list given to the adapter.
     */
    public ArrayList<DoorChannel> channels;

    /**
     * position indexes channels and item is the adapter's entry at that position; both go to
     * FloorDialogBinder, which fills the dialog from item.
     */
    private void showSetFloorDialog(int position, DoorChannel item) {
        CustomDialog.show(new FloorDialogBinder(this, R.layout.doorchannel_dialog_set_floor, item, position))
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(Color.parseColor("#8D000000"))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        // Hides the soft keyboard opened for etFloor whenever the dialog closes,
                        // whether by save or cancel.
                        KeyboardUtils.hideSoftInput(getActivity());
                    }
                });
    }

    @Override
    protected void loadXml() {
        setContentView(R.layout.doorchannel_activity_floor_list);
    }

    @Override
    protected void initData() {
        adapter = new DoorChannelFloorListAdapter(channels);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only btnFloor opens the dialog; other child clicks are ignored.
                if (view.getId() == R.id.btnFloor) {
                    DoorChannel item = (DoorChannel) adapter.getItem(position);
                    showSetFloorDialog(position, item);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Unchecked cast, so the launcher must put an ArrayList of DoorChannel under "data"; if
        // the extra is missing, channels is null.
        channels = (ArrayList<DoorChannel>) getIntent().getSerializableExtra("data");
        titleBar = new TitleBarBuilder(this);
        titleBar.setLeftIcon(R.mipmap.back)
                .setCenterText("授权楼层")
                .setRightText("确定")
                .setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent data = new Intent();
                        // Returns the same list, including any floor values edited through the
                        // dialog.
                        data.putExtra("data", channels);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                })
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
        RefreshConfig.initOfScroll(this, mRefreshLayout);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        // With no item animator, item updates redraw without change animations.
        mRecyclerView.setItemAnimator(null);
    }

    /**
     * Holds the dialog's views; the constructor has ButterKnife fill the annotated fields from the
     * given view.
     */
    static class FloorDialogViewHolder {

        FloorDialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.cancel)
        TextView cancel;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.ok)
        TextView ok;

        @BindView(R.id.etFloor)
        EditText etFloor;

    }

}
