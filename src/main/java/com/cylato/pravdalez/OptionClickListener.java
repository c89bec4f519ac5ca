/*
 * Dispatches clicks from the quiz screen's buttons to MainActivity by action code: it opens the
 * two-player screen, answers, or advances to the next question. Only the next-question case does
 * its own work. It resets the answer UI, picks the next question from availableIndexes and counts
 * down adCounter before checking mInterstitialAd.
 */
package com.cylato.pravdalez;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.QuestionBank;

import b.c.b.a.a.h;

import c.g.b.d;
import c.h.c_2;

public final class OptionClickListener implements View.OnClickListener {
   // 0: two players, 1: answer "no", 2: answer "yes", 3: next question
   public final int action;
   /**
    * Declared as Object but cast to MainActivity in every case, so only a MainActivity may be
    * passed.
    */
   public final Object target;

   public OptionClickListener(int action, Object target) {
      super();
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         Intent intent = new Intent((MainActivity)this.target, TwoPlayersGameActivity.class);
         ((MainActivity)this.target).startActivity(intent);
         break;
      case 1:
         // Both answer cases go through answerQuestion to showAnswer and differ only in the
         // boolean.
         MainActivity.answerQuestion((MainActivity)this.target, false);
         break;
      case 2:
         MainActivity.answerQuestion((MainActivity)this.target, true);
         break;
      case 3:
         ViewGroup rootLayout = ((MainActivity)this.target).layout;
         if (rootLayout == null) {
            d.b("layout");
            throw null;
         }

         // Opaque white replaces the green or red answer background.
         rootLayout.setBackgroundColor(Color.WHITE);
         TextView infoText = ((MainActivity)this.target).answerInfoText;
         if (infoText == null) {
            d.b("answerInfoText");
            throw null;
         }

         // Undoes showAnswer's layout: the explanation and next button are hidden and both answer
         // buttons are shown again.
         infoText.setVisibility(View.GONE);
         Button button = ((MainActivity)this.target).btnNextQuestion;
         if (button == null) {
            d.b("btnNextQuestion");
            throw null;
         }

         button.setVisibility(View.GONE);
         button = ((MainActivity)this.target).btnNo;
         if (button == null) {
            d.b("btnNo");
            throw null;
         }

         button.setVisibility(View.VISIBLE);
         button = ((MainActivity)this.target).btnYes;
         if (button == null) {
            d.b("btnYes");
            throw null;
         }

         button.setVisibility(View.VISIBLE);
         // showAnswer removes an entry per answer, so after the last question of a round the list
         // is empty and is refilled with every index before a position is chosen.
         if (((MainActivity)this.target).availableIndexes.size() == 0) {
            int questionCount = QuestionBank.Companion.getQuestions().size();

            for(int i = 0; i < questionCount; ++i) {
               ((MainActivity)this.target).availableIndexes.add(i);
            }
         }

         ((MainActivity)this.target).randomIndex = c_2.b.a(0, ((MainActivity)this.target).availableIndexes.size());
         ((MainActivity)this.target).currentIndex = ((MainActivity)this.target).availableIndexes.get(((MainActivity)this.target).randomIndex);
         TextView textView = ((MainActivity)this.target).questionText;
         if (textView == null) {
            d.b("questionText");
            throw null;
         }

         textView.setText(QuestionBank.Companion.getQuestions().get(((MainActivity)this.target).currentIndex).text);
         // Starts at 10, so it reaches 0 on the tenth next-question press.
         --((MainActivity)this.target).adCounter;
         if (((MainActivity)this.target).adCounter <= 0) {
            h interstitialAd = ((MainActivity)this.target).mInterstitialAd;
            if (interstitialAd == null) {
               d.b("mInterstitialAd");
               throw null;
            }

            // Only when a_5.b() is true is the counter reset to 10 and a_5.c() called; otherwise
            // adCounter keeps falling below 0 and this check repeats on every later press.
            if (interstitialAd.a_5.b()) {
               ((MainActivity)this.target).adCounter = 10;
               interstitialAd = ((MainActivity)this.target).mInterstitialAd;
               if (interstitialAd == null) {
                  d.b("mInterstitialAd");
                  throw null;
               }

               interstitialAd.a_5.c();
            }
         }
         break;
      default:
         // Any other action code throws a NullPointerException.
         throw null;
      }

   }
}
