/*
 * Shows the whitelist entries and reloads them through WhiteListLoadTask on every resume; the task
 * reports through showLoading and onDataLoaded. onCreate creates the backing list and a
 * WhiteListManager that feeds a WhiteListAdapter on the ListView. Loaded entries are copied into
 * the list, sorted with WhiteListComparator and handed to the manager, and a text shows when the
 * list is empty. Static accessors give WhiteListSelectionListener the list, the manager and the
 * empty-view refresh. The menu opens WhiteListAddActivity, and coming back triggers onResume and a
 * fresh load.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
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

import unnamed.WhiteListAdapter;
import unnamed.WhiteListComparator;
import unnamed.WhiteListDataView;
import unnamed.WhiteListEntry;
import unnamed.WhiteListLoadTask;
import unnamed.WhiteListLoadingView;
import unnamed.WhiteListManager;
import unnamed.WhiteListSelectionListener;

public class WhiteListActivity extends BaseActivity implements WhiteListDataView, WhiteListLoadingView {

    @BindView(R.id.lv_whitelist)
    public ListView mListView;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.tv_no_item)
    public TextView mTextView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    /**
     * Created in onCreate, so it must exist before onDataLoaded or updateEmptyView runs.
     */
    private List<WhiteListEntry> whiteList;
    private WhiteListManager whiteListManager;

    // Accessors for the listener classes.
    public static List getWhiteList(WhiteListActivity activity) {
        return activity.whiteList;
    }

    public static WhiteListManager getWhiteListManager(WhiteListActivity activity) {
        return activity.whiteListManager;
    }

    public static void refreshEmptyView(WhiteListActivity activity) {
        activity.updateEmptyView();
    }

    private void setupList() {
        whiteListManager = new WhiteListManager(this, this);
        WhiteListAdapter adapter = new WhiteListAdapter(whiteListManager);
        adapter.attachTo(mListView);
        mListView.setAdapter(adapter);
        // The listener gets this activity so it can use the static accessors to change the list
        // and refresh the empty view.
        whiteListManager.setSelectionListener(new WhiteListSelectionListener(this));
    }

    private void loadWhiteList() {
        new WhiteListLoadTask(this, this, this).execute();
    }

    private void updateEmptyView() {
        if (whiteList.isEmpty()) {
            mTextView.setVisibility(View.VISIBLE);
        } else {
            mTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDataLoaded(Set<WhiteListEntry> entries) {
        mProgressBar.setVisibility(View.GONE);
        // Replaces the previous contents instead of appending, so reloading on each resume never
        // duplicates entries.
        whiteList.clear();
        whiteList.addAll(entries);
        Collections.sort(whiteList, new WhiteListComparator(this));
        // Clears the manager and gives it the newly sorted list, so the adapter shows the same
        // order as whiteList.
        whiteListManager.clear();
        whiteListManager.setEntries(whiteList);
        // Called after the list is refilled, so the empty-state text matches the new contents.
        updateEmptyView();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_whitelist;
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the skin transition applies to every way of closing, including
        // the up arrow.
        overridePendingTransition(R.anim.my_skin_in, R.anim.my_skin_out);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whiteList = new ArrayList<>();
        setupList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_whitelist_add, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_open:
                startActivity(new Intent(this, WhiteListAddActivity.class));
                // Breaks instead of returning true, so the item also reaches the base class
                // handling.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so entries added in the
        // add screen show on return.
        loadWhiteList();
    }
}
