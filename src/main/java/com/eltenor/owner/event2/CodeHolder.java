/*
 * Holds one int code fixed at construction; the private no-argument constructor makes outside
 * callers supply a code.
 */
package com.eltenor.owner.event2;

/**
 * <p>
 * 描述：存储一个数字code
 * </p>
 */
public class CodeHolder {
    private int code;

    private CodeHolder() {

    }

    public CodeHolder(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
