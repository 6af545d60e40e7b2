package app.storage

import android.content.Context
import com.dorravex.model.shared.getDefaultJson
import kotlinx.serialization.json.c_2

class InfoConfigStore() {
    var context: Context? = null

    // Both variants keep the given context.
    constructor(context: Context?, variant: Int) : this() {
        this.context = context
    }

    private val fileName = "infoConfig.json"

    fun readConfig(): String {
        // Throws NullPointerException if no context is set, and FileNotFoundException if the
        // config was never written.
        val inputStream = context!!.openFileInput(fileName)
        return inputStream.bufferedReader().use {it.readText()}
    }

    fun writeConfig(json: c_2) {
        // MODE_PRIVATE truncates any earlier file before encoding runs, so an encoding failure
        // leaves an empty file.
        val outputStream = context!!.openFileOutput(fileName, Context.MODE_PRIVATE)
        outputStream.use {
            val writeData = getDefaultJson().encodeToString(c_2.serializer(), json)
            // toByteArray writes UTF-8, the same charset readConfig decodes with.
            it.write(writeData.toByteArray())
        }
    }
}
