/*
 * Searches the weather server for cities and stores the one picked. The search button starts a
 * SearchTask with the server address and the trimmed text. The task downloads and parses a JSON
 * array in the background and passes its result code and list to showCities on the main thread.
 * showCities fills mCities and the adapter in the same order, so a tapped row's position indexes
 * mCities; a tap stores that city, broadcasts a weather refresh and finishes. The layout and view
 * ids are constructor arguments, so a subclass can reuse the same flow on another layout.
 */
package com.sytadex.go.launcherex.theme.weather;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherService;
import com.evrotia.goscreenlock.bigtheme.venus.weather.util.WeatherSettingUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches the weather server's cities by name, lists them, and stores the one tapped as the
 * weather city; then asks the weather service to fetch its weather and finishes.
 */
public class AddCityActivity extends Activity {
	/**
	 * Action broadcast right after a city is stored.
	 */
	private static final String ACTION_WEATHER_REFLUSH = "com.evrotia.goscreenlock.bigtheme.venus.weatherreflush";

	// 查询结果
	private static final int RESULT_FOUND = 0;
	private static final int RESULT_NO_NETWORK = 1;
	private static final int RESULT_SERVER_ERROR = 2;

	private final int mLayoutId;
	private final int mSearchInputId;
	private final int mSearchSubmitId;
	private final int mCityListId;

	private EditText mSearchInput;
	private ListView mCityList;
	private ArrayAdapter<String> mAdapter;
	// 每项为 {城市id, 城市名}
	private final List<String[]> mCities = new ArrayList<String[]>();

	/**
	 * Public no-argument constructor, which Android needs to create the activity, using the
	 * default layout and ids.
	 */
	public AddCityActivity() {
		this(R.layout.act_add_city_layout, R.id.add_city_search_input,
				R.id.add_city_search_submit, R.id.add_city_list);
	}

	/**
	 * Package-private, so only classes in this package choose the layout; the ids must exist in
	 * that layout with the expected view types, or onCreate fails when it casts or uses them.
	 */
	AddCityActivity(int layoutId, int searchInputId, int searchSubmitId, int cityListId) {
		mLayoutId = layoutId;
		mSearchInputId = searchInputId;
		mSearchSubmitId = searchSubmitId;
		mCityListId = cityListId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(mLayoutId);

		mSearchInput = (EditText) findViewById(mSearchInputId);
		mCityList = (ListView) findViewById(mCityListId);
		mAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		mCityList.setAdapter(mAdapter);

		findViewById(mSearchSubmitId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The text is trimmed, so empty or spaces-only input starts no search.
				String name = mSearchInput.getText().toString().trim();
				if (name.length() > 0) {
					// Each click starts a new task, and each finished task replaces the list, so
					// results appear in the order the tasks finish.
					new SearchTask().execute(WeatherSettingUtil.getServerUrl(AddCityActivity.this), name);
				}
			}
		});

		mCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes mCities because showCities adds to it and to the adapter in the
				// same order.
				String[] city = mCities.get(position);
				// city[0] is the id and city[1] the name, in the order SearchTask built them.
				WeatherSettingUtil.setCity(AddCityActivity.this, city[0], city[1]);
				sendBroadcast(new Intent(ACTION_WEATHER_REFLUSH));
				Toast.makeText(AddCityActivity.this, R.string.add_city_successfully,
						Toast.LENGTH_SHORT).show();
				finish();
			}
		});
	}

	/**
	 * Clears the old results first, so an error or an empty search leaves an empty list with a
	 * toast.
	 */
	private void showCities(int result, List<String[]> cities) {
		mCities.clear();
		mAdapter.clear();
		// Error codes are checked before the list, because after a failure the list may be empty
		// or partly filled, and it is not shown.
		if (result == RESULT_NO_NETWORK) {
			Toast.makeText(this, R.string.addcity_search_no_network, Toast.LENGTH_SHORT).show();
		} else if (result == RESULT_SERVER_ERROR) {
			Toast.makeText(this, R.string.addcity_search_server_error, Toast.LENGTH_SHORT).show();
		} else if (cities.isEmpty()) {
			Toast.makeText(this, R.string.addcity_search_empty_lable, Toast.LENGTH_SHORT).show();
		} else {
			mCities.addAll(cities);
			for (String[] city : cities) {
				mAdapter.add(city[1]);
			}
		}
	}

	/**
	 * Asks GET {server}/cities?name=TEXT off the main thread; params are the server address and the
	 * text.
	 */
	private class SearchTask extends AsyncTask<String, Void, List<String[]>> {
		/**
		 * Set on the background thread and read in onPostExecute, which AsyncTask runs after
		 * doInBackground; each task starts at RESULT_FOUND.
		 */
		private int mResult = RESULT_FOUND;

		@Override
		protected List<String[]> doInBackground(String... params) {
			List<String[]> cities = new ArrayList<String[]>();
			try {
				// The name is URL-encoded as UTF-8, so New York is sent as New+York.
				String json = WeatherService.download(params[0] + "/cities?name="
						+ URLEncoder.encode(params[1], "UTF-8"));
				// A null download counts as a server error, not as a network failure.
				if (json == null) {
					mResult = RESULT_SERVER_ERROR;
					return cities;
				}
				JSONArray array = new JSONArray(json);
				for (int i = 0; i < array.length(); i++) {
					JSONObject city = array.getJSONObject(i);
					// getString throws JSONException when an entry lacks id or name, which turns
					// the whole search into a server error.
					cities.add(new String[] { city.getString("id"), city.getString("name") });
				}
			} catch (IOException e) {
				// Any IOException, including one from the download, is reported as no network.
				mResult = RESULT_NO_NETWORK;
			} catch (JSONException e) {
				mResult = RESULT_SERVER_ERROR;
			}
			return cities;
		}

		@Override
		protected void onPostExecute(List<String[]> cities) {
			// Runs on the main thread, where the adapter and list may be changed.
			showCities(mResult, cities);
		}
	}
}
