package manager

import dagger.hilt.android.internal.managers.ServiceComponentManager

/** The application component's entry to the service components (MessagingService's). */
interface ActivityEntryPoint : ServiceComponentManager.ServiceComponentBuilderEntryPoint
