// Stand-in for MoEngage's MoEngage class (served by no registry): the app builds one and takes the
// shared initialisation handler from it, under the name the obfuscated build gave that field.
package com.moengage.core

import com.moengage.core.internal.initialisation.InitialisationHandler

class MoEngage {
    companion object {
        @JvmField
        val a: InitialisationHandler = InitialisationHandler()
    }
}
