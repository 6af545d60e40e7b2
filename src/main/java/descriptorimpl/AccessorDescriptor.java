package descriptorimpl;

/** Written gap: a declaration that the descriptor visitor handles as a function. */
public interface AccessorDescriptor extends descriptors.FunctionDescriptor {
}
