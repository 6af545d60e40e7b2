package app.text;

import app.core.MultiAdapter;
import app.processing.TextProcessor;

public final class StyleHolder {

    public static final MultiAdapter sharedState = new MultiAdapter('\u0000', 24);

    static {
        sharedState.delegate = TextProcessor.isAvailable() ? sharedState.getInitializedFuture() : null;
    }
}
