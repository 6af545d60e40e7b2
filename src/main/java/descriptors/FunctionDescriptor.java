package descriptors;

/** Written gap: a function declaration that a reflection function entry is built over. */
public interface FunctionDescriptor {
}
