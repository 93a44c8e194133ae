/*
 * Hands out one shared Otto event bus, created when the class loads.
 */
package garsania.com.nepaliapp.utils;

import com.squareup.otto.Bus;

public class MyBus {
  private static final Bus BUS = new Bus();

  public static Bus getInstance() {
    return BUS;
  }
}
