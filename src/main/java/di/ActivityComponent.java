package di;

import javax.inject.Provider;

/**
 * An activity's graph as the basket fragment's injector reads it: its navigation helper provider,
 * its dependency and its activity provider.
 */
public final class ActivityComponent {
    public final Provider<?> navigationHelperProvider;
    private final Object activityDependency;
    private final Object activityProvider;

    public ActivityComponent(Provider<?> navigationHelperProvider, Object activityDependency, Object activityProvider) {
        this.navigationHelperProvider = navigationHelperProvider;
        this.activityDependency = activityDependency;
        this.activityProvider = activityProvider;
    }

    public Object activityDependency() {
        return activityDependency;
    }

    public static Object activityProvider(ActivityComponent component) {
        return component.activityProvider;
    }
}
