/*
 * Maps feedback categories to numeric codes and display strings. It also produces the label list
 * shown for choosing a category.
 */
package com.eltenor.owner.em.common;

import android.content.Context;

import androidx.annotation.StringRes;

import com.eltenor.owner.R;

import java.util.ArrayList;
import java.util.List;

public enum FeedbackTypeEm {
    PropertyService(1, R.string.feedback_type_property_service),
    ProductDefect(0,R.string.feedback_type_product_defect),
    ;

    private int code;
    private @StringRes
    int string;

    FeedbackTypeEm(int code, int string) {
        this.code = code;
        this.string = string;
    }

    /**
     * Does a linear search over the constants. An unmatched code falls back to ProductDefect
     * instead of null, so getOfCode(1) gives PropertyService while getOfCode(5) gives
     * ProductDefect.
     */
    public static FeedbackTypeEm getOfCode(int code) {
        for (FeedbackTypeEm item : FeedbackTypeEm.values()) {
            if (item.getCode() == code) {
                return item;
            }
        }
        return FeedbackTypeEm.ProductDefect;
    }

    public int getCode() {
        return code;
    }

    public int getString() {
        return string;
    }

    /**
     * Follows declaration order, so position 0 is PropertyService, whose code is 1. A list index
     * is not a code.
     */
    public static List<String> toList(Context context) {
        List<String> list = new ArrayList<>();
        for (FeedbackTypeEm item :FeedbackTypeEm.values()) {
            list.add(context.getString(item.getString()));
        }
        return list;
    }
}
