package app.core2

import android.app.Service
import component.ProviderModule
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder

/** The component of one service: its bindings come from the application component. */
class ServiceComponentImpl(@JvmField val component: AppComponent, @JvmField val service: Service) : ServiceComponent, ProviderModule

/** Builds a service's component (Hilt's ServiceComponentManager asks the application component for it). */
class ServiceCBuilder(private val component: AppComponent) : ServiceComponentBuilder {
    private var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
        this.service = service
        return this
    }

    override fun build(): ServiceComponent = ServiceComponentImpl(component, service!!)
}
