package Q5

import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent

/** facebook-core's codeless event binding, its action type and mapping method, path and parameter components. */
typealias c_2 = EventBinding
typealias a_2 = EventBinding.ActionType
typealias b_2 = EventBinding.MappingMethod
typealias e_2 = PathComponent
typealias d_2 = ParameterComponent

private val pathComponent = PathComponent::class.java.getDeclaredConstructor(org.json.JSONObject::class.java)
    .apply { isAccessible = true }

/** A path component read from its JSON (the library's constructor is internal). */
fun e_2(component: org.json.JSONObject): PathComponent = pathComponent.newInstance(component)
