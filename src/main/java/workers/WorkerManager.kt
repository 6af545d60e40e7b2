package workers

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker
import javax.inject.Provider

/** The app's WorkManager worker factory: creates each worker through the factory bound to its class name. */
typealias WorkerManager = HiltWorkerFactory

/** The worker factory over [workerFactories] (worker class name -> provider of its assisted factory). */
@Suppress("UNCHECKED_CAST")
fun WorkerManager(workerFactories: Map<*, *>): WorkerManager =
    WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        workerFactories as Map<String, Provider<WorkerAssistedFactory<out ListenableWorker>>>,
    )
