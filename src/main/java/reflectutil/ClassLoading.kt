package reflectutil

/** The class loading helper under the package ObjectWrapper names. */
typealias ClassLoading = loading.ClassLoading
