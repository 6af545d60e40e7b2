package app.pdp.jobs;

/**
 * Empty marker; HiltInjectedFragment casts its generated component to this type before injecting
 * ProductFragment.
 */
public interface ProductFragmentInjector {
}
