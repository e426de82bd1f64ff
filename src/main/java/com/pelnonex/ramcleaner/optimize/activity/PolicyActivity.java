/*
 * Shows the policy layout; nothing on it needs wiring, so setupViews stays empty.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import com.pelnonex.ramcleaner.optimize.R;
import com.pelnonex.ramcleaner.optimize.base.BaseActivity;

public class PolicyActivity extends BaseActivity {

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_policy;
    }
}
