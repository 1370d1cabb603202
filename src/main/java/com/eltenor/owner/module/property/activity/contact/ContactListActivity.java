/*
 * Shows the property contact list with pull-to-refresh, filled from two presenter callbacks that
 * can arrive in either order. Housekeepers from onGetHouseKeeperListSuccess become HouseContact
 * rows flagged master and go to the top; contacts from onGetContactListSuccess are appended after
 * them. onGetListSuccess ends the refresh. The first load drives a full-page loading and error
 * state through loadService, while a pull-to-refresh only toasts its error. The
 * clearOnRefreshResult flag lets exactly one result per refresh wipe the old rows before new ones
 * are added.
 */
package com.eltenor.owner.module.property.activity.contact;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.HouseKeeper;
import com.eltenor.owner.bean.house.HouseContact;
import com.eltenor.owner.databinding.PropertyContactListActivityBinding;
import com.eltenor.owner.property.contact.ContactListPresenter;
import com.eltenor.owner.module.property.adapter.contact.ContactListAdapter;
import com.eltenor.owner.module.property.contract.contact.ContactListContract;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltevel.community.app.loading.LoadServiceFactory;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.RecyclerViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业服务-联系物业
 */
@Route(path = "/App/ActivityPropertyContactList")
public class ContactListActivity extends BaseActivity2<PropertyContactListActivityBinding>
         implements ContactListContract.View {
    private TitleBarBuilder titleBarBuilder;
    private LoadService loadService;
    private ContactListAdapter contactAdapter;
    private List<HouseContact> contacts;
    private ContactListContract.Presenter presenter;
    /**
     * Set by pull-to-refresh and reset by clearRowsOnRefreshResult, so only the first of the
     * refresh's results clears the list and any later result adds to it.
     */
    private boolean clearOnRefreshResult;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        (titleBarBuilder = new TitleBarBuilder(this))
                .setLeftIcon(R.mipmap.back)
                .setCenterText("联系物业")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactListActivity.this.finish();
                    }
                });

        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        // Wraps the refresh layout so its content can be swapped for loading or error pages. The
        // reload action empties the rows and repeats a first load, so a second failure shows the
        // error page again instead of a toast.
        loadService = LoadServiceFactory.getDefault().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                contacts.clear();
                contactAdapter.notifyDataSetChanged();
                loadContacts(true);
            }
        });

        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the list when the first result arrives because both success
                // callbacks append rather than replace; without the clear, every refresh would
                // duplicate the rows.
                clearOnRefreshResult = true;
                loadContacts(false);
            }
        });

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getAppCompat(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp));
        viewBinding.recyclerView.setItemAnimator(null);
        contacts = new ArrayList<>();
        // The adapter is built over the contacts list, and every later change to that list in this
        // class is followed by notifyDataSetChanged.
        contactAdapter = new ContactListAdapter(contacts);
        contactAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the call_image child are acted on. A contact with no phone number
                // gets a toast instead of a dialog.
                final HouseContact contact = (HouseContact) adapter.getItem(position);
                if (view.getId() == R.id.call_image) {
                    if (StringUtils2.isEmpty(contact.getTel())) {
                        showToast("暂无电话信息");
                        return;
                    }
                    // The dialog body reads as the name followed by the number in full-width
                    // brackets, and only the OK button starts the dial intent.
                    DialogFactory.showMessageDialog(getAppCompat(), "联系物业", contact.getName() + "（" + contact.getTel() + "）", "呼叫", "取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    startActivity(IntentUtils.getDialIntent(contact.getTel()));
                                    return false;
                                }
                            });
                }
            }
        });

        // Shown by the adapter while contacts is empty, including after a refresh whose results
        // were all empty.
        contactAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);
        contactAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more is turned off, so pull-to-refresh is the only way to reload and each request
        // asks for the whole list.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        presenter = new ContactListPresenter(this);
        // true makes failures use the full-page error instead of a toast.
        loadContacts(true);
    }

    private void loadContacts(boolean isFirstLoad) {
        presenter.requestContactList(isFirstLoad);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onGetContactListSuccess(List<HouseContact> results) {
        // Guard so an early callback never appends into a null list.
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        clearRowsOnRefreshResult();
        // Appended after any housekeeper rows, which always sit at the front.
        contacts.addAll(results);
        contactAdapter.notifyDataSetChanged();
    }


    @Override
    public void onGetHouseKeeperListSuccess(List<HouseKeeper> results) {
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        // An empty housekeeper result returns before clearRowsOnRefreshResult, so the pending
        // clear is left for the contact result or for onGetListSuccess.
        if (results == null || results.isEmpty()) {
            return;
        }
        clearRowsOnRefreshResult();
        List<HouseContact> keepers = new ArrayList<>();
        for (HouseKeeper keeper : results) {
            HouseContact contact = new HouseContact();
            contact.setName(keeper.getRealName());
            contact.setTel(keeper.getTel());
            contact.setMaster(true);
            keepers.add(contact);
        }
        // Inserting at index 0 keeps housekeepers first whichever callback lands first; for
        // example, contacts [A, B] plus keepers [K] give [K, A, B].
        contacts.addAll(0, keepers);
        contactAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetListFailure(boolean isFirstLoad, final String errno, final String errmsg) {
        // A failed first load replaces the list with the error page showing errmsg. A failed
        // refresh toasts and closes the header as failed, leaving the old rows in place.
        if (isFirstLoad) {
            loadService.showCallback(ErrorCallback.class);
            // The transport runs against the error page's view to put errmsg into its message_text
            // view.
            loadService.setCallback(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView textView = (TextView) view.findViewById(R.id.message_text);
                    textView.setText(errmsg);
                }
            });
        } else {
            showToast(errmsg);
            viewBinding.refreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onGetListSuccess() {
        // Both lists came back empty: the refresh still clears the old rows.
        if (clearRowsOnRefreshResult()) {
            contactAdapter.notifyDataSetChanged();
        }
        viewBinding.refreshLayout.finishRefresh();
    }

    /**
     * Clears the old rows once, on the first result of a pull-to-refresh; returns whether it did.
     */
    private boolean clearRowsOnRefreshResult() {
        if (!clearOnRefreshResult) {
            return false;
        }
        clearOnRefreshResult = false;
        contacts.clear();
        return true;
    }

    /**
     * The list progress methods switch the load service pages, while onShowProgress and
     * onHideProgress use the activity's own progress display.
     */
    @Override
    public void onHideListProgress() {
        loadService.showSuccess();
    }

    @Override
    public void onHideProgress() {
        hideProgress();
    }

    @Override
    public void onShowListProgress() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onShowProgress(String message) {
        showProgress(message);
    }

    @Override
    public void onShowToast(String msg) {
        showToast(msg);
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
