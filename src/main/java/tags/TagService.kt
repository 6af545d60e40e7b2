package tags

import app.api.response.Success
import app.network.serial.ShopApiService

/**
 * The tag filters of a collection: the back end's relevant tags of the category, grouped by the
 * filter group each tag belongs to.
 */
class TagService(private val api: ShopApiService) {

    /** Groups in the order their first tag comes; a failed call gives no groups. */
    suspend fun fetchTagGroups(categoryId: String): List<TagGroup> {
        val tags = (api.getRelevantTags(categoryId) as? Success)?.data.orEmpty()
        return tags
            .groupBy({ it.group }, { TagValue(it.title, it.value) })
            .map { (title, values) -> TagGroup(title, values) }
    }
}

data class TagGroup(val groupTitle: String, val tags: List<TagValue>)

/** baseTitle is what the sheet shows; value is the whole tag the product request filters by. */
data class TagValue(val baseTitle: String, val value: String)
