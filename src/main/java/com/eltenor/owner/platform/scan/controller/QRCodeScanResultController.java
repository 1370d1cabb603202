/*
 * Base for handlers that act on a decoded QR string. Each subclass decides in canExecute whether
 * the string is its kind. execute then acts on it using the activity, the result and a progress
 * callback supplied at construction. ScanActivity tries subclasses in turn and runs the first one
 * that accepts.
 */
package com.eltenor.owner.platform.scan.controller;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 二维码扫描执行器
 */
public abstract class QRCodeScanResultController {

    private AppCompatActivity activity;
    private String result;
    private DialogHandler dialogHandler;

    public QRCodeScanResultController(AppCompatActivity context, String result, DialogHandler dialogHandler) {
        this.activity = context;
        this.result = result;
        this.dialogHandler = dialogHandler;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public DialogHandler getDialogHandler() {
        return dialogHandler;
    }

    public String getResult() {
        return result;
    }

    /**
     * 执行
     */
    public abstract void execute();

    /**
     * 是否能执行
     */
    public abstract boolean canExecute();

    /**
     * Lets a controller drive the caller's progress indicator. Both subclasses call onHideProgress
     * before navigating away.
     */
    public interface DialogHandler {
        void onShowProgress(String msg);

        void onHideProgress();
    }
}
