/*
 * Robolectric tests build the module through DeviceClockPackage with a mocked context that returns
 * a mock AlarmManager, then check what each call does to a mock Promise.
 */
package com.selvador;

import static org.mockito.Mockito.*;

import android.app.AlarmManager;
import android.content.Context;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceClockModuleTest {
  private final AlarmManager alarmManager = mock(AlarmManager.class);
  private final Promise promise = mock(Promise.class);

  /**
   * Each call makes a fresh context but shares the same AlarmManager and Promise mocks, so
   * verifications pile up across calls.
   */
  private DeviceClockModule module() {
    ReactApplicationContext context = mock(ReactApplicationContext.class);
    when(context.getSystemService(Context.ALARM_SERVICE)).thenReturn(alarmManager);
    return (DeviceClockModule) new DeviceClockPackage().createNativeModules(context).get(0);
  }

  @Test
  public void setDeviceTime() {
    module().setDeviceTime(1500.7, promise);
    // 1500.7 must reach setTime as 1500, not 1501, so the fraction is dropped, not rounded.
    verify(alarmManager).setTime(1500);
    verify(promise).resolve(true);

    SecurityException denied = new SecurityException();
    doThrow(denied).when(alarmManager).setTime(anyLong());
    module().setDeviceTime(0, promise);
    verify(promise).reject("Error", "Failed to set device time", denied);
  }

  @Test
  public void getDeviceTime() {
    long before = System.currentTimeMillis();
    module().getDeviceTime(promise);
    // The resolved double must fall between clock readings taken before and after the call.
    verify(promise).resolve(doubleThat(time -> before <= time && time <= System.currentTimeMillis()));
  }
}
