/*
 * Butter Knife binder that hands the SplashActivity target, finder and source to
 * SplashActivityUnbinder, which does the binding and is returned.
 */
package com.pelnonex.ramcleaner.optimize.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import unnamed.SplashActivityUnbinder;

public final class SplashActivity_ViewBinder implements ViewBinder<SplashActivity> {
  @Override public Unbinder bind(Finder finder, SplashActivity target, Object source) {
    return new SplashActivityUnbinder<>(target, finder, source);
  }
}
