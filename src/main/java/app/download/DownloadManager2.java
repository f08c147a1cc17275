/*
 * Process-wide download coordinator. startTask records a DownloadTask in runningTasks and runs its
 * start() on a shared pool. A task whose ownerListener is this manager later calls onTaskFinished
 * and is dropped from the list. cancelTask finds a running task by url and cancels it. The same
 * static executor also runs every range runnable that DownloadTask.start() submits, so whole tasks
 * and their ranges compete for one pool. runningTasks is guarded by the manager's monitor.
 */
package app.download;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadManager2 implements DownloadTask.TaskListener {

    public static final ThreadPoolExecutor executor;
    static {
        // With an unbounded queue the pool never grows past its 2 core threads, so at most two
        // runnables run at once; for a lone task, two ranges run while the third waits in the
        // queue.
        executor = new ThreadPoolExecutor(2, 10,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new DownloadThreadFactory());
    }

    public List<DownloadTask> pendingTasks = new ArrayList<>();
    public List<DownloadTask> runningTasks = new ArrayList<>();

    public DownloadManager2(DownloadConfig config) {
        List<Runnable> temp = new ArrayList<>();
    }

    public static DownloadManager2 getInstance() {
        return ManagerHolder.instance;
    }

    /**
     * Registers the task as running and starts it on the executor.
     */
    public void startTask(final DownloadTask task) {
        synchronized (this) {
            runningTasks.add(task);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                task.start();
            }
        });
    }

    /**
     * Cancels the running task of this url, if any.
     */
    public void cancelTask(String url) {
        DownloadTask found = null;
        synchronized (this) {
            for (DownloadTask task : runningTasks) {
                if (task.url.equals(url)) {
                    found = task;
                    break;
                }
            }
            runningTasks.remove(found);
        }
        // Cancelling after the manager lock is released keeps the lock order task-then-manager
        // that onTaskFinished uses, since it is reached with the task's monitor held.
        if (found != null) {
            found.cancelDownload();
        }
    }

    @Override
    public void onTaskFinished(DownloadTask task) {
        synchronized (this) {
            runningTasks.remove(task);
        }
    }

    public static final class ManagerHolder {
        public static final DownloadManager2 instance = new DownloadManager2(null);
    }

    public static class DownloadThreadFactory implements ThreadFactory {

        public final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "download-thread-" + counter.getAndIncrement());
            LogUtil.v("DownloadManager", thread.getName() + " has been created");
            return thread;
        }
    }

}
