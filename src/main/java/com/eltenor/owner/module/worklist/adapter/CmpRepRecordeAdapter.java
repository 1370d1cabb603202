/*
 * Shows repair records in a RecyclerView, one row per CmpRepRecordeBean, with a state label, a
 * business type name and a formatted submit time. onBindViewHolder stores each row's position as
 * the tag of its ll_recorde layout, and each view holder registers the adapter itself as that
 * layout's click listener. A click runs from onClick to handleThrottledClick, which asks
 * OnClickAspect whether to let it through, and then to dispatchClick, which reads the tag back and
 * calls the item listener with LLRECORDE. The static join point part made in initJoinPoints is
 * shared by all instances and is set by the static initializer before any click can arrive.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.bean.CmpRepRecordeBean;
import com.eltenor.owner.utils.DateUtils2;
import com.eltenor.owner.view.TextViewBorder;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 报修记录
 */
public class CmpRepRecordeAdapter extends RecyclerView.Adapter<CmpRepRecordeAdapter.CmpRepRecordeViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as given, not copied, so later changes to the caller's list are seen here; getItemCount
     * dereferences it without a check, so it must not be null.
     */
    private List<CmpRepRecordeBean> dataList;
    public enum ViewName {
        LLRECORDE
    }
    /**
     * Describes onClick(View) of this class; it is filled once at class load and handed to every
     * join point that onClick builds.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    public final String tag = "CmpRepRecordeAdapter";
    @Override
    public void onClick(View v) {
        // Each click builds a new join point that carries this adapter and the clicked view as its
        // only argument, which handleThrottledClick later reads back through the aspect.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        OnClickAspect aspect = OnClickAspect.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
        this.handleThrottledClick(this, v, joinPoint, aspect, proceedingJoinPoint);
    }
    public interface OnRecyclerViewItemClickListener {
        public void onItemClick(View view, ViewName viewName, int position);
    }
    private CmpRepRecordeAdapter.OnRecyclerViewItemClickListener itemClickListener = null;

    public CmpRepRecordeAdapter(Context mContext, List<CmpRepRecordeBean> datas) {
        this.context = mContext;
        this.dataList = datas;
    }


    public class CmpRepRecordeViewHolder extends RecyclerView.ViewHolder{
        LinearLayout llRecordeLayout;
        TextView typeNameText;
        TextViewBorder stateText;
        TextView timeText;
        public CmpRepRecordeViewHolder(View itemView) {
            super(itemView);
            llRecordeLayout = itemView.findViewById(R.id.ll_recorde);
            // One adapter instance is the listener for every row, so the row that was hit is
            // recovered only from the tag that onBindViewHolder sets.
            llRecordeLayout.setOnClickListener(CmpRepRecordeAdapter.this);
            typeNameText = itemView.findViewById(R.id.typename_tv);
            stateText = itemView.findViewById(R.id.state_tv);
            timeText = itemView.findViewById(R.id.time_tv);
            // The border colour is the same for every row, so it is set once when the holder is
            // created rather than on each bind.
            stateText.setBorderColor(context.getResources().getColor(R.color.colorRedBg2));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CmpRepRecordeAdapter.CmpRepRecordeViewHolder holder, int position) {
        if(dataList!=null&&dataList.size()>0){
            // Rebinding overwrites the tag, so a recycled layout reports the position of the row
            // it last showed.
            holder.llRecordeLayout.setTag(position);
            // A waitPay value of 1 takes priority over currentState; if neither applies, the
            // state text is cleared.
            if(dataList.get(position).getWaitPay()==1){
                holder.stateText.setText("待支付");
            }else if(!TextUtils.isEmpty(dataList.get(position).getCurrentState())){
                holder.stateText.setText(dataList.get(position).getCurrentState());
            }else{
                holder.stateText.setText("");
            }
            // Builds the type label from busiName and then busiSubName in brackets, each only when
            // non-empty; for example "A" and "B" give "A (B)", while only "B" gives " (B)" with a
            // leading space.
            StringBuffer stringBuffer = new StringBuffer();
            if(!TextUtils.isEmpty(dataList.get(position).getBusiName())){
                stringBuffer.append(dataList.get(position).getBusiName());
            }
            if(!TextUtils.isEmpty(dataList.get(position).getBusiSubName())){
                stringBuffer.append(" ("+dataList.get(position).getBusiSubName()+")");
            }
            holder.typeNameText.setText(stringBuffer.toString());
            // submitDate must be a decimal number; it is parsed to a long and formatted by
            // DateUtils2, and a non-numeric value throws NumberFormatException out of binding.
            if(!TextUtils.isEmpty(dataList.get(position).getSubmitDate())){
                holder.timeText.setText(DateUtils2.formatTimestampDetailed(Long.valueOf(Long.parseLong(dataList.get(position).getSubmitDate())), true, false));
            }else{
                holder.timeText.setText("");
            }
        }
    }



    @Override
    public CmpRepRecordeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cmpreprecorde, parent, false);
        CmpRepRecordeViewHolder holder  = new CmpRepRecordeViewHolder(view);
        return holder;
    }

    public void setItemClickListener(CmpRepRecordeAdapter.OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private static void initJoinPoints() {
        // Records onClick(View) of this class as a method-execution join point; the result is
        // stored in clickJoinPoint for all later clicks.
        Factory factory = new Factory("CmpRepRecordeAdapter.java", CmpRepRecordeAdapter.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.worklist.adapter.CmpRepRecordeAdapter", "android.view.View", "v", "", "void"), 88);
    }

    private static final void dispatchClick(CmpRepRecordeAdapter adapter, View view, JoinPoint joinPoint) {
        // The tag is the Integer set in onBindViewHolder and is unboxed here, so the view must
        // have been bound before it can be clicked.
        int position = (int) view.getTag();
        if (adapter.itemClickListener != null) {
            int id = view.getId();
            // Only the ll_recorde layout is mapped to a ViewName; clicks from any other view id
            // reach no listener.
            if (id == R.id.ll_recorde){
                adapter.itemClickListener.onItemClick(view, ViewName.LLRECORDE, position);
            }
        }
    }
    /**
     * A click is let through when onClick carries OnClickExcept, when the aspect finds no view in
     * the arguments, when that view has no stored click time, or when the aspect reports that the
     * interval since that time has elapsed; in every other case it is dropped. The accepted time
     * is stored on the clicked view itself, so throttling is per view.
     */
    private static final void handleThrottledClick(CmpRepRecordeAdapter adapter, View view, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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
                    // The tag under key -7 holds the last accepted click time in milliseconds and
                    // is written just before each accepted dispatch.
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
            // proceeded separates two kinds of failure: an exception from dispatchClick itself is
            // rethrown, while one from the throttle checks is printed and the click is dispatched
            // anyway, so a fault in the checks does not swallow the click.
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
        // Runs once when the class loads, so clickJoinPoint is set before any instance can receive
        // a click.
        initJoinPoints();
    }
}
