/*
 * Runs a two-player yes/no quiz on one screen, with one half of the layout for each player and the
 * same question shown on both. onCreate restores the pool of not-yet-asked question indexes from
 * shared preferences, picks the current question from it and wires the four answer buttons to
 * AnswerClickListener. submitAnswer scores the first answer, colors the answerer's half, shows the
 * explanation, removes the question from the pool and posts a delayed task. nextRound clears that
 * state, refills the pool once it is empty and shows a new question. onPause writes the remaining
 * pool back, so the cycle through the bank continues when the activity is created again.
 */
package com.cylato.pravdalez;

import a.b.k.l;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.quiz.CorrectAnswerDelayTask;
import app.quiz.WrongAnswerDelayTask;
import app.quiz.QuestionBank;

import c.g.b.d;
import c.k.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields stay null until onCreate assigns them. nextRound and submitAnswer check each one
 * before use and end in throw null, a NullPointerException, when one is missing. Both methods are
 * static and receive the activity explicitly.
 */
public final class TwoPlayersGameActivity extends l {
    // Indexes of the questions that have not been asked yet
    public List<Integer> availableIndexes = new ArrayList<>();
    // Position of the current question inside availableIndexes
    public int indexPosition;
    // Index of the current question in the question bank
    public int questionIndex;
    /**
     * Scores start at zero each time the activity is created and are not saved; onPause stores
     * only the pool of question indexes. Each point shows twice: on the player's own points text
     * and on the other side's opponent text.
     */
    public int pointsPlayer1;
    public int pointsPlayer2;
    /**
     * The two halves of the screen; submitAnswer paints the answerer's half and nextRound paints
     * both back to white.
     */
    public FrameLayout layoutPlayer1;
    public FrameLayout layoutPlayer2;
    public TextView questionTextPlayer1;
    public TextView questionTextPlayer2;
    /**
     * The current question's explanation, made visible by submitAnswer and hidden again by
     * nextRound.
     */
    public TextView answerInfoTextPlayer1;
    public TextView answerInfoTextPlayer2;
    /**
     * All four buttons are disabled together on an answer and enabled together in nextRound, so
     * only the first press in a round is scored and the pool entry is removed once.
     */
    public Button answerNoButtonPlayer1;
    public Button answerNoButtonPlayer2;
    public Button answerYesButtonPlayer1;
    public Button answerYesButtonPlayer2;
    /**
     * Assigned in onCreate and read in onPause under the key available_indexes; onPause reaches
     * throw null if it is still null.
     */
    public SharedPreferences sharedPreferences;
    /**
     * opponentPointsTextPlayer2 mirrors pointsPlayer1, and opponentPointsTextPlayer1 mirrors
     * pointsPlayer2, alongside each player's own points text.
     */
    public TextView pointsTextPlayer1;
    public TextView pointsTextPlayer2;
    public TextView opponentPointsTextPlayer1;
    public TextView opponentPointsTextPlayer2;

    /**
     * Resets the screen after an answer: it hides both explanations, paints both halves white,
     * re-enables the buttons and shows a new question chosen from the pool. The previous question
     * is drawn again only if submitAnswer has not already removed it from the pool.
     */
    public static final void nextRound(TwoPlayersGameActivity twoPlayersGameActivity) {
        TextView textView = twoPlayersGameActivity.answerInfoTextPlayer1;
        if (textView != null) {
            textView.setVisibility(View.GONE);
            TextView textView2 = twoPlayersGameActivity.answerInfoTextPlayer2;
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
                FrameLayout frameLayout = twoPlayersGameActivity.layoutPlayer1;
                if (frameLayout != null) {
                    // Opaque white clears the green or red that
                    // submitAnswer left on the answering player's half.
                    frameLayout.setBackgroundColor(Color.WHITE);
                    FrameLayout frameLayout2 = twoPlayersGameActivity.layoutPlayer2;
                    if (frameLayout2 != null) {
                        frameLayout2.setBackgroundColor(Color.WHITE);
                        Button button = twoPlayersGameActivity.answerNoButtonPlayer1;
                        if (button != null) {
                            button.setEnabled(true);
                            Button button2 = twoPlayersGameActivity.answerNoButtonPlayer2;
                            if (button2 != null) {
                                button2.setEnabled(true);
                                Button button3 = twoPlayersGameActivity.answerYesButtonPlayer1;
                                if (button3 != null) {
                                    button3.setEnabled(true);
                                    Button button4 = twoPlayersGameActivity.answerYesButtonPlayer2;
                                    if (button4 != null) {
                                        button4.setEnabled(true);
                                        // An empty pool means every question in the bank has been
                                        // asked since the last refill, so the cycle restarts with
                                        // every index from 0 to size-1. Example: with a bank of 3
                                        // and the pool [2], answering removes 2, and this check
                                        // rebuilds the pool as [0, 1, 2].
                                        if (twoPlayersGameActivity.availableIndexes.size() == 0) {
                                            int size = QuestionBank.getQuestions().size();
                                            for (int i = 0; i < size; i++) {
                                                twoPlayersGameActivity.availableIndexes.add(i);
                                            }
                                        }
                                        // indexPosition is a position inside the pool, not a
                                        // question number. submitAnswer later removes by this
                                        // position, so it must stay the one used here until that
                                        // answer is scored.
                                        twoPlayersGameActivity.indexPosition = c.h.c_2.b.a(0, twoPlayersGameActivity.availableIndexes.size());
                                        // The question number is read from the pool at that
                                        // position. Example: pool [4, 7, 9] with position 1 gives
                                        // questionIndex 7.
                                        twoPlayersGameActivity.questionIndex = twoPlayersGameActivity.availableIndexes.get(twoPlayersGameActivity.indexPosition).intValue();
                                        TextView textView3 = twoPlayersGameActivity.questionTextPlayer1;
                                        if (textView3 != null) {
                                            textView3.setText(QuestionBank.getQuestions().get(twoPlayersGameActivity.questionIndex).text);
                                            TextView textView4 = twoPlayersGameActivity.questionTextPlayer2;
                                            if (textView4 != null) {
                                                textView4.setText(QuestionBank.getQuestions().get(twoPlayersGameActivity.questionIndex).text);
                                                return;
                                            }
                                            d.b("questionTextPlayer2");
                                            throw null;
                                        }
                                        d.b("questionTextPlayer1");
                                        throw null;
                                    }
                                    d.b("btnYesPlayer2");
                                    throw null;
                                }
                                d.b("btnYesPlayer1");
                                throw null;
                            }
                            d.b("btnNoPlayer2");
                            throw null;
                        }
                        d.b("btnNoPlayer1");
                        throw null;
                    }
                    d.b("layoutPlayer2");
                    throw null;
                }
                d.b("layoutPlayer1");
                throw null;
            }
            d.b("answerInfoTextPlayer2");
            throw null;
        }
        d.b("answerInfoTextPlayer1");
        throw null;
    }

    /**
     * player is the answering player: 1 means player 1, and any other value is treated as player 2.
     * isTrue is the answer given, true for yes.
     */
    public static final void submitAnswer(TwoPlayersGameActivity twoPlayersGameActivity, int player, boolean isTrue) {
        // Disables all four buttons before any scoring, so a second press from either player
        // during the 3000 ms delay cannot score again or remove another pool entry.
        Button button = twoPlayersGameActivity.answerNoButtonPlayer1;
        if (button != null) {
            button.setEnabled(false);
            Button button2 = twoPlayersGameActivity.answerNoButtonPlayer2;
            if (button2 != null) {
                button2.setEnabled(false);
                Button button3 = twoPlayersGameActivity.answerYesButtonPlayer1;
                if (button3 != null) {
                    button3.setEnabled(false);
                    Button button4 = twoPlayersGameActivity.answerYesButtonPlayer2;
                    if (button4 != null) {
                        button4.setEnabled(false);
                        // The answer counts as correct when the pressed button's value matches the
                        // bank entry's answer field. Example: pressing no (false) on a question
                        // whose answer is false is correct, and pressing yes on it is wrong.
                        if (QuestionBank.getQuestions().get(twoPlayersGameActivity.questionIndex).answer == isTrue) {
                            // A correct answer paints the answerer's half green and scores for the
                            // answerer, updating both texts that show that player's score.
                            if (player == 1) {
                                FrameLayout frameLayout = twoPlayersGameActivity.layoutPlayer1;
                                if (frameLayout != null) {
                                    frameLayout.setBackgroundColor(Color.rgb(193, 241, 95));
                                    twoPlayersGameActivity.pointsPlayer1++;
                                    TextView textView = twoPlayersGameActivity.pointsTextPlayer1;
                                    if (textView != null) {
                                        textView.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer1)));
                                        TextView textView2 = twoPlayersGameActivity.opponentPointsTextPlayer2;
                                        if (textView2 != null) {
                                            textView2.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer1)));
                                        } else {
                                            d.b("opponentPointsTextPlayer2");
                                            throw null;
                                        }
                                    } else {
                                        d.b("pointsTextPlayer1");
                                        throw null;
                                    }
                                } else {
                                    d.b("layoutPlayer1");
                                    throw null;
                                }
                            } else {
                                FrameLayout frameLayout2 = twoPlayersGameActivity.layoutPlayer2;
                                if (frameLayout2 != null) {
                                    frameLayout2.setBackgroundColor(Color.rgb(193, 241, 95));
                                    twoPlayersGameActivity.pointsPlayer2++;
                                    TextView textView3 = twoPlayersGameActivity.pointsTextPlayer2;
                                    if (textView3 != null) {
                                        textView3.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer2)));
                                        TextView textView4 = twoPlayersGameActivity.opponentPointsTextPlayer1;
                                        if (textView4 != null) {
                                            textView4.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer2)));
                                        } else {
                                            d.b("opponentPointsTextPlayer1");
                                            throw null;
                                        }
                                    } else {
                                        d.b("pointsTextPlayer2");
                                        throw null;
                                    }
                                } else {
                                    d.b("layoutPlayer2");
                                    throw null;
                                }
                            }
                            // new Handler() binds to the looper of the calling thread, the UI
                            // thread for a click, so the task posted here runs on that thread
                            // after 3000 milliseconds. Until then the buttons stay disabled and
                            // the color and explanation stay on screen.
                            new Handler().postDelayed(new CorrectAnswerDelayTask(twoPlayersGameActivity), 3000);
                        } else {
                            // A wrong answer gives the point to the opponent
                            if (player == 1) {
                                // A wrong answer from player 1 turns player 1's half red and
                                // increments pointsPlayer2. Example: at 3 to 2, a wrong answer
                                // from player 1 makes it 3 to 3, and pointsTextPlayer2 and
                                // opponentPointsTextPlayer1 both show 3.
                                FrameLayout frameLayout3 = twoPlayersGameActivity.layoutPlayer1;
                                if (frameLayout3 != null) {
                                    frameLayout3.setBackgroundColor(Color.rgb(213, 61, 61));
                                    twoPlayersGameActivity.pointsPlayer2++;
                                    TextView textView5 = twoPlayersGameActivity.pointsTextPlayer2;
                                    if (textView5 != null) {
                                        textView5.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer2)));
                                        TextView textView6 = twoPlayersGameActivity.opponentPointsTextPlayer1;
                                        if (textView6 != null) {
                                            textView6.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer2)));
                                        } else {
                                            d.b("opponentPointsTextPlayer1");
                                            throw null;
                                        }
                                    } else {
                                        d.b("pointsTextPlayer2");
                                        throw null;
                                    }
                                } else {
                                    d.b("layoutPlayer1");
                                    throw null;
                                }
                            } else {
                                // Mirror case: a wrong answer from player 2 paints player 2's half
                                // red and adds the point to pointsPlayer1.
                                FrameLayout frameLayout4 = twoPlayersGameActivity.layoutPlayer2;
                                if (frameLayout4 != null) {
                                    frameLayout4.setBackgroundColor(Color.rgb(213, 61, 61));
                                    twoPlayersGameActivity.pointsPlayer1++;
                                    TextView textView7 = twoPlayersGameActivity.pointsTextPlayer1;
                                    if (textView7 != null) {
                                        textView7.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer1)));
                                        TextView textView8 = twoPlayersGameActivity.opponentPointsTextPlayer2;
                                        if (textView8 != null) {
                                            textView8.setText(String.format("%d", Integer.valueOf(twoPlayersGameActivity.pointsPlayer1)));
                                        } else {
                                            d.b("opponentPointsTextPlayer2");
                                            throw null;
                                        }
                                    } else {
                                        d.b("pointsTextPlayer1");
                                        throw null;
                                    }
                                } else {
                                    d.b("layoutPlayer2");
                                    throw null;
                                }
                            }
                            // Uses the same 3000 millisecond delay as the correct branch, but with
                            // the wrong-answer task.
                            new Handler().postDelayed(new WrongAnswerDelayTask(twoPlayersGameActivity), 3000);
                        }
                        // The explanation is shown in both branches, after scoring, so both
                        // players see the bank entry's info text while the delay runs.
                        TextView textView9 = twoPlayersGameActivity.answerInfoTextPlayer1;
                        if (textView9 != null) {
                            textView9.setVisibility(View.VISIBLE);
                            TextView textView10 = twoPlayersGameActivity.answerInfoTextPlayer2;
                            if (textView10 != null) {
                                textView10.setVisibility(View.VISIBLE);
                                TextView textView11 = twoPlayersGameActivity.answerInfoTextPlayer1;
                                if (textView11 != null) {
                                    textView11.setText(QuestionBank.getQuestions().get(twoPlayersGameActivity.questionIndex).info);
                                    TextView textView12 = twoPlayersGameActivity.answerInfoTextPlayer2;
                                    if (textView12 != null) {
                                        textView12.setText(QuestionBank.getQuestions().get(twoPlayersGameActivity.questionIndex).info);
                                        // List.remove(int) removes by position, not by value, so
                                        // indexPosition drops the current question from the pool.
                                        // Example: pool [4, 7, 9] with position 1 becomes [4, 9].
                                        // Passing an Integer here would instead remove the entry
                                        // equal to that value.
                                        twoPlayersGameActivity.availableIndexes.remove(twoPlayersGameActivity.indexPosition);
                                        return;
                                    }
                                    d.b("answerInfoTextPlayer2");
                                    throw null;
                                }
                                d.b("answerInfoTextPlayer1");
                                throw null;
                            }
                            d.b("answerInfoTextPlayer2");
                            throw null;
                        }
                        d.b("answerInfoTextPlayer1");
                        throw null;
                    }
                    d.b("btnYesPlayer2");
                    throw null;
                }
                d.b("btnYesPlayer1");
                throw null;
            }
            d.b("btnNoPlayer2");
            throw null;
        }
        d.b("btnNoPlayer1");
        throw null;
    }

    /**
     * Sets up full-screen display, restores the question pool, picks the first question and binds
     * the views and button listeners. The views must be found after setContentView, and the pool
     * must exist before a question can be picked.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_FULLSCREEN hides the status bar for this window; the decor view flags below extend
        // that to the navigation bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = getWindow();
        d.a(window, "window");
        View decorView = window.getDecorView();
        d.a(decorView, "window.decorView");
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY together with the hide flags keeps both bars hidden, and
        // a swipe from the edge shows them only briefly before they hide again. The LAYOUT flags
        // lay out the content as if the bars were absent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // The layout must be inflated before the findViewById calls below, which return null for
        // views they cannot find.
        setContentView(R.layout.activity_two_players_game);
        // MODE_PRIVATE keeps the preferences file readable only by this app; onPause writes to the
        // same file name and the key available_indexes.
        SharedPreferences preferences = getSharedPreferences("com.cylato.pravdalez.prefs", Context.MODE_PRIVATE);
        d.a(preferences, "getSharedPreferences(\"co…s\", Context.MODE_PRIVATE)");
        this.sharedPreferences = preferences;
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            d.b("sharedPref");
            throw null;
        }
        // Restore the comma separated list of questions not asked yet
        String qIndexes = prefs.getString("available_indexes", null);
        // No saved value, or the empty one onPause writes when the pool was empty, fills the pool
        // with every bank index.
        if (qIndexes == null || qIndexes.length() == 0) {
            int size = QuestionBank.getQuestions().size();
            for (int i = 0; i < size; i++) {
                this.availableIndexes.add(i);
            }
        } else {
            // Each piece returned for the comma separator is parsed with Integer.parseInt after
            // null or empty pieces are skipped, and a non-numeric piece makes parseInt throw
            // NumberFormatException. Example: if the saved text 4,7,9 yields the pieces 4, 7 and
            // 9, the pool becomes [4, 7, 9].
            for (String value : g.a(qIndexes, new String[]{","}, false, 0, 6)) {
                if (value != null && value.length() != 0) {
                    this.availableIndexes.add(Integer.valueOf(Integer.parseInt(value)));
                }
            }
        }
        // An empty pool, or one with at least as many entries as the bank, is rebuilt as 0 to
        // size-1. The clear comes first so the rebuilt pool holds no restored entries. Example:
        // with a bank of 50, a saved pool of 50 indexes is rebuilt, while one of 12 is kept.
        if (this.availableIndexes.size() == 0 || this.availableIndexes.size() >= QuestionBank.getQuestions().size()) {
            this.availableIndexes.clear();
            int size = QuestionBank.getQuestions().size();
            for (int i = 0; i < size; i++) {
                this.availableIndexes.add(i);
            }
        }
        // Uses the same selection as nextRound: a position in the pool, then the question number
        // found there. The pool must be non-empty here, which the rebuild above ensures whenever
        // the bank has questions.
        this.indexPosition = c.h.c_2.b.a(0, this.availableIndexes.size());
        this.questionIndex = this.availableIndexes.get(this.indexPosition).intValue();
        // Each view found here is stored in its field so nextRound and submitAnswer, which receive
        // only the activity, can reach it later.
        View view = findViewById(R.id.frameLayoutPlayer1);
        d.a(view, "findViewById(R.id.frameLayoutPlayer1)");
        this.layoutPlayer1 = (FrameLayout) view;
        view = findViewById(R.id.frameLayoutPlayer2);
        d.a(view, "findViewById(R.id.frameLayoutPlayer2)");
        this.layoutPlayer2 = (FrameLayout) view;
        view = findViewById(R.id.questionTextPlayer1);
        d.a(view, "findViewById(R.id.questionTextPlayer1)");
        this.questionTextPlayer1 = (TextView) view;
        TextView textView = this.questionTextPlayer1;
        if (textView != null) {
            textView.setText(QuestionBank.getQuestions().get(this.questionIndex).text);
            view = findViewById(R.id.questionTextPlayer2);
            d.a(view, "findViewById(R.id.questionTextPlayer2)");
            this.questionTextPlayer2 = (TextView) view;
            TextView textView2 = this.questionTextPlayer2;
            if (textView2 != null) {
                textView2.setText(QuestionBank.getQuestions().get(this.questionIndex).text);
                view = findViewById(R.id.answerInfoTextPlayer1);
                d.a(view, "findViewById(R.id.answerInfoTextPlayer1)");
                this.answerInfoTextPlayer1 = (TextView) view;
                view = findViewById(R.id.answerInfoTextPlayer2);
                d.a(view, "findViewById(R.id.answerInfoTextPlayer2)");
                this.answerInfoTextPlayer2 = (TextView) view;
                view = findViewById(R.id.answerNoPlayer1);
                d.a(view, "findViewById(R.id.answerNoPlayer1)");
                this.answerNoButtonPlayer1 = (Button) view;
                Button button = this.answerNoButtonPlayer1;
                if (button != null) {
                    // Each button gets a listener whose index selects the player and answer passed
                    // to submitAnswer; 0 here is player 1 answering no.
                    button.setOnClickListener(new AnswerClickListener(0, this));
                    view = findViewById(R.id.answerNoPlayer2);
                    d.a(view, "findViewById(R.id.answerNoPlayer2)");
                    this.answerNoButtonPlayer2 = (Button) view;
                    Button button2 = this.answerNoButtonPlayer2;
                    if (button2 != null) {
                        button2.setOnClickListener(new AnswerClickListener(1, this));
                        view = findViewById(R.id.answerYesPlayer1);
                        d.a(view, "findViewById(R.id.answerYesPlayer1)");
                        this.answerYesButtonPlayer1 = (Button) view;
                        Button button3 = this.answerYesButtonPlayer1;
                        if (button3 != null) {
                            button3.setOnClickListener(new AnswerClickListener(2, this));
                            view = findViewById(R.id.answerYesPlayer2);
                            d.a(view, "findViewById(R.id.answerYesPlayer2)");
                            this.answerYesButtonPlayer2 = (Button) view;
                            Button button4 = this.answerYesButtonPlayer2;
                            if (button4 != null) {
                                button4.setOnClickListener(new AnswerClickListener(3, this));
                                // The score texts are only looked up, not set, so they show
                                // whatever the layout holds until the first answer is scored.
                                view = findViewById(R.id.pointsTextPlayer1);
                                d.a(view, "findViewById(R.id.pointsTextPlayer1)");
                                this.pointsTextPlayer1 = (TextView) view;
                                view = findViewById(R.id.pointsTextPlayer2);
                                d.a(view, "findViewById(R.id.pointsTextPlayer2)");
                                this.pointsTextPlayer2 = (TextView) view;
                                view = findViewById(R.id.opponentPointsTextPlayer1);
                                d.a(view, "findViewById(R.id.opponentPointsTextPlayer1)");
                                this.opponentPointsTextPlayer1 = (TextView) view;
                                view = findViewById(R.id.opponentPointsTextPlayer2);
                                d.a(view, "findViewById(R.id.opponentPointsTextPlayer2)");
                                this.opponentPointsTextPlayer2 = (TextView) view;
                                return;
                            }
                            d.b("btnYesPlayer2");
                            throw null;
                        }
                        d.b("btnYesPlayer1");
                        throw null;
                    }
                    d.b("btnNoPlayer2");
                    throw null;
                }
                d.b("btnNoPlayer1");
                throw null;
            }
            d.b("questionTextPlayer2");
            throw null;
        }
        d.b("questionTextPlayer1");
        throw null;
    }

    /**
     * Saves the remaining pool each time the activity pauses, so a later onCreate continues the
     * same cycle instead of repeating questions already asked.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Every index is followed by a comma. Example: pool [4, 9] builds 4,9, with a trailing
        // comma, and the line below trims it to 4,9.
        StringBuilder sb = new StringBuilder();
        for (Integer num : this.availableIndexes) {
            sb.append(num.intValue());
            sb.append(",");
        }
        // Drop the trailing separator; the list is empty while a finished round waits for the next one
        String saved = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
        SharedPreferences preferences = this.sharedPreferences;
        if (preferences != null) {
            // commit writes the value synchronously before onPause returns, replacing any pool
            // stored earlier under the same key.
            preferences.edit().putString("available_indexes", saved).commit();
            return;
        }
        d.b("sharedPref");
        throw null;
    }
}
