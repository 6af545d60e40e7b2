package calls;

/** Written gap: a remote call whose callback gets its response or failure. */
public interface RemoteCall {
}
