/*
 * Robolectric tests that drive the screens end to end against a package manager faked with three
 * apps. setUp pauses the choreographer and runs AsyncTask work inline, so animations and list
 * loads advance only when idle moves the main looper's clock; the click, next, tips, rows and
 * assert helpers build on that. Shared preferences, read here through settings, carry state
 * between a test's steps and the screens.
 */
package com.pelnonex.ramcleaner.optimize;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.pelnonex.ramcleaner.optimize.activity.UserTipActivity.FIRST_CALL;
import static com.pelnonex.ramcleaner.optimize.activity.UserTipActivity.FIRST_DATA;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelnonex.ramcleaner.optimize.activity.PolicyActivity;
import com.pelnonex.ramcleaner.optimize.activity.SplashActivity;
import com.pelnonex.ramcleaner.optimize.activity.UserTipActivity;
import com.pelnonex.ramcleaner.optimize.activity.WhiteListActivity;
import com.pelnonex.ramcleaner.optimize.activity.WhiteListAddActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Uses the application context, so it reads and writes the same "settings" file the screens
     * use.
     */
    private final AppSettings settings = AppSettings.getInstance(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        // Frames, and the animators they drive, advance only as idle moves the clock.
        ShadowChoreographer.setPaused(true);
        // Background work runs at once on the calling thread, but onPostExecute still waits on the
        // main looper, which is why rows idles first.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String label : new String[] {"Beta", "alpha", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            // For example, "Beta" becomes package app.beta with label Beta; the mixed case checks
            // that sorting ignores case.
            info.packageName = "app." + label.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            // nonLocalizedLabel is what loadLabel returns for these apps.
            info.applicationInfo.nonLocalizedLabel = label;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    // Moves the clock on a frame at a time, as a display would.
    static void idle(long millis) {
        // idle(100) takes ten 10ms steps, letting frame callbacks run between them.
        for (long time = 0; time < millis; time += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    // Taps a drawn view; the frames after it let ButterKnife take clicks again.
    static void click(View view) {
        idle(100);
        view.performClick();
        idle(100);
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so each call yields the next one or null;
        // the short name is relative to the package, as in .MainActivity.
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    @Test
    public void firstStartSavesAcceptanceAndOpensTipsInIntroMode() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        click(splash.mStart);

        assertTrue(settings.isPolicyAccepted());
        // peek leaves the intent in place for the next call below.
        assertTrue(shadowOf(splash).peekNextStartedActivity().getBundleExtra(FIRST_DATA).getBoolean(FIRST_CALL));
        assertEquals(".activity.UserTipActivity", next(splash));
        assertTrue(splash.isFinishing());
        // Past the end of the intro nothing further opens, because the splash is already
        // finishing.
        idle(1000);
        assertNull(next(splash));
    }

    @Test
    public void firstStartStaysOnTheSplashAfterTheIntroAndItsLinkOpensThePolicy() {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Well past the end of the intro; without acceptance the splash stays put.
        idle(1100);
        assertNull(next(splash));

        click(splash.mPolicy);

        assertEquals(".activity.PolicyActivity", next(splash));
        // Robolectric records started intents but does not launch them, so the policy screen is
        // built directly.
        PolicyActivity policy = Robolectric.setupActivity(PolicyActivity.class);
        // innerText gathers the text of the displayed views.
        String shown = shadowOf(policy.getWindow().getDecorView()).innerText();
        assertTrue(shown.contains(policy.getString(R.string.privacy_policy)));
    }

    @Test
    public void laterStartOpensMainWhenTheIntroEnds() {
        settings.setPolicyAccepted(true);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // With the policy already accepted, the link and the button are hidden.
        assertEquals(GONE, splash.mPolicy.getVisibility());
        assertEquals(GONE, splash.mStart.getVisibility());

        // The intro is still running at 850ms; by 1100ms it has ended, the views rest at full
        // alpha with zero offset, and main has opened.
        idle(850);
        assertNull(next(splash));
        idle(250);
        for (View view : new View[] {splash.appIcon, splash.appTitle, splash.appSubtitle}) {
            assertEquals(1f, view.getAlpha(), 0f);
            assertEquals(0f, view.getTranslationY(), 0f);
        }
        assertEquals(".MainActivity", next(splash));
        assertTrue(splash.isFinishing());
    }

    private static UserTipActivity tips(boolean firstCall) {
        Bundle bundle = new Bundle();
        // The bundle always says first call; firstCall only decides whether the intent carries it,
        // and without it the screen opens in toolbar mode.
        bundle.putBoolean(FIRST_CALL, true);
        Intent intent = firstCall ? new Intent().putExtra(FIRST_DATA, bundle) : new Intent();
        UserTipActivity tips = Robolectric.buildActivity(UserTipActivity.class, intent).setup().get();
        // Lets the pager lay out its pages.
        idle(100);
        return tips;
    }

    private static void assertButtons(UserTipActivity tips, int page, int start, int skip) {
        tips.mScroll.setCurrentItem(page);
        // One frame after paging lets the buttons update.
        idle(10);
        assertEquals(start, tips.mBtnGoApp.getVisibility());
        assertEquals(skip, tips.mBtnSkip.getVisibility());
    }

    private static void assertOpensMain(UserTipActivity tips, View button) {
        click(button);
        assertEquals(".MainActivity", next(tips));
        // expand_in is the enter transition set together with the launch.
        assertEquals(R.anim.expand_in, shadowOf(tips).getPendingTransitionEnterAnimationResourceId());
        assertTrue(tips.isFinishing());
    }

    @Test
    public void tipsIntroModePagesToStartAndBackAndBothButtonsOpenMain() {
        UserTipActivity tips = tips(true);
        // Intro mode hides the toolbar.
        assertEquals(GONE, tips.mToolbar.getVisibility());
        for (int i = 0; i < 4; i++) {
            assertEquals(tips.getResources().getStringArray(R.array.tips)[i],
                    ((TextView) tips.mScroll.getChildAt(i)).getText().toString());
        }
        // On the first page skip shows and start is hidden, the last page reverses this, and going
        // back to page 2 restores skip.
        assertButtons(tips, 0, GONE, VISIBLE);
        assertButtons(tips, 3, VISIBLE, GONE);
        assertButtons(tips, 2, GONE, VISIBLE);
        assertOpensMain(tips, tips.mBtnSkip);
        assertOpensMain(tips, tips.mBtnGoApp);
    }

    @Test
    public void tipsToolbarModeHasATitledToolbarBelowTheStatusBar() {
        UserTipActivity tips = tips(false);
        assertEquals(tips.getString(R.string.tips_tittle), tips.getSupportActionBar().getTitle());
        int statusBar = tips.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The toolbar is pushed down by the status bar height, as StatusBarHelper reads it.
        assertEquals(tips.getResources().getDimensionPixelSize(statusBar),
                ((ViewGroup.MarginLayoutParams) tips.mToolbar.getLayoutParams()).topMargin);
        // Toolbar mode shows neither button, even on the last page.
        assertButtons(tips, 3, GONE, GONE);

        // Up goes through BaseActivity.onOptionsItemSelected, which finishes the screen.
        shadowOf(tips).clickMenuItem(android.R.id.home);
        assertTrue(tips.isFinishing());
    }

    @Test
    public void mainButtonsOpenTheWhitelistAndTheTipsInToolbarMode() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.btn_whitelist).performClick();
        assertEquals(".activity.WhiteListActivity", next(main));

        main.findViewById(R.id.btn_tips).performClick();
        // No extras, so the tips screen opens in toolbar mode.
        assertNull(shadowOf(main).peekNextStartedActivity().getExtras());
        assertEquals(".activity.UserTipActivity", next(main));
    }

    private static String rows(ListView list) {
        // Lets the posted load result reach the screen.
        idle(100);
        List<CharSequence> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds each row through the adapter rather than the ListView's children, so every
            // row counts; the result reads like [alpha, Beta].
            labels.add(((TextView) list.getAdapter().getView(i, null, list)).getText());
        }
        return labels.toString();
    }

    @Test
    public void whiteListShowsInstalledAppsByLabelTapsTakeThemOffAndTheMenuOpensTheAddScreen() {
        // app.removed is whitelisted but not installed, so it is never listed and no tap can
        // remove it.
        for (String name : new String[] {"app.beta", "app.alpha", "app.removed"}) {
            settings.setWhiteListed(name, true);
        }
        ActivityController<WhiteListActivity> controller = Robolectric.buildActivity(WhiteListActivity.class).setup();
        WhiteListActivity screen = controller.get();
        // Sorted by label ignoring case, and the empty-state text stays hidden.
        assertEquals("[alpha, Beta]", rows(screen.mListView));
        assertEquals(GONE, screen.mTextView.getVisibility());

        // Tapping row 0 drops alpha from the list and from the whitelist.
        screen.mListView.performItemClick(null, 0, 0);
        assertEquals("[Beta]", rows(screen.mListView));
        screen.mListView.performItemClick(null, 0, 0);
        // Only the uninstalled name remains, and the empty-state text now shows.
        assertEquals("[app.removed]", settings.getWhiteList().toString());
        assertEquals(VISIBLE, screen.mTextView.getVisibility());

        shadowOf(screen).clickMenuItem(R.id.action_open);
        assertEquals(".activity.WhiteListAddActivity", next(screen));
        // The whitelist changes while the screen is paused; resuming reloads it, so Gamma appears.
        controller.pause();
        settings.setWhiteListed("app.gamma", true);
        controller.resume();
        assertEquals("[Gamma]", rows(screen.mListView));
    }

    @Test
    public void addScreenListsOtherAppsTapsPutThemOnTheWhiteListAndUpFinishes() {
        // Gamma is whitelisted, so the add screen lists only alpha and Beta; the app itself is
        // left out as well.
        settings.setWhiteListed("app.gamma", true);
        WhiteListAddActivity screen = Robolectric.setupActivity(WhiteListAddActivity.class);
        assertEquals("[alpha, Beta]", rows(screen.mListView));

        // Each tap whitelists the tapped row's app.
        screen.mListView.performItemClick(null, 0, 0);
        assertEquals("[Beta]", rows(screen.mListView));
        screen.mListView.performItemClick(null, 0, 0);
        assertEquals(VISIBLE, screen.mTextView.getVisibility());
        // A new whitelist screen reads the saved set and lists all three apps.
        WhiteListActivity whiteList = Robolectric.setupActivity(WhiteListActivity.class);
        assertEquals("[alpha, Beta, Gamma]", rows(whiteList.mListView));

        // Up finishes the screen with my_skin_in as the pending enter transition.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.my_skin_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }
}
