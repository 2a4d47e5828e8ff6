/*
 * Component contract for performing member injection on a MaintenanceActivity instance.
 */
package com.cymero.my.views.activity;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
