/*
 * RecyclerView adapter for contacts with a text filter. setData stores one list as both the full
 * set and the displayed set. The Filter narrows the full set, and publishResults swaps in the new
 * displayed list and redraws. Binding, item count and the activity's click handling all read
 * displayMembers, so positions refer to what is on screen.
 */
package com.eltenor.owner.module.house.addressbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.HouseMember;

import java.util.ArrayList;
import java.util.List;

class AddressBookAdapter2 extends RecyclerView.Adapter<AddressBookAdapter2.ContactViewHolder> implements Filterable {

    public List<HouseMember> allMembers = new ArrayList<>();
    public List<HouseMember> displayMembers = new ArrayList<>();
    OnItemClickLitener itemClickListener;
    private Context context;

    public AddressBookAdapter2() {
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call. Per the platform Filter, filtering runs on a worker
        // thread and results are published on the main thread.
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence input) {
                String keyword = input.toString();
                List<HouseMember> result;
                // An empty keyword restores the full list itself, not a copy.
                if (keyword.isEmpty()) {
                    result = allMembers;
                } else {
                    List<HouseMember> filteredList = new ArrayList<>();
                    for (HouseMember houseMember : allMembers) {
                        // Case-sensitive substring match on the name or the number as stored, so
                        // "1381" does not match "138 1234 5678".
                        if (houseMember.getRealName().contains(keyword) || houseMember.getMobile().contains(keyword)) {
                            filteredList.add(houseMember);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                displayMembers = (ArrayList<HouseMember>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The second argument is the view type, and there is only one row layout. context comes
        // from setData, which must be called before any rows are created.
        return new ContactViewHolder(LayoutInflater.from(context).inflate(R.layout.item_address_book, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder viewHolder, final int position) {
        viewHolder.nameView.setText(displayMembers.get(position).getRealName());
        viewHolder.phoneView.setText(displayMembers.get(position).getMobile());

        //处理item点击事件
        if (itemClickListener != null) {
            // Attached only if a listener exists at bind time. The listener reads the holder's
            // layout position when clicked, so the index follows the row after the list shifts.
            viewHolder.itemView.setOnClickListener(new ThrottledClickListener(this, viewHolder));
        }
    }

    @Override
    public int getItemCount() {
        return displayMembers.size();
    }

    /**
     * Both fields point at the same list, so until a filter runs, changes to the caller's list
     * show up in displayMembers too.
     */
    public void setData(List<HouseMember> members, Context mContext) {
        this.allMembers = members;
        this.displayMembers = members;
        this.context = mContext;
    }

    public void setOnItemClickListener(OnItemClickLitener mOnItemClickLitener) {
        this.itemClickListener = mOnItemClickLitener;
    }

    /**
     * Item点击监听器
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView phoneView;

        public ContactViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.name_tv);
            phoneView = (TextView) view.findViewById(R.id.phone_tv);
        }
    }
}
