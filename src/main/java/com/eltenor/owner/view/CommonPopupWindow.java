/*
 * Base for popup windows built from a layout resource: the constructor inflates the layout, lets
 * the subclass set up its views and listeners, then wraps the content in a focusable PopupWindow
 * and applies window settings. Callers show it with the plain PopupWindow positioning methods or
 * with showAsDropDownWithGravity, which asks the nested LayoutGravity to turn bit-flag gravity
 * into drop-down offsets from the anchor. LayoutGravity packs one horizontal and one vertical
 * choice into a single int, horizontal flags on even bit positions and vertical flags on odd ones.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用PopupWindow
 */
public abstract class CommonPopupWindow {

    protected Context context;

    //填充PopupWindow的View
    protected View contentView;

    //pop窗口
    protected PopupWindow popupWindow;

    /**
     * PopupWindow 构造函数
     */
    public CommonPopupWindow(Context context, int layoutResId, int width, int height) {
        this.context = context;
        // Inflated with no parent, so the root's layout_* attributes are not applied; the popup's
        // size comes from width and height instead.
        contentView = LayoutInflater.from(context).inflate(layoutResId, null, false);
        // initView and initEvent run before popupWindow is created, so it is still null inside
        // them.
        initView();
        initEvent();
        // The last argument makes the window focusable, so it takes input focus from the window
        // behind it.
        popupWindow = new PopupWindow(contentView,width,height,true);
        // Runs last, when popupWindow exists; subclasses may override it to change window
        // settings.
        initWindow();
    }
    /**
     * 初始化View
     */
    protected abstract void initView();
    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    public View getContentView() {
        return contentView;
    }
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }
    /**
     * {@link PopupWindow#showAsDropDown(View, int, int)}
     */
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * {@link PopupWindow#showAtLocation(View, int, int, int)}
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent,gravity,x,y);
    }

    /**
     * 提供精确的gravity属性
     */
    public void showAsDropDownWithGravity(View anchor, LayoutGravity layoutGravity, int xmerge,int ymerge) {
        // Offsets are computed at show time from the current anchor and popup sizes; xmerge and
        // ymerge are added on top as a further shift.
        int[] offsets = layoutGravity.calculateOffsets(anchor, popupWindow);
        popupWindow.showAsDropDown(anchor, offsets[0] + xmerge, offsets[1] + ymerge);
    }

    protected void initWindow(){
        // Fully transparent background; with outside touches enabled and the focusable flag, a
        // touch outside the window dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
    }

    /**
     * 精确的gravity属性绘制类
     */
    public static class LayoutGravity {
        /**内容居左对齐，此常量无实际作用，只用作初始化标志位*/
        public static final int LEFT = 0x01;
        /**内容居顶部对齐*/
        public static final int TOP = 0x02;
        /**内容居右对齐*/
        public static final int RIGHT = 0x04;
        /**内容居底部对齐*/
        public static final int BOTTOM = 0x08;
        /**贴附view的左边缘*/
        public static final int ALIGN_LEFT = 0x10;
        /**贴附view的上边缘*/
        public static final int ALIGN_TOP = 0x20;
        /**贴附view的右边缘*/
        public static final int ALIGN_RIGHT = 0x40;
        /**贴附view的下边缘，默认*/
        public static final int ALIGN_BOTTOM = 0x80;
        /**横向居中*/
        public static final int CENTER_HORIZONTAL = 0x100;
        /**纵向居中*/
        public static final int CENTER_VERTICAL = 0x200;

        /**
         * Bit set holding at most one horizontal and one vertical flag when changed through the
         * set*Gravity methods.
         */
        private int gravity;

        public LayoutGravity(int gravity) {
            this.gravity = gravity;
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        /**
         * 切换指定的gravity属性，会清除其他互斥属性。
         */
        public void setHorizontalGravity(int gravity) {
            // 0x2aa keeps only the vertical bits before the new flag is ORed in; for example
            // RIGHT|ALIGN_TOP (0x24) with CENTER_HORIZONTAL becomes 0x20 | 0x100 = 0x120.
            this.gravity &= 0x2aa;
            this.gravity |= gravity;
        }

        /**
         * 切换指定的gravity属性，会清除其他互斥属性。
         */
        public void setVerticalGravity(int gravity) {
            // 0x155 keeps only the horizontal bits, clearing the old vertical choice.
            this.gravity &= 0x155;
            this.gravity |= gravity;
        }

        public int getHorizontalGravity() {
            // i steps 0x01, 0x04, 0x10, 0x40, 0x100, the horizontal flags in order; the first one
            // set wins and with none set the result is LEFT.
            int result = LEFT;
            for (int i = LEFT; i <= CENTER_HORIZONTAL; i <<= 2) {
                if (hasGravity(i)) {
                    result = i;
                    break;
                }
            }
            return result;
        }

        public int getVerticalGravity() {
            // i steps 0x02, 0x08, 0x20, 0x80, 0x200; with none set the result is ALIGN_BOTTOM, the
            // same y of 0 a plain drop-down uses.
            int result = ALIGN_BOTTOM;
            for (int i = TOP; i <= CENTER_VERTICAL; i <<= 2) {
                if (hasGravity(i)) {
                    result = i;
                    break;
                }
            }
            return result;
        }

        public boolean hasGravity(int gravity) {
            // True when any bit of the argument is set here, so a combined mask matches on any one
            // of its flags.
            return (this.gravity & gravity) > 0;
        }

        /**
         * Returns x and y offsets for showAsDropDown, whose zero point puts the popup's top-left
         * at the anchor's bottom-left corner.
         */
        public int[] calculateOffsets(View parent, PopupWindow popupWindow) {
            int x, y, pWidth, pHeight;
            int vWidth = parent.getWidth();
            int vHeight = parent.getHeight();

            pWidth = popupWindow.getWidth();
            pHeight = popupWindow.getHeight();
            // popup还没有初始化，宽高都是0
            View contentView = popupWindow.getContentView();
            // WRAP_CONTENT and MATCH_PARENT are negative, hence the <= 0 test. The content view
            // reports 0 until it has been laid out, so it is measured here instead.
            if (pWidth <= 0 || pHeight <= 0) {
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            if (pWidth <= 0) {
                pWidth = contentView.getMeasuredWidth();
            }
            if (pHeight <= 0) {
                pHeight = contentView.getMeasuredHeight();
            }

            // 0 aligns left edges, vWidth - pWidth aligns right edges, -pWidth places the popup
            // left of the anchor and vWidth places it to the right.
            switch (getHorizontalGravity()) {
                case LEFT:
                    x = 0;
                    break;
                case RIGHT:
                    x = vWidth - pWidth;
                    break;
                case ALIGN_LEFT:
                    x = -pWidth;
                    break;
                case ALIGN_RIGHT:
                    x = vWidth;
                    break;
                case CENTER_HORIZONTAL:
                    x = (vWidth - pWidth) / 2;
                    break;
                default:
                    x = 0;
                    break;
            }

            // From the anchor's bottom: -vHeight puts the popup's top at the anchor's top,
            // -pHeight its bottom at the anchor's bottom, and -pHeight - vHeight puts it fully
            // above; with a 40 px anchor and an 80 px popup, CENTER_VERTICAL gives (-80 - 40) / 2
            // = -60.
            switch (getVerticalGravity()) {
                case TOP:
                    y = -vHeight;
                    break;
                case BOTTOM:
                    y = -pHeight;
                    break;
                case ALIGN_TOP:
                    y = -pHeight - vHeight;
                    break;
                case ALIGN_BOTTOM:
                    y = 0;
                    break;
                case CENTER_VERTICAL:
                    y = (-pHeight - vHeight) / 2;
                    break;
                default:
                    y = 0;
                    break;
            }
            return new int[]{x, y};
        }
    }

}
