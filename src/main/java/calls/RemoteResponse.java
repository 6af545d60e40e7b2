package calls;

/** Written gap: a remote call's response. */
public interface RemoteResponse {
}
