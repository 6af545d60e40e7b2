package androidx.lifecycle

/** A view-model store's owner, under the name the lowered wellbeing option gives it. */
typealias r0_2 = ViewModelStoreOwner

/** An owner with its own view-model factory and creation extras, under the lowered code's name. */
typealias l = HasDefaultViewModelProviderFactory
