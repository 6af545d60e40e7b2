package app.state;

import java.util.List;

import app.builder.ConversationStateBuilder;
import app.conversation.ConnectionStatus;
import app.conversation.ConversationItem;
import app.util.TaggedPair;

/**
 * Written stand-in (chat SDK type that exists nowhere): the conversation screen's state. A copy with one value
 * replaced is made through toBuilder.
 */
public final class ConversationState {
    public final List items;
    public final Boolean flag;
    public final TaggedPair flaggedValue;
    public final ConnectionStatus connectionStatus;
    public final String recipientId;
    public final Integer count;
    public final ConversationItem conversationItem;

    /** The form the view model's first state is made with: no recipient, no count, no conversation; defaults (the maker's mask of defaulted values) is unused. */
    public ConversationState(List items, boolean flag, TaggedPair flaggedValue, ConnectionStatus connectionStatus,
                             String recipientId, ConversationItem conversationItem, int defaults) {
        this(items, flag, flaggedValue, connectionStatus, recipientId, null, conversationItem);
    }

    public ConversationState(List items, Boolean flag, TaggedPair flaggedValue, ConnectionStatus connectionStatus,
                             String recipientId, Integer count, ConversationItem conversationItem) {
        this.items = items;
        this.flag = flag;
        this.flaggedValue = flaggedValue;
        this.connectionStatus = connectionStatus;
        this.recipientId = recipientId;
        this.count = count;
        this.conversationItem = conversationItem;
    }

    public ConversationStateBuilder toBuilder() {
        ConversationStateBuilder builder = new ConversationStateBuilder();
        builder.items = items;
        builder.flag = flag;
        builder.flaggedValue = flaggedValue;
        builder.connectionStatus = connectionStatus;
        builder.recipientId = recipientId;
        builder.count = count;
        builder.conversationItem = conversationItem;
        return builder;
    }
}
