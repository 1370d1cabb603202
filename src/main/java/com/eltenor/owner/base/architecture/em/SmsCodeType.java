/*
 * Maps each SMS verification purpose to the integer sent as its type: 1, 2 or 4.
 */
package com.eltenor.owner.base.architecture.em;

public enum SmsCodeType {

    //1注册 2 忘记密码  4 修改密码
    Register(1),
    ForgetPassword(2),
    ModifyPassword(4);


    private int type;

    SmsCodeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
