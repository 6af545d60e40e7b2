package calls;

import java.util.concurrent.CompletableFuture;

/** Written gap: a future completed with a remote call's response or failure. */
public class ResponseFuture extends CompletableFuture<RemoteResponse> {
}
