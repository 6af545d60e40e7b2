package extras

/** The extras a view model is created with. */
typealias ViewModelCreationExtras = androidx.lifecycle.viewmodel.CreationExtras
