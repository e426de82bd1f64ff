/*
 * Shows the home layout and wires its two buttons to open the whitelist and tips screens through
 * BaseActivity.openActivity, which starts each with a bare intent and no extras.
 */
package com.pelnonex.ramcleaner.optimize;

import com.pelnonex.ramcleaner.optimize.activity.UserTipActivity;
import com.pelnonex.ramcleaner.optimize.activity.WhiteListActivity;
import com.pelnonex.ramcleaner.optimize.base.BaseActivity;

public class MainActivity extends BaseActivity {

    @Override
    protected void setupViews() {
        // Runs from setupViews, after BaseActivity has set the layout, so findViewById finds both
        // buttons.
        findViewById(R.id.btn_whitelist).setOnClickListener(v -> openActivity(WhiteListActivity.class));
        findViewById(R.id.btn_tips).setOnClickListener(v -> openActivity(UserTipActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }
}
