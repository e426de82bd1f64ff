/*
 * Common base for the app's screens: onCreate sets the subclass layout, binds ButterKnife fields
 * and only then calls setupViews, so subclasses can use bound views there. Up navigation finishes
 * the screen, and onDestroy releases the bindings.
 */
package com.pelnonex.ramcleaner.optimize.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // Binding must follow setContentView because it looks views up in the layout just set;
        // setupViews runs after it so bound fields are already filled.
        unbinder = ButterKnife.bind(this);
        setupViews();
    }

    protected abstract void setupViews();

    protected abstract int getLayoutResId();

    public void openActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up item finishes this screen instead of navigating to a parent;
        // returning true marks the item handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Clears the bound view fields and their click listeners before the activity goes away.
        unbinder.unbind();
        super.onDestroy();
    }
}
