/*
 * Carries a tapped notification's title, text and custom payload between components as a
 * Parcelable. writeToParcel writes the three strings in the order title, text, custom. The Parcel
 * constructor reads them back in that same order, and CREATOR uses it to rebuild single instances
 * and arrays.
 */
package com.eltenor.owner.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tapped push notification as the launcher hands it to the home page ("pushMessage"): its title, text and the
 * custom payload that NotificationHandler acts on.
 */
public class PushMessage implements Parcelable {
    private final String title;
    private final String text;
    private final String custom;

    public PushMessage(String title, String text, String custom) {
        this.title = title;
        this.text = text;
        this.custom = custom;
    }

    /**
     * Reads must follow writeToParcel's order exactly, because all three values are plain strings;
     * swapping two lines would quietly put the text into the title.
     */
    protected PushMessage(Parcel in) {
        title = in.readString();
        text = in.readString();
        custom = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCustom() {
        return custom;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(custom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
