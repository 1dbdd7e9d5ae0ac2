/*
 * Creates the WebService binding by fetching an OkHttpClient and a SimpleXmlConverterFactory from
 * their providers and passing both to AppModule.provideWebservice. The service is therefore paired
 * with the XML converter binding, not the Gson or Moshi ones. A null service is rejected before it
 * reaches any consumer.
 */
package com.talvetix.cspan.app.di;

import com.talvetix.cspan.app.network.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class AppModule_ProvideWebserviceFactory implements Factory<WebService> {
  private final AppModule module;

  /**
   * HTTP client passed to the module for the service's network calls.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * XML converter passed to the module alongside the client.
   */
  private final Provider<SimpleXmlConverterFactory> simpleXmlConverterFactoryProvider;

  private AppModule_ProvideWebserviceFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SimpleXmlConverterFactory> simpleXmlConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.simpleXmlConverterFactoryProvider = simpleXmlConverterFactoryProvider;
  }

  @Override
  public WebService get() {
    // The client is resolved before the converter; each get() builds a new service through the
    // module unless the binding is scoped.
    return provideWebservice(module, okHttpClientProvider.get(), simpleXmlConverterFactoryProvider.get());
  }

  public static AppModule_ProvideWebserviceFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SimpleXmlConverterFactory> simpleXmlConverterFactoryProvider) {
    return new AppModule_ProvideWebserviceFactory(module, okHttpClientProvider, simpleXmlConverterFactoryProvider);
  }

  /**
   * Static form for callers that already hold both dependencies; checkNotNullFromProvides throws
   * NullPointerException on a null service.
   */
  public static WebService provideWebservice(AppModule instance, OkHttpClient okHttpClient,
      SimpleXmlConverterFactory simpleXmlConverterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebservice(okHttpClient, simpleXmlConverterFactory));
  }
}
