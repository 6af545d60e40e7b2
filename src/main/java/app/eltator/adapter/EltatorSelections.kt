/*
 * Converts the data of the related and most-viewed queries to and from JSON; both share one shape,
 * eltator, then the named block, then a primary list of productId objects. The read path nests
 * member, obj and nullOr, one call per JSON level. writeEltator writes the same nesting back, and
 * a null at any level is written as a JSON null with nothing below it.
 */
package app.eltator.adapter

import B2.r_2
import app.eltator.Eltator
import app.eltator.MostViewedIdsData
import app.eltator.Primary
import app.eltator.Related
import app.eltator.RelatedProductIdsData
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import l5.g_2

/** The related query's data: `eltator { related { primary { productId } } }`. */
object RelatedProductIdsSelections : r_2<RelatedProductIdsData> {
    /**
     * The reader must already be inside the data object's braces, since member only loops over the
     * remaining members; with no eltator member the result holds null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: g_2) =
        RelatedProductIdsData(readEltator(reader, "related"))

    override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: RelatedProductIdsData) =
        writeEltator(writer, "related", value.eltator)
}

/** The most-viewed query's data: `eltator { toplist { primary { productId } } }`, its toplist read as the block. */
object MostViewedIdsWithTagsSelections : r_2<MostViewedIdsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: g_2) =
        MostViewedIdsData(readEltator(reader, "toplist"))

    override fun toJson(writer: o5.e_2, customScalarAdapters: g_2, value: MostViewedIdsData) =
        writeEltator(writer, "toplist", value.eltator)
}

/** Reads the members of an object (inside its braces): the value of name through read, other members skipped. */
private fun <T> JsonReader.member(name: String, read: JsonReader.() -> T?): T? {
    var result: T? = null
    while (hasNext()) {
        // If a name repeats, the last value wins. A JSON null yields null without calling read.
        if (nextName() == name) result = nullOr { read() } else skipValue()
    }
    return result
}

/**
 * The null token is consumed, so the reader ends past the value either way.
 */
private fun <T> JsonReader.nullOr(read: JsonReader.() -> T?): T? =
    if (peek() == JsonToken.NULL) null.also { nextNull() } else read()

private fun <T> JsonReader.obj(read: JsonReader.() -> T?): T? {
    beginObject()
    // endObject only succeeds when read has consumed every member, which member does by skipping
    // the unnamed ones.
    return read().also { endObject() }
}

private fun readEltator(reader: JsonReader, block: String): Eltator? = reader.member("eltator") {
    obj {
        Eltator(member(block) {
            obj {
                Related(member("primary") {
                    val list = ArrayList<Primary>()
                    beginArray()
                    // An element without productId becomes a Primary holding null.
                    while (hasNext()) list.add(Primary(obj { member("productId") { nextString() } }))
                    endArray()
                    list
                })
            }
        })
    }
}

private fun writeEltator(writer: o5.e_2, block: String, eltator: Eltator?) {
    writer.C("eltator")
    // With no eltator, a single null value is written and no object is opened.
    if (eltator == null) return writer.value(null as String?)
    writer.beginObject()
    writer.C(block)
    val related = eltator.related
    if (related == null) {
        writer.value(null as String?)
    } else {
        writer.beginObject()
        writer.C("primary")
        val primary = related.primary
        if (primary == null) {
            writer.value(null as String?)
        } else {
            writer.beginArray()
            primary.forEach { writer.beginObject(); writer.C("productId").value(it.productId); writer.endObject() }
            writer.endArray()
        }
        writer.endObject()
    }
    writer.endObject()
}
