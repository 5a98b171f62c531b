package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import weatherserver.WeatherServer;

/**
 * The weather server stand-in for each test: started on a data file of the given cities, with the
 * theme's settings pointing at it, and stopped after the test's own tear-down.
 */
public class WeatherServerRule extends ExternalResource {
	private final TemporaryFolder mTmp = new TemporaryFolder();
	private final String mData;
	private WeatherServer mServer;

	/** @param data the data file, as {@link WeatherServer} reads it */
	public WeatherServerRule(String data) {
		mData = data;
	}

	@Override
	public Statement apply(Statement base, Description description) {
		return mTmp.apply(super.apply(base, description), description);
	}

	@Override
	protected void before() throws Throwable {
		File data = mTmp.newFile("cities.tsv");
		Files.write(data.toPath(), mData.getBytes(StandardCharsets.UTF_8));
		mServer = WeatherServer.start(data, 0);
		WeatherSettingUtil.setServerUrl(RuntimeEnvironment.getApplication(),
				"http://localhost:" + mServer.getPort());
	}

	@Override
	protected void after() {
		mServer.stop();
	}

	/** Stops the server while the test goes on. */
	public void stop() {
		mServer.stop();
	}

	/**
	 * Waits (up to 10 s) until WeatherService's worker thread has sent count broadcasts of the
	 * action, then delivers what it posted.
	 */
	public void awaitBroadcasts(String action, int count) {
		Await.until("no weather broadcast", () -> Intents.broadcasts(action).size() >= count);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
