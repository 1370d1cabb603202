/*
 * A plain form holding a rating level and a note for evaluating a work order, which can travel
 * between Android components as a Parcelable. Both fields are nullable: the level is boxed and
 * written with writeValue so a missing rating survives the round trip as null. writeToParcel, the
 * Parcel constructor and readFromParcel all use the same order, level then note, and must stay in
 * step if a field is added.
 */
package com.eltenor.owner.base.bean.entity.workorder;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkOrderEvaluateForm implements Parcelable {

    /**
     * 评价内容
     */
    private String evaluateNote;

    /**
     * 评价等级
     */
    private Integer level;

    public WorkOrderEvaluateForm() {
    }

    public String getEvaluateNote() {
        return evaluateNote;
    }

    public Integer getLevel() {
        return level;
    }

    /**
     * Refills an existing instance from a parcel in the same order writeToParcel used, overwriting
     * both fields.
     */
    public void readFromParcel(Parcel source) {
        this.level = (Integer) source.readValue(Integer.class.getClassLoader());
        this.evaluateNote = source.readString();
    }

    public void setEvaluateNote(String evaluateNote) {
        this.evaluateNote = evaluateNote;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null level is written and read back
        // as null rather than 0.
        dest.writeValue(this.level);
        dest.writeString(this.evaluateNote);
    }

    protected WorkOrderEvaluateForm(Parcel in) {
        this.level = (Integer) in.readValue(Integer.class.getClassLoader());
        this.evaluateNote = in.readString();
    }

    public static final Parcelable.Creator<WorkOrderEvaluateForm> CREATOR = new Parcelable.Creator<WorkOrderEvaluateForm>() {
        @Override
        public WorkOrderEvaluateForm createFromParcel(Parcel source) {
            return new WorkOrderEvaluateForm(source);
        }

        @Override
        public WorkOrderEvaluateForm[] newArray(int size) {
            return new WorkOrderEvaluateForm[size];
        }
    };
}
