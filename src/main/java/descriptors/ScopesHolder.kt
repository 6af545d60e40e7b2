package descriptors

/** kotlin-reflect's holder of a class's member scopes, one per type refiner (the hub's kind 4 makes the default one). */
typealias ScopesHolder = kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass<*>
