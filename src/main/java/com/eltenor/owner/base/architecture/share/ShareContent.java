/*
 * Holds what to share with one platform, tagged with a ContentType that says which fields matter.
 * The private constructor makes the static factories the way to create it. Each factory sets the
 * type and only its own fields, leaving the rest null: TEXT uses text and, for SMS, phoneNumber;
 * IMAGE uses filePath; WEB uses url, text and image. ShareDialogFactory switches on the type to
 * decide which fields it reads.
 */
package com.eltenor.owner.base.architecture.share;

import android.graphics.Bitmap;

import androidx.annotation.IntDef;

import java.io.File;

public class ShareContent {

    /**
     * Only ContentType values are valid here; lint checks the annotation, but setType itself
     * accepts any int.
     */
    @ContentType
    private int type;

    private String text, phoneNumber, filePath, url;
    private Bitmap image;

    private ShareContent() {
    }

    public static ShareContent ofFile(File file) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(ContentType.IMAGE);
        // The absolute path is stored, and the file is only decoded into a bitmap when an item is
        // clicked.
        shareContent.setFilePath(file.getAbsolutePath());
        return shareContent;
    }

    /**
     * ShareDialogFactory sends this as an SMS, using phoneNumber as the recipient.
     */
    public static ShareContent ofTextAndPhone(String text, String phoneNumber) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(ContentType.TEXT);
        shareContent.setText(text);
        shareContent.setPhoneNumber(phoneNumber);
        return shareContent;
    }

    public static ShareContent ofText(String text) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(ContentType.TEXT);
        shareContent.setText(text);
        return shareContent;
    }

    public static ShareContent ofWeb(String url, String text, Bitmap image) {
        ShareContent shareContent = new ShareContent();
        shareContent.setType(ContentType.WEB);
        shareContent.setUrl(url);
        shareContent.setText(text);
        shareContent.setImage(image);
        return shareContent;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    /**
     * Values 1 to 3 are the tags stored in type, so the int default of 0 matches none of them.
     */
    @IntDef({ContentType.TEXT, ContentType.IMAGE, ContentType.WEB})
    public @interface ContentType {
        int TEXT = 1;
        int IMAGE = 2;
        int WEB = 3;
    }

}
