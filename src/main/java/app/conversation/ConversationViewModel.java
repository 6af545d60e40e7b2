/*
 * Merges the repository's separate LiveData streams into one ConversationState stream and forwards
 * banners to a separate events stream. The constructor seeds `state` with a default value. It then
 * registers one StateObserver per repository source, and each observer replaces a single field of
 * the current state. `onEvent` hands UI events straight to the repository. `onCleared` detaches
 * the repository from its message source when the view model is discarded.
 */
package app.conversation;

import app.prefs.EventLiveData;
import app.state.ConversationState;
import app.util.TaggedPair;
import app.widget.ListSeparatorView;

public final class ConversationViewModel extends androidx.lifecycle.ViewModel implements NavDestination {
    public final ConversationRepository repository;
    public final EventLiveData state;
    public final EventLiveData messages;
    public final EventLiveData events;
    public final androidx.lifecycle.L_2 mediator;

    public ConversationViewModel(ConversationRepository repository) {
        this.repository = repository;
        // The state is seeded before any source is added, because every StateObserver case calls
        // `getValue()` and rebuilds from it. A null value there would fail.
        this.state = new EventLiveData(2);
        this.messages = repository.messages;
        // Tag 9 matches the TaggedPair that StateObserver case 2 builds, so the default and the
        // updated values have the same shape.
        TaggedPair emptyFlaggedValue = new TaggedPair(false, null, 9);
        ConnectionStatus connectionStatus = ConnectionStatus.DISCONNECTED;
        this.state.setValue(new ConversationState(ListSeparatorView.listOf(null), true, emptyFlaggedValue, connectionStatus, null, null, 131073));
        this.events = new EventLiveData(2);
        new EventLiveData(2);
        this.mediator = new androidx.lifecycle.L_2();
        // The second StateObserver argument selects its switch case, so each index here must match
        // the field that case writes.
        this.state.addSource(repository.items, new StateObserver(this, 0));
        this.state.addSource(repository.flag, new StateObserver(this, 1));
        this.state.addSource(repository.flaggedValue, new StateObserver(this, 2));
        this.state.addSource(repository.connectionStatus, new StateObserver(this, 3));
        this.state.addSource(repository.recipientId, new StateObserver(this, 4));
        this.state.addSource(repository.count, new StateObserver(this, 5));
        this.state.addSource(repository.conversationItem, new StateObserver(this, 6));
        StateObserver observer = new StateObserver(this, 7);
        // Type 7 falls into StateObserver's default branch, which posts the banner to `events`
        // rather than into `state`.
        this.events.addSource(repository.banners, observer);
    }

    @Override
    public final void onCleared() {
        ConversationRepository repo = this.repository;
        MessageSource source = repo.source;
        // `source` may be null, in which case nothing is stopped or unregistered. Otherwise the
        // source is stopped first and the repository is then removed from its observer set.
        if (source != null) {
            source.stop();
            this.repository.source.unregisterObserver(this.repository);
        }
    }

    @Override
    public final void onEvent(Event2 event) {
        this.repository.onEvent(event);
    }
}
