/*
 * Butter Knife binder that hands the WhiteListActivity target, finder and source to
 * WhiteListActivityUnbinder, which does the binding and is returned.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.WhiteListActivityUnbinder;

public final class WhiteListActivity_ViewBinder implements ViewBinder<WhiteListActivity> {
  @Override public Unbinder bind(Finder finder, WhiteListActivity target, Object source) {
    return new WhiteListActivityUnbinder<>(target, finder, source);
  }
}
