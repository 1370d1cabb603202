/*
 * Stand-in for com.vivo.push.IPushActionListener (vivo push, served by no registry): the state a push call ended in
 * (0 success).
 */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
