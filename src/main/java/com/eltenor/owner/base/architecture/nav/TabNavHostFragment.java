/*
 * Navigation host fragment that creates TabNavFragmentNavigator for fragment destinations, using
 * its child fragment manager as the manager and its own id as the container.
 */
package com.eltenor.owner.base.architecture.nav;

import androidx.annotation.NonNull;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

public class TabNavHostFragment extends NavHostFragment {

    @NonNull
    @Override
    protected Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        return new TabNavFragmentNavigator(requireContext(), getChildFragmentManager(),
                getId());
    }

}
