package viewmodelkeys

/** The extras key under which a view model's key is passed to its factory. */
@JvmField
val ViewModelKey = androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY
