/*
 * Forwards accelerometer readings to a WDCallback, but only when at least one enabled axis has
 * moved more than a threshold since the last reported reading. SensorFacade configures it through
 * the setters and then calls updateRegistration, which registers or unregisters it with the
 * SensorManager depending on whether a callback is set. onSensorChanged passes the three raw
 * values in reverse order, fills disabled axes with zero and sizes the argument array to the
 * callback's parameter count. stop unregisters the listener and releases the callback.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

final class AxisMotionListener implements SensorEventListener
{
	private boolean									registered	= false;
	private WDCallback callback	= null;
	private int										sensorDelay	= SensorManager.SENSOR_DELAY_GAME;
	// Bits 1, 2 and 4 enable values[2], values[1] and values[0]
	private int										axisMask		= 7;
	/**
	 * Last reported reading, indexed like event.values. It starts at -1, so a first reading more
	 * than threshold away from -1 on an enabled axis is reported.
	 */
	private float[] lastValues	= {-1, -1, -1};
	private double threshold = 0;

	/**
	 * Called after each reconfiguration. A registered listener with a null callback is
	 * unregistered. A registered listener that still has a callback keeps its registration and
	 * only resets lastValues. An unregistered listener with a callback registers at the current
	 * sensorDelay, so a new delay takes effect only on a fresh registration.
	 */
	public void updateRegistration(final SensorManager sensorManager)
	{
		if (registered)
		{
			if (callback == null)
			{
				sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				registered = false;
			} else
			{
				lastValues = new float[] { -1, -1, -1 };
			}
		} else if (callback != null)
		{
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensorDelay);
			registered = true;
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER && callback != null)
		{
			int count = callback.getParameterCount();
			// The length follows the callback's declared parameter count, so a one-parameter
			// callback receives only the first value, and slots beyond the third stay null.
			WDObjet[] valueList = new WDReel[count];

			boolean isChanged = false;

			// Mask bit 1 drives argument 0 from values[2]. For example, axisMask 5 reports
			// values[2] and values[0] and passes 0 as argument 1. An enabled axis still takes part
			// in the threshold test even when the callback has too few parameters to receive it.
			if ((this.axisMask & 1) == 1)
			{
				if (count >= 1)
				{
					valueList[0] = WDCallback.wrap(event.values[2]);
				}
				if (Math.abs(lastValues[2] - event.values[2]) > threshold)
				{
					isChanged = true;
				}
			} else if (count >= 1)
			{
				valueList[0] = WDCallback.wrap(0d);
			}
			if ((this.axisMask & 2) == 2)
			{
				if (count >= 2)
				{
					valueList[1] = WDCallback.wrap(event.values[1]);
				}
				if (Math.abs(lastValues[1] - event.values[1]) > threshold)
				{
					isChanged = true;
				}
			} else if (count >= 2)
			{
				valueList[1] = WDCallback.wrap(0d);
			}
			if ((this.axisMask & 4) == 4)
			{
				if (count >= 3)
				{
					valueList[2] = WDCallback.wrap(event.values[0]);
				}
				if (Math.abs(lastValues[0] - event.values[0]) > threshold)
				{
					isChanged = true;
				}
			} else if (count >= 3)
			{
				valueList[2] = WDCallback.wrap(0d);
			}

			// lastValues changes only when the callback fires, so slow drift accumulates. With
			// threshold 0.5 and steps of 0.3 from 0, the reading 0.3 differs by 0.3 and is
			// skipped, while 0.6 differs by 0.6 and fires.
			if (isChanged)
			{
				callback.execute((valueList));
				lastValues[0] = event.values[0];
				lastValues[1] = event.values[1];
				lastValues[2] = event.values[2];
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	public void setAxisMask(int axes)
	{
		this.axisMask = axes;
	}

	AxisMotionListener()
	{
	}

	/**
	 * The manager comes from SensorFacade.getMotionManager, which throws when there is no
	 * accelerometer. In that case nothing is unregistered and the callback is not released.
	 */
	public void stop() throws ErrorCodeException
	{
		final SensorManager hSensorService = SensorFacade.getMotionManager();
		if (hSensorService != null)
		{
			hSensorService.unregisterListener(this,
					hSensorService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			registered = false;

			if (callback != null)
			{
				callback.release();
				callback = null;
			}
		}
	}

	public void setCallback(WDCallback callback)
	{
		this.callback = callback;
	}

	/**
	 * Mode 2 maps to SENSOR_DELAY_FASTEST, 3 to SENSOR_DELAY_GAME and any other value to
	 * SENSOR_DELAY_NORMAL.
	 */
	public void setSensorDelay(int vitesse)
	{
		switch (vitesse)
		{
			case 2 :
			{
				sensorDelay = SensorManager.SENSOR_DELAY_FASTEST;
				break;
			}
			case 3 :
			{
				sensorDelay = SensorManager.SENSOR_DELAY_GAME;
				break;
			}
			default :
			{
				sensorDelay = SensorManager.SENSOR_DELAY_NORMAL;
				break;
			}
		}
	}

	public void setThreshold(double treshold)
	{
		this.threshold = treshold;
	}

	public final boolean isRegistered() {
		return registered;
	}
}
