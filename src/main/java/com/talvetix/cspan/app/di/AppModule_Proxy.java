/*
 * Offers a static way to create an AppModule through its no-argument constructor.
 */
package com.talvetix.cspan.app.di;

public final class AppModule_Proxy {
  private AppModule_Proxy() {}

  public static AppModule newInstance() {
    return new AppModule();
  }
}
