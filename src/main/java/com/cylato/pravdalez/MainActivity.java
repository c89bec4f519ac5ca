/*
 * Runs a single-player true/false quiz screen. onCreate binds the views, the click handlers and
 * the saved score counters. onResume restores or rebuilds the pool of unanswered question indexes
 * and shows one of them. showAnswer, reached through answerQuestion from OptionClickListener,
 * grades the reply, updates the success rate and drops the question from the pool. onPause writes
 * the pool and both counters back to SharedPreferences, so a round and the score outlive the
 * activity being stopped. The views and sharedPref are filled only in onCreate, so every other
 * method relies on onCreate having run first, and each failed null check on them ends in throw
 * null, a NullPointerException.
 */
package com.cylato.pravdalez;

import a.b.k.l;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quiz.QuestionBank;

import b.c.b.a.a.h;
import b.c.b.a.e.a.ay1;

import c.g.b.d;
import c.h.c_2;
import c.k.g;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class MainActivity extends l {
   // Questions left until an interstitial may be shown again
   public int adCounter = 10;
   // Indexes of the questions not yet answered in the current round
   public List<Integer> availableIndexes = new ArrayList<>();
   public Button btnNextQuestion;
   public Button btnNo;
   public Button btnYes;
   /**
    * Set together with randomIndex: the question-bank index stored at that position of
    * availableIndexes.
    */
   public int currentIndex;
   public h mInterstitialAd;
   public TextView answerInfoText;
   public ConstraintLayout layout;
   public TextView questionText;
   /**
    * A position within availableIndexes, not a question index; showAnswer removes the entry at
    * this position, so it must stay matched to currentIndex until the answer is given.
    */
   public int randomIndex;
   public SharedPreferences sharedPref;
   /**
    * Correct answers across sessions, loaded in onCreate and saved in onPause together with
    * totalQuestions; their ratio is the percentage in successRateText.
    */
   public int successQuestions;
   public TextView successRateText;
   public int totalQuestions;

   /**
    * Grades the reply against the current question's answer and turns the screen green for a
    * match, red otherwise. It swaps the answer buttons for the explanation and the next button,
    * then updates the score and removes the question from the round.
    */
   public final void showAnswer(boolean isTrue) {
      if (isTrue == QuestionBank.Companion.getQuestions().get(this.currentIndex).answer) {
         ++this.successQuestions;
         ViewGroup rootLayout = this.layout;
         if (rootLayout == null) {
            d.b("layout");
            throw null;
         }

         rootLayout.setBackgroundColor(Color.rgb(193, 241, 95));
         TextView infoText = this.answerInfoText;
         if (infoText == null) {
            d.b("answerInfoText");
            throw null;
         }

         infoText.setTextColor(Color.rgb(50, 50, 50));
      } else {
         ViewGroup rootLayout = this.layout;
         if (rootLayout == null) {
            d.b("layout");
            throw null;
         }

         rootLayout.setBackgroundColor(Color.rgb(213, 61, 61));
         TextView infoText = this.answerInfoText;
         if (infoText == null) {
            d.b("answerInfoText");
            throw null;
         }

         infoText.setTextColor(Color.rgb(255, 255, 255));
      }

      Button button = this.btnNo;
      if (button == null) {
         d.b("btnNo");
         throw null;
      } else {
         // Hiding both answer buttons stops a second answer to the same question,
         // which would count it twice and remove another entry.
         button.setVisibility(View.GONE);
         button = this.btnYes;
         if (button == null) {
            d.b("btnYes");
            throw null;
         } else {
            button.setVisibility(View.GONE);
            TextView infoText = this.answerInfoText;
            if (infoText == null) {
               d.b("answerInfoText");
               throw null;
            } else {
               infoText.setVisibility(View.VISIBLE);
               TextView answerText = this.answerInfoText;
               if (answerText == null) {
                  d.b("answerInfoText");
                  throw null;
               } else {
                  answerText.setText(QuestionBank.Companion.getQuestions().get(this.currentIndex).info);
                  button = this.btnNextQuestion;
                  if (button == null) {
                     d.b("btnNextQuestion");
                     throw null;
                  } else {
                     button.setVisibility(View.VISIBLE);
                     // Counted before the division below, so totalQuestions is at least 1 there
                     // and the rate cannot divide by zero.
                     ++this.totalQuestions;
                     TextView rateText = this.successRateText;
                     if (rateText == null) {
                        d.b("successRateText");
                        throw null;
                     } else {
                        // Integer division truncates: 7 correct of 9 gives 700 / 9 = 77, shown as
                        // "77 %"; the %% prints a literal percent sign.
                        String rate = String.format("%d %%", Arrays.copyOf(new Object[]{this.successQuestions * 100 / this.totalQuestions}, 1));
                        d.a(rate, "java.lang.String.format(format, *args)");
                        rateText.setText(rate);
                        // remove(int) removes by position, so passing randomIndex takes out this
                        // question's entry; once the list is empty, the next-question handler
                        // refills it.
                        this.availableIndexes.remove(this.randomIndex);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The fullscreen window flag plus the immersive-sticky system UI flags hide the status and
      // navigation bars.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      View decorView = this.getWindow().getDecorView();
      d.a(decorView, "window.decorView");
      decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      ay1.a().a(this, null, null);
      // The layout must be inflated before any findViewById call below, or those lookups return
      // null.
      this.setContentView(R.layout.activity_main);
      Button twoPlayersBtn = (Button)this.findViewById(R.id.twoPlayersBtn);
      // Each OptionClickListener gets an action code that picks its behaviour in onClick; code 0
      // opens the two-player screen.
      twoPlayersBtn.setOnClickListener(new OptionClickListener(0, this));
      View view = this.findViewById(R.id.layout);
      d.a(view, "findViewById(R.id.layout)");
      this.layout = (ConstraintLayout)view;
      // The same preferences file is read in onResume and written in onPause.
      SharedPreferences preferences = this.getSharedPreferences("com.example.pravdalez.prefs", Context.MODE_PRIVATE);
      d.a(preferences, "getSharedPreferences(\"co…s\", Context.MODE_PRIVATE)");
      this.sharedPref = preferences;
      view = this.findViewById(R.id.successRateText);
      d.a(view, "findViewById(R.id.successRateText)");
      this.successRateText = (TextView)view;
      SharedPreferences prefs = this.sharedPref;
      if (prefs == null) {
         d.b("sharedPref");
         throw null;
      } else {
         // Both counters default to 0 on first run.
         this.totalQuestions = prefs.getInt("total_questions_count", 0);
         prefs = this.sharedPref;
         if (prefs == null) {
            d.b("sharedPref");
            throw null;
         } else {
            this.successQuestions = prefs.getInt("success_questions_count", 0);
            // Skipped while nothing has been answered, which avoids dividing by zero; the text
            // then keeps whatever the layout sets.
            if (this.totalQuestions > 0) {
               TextView rateText = this.successRateText;
               if (rateText == null) {
                  d.b("successRateText");
                  throw null;
               }

               String rate = String.format("%d %%", Arrays.copyOf(new Object[]{this.successQuestions * 100 / this.totalQuestions}, 1));
               d.a(rate, "java.lang.String.format(format, *args)");
               rateText.setText(rate);
            }

            view = this.findViewById(R.id.questionTextPlayer1);
            d.a(view, "findViewById(R.id.questionTextPlayer1)");
            this.questionText = (TextView)view;
            view = this.findViewById(R.id.answerInfoText);
            d.a(view, "findViewById(R.id.answerInfoText)");
            this.answerInfoText = (TextView)view;
            view = this.findViewById(R.id.answerNoPlayer1);
            d.a(view, "findViewById(R.id.answerNoPlayer1)");
            this.btnNo = (Button)view;
            Button button = this.btnNo;
            if (button == null) {
               d.b("btnNo");
               throw null;
            } else {
               button.setOnClickListener(new OptionClickListener(1, this));
               view = this.findViewById(R.id.answerYesPlayer1);
               d.a(view, "findViewById(R.id.answerYesPlayer1)");
               this.btnYes = (Button)view;
               button = this.btnYes;
               if (button == null) {
                  d.b("btnYes");
                  throw null;
               } else {
                  button.setOnClickListener(new OptionClickListener(2, this));
                  view = this.findViewById(R.id.nextQuestionBtn);
                  d.a(view, "findViewById(R.id.nextQuestionBtn)");
                  this.btnNextQuestion = (Button)view;
                  button = this.btnNextQuestion;
                  if (button == null) {
                     d.b("btnNextQuestion");
                     throw null;
                  } else {
                     button.setOnClickListener(new OptionClickListener(3, this));
                     // mInterstitialAd is given the unit id and the callback and then its first
                     // request; the callback builds a fresh request the same way each time it is
                     // invoked.
                     h interstitialAd = new h(this);
                     this.mInterstitialAd = interstitialAd;
                     interstitialAd = this.mInterstitialAd;
                     if (interstitialAd == null) {
                        d.b("mInterstitialAd");
                        throw null;
                     } else {
                        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");
                        interstitialAd = this.mInterstitialAd;
                        if (interstitialAd == null) {
                           d.b("mInterstitialAd");
                           throw null;
                        } else {
                           interstitialAd.a(new b.c.b.a.a.b_2() {
                              // Requests another ad
                              @Override
                              public void a() {
                                 h ad = MainActivity.this.mInterstitialAd;
                                 if (ad == null) {
                                    d.b("mInterstitialAd");
                                    throw null;
                                 } else {
                                    b.c.b.a.a.d request = (new b.c.b.a.a.d.a_2()).a();
                                    ad.a_5.a(request.a);
                                 }
                              }
                           });
                           interstitialAd = this.mInterstitialAd;
                           if (interstitialAd == null) {
                              d.b("mInterstitialAd");
                              throw null;
                           } else {
                              b.c.b.a.a.d request = (new b.c.b.a.a.d.a_2()).a();
                              interstitialAd.a_5.a(request.a);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Static entry point that OptionClickListener uses for actions 1 and 2; it only forwards to
    * showAnswer.
    */
   public static final void answerQuestion(MainActivity activity, boolean isTrue) {
      activity.showAnswer(isTrue);
   }

   @Override
   public void onPause() {
      super.onPause();
      // Serialises the pool as comma-terminated numbers, so [3, 7] is written as "3,7,"; onResume
      // skips the empty piece after the last comma.
      StringBuilder qIndexesStr = new StringBuilder();
      Iterator<Integer> iterator = this.availableIndexes.iterator();

      while(iterator.hasNext()) {
         Integer integer = iterator.next();
         qIndexesStr.append(integer.intValue());
         qIndexesStr.append(",");
      }

      if (!(qIndexesStr.length() == 0)) {
         qIndexesStr.substring(0, qIndexesStr.length() - 1);
      }

      SharedPreferences preferences = this.sharedPref;
      if (preferences == null) {
         d.b("sharedPref");
         throw null;
      } else {
         // commit() blocks until the values are written, rather than writing in the background.
         preferences.edit().putString("available_indexes", qIndexesStr.toString()).putInt("total_questions_count", this.totalQuestions).putInt("success_questions_count", this.successQuestions).commit();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // Cleared first because onResume runs on every return to the screen and would otherwise
      // append the saved indexes to the ones already held.
      this.availableIndexes.clear();
      SharedPreferences preferences = this.sharedPref;
      if (preferences == null) {
         d.b("sharedPref");
         throw null;
      } else {
         String qIndexes = preferences.getString("available_indexes", null);
         // No saved string, or an empty one, means no round is in progress, so every question
         // index from 0 to size - 1 is added.
         if (qIndexes != null && qIndexes.length() != 0) {
            List<String> qIndexesArray = g.a(qIndexes, new String[]{","}, false, 0, 6);
            Iterator<String> iterator = qIndexesArray.iterator();

            while(iterator.hasNext()) {
               String value = iterator.next();
               // Empty pieces are skipped so that a trailing comma never reaches Integer.parseInt,
               // which throws on an empty string.
               if (value != null && value.length() != 0) {
                  this.availableIndexes.add(Integer.parseInt(value));
               }
            }
         } else {
            int questionCount = QuestionBank.Companion.getQuestions().size();

            for(int i = 0; i < questionCount; ++i) {
               this.availableIndexes.add(i);
            }
         }

         // Start a new round when nothing is left or the saved list is not a subset
         if (this.availableIndexes.size() == 0 || this.availableIndexes.size() >= QuestionBank.Companion.getQuestions().size()) {
            // With 40 questions, a saved list of none or of 40 or more entries is replaced by 0 to
            // 39.
            this.availableIndexes.clear();
            int questionCount = QuestionBank.Companion.getQuestions().size();

            for(int i = 0; i < questionCount; ++i) {
               this.availableIndexes.add(i);
            }
         }

         // c_2.b.a is called with 0 and the list size, which the reset above keeps above zero; its
         // result is used as a position, and currentIndex is the question index stored there.
         this.randomIndex = c_2.b.a(0, this.availableIndexes.size());
         this.currentIndex = this.availableIndexes.get(this.randomIndex);
         TextView textView = this.questionText;
         if (textView == null) {
            d.b("questionText");
            throw null;
         } else {
            textView.setText(QuestionBank.Companion.getQuestions().get(this.currentIndex).text);
         }
      }
   }
}
