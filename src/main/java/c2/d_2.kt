package c2

/** androidx core's accessibility node info, as the lowered files name it. */
typealias d_2 = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
