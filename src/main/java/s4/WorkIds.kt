package s4

// WorkManager's work spec and its generational id.
typealias p_2 = androidx.work.impl.model.WorkSpec
typealias j_2 = androidx.work.impl.model.WorkGenerationalId
