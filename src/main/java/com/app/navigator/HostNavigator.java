/*
 * Adds no behaviour of its own: every navigate and pop is FragmentNavigator's, so only the name it
 * registers under and the code that builds it differ.
 */
package com.app.navigator;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

/**
 * The navigator FixNavHostFragment gives its graph for fragment destinations. It is registered
 * under the "fragment" name, so it takes the place of the default FragmentNavigator, and places
 * each destination fragment in the host's container the way FragmentNavigator does.
 */
@Navigator.Name("fragment")
public class HostNavigator extends FragmentNavigator {
    /**
     * containerId is the view id the destination fragments are added to, and it is passed on
     * unchanged.
     */
    public HostNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
    }
}
