package com.sytadex.go.launcherex.theme.weather;

import com.evrotia.goscreenlock.bigtheme.venus.R;

/**
 * The add-city screen for a Chinese locale: the same search on its own layout.
 */
public class AddChinaCityActivity extends AddCityActivity {
	public AddChinaCityActivity() {
		super(R.layout.act_add_china_city_layout, R.id.add_china_city_search_input,
				R.id.add_china_city_search_submit, R.id.add_china_city_list);
	}
}
