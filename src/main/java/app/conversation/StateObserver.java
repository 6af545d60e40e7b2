/*
 * Updates ConversationViewModel's state immutably, one field per repository source.
 * ConversationViewModel creates eight instances and uses the type index to choose the field. Each
 * update reads the current state, converts it to a builder, overwrites one field, builds a new
 * state and sets it. The other fields come over from the previous state unchanged.
 */
package app.conversation;

import app.builder.ConversationStateBuilder;
import app.state.ConversationState;
import app.util.TaggedPair;

import java.util.List;

public final class StateObserver implements androidx.lifecycle.Observer {
    /**
     * The type index matches the addSource order in ConversationViewModel: 0 items, 1 flag, 2
     * flagged value, 3 connection status, 4 recipient id, 5 count, 6 conversation item, and 7
     * banners.
     */
    public final int type;
    public final ConversationViewModel viewModel;

    public StateObserver(ConversationViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    // Types 0-6 copy one repository value into a new state; any other type forwards a banner.
    @Override
    public final void onChanged(Object obj) {
        // The cast in each case must match the LiveData this observer was attached to. A
        // mismatched type index throws ClassCastException on the first change.
        switch (this.type) {
            case 0:
                List messageList = (List) obj;
                ConversationViewModel viewModel = this.viewModel;
                // `getValue()` is never null here, because ConversationViewModel sets an initial
                // state before it adds any source.
                ConversationStateBuilder builder = ((ConversationState) viewModel.state.getValue()).toBuilder();
                builder.items = messageList;
                ConversationState newState = builder.build();
                // Setting a new object on every emission notifies `state` observers even when the
                // list is equal to the old one.
                viewModel.state.setValue(newState);
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                ConversationViewModel viewModel2 = this.viewModel;
                ConversationStateBuilder builder2 = ((ConversationState) viewModel2.state.getValue()).toBuilder();
                builder2.flag = bool;
                ConversationState newState2 = builder2.build();
                viewModel2.state.setValue(newState2);
                return;
            case 2:
                FlaggedValue flaggedValue = (FlaggedValue) obj;
                ConversationViewModel viewModel3 = this.viewModel;
                ConversationStateBuilder builder3 = ((ConversationState) viewModel3.state.getValue()).toBuilder();
                // FlaggedValue is not stored directly. Its enabled flag and content are rewrapped
                // in a TaggedPair with tag 9, the same shape as the view model's initial empty
                // value of (false, null, 9).
                builder3.flaggedValue = new TaggedPair(flaggedValue.enabled, flaggedValue.content, 9);
                ConversationState newState3 = builder3.build();
                viewModel3.state.setValue(newState3);
                return;
            case 3:
                ConnectionStatus status = (ConnectionStatus) obj;
                ConversationViewModel viewModel4 = this.viewModel;
                ConversationStateBuilder builder4 = ((ConversationState) viewModel4.state.getValue()).toBuilder();
                builder4.connectionStatus = status;
                ConversationState newState4 = builder4.build();
                viewModel4.state.setValue(newState4);
                return;
            case 4:
                String recipientId = (String) obj;
                ConversationViewModel viewModel5 = this.viewModel;
                ConversationStateBuilder builder5 = ((ConversationState) viewModel5.state.getValue()).toBuilder();
                builder5.recipientId = recipientId;
                ConversationState newState5 = builder5.build();
                viewModel5.state.setValue(newState5);
                return;
            case 5:
                Integer num = (Integer) obj;
                ConversationViewModel viewModel6 = this.viewModel;
                ConversationStateBuilder builder6 = ((ConversationState) viewModel6.state.getValue()).toBuilder();
                // For example, an emitted count of 5 yields a state equal to the previous one
                // except that `count` is 5.
                builder6.count = num;
                ConversationState newState6 = builder6.build();
                viewModel6.state.setValue(newState6);
                return;
            case 6:
                ConversationItem conversationItem = (ConversationItem) obj;
                ConversationViewModel viewModel7 = this.viewModel;
                ConversationStateBuilder builder7 = ((ConversationState) viewModel7.state.getValue()).toBuilder();
                builder7.conversationItem = conversationItem;
                ConversationState newState7 = builder7.build();
                viewModel7.state.setValue(newState7);
                return;
            default:
                // Every type outside 0 to 6 lands here, and in practice that is 7. The banner goes
                // to `events` unchanged, and `state` is left alone.
                Banner banner = (Banner) obj;
                ConversationViewModel viewModel8 = this.viewModel;
                viewModel8.events.setValue(banner);
                return;
        }
    }
}
