package z;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

/**
 * An executor by kind: 0 posts to the main thread, any other kind runs on the disk-IO thread
 * (app.ui.support2.UiHelpers.getDefaultInstance keeps the kind-0 one in {@link #b}).
 */
public class a_2 implements Executor {
    /** The main-thread instance, null until first asked for. */
    public static a_2 b;

    private final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (a == 0) {
            ArchTaskExecutor.getInstance().postToMainThread(command);
        } else {
            ArchTaskExecutor.getInstance().executeOnDiskIO(command);
        }
    }
}
