/*
 * Does exactly what CorrectAnswerDelayTask does: keeps the game activity for the posted callback
 * and, on run, only calls the static nextRound for it.
 */
package app.quiz;

import com.cylato.pravdalez.TwoPlayersGameActivity;

/**
 * Posted three seconds after a wrong answer in the two-player game; starts the next round.
 */
public final class WrongAnswerDelayTask implements Runnable {
    public final TwoPlayersGameActivity activity;

    public WrongAnswerDelayTask(TwoPlayersGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        TwoPlayersGameActivity.nextRound(this.activity);
    }
}
