/*
 * Bottom sheet for picking a one-hour visit slot over the next several days. On bind,
 * fillTimeRanges builds a date-keyed map of hourly ranges. setupRecyclers then builds a date list
 * from the map's keys and an empty slot list, and bindListeners wires up selection. Finally an
 * initial date and slot are selected and scrolled into view. Tapping a date reloads the slot list
 * from the map, and the confirm handler reads the highlighted slot from timeAdapter.
 */
package com.eltenor.owner.bundle.dtd.ui.dialog;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.bean.entity.dtd.DtdEditTimeRange;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdDialogEditTimeBinding;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditSwitchDateAdapter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditSwitchTimeAdapter;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.TimeFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择上门时间
 */
public class DtdEditTimeDialog extends BottomDialog {

    /**
     * The number of days offered when the caller passes no limit.
     */
    private static final int DEFAULT_DAY_LIMIT = 7;

    private AppCompatActivity activity;

    private int dayLimit;

    /**
     * Keys are yyyyMMdd strings kept in insertion order, so the date list runs from the earliest
     * day and the first entry is the default.
     */
    private Map<String, List<DtdEditTimeRange>> timeRangesByDate;

    private DtdDialogEditTimeBinding binding;

    private DtdEditSwitchDateAdapter dateAdapter;
    DtdEditSwitchTimeAdapter timeAdapter;

    OnConfirmListener confirmListener;

    public DtdEditTimeDialog(AppCompatActivity activity, DtdEditTimeRange selectTimeRange) {
        this(activity, DEFAULT_DAY_LIMIT, selectTimeRange);
    }

    private void bindListeners() {
        dateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int itemId = view.getId();
                if (itemId == R.id.tv_date) {
                    String date = (String) adapter.getItem(position);
                    // The date list was built from this map's keys, so the tapped string is used
                    // directly as the lookup key.
                    List<DtdEditTimeRange> ranges = timeRangesByDate.get(date);

                    dateAdapter.setSelectedDate(date);
                    timeAdapter.setNewData(ranges);
                }
            }
        });

        timeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int itemId = view.getId();
                if (itemId == R.id.item_container) {
                    DtdEditTimeRange timeRange = (DtdEditTimeRange) adapter.getItem(position);
                    // This only moves the highlight. Nothing is reported until the commit button
                    // is pressed.
                    timeAdapter.setSelectedRange(timeRange);
                }
            }
        });

        binding.tvCommit.setOnClickListener(new TimeConfirmClickListener(DtdEditTimeDialog.this));
        binding.ivClose.setOnClickListener(new TimeCancelClickListener(DtdEditTimeDialog.this));
    }

    private void setupRecyclers() {
        ClickUtils.applyPressedEffect(binding.tvCommit);

        //日期列表
        binding.rvDate.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvDate.setItemAnimator(null);
        // Date rows follow the map's key order, which is why fillTimeRanges must run first.
        dateAdapter = new DtdEditSwitchDateAdapter(new ArrayList<>(timeRangesByDate.keySet()));
        dateAdapter.bindToRecyclerView(binding.rvDate);

        //时间段列表
        binding.rvTime.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvTime.setItemAnimator(null);
        timeAdapter = new DtdEditSwitchTimeAdapter(new ArrayList<>());
        timeAdapter.bindToRecyclerView(binding.rvTime);
    }

    /**
     * Builds dayLimit entries of hourly slots starting from the current hour. For example, at
     * 14:37 today gets 9 slots from 15:00 to 24:00, skipping the current hour, and each later day
     * gets 24 slots from 00:00. At 23:xx today has no slot left, so the first entry is tomorrow's
     * full day and the whole span ends one day later.
     */
    private void fillTimeRanges() {
        Calendar calendar = Calendar.getInstance();

        //设置成一个小时的起始毫秒值
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        for (int day = 0; day < dayLimit; day++) {
            List<DtdEditTimeRange> ranges = new ArrayList<>();

            //判断是否小时到 23时，到了就小时范围放在明天起始时间里
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // From 23:00 onward, today's key is skipped and the cursor moves to tomorrow before
            // the key is taken.
            if (hour == 23) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            //计算小时时间段个数
            final int hourCount;
            if (day == 0 && hour != 23) {
                // Counts the hours after the current one; for example, hour 14 gives 24 - 15 = 9
                // slots.
                hourCount = 24 - (hour + 1);//留出下一个小时
            } else {
                // Full days, including a first day shifted forward at 23:00, start from midnight.
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                hourCount = 24;//直接时间段从0开始
            }

            //时间段的起始
            final String key = TimeFormatUtils.millisToString(calendar.getTimeInMillis(), "yyyyMMdd");
            Calendar calendar2 = Calendar.getInstance();
            // A separate Calendar keeps the hourly steps from moving the day cursor in calendar.
            calendar2.setTime(calendar.getTime());
            if (day == 0 && hour != 23) {
                calendar2.add(Calendar.HOUR_OF_DAY, 1);//留出下一个小时
            }

            for (int i = 0; i < hourCount; i++) {
                DtdEditTimeRange range = new DtdEditTimeRange();
                range.setBeginMillis(calendar2.getTimeInMillis());
                calendar2.add(Calendar.HOUR_OF_DAY, 1);
                // Each range is exactly one hour, and its end is the next range's begin.
                range.setEndMillis(calendar2.getTimeInMillis());
                ranges.add(range);
            }

            timeRangesByDate.put(key, ranges);

            //下一天
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(DtdEditTimeRange timeRange);
    }

    /**
     * The map is created here but filled only in onBind, so it stays empty until the layout is
     * bound.
     */
    public DtdEditTimeDialog(AppCompatActivity activity, int dayLimit, DtdEditTimeRange selectTimeRange) {
        this.activity = activity;
        this.dayLimit = dayLimit;
        this.timeRangesByDate = new LinkedHashMap<>();

        //背景色和圆角
        setMaskColor(Color.parseColor("#8D000000"));
        setRadius(SizeUtils.dp2px(15f));
        setCustomView(new OnBindView<BottomDialog>(R.layout.dtd_dialog_edit_time) {
            @Override
            public void onBind(BottomDialog dialog, View v) {
                binding = DtdDialogEditTimeBinding.bind(v);

                fillTimeRanges();
                setupRecyclers();
                bindListeners();

                //首次选择需要特殊处理
                if (selectTimeRange != null) {
                    // The preselected slot's date is found by formatting its begin time the same
                    // way as the map keys.
                    String key = TimeFormatUtils.millisToString(selectTimeRange.getBeginMillis(), "yyyyMMdd");
                    dateAdapter.setSelectedDate(key);
                    List<DtdEditTimeRange> ranges = timeRangesByDate.get(key);
                    timeAdapter.setNewData(ranges);
                    timeAdapter.setSelectedRange(selectTimeRange);
                } else {
                    // With nothing preselected, the first date and its first slot are chosen. This
                    // needs at least one day in the map and at least one slot in that day.
                    String key0 = timeRangesByDate.entrySet().iterator().next().getKey();
                    dateAdapter.setSelectedDate(key0);
                    List<DtdEditTimeRange> ranges = timeRangesByDate.get(key0);
                    timeAdapter.setNewData(ranges);
                    timeAdapter.setSelectedRange(ranges.get(0));//默认选中第一个
                }

                //调整位置
                int i = dateAdapter.indexOfSelectedDate();
                if (i != -1) {
                    binding.rvDate.scrollToPosition(i);
                }

                int j = timeAdapter.indexOfSelectedRange();
                if (j != -1) {
                    binding.rvTime.scrollToPosition(j);
                }
            }
        });
    }
}
