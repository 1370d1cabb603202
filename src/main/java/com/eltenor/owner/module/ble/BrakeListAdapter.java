/*
 * Lists brake devices as rows that show the brake's name and MAC address, each with an open
 * button. setDevices copies a new list into the adapter's own list. Each bound row gets a
 * ThrottleClickListener for its position. On a tap it sends message 1, carrying that device's MAC,
 * to the handler given at construction, so the caller's handler carries out the open.
 */
package com.eltenor.owner.module.ble;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.MyDevice;

import java.util.ArrayList;

public class BrakeListAdapter extends RecyclerView.Adapter<BrakeListAdapter.BrakeViewHolder> {

    Handler handler;

    public BrakeListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * The adapter owns this list and keeps it package-visible so that ThrottleClickListener can
     * read a device's MAC by position.
     */
    ArrayList<MyDevice> devices = new ArrayList<>();

    private Context context;

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(BrakeViewHolder holder, final int position) {
        String brakeNameTxt = "";
        // An empty name shows a loading placeholder, and a name such as A1 yields 车闸(A1).
        if (StringUtils2.isEmpty(devices.get(position).getBrakeName())) {
            brakeNameTxt += "(正在加载通道名称...)";
        } else {
            brakeNameTxt = "(" + devices.get(position).getBrakeName() + ")";
        }
        holder.nameText.setText("车闸" + brakeNameTxt);
        holder.macText.setText("MAC：" + devices.get(position).getDeviceAdress());
        holder.brakeOpenText.setOnClickListener(new ThrottleClickListener(this, position));
    }

    @Override
    public BrakeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrakeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brake, parent,
                false));
    }

    /**
     * Does not notify observers, so the caller must call notifyDataSetChanged for the rows to
     * redraw.
     */
    public void setDevices(ArrayList<MyDevice> devices) {
        this.devices.clear();
        this.devices.addAll(devices);
    }

    class BrakeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, brakeOpenText, macText;

        public BrakeViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.device_name_tv);
            brakeOpenText = (TextView) itemView.findViewById(R.id.brake_open_tv);
            macText= (TextView) itemView.findViewById(R.id.mac_tv);
        }
    }

}
