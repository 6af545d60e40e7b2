package app.reflect.members

/** kotlin-reflect's callable member descriptor. */
typealias MemberNode = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
