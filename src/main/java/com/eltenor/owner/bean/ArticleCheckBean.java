/*
 * Holds one review step of an item handover: the node, its result, a note and a date, each set and
 * read without checks.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ArticleCheckBean implements Serializable {
    /**
     * node : 1
     * result : 1
     * note : 提交成功
     * date : 1535552687000
     */

    private int node;
    /**
     * The result code is stored as is; this class gives its values no meaning.
     */
    private int result;
    private String note;
    /**
     * The date is kept as a long as in the sample, and toString prints the raw number rather than
     * a formatted date.
     */
    private long date;

    public long getDate() {
        return date;
    }

    public int getNode() {
        return node;
    }

    public String getNote() {
        return note;
    }

    public int getResult() {
        return result;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setNode(int node) {
        this.node = node;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ArticleCheckBean{" +
                "node=" + node +
                ", result=" + result +
                ", note='" + note + '\'' +
                ", date=" + date +
                '}';
    }
}
