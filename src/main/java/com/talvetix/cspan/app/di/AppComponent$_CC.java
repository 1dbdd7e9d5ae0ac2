/*
 * Provides a static form of AppComponent's inject(Object) that casts the instance to
 * LibApplication and delegates.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.LibApplication;

/** Compiler-generated class. */
public final class AppComponent$_CC {

  /**
   * An argument that is not a LibApplication makes the cast throw ClassCastException.
   */
  public static void $default$inject(final AppComponent _this, final Object instance) {
    _this.inject((LibApplication) instance);
  }
}
