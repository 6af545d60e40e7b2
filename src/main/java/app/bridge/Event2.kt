package app.bridge

/** A work run's id (work-runtime 2.10.0, served), under the name the merged runnables use. */
typealias Event2 = androidx.work.impl.model.WorkGenerationalId
