// Stand-in for the host event GameCompetitionActionEventArgs: the game-competition page's action for the live UI (-1: none).
package com.yy.mobile.event;

public class GameCompetitionActionEventArgs {
    public final int action;

    public GameCompetitionActionEventArgs(int action) {
        this.action = action;
    }
}
