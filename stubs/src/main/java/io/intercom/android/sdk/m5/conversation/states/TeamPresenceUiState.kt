// Stand-in for the Intercom chat SDK (a chat service, not rebuilt): the team's presence line of a conversation,
// its subtitle only.
package io.intercom.android.sdk.m5.conversation.states

data class TeamPresenceUiState(val subtitle: String)
