/*
 * Lists per-item fee breakdowns for a job, one row per JobFeeDetailBean, whose fields are all read
 * as strings. Binding clears each fee, state and total text first and fills it only when the value
 * is non-empty and not the literal "null", and for amounts also not "0". The payment type is
 * parsed as a numeric code and mapped to a label. Clicks follow a fixed route: onClick builds a
 * join point from the static part set at class load, handleThrottledClick checks OnClickExcept and
 * a per-view interval through OnClickAspect, and accepted clicks reach dispatchClick.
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
import com.eltenor.owner.bean.JobFeeDetailBean;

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
public class JobFeeDetailAdapter extends RecyclerView.Adapter<JobFeeDetailAdapter.JobFeeDetailViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Kept as given, not copied; getItemCount dereferences it without a check, so it must not be
     * null.
     */
    private List<JobFeeDetailBean> dataList;
    public enum ViewName {
        verify_member,
        phone_iv
    }
    /**
     * Describes onClick(View) of this class; it is set once by the static initializer and shared
     * by all instances.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    public final String tag = "JobFeeDetailAdapter";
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
    public JobFeeDetailAdapter(Context mContext, List<JobFeeDetailBean> datas) {
        this.context = mContext;
        this.dataList = datas;
    }


    /**
     * Looks up the seven text views and the divider once per holder, so binding only has to set
     * values.
     */
    public class JobFeeDetailViewHolder extends RecyclerView.ViewHolder{
        TextView materialCostText; //材料费
        TextView laborCostText; //人工费
        TextView otherCostText; //其他费
        TextView payStateText; //支付状态
        TextView payWayText; //支付方式
        TextView subtotalCostText; //小计费用
        TextView descText;  //支付说明
        View lineView; //下一项与当前项分割线
        public JobFeeDetailViewHolder(View itemView) {
            super(itemView);
            materialCostText = itemView.findViewById(R.id.material_cost);
            laborCostText = itemView.findViewById(R.id.labor_cost);
            otherCostText = itemView.findViewById(R.id.other_cost);
            payStateText = itemView.findViewById(R.id.pay_state);
            payWayText = itemView.findViewById(R.id.pay_way);
            subtotalCostText = itemView.findViewById(R.id.subtotal_cost);
            descText = itemView.findViewById(R.id.et_desc);
            lineView = itemView.findViewById(R.id.view_line);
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
    public JobFeeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jobfeedetail, parent, false);
        JobFeeDetailViewHolder holder  = new JobFeeDetailViewHolder(view);

        return holder;
    }

    // 重写的onBindViewHolder方法，为RecyclerView中的每个item填充数据
    @Override
    public void onBindViewHolder(@NonNull JobFeeDetailViewHolder holder, int position) {
        if(dataList!=null&&dataList.size()>0){
            // A fee of "0" is skipped along with empty and "null", so a zero fee leaves the
            // fee text empty; shown fees get the "元" suffix.
            holder.materialCostText.setText("");
            // Clearing the text first and then filling it means a recycled row does not show a
            // previous row's fee. For example "12.5" shows as "12.5元", while "", "null" and "0"
            // leave it blank; "0.00" does not equal "0", so it is shown.
            if (!TextUtils.isEmpty(dataList.get(position).getMaterialsFee()) && !dataList.get(position).getMaterialsFee().equals("null") && !dataList.get(position).getMaterialsFee().equals("0")) {
                holder.materialCostText.setText(dataList.get(position).getMaterialsFee()+"元");
            }
            holder.laborCostText.setText("");
            if (!TextUtils.isEmpty(dataList.get(position).getLaborFee()) && !dataList.get(position).getLaborFee().equals("null") && !dataList.get(position).getLaborFee().equals("0")) {
                holder.laborCostText.setText(dataList.get(position).getLaborFee()+"元");
            }
            holder.otherCostText.setText("");
            if (!TextUtils.isEmpty(dataList.get(position).getOtherFee()) && !dataList.get(position).getOtherFee().equals("null") && !dataList.get(position).getOtherFee().equals("0")) {
                holder.otherCostText.setText(dataList.get(position).getOtherFee()+"元");
            }
            //支付状态
            holder.payStateText.setText("");
            // An empty or "null" payState leaves the text that was cleared just above.
            if (!TextUtils.isEmpty(dataList.get(position).getPayState()) && !dataList.get(position).getPayState().equals("null") ) {
                // Only "1" and "0" are mapped; any other value leaves the state text empty.
                if (dataList.get(position).getPayState().equals("1")) {
                    holder.payStateText.setText("已支付");
                }else if (dataList.get(position).getPayState().equals("0")){
                    holder.payStateText.setText("未支付");
                }
            }
            //支付方式
            if (!TextUtils.isEmpty(dataList.get(position).getPayType()) && !dataList.get(position).getPayType().equals("null")) {
                String payType = "";
                // payType must be an integer string, and a non-numeric value throws
                // NumberFormatException out of binding. For example "1" maps to "微信", codes 3 and
                // 4 map to an empty label, and any code not listed, such as 7, maps to "【未知】".
                switch (Integer.parseInt(dataList.get(position).getPayType())) {
                    case 0:
                        payType = "现金";
                        break;
                    case 1:
                        payType = "微信";
                        break;
                    case 2:
                        payType = "支付宝";
                        break;
                    case 3:
                        payType = "";
                        break;
                    case 4:
                        payType = "";
                        break;
                    case 5:
                        payType = "刷卡支付";
                        break;
                    case 6:
                        payType = "银行托收";
                        break;
                    case 99:
                        payType = "其他";
                        break;
                    default:
                        payType = "【未知】";
                        break;
                }
                holder.payWayText.setText(payType);
            }
            // The same empty-or-"null" rule as the other fields decides whether the description
            // text is set.
            if (!TextUtils.isEmpty(dataList.get(position).getMaterials()) && !dataList.get(position).getMaterials().equals("null")) {
                holder.descText.setText(dataList.get(position).getMaterials());
            }
            holder.subtotalCostText.setText("");
            if (!TextUtils.isEmpty(dataList.get(position).getTotalFee()) && !dataList.get(position).getTotalFee().equals("null") && !dataList.get(position).getTotalFee().equals("0")) {
                // Unlike the three fee rows, the total is shown without the "元" suffix, but "0" is
                // still treated as absent.
                holder.subtotalCostText.setText(dataList.get(position).getTotalFee());
            }
        }
    }

    // 实现setItemClickListener方法
    public void setItemClickListener(OnRecyclerViewItemClickListener listener) {
        // Stored for dispatchClick, which checks it for null before reading the clicked view's id.
        this.itemClickListener = listener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JobFeeDetailAdapter.java", JobFeeDetailAdapter.class);
        // Records onClick(View) of this class as a method-execution join point and stores it for
        // all later clicks.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.worklist.adapter.JobFeeDetailAdapter", "android.view.View", "v", "", "void"), 130);
    }

    private static final void dispatchClick(JobFeeDetailAdapter adapter, View view, JoinPoint joinPoint) {
        // Nothing in onBindViewHolder sets a tag, so this cast throws on a click. The catch block
        // in handleThrottledClick rethrows it.
        int position = (int) view.getTag();
        if (adapter.itemClickListener != null) {
            int id = view.getId();
        }
    }
    /**
     * A click is let through when onClick carries OnClickExcept, when the aspect finds no view in
     * the arguments, when that view has no stored click time, or when the aspect reports that the
     * interval since that time has elapsed; in any other case it is dropped.
     */
    private static final void handleThrottledClick(JobFeeDetailAdapter adapter, View view, JoinPoint joinPoint, OnClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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
