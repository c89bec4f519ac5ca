/*
 * Keeps the game activity so the posted callback can reach it, and on run only calls the static
 * nextRound for it; the posting code chooses the delay.
 */
package app.quiz;

import com.cylato.pravdalez.TwoPlayersGameActivity;

/**
 * Posted three seconds after a right answer in the two-player game; starts the next round.
 */
public final class CorrectAnswerDelayTask implements Runnable {
    public final TwoPlayersGameActivity activity;

    public CorrectAnswerDelayTask(TwoPlayersGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TwoPlayersGameActivity.nextRound(this.activity);
    }
}
