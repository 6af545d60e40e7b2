package accessibility;

import android.view.View;

/** Written gap: an accessibility command that moves a pager on by one page. */
public interface PagerCommand {
    boolean advancePage(View view);
}
