package D8

/** A view's attach-state listener, as the lowered files name it (the compose view's dispose-on-detach listener). */
typealias n_2 = android.view.View.OnAttachStateChangeListener
