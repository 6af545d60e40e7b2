package app.core2;

import Mf.ComponentHolder;
import com.dorravex.android.startup.VennBottomNavigationView;
import component.ProviderModule;
import dagger.hilt.android.components.ViewComponent;
import pricing.VennConfig;

/**
 * Pairs the AppComponent with one ViewModelComponent. Both references are final and set only in
 * the constructor, so a wrapper stays tied to one pair for its lifetime.
 */
public final class ComponentWrapper implements ComponentHolder, ViewComponent, ProviderModule {
  public final AppComponent component;

  public final ViewModelComponent module;

  public ComponentWrapper(AppComponent component, ViewModelComponent module) {
    this.component = component;
    this.module = module;
  }

  /** Sets VennBottomNavigationView's injected fields (Hilt's view injector): the config and typefaces. */
  public void injectVennBottomNavigationView(VennBottomNavigationView view) {
    view.setVennConfig((VennConfig) component.repositoryProvider.get());
    view.setTypefaces(ViewModelComponent.loadTypefaces(module));
  }

}
