/*
 * Names the overridable strings; each constant keeps its exact spelling, so renaming one changes
 * its name() value.
 */
package com.dorravex.model.config

enum class OverrideStringKey {
    addToBasketToastMessage,
    loginErrorMessage,
    cloneStoreDialogTitle,
    cloneStoreDialogMesssge,
    signupLegal,
    selectYourNotification,
    removeAllNotification,

    login,
    signUp,
    soldOut
}
