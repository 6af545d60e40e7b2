/*
 * A base MessageSource that keeps its observers in a HashSet and pushes each update to all of
 * them. Registering the same observer twice has no effect.
 */
package app.conversation;

import java.util.HashSet;
import java.util.Set;

public abstract class ObservableSource implements MessageSource {
    private final Set<UpdateObserver> updateObservers = new HashSet<>();

    /**
     * Calls each observer in the set's iteration order, which is not the order of registration.
     * The set must not change while this loop runs, or the HashSet iterator fails.
     */
    public void notifyObservers(ObservableUpdate update) {
        for (UpdateObserver observer : this.updateObservers) {
            observer.update(update);
        }
    }

    @Override
    public boolean registerObserver(UpdateObserver observer) {
        return this.updateObservers.add(observer);
    }

    @Override
    public boolean unregisterObserver(UpdateObserver observer) {
        return this.updateObservers.remove(observer);
    }

    /**
     * Subclasses that track a live conversation override this; the base version reports false.
     */
    public boolean isConversationOngoing() {
        return false;
    }
}
