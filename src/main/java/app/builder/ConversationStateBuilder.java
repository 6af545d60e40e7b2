package app.builder;

import java.util.List;

import app.conversation.ConnectionStatus;
import app.conversation.ConversationItem;
import app.state.ConversationState;
import app.util.TaggedPair;

/**
 * Written stand-in (chat SDK type that exists nowhere): a conversation state's values, to be changed and built
 * into a new state.
 */
public final class ConversationStateBuilder {
    public List items;
    public Boolean flag;
    public TaggedPair flaggedValue;
    public ConnectionStatus connectionStatus;
    public String recipientId;
    public Integer count;
    public ConversationItem conversationItem;

    public ConversationState build() {
        return new ConversationState(items, flag, flaggedValue, connectionStatus, recipientId, count, conversationItem);
    }
}
