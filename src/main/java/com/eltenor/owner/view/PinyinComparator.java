/*
 * Orders items by their sort letters, always placing "#" after every other letter.
 */
package com.eltenor.owner.view;

import com.eltenor.owner.bean.SortModel;

import java.util.Comparator;

/**
 * 根据拼音首字母来排列ListView里面的数据类："#" 排在最后，其余按字母顺序
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean other1 = "#".equals(o1.getSortLetters());
        boolean other2 = "#".equals(o2.getSortLetters());
        // When just one side is "#", that side sorts last; for "#" against "B" the result is 1.
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
