/*
 * Presenter contract for the help-center screen: init gives it a configuration and conversations,
 * onResume supplies the view, and the other methods respond to search, menu, load and error
 * events.
 */
package zendesk.support.guide;

import java.util.List;

import conversation.Conversation;

import zendesk.core.RetryAction;

public interface HelpCenterMvp$Presenter {
  void init(HelpCenterConfiguration configuration, List<Conversation> conversations);

  void onResume(HelpCenterMvp$View view);

  void onPause();

  void onSearchSubmit(String query);

  boolean shouldShowSearchMenuItem();

  boolean shouldShowConversationsMenuItem();

  void onLoad();

  /**
   * Pairs an error category with the RetryAction that can be run again.
   */
  void onErrorWithRetry(HelpCenterMvp$ErrorType errorType, RetryAction retryAction);
}
