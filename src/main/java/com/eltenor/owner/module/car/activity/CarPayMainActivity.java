/*
 * Runs the vehicle payment page: a pull-to-refresh list of CarMonthChargeRecord items under a
 * loading, empty or error overlay, plus four action views. onInitView builds the views, then
 * attaches listeners, then creates the presenter, which starts the first load. Results come back
 * through the CarPayMainContract.View methods below; they stop the refresh indicator, fill the
 * adapter and switch the overlay. Tapping a record asks the presenter for a pay URL, and a
 * non-empty URL is opened as a pay page. The two anonymous action listeners repeat the per-view
 * click throttling of CarLikeClickListener and ParkingFeeClickListener, keeping the last accepted
 * click time under view tag -7.
 */
package com.eltenor.owner.module.car.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.architecture.load.EmptyCallback;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.car.CarMonthChargeRecord;
import com.eltenor.owner.databinding.CarActivityPayMainBinding;
import com.eltenor.owner.presenter.car.CarPayMainPresenter;
import com.eltenor.owner.module.car.adapter.CarMonthChargeRecordAdapter;
import com.eltenor.owner.module.car.contract.CarPayMainContract;
import com.eltenor.owner.utils.MiniProgramLauncher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能描述：车辆缴费主页面
 **/
@Route(path = "/App/ActivityCarPayMain")
public class CarPayMainActivity extends BaseActivity2<CarActivityPayMainBinding> implements CarPayMainContract.View {

    /**
     * Created only in initPresenter, so it stays null if onInitView never ran; onDestroy checks
     * for that.
     */
    private CarPayMainContract.Presenter presenter;
    /**
     * Overlay registered on refreshLayout in initViews; it switches between loading, empty, error
     * and the real content.
     */
    private LoadService loadingService;
    /**
     * Starts with an empty list and is replaced wholesale by setNewData on each result.
     */
    private CarMonthChargeRecordAdapter adapter;

    private void initPresenter() {
        presenter = new CarPayMainPresenter(this);
        // The first load passes true, as does the overlay's reload; pull-to-refresh passes false.
        presenter.loadPayMain(true);
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is looked up by the clicked position in the adapter's current data.
                CarMonthChargeRecord record = (CarMonthChargeRecord) adapter.getItem(position);
                int viewId = view.getId();
                // Only the item_container child reacts. Its punit id and plate number go to the
                // presenter, and the view's pay-URL callbacks onGetPayUrlSuccess and
                // onGetPayUrlFailure sit below.
                if (viewId == R.id.item_container) {
                    //点击进入缴费
                    presenter.requestPayUrl(record.getPunitId(), record.getPlateNum());
                }
            }
        });

        viewBinding.likeCarAction.setOnClickListener(new CarLikeClickListener(this));
        viewBinding.consumerPayAction.setOnClickListener(new ParkingFeeClickListener(this));

        viewBinding.chargeRecordAction.setOnClickListener(new View.OnClickListener() {

            // Each listener instance builds its own static part in the instance initializer,
            // unlike the class-level one in the separate listener classes.
            private final JoinPoint.StaticPart joinPoint;

            {
                Factory factory = new Factory("CarPayMainActivity.java", getClass());
                joinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.car.activity.CarPayMainActivity$6", "android.view.View", "v", "", "void"), 127);
            }

            @Override
            public void onClick(View v) {

                OnClickAspect aspect = OnClickAspect.aspectOf();

                // v is the only join-point argument, so findClickedView searches just the clicked
                // view.
                JoinPoint joinPointObj = Factory.makeJP(joinPoint, this, this, v);
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPointObj;

                // 防抖：未标注 OnClickExcept 时，同一视图在间隔内的重复点击被忽略
                boolean proceeded = false;
                try {

                    Signature signature = proceedingJoinPoint.getSignature();
                    if (signature instanceof MethodSignature) {
                        Method method = ((MethodSignature) signature).getMethod();
                        if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                            OnClickAspect.getLogTag();
                            proceeded = true;
                            navigate(v, proceedingJoinPoint);
                            return;
                        }
                    }

                    View view = aspect.findClickedView(proceedingJoinPoint.getArgs());

                    if (view == null) {
                        OnClickAspect.getLogTag();
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                        return;
                    }

                    // tag -7 保存上次点击时间
                    Long time = (Long) view.getTag(-7);
                    if (time == null) {
                        OnClickAspect.getLogTag();
                        view.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                        return;
                    }

                    // Rejected clicks do not refresh the tag, so the window keeps counting from
                    // the last accepted click.
                    if (aspect.isIntervalElapsed(time)) {
                        OnClickAspect.getLogTag();
                        view.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                    } else {
                        OnClickAspect.getLogTag();
                        String tip = "throttle the click event, view id = " + view.getId();
                    }

                } catch (Throwable throwable) {
                    // Failures from navigation are rethrown. Failures in the checks before it,
                    // such as a non-Long tag value, fall through and still open the page once.
                    if (proceeded) {
                        throw throwable;
                    }

                    throwable.printStackTrace();
                    OnClickAspect.getLogTag();
                    String errorTip = throwable.getMessage();

                    navigate(v, proceedingJoinPoint);
                }

            }

            private void navigate(View v, JoinPoint joinPoint) {

                // Called without a context, unlike CarLikeClickListener, which passes the
                // activity.
                ARouter.getInstance().build("/App/ActivityParkFeeList").navigation();

            }

        });

        viewBinding.tempRecordAction.setOnClickListener(new View.OnClickListener() {

            // Same throttled flow as the charge-record listener; only the target route differs.
            private final JoinPoint.StaticPart joinPoint;

            {
                Factory factory = new Factory("CarPayMainActivity.java", getClass());
                joinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.eltenor.owner.module.car.activity.CarPayMainActivity$7", "android.view.View", "v", "", "void"), 134);
            }

            @Override
            public void onClick(View v) {

                OnClickAspect aspect = OnClickAspect.aspectOf();

                JoinPoint joinPointObj = Factory.makeJP(joinPoint, this, this, v);
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPointObj;

                // 防抖：未标注 OnClickExcept 时，同一视图在间隔内的重复点击被忽略
                boolean proceeded = false;
                try {

                    Signature signature = proceedingJoinPoint.getSignature();
                    if (signature instanceof MethodSignature) {
                        Method method = ((MethodSignature) signature).getMethod();
                        if (method != null && method.isAnnotationPresent(OnClickExcept.class)) {
                            OnClickAspect.getLogTag();
                            proceeded = true;
                            navigate(v, proceedingJoinPoint);
                            return;
                        }
                    }

                    View view = aspect.findClickedView(proceedingJoinPoint.getArgs());

                    if (view == null) {
                        OnClickAspect.getLogTag();
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                        return;
                    }

                    // tag -7 保存上次点击时间
                    Long time = (Long) view.getTag(-7);
                    if (time == null) {
                        OnClickAspect.getLogTag();
                        view.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                        return;
                    }

                    if (aspect.isIntervalElapsed(time)) {
                        OnClickAspect.getLogTag();
                        view.setTag(-7, System.currentTimeMillis());
                        proceeded = true;
                        navigate(v, proceedingJoinPoint);
                    } else {
                        OnClickAspect.getLogTag();
                        String tip = "throttle the click event, view id = " + view.getId();
                    }

                } catch (Throwable throwable) {
                    if (proceeded) {
                        throw throwable;
                    }

                    throwable.printStackTrace();
                    OnClickAspect.getLogTag();
                    String errorTip = throwable.getMessage();

                    navigate(v, proceedingJoinPoint);
                }

            }

            private void navigate(View v, JoinPoint joinPoint) {

                // Opens the temporary-charge record route after the click passes throttling.
                ARouter.getInstance().build("/App/ActivityCarTempChargeRecord").navigation();

            }

        });
    }

    private void initViews() {
        // Sets up the refresh layout for a list; false is passed through as RefreshConfig's flag.
        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);

        // All four action views get the pressed effect, including the two wired to separate
        // listener classes.
        ClickUtils.applyPressedEffect(viewBinding.chargeRecordAction, viewBinding.consumerPayAction, viewBinding.tempRecordAction, viewBinding.likeCarAction);

        // A tap on the overlay's reload area repeats the initial load with true.
        loadingService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.loadPayMain(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh passes false; each result or error path calls finishRefresh to
                // end the indicator.
                presenter.loadPayMain(false);
            }

        });

        // Must be created here, before bindListeners, which attaches the item-child listener to
        // this adapter.
        adapter = new CarMonthChargeRecordAdapter(new ArrayList<>());

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no item animator, replacing the data redraws the rows without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        adapter.bindToRecyclerView(viewBinding.recyclerView);
    }

    @Override
    public void showLoading() {
        // Relies on initViews having registered loadingService before the presenter is created in
        // onInitView.
        loadingService.showCallback(LoadingCallback.class);
    }

    @Override
    public void showRecords(List<CarMonthChargeRecord> records) {
        // Ends the pull-to-refresh indicator whether the list comes back full or empty.
        viewBinding.refreshLayout.finishRefresh();

        adapter.setNewData(records);

        // A non-empty list shows the content. An empty one shows the empty overlay with a fixed
        // no-vehicle message written into its message_text.
        if (CollectionUtils.isNotEmpty(records))
            loadingService.showSuccess();
        else {
            loadingService.showCallback(EmptyCallback.class);
            // The Transport fills the empty layout's message_text view with the text to show.
            loadingService.setCallBack(EmptyCallback.class, new Transport() {
                @Override
                public void order(Context context, View view) {
                    ((TextView) view.findViewById(R.id.message_text)).setText("未查询到固定车辆信息");
                }
            });
        }
    }

    @Override
    public void showLoadError(String code, final String message) {
        viewBinding.refreshLayout.finishRefresh();
        loadingService.showCallback(ErrorCallback.class);
        // The error overlay shows the presenter's message as given; code is not used here.
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is only released if initPresenter ran.
        if (presenter != null)
            presenter.onDestroy();
    }

    /**
     * 获取支付链接失败
     *
     * @param code 状态码
     * @param msg  消息
     */
    @Override
    public void onGetPayUrlFailure(String code, String msg) {
        // Falls back to a fixed failure text when msg is empty.
        String info = StringUtils2.isEmpty(msg) ? "获取支付链接失败" : msg;
        showToast(info);
    }

    /**
     * 获得支付链接成功 打开支付页面
     *
     * @param url 链接地址
     */
    @Override
    public void onGetPayUrlSuccess(String url) {
        // An empty URL shows an error and stops; only a non-empty URL reaches MiniProgramLauncher.
        if (com.meltevel.community.common.util.StringUtils2.isEmpty(url)) {
            showError("该车暂不支持缴费");
            return;
        }
        MiniProgramLauncher.launchPayPage(getContext(), url);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Order matters: initViews creates the adapter and loadingService that bindListeners and
        // the presenter callbacks use, and initPresenter starts loading last.
        initViews();
        bindListeners();
        initPresenter();
    }
}
