package Q5

import com.facebook.appevents.codeless.internal.PathComponent

private val pathComponent = PathComponent::class.java.getDeclaredConstructor(org.json.JSONObject::class.java)
    .apply { isAccessible = true }

/** A path component read from its JSON (the library's constructor is internal). */
fun e_2(component: org.json.JSONObject): PathComponent = pathComponent.newInstance(component)
