/*
 * Detects periods of device motion from the accelerometer and reports their start and end to two
 * optional callbacks. Each event's motion score is compared with sensitivity. Motion lasting
 * startDelay ms fires the begin callback, and quiet lasting endDelay ms after that fires the end
 * callback with the motion's length in ms. updateRegistration keeps the listener registered while
 * either callback is set, and stop unregisters it and releases both callbacks.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;

final class MotionDurationListener implements SensorEventListener
{
	private boolean				registered			= false;
	private WDCallback onMotionBeginCallback	= null;
	private WDCallback onMotionEndCallback		= null;
	/**
	 * Score above which an event counts as movement; setSensitivity keeps it within 0..2000.
	 */
	private int						sensitivity			= 500;
	/**
	 * [0] holds when motion began, later reset to when the begin callback fired; [1] holds when
	 * quiet began. 0 means unset.
	 */
	private final long[]			timerList			= {0, 0};
	private int						startDelay			= 100;
	private int						endDelay			= 100;
	private boolean				started				= false;
	private float[]				lastValues			= {-1, -1, -1};
	private long					lastTimestamp		= 0;

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
		{
			// Event timestamps are in nanoseconds; dividing by 1,000,000 gives milliseconds, the
			// unit of startDelay and endDelay.
			final long actualTimestamp = event.timestamp / 1000000;
			final long interval = actualTimestamp - lastTimestamp;
			final float actualValues = event.values[0] + event.values[1] + event.values[2];

			// The score is the change in the sum of the three axes, divided by the elapsed ms and
			// scaled by 10000. For example, a sum that moves by 2 over 20 ms scores 2 / 20 * 10000
			// = 1000, which is above the default 500.
			final float mouvement = Math.abs(actualValues - lastValues[0] - lastValues[1] - lastValues[2]) / interval * 10000;

			if (mouvement > sensitivity)
			{
				final long t1 = timerList[0];
				if (t1 == 0)
				{
					timerList[0] = actualTimestamp;
				}

				if (!started)
				{
					// Begin fires only after the score has stayed above sensitivity for startDelay
					// ms. A single quiet event before that clears timerList[0] in the else branch
					// and restarts the wait.
					if (actualTimestamp - timerList[0] >= startDelay)
					{
						// Restarting the clock here makes the duration passed to the end callback
						// count from when the begin callback fired, not from when motion was first
						// seen.
						timerList[0] = actualTimestamp;

						if (onMotionBeginCallback != null)
						{
							onMotionBeginCallback.execute();
						}

						started = true;
					}
				}
				// Any movement cancels a pending quiet period, so the end callback needs endDelay
				// ms of uninterrupted quiet.
				timerList[1] = 0;
			} else
			{
				if (started)
				{
					if (timerList[1] == 0)
					{
						timerList[1] = actualTimestamp;
					}

					if (actualTimestamp - timerList[1] >= endDelay)
					{
						if (onMotionEndCallback != null)
						{
							final int argCount = onMotionEndCallback.getParameterCount();
							final WDObjet[] valueList = new WDObjet[argCount];

							if (argCount >= 1)
							{
								// Duration in ms from the begin callback's firing to this event,
								// including the endDelay of quiet.
								valueList[0] = WDCallback.wrap(actualTimestamp - timerList[0]);
							}

							onMotionEndCallback.execute(valueList);
						}

						started = false;
						timerList[0] = 0;
						timerList[1] = 0;
					}
				} else
				{
					timerList[0] = 0;
				}
			}

			// Stored on every event, so each score compares consecutive readings rather than the
			// last reported one.
			lastValues[0] = event.values[0];
			lastValues[1] = event.values[1];
			lastValues[2] = event.values[2];
			lastTimestamp = actualTimestamp;
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}

	public void stop() throws ErrorCodeException
	{
		final SensorManager hSensorService = SensorFacade.getMotionManager();
		if (hSensorService != null)
		{
			hSensorService.unregisterListener(this,
					hSensorService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
			registered = false;

			if (onMotionBeginCallback != null)
			{
				onMotionBeginCallback.release();
				onMotionBeginCallback = null;
			}

			if (onMotionEndCallback != null)
			{
				onMotionEndCallback.release();
				onMotionEndCallback = null;
			}
		}
	}
	
	public void updateRegistration(final SensorManager sensorManager)
	{
		if (registered)
		{
			if (onMotionBeginCallback == null && onMotionEndCallback == null)
			{
				sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
				registered = false;
			} else
			{
				// Keeps the registration and clears only the detection state, so the next event is
				// measured against -1 values and timestamp 0.
				reset();
			}
		} else if (onMotionBeginCallback != null || onMotionEndCallback != null)
		{
			// Always registers at SENSOR_DELAY_UI, whatever the other settings are.
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
			registered = true;
		}
	}
	
	private void reset(){
		started = false;
		lastTimestamp = 0;
		lastValues = new float[] { -1, -1, -1 };
	}


	MotionDurationListener()
	{
	}

	public void setStartCallback(WDCallback callback)
	{
		this.onMotionBeginCallback = callback;
	}

	public void setEndCallback(WDCallback callback)
	{
		this.onMotionEndCallback = callback;
	}

	public void setSensitivity(int value)
	{
		// Clamped to 0..2000: 2500 becomes 2000 and -5 becomes 0.
		value = Math.min(2000, value);
		value = Math.max(0, value);
		
		this.sensitivity = value;
	}
	
	public void setStartDelay(int delay)
	{
		this.startDelay = delay;
	}
	
	public void setEndDelay(int delay)
	{
		this.endDelay = delay;
	}

	public final boolean isRegistered() {
		return registered;
	}
}
