package com.eltenor.owner.aop.aspect;

import com.eltenor.owner.aspect.NeedHouseAuthAspect;

/**
 * 描述：没认证房屋时，提示认证房屋的切面（aop 包下的名字）。The woven listeners inline the advice
 * (user has a house: proceed; else the house-auth dialog on the top activity) and take the aspect
 * object from aspectOf(); the advice itself is NeedHouseAuthAspect's.
 */
public class HouseAuthAspect extends NeedHouseAuthAspect {
    private static final HouseAuthAspect aspect = new HouseAuthAspect();

    public static HouseAuthAspect aspectOf() {
        return aspect;
    }
}
