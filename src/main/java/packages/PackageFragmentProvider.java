package packages;

/** Written gap: provides a module's package fragments. */
public interface PackageFragmentProvider {
}
