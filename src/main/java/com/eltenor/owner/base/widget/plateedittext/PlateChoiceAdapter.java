/*
 * Shows a list of plate strings, one per row inflated from item_plate_choice, and each row's id is
 * its position. A new row gets a ViewHolder stored in its tag, and a recycled row hands that
 * holder back, so each bind only sets text and color. The list is kept by reference and is not
 * copied.
 */
package com.eltenor.owner.base.widget.plateedittext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltenor.owner.base.widget.R;

import java.util.ArrayList;

public class PlateChoiceAdapter extends BaseAdapter {

    private ArrayList<String> items;
    private LayoutInflater inflater;
    private Context context;

    public PlateChoiceAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_plate_choice, parent, false);
            holder = new ViewHolder();
            holder.plateText = (TextView) convertView
                    .findViewById(R.id.item_plate_choice_plate);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The color is set on every bind, so a recycled row always shows this color whatever it
        // showed before.
        holder.plateText.setTextColor(context.getResources().getColor(R.color.color_333333));

        holder.plateText.setText(items.get(position));

        return convertView;
    }

    class ViewHolder {
        TextView plateText;
    }
}
