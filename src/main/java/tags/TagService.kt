package tags

import app.api.response.Success
import app.network.serial.ShopApiService

/**
 * The tag filters of a collection: the back end's relevant tags of the category, grouped by the
 * prefix each tag carries ("Colour_Red" or "Colour:Red" is the value "Red" of the group "Colour").
 */
class TagService(private val api: ShopApiService) {

    /**
     * Groups in the order their first tag comes. Tags without a group prefix are left out, and a
     * failed call gives no groups.
     */
    suspend fun fetchTagGroups(categoryId: String): List<TagGroup> {
        val tags = (api.getRelevantTags(categoryId) as? Success)?.data.orEmpty()
        return tags
            .mapNotNull { tag ->
                val at = tag.name.indexOfFirst { it == '_' || it == ':' }
                if (at <= 0 || at == tag.name.length - 1) null
                else tag.name.substring(0, at) to TagValue(tag.name.substring(at + 1), tag.name)
            }
            .groupBy({ it.first }, { it.second })
            .map { (title, values) -> TagGroup(title, values) }
    }
}

data class TagGroup(val groupTitle: String, val tags: List<TagValue>)

/** baseTitle is what the sheet shows; value is the whole tag the product request filters by. */
data class TagValue(val baseTitle: String, val value: String)
