/*
 * Picks the ITarget kind for an object by asking each kind in list order.
 */
package com.meltevel.community.common.loading.target;

import java.util.List;

public class TargetHelper {

    /** The first target kind that accepts the object. */
    public static ITarget getTargetContext(Object target, List<ITarget> targetContextList) {
        // The first match wins, so list order matters. With no match, or an empty list, it throws
        // IllegalArgumentException.
        for (ITarget targetContext : targetContextList) {
            if (targetContext.equals(target)) {
                return targetContext;
            }
        }
        throw new IllegalArgumentException("No ITarget fits the target " + target);
    }
}
