package Q5

import com.facebook.appevents.codeless.internal.PathComponent

/** facebook-core's codeless event binding, its action type and mapping method, path and parameter components. */
typealias e_2 = PathComponent

private val pathComponent = PathComponent::class.java.getDeclaredConstructor(org.json.JSONObject::class.java)
    .apply { isAccessible = true }

/** A path component read from its JSON (the library's constructor is internal). */
fun e_2(component: org.json.JSONObject): PathComponent = pathComponent.newInstance(component)
