// Stand-in for the support library's Fragment, a type that the served arouter-api and its route
// processor name; the app's fragments are AndroidX ones, so nothing is ever one of these.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {

    private Bundle arguments;

    /**
     * Only stores the bundle, with no state check, unlike the support library's Fragment, which
     * throws IllegalStateException once it is active and its state is saved.
     */
    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }
}
