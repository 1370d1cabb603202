/*
 * Callback pair: sucStairs for success, errStairs carrying a failure message.
 */
package com.eltenor.owner.bean;

public interface IStairsView {
    //成功
    void sucStairs();

    void errStairs(String msg);
}
