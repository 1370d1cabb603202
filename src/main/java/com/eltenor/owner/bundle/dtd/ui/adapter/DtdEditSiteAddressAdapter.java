/*
 * Lets the user edit the codes of each site address: a row holds a vertical list of code inputs,
 * an add button appends an empty code and asks the nested adapter to focus it, and a close icon
 * removes one code. Typed text is written straight into the bound address's code list through a
 * view tag, without rebinding. The add button's click first goes through OnClickAspect's around
 * advice, and only when that advice proceeds does addCode run via the closure.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.aspect.OnClickAspect;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceAddress;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DtdEditSiteAddressAdapter extends BaseQuickAdapter<DtdServiceAddress, BaseViewHolder> {

    public DtdEditSiteAddressAdapter(@Nullable List<DtdServiceAddress> data) {
        super(R.layout.dtd_item_edit_site_address, data);
    }

    /**
     * 添加编号
     */
    private void addCode(int position, DtdServiceAddress item, DtdEditSiteAddressCodeAdapter adapter) {
        // An empty or null list is replaced by a new one, so an address with no codes gets its
        // first code.
        List<String> tempCodeList = item.getCodeList();
        if (CollectionUtils.isEmpty(tempCodeList)) {
            tempCodeList = new ArrayList<>();
        }

        // 增加新项
        tempCodeList.add("");

        // 设置编辑框自动获取焦点
        item.setCodeList(tempCodeList);
        // The new entry is the last one, e.g. two codes grow to three and index 2 gets focus; it
        // is set before the row is redrawn so the rebind can use it.
        adapter.setPendingFocusPosition(item.getCodeList().size() - 1);
        setData(position, item);
        notifyItemChanged(position);
    }

    /**
     * 删除编号 position - item的位置，codePos - 编号的位置
     */
    private void removeCode(int position, DtdServiceAddress item, int codePos) {
        List<String> tempCodeList = item.getCodeList();
        // Nothing to remove from an empty or null list.
        if (CollectionUtils.isEmpty(tempCodeList)) {
            return;
        }

        // 删除项
        tempCodeList.remove(codePos);
        item.setCodeList(tempCodeList);
        setData(position, item);
        notifyItemChanged(position);
    }


    @Override
    protected void convert(BaseViewHolder helper, DtdServiceAddress item) {
        // Requires a non-null site on every address.
        helper.setText(R.id.tv_name, item.getSite().getName());

        RecyclerView rvCode = helper.getView(R.id.rv_code);
        // The tag always holds the address bound last, so listeners made on the first bind act on
        // the current address after the view is recycled.
        rvCode.setTag(R.id.rv_code, item);
        DtdEditSiteAddressCodeAdapter codeAdapter = null;

        // A recycled view reuses its code adapter and only swaps the data; its listeners read the
        // item bound last from the view's tag.
        if (rvCode.getAdapter() != null) {
            codeAdapter = (DtdEditSiteAddressCodeAdapter) rvCode.getAdapter();
            // Reuse keeps the existing listeners; only the shown codes change.
            codeAdapter.setNewData(item.getCodeList());
        } else {
            codeAdapter = new DtdEditSiteAddressCodeAdapter(item.getCodeList(),
                    new DtdEditSiteAddressCodeAdapter.OnCodeChangeListener() {
                        // Writes the edited text into the tagged address's list at the code's
                        // index, keeping the model current without a rebind.
                        @Override
                        public void onCodeChanged(Integer position, String code) {

                            ((DtdServiceAddress) rvCode.getTag(R.id.rv_code)).getCodeList().set(position, code);

                        }
                    });

            rvCode.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // No animation runs when codes are added or removed.
            rvCode.setItemAnimator(null);
            // Also installs the adapter on rvCode, which is what makes getAdapter non-null on
            // later binds.
            codeAdapter.bindToRecyclerView(rvCode);

            codeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int codePosition) {
                    // The row position is read at click time, so it is current even if rows moved
                    // after this listener was created.
                    if (view.getId() == R.id.iv_close) {
                        removeCode(helper.getLayoutPosition(), (DtdServiceAddress) rvCode.getTag(R.id.rv_code), codePosition);
                    }
                }
            });
	    }

        // The nested list is hidden when the address has no codes.
        if (CollectionUtils.isNotEmpty(item.getCodeList())) {
            rvCode.setVisibility(View.VISIBLE);
        } else {
            rvCode.setVisibility(View.GONE);
        }

        // A new listener on each bind captures this bind's position, item and code adapter.
        helper.setOnClickListener(R.id.tv_add, new AddCodeClickListener(helper.getLayoutPosition(), item, codeAdapter));
    }

    /**
     * Add-button listener whose onClick builds a join point and hands a closure to OnClickAspect's
     * around advice; handleClick, which calls addCode on the enclosing adapter, runs only if that
     * advice proceeds.
     */
    class AddCodeClickListener implements android.view.View.OnClickListener {

        // onClick 连接点的静态信息
        private static JoinPoint.StaticPart staticPart = null;

        /**
         * Values captured at bind time and passed unchanged to addCode.
         */
        private int position;
        private DtdServiceAddress item;
        private DtdEditSiteAddressCodeAdapter adapter;

        static {
            // Runs once when the class loads, so staticPart is ready before any onClick.
            initStaticPart();
        }

        public AddCodeClickListener(int position, DtdServiceAddress item, DtdEditSiteAddressCodeAdapter adapter) {
            this.item = item;
            this.position = position;
            this.adapter = adapter;
        }

        private static void initStaticPart() {
            Factory factory;
            // Describes the execution of onClick(View) once; each click reuses this static part.
            staticPart = (factory = new Factory("DtdEditSiteAddressAdapter.java", AddCodeClickListener.class))
                    .makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.eltenor.owner.bundle.dtd.ui.adapter.DtdEditSiteAddressAdapter$AddCodeClickListener",
                    "android.view.View", "v", "", "void"), 77);
        }

        // 实际的点击处理，由切面放行后执行
        static final void handleClick(AddCodeClickListener listener, android.view.View view, JoinPoint joinPoint) {
            // Goes through getOuter because handleClick is static and has no enclosing instance of
            // its own.
            listener.getOuter().addCode(listener.position, listener.item, listener.adapter);
        }

        @Override
        public void onClick(android.view.View v) {
            // 点击处理经切面执行
            try {
                // The listener is both the this and target of the join point, and the clicked view
                // its only argument.
                JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
                OnClickAspect clickAspect = OnClickAspect.aspectOf();
                Object[] args = {this, v, joinPoint};
                // Packs listener, view and join point as the closure's state; the advice decides
                // whether the closure runs.
                clickAspect.aroundClick(new DtdEditSiteAddressAroundClosure(args).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Rethrows any failure unchanged and unchecked, because onClick cannot declare
                // checked exceptions.
                throw sneakyThrow(throwable);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked, so the original throwable propagates as is and the
            // method never actually returns.
            throw (T) thrown;
        }

        private DtdEditSiteAddressAdapter getOuter() {
            // Lets static handleClick reach the enclosing adapter's private addCode.
            return DtdEditSiteAddressAdapter.this;
        }
    }

}
