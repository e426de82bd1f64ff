/*
 * Feeds the tips pager four pages, each a TipFragment showing one string of R.array.tips above a
 * shared image. The page index travels in the fragment's arguments and is read back in
 * onCreateView.
 */
package com.pelnonex.ramcleaner.optimize.tips;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnonex.ramcleaner.optimize.R;

public class UserTipPagerAdapter extends FragmentPagerAdapter {

    public UserTipPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Passed through arguments rather than a constructor because the framework recreates
        // fragments with the no-arg constructor and restores their arguments.
        args.putInt("position", position);
        TipFragment fragment = new TipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at four, so R.array.tips needs at least four items or onCreateView fails on a
        // missing index.
        return 4;
    }

    /**
     * Static with a default constructor so the framework can instantiate it again on restore.
     */
    public static class TipFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(getContext());
            view.setText(getResources().getStringArray(R.array.tips)[getArguments().getInt("position")]);
            // The image goes in the top slot, above the text, and centered gravity places both in
            // the middle.
            view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tip_image, 0, 0);
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
