package calls;

/** Written gap: receives a remote call's response or failure. */
public interface RemoteCallback {
    void onResponse(RemoteCall call, RemoteResponse response);

    void onFailure(RemoteCall call, Throwable e);
}
