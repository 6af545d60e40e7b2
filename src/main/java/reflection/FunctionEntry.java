package reflection;

/** Written gap: a reflected function of a container. */
public class FunctionEntry {
    public final DeclarationContainer container;

    public final descriptors.FunctionDescriptor descriptor;

    public FunctionEntry(DeclarationContainer container, descriptors.FunctionDescriptor descriptor) {
        this.container = container;
        this.descriptor = descriptor;
    }
}
