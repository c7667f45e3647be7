/*
 * Streams orientation-sensor angles to a WDCallback, calling it only when an enabled axis has
 * moved by more than a threshold since the last call. Setters store the delay, axes, threshold and
 * callback. updateListening then registers or unregisters with a SensorManager to match whether a
 * callback is set. stop unregisters the listener and releases the callback.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.types.WDEntier4;

final class MotionSensorListener implements SensorEventListener {
	private boolean started = false;
	private WDCallback callback = null;
	private int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
	/**
	 * Bits 1, 2 and 4 enable values[0], values[1] and values[2]; all three are on by default.
	 */
	private int axisMask = 1|2|4;
	/**
	 * Starting at Float.MAX_VALUE makes any enabled axis exceed the threshold, so the first event
	 * is delivered whenever an axis is enabled.
	 */
	private final float[] lastValues = new float[]{Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	private int threshold = 0;

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	/**
	 * 2 maps to fastest, 3 to game rate and anything else to normal. The new rate is used only at
	 * the next registration in updateListening.
	 */
	public void setSensorDelay(int sensorDelay) {
		switch(sensorDelay) {
		case 2:
			this.sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
			break;
		case 3:
			this.sensorDelay = SensorManager.SENSOR_DELAY_GAME;
			break;
		default:
			this.sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;
		}
	}

	public void setCallback(WDCallback callback) {
		this.callback = callback;
	}

	public final boolean isStarted() {
		return started;
	}

	/**
	 * Unregisters when started with no callback, and registers at sensorDelay when stopped with a
	 * callback set; in every other case it changes nothing.
	 */
	public void updateListening(SensorManager sensorManager) {
		if (started) {
			if (callback==null) {
				sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
				started = false;
			}
		}
		else {
			if (callback!=null) {
				sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), sensorDelay);
				started = true;
			}
		}
	}

	public void setAxisMask(int axisMask) {
		this.axisMask = axisMask;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		switch (event.sensor.getType()) {
		case Sensor.TYPE_ORIENTATION: 

			if(callback!=null) {
				boolean raise=false;
				// The array is sized to the callback's parameter count; slots past the third stay
				// null, and disabled axes are passed as 0.
				int nb = callback.getParameterCount();
				// Un paramètre par axe, dans la limite des paramètres attendus par le callback
				WDEntier4[] params = new WDEntier4[nb];
				if ((axisMask&1)==1) {
					if (nb>=1) {
						params[0] = (WDEntier4) WDCallback.toWDEntier((int)event.values[0]);
					}
					// For example, with threshold 5 and a last value of 10, a reading of 16
					// (difference 6) raises, while 14 would not.
					raise=raise||Math.abs(lastValues[0]-event.values[0])>threshold;
				}
				else {
					if (nb>=1) {
						params[0]=(WDEntier4) WDCallback.toWDEntier(0);
					}
				}
				if ((axisMask&2)==2) {
					if (nb>=2) {
						params[1] = (WDEntier4) WDCallback.toWDEntier((int)event.values[1]);
					}
					raise=raise||Math.abs(lastValues[1]-event.values[1])>threshold;
				}
				else {
					if (nb>=2) {
						params[1]=(WDEntier4) WDCallback.toWDEntier(0);
					}
				}
				if ((axisMask&4)==4) {
					if (nb>=3) {
						params[2] = (WDEntier4) WDCallback.toWDEntier((int)event.values[2]);
					}
					raise=raise||Math.abs(lastValues[2]-event.values[2])>threshold;
				}
				else {
					if (nb>=3) {
						params[2]=(WDEntier4) WDCallback.toWDEntier(0);
					}
				}
				// lastValues updates only when the callback fires, so slow drift accumulates until
				// it crosses the threshold. All three axes are stored, disabled ones included.
				if (raise) {
					callback.execute(params);
					lastValues[0]=event.values[0];
					lastValues[1]=event.values[1];
					lastValues[2]=event.values[2];
				}
			}
		}
	}

	/**
	 * Unregisters and releases the callback only if SensorFacade supplies a manager; otherwise the
	 * callback is kept.
	 */
	public void stop() throws ErrorCodeException {
		SensorManager sensorManager = SensorFacade.getOrientationManager();
		if (sensorManager!=null) {
			sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
			if (callback!=null) {
				callback.release();
				callback = null;
			}
		}
	}

}
