/*
 * Butter Knife binder that hands the WhiteListAddActivity target, finder and source to
 * WhiteListAddActivityUnbinder, which does the binding and is returned.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.WhiteListAddActivityUnbinder;

public final class WhiteListAddActivity_ViewBinder implements ViewBinder<WhiteListAddActivity> {
  @Override public Unbinder bind(Finder finder, WhiteListAddActivity target, Object source) {
    return new WhiteListAddActivityUnbinder<>(target, finder, source);
  }
}
