/*
 * Around-closure that holds the state of an intercepted item-view click. When run, it unpacks the
 * listener, the clicked view and the join point and passes them to the listener's around-advice
 * body.
 */
package com.eltenor.owner.base.architecture.base;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterItemClosure extends AroundClosure {

    public AdapterItemClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Same fixed state order: 0 listener, 1 view, 2 join point. run ignores its args and
        // returns null.
        ((BaseAdapter.OnItemViewClickListener) state[0])._preClick__aroundBody1$advice((View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
