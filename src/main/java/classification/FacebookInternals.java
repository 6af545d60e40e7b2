/*
 * Static factories for facebook-core's request error classification, its access-token cache and
 * its access-token manager. newClassification passes its six arguments straight through. The cache
 * is returned as Object and taken back as Object by newAccessTokenManager, so the cache type never
 * appears in a caller's signature.
 */
package classification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.facebook.AccessTokenCache;
import com.facebook.AccessTokenManager;
import com.facebook.internal.FacebookRequestErrorClassification;
import java.util.Map;
import java.util.Set;

/** Constructors facebook-core keeps Kotlin-internal (public to Java), for the merged helpers. */
public final class FacebookInternals {
    /**
     * The class holds only static members and cannot be instantiated.
     */
    private FacebookInternals() {
    }

    public static FacebookRequestErrorClassification newClassification(Map<Integer, ? extends Set<Integer>> otherErrors,
            Map<Integer, ? extends Set<Integer>> transientErrors, Map<Integer, ? extends Set<Integer>> loginRecoverableErrors,
            String otherRecoveryMessage, String transientRecoveryMessage, String loginRecoverableRecoveryMessage) {
        return new FacebookRequestErrorClassification(otherErrors, transientErrors, loginRecoverableErrors,
                otherRecoveryMessage, transientRecoveryMessage, loginRecoverableRecoveryMessage);
    }

    public static Object newAccessTokenCache() {
        return new AccessTokenCache();
    }

    public static AccessTokenManager newAccessTokenManager(LocalBroadcastManager broadcastManager, Object cache) {
        // An argument that is not an AccessTokenCache throws ClassCastException here.
        return new AccessTokenManager(broadcastManager, (AccessTokenCache) cache);
    }
}
