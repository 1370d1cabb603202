/*
 * Edits the pickup codes for each service address. Each row has a nested vertical list of code
 * inputs, and typing writes straight back into that address's code list. The add button appends an
 * empty code and asks the nested adapter to focus it. The close icon removes the code at its
 * index. The nested adapter is created once per nested RecyclerView and then reused with
 * setNewData.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DtdEditSiteAddressAdapter extends BaseQuickAdapter<DtdServiceAddress, BaseViewHolder> {

    public DtdEditSiteAddressAdapter(@Nullable List<DtdServiceAddress> data) {
        super(R.layout.dtd_item_edit_site_address, data);
    }

    /**
     * An empty list is replaced by a fresh one before an empty code is appended. For example, with
     * 2 codes the list grows to 3 and index 2 is marked to take focus. The row is then rebound so
     * the nested adapter shows the new input.
     */
    private void addCode(int position, DtdServiceAddress address, DtdEditSiteAddressCodeAdapter codeAdapter) {
        List<String> codeList = address.getCodeList();
        if (CollectionUtils.isEmpty(codeList)){
            codeList = new ArrayList<>();
        }
        codeList.add("");

        address.setCodeList(codeList);

        codeAdapter.setPendingFocusPosition(address.getCodeList().size() - 1);
        setData(position, address);
        notifyItemChanged(position);
    }

    /**
     * index is the code's position in the nested list. An empty list means there is nothing to
     * remove.
     */
    private void removeCode(int position, DtdServiceAddress address, int index) {
        List<String> codeList = address.getCodeList();
        if (CollectionUtils.isEmpty(codeList)){
            return;
        }
        codeList.remove(index);

        address.setCodeList(codeList);
        setData(position, address);
        notifyItemChanged(position);
    }

    /**
     * Stores the row position from bind time. A new listener is set on every bind, so the position
     * it stores stays current.
     */
    class AddCodeClickListener implements View.OnClickListener{
        private int position;
        private DtdServiceAddress address;
        private DtdEditSiteAddressCodeAdapter codeAdapter;

        public AddCodeClickListener(int position, DtdServiceAddress address, DtdEditSiteAddressCodeAdapter codeAdapter) {
            this.address = address;
            this.position = position;
            this.codeAdapter = codeAdapter;
        }

        @Override
        public void onClick(View v) {
            addCode(position, address, codeAdapter);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdServiceAddress item) {
        helper.setText(R.id.tv_name, item.getSite().getName());

        RecyclerView rvCode = helper.getView(R.id.rv_code);
        rvCode.setTag(R.id.rv_code, item);

        DtdEditSiteAddressCodeAdapter codeAdapter = null;

        // On a reused holder, only the code data is swapped in; the listeners read the address
        // bound last from the view's tag.
        if (rvCode.getAdapter() != null){
            codeAdapter = ((DtdEditSiteAddressCodeAdapter) rvCode.getAdapter());
            codeAdapter.setNewData(item.getCodeList());
        }else{
            final BaseViewHolder holder = helper;
            codeAdapter = new DtdEditSiteAddressCodeAdapter(item.getCodeList(), new DtdEditSiteAddressCodeAdapter.OnCodeChangeListener() {
                @Override
                public void onCodeChanged(Integer index, String code) {
                    // Edits are written into the address's list at the row index reported by the
                    // nested adapter.
                    ((DtdServiceAddress) rvCode.getTag(R.id.rv_code)).getCodeList().set(index, code);
                }
            });

            rvCode.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            // With no item animator, rebinding after an add or remove swaps rows without change
            // animations.
            rvCode.setItemAnimator(null);
            codeAdapter.bindToRecyclerView(rvCode);

            codeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() != R.id.iv_close){
                        return;
                    }
                    // The outer row comes from the holder's current layout position. The code
                    // index comes from the clicked nested row.
                    removeCode(holder.getLayoutPosition(), (DtdServiceAddress) rvCode.getTag(R.id.rv_code), position);
                }
            });
        }

        // The nested list is hidden when the address has no codes, so only the add button shows.
        if (CollectionUtils.isNotEmpty(item.getCodeList())){
            rvCode.setVisibility(View.VISIBLE);
        }else {
            rvCode.setVisibility(View.GONE);
        }

        helper.setOnClickListener(R.id.tv_add, new AddCodeClickListener(helper.getLayoutPosition(), item, codeAdapter));
    }
}
