/*
 * Lists apps that can be added to the whitelist, built like the whitelist screen but over AppEntry
 * values. AppListManager feeds an AppListAdapter on the ListView, and AppLoadTask reloads on each
 * resume. onDataLoaded replaces the list, sorts it with AppComparator and gives it to the manager,
 * and a text shows when no app is left. Static accessors give AppSelectionListener the list, the
 * manager and the empty-view refresh.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AppComparator;
import unnamed.AppEntry;
import unnamed.AppListAdapter;
import unnamed.AppListDataView;
import unnamed.AppListManager;
import unnamed.AppLoadTask;
import unnamed.AppLoadingView;
import unnamed.AppSelectionListener;

public class WhiteListAddActivity extends BaseActivity implements AppListDataView, AppLoadingView {

    @BindView(R.id.lv_whitelist_add)
    public ListView mListView;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_no_item)
    public TextView mTextView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Shared with the manager and the selection listener; it must be created before any load
     * result arrives.
     */
    private List<AppEntry> appList;
    private AppListManager appListManager;

    // Accessors for the listener classes.
    public static List getAppList(WhiteListAddActivity activity) {
        return activity.appList;
    }

    public static AppListManager getAppListManager(WhiteListAddActivity activity) {
        return activity.appListManager;
    }

    public static void refreshEmptyView(WhiteListAddActivity activity) {
        activity.updateEmptyView();
    }

    private void updateEmptyView() {
        if (appList.isEmpty()) {
            mTextView.setVisibility(View.VISIBLE);
        } else {
            mTextView.setVisibility(View.GONE);
        }
    }

    private void setupList() {
        appListManager = new AppListManager(this, this);
        AppListAdapter adapter = new AppListAdapter(appListManager);
        adapter.attachTo(mListView);
        mListView.setAdapter(adapter);
        // Gives the listener this activity so it can reach the list, the manager and the
        // empty-view refresh through the static accessors.
        appListManager.setSelectionListener(new AppSelectionListener(this));
    }

    private void loadApps() {
        new AppLoadTask(this, this, this).execute();
    }
    @Override
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDataLoaded(Set<AppEntry> entries) {
        mProgressBar.setVisibility(View.GONE);
        // Clear and addAll replace the previous load instead of adding to it. The incoming Set
        // already has no duplicates.
        appList.clear();
        appList.addAll(entries);
        Collections.sort(appList, new AppComparator(this));
        // Gives the manager the freshly sorted list so the adapter order matches appList.
        appListManager.clear();
        appListManager.setEntries(appList);
        updateEmptyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_whitelist_add;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so every exit path uses the same skin transition as the
        // whitelist screen.
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects apps installed or whitelisted since the
        // last visit.
        loadApps();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the list before setupList and before the first onResume load, which writes into
        // it.
        appList = new ArrayList<>();
        setupList();
    }
}
