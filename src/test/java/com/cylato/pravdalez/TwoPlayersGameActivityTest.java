/*
 * Drives the two-player screen, reached as a user reaches it through the main screen's button, and
 * checks both halves after one player answers: who scores, which half changes colour, that all
 * four buttons lock, and that the next question comes only once the main looper is advanced three
 * seconds. State is read from the fields questionIndex, availableIndexes and the two point
 * counters.
 */
package com.cylato.pravdalez;

import static com.cylato.pravdalez.MainActivityTest.background;
import static com.cylato.pravdalez.MainActivityTest.wholeBank;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.quiz.QuestionBank;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayersGameActivityTest {
    /**
     * No for players 1 and 2, then Yes for players 1 and 2, so answer() finds a button as (yes ? 2
     * : 0) + player - 1; player 2 clicking Yes is index 3.
     */
    static final int[] BUTTONS = {R.id.answerNoPlayer1, R.id.answerNoPlayer2, R.id.answerYesPlayer1, R.id.answerYesPlayer2};

    /** Opens the game as a user does, with the main screen's two-players button. */
    static ActivityController<TwoPlayersGameActivity> open() {
        MainActivity main = MainActivityTest.launch().get();
        main.findViewById(R.id.twoPlayersBtn).performClick();
        // Robolectric only records the started intent, so it is reused to build the game activity
        // with whatever the main screen put in it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TwoPlayersGameActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(TwoPlayersGameActivity.class, started).setup();
    }

    /**
     * Seeds the pool as indexes joined by commas with no trailing comma, for example "5"; it must
     * run before open().
     */
    static void savePool(String pool) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.cylato.pravdalez.prefs", Context.MODE_PRIVATE)
                .edit().putString("available_indexes", pool).commit();
    }

    static String text(TwoPlayersGameActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static QuestionBank.Question shown(TwoPlayersGameActivity a) {
        return QuestionBank.getQuestions().get(a.questionIndex);
    }

    /** The given player clicks the right or the wrong answer. */
    static void answer(TwoPlayersGameActivity a, int player, boolean right) {
        // yes is the button to click: the question's truth when a right answer is wanted, its
        // opposite otherwise.
        boolean yes = shown(a).answer == right;
        a.findViewById(BUTTONS[(yes ? 2 : 0) + player - 1]).performClick();
    }

    static void assertButtonsEnabled(TwoPlayersGameActivity a, boolean enabled) {
        for (int id : BUTTONS) {
            assertEquals(enabled, a.findViewById(id).isEnabled());
        }
    }

    static void waitThreeSeconds() {
        // Advances the main looper's clock three seconds, running what was posted for that span,
        // such as the next-round task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void mainScreenButtonOpensTheGameWithOneQuestionOnBothHalves() {
        TwoPlayersGameActivity a = open().get();
        assertEquals(shown(a).text, text(a, R.id.questionTextPlayer1));
        assertEquals(shown(a).text, text(a, R.id.questionTextPlayer2));
    }

    @Test
    public void roundScoresTheFirstAnswerAndTheNextStartsThreeSecondsLater() {
        TwoPlayersGameActivity a = open().get();
        int asked = a.questionIndex;
        answer(a, 1, true);
        assertButtonsEnabled(a, false);
        assertEquals(Color.rgb(193, 241, 95), background(a.findViewById(R.id.frameLayoutPlayer1)));
        // Each half shows its own score and the opponent's, so player 1's point appears on both
        // halves.
        assertEquals("1", text(a, R.id.pointsTextPlayer1));
        assertEquals("1", text(a, R.id.opponentPointsTextPlayer2));
        for (int id : new int[] {R.id.answerInfoTextPlayer1, R.id.answerInfoTextPlayer2}) {
            assertEquals(View.VISIBLE, a.findViewById(id).getVisibility());
            assertEquals(QuestionBank.getQuestions().get(asked).info, text(a, id));
        }
        assertFalse(a.availableIndexes.contains(asked));

        // At 2.9 s the round stays locked; the last 0.1 s runs the delayed task, which unlocks the
        // buttons, clears colour and info and shows a question from the pool.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertButtonsEnabled(a, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertButtonsEnabled(a, true);
        assertEquals(Color.WHITE, background(a.findViewById(R.id.frameLayoutPlayer1)));
        assertEquals(View.GONE, a.findViewById(R.id.answerInfoTextPlayer1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.answerInfoTextPlayer2).getVisibility());
        assertTrue(a.availableIndexes.contains(a.questionIndex));
        assertEquals(shown(a).text, text(a, R.id.questionTextPlayer1));
        assertEquals(shown(a).text, text(a, R.id.questionTextPlayer2));
    }

    @Test
    public void rightAnswerScoresForTheAnswererAndWrongOneForTheOther() {
        // answering player, right (1) or wrong (0), half that changes colour, player who scores
        int[][] cases = {{1, 1, 1, 1}, {2, 1, 2, 2}, {1, 0, 1, 2}, {2, 0, 2, 1}};
        // Example {2, 0, 2, 1}: player 2 answers wrong, player 2's half turns red and player 1
        // gains the point. Each case opens a fresh game, so scores start at 0.
        for (int[] c : cases) {
            TwoPlayersGameActivity a = open().get();
            answer(a, c[0], c[1] == 1);
            View half = a.findViewById(c[2] == 1 ? R.id.frameLayoutPlayer1 : R.id.frameLayoutPlayer2);
            View otherHalf = a.findViewById(c[2] == 1 ? R.id.frameLayoutPlayer2 : R.id.frameLayoutPlayer1);
            assertEquals(c[1] == 1 ? Color.rgb(193, 241, 95) : Color.rgb(213, 61, 61), background(half));
            assertEquals(Color.WHITE, background(otherHalf));
            int scorer = c[3];
            assertEquals(scorer == 1 ? 1 : 0, a.pointsPlayer1);
            assertEquals(scorer == 2 ? 1 : 0, a.pointsPlayer2);
            assertEquals("1", text(a, scorer == 1 ? R.id.pointsTextPlayer1 : R.id.pointsTextPlayer2));
            assertEquals("1", text(a, scorer == 1 ? R.id.opponentPointsTextPlayer2 : R.id.opponentPointsTextPlayer1));
            assertEquals("0", text(a, scorer == 1 ? R.id.pointsTextPlayer2 : R.id.pointsTextPlayer1));
            assertButtonsEnabled(a, false);
        }
    }

    @Test
    public void usedUpPoolStartsOver() {
        // A pool holding only question 5 fixes the first question; player 2's wrong answer empties
        // it, and the delayed next round refills it with the whole bank.
        savePool("5");
        TwoPlayersGameActivity a = open().get();
        assertEquals(5, a.questionIndex);
        answer(a, 2, false);
        assertTrue(a.availableIndexes.isEmpty());
        waitThreeSeconds();
        assertEquals(wholeBank(), a.availableIndexes);
        assertEquals(shown(a).text, text(a, R.id.questionTextPlayer2));
    }

    @Test
    public void poolIsKeptAcrossANewStart() {
        ActivityController<TwoPlayersGameActivity> first = open();
        answer(first.get(), 1, true);
        List<Integer> left = new ArrayList<>(first.get().availableIndexes);
        // open() rebuilds the main screen too, so the pool must survive both activities being
        // recreated.
        first.pause().stop().destroy();
        assertEquals(left, open().get().availableIndexes);
    }

    @Test
    public void savedPoolThatIsEmptyOrAsLargeAsTheBankStartsOver() {
        savePool("");
        assertEquals(wholeBank(), open().get().availableIndexes);
        // Builds 0, 0, 1, …, BANK-1: BANK+1 entries, which the game discards as it does an empty
        // pool.
        StringBuilder tooMany = new StringBuilder("0");
        for (int i : wholeBank()) {
            tooMany.append(',').append(i);
        }
        savePool(tooMany.toString());
        assertEquals(wholeBank(), open().get().availableIndexes);
    }
}
