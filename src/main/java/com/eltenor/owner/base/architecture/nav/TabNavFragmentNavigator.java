/*
 * Navigator for fragment destinations that keeps one instance per fragment class and switches
 * between them by hiding every fragment and showing the target, so tab screens keep their views
 * and state instead of being replaced. navigate reuses a fragment found by its class-name tag or
 * creates one, and builds a single transaction. It also keeps the parent FragmentNavigator's
 * private destination-id stack up to date, reading it by reflection and adding a named
 * FragmentManager back stack entry for each new destination. Only destinations recorded on that
 * stack are returned, which is how the navigation controller learns that a new entry was pushed.
 */
package com.eltenor.owner.base.architecture.nav;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

@Navigator.Name(value = "main_nav_fragment")
public class TabNavFragmentNavigator extends FragmentNavigator {

    private String pendingClassName = null;
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;

    /**
     * Keeps its own references to the context, manager and container id because navigate uses them
     * to look up, create and add fragments.
     */
    public TabNavFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    @NonNull
    private String generateBackStackName(int backStackIndex, int destId) {
        return backStackIndex + "-" + destId;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        // Once the host's state is saved, committing would throw, so the navigation is dropped and
        // null reports that nothing was pushed.
        if (fragmentManager.isStateSaved()) {
            return null;
        }

        // 根据类名，查找Fragment
        String className = destination.getClassName();

        // A class name that starts with a dot is relative to the app package; for example, package
        // a.b and ".ui.Home" become "a.b.ui.Home". This full name is also the fragment's tag.
        if (className.charAt(0) == '.') {
            className = context.getPackageName() + className;
        }

        // Looking up by the class-name tag means repeated navigation to the same class reuses one
        // fragment instance instead of creating another.
        Fragment fragment = fragmentManager.findFragmentByTag(className);
        if (fragment == null) {
            fragment = instantiateFragment(context, fragmentManager, className, args);
        }

        // Arguments are replaced on every navigation, including when the fragment is reused.
        fragment.setArguments(args);
        FragmentTransaction ft = fragmentManager.beginTransaction();

        // -1 marks an unset animation, and it is also the value used when navOptions is null.
        int enterAnim = navOptions != null ? navOptions.getEnterAnim() : -1;
        int exitAnim = navOptions != null ? navOptions.getExitAnim() : -1;
        int popEnterAnim = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int popExitAnim = navOptions != null ? navOptions.getPopExitAnim() : -1;
        // setCustomAnimations takes all four values, so if any one is set, the unset ones become
        // 0, meaning no animation for that step.
        if (enterAnim != -1 || exitAnim != -1 || popEnterAnim != -1 || popExitAnim != -1) {
            enterAnim = enterAnim == -1 ? 0 : enterAnim;
            exitAnim = exitAnim == -1 ? 0 : exitAnim;
            popEnterAnim = popEnterAnim == -1 ? 0 : popEnterAnim;
            popExitAnim = popExitAnim == -1 ? 0 : popExitAnim;
            ft.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }

        // 隐藏全部fragment
        final List<Fragment> fragments = fragmentManager.getFragments();

        // Every fragment in the manager is hidden, the target included; the show later in the same
        // transaction leaves only the target visible.
        for (Fragment f : fragments) {
            ft.hide(f);
        }

        // The tag is the full class name, so the findFragmentByTag lookup above finds this
        // instance next time.
        if (!fragment.isAdded()) {
            // 如果没有add ，则add
            ft.add(containerId, fragment, className);
        }
        // 显示目标Fragment
        ft.show(fragment);

        ft.setPrimaryNavigationFragment(fragment);

        final @IdRes int destId = destination.getId();

        boolean initialNavigation = false;

        // 由于mBackStack的变量的访问权限是private,所以需要反射取修改对应值
        ArrayDeque<Integer> mBackStack = null;
        try {
            // The destination-id stack is a private field of FragmentNavigator, so it is read by
            // reflection and changed in place. If the field cannot be read, the transaction built
            // above is never committed and null is returned.
            Field mBackStackField = FragmentNavigator.class.getDeclaredField("mBackStack");
            mBackStackField.setAccessible(true);
            //从navigator实例中取出mBackStack实例
            mBackStack = (ArrayDeque<Integer>) mBackStackField.get(this);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // isAdded holds whether the recorded stack is empty, that is, whether this is the first
        // navigation.
        boolean isAdded = mBackStack.isEmpty();

        // Single top applies only when the last recorded destination id equals the target id.
        boolean isSingleTopReplacement = navOptions != null && !isAdded
                && navOptions.shouldLaunchSingleTop()
                && mBackStack.peekLast() == destId;

        if (!isAdded) {
            if (isSingleTopReplacement) {
                // Single Top means we only want one instance on the back stack
                if (mBackStack.size() > 1) {
                    // If the Fragment to be replaced is on the FragmentManager's
                    // back stack, a simple replace() isn't enough so we
                    // remove it from the back stack and put our replacement
                    // on the back stack in its place
                    fragmentManager.popBackStack(
                            generateBackStackName(mBackStack.size(), mBackStack.peekLast()),
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // The replacement keeps the popped entry's name; for example, stack [1, 5]
                    // navigating to 5 pops "2-5" and pushes a new "2-5". With a single item,
                    // nothing is pushed and the stack is unchanged.
                    ft.addToBackStack(generateBackStackName(mBackStack.size(), destId));
                }
            } else {
                // A new destination gets index size+1; for example, stack [1] and target 7 give
                // "2-7", which matches the stack size after 7 is added below.
                ft.addToBackStack(
                        generateBackStackName(mBackStack.size() + 1, destId));
                initialNavigation = true;
            }
        } else {
            // The first destination gets no FragmentManager back stack entry, so it stays as the
            // root beneath later entries.
            initialNavigation = true;
        }


        if (navigatorExtras instanceof FragmentNavigator.Extras) {
            FragmentNavigator.Extras extras = (Extras) navigatorExtras;
            for (Map.Entry<View, String> sharedElement : extras.getSharedElements().entrySet()) {
                ft.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }

        ft.setReorderingAllowed(true);
        // commit is asynchronous, so the fragment changes take effect after navigate returns.
        ft.commit();

        // Only new and first destinations are recorded and returned; a single-top replacement
        // returns null, so no second entry is pushed for the same destination.
        if (initialNavigation) {
            mBackStack.add(destId);
            return destination;
        } else {
            return null;
        }
    }

}
