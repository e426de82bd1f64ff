/*
 * Butter Knife binder that hands the UserTipActivity target, finder and source to
 * UserTipActivityUnbinder, which is returned.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.UserTipActivityUnbinder;

public final class UserTipActivity_ViewBinder implements ViewBinder<UserTipActivity> {
  @Override public Unbinder bind(Finder finder, UserTipActivity target, Object source) {
    return new UserTipActivityUnbinder<>(target, finder, source);
  }
}
