/*
 * Three checks on device access. An accelerometer event reaches a procedure through
 * AxisMotionListener. The battery level and charging state are read from a sticky battery intent
 * and from BatteryManager. A biometric request made while another is pending is cancelled to its
 * own caller.
 */
package fr.pcsoft.wdjava.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDContext;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest
{
	@Test
	public void anAccelerometerValueReachesTheListenersProcedure()
	{
		SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
		Sensor accelerometre = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		// The sensor manager must list an accelerometer for the listener to register.
		shadowOf(manager).addSensor(accelerometre);
		List<Double> recus = new ArrayList<>();
		AxisMotionListener listener = new AxisMotionListener();
		// The procedure takes three parameters and records each one as a double.
		listener.setCallback(WDCallback.fromContext(new WDContext("Mouvement", 3)
		{
			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				for (WDObjet p : parametres)
				{
					recus.add(p.getDouble());
				}
				return null;
			}
		}, -1, true));
		listener.updateRegistration(manager);
		assertTrue(listener.isRegistered());
		// The event carries x = 1.5, y = -2 and z = 9.75.
		shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometre).setValues(new float[] {1.5f, -2f, 9.75f}).setTimestamp(1).build());
		// The values arrive in reverse order, z first.
		assertEquals(List.of(9.75, -2.0, 1.5), recus);
	}

	@Test
	public void theBatteryLevelComesFromTheStickyBatteryIntentAndChargingFromTheBatteryManager() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		// BatteryUtils reads the broadcast through the application context set here.
		AppContext.getInstance().setContext(app);
		// The action and extra names are read from BatteryUtils itself, so the intent matches what
		// it looks for.
		Intent batterie = new Intent(constante("E_STR_ACTION_BATTERY_CHANGED")).putExtra(constante("E_STR_LEVEL"), 42).putExtra(constante("E_STR_SCALE"), 50).putExtra(constante("E_STR_STATUS"), BatteryManager.BATTERY_STATUS_CHARGING);
		// A sticky broadcast stays available after it is sent, so BatteryUtils can read it later.
		app.sendStickyBroadcast(batterie);
		// 42 out of a scale of 50 gives ceil(42 × 100 / 50) = 84.
		int attendu = (int) Math.ceil(batterie.getIntExtra(constante("E_STR_LEVEL"), -1) * 100f / batterie.getIntExtra(constante("E_STR_SCALE"), -1));
		assertEquals(attendu, BatteryUtils.getBatteryLevel());
		assertTrue(BatteryUtils.isCharging());
		// isDeviceCharging reads BatteryManager, so its shadow is set to charging.
		shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
		assertTrue(BatteryUtils.isDeviceCharging(app));
	}

	@Test
	public void aSecondBiometricRequestIsCancelledToItsOwnCaller()
	{
		List<String> recus = new ArrayList<>();
		// A first request is already pending when the second arrives.
		BiometricAuth.pendingCallback = WDCallback.fromContext(procedure("Premiere", recus), -1, true);
		BiometricAuth.authenticate2(procedure("Seconde", recus), "", "");
		// Running the main looper executes the work the second request posted.
		shadowOf(Looper.getMainLooper()).idle();
		// Only the second caller is called back, with 1, and the first one stays untouched.
		assertEquals(List.of("Seconde 1"), recus);
		// The static field is cleared so other tests do not see a pending callback.
		BiometricAuth.pendingCallback = null;
	}

	private static WDContext procedure(String nom, List<String> recus)
	{
		return new WDContext(nom, 2)
		{
			@Override
			public WDObjet executer(WDObjet... parametres)
			{
				// Records the procedure name with its first parameter as an integer.
				recus.add(nom + " " + parametres[0].getInt());
				return null;
			}
		};
	}

	/**
	 * The intent action or extra name BatteryUtils reads (kept hidden in its source).
	 */
	private static String constante(String nom) throws Exception
	{
		Field champ = BatteryUtils.class.getDeclaredField(nom);
		// The constant is private, so reflection has to open it before the static read.
		champ.setAccessible(true);
		return (String) champ.get(null);
	}
}
