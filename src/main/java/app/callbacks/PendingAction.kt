package app.callbacks

/** An action held back until a prompt is answered; it runs before the prompt's shared callback. */
typealias PendingAction = () -> Unit
