/*
 * Supplies SimpleXmlConverterFactory from AppModule with no dependencies and null-checks each
 * result; WebService's factory consumes this binding.
 */
package com.talvetix.cspan.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class AppModule_ProvideSimpleXmlConverterFactoryFactory implements Factory<SimpleXmlConverterFactory> {
  private final AppModule module;

  private AppModule_ProvideSimpleXmlConverterFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SimpleXmlConverterFactory get() {
    return provideSimpleXmlConverterFactory(module);
  }

  public static AppModule_ProvideSimpleXmlConverterFactoryFactory create(AppModule module) {
    return new AppModule_ProvideSimpleXmlConverterFactoryFactory(module);
  }

  /**
   * Builds the converter straight from a module instance, so no factory object is needed.
   */
  public static SimpleXmlConverterFactory provideSimpleXmlConverterFactory(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleXmlConverterFactory());
  }
}
