/*
 * Keeps one shared registry of Clearable objects, reached through getInstance(); add() logs each
 * item and stores it in a hash set.
 */
package app.cache.memory;

import app.common.util.LogUtil;

import java.util.HashSet;

public class MemoryCacheManager {
    public HashSet<Clearable> cacheItems = new HashSet<>();

    // 持有共享实例
    public static class Holder {
        public static MemoryCacheManager instance = new MemoryCacheManager();
    }

    public static MemoryCacheManager getInstance() {
        return Holder.instance;
    }

    public void add(Clearable item) {
        LogUtil.v("MemoryCacheManager", "ADD: " + item.toString());
        // A HashSet keeps a single entry when the same object is added twice.
        cacheItems.add(item);
    }

}
