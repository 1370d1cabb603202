/*
 * Converts an instance of a subclass into another bean type by serializing it to JSON and parsing
 * that JSON as the target class.
 */
package com.eltenor.owner.base.api.convert;

import com.alibaba.fastjson.JSON;

public class BeanConverter {

    public <Bean> Bean toBean(Class<Bean> clazz) {
        return JSON.parseObject(JSON.toJSONString(this), clazz);
    }
}
