/*
 * Row holder for type 2 rows whose refresh view asks the listener to reload; the bound unit is not
 * read.
 */
package com.eltenor.owner.module.stairs.adapter;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;

public class StairsViewHolderTwo extends StairsViewHolder{

    private final OnStairsClickListener listener;

    public StairsViewHolderTwo(View view,OnStairsClickListener listener) {
        super(view);
        this.listener=listener;
        view.findViewById(R.id.refresh).setOnClickListener(v->onRefreshClick(listener,v));
    }

    /**
     * Static because it needs only the listener; a missing listener makes the tap do nothing.
     */
    private  static  void onRefreshClick(OnStairsClickListener listener,View v)
    {
        if(listener!=null){
            listener.onRefresh();
        }

    }
    @Override
    public void bind(StairsResponseUnitBean unit) {

    }
}
