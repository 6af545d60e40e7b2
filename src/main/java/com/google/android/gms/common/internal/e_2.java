package com.google.android.gms.common.internal;

/** Written gap: a marker interface of Play services that the merged adapter implements with no member. */
public interface e_2 {
}
