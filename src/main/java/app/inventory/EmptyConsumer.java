/*
 * Supplies one shared Consumer whose accept ignores its argument, for places where a click must do
 * nothing.
 */
package app.inventory;

import io.reactivex.functions.Consumer;

/**
 * 空的任务，不执行任何逻辑。
 */
public final class EmptyConsumer implements Consumer {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    private EmptyConsumer() {

    }

    @Override
    public final void accept(Object t) {

    }
}
