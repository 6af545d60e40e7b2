package androidx.appcompat.widget;

import java.lang.reflect.Method;

/** Written gap: the looked-up computeFitSystemWindows method (a: looked up yet, b: the method or null). */
public final class J1_2 {
    public static boolean a;

    public static Method b;

    private J1_2() {
    }
}
