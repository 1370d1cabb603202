/*
 * Lists fee details for a job, one row per JobFeeDetail, showing the materials text, four fee
 * amounts prefixed with "¥", the payment state, and the payment time and type only for paid rows.
 * Binding reads the bean's fields directly and sets every text and both visibilities on each pass,
 * so a recycled row does not keep values from a previous row. Clicks are handled in three steps:
 * onClick builds a join point from the static part made at class load, handleThrottledClick checks
 * OnClickExcept and a per-view interval through OnClickAspect, and accepted clicks go on to
 * dispatchClick.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.JobFeeDetailsBean;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用费详情列表
 */
public class JobFeeAdapter extends RecyclerView.Adapter<JobFeeAdapter.JobFeeAdapterViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as given, not copied; getItemCount dereferences it without a check, so it must not be
     * null even though binding checks for null.
     */
    private List<JobFeeDetailsBean.Data.JobFeeDetail> dataList;
    public enum ViewName {
        LLMENU
    }
    /**
     * Describes onClick(View) of this class; it is set once by the static initializer and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    public final String tag = "JobFeeAdapter";
    @Override
    public void onClick(View v) {
        // Each click builds a new join point that carries this adapter and the clicked view as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickAspect aspect = OnClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
        this.handleThrottledClick(this, v, joinPoint, aspect, proceedingJoinPoint);
    }
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, ViewName viewName, int position);
    }
    private OnRecyclerViewItemClickListener itemClickListener = null;

    // 提供一个公共的构造函数，并传入上下文和数据
    public JobFeeAdapter(Context mContext, List<JobFeeDetailsBean.Data.JobFeeDetail> datas) {
        this.context = mContext;
        this.dataList = datas;
    }


    /**
     * Looks up the eight text views once per holder, so that binding only has to set their values.
     */
    public class JobFeeAdapterViewHolder extends RecyclerView.ViewHolder{
        private TextView materialsText; //材料说明
        private TextView laborFeeText; //人工费
        private TextView materialsFeeText; //材料费
        private TextView otherFeeText; //其他费用
        private TextView totalFeeText; //合计费用
        private TextView payStateText; //支付状态
        private TextView payTimeText; //支付时间
        private TextView payTypeText; //支付方式
        public JobFeeAdapterViewHolder(View itemView) {
            super(itemView);
            materialsText =  itemView.findViewById(R.id.materials);
            laborFeeText =  itemView.findViewById(R.id.laborFee);
            materialsFeeText =  itemView.findViewById(R.id.materialsFee);
            otherFeeText =  itemView.findViewById(R.id.otherFee);
            totalFeeText =  itemView.findViewById(R.id.totalFee);
            payStateText =  itemView.findViewById(R.id.payState);
            payTimeText =  itemView.findViewById(R.id.payTime);
            payTypeText =  itemView.findViewById(R.id.payType);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 对RecyclerView的适配器来说，ViewHolder的实现是必须要有的，并且需要继承于RecyclerViewAdapter.ViewHolder
     * 在重写的ViewHolder的构造函数中传入的View一般为每个item项的根View
     * */

    // 重写的onCreateViewHolder方法返回一个自定义的ViewHolder
    @Override
    public JobFeeAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobfee, parent, false);
        JobFeeAdapterViewHolder holder  = new JobFeeAdapterViewHolder(view);

        return holder;
    }

    // 重写的onBindViewHolder方法，为RecyclerView中的每个item填充数据
    @Override
    public void onBindViewHolder(@NonNull JobFeeAdapterViewHolder holder, int position) {
        if(dataList!=null&&dataList.size()>0){
            // Empty text and the literal string "null" are treated alike, so a field that arrived
            // as "null" shows as blank instead of as the word.
            if (!TextUtils.isEmpty(dataList.get(position).materials) && !dataList.get(position).materials.equals("null")) {
                holder.materialsText.setText(dataList.get(position).materials);
            } else {
                holder.materialsText.setText("");
            }
            // Each amount becomes text through String.valueOf and gets a "¥" prefix; no rounding
            // or number formatting is applied here.
            holder.laborFeeText.setText("¥"+String.valueOf(dataList.get(position).laborFee));
            holder.materialsFeeText.setText("¥"+String.valueOf(dataList.get(position).materialsFee));
            holder.otherFeeText.setText("¥"+String.valueOf(dataList.get(position).otherFee));
            holder.totalFeeText.setText("¥"+String.valueOf(dataList.get(position).totalFee));

            //支付状态说明，0表示未支付，1表示已支付
            if (dataList.get(position).payState == 0) {
                holder.payStateText.setText("未支付");
                //未支付状态下隐藏支付时间和支付类型
                holder.payTimeText.setVisibility(View.GONE);
                holder.payTypeText.setVisibility(View.GONE);
            }else{
                holder.payStateText.setText("已支付");
                //已支付状态下显示支付时间和支付类型
                holder.payTimeText.setVisibility(View.VISIBLE);
                holder.payTypeText.setVisibility(View.VISIBLE);
            }

            // A payTime of zero or less clears the text.
            if (dataList.get(position).payTime > 0) {
                // The number is turned back into a string for StringUtils2.formatTimestamp; on an
                // unpaid row the text is still set even though the view is hidden.
                holder.payTimeText.setText(StringUtils2.formatTimestamp(String.valueOf(dataList.get(position).payTime)));
            } else {
                holder.payTimeText.setText("");
            }

            // The same empty-or-"null" rule as for materials applies, so each branch sets the text
            // and no stale payment type remains.
            if (!TextUtils.isEmpty(dataList.get(position).payType)  && !dataList.get(position).payType.equals("null")) {
                holder.payTypeText.setText(dataList.get(position).payType);
            } else {
                holder.payTypeText.setText("");
            }
        }
    }

    // 实现setItemClickListener方法
    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JobFeeAdapter.java", JobFeeAdapter.class);
        // Records onClick(View) of this class as a method-execution join point and stores it for
        // all later clicks.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.worklist.adapter.JobFeeAdapter", "android.view.View", "v", "", "void"), 88);
    }

    private static final void dispatchClick(JobFeeAdapter adapter, View view, JoinPoint joinPoint) {

    }
    /**
     * A click is let through when onClick carries OnClickExcept, when the aspect finds no view in
     * the arguments, when that view has no stored click time, or when the aspect reports that the
     * interval since that time has elapsed; in any other case it is dropped.
     */
    private static final void handleThrottledClick(JobFeeAdapter adapter, View view, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        boolean proceeded = false;
        try {
            boolean excepted = false;
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature)signature).getMethod();
                if (method != null) {
                    excepted = method.isAnnotationPresent(OnClickExcept.class);
                }
            }

            if (!excepted) {
                View clickedView = aspect.findClickedView(proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    OnClickAspect.getTagKey();
                    proceeded = true;
                    dispatchClick(adapter, view, proceedingJoinPoint);
                } else {
                    // The tag under key -7 holds the last accepted click time in milliseconds,
                    // stored per view just before each accepted dispatch.
                    Long lastClickTime = (Long)clickedView.getTag(-7);
                    if (lastClickTime == null) {
                        OnClickAspect.getTagKey();
                        clickedView.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        dispatchClick(adapter, view, proceedingJoinPoint);
                    } else {
                        if (aspect.isIntervalElapsed(lastClickTime)) {
                            OnClickAspect.getTagKey();
                            clickedView.setTag(-7, System.currentTimeMillis());
                            proceeded = true;
                            dispatchClick(adapter, view, proceedingJoinPoint);
                        } else {
                            OnClickAspect.getTagKey();
                            String message = "throttle the click event, view id = " + clickedView.getId();
                        }
                    }
                }
            } else {
                OnClickAspect.getTagKey();
                proceeded = true;
                dispatchClick(adapter, view, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            // An exception from dispatchClick itself is rethrown; one from the throttle checks is
            // printed and the click is dispatched once anyway.
            if (proceeded) {
                throw e;
            }
            e.printStackTrace();
            OnClickAspect.getTagKey();
            String message = e.getMessage();
            dispatchClick(adapter, view, proceedingJoinPoint);
        }

    }
    static {
        // Runs once when the class loads, so clickJoinPoint exists before any click reaches
        // onClick.
        initJoinPoints();
    }
}
