// Stand-in for the host event IWebViewClient_showPublicChatMessage_EventArgs: asks the host to show a message in the public chat.
package com.yy.mobile.plugin.main.events;

public class IWebViewClient_showPublicChatMessage_EventArgs {
    public final long uid;
    public final String nick;
    public final String content;

    public IWebViewClient_showPublicChatMessage_EventArgs(long uid, String nick, String content) {
        this.uid = uid;
        this.nick = nick;
        this.content = content;
    }
}
