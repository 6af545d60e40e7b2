package app.core2;

import account.address.AddressComponent;
import account.address.AddressEntryPoint;
import app.basket2.BasketComponent;
import app.basket2.BasketHandler;
import app.booking.BookingComponent;
import app.bookmarks.ui.ComponentSource;
import app.common.HostComponentHolder;
import app.data.DataComponent;
import app.data.DataSource;
import app.logging.Logger;
import app.product.ui.ProductAction;
import app.product.ui.ProductHandler;
import app.product.ui.ProductPresenter;
import app.product.ui.ProductView;
import app.startup.StartupComponent;
import app.tracking.Reporter;
import app.tracking.Sink;
import app.tracking.Tracker;
import component.ProviderModule;
import venn.ui.VennUiAction;
import venn.ui.VennUiCallback;
import venn.ui.VennUiHandler;
import venn.ui.VennUiListener;
import venn.ui.VennUiState;

/**
 * Pairs the AppComponent with one ActivityComponentImpl. Both references are final and set only in
 * the constructor, so a wrapper stays tied to one pair for its lifetime.
 */
public final class ComponentWrapper implements HostComponentHolder, AddressComponent, AddressEntryPoint, BookingComponent, StartupComponent, BasketComponent, BasketHandler, DataComponent, DataSource, ComponentSource, VennUiAction, VennUiState, VennUiListener, VennUiCallback, VennUiHandler, ProductAction, ProductHandler, ProductView, ProductPresenter, Tracker, Reporter, Sink, Logger, ProviderModule {
  public final AppComponent component;

  public final ActivityComponentImpl module;

  public ComponentWrapper(AppComponent component, ActivityComponentImpl module) {
    this.component = component;
    this.module = module;
  }

}
