package di;

import javax.inject.Provider;

/**
 * The app's graph as the basket fragment's injector reads it: its providers and the two app-wide
 * dependencies, as the graph hands them in.
 */
public final class AppComponent {
    public final Provider<?> sharedRepositoryProvider;
    public final Provider<?> navigatorProvider;
    public final Provider<?> configSourceProvider;
    public final Provider<?> resourceProviderProvider;
    private final Object appDependency;
    private final Object appService;

    public AppComponent(Provider<?> sharedRepositoryProvider, Provider<?> navigatorProvider,
            Provider<?> configSourceProvider, Provider<?> resourceProviderProvider, Object appDependency,
            Object appService) {
        this.sharedRepositoryProvider = sharedRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.configSourceProvider = configSourceProvider;
        this.resourceProviderProvider = resourceProviderProvider;
        this.appDependency = appDependency;
        this.appService = appService;
    }

    public Object appDependency() {
        return appDependency;
    }

    public Object appService() {
        return appService;
    }
}
