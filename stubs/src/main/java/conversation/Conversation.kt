// Stand-in for the Zendesk SDK's screen configuration (served by no registry), under the renamed
// package the app names: the list that HelpCenterMvp$Presenter.init takes; no member of it is called.
package conversation

interface Conversation
