/*
 * Captures the main dispatcher held by MainDispatcherProvider in a static `defaultConfig` field,
 * which is set once when the class is loaded.
 */
package app.text;

import app.dispatch.DispatcherHolder;
import app.dispatch.io.IoDispatcher;
import app.dispatch.loader.MainDispatcherProvider;
import app.dispatch.main.MainDispatcher;

public abstract class DefaultsHolder {
   public static final MainDispatcher defaultConfig;

   static {
      IoDispatcher ioDispatcher = DispatcherHolder.ioDispatcher;
      defaultConfig = MainDispatcherProvider.dispatcher;
   }
}
