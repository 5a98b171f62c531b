package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The broadcasts sent and the services started so far, as Robolectric recorded them, and another
 * app to send from.
 */
public final class Intents {
	private Intents() {
	}

	/** The broadcasts of the action, in the order they were sent. */
	public static List<Intent> broadcasts(String action) {
		List<Intent> list = new ArrayList<Intent>();
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(intent.getAction())) {
				list.add(intent);
			}
		}
		return list;
	}

	/** The last broadcast of the action, or null. */
	public static Intent lastBroadcast(String action) {
		List<Intent> list = broadcasts(action);
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}

	/** Another installed app, one that holds none of this package's permissions. */
	public static Context otherApp() throws Exception {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.other";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = info.packageName;
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(app.getPackageManager()).installPackage(info);
		return app.createPackageContext(info.packageName, 0);
	}

	/** The last intent that started the service, or null. */
	public static Intent lastStartedService(Class<?> service) {
		Intent last = null;
		for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
			if (service.getName().equals(intent.getComponent().getClassName())) {
				last = intent;
			}
		}
		return last;
	}
}
