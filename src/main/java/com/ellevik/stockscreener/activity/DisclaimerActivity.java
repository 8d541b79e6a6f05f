/*
 * Shows the disclaimer before the main screen. The tail of the disclaimer text is colored and acts
 * as a link to AgreementsActivity. The agree button opens MainActivity and closes this screen, and
 * the close button only finishes it.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;

public class DisclaimerActivity extends BaseDarkActivity {

  public TextView closeButton;
  public TextView agreeButton;
  public TextView disclaimerText;

  @Override
  public int getLayoutId() {
    return R.layout.activity_disclaimer;
  }

  @Override
  public void initViews() {
    closeButton = findViewById(2131296372);
    agreeButton = findViewById(R.id.activity_disclaimer_agree_button);
    disclaimerText = findViewById(R.id.activity_disclaimer_text);

    String fullText = getResources().getString(R.string.disclaimer_txt);
    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(fullText);
    // The text from offset 74 to the end is colored and clickable
    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_4e65f7));
    // setSpan throws if the start is beyond the end, so the disclaimer string must have at least
    // 74 characters in every translation.
    spanBuilder.setSpan(span, 74, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    ClickableSpan clickableSpan = new ClickableSpan() {

      @Override
      public void onClick(View widget) {
        startActivity(new Intent(DisclaimerActivity.this, AgreementsActivity.class));
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
      }
    };
    spanBuilder.setSpan(clickableSpan, 74, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it, onClick
    // would never fire.
    disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
    disclaimerText.setText(spanBuilder);

    closeButton.setOnClickListener(v -> finish());

    agreeButton.setOnClickListener(v -> {
      // Finishing after starting MainActivity removes the disclaimer from the back stack, so Back
      // from the main screen does not return here.
      startActivity(new Intent(DisclaimerActivity.this, MainActivity.class));
      finish();
    });
  }

  @Override
  public void initData() {

  }

  @Override
  public AlertPresenter createPresenter() {
    return null;
  }

  @Override
  public void initListeners() {

  }
}
