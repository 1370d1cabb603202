/*
 * Holds one goods line. name and count are strings that start empty rather than null, and count is
 * text, not a number.
 */
package com.eltenor.owner.bean;

import java.io.Serializable;

public class ArticleGoods implements Serializable {
    /**
     * name : 商品1
     * count : 1
     */

    public String name = "";
    public String count = "";

    @Override
    public String toString() {
        return "Goods{" +
                "name='" + name + '\'' +
                ", count='" + count + '\'' +
                '}';
    }
}
