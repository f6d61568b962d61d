/*
 * Holds one HttpV2Service and passes its base URL and token on to the caller.
 */
package de.ixvorix.bonus.ui.components.downloadingimage;

import androidx.lifecycle.ViewModel;

import de.ixvorix.bonus.services.HttpV2Service;

import nullsafety.ParameterChecks;

/** ViewModel, ein Backend-Service wird von Hilt automatisch injiziert */
public final class DownloadingImageViewModel extends ViewModel {
   public static final int $stable = 8;

   private final HttpV2Service http;

   public DownloadingImageViewModel(HttpV2Service http) {
      super();
      // The service is checked under its parameter name before the field is set.
      ParameterChecks.checkNotNull("http", http);
      this.http = http;
   }

   /**
    * Both getters read from the service on every call; nothing is stored in this class.
    */
   public final String getBaseUrl() {
      return this.http.getBaseUrl();
   }

   public final String getToken() {
      return this.http.getToken();
   }

   public final HttpV2Service getHttp() {
      return this.http;
   }
}
