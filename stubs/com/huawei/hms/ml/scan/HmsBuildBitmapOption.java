/*
 * Stand-in for com.huawei.hms.ml.scan.HmsBuildBitmapOption (Huawei ScanKit, served by no registry): colours of a
 * generated code bitmap.
 */
package com.huawei.hms.ml.scan;

import android.graphics.Color;

public class HmsBuildBitmapOption {
    public final int backgroundColor;
    public final int bitmapColor;

    HmsBuildBitmapOption(int backgroundColor, int bitmapColor) {
        this.backgroundColor = backgroundColor;
        this.bitmapColor = bitmapColor;
    }

    public static class Creator {
        private int backgroundColor = Color.WHITE;
        private int bitmapColor = Color.BLACK;

        public Creator setBitmapBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            bitmapColor = color;
            return this;
        }

        /**
         * The margin is ignored in this stub, unlike ScanKit, which applies it as the blank border
         * around the generated code.
         */
        public Creator setBitmapMargin(int margin) {
            return this;
        }

        public HmsBuildBitmapOption create() {
            return new HmsBuildBitmapOption(backgroundColor, bitmapColor);
        }
    }
}
