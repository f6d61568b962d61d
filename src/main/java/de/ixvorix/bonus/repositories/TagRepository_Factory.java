/*
 * Builds TagRepository objects through its constructor, using the HttpV2Service taken from the
 * wrapped provider on each get call.
 */
package de.ixvorix.bonus.repositories;

import de.ixvorix.bonus.services.HttpV2Service;

import dagger.internal.Provider;

public final class TagRepository_Factory implements Provider {
  private final Provider backendProvider;

  public TagRepository_Factory(Provider backendProvider) {
    this.backendProvider = backendProvider;
  }

  public static TagRepository_Factory create(Provider backendProvider) {
    return new TagRepository_Factory(backendProvider);
  }

  public static TagRepository newInstance(HttpV2Service backend) {
    return new TagRepository(backend);
  }

  @Override
  public TagRepository get() {
    // backendProvider is a raw Provider, so its value is cast here; an object of another type
    // fails with ClassCastException.
    return newInstance((HttpV2Service) backendProvider.get());
  }
}
