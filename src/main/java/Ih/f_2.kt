package Ih

/**
 * The view-model state that app.ui.compose2.StateHolder holds; no file names a member of it, and nothing
 * constructs a StateHolder.
 */
interface f_2
