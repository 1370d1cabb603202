/*
 * Entry point that creates a fresh presenter to record one item as read.
 */
package com.eltenor.owner.read;

import com.eltenor.owner.em.read.SetToReadType;
import com.eltenor.owner.read.presenter.SetToReadPresenter;

public class SetToReadHelper {

    public static void setToRead(SetToReadType readType,int id){
        new SetToReadPresenter().setReadType(readType,id);
    }
}
