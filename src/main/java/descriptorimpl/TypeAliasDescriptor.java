package descriptorimpl;

/** Written gap: a declaration that the descriptor visitor handles as a function. */
public interface TypeAliasDescriptor extends descriptors.FunctionDescriptor {
}
