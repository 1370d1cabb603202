/*
 * A tabbed property contact screen. Two tabs hold content pages, the contact list and the service
 * team, and two tabs hold empty pages with touch handlers that ask the presenter for a link. Each
 * link opens in a web view, or a toast appears when it is empty. onBeforeInitView reads the
 * starting tab from the intent before onInitView builds the tabs and only then creates the
 * presenter. Request failures and errors both show just their message.
 */
package com.eltenor.owner.module.property.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.bean.property.PropertyAbout;
import com.eltenor.owner.bean.property.PunitAbout;
import com.eltenor.owner.databinding.PropertyContactActivityBinding;
import com.eltenor.owner.em.property.PropertyContactType;
import com.eltenor.owner.property.contact.PropertyContactPresenter;
import com.eltenor.owner.module.common.fragment.EmptyFragment;
import com.eltenor.owner.module.property.contract.contact.PropertyContactContract;
import com.eltenor.owner.module.property.fragment.contact.ContactListFragment;
import com.eltenor.owner.module.property.fragment.team.ServiceTeamListFragment;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.view.TabFragmentStateAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系物业界面
 */
@Route(path = "/App/ActivityPropertyContact")
public class PropertyContactActivity extends BaseActivity2<PropertyContactActivityBinding> implements PropertyContactContract.View {

    private String[] tabTitles;
    private PropertyContactContract.Presenter presenter;
    private TabLayoutMediator tabMediator;
    private TabFragmentStateAdapter tabAdapter;
    private int tabIndex;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        // Runs the base setup before the intent is read. tabIndex must be set here, because
        // initTabs reads it during onInitView.
        super.onBeforeInitView(savedInstanceState);
        Intent intent = getIntent();
        // The "tab" extra picks the first page shown and defaults to 0; values other than the
        // content tabs are ignored further down.
        tabIndex = intent.getIntExtra("tab", 0);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        setupViews();
        bindListeners();
        // Creating the presenter after initTabs works because the tab touch listeners read this
        // field only when a touch ends.
        presenter = new PropertyContactPresenter(this);
    }

    private void setupViews() {
        ClickUtils.applyPressedEffect(viewBinding.feedbackView);
        initTabs();
    }

    private void initTabs() {
        // The titles are indexed by tab position inside the configuration strategy, so their order
        // must match the fragments list below.
        tabTitles = new String[]{
                PropertyContactType.Contact.getStr(),
                PropertyContactType.Team.getStr(),
                PropertyContactType.PunitAbout.getStr(),
                PropertyContactType.PropertyAbout.getStr()};

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ContactListFragment());
        fragments.add(new ServiceTeamListFragment());
        // The two link tabs get placeholder pages, because touching their tabs opens a web page
        // instead of selecting them.
        fragments.add(new EmptyFragment());
        fragments.add(new EmptyFragment());

        tabAdapter = new TabFragmentStateAdapter(getAppCompat(), fragments);
        // Swiping is turned off, so pages change only through the tabs or setCurrentItem.
        viewBinding.viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all four fragments alive, so switching between the
        // two content tabs does not rebuild them.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        viewBinding.viewPager.setAdapter(tabAdapter);
        tabMediator = new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
                // The PunitAbout value is compared with the tab position here, and the same value
                // is the bound for the starting tab below, so it must equal that tab's index in
                // the list.
                if (position == PropertyContactType.PunitAbout.getVal()) {
                    tab.view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                presenter.loadPunitInfo();
                            }
                            // Returning true consumes every touch on this tab, so it is never
                            // selected and the pager stays where it was. Only the lift of the
                            // finger starts the request.
                            return true;
                        }
                    });
                } else if (position == PropertyContactType.PropertyAbout.getVal()) {
                    tab.view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                presenter.loadPropertyInfo();
                            }
                            return true;
                        }
                    });
                }
            }
        });
        // Attaching builds one tab per adapter page and calls the strategy above for each
        // position.
        tabMediator.attach();

        // Accepts only the content tabs before the link tabs; "tab"=2, 3, 4 or -1 keep the
        // default page.
        if (tabIndex >= 0 && tabIndex < PropertyContactType.PunitAbout.getVal()) {
            viewBinding.viewPager.setCurrentItem(tabIndex);
        }
    }

    private void bindListeners() {
        viewBinding.feedbackView.setOnClickListener(new FeedbackClickListener(this));
    }

    @Override
    public void showPunitAbout(PunitAbout punitAbout) {
        // A link that is missing or empty only shows a toast, and no navigation happens.
        if (StringUtils2.isEmpty(punitAbout.getLink())) {
            showToast("暂无访问地址");
            return;
        }
        WebViewEx.navigation(punitAbout.getLink());
    }

    @Override
    public void showPropertyAbout(PropertyAbout propertyAbout) {
        if (StringUtils2.isEmpty(propertyAbout.getLink())) {
            showToast("暂无访问地址");
            return;
        }
        WebViewEx.navigation(propertyAbout.getLink());
    }

    @Override
    public void showRequestFailure(String errno, String errmsg) {
        // Both failure paths ignore errno and show only the message text.
        showToast(errmsg);
    }

    @Override
    public void showRequestError(String errno, String errmsg) {
        showToast(errmsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Detaching unhooks the mediator from the tab layout and the pager when the activity is
        // destroyed, after the presenter has been released.
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }
}
