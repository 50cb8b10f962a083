package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * Triggers the migration process of DeviceList1 objects to the new structure when the first request is handled.
 */
@Component
public class DevLi1MigrationInterceptor implements HandlerInterceptor {
  /**
   * Starts true, so only the first request handled by this instance triggers the migration.
   */
  private final AtomicBoolean isFirstRequest = new AtomicBoolean(true);

  @Override
  public boolean preHandle(final HttpServletRequest request, final HttpServletResponse response, final Object handler) {
    // compareAndSet lets exactly one of several concurrent first requests start the migration.
    if (isFirstRequest.compareAndSet(true, false)) {
      MigrationDriver.migrateThreadedWhenMainProjectIsReady();
    }
    // The request always continues, whether or not the migration was started.
    return true;
  }
}
