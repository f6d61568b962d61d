/*
 * Lets dagger create a SurveysRepository from a provider of HttpV2Service. Each get fetches the
 * service and wraps it in a new repository.
 */
package de.ixvorix.bonus.ui.dashboard.surveys;

import dagger.internal.Provider;

import de.ixvorix.bonus.services.HttpV2Service;

public final class SurveysRepository_Factory implements Provider {
   private final Provider backendProvider;

   private SurveysRepository_Factory(Provider backendProvider) {
      this.backendProvider = backendProvider;
   }

   public static SurveysRepository_Factory create(Provider backendProvider) {
      return new SurveysRepository_Factory(backendProvider);
   }

   /**
    * Builds a repository directly from an existing service, bypassing the provider.
    */
   public static SurveysRepository newInstance(HttpV2Service service) {
      return new SurveysRepository(service);
   }

   @Override
   public SurveysRepository get() {
      return newInstance((HttpV2Service)this.backendProvider.get());
   }
}
