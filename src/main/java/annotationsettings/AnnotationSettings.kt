package annotationsettings

/** kotlin-reflect's JSR-305 settings: the global, migration and per-annotation report levels (the hub's kind 24). */
typealias AnnotationSettings = kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
