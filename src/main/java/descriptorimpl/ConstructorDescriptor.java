package descriptorimpl;

/** Written gap: a declaration that the descriptor visitor handles as a function. */
public interface ConstructorDescriptor extends descriptors.FunctionDescriptor {
}
