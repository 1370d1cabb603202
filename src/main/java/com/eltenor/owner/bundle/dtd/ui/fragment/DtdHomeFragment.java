/*
 * Builds the Dtd home screen in onInitView: a one-image auto-playing banner, four fixed menu rows
 * and a four-column grid of services. A presenter loads a map from service type to service list
 * and reports back through onGetDtdServiceMapSuccess or onGetDtdServiceMapFailure. The map is kept
 * in serviceMap, and every click path reads it there. The grid shows only the Help list and stays
 * hidden until that list arrives non-empty. Each menu row's listener passes its click, wrapped in
 * a closure, to OnClickAspect.throttleClick, and its static handleClick builds an ARouter
 * navigation that carries a title, a copied service list and the DtdConfig taken from the fragment
 * arguments.
 */
package com.eltenor.owner.bundle.dtd.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdConfig;
import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.databinding.DtdFragmentHomeBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdHomeContract;
import com.eltenor.owner.bundle.dtd.presenter.DtdHomePresenter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdMainBannerAdapter;
import com.eltenor.owner.bundle.dtd.ui.adapter.DtdMenuAdapter;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.eltenor.owner.aspect.OnClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DtdHomeFragment extends BaseFragment2<DtdFragmentHomeBinding> implements DtdHomeContract.View {

    /**
     * Stores the config under the "dtdConfig" key, the same key onViewCreated reads, so the two
     * keys must change together.
     */
    public static Bundle getBundle(DtdConfig dtdConfig) {
        Bundle data = new Bundle();
        data.putParcelable("dtdConfig", dtdConfig);
        return data;
    }

    /**
     * Created in initViewStyle and used in initViewListener, which is why onInitView calls
     * initViewStyle first.
     */
    private DtdMenuAdapter menuAdapter;
    private DtdHomeContract.Presenter presenter;
    /**
     * Null until the presenter's first success callback; every click path returns early while it
     * is null, so taps made before loading do nothing.
     */
    Map<DtdServiceType, ArrayList<DtdService>> serviceMap;
    /**
     * Sent as the "config" extra on every navigation; it stays null when the fragment has no
     * arguments.
     */
    DtdConfig dtdConfig;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null) {
            dtdConfig = getArguments().getParcelable("dtdConfig");
        }
    }

    @Override
    protected void onInitView() {
        // The order matters: initViewStyle creates menuAdapter, initViewListener attaches a
        // listener to it, and only then does initDomain start the load whose result fills that
        // adapter.
        initViewStyle();
        initViewListener();
        initDomain();
    }

    private void initDomain() {
        presenter = new DtdHomePresenter(this);
        // The grid stays hidden until the success callback finds a non-empty Help list.
        viewBinding.flMenu.setVisibility(View.GONE);
        presenter.loadServiceMap();
    }

    private void initViewListener() {
        viewBinding.llMenuExpress.setOnClickListener(new ExpressClickListener(this));
        viewBinding.llMenuTakeAway.setOnClickListener(new TakeAwayClickListener(this));
        viewBinding.llMenuShopping.setOnClickListener(new ShoppingClickListener(this));
        viewBinding.llMenuHelp.setOnClickListener(new HelpClickListener(this));

        // Handles taps on grid items; the route comes from the tapped service's own type, not from
        // the Help list that filled the grid.
        menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a map there is no list to forward, so the tap is ignored.
                if(serviceMap == null) return;
                DtdService item = (DtdService) adapter.getItem(position);
                if(item == null) return;
                DtdServiceType type = DtdServiceType.obtain(item.getType());

                // Help is the default route, so any type other than Express, TakeAway or Shopping
                // lands here; for example, a Help item opens "/Dtd/ActivityHelp" while an Express
                // item in the grid opens "/Dtd/ActivityExpress".
                String path = "/Dtd/ActivityHelp";
                if(type == DtdServiceType.Express) path = "/Dtd/ActivityExpress";
                if(type == DtdServiceType.TakeAway) path = "/Dtd/ActivityTakeAway";
                if(type == DtdServiceType.Shopping) path = "/Dtd/ActivityShopping";

                // Unlike the menu-row handlers, this passes the map's own list for the type, which
                // is null when the map has no entry for it, and it also forwards the tapped item
                // as "service".
                ARouter.getInstance().build(path)
                        .withString("title", type.getDescs())
                        .withParcelableArrayList("serviceList", serviceMap.get(type))
                        .withParcelable("service", item)
                        .withParcelable("config", dtdConfig)
                        .navigation();
            }
        });
    }

    private void initViewStyle() {
        // Sets up the refresh layout and gives the record views and the four menu rows a
        // pressed-state effect.
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        ClickUtils.applyPressedEffect(viewBinding.llRecord);
        ClickUtils.applyPressedEffect(viewBinding.tvRecentRecordDetail);
        ClickUtils.applyPressedEffect(viewBinding.llMenuExpress);
        ClickUtils.applyPressedEffect(viewBinding.llMenuTakeAway);
        ClickUtils.applyPressedEffect(viewBinding.llMenuShopping);
        ClickUtils.applyPressedEffect(viewBinding.llMenuHelp);

        // Banner
        List<DtdMainBannerData> datas = new ArrayList<>();
        // The banner holds a single page built from a local image resource.
        datas.add(new DtdMainBannerData(R.mipmap.dtd_bg_main_banner));
        viewBinding.clBanner.setVisibility(View.VISIBLE);

        // Scroll duration and interval are in milliseconds, so pages slide over 0.8 s and advance
        // every 5 s. Sizes are converted from dp: the indicator slider is 6 dp wide normally and
        // 18 dp when selected, and 3 dp high. Passing the fragment's lifecycle lets the banner
        // follow this fragment's lifecycle.
        viewBinding.bvpMain.setAutoPlay(true)
                .setScrollDuration(800)
                .setInterval(5000)
                .setRoundCorner(SizeUtils.dp2px(10f))
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorSliderGap(SizeUtils.dp2px(6f))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderWidth(SizeUtils.dp2px(6f), SizeUtils.dp2px(18f))
                .setIndicatorHeight(SizeUtils.dp2px(3f))
                .setIndicatorSliderColor(getColorOfRes(R.color.item_label), getColorOfRes(R.color.colorPrimary))
                .setIndicatorView(viewBinding.bvpMainIndicator)
                .setOrientation(RecyclerView.HORIZONTAL)
                .setAdapter(new DtdMainBannerAdapter())
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {

                    }
                })
                .create(datas);

        // 功能
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        viewBinding.rvMenu.setLayoutManager(layoutManager);
        // Starts empty; bindToRecyclerView attaches the adapter to rvMenu, and rows appear only
        // when the success callback calls setNewData.
        menuAdapter = new DtdMenuAdapter(new ArrayList<DtdService>());
        menuAdapter.bindToRecyclerView(viewBinding.rvMenu);
    }

    @Override
    public void onGetDtdServiceMapSuccess(Map<DtdServiceType, ArrayList<DtdService>> serviceMap) {
        // Saved before anything else so the click handlers can use the whole map, including types
        // that the grid does not show.
        this.serviceMap = serviceMap;

        // Only the Help list feeds the grid; for example, a map with Express and Help entries
        // shows just the Help services, while the Express list is reached through its menu row.
        List<DtdService> datas = serviceMap.get(DtdServiceType.Help);
        if(CollectionUtils.isNotEmpty(datas)) {
            menuAdapter.setNewData(datas);
            viewBinding.flMenu.setVisibility(View.VISIBLE);
        } else {
            viewBinding.flMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetDtdServiceMapFailure(String errCode, String errMsg) {
        // serviceMap is not cleared here, so a map from an earlier success stays usable even
        // though the grid is now hidden.
        showToast(errMsg);
        viewBinding.flMenu.setVisibility(View.GONE);
    }

    /**
     * Click listener for the Express menu row; all four row listeners share this shape and differ
     * only in the service type and the route they use.
     */
    static class ExpressClickListener implements View.OnClickListener {
        /**
         * A static join-point description shared by every instance and filled once by the static
         * initializer before any click can reach onClick.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final DtdHomeFragment fragment;
        ExpressClickListener(final DtdHomeFragment fragment) {
            this.fragment = fragment;
        }

        static {
            // Runs once, when the class is initialized, so clickJoinPoint is never null by the
            // time onClick uses it.
            initJoinPointInfo();
        }

        private static void initJoinPointInfo() {
            Factory factory = new Factory(
                    "DtdHomeFragment.java",
                    ExpressClickListener.class);

            clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1",
                            "onClick",
                            "com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment$3",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 133);
        }

        @Override
        public void onClick(View v) {
            try {
                // Each click gets a fresh join point that records this listener as both this and
                // target, with v as its only argument.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                // The slot order is listener, view, join point. onClick never calls handleClick
                // directly; it hands the closure over this state to throttleClick, so the
                // navigation code lives in handleClick.
                Object[] state = new Object[3];
                state[0] = this;
                state[1] = v;
                state[2] = joinPoint;
                aspect.throttleClick(new DtdHomeFragmentExpressClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Static, so it takes the listener as a parameter and reaches the fragment's shared
         * serviceMap and dtdConfig through it.
         */
        static final void handleClick(ExpressClickListener listener, View v, JoinPoint joinPoint) {
            if(listener.fragment.serviceMap == null) return;

            DtdServiceType type = DtdServiceType.Express;
            // A missing Express entry gives an empty list.
            ArrayList<DtdService> serviceList = listener.fragment.serviceMap.get(type) == null ? new ArrayList<DtdService>() : new ArrayList<DtdService>(listener.fragment.serviceMap.get(type));
            // Copying into a new ArrayList gives the destination its own list object; for example,
            // an Express entry with two services yields a two-item copy, and the title comes from
            // the type.
            ARouter.getInstance().build("/Dtd/ActivityExpress")
                    .withString("title", type.getDescs())
                    .withParcelableArrayList("serviceList", serviceList)
                    .withParcelable("config", listener.fragment.dtdConfig)
                    .navigation();
        }

        // Rethrows any throwable from the aspect without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // This never returns: the unchecked cast lets checked throwables pass through
            // unwrapped, and the RuntimeException return type only lets onClick write throw
            // rethrow(...) so the compiler sees that branch end.
            throw (T) thrown;
        }
    }

    /**
     * Click listener for the Help menu row, with the same flow as ExpressClickListener but using
     * the Help type and the "/Dtd/ActivityHelp" route.
     */
    static class HelpClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final DtdHomeFragment fragment;
        HelpClickListener(final DtdHomeFragment fragment) {
            this.fragment = fragment;
        }

        static {
            // Runs once, at class initialization, so the shared join-point description exists
            // before the first click.
            initJoinPointInfo();
        }

        private static void initJoinPointInfo() {
            Factory factory = new Factory(
                    "DtdHomeFragment.java",
                    HelpClickListener.class);

            clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1",
                            "onClick",
                            "com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment$6",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 178);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] state = new Object[3];
                state[0] = this;
                state[1] = v;
                state[2] = joinPoint;
                // Hands the three-slot state to throttleClick inside a closure instead of
                // navigating here; any throwable from it goes through rethrow.
                aspect.throttleClick(new DtdHomeFragmentHelpClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleClick(HelpClickListener listener, View v, JoinPoint joinPoint) {
            // Without a loaded map the tap does nothing.
            if(listener.fragment.serviceMap == null) return;

            DtdServiceType type = DtdServiceType.Help;
            // A missing Help entry gives an empty list.
            ArrayList<DtdService> serviceList = listener.fragment.serviceMap.get(type) == null ? new ArrayList<DtdService>() : new ArrayList<DtdService>(listener.fragment.serviceMap.get(type));
            // Sends a copy of the Help list, or an empty list when the map has no Help entry,
            // together with the shared config.
            ARouter.getInstance().build("/Dtd/ActivityHelp")
                    .withString("title", type.getDescs())
                    .withParcelableArrayList("serviceList", serviceList)
                    .withParcelable("config", listener.fragment.dtdConfig)
                    .navigation();
        }

        // Rethrows any throwable from the aspect without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns; the declared return type only lets onClick write throw rethrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Click listener for the Shopping menu row, with the same flow as ExpressClickListener but
     * using the Shopping type and the "/Dtd/ActivityShopping" route.
     */
    static class ShoppingClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final DtdHomeFragment fragment;
        ShoppingClickListener(final DtdHomeFragment fragment) {
            this.fragment = fragment;
        }

        static {
            // Runs once, at class initialization, so the shared join-point description exists
            // before the first click.
            initJoinPointInfo();
        }

        private static void initJoinPointInfo() {
            Factory factory = new Factory(
                    "DtdHomeFragment.java",
                    ShoppingClickListener.class);

            clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1",
                            "onClick",
                            "com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment$5",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 163);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] state = new Object[3];
                state[0] = this;
                state[1] = v;
                state[2] = joinPoint;
                // Hands the three-slot state to throttleClick inside a closure instead of
                // navigating here; any throwable from it goes through rethrow.
                aspect.throttleClick(new DtdHomeFragmentShoppingClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleClick(ShoppingClickListener listener, View v, JoinPoint joinPoint) {
            // Without a loaded map the tap does nothing.
            if(listener.fragment.serviceMap == null) return;

            DtdServiceType type = DtdServiceType.Shopping;
            // A missing Shopping entry gives an empty list.
            ArrayList<DtdService> serviceList = listener.fragment.serviceMap.get(type) == null ? new ArrayList<DtdService>() : new ArrayList<DtdService>(listener.fragment.serviceMap.get(type));
            // Sends a copy of the Shopping list, or an empty list when the map has no Shopping
            // entry, together with the shared config.
            ARouter.getInstance().build("/Dtd/ActivityShopping")
                    .withString("title", type.getDescs())
                    .withParcelableArrayList("serviceList", serviceList)
                    .withParcelable("config", listener.fragment.dtdConfig)
                    .navigation();
        }

        // Rethrows any throwable from the aspect without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns; the declared return type only lets onClick write throw rethrow(...).
            throw (T) thrown;
        }
    }

    /**
     * Click listener for the TakeAway menu row, with the same flow as ExpressClickListener but
     * using the TakeAway type and the "/Dtd/ActivityTakeAway" route.
     */
    static class TakeAwayClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickJoinPoint = null;

        final DtdHomeFragment fragment;
        TakeAwayClickListener(final DtdHomeFragment fragment) {
            this.fragment = fragment;
        }

        static {
            // Runs once, at class initialization, so the shared join-point description exists
            // before the first click.
            initJoinPointInfo();
        }

        private static void initJoinPointInfo() {
            Factory factory = new Factory(
                    "DtdHomeFragment.java",
                    TakeAwayClickListener.class);

            clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1",
                            "onClick",
                            "com.eltenor.owner.bundle.dtd.ui.fragment.DtdHomeFragment$4",
                            "android.view.View",
                            "v",
                            "",
                            "void"), 148);
        }

        @Override
        public void onClick(View v) {
            try {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                OnClickAspect aspect = OnClickAspect.aspectOf();
                Object[] state = new Object[3];
                state[0] = this;
                state[1] = v;
                state[2] = joinPoint;
                // Hands the three-slot state to throttleClick inside a closure instead of
                // navigating here; any throwable from it goes through rethrow.
                aspect.throttleClick(new DtdHomeFragmentTakeAwayClosure(state).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final void handleClick(TakeAwayClickListener listener, View v, JoinPoint joinPoint) {
            // Without a loaded map the tap does nothing.
            if(listener.fragment.serviceMap == null) return;

            DtdServiceType type = DtdServiceType.TakeAway;
            // A missing TakeAway entry gives an empty list.
            ArrayList<DtdService> serviceList = listener.fragment.serviceMap.get(type) == null ? new ArrayList<DtdService>() : new ArrayList<DtdService>(listener.fragment.serviceMap.get(type));
            // Sends a copy of the TakeAway list, or an empty list when the map has no TakeAway
            // entry, together with the shared config.
            ARouter.getInstance().build("/Dtd/ActivityTakeAway")
                    .withString("title", type.getDescs())
                    .withParcelableArrayList("serviceList", serviceList)
                    .withParcelable("config", listener.fragment.dtdConfig)
                    .navigation();
        }

        // Rethrows any throwable from the aspect without declaring it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Never returns; the declared return type only lets onClick write throw rethrow(...).
            throw (T) thrown;
        }
    }
}
