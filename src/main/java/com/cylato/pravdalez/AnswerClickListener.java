/*
 * Routes a click on one of the four answer buttons to TwoPlayersGameActivity.submitAnswer, turning
 * the fixed button index into the answering player number and a yes or no answer.
 */
package com.cylato.pravdalez;

import android.view.View;

public final class AnswerClickListener implements View.OnClickListener {
    // 0 and 1: "no" of player 1 and 2, 2 and 3: "yes" of player 1 and 2
    public final int buttonIndex;
    public final Object activity;

    public AnswerClickListener(int buttonIndex, Object activity) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    /**
     * The activity field is cast on every click, so it must be a TwoPlayersGameActivity; an index
     * outside 0 to 3 reaches throw null, which raises a NullPointerException.
     */
    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0:
                TwoPlayersGameActivity.submitAnswer((TwoPlayersGameActivity) this.activity, 1, false);
                return;
            case 1:
                TwoPlayersGameActivity.submitAnswer((TwoPlayersGameActivity) this.activity, 2, false);
                return;
            case 2:
                TwoPlayersGameActivity.submitAnswer((TwoPlayersGameActivity) this.activity, 1, true);
                return;
            case 3:
                TwoPlayersGameActivity.submitAnswer((TwoPlayersGameActivity) this.activity, 2, true);
                return;
            default:
                throw null;
        }
    }
}
