package dagger.hilt.android.internal.managers;

/**
 * The public form of the retained-component builder entry point (its outer class is package-private),
 * as Hilt generates it into an app; the application component implements it.
 */
public interface HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
