package app.conversation;

import androidx.lifecycle.MutableLiveData;

import app.prefs.EventLiveData;

/**
 * Written stand-in (chat SDK type that exists nowhere; no chat service is rebuilt here): the conversation's
 * values as live data, which its message source's updates would set. With no source nothing arrives, and
 * UI events go nowhere.
 */
public final class ConversationRepository implements UpdateObserver {
    public final EventLiveData messages = new EventLiveData(2);
    public final MutableLiveData<java.util.List<Object>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();
    public final MutableLiveData<FlaggedValue> flaggedValue = new MutableLiveData<>();
    public final MutableLiveData<ConnectionStatus> connectionStatus = new MutableLiveData<>();
    public final MutableLiveData<String> recipientId = new MutableLiveData<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    public final MutableLiveData<ConversationItem> conversationItem = new MutableLiveData<>();
    public final MutableLiveData<Banner> banners = new MutableLiveData<>();
    public MessageSource source;

    public void onEvent(Event2 event) {
    }

    @Override
    public void update(ObservableUpdate update) {
    }
}
