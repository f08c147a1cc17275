/*
 * Appends every list emitted to it onto the list given at construction, so repeated emissions
 * accumulate rather than replace.
 */
package login;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddAllConsumer implements Consumer {
    public final List villages;

    public AddAllConsumer(LoginManager loginManager, List list) {
        villages = list;
    }

    @Override
    public void accept(Object object) throws Exception {
        villages.addAll((List) object);
    }
}
