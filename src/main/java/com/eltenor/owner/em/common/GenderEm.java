/*
 * Maps gender codes stored as strings to display strings. It also builds the ordered label list
 * used for picking a gender.
 */
package com.eltenor.owner.em.common;

import android.content.Context;

import androidx.annotation.StringRes;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public enum GenderEm {
    MALE("1",R.string.gender_male),
    FEMALE("2", R.string.gender_female),
    PRIVATE("0", R.string.gender_private),
    ;

    private String index;

    private @StringRes
    int string;

    GenderEm(String index,@StringRes int string) {
        this.index = index;
        this.string = string;
    }

    /**
     * Empty input and any unmatched code both return null, unlike FeedbackTypeEm's fallback.
     * Matching uses exact string equality, so "1" finds MALE but "01" finds nothing.
     */
    public static GenderEm getOfIndex(String index) {
        if( StringUtils2.isEmpty(index) ) return null;
        for (GenderEm item : GenderEm.values()) {
            if (index.equals(item.getIndex())) {
                return item;
            }
        }
        return null;
    }

    public String getIndex() {
        return index;
    }

    @StringRes
    public int getString() {
        return string;
    }

    /**
     * Order is MALE, FEMALE, PRIVATE, so position 0 has index "1" and position 2 has index "0".
     * Callers must map a chosen position back through values() rather than using it as the index.
     */
    public static List<String> toList(Context context) {
        List<String> list = new ArrayList<>();
        for (GenderEm item :GenderEm.values()) {
            list.add(context.getString(item.getString()));
        }
        return list;
    }
}
