/*
 * Returns activity.F, read at each call, followed by a text picked by kind. Kinds 0 to 5 each pick
 * a fixed text, and kind 3 adds the intent's data. Any other kind gets the onOptionsItemSelected()
 * text.
 */
package debugger

import com.moengage.sdk.debugger.MoEDebuggerActivity

class DebuggerLogMessageProvider(val activity: MoEDebuggerActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        val tag = this.activity.F
        return when(kind){
            0 -> {  "$tag initStaticViewData(): "}
            1 -> {  "$tag initUIElements(): "}
            2 -> {  "$tag initViewModel(): "}
            3 -> {  "$tag onCreate(): ${this.activity.intent.data}"}
            4 -> {  "$tag onCreate(): SDK instance not found."}
            5 -> {  "$tag onCreate(): "}
            else -> {  "$tag onOptionsItemSelected(): "}
        }
    }
}
