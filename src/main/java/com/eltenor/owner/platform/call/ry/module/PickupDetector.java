/*
 * Reports whether something is close to the proximity sensor, passing true or false to a listener
 * on every sensor reading.
 */
package com.eltenor.owner.platform.call.ry.module;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class PickupDetector {

  private SensorManager sensorManager;
  private Sensor proximitySensor;
  private boolean isPickedUp;
  private PickupDetectListener listener;


  /**
   * Near means the reading is below the sensor's maximum range; for example, with a maximum of
   * 5.0, a reading of 0.0 gives true and 5.0 gives false.
   */
  SensorEventListener sensorListener = new SensorEventListener() {
      @Override
      public void onSensorChanged(SensorEvent sensorEvent) {
          if(proximitySensor == null)
              return;
          // 获取当前传感器的值
          float value = sensorEvent.values[0];
          // 获取最大值
          float maximum = sensorEvent.sensor.getMaximumRange();
          // 近距离
          if(value < maximum){
              isPickedUp = true;
          }else{
              // 远距离
              isPickedUp = false;
          }
          // The listener is called on every reading, not only when the near or far state changes.
          if(listener != null)
            listener.onPickupChanged(isPickedUp);
      }

      @Override
      public void onAccuracyChanged(Sensor sensor, int i) {

      }
  };

  public PickupDetector(Context context) {
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    // 获取超近距离传感器
    if(sensorManager != null)
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
  }

  /**
   * The listener is stored before registering, so the first events, delivered at the fastest
   * sampling rate, already reach it.
   */
  public void startListening(PickupDetectListener detectListener) {
      this.listener = detectListener;
      if(sensorManager != null) {
          // 监听传感器，采样频率为最快
          sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST);
      }
  }

  public void stopListening() {
      if(sensorManager != null) {
          sensorManager.unregisterListener(sensorListener);
      }
      // Cleared after unregistering, so no later event can reach the old listener.
      this.listener = null;
  }

  public interface PickupDetectListener {

    void onPickupChanged(boolean isPickedUp);
  }
}
