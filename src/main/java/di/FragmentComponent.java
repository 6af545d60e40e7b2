package di;

import app.basket.BasketFragmentInjector;

/** A fragment's graph: the app's and its activity's, which the basket fragment's injector reads. */
public final class FragmentComponent implements BasketFragmentInjector {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public FragmentComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
