/*
 * Shows a pull-to-refresh list of contacts and puts housekeepers at the top. onInitView builds the
 * list, the adapter and a LoadService over the refresh layout, creates a ContactListPresenter and
 * asks for the first load. The presenter answers through the View callbacks, which mutate the one
 * list given to the adapter and then call notifyDataSetChanged. The isFirst flag decides how a
 * failure shows: an initial load or reload fails onto an error page, while a pull-to-refresh fails
 * with a toast.
 */
package com.eltenor.owner.module.property.fragment.contact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.bean.HouseKeeper;
import com.eltenor.owner.bean.house.HouseContact;
import com.eltenor.owner.databinding.PropertyContactListFragmentBinding;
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

public class ContactListFragment extends BaseFragment2<PropertyContactListFragmentBinding> implements ContactListContract.View {


    /**
     * Stays null until onInitView runs, which is why onDestroy checks it before use.
     */
    private ContactListContract.Presenter mPresenter;

    private ContactListAdapter mAdapter;
    private List<HouseContact> mHouseContactList;
    /**
     * Registered over the refresh layout, it switches that area between the loading page, the
     * error page and the real content.
     */
    private LoadService mMainLoadService;

    /**
     * isFirst is true for the initial load and for reloads from a callback page, and false for
     * pull-to-refresh; onGetListFailure uses it to choose between the error page and a toast.
     */
    private void requestData(boolean isFirst) {
        mPresenter.requestContactList(isFirst);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers the fragment being destroyed before onInitView has created the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }


    @Override
    public void onGetContactListSuccess(List<HouseContact> houseContactList) {
        // onInitView normally creates the list first, so this only matters if the callback comes
        // earlier.
        if (mHouseContactList == null) {
            mHouseContactList = new ArrayList<>();
        }

        // Contacts are appended, so existing items stay. Both the reload and the refresh paths
        // clear the list before asking again, which stops entries from being duplicated.
        mHouseContactList.addAll(houseContactList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetHouseKeeperListSuccess(List<HouseKeeper> houseKeeperList) {
        if (mHouseContactList == null) {
            mHouseContactList = new ArrayList<>();
        }


        // A null or empty keeper list leaves the contacts as they are and skips the adapter
        // refresh.
        if (houseKeeperList == null || houseKeeperList.isEmpty()) {
            return;
        }

        // Housekeepers are shown at the top of the contact list
        List<HouseContact> list = new ArrayList<>();
        // Each keeper becomes a HouseContact holding only its real name, its phone number and the
        // master flag set to true.
        for (HouseKeeper keeper : houseKeeperList) {
            HouseContact model = new HouseContact();
            model.setName(keeper.getRealName());
            model.setTel(keeper.getTel());
            model.setMaster(true);

            list.add(model);
        }

        // Inserting at index 0 keeps the keepers above the contacts whichever callback arrives
        // first. For example, contacts [A, B] followed by keepers [K1, K2] give [K1, K2, A, B],
        // and keepers first with contacts appended later give the same order.
        mHouseContactList.addAll(0, list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetListFailure(boolean isFirst, String code, String message) {
        if (isFirst) {
            // The error page is shown first, then a Transport writes the failure message into its
            // message_text view.
            mMainLoadService.showCallback(ErrorCallback.class);
            mMainLoadService.setCallback(ErrorCallback.class, new Transport() {
                @Override
                public void apply(Context context, View view) {
                    TextView messageText = view.findViewById(R.id.message_text);
                    messageText.setText(message);
                }
            });
        } else {
            // Passing false ends the pull-to-refresh animation as a failed refresh, and the
            // message goes out as a toast instead of replacing the list.
            viewBinding.refreshLayout.finishRefresh(false);
            showToast(message);
        }
    }

    @Override
    public void onGetListSuccess() {
        // Ends the pull-to-refresh animation as a success.
        viewBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void onHideListProgress() {
        // Hides the loading page so the refresh layout's real content shows again.
        mMainLoadService.showSuccess();
    }

    @Override
    protected void onInitView() {

        RefreshConfig.initOfList(getContext(), viewBinding.refreshLayout, false);
        // The reload listener runs when a callback page such as the error page asks for a reload.
        // It clears the list and requests with isFirst true, so a second failure lands on the
        // error page again.
        mMainLoadService = LoadServiceFactory.getDefault().register(
                viewBinding.refreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        mHouseContactList.clear();
                        mAdapter.notifyDataSetChanged();
                        requestData(true);
                    }
                });

        // A pull-down empties the list before requesting with isFirst false, so the fresh result
        // replaces the old one and a failure ends the refresh with a toast.
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mHouseContactList.clear();
                mAdapter.notifyDataSetChanged();

                requestData(false);
            }
        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        viewBinding.recyclerView.setLayoutManager(llm);

        viewBinding.recyclerView.addItemDecoration(
                new RecyclerViewDivider(
                        getAppCompat(),
                        LinearLayoutManager.VERTICAL,
                        R.drawable.divider_1dp));
        viewBinding.recyclerView.setItemAnimator(null);

        // The same list object is passed to the adapter and later changed in place by the
        // callbacks, so it must be created before the adapter.
        mHouseContactList = new ArrayList<>();
        mAdapter = new ContactListAdapter(mHouseContactList);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the adapter at the tapped position; only taps on
                // call_image act on it.
                final HouseContact contact = (HouseContact) adapter.getItem(position);
                if (view.getId() == R.id.call_image) {

                    // A contact with no phone number gets a toast, and no dialog is shown.
                    if (StringUtils2.isEmpty(contact.getTel())) {
                        showToast("暂无电话信息");
                        return;
                    }

                    // The dialog shows the contact's name with the number in brackets; only its OK
                    // button starts the call intent.
                    DialogFactory.showMessageDialog(
                            getAppCompat(),
                            "联系物业",
                            contact.getName() + "（" + contact.getTel() + "）",
                            "呼叫",
                            "取消")
                            .setOkButton(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog dialog, View v) {
                                    startActivity(IntentUtils.getCallIntent(contact.getTel()));
                                    return false;
                                }
                            });
                }
            }
        });


        // The empty layout appears in the recycler view whenever the list has no items, for
        // example after a refresh clears it.
        mAdapter.setEmptyView(R.layout.data_empty_view, viewBinding.recyclerView);

        mAdapter.bindToRecyclerView(viewBinding.recyclerView);
        // Load-more is switched off because the contact request has no page parameter and returns
        // the whole list at once.
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.refreshLayout.setEnableAutoLoadMore(false);
        // The presenter is created after the adapter, the listeners and the load service are
        // ready, so the callbacks from the first request can use them.
        mPresenter = new ContactListPresenter(this);
        requestData(true);
    }

    @Override
    public void onShowListProgress() {

        // Covers the refresh layout with the loading page until onHideListProgress or a failure
        // callback replaces it.
        mMainLoadService.showCallback(LoadingCallback.class);
    }
}
