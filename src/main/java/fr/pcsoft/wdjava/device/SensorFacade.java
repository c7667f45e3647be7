/*
 * Static entry point for sensor features: one-shot orientation axis reads, continuous axis
 * updates, threshold-filtered accelerometer updates and motion-duration detection. Each start
 * method keeps at most one listener per kind in a static field, reconfigures it, gives it the new
 * callback and lets it register or unregister. A listener that ends up inactive is dropped, so the
 * next call builds a fresh one. The static initializer adds a SensorAppHook so the listeners are
 * stopped at application shutdown. Sensor managers are fetched on each call and throw
 * ErrorCodeException when the required sensor is missing.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.resource.MessageBundles;

public class SensorFacade
{
	private static final String[]					messages					= {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
														};

	private static MotionDurationListener	motionListener		= null;
	private static AxisMotionListener 		axisListener		= null;
	private static MotionSensorListener 	orientationListener	= null;

	/**
	 * Temporary listener installed by OrientationTask during one readAxis call; readAxis
	 * unregisters and clears it.
	 */
	static SensorEventListener					sensorListener	= null;

	static
	{
		AppContext.getInstance().addListener(new SensorAppHook());
	}

	public static final int readAxis(final int axis) throws ErrorCodeException
	{
		final SensorManager sensorManager = getOrientationManager();
		int valueToReturn = 0;
		final OrientationTask task = new OrientationTask(axis, sensorManager);
		try
		{
			try
			{
				// Any failure while running the task is wrapped in an ErrorCodeException carrying
				// the original message.
				task.executeAndWait();
			} catch (final Exception e)
			{
				throw new ErrorCodeException(MessageBundles.getFormattedMessage(messages[0], new String[0]), e.getMessage());
			}
		} finally
		{
			// Runs in finally, so the temporary orientation registration is removed even when the
			// task throws.
			if (sensorListener != null)
			{
				sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION));
				sensorListener = null;
			}
		}

		// Returns 0 when the task produced no result.
		final Integer valueFromTask = (Integer) task.getResult();
		if (valueFromTask != null)
		{
			valueToReturn = valueFromTask;
		}

		return valueToReturn;
	}

	public static final void startAxisListener(final WDContext handler, final int axes, final int mode, final int treshold) throws ErrorCodeException
	{
		final SensorManager hSensorService = getOrientationManager();

		WDCallback rappelAccelerometre = null;
		// An empty handler string builds no callback, and an existing listener then receives null.
		// With no listener yet, an empty handler does nothing.
		if (!handler.toString().equals(""))
		{
			if (orientationListener == null)
			{
				orientationListener = new MotionSensorListener();
			}

			orientationListener.setAxisMask(axes);
			orientationListener.setSensorDelay(mode);
			orientationListener.setThreshold(treshold);

			rappelAccelerometre = WDCallback.fromContext(handler, -1, true);
		}

		if (orientationListener != null)
		{
			orientationListener.setCallback(rappelAccelerometre);
			orientationListener.updateListening(hSensorService);

			if (!orientationListener.isStarted())
			{
				orientationListener = null;
			}
		}
	}

	public static final void startMotionListener(final WDContext handler, final int sensitivity,
			final int delay, final int minDuration, final boolean start) throws ErrorCodeException
	{
		final SensorManager hSensorService = getMotionManager();
		WDCallback rappelAccelerometre = null;
		// start selects the slot: true replaces the begin callback and false the end callback,
		// while the other slot keeps its value. The listener stays registered while either slot is
		// non-null, so both must be cleared with empty handlers before it is dropped.
		if (!handler.toString().equals(""))
		{
			if (motionListener == null)
			{
				motionListener = new MotionDurationListener();
			}

			// delay sets how long motion must last before the begin callback; minDuration sets how
			// long quiet must last before the end callback.
			motionListener.setStartDelay(delay);
			motionListener.setEndDelay(minDuration);
			motionListener.setSensitivity(sensitivity);

			rappelAccelerometre = WDCallback.fromContext(handler, -1, true);
		}

		if (motionListener != null)
		{
			if (start)
			{
				motionListener.setStartCallback(rappelAccelerometre);
			} else
			{
				motionListener.setEndCallback(rappelAccelerometre);
			}

			motionListener.updateRegistration(hSensorService);

			if (!motionListener.isRegistered())
			{
				motionListener = null;
			}
		}
	}

	/**
	 * Stops the listeners in a fixed order. An ErrorCodeException from one stop skips the rest and
	 * leaves their fields set.
	 */
	public static final void stopAll() throws ErrorCodeException
	{
		if (motionListener != null)
		{
			motionListener.stop();
			motionListener = null;
		}

		if (axisListener != null)
		{
			axisListener.stop();
			axisListener = null;
		}

		if (orientationListener != null)
		{
			orientationListener.stop();
			orientationListener = null;
		}
	}

	public static final void startThresholdListener(final WDContext handler, final int axes,
			final int mode, final double treshold) throws ErrorCodeException
	{
		final SensorManager hSensorService = getMotionManager();
		WDCallback rappelAccelerometre = null;
		// An empty handler gives the existing listener a null callback, which updateRegistration
		// answers by unregistering it. isRegistered then reports false and the field is cleared.
		if (!handler.toString().equals(""))
		{
			if (axisListener == null)
			{
				axisListener = new AxisMotionListener();
			}

			axisListener.setAxisMask(axes);
			axisListener.setSensorDelay(mode);
			axisListener.setThreshold(treshold);

			rappelAccelerometre = WDCallback.fromContext(handler, -1, true);
		}

		if (axisListener != null)
		{
			axisListener.setCallback(rappelAccelerometre);
			axisListener.updateRegistration(hSensorService);

			if (!axisListener.isRegistered())
			{
				axisListener = null;
			}
		}
	}

	static SensorManager getOrientationManager() throws ErrorCodeException
	{
		final AppContext hContexteApplication = AppContext.getInstance();
		final SensorManager hGestionnaireCapteur = (SensorManager) hContexteApplication.getSystemService(messages[2]);

		// Throws when the device has no orientation sensor, so callers never register against a
		// missing sensor.
		if (hGestionnaireCapteur.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null)
		{
			throw new ErrorCodeException(MessageBundles.getFormattedMessage(messages[3], new String[0]));
		}

		return hGestionnaireCapteur;
	}

	static SensorManager getMotionManager() throws ErrorCodeException
	{
		final SensorManager hCapteurService = (SensorManager) AppContext.getInstance().getSystemService(messages[2]);
		// Throws when the device has no accelerometer, which also makes each listener's stop throw
		// before unregistering.
		if (hCapteurService.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) == null)
		{
			throw new ErrorCodeException(MessageBundles.getFormattedMessage(messages[1], new String[0]));
		}

		return hCapteurService;
	}

	/**
	 * Called from SensorAppHook.onShutdown.
	 */
	static final void release() throws ErrorCodeException
	{
		stopAll();
	}

	// Decodes a string stored in scrambled form
	private static String decode(final char[] chars)
	{
		for (int index = 0; index < chars.length; index++)
		{
			final int key;
			switch (index % 5)
			{
				case 0 :
					key = 28;
					break;
				case 1 :
					key = 114;
					break;
				case 2 :
					key = 54;
					break;
				case 3 :
					key = 92;
					break;
				default :
					key = 50;
					break;
			}
			chars[index] ^= key;
		}
		return new String(chars).intern();
	}

	private static char[] toChars(final String text)
	{
		final char[] chars = text.toCharArray();
		if (chars.length == 1)
		{
			chars[0] ^= 50;
		}
		return chars;
	}
}
