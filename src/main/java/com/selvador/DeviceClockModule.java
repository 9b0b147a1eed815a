/*
 * Lets React Native JavaScript read the wall-clock time and try to set the system clock, both in
 * epoch milliseconds via AlarmManager and System.currentTimeMillis. Each method settles its
 * promise once, logging exceptions under the shared tag.
 */
package com.selvador;

import android.app.AlarmManager;
import android.content.Context;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class DeviceClockModule extends ReactContextBaseJavaModule {
  private static final String TAG = "DeviceClockModule";

  public DeviceClockModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript finds this module under this exact name.
    return "DeviceClockModule";
  }

  /**
   * JavaScript numbers arrive as doubles, so the timestamp is truncated to whole milliseconds,
   * e.g. 1500.9 becomes 1500; any exception from setTime rejects the promise.
   */
  @ReactMethod
  public void setDeviceTime(double timestamp, Promise promise) {
    try {
      AlarmManager alarmManager =
          (AlarmManager) getReactApplicationContext().getSystemService(Context.ALARM_SERVICE);
      // A null service rejects without throwing.
      if (alarmManager != null) {
        // The timestamp is expected in milliseconds since the epoch
        long millis = (long) timestamp;

        // Set the device time using the provided timestamp
        alarmManager.setTime(millis);

        promise.resolve(true); // Time set successfully
      } else {
        promise.reject("Error", "AlarmManager is null");
      }
    } catch (Exception e) {
      Log.e(TAG, "Failed to set device time", e);
      promise.reject("Error", "Failed to set device time", e);
    }
  }

  @ReactMethod
  public void getDeviceTime(Promise promise) {
    try {
      // Get the current device time
      long currentTime = System.currentTimeMillis();

      // Cast to double because the bridge passes numbers as doubles; epoch milliseconds stay exact
      // there.
      promise.resolve((double) currentTime); // Resolve with the current device time
    } catch (Exception e) {
      Log.e(TAG, "Failed to get device time", e);
      promise.reject("Error", "Failed to get device time", e);
    }
  }
}
