/*
 * Feeds a ListView of SortModel rows, each showing a name and, on the first row of each letter
 * group, a catalog header with that group's sort letters. Section numbers are the character codes
 * of each row's first sort letter. getView finds a row's group with getSectionForPosition, then
 * asks getPositionForSection where that group starts, and shows the header only when the two
 * positions match. The list is held by reference and swapped through setSortModels, which redraws.
 */
package com.eltenor.owner.module.house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.SortModel;

import java.util.List;

public class CitySortAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> sortModels = null;
    private Context context;

    public CitySortAdapter(Context mContext, List<SortModel> list) {
        this.context = mContext;
        this.sortModels = list;
    }

    /**
     * Returns the uppercased first non-blank character if it is a letter A to Z, else "#"; for "
     * beijing" it gives "B", for "1st" it gives "#".
     */
    private String toSectionLetter(String str) {
        String key = str.trim().substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        }
        return "#";
    }

    public void setSortModels(List<SortModel> sortModels) {
        this.sortModels = sortModels;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.sortModels.size();
    }

    public Object getItem(int position) {
        return this.sortModels.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public Object[] getSections() {
        return null;
    }

    /**
     * Linear scan for the first row whose uppercased first sort letter has code sectionIndex, or
     * -1 when there is none. For sectionIndex 66 and sort letters "A","B","B" it returns 1.
     */
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            if (this.sortModels.get(i).getSortLetters().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the char code of the first sort letter without uppercasing it, so "B" gives 66.
     */
    public int getSectionForPosition(int position) {
        return this.sortModels.get(position).getSortLetters().charAt(0);
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        CityViewHolder viewHolder;
        SortModel sortModel = this.sortModels.get(position);
        if (view == null) {
            viewHolder = new CityViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.item_city_selecter, (ViewGroup) null);
            viewHolder.titleView = (TextView) view.findViewById(R.id.title);
            viewHolder.catalogView = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (CityViewHolder) view.getTag();
        }
        // With rows "A","B","B", row 2 maps to section 66, whose first row is 1, so row 2 hides
        // its header.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            viewHolder.catalogView.setVisibility(View.VISIBLE);
            viewHolder.catalogView.setText(sortModel.getSortLetters());
        } else {
            viewHolder.catalogView.setVisibility(View.GONE);
        }
        // Rows grouped under "#" show an empty title.
        if ("#".equals(sortModel.getSortLetters())) {
            viewHolder.titleView.setText("");
        } else {
            viewHolder.titleView.setText(this.sortModels.get(position).getName());
        }
        return view;
    }

    final static class CityViewHolder {
        TextView catalogView;
        TextView titleView;

    }
}
