package z;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/**
 * The app's task executor, made once (app.ui.support2.UiHelpers.getInstance keeps it in {@link #c}): disk work and
 * main-thread posts go to arch core's executor.
 */
public class b_2 extends TaskExecutor {
    /** The one instance, null until first asked for. */
    public static b_2 c;

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        ArchTaskExecutor.getInstance().postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }
}
