package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The broadcasts sent and the services started so far, as Robolectric recorded them. */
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
