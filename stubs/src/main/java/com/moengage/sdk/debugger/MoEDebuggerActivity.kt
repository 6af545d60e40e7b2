// Stand-in for MoEngage's debugger screen (served by no registry): the app's debugger helpers read its
// log tag, under the name the obfuscated build gave that field.
package com.moengage.sdk.debugger

import androidx.appcompat.app.AppCompatActivity

open class MoEDebuggerActivity : AppCompatActivity() {
    @JvmField
    val F: String = "MoEDebuggerActivity"
}
