/*
 * Pages through four tip fragments in a ViewPager with a page indicator, in one of two modes read
 * from the launching intent. When it is opened from the splash screen as a first call, there is no
 * toolbar and a skip button shows until the last page, where the start button replaces it. Both
 * buttons open MainActivity and finish. Otherwise a toolbar sits below the status bar with an up
 * arrow that only finishes, and both buttons stay hidden.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelnonex.ramcleaner.optimize.MainActivity;
import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.base.BaseActivity;
import com.pelnonex.ramcleaner.optimize.tips.FragmentIndicator;
import com.pelnonex.ramcleaner.optimize.tips.UserTipPagerAdapter;

import unnamed.StatusBarHelper;

public class UserTipActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.scroll)
    public ViewPager mScroll;
    @BindView(R.id.pager_indicator)
    public FragmentIndicator mCirclePageIndicator;
    @BindView(R.id.root_view)
    public View mLayoutRoot;

    @BindView(R.id.btn_start)
    public View mBtnGoApp;
    @BindView(R.id.skip)
    public View mBtnSkip;

    /**
     * Key of the Bundle extra that holds FIRST_CALL; callers must put a Bundle, not a bare
     * boolean.
     */
    public static final String FIRST_DATA = "data";
    public static final String FIRST_CALL = "first";
    /**
     * Stays false when no bundle is passed. It is set in onCreate before the page listener reads
     * it.
     */
    boolean isFirstCall = false;//first call open this activity from intro page

    private void openMainAndFinish() {
        openActivity(MainActivity.class);
        // Called right after starting MainActivity so the expand animations apply to this switch.
        overridePendingTransition(R.anim.expand_in, R.anim.expand_out);
        finish();
    }

    @Override
    protected void setupViews() {

    }

    @OnClick(R.id.btn_start)
    public void goApp(){
        openMainAndFinish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle redirectBundle = getIntent().getBundleExtra(FIRST_DATA);
        if (redirectBundle != null) {
            // Defaults to true, so a bundle without the key still counts as a first call.
            isFirstCall = redirectBundle.getBoolean(FIRST_CALL, true);
        }
        //first call from intro page
        if (isFirstCall) {
            // The skip button keeps its layout visibility here; the page listener switches it on
            // later page changes.
            mBtnGoApp.setVisibility(View.GONE);
            mToolbar.setVisibility(View.GONE);
        } else {
            mToolbar.setVisibility(View.VISIBLE);

            // Pushes the toolbar down by the status bar height; a 24 px status bar gives a 24 px
            // top margin.
            int statusBarHeight = StatusBarHelper.getStatusBarHeight(this);
            ((ViewGroup.MarginLayoutParams) mToolbar
                    .getLayoutParams()).topMargin = statusBarHeight;

            setSupportActionBar(mToolbar);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setTitle(getResources().getString(R.string.tips_tittle));
            }
            mBtnGoApp.setVisibility(View.GONE);
            mBtnSkip.setVisibility(View.GONE);
        }

        mScroll.setAdapter(new UserTipPagerAdapter(getSupportFragmentManager()));
        // Keeps up to four pages on each side alive, which holds all four tip pages in memory.
        mScroll.setOffscreenPageLimit(4);
        mScroll.setPageMargin(20);
        mScroll.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Adds the offset to the position to get a fractional page, so halfway from page 1
                // to page 2 gives 1.5.
                mCirclePageIndicator.setIndicatorPosition(position + positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 is the last of four pages (0 to 3, matching setPageCount(4)). When this
                // is not a first call, neither branch runs and both buttons stay hidden.
                if (position == 3 && isFirstCall) {
                    mBtnGoApp.setVisibility(View.VISIBLE);
                    mBtnSkip.setVisibility(View.GONE);
                }
                if (isFirstCall && position != 3) {
                    mBtnGoApp.setVisibility(View.GONE);
                    mBtnSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must agree with the adapter's page count and with the hard-coded index 3 above.
        mCirclePageIndicator.setPageCount(4);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tips;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow only closes this screen; it does not open MainActivity.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.skip)
    public void skipApp(){
        openMainAndFinish();
    }

}
