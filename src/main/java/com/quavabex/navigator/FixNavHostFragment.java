/*
 * Replaces the navigation host's default fragment navigator with a HostNavigator built from this
 * fragment's context, child fragment manager and container id.
 */
package com.quavabex.navigator;

import androidx.annotation.NonNull;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.app.navigator.HostNavigator;

public class FixNavHostFragment extends NavHostFragment {
    @NonNull
    @Override
    public Navigator<? extends FragmentNavigator.Destination> createFragmentNavigator() {
        return new HostNavigator(requireContext(), getChildFragmentManager(), getId());
    }
}
