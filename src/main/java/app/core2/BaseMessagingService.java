/*
 * Connects a Firebase messaging service to the app's components. generatedComponent creates one
 * ServiceComponentManager on first use, and onCreate reads the AppComponent behind that component
 * to fill MessagingService's vennSharedPreferences and appConstants before the Firebase base class
 * runs its own onCreate.
 */
package app.core2;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.dorravex.android.application.MessagingService;
import pricing.VennSharedPreferences;
import component.ComponentProvider;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseMessagingService extends FirebaseMessagingService implements ComponentProvider {
  public volatile ServiceComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // This is double-checked locking on lock; because the field is volatile, a manager built by
    // one thread is visible to the others, so only one is created.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // Fields are injected once, before the service itself is created.
    if (!injected) {
      injected = true;
      // The cast requires the concrete subclass to be MessagingService; any other subclass throws
      // ClassCastException here.
      MessagingService service = (MessagingService) this;
      AppComponent component = ((ServiceComponentImpl) generatedComponent()).component;
      service.vennSharedPreferences = (VennSharedPreferences) component.storageProvider.get();
      service.appConstants = component.createDeliveryHelper();
    }
    super.onCreate();
  }
}
