package io.sentry.android.replay.viewhierarchy

/** The replay's image and text view nodes under the names the lowered masking uses. */
typealias b_2 = ViewHierarchyNode.ImageViewHierarchyNode
typealias c_2 = ViewHierarchyNode.TextViewHierarchyNode
