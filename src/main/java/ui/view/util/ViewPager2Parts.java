/*
 * Moves a ViewPager2 to a page by calling setCurrentItemInternal through reflection, looking the
 * method up again on every call.
 */
package ui.view.util;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;

/** ViewPager2's package-private setCurrentItemInternal (its R8 name b), called by reflection. */
final class ViewPager2Parts {
    private ViewPager2Parts() {
    }

    static void b(ViewPager2 pager, int item, boolean smoothScroll) {
        try {
            Method method = ViewPager2.class.getDeclaredMethod("setCurrentItemInternal", int.class, boolean.class);
            method.setAccessible(true);
            method.invoke(pager, item, smoothScroll);
        } catch (ReflectiveOperationException e) {
            // Lookup, access and invocation failures, including exceptions the method itself
            // throws, are rethrown unchecked with their cause kept.
            throw new IllegalStateException(e);
        }
    }
}
