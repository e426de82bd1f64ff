/*
 * Runs a splash screen in which the icon, title and subtitle fade and slide in, and on first run
 * shows a policy link and a start button. onCreate loads AppSettings, registers an
 * IntroPreDrawListener on the icon, and hides the policy controls once the policy has been
 * accepted. The static accessors let listener classes such as that one and IntroAnimatorListener
 * start the intro, open a screen or read the settings. Tapping start saves the acceptance, marks
 * startup complete, then replaces this screen with UserTipActivity flagged as a first call.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.base.BaseActivity;

import unnamed.AnimatorBuilder;
import unnamed.AppSettings;
import unnamed.IntroAnimatorListener;
import unnamed.IntroPreDrawListener;
import unnamed.StartupTracker;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.policy)
    public TextView mPolicy;

    @BindView(R.id.btn_start)
    public TextView mStart;

    private AppSettings appSettings;

    @BindView(R.id.icon_splash)
    public ImageView appIcon;
    @BindView(R.id.app_name)
    public TextView appTitle;
    @BindView(R.id.app_slogan)
    public TextView appSubtitle;

    // Accessors for the listener classes.
    public static void playIntroAnimation(SplashActivity activity) {
        activity.startIntroAnimation();
    }

    public static void launch(SplashActivity activity, Class activityClass) {
        activity.openActivity(activityClass);
    }

    public static AppSettings getAppSettings(SplashActivity activity) {
        return activity.appSettings;
    }

    private void startIntroAnimation() {
        // Converts 45 dp to pixels for the start offset of the slide animators; at density 2.0
        // this gives 90 px.
        int slideDistance = (int) (45f * getResources().getDisplayMetrics().density);

        // Hides and offsets the views before the set starts, so they do not show in their final
        // place during the start delays.
        appIcon.setAlpha(0f);
        appTitle.setAlpha(0f);
        appTitle.setTranslationY(50f);
        appSubtitle.setAlpha(0f);
        appSubtitle.setTranslationY(50f);

        AnimatorSet animatorSet = new AnimatorSet();
        // Runs three 700 ms animations in parallel. The icon fades in linearly after 100 ms. Title
        // and subtitle each fade in and slide from slideDistance to 0 with deceleration after 200
        // ms, so the intro ends at about 900 ms.
        animatorSet.playTogether(
                AnimatorBuilder.withStartDelay(AnimatorBuilder.createAnimator(appIcon,
                        new LinearInterpolator(), AnimatorBuilder.createAlphaHolder(0f, 1f)), 100).setDuration(700),
                AnimatorBuilder.withStartDelay(AnimatorBuilder.createSet(new DecelerateInterpolator(),
                        AnimatorBuilder.createAnimator(appTitle, AnimatorBuilder.createAlphaHolder(0f, 1f)),
                        AnimatorBuilder
                                .createAnimator(appTitle, AnimatorBuilder.createTranslationHolder(slideDistance,
                                        0))), 200).setDuration(700),
                AnimatorBuilder
                        .withStartDelay(AnimatorBuilder.createSet(new DecelerateInterpolator(),
                                AnimatorBuilder.createAnimator(appSubtitle, AnimatorBuilder.createAlphaHolder(0f, 1f)),
                                AnimatorBuilder.createAnimator(appSubtitle,
                                        AnimatorBuilder.createTranslationHolder(slideDistance, 0))), 200)
                        .setDuration(700)
        );
        // Hands this activity to the listener so it can reach the static accessors above.
        animatorSet.addListener(new IntroAnimatorListener(this));
        animatorSet.start();
    }

    @OnClick(R.id.policy)
    public void doPolicy() {
        openActivity(PolicyActivity.class);
    }

    @OnClick(R.id.btn_start)
    public void doStart() {
        // Saved before leaving, so onCreate hides the policy link and start button on later
        // launches.
        appSettings.setPolicyAccepted(true);
        StartupTracker.getInstance(this).markStartupComplete();

        Bundle redirectBundle = new Bundle();
        // The flag travels inside a Bundle under FIRST_DATA, which is the shape UserTipActivity
        // reads.
        redirectBundle.putBoolean(UserTipActivity.FIRST_CALL, true);
        Intent intent = new Intent(this, UserTipActivity.class);
        intent.putExtra(UserTipActivity.FIRST_DATA, redirectBundle);
        startActivity(intent);
        // Removes the splash from the back stack, so going back from the tips does not return
        // here.
        finish();
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appSettings = AppSettings.getInstance(this);

        // Registered in onCreate, before the first frame, so the listener runs once layout is done
        // and before anything is drawn.
        appIcon.getViewTreeObserver().addOnPreDrawListener(new IntroPreDrawListener(this));

        // A returning user gets neither the policy link nor the start button.
        if (appSettings.isPolicyAccepted()) {
            mPolicy.setVisibility(View.GONE);
            mStart.setVisibility(View.GONE);
        }

        // Parses policy_sum as HTML, so markup in that string renders as styled text.
        mPolicy.setText(Html.fromHtml(getString(R.string.policy_sum)));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onDestroy() {
        // Clears any view animations on the three animated views before the base class tears the
        // activity down.
        appIcon.clearAnimation();
        appTitle.clearAnimation();
        appSubtitle.clearAnimation();
        super.onDestroy();
    }
}
