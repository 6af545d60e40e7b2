package app.dispatch

import com.facebook.appevents.suggestedevents.ViewOnClickListener

// What RunnableTask reads of facebook-core under the names it gives them; the SDK's private members by reflection.

/** Kind 2: whether the shield has marked an object as crashing. */
fun shield.CrashShield.isObjectCrashing(o: Any): Boolean = isDisabled(o)

/** Kind 2: the app name of a context. */
fun features.UrlBuilder.getAppName(context: android.content.Context): String? = com.facebook.internal.Utility.getAppName(context)

/** Kind 2: the activity the tapped view is on. */
val ViewOnClickListener.screenName: String
    get() = ViewOnClickListener::class.java.getDeclaredField("activityName").apply { isAccessible = true }.get(this) as String

/** Kind 2: the views a listener is attached to (by id). */
@Suppress("UNCHECKED_CAST")
val ViewOnClickListener.Companion.processedPaths: Set<Int>
    get() = ViewOnClickListener::class.java.getDeclaredField("viewsAttachedListener").apply { isAccessible = true }.get(null) as Set<Int>

/** Kind 7: the id of the work spec a generational id names. */
val androidx.work.impl.model.WorkGenerationalId.id: String get() = workSpecId
