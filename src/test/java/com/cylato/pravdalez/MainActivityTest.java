/*
 * Drives the one-player screen through Robolectric and checks what the user sees after each click:
 * background colour, which controls show, the question and info texts and the success rate. Round
 * state is read straight from the activity's fields currentIndex, availableIndexes and adCounter.
 * A round can be seeded by saving an index list before launch.
 */
package com.cylato.pravdalez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.quiz.QuestionBank;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read once when the class loads; a full round is always the indexes 0 to BANK-1.
     */
    static final int BANK = QuestionBank.getQuestions().size();

    /**
     * setup() takes the activity through create, start and resume, so a question is already shown
     * when the test reads the views.
     */
    static ActivityController<MainActivity> launch() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Saves a round as comma-separated indexes with a trailing comma, for example "5," for a round
     * holding only question 5; it must run before launch() to take effect.
     */
    static void saveRound(String round) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.pravdalez.prefs", Context.MODE_PRIVATE)
                .edit().putString("available_indexes", round).commit();
    }

    /**
     * Ascending order matters: tests compare with List.equals, so a refilled round must come back
     * as 0, 1, …, BANK-1.
     */
    static List<Integer> wholeBank() {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < BANK; i++) {
            all.add(i);
        }
        return all;
    }

    static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int visibility(MainActivity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** Clicks the right answer to the shown question, or the wrong one. */
    static void answer(MainActivity a, boolean right) {
        // Example: the question's answer is false and a right click is wanted, so truth == right
        // is false and No is clicked.
        boolean truth = QuestionBank.getQuestions().get(a.currentIndex).answer;
        a.findViewById(truth == right ? R.id.answerYesPlayer1 : R.id.answerNoPlayer1).performClick();
    }

    /**
     * The cast throws unless the background is a plain ColorDrawable.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void answerScoresTheQuestionAndNextShowsAnother() {
        MainActivity a = launch().get();
        int asked = a.currentIndex;
        assertEquals(QuestionBank.getQuestions().get(asked).text, text(a, R.id.questionTextPlayer1));

        // An index leaves availableIndexes when it is answered, not when it is shown, so the list
        // drops to BANK-1 here.
        answer(a, true);
        assertEquals(Color.rgb(193, 241, 95), background(a.findViewById(R.id.layout)));
        assertEquals(View.GONE, visibility(a, R.id.answerYesPlayer1));
        assertEquals(View.GONE, visibility(a, R.id.answerNoPlayer1));
        assertEquals(View.VISIBLE, visibility(a, R.id.answerInfoText));
        assertEquals(QuestionBank.getQuestions().get(asked).info, text(a, R.id.answerInfoText));
        assertEquals(View.VISIBLE, visibility(a, R.id.nextQuestionBtn));
        assertEquals("100 %", text(a, R.id.successRateText));
        assertEquals(BANK - 1, a.availableIndexes.size());
        assertFalse(a.availableIndexes.contains(asked));

        // The next question is picked from what remains, so it differs from the answered one and
        // stays in the list until answered.
        a.findViewById(R.id.nextQuestionBtn).performClick();
        assertEquals(Color.WHITE, background(a.findViewById(R.id.layout)));
        assertEquals(View.VISIBLE, visibility(a, R.id.answerYesPlayer1));
        assertEquals(View.VISIBLE, visibility(a, R.id.answerNoPlayer1));
        assertEquals(View.GONE, visibility(a, R.id.answerInfoText));
        assertEquals(View.GONE, visibility(a, R.id.nextQuestionBtn));
        assertTrue(a.currentIndex != asked && a.availableIndexes.contains(a.currentIndex));
        assertEquals(QuestionBank.getQuestions().get(a.currentIndex).text, text(a, R.id.questionTextPlayer1));
    }

    @Test
    public void wrongAnswerTurnsRedAndLowersTheRate() {
        MainActivity a = launch().get();
        answer(a, false);
        assertEquals(Color.rgb(213, 61, 61), background(a.findViewById(R.id.layout)));
        assertEquals("0 %", text(a, R.id.successRateText));
        a.findViewById(R.id.nextQuestionBtn).performClick();
        // One wrong and one right give 1 of 2, shown as "50 %".
        answer(a, true);
        assertEquals("50 %", text(a, R.id.successRateText));
        assertEquals(BANK - 2, a.availableIndexes.size());
    }

    @Test
    public void trueStatementAnsweredYesIsScoredRight() {
        // Seeds a round with the question whose text starts with this prefix; if several matched,
        // the last save would win. Yes must then score 100 %, so that statement's answer is true.
        for (int i = 0; i < BANK; i++) {
            if (QuestionBank.getQuestions().get(i).text.startsWith("Rychlost světla")) {
                saveRound(i + ",");
            }
        }
        MainActivity a = launch().get();
        a.findViewById(R.id.answerYesPlayer1).performClick();
        assertEquals("100 %", text(a, R.id.successRateText));
    }

    @Test
    public void usedUpRoundStartsOverOnNext() {
        saveRound("5,");
        MainActivity a = launch().get();
        assertEquals(5, a.currentIndex);
        answer(a, true);
        // Answering the only question empties the round; Next refills it with the whole bank
        // before picking.
        assertTrue(a.availableIndexes.isEmpty());
        a.findViewById(R.id.nextQuestionBtn).performClick();
        assertEquals(wholeBank(), a.availableIndexes);
        assertEquals(QuestionBank.getQuestions().get(a.currentIndex).text, text(a, R.id.questionTextPlayer1));
    }

    @Test
    public void progressIsKeptAcrossPauseAndNewStart() {
        ActivityController<MainActivity> first = launch();
        answer(first.get(), false);
        List<Integer> left = new ArrayList<>(first.get().availableIndexes);
        // The remaining indexes and the rate counts outlive pause, destroy and a new launch: the
        // new activity shows 0 % (0 of 1), and a right answer makes it 50 % (1 of 2).
        first.pause().resume();
        assertEquals(left, first.get().availableIndexes);
        first.pause().stop().destroy();

        MainActivity again = launch().get();
        assertEquals(left, again.availableIndexes);
        assertEquals("0 %", text(again, R.id.successRateText));
        answer(again, true);
        assertEquals("50 %", text(again, R.id.successRateText));
    }

    @Test
    public void savedRoundThatIsEmptyOrAsLargeAsTheBankStartsOver() {
        saveRound("");
        assertEquals(wholeBank(), launch().get().availableIndexes);
        // Builds 0, 0, 1, …, BANK-1: BANK+1 entries, more than the bank holds, which the activity
        // also discards.
        StringBuilder tooMany = new StringBuilder("0,");
        for (int i : wholeBank()) {
            tooMany.append(i).append(',');
        }
        saveRound(tooMany.toString());
        assertEquals(wholeBank(), launch().get().availableIndexes);
    }

    @Test
    public void adIsLoadedAtStartAndShownOnTheTenthNext() {
        MainActivity a = launch().get();
        assertTrue(a.mInterstitialAd.a_5.b());
        // adCounter drops by one per Next, from 9 after the first to 1 after the ninth; the tenth
        // shows the ad and sets the counter back to 10.
        for (int i = 1; i <= 10; i++) {
            answer(a, true);
            a.findViewById(R.id.nextQuestionBtn).performClick();
            assertEquals(i < 10 ? 10 - i : 10, a.adCounter);
        }
        // Shown and closed, the listener has loaded the next ad.
        assertTrue(a.mInterstitialAd.a_5.b());
    }
}
