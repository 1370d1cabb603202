/*
 * Checks the clipboard when a window gains focus and announces text that differs from the last
 * text seen. One shared instance holds the active flag, the last text and the listener list.
 * checkClipboard does nothing until start runs, and both start and stop reset lastText, so the
 * first check after either reports the current text again. Each change is posted to EventBus as a
 * TextValue and then passed to the registered listeners in order.
 */
package com.eltenor.owner.base.architecture.clipboard;

import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.storage.PrefKeys;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.event2.TextValue;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.LinkUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClipboardMonitor {

    private static final ClipboardMonitor INSTANCE = new ClipboardMonitor();
    /**
     * 是否激活监控
     */
    private boolean active;
    /**
     * 最后一次剪切板的内容，这是将来用于判断剪切板内容时否发生变化
     */
    private String lastText;
    /**
     * 剪切板文本改变监听器
     */
    private List<ClipboardChangedListener> listeners = new ArrayList<>();


    /**
     * 获取实例
     *
     * @return ClipboardMonitor
     */
    public static ClipboardMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * 添加剪切板监听
     *
     * @param listener ClipboardChangedListener
     */
    public void addListener(ClipboardChangedListener listener) {
        if (listener == null) {
            return;
        }
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // Duplicates are not filtered: a listener added twice is called twice per change, and each
        // removeListener call drops one copy.
        listeners.add(listener);
    }

    /**
     * 清空最后一次剪切板内容
     */
    public void clearLastText() {

        this.lastText = null;
    }

    /**
     * 派发剪切板文本更改事件
     *
     * @param text 剪切板中的文本
     */
    public void dispatchText(String text) {
        // 广播更改
        EventBus.getDefault().post(new TextValue(text));

        // The EventBus post above runs before this check, so subscribers receive the text even
        // when no listener is registered.
        if (CollectionUtils.isEmpty(listeners)) {
            return;
        }
        // A listener that adds or removes a listener from inside onTextChanged changes the list
        // during iteration, and ArrayList's iterator then throws ConcurrentModificationException.
        for (ClipboardChangedListener listener : listeners) {
            listener.onTextChanged(text);
        }
    }

    /**
     * 检查剪切板，如果剪切板中的内容更改，则广播
     *
     * @param hasFocus 是否获得焦点
     */
    public void checkClipboard(boolean hasFocus) {

        if (!active || !hasFocus) {
            return;
        }

        if (!AppConfig.isEltenorChannel()) {
            return;
        }

        // A missing preference counts as granted, so checking goes on until CLIPBOARD_AUTH is
        // stored as false.
        boolean clipboardAuth = AppUtils.getPreferences().getBoolean(PrefKeys.CLIPBOARD_AUTH, true);
        if (!clipboardAuth) {
            return;
        }

        // 获取复制的字符串
        String text = LinkUtils.getText().toString();

        // 为空则返回
        if (StringUtils2.isEmpty(text)) {
            return;
        }

        // 与前一次相同,就不派发
        if (StringUtils2.equals(text, lastText)) {
            return;
        }

        // Only the latest text is remembered: copying A, then B, then A again dispatches A twice,
        // while two focus gains with A unchanged dispatch it once.
        this.lastText = text;
        dispatchText(text);
    }

    private ClipboardMonitor() {
    }

    /**
     * 启动监听
     */
    public void start() {
        active = true;
        clearLastText();
    }

    /**
     * 停止监听
     */
    public void stop() {
        active = false;
        clearLastText();
    }

    /**
     * 移除剪切板监听
     *
     * @param listener ClipboardChangedListener
     */
    public void removeListener(ClipboardChangedListener listener) {
        if (listener == null) {
            return;
        }
        if (CollectionUtils.isEmpty(listeners)) {
            return;
        }
        listeners.remove(listener);
    }
}
