package app.ui.compose5

import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

// Moved out of the merged ComposeScreensKt.kt: the Hilt component lookup (its EntryPoints.get).

/**
 * Component managers are unwrapped recursively until a generated component is reached. Any holder
 * that is neither a component nor a manager is rejected.
 */
fun <T : Any> resolveComponent(componentClass: Class<T>, holder: Any): T =
    when (holder) {
        is GeneratedComponent -> componentClass.cast(holder)
        is GeneratedComponentManager<*> -> resolveComponent(componentClass, holder.generatedComponent())
        else -> throw IllegalStateException(
            "Given component holder ${holder.javaClass} does not implement ${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}"
        )
    }
