/*
 * Callback that ClipboardMonitor invokes with each newly detected clipboard text.
 */
package com.eltenor.owner.base.architecture.clipboard;

public interface ClipboardChangedListener {

    void onTextChanged(String text);
}
