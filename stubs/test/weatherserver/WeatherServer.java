/*
 * Stand-in for the weather server that the theme's WeatherService and the add-city screens ask
 * for weather and city names; the real one cannot be had here. A small HTTP server (plain JDK)
 * that answers from a data file given at its start and from nothing else:
 *   GET /weather?id=ID            the city with that id (404 when the file has none)
 *   GET /weather?lat=LAT&lon=LON  the city nearest that position
 *   GET /cities?name=TEXT         the cities whose name contains TEXT, ignoring case
 * Data file: a header line starting with '#', then one city per line, tab-separated:
 *   id  name  latitude  longitude  today(type/low/high)  current  day1 ... day5 (type/low/high)
 * Temperatures in °F; the week day names are today's date and the next days'.
 * Run: java stubs/test/weatherserver/WeatherServer.java stubs/weather-cities.tsv 8765
 */
package weatherserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class WeatherServer {

	private static class City {
		String id;
		String name;
		double lat;
		double lon;
		double current;
		/** today first, then the next five days: {type, low, high} each */
		double[][] days;
	}

	private final HttpServer mServer;
	private final List<City> mCities;

	private WeatherServer(HttpServer server, List<City> cities) {
		mServer = server;
		mCities = cities;
	}

	public static WeatherServer start(File dataFile, int port) throws IOException {
		List<City> cities = load(dataFile);
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		final WeatherServer ws = new WeatherServer(server, cities);
		server.createContext("/weather", ex -> ws.handle(ex, true));
		server.createContext("/cities", ex -> ws.handle(ex, false));
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "weather-server");
			t.setDaemon(true);
			return t;
		}));
		server.start();
		return ws;
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("usage: java WeatherServer.java DATAFILE PORT");
			System.exit(2);
		}
		WeatherServer s = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("weather server: " + s.mCities.size() + " cities on http://localhost:"
				+ s.getPort());
	}

	private static List<City> load(File dataFile) throws IOException {
		List<City> cities = new ArrayList<>();
		for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
			if (line.trim().isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split("\t");
			if (f.length < 11) {
				throw new IOException("bad line in " + dataFile + ": " + line);
			}
			City c = new City();
			c.id = f[0].trim();
			c.name = f[1].trim();
			c.lat = Double.parseDouble(f[2].trim());
			c.lon = Double.parseDouble(f[3].trim());
			c.current = Double.parseDouble(f[5].trim());
			c.days = new double[6][];
			for (int i = 0; i < 6; i++) {
				String[] d = f[i == 0 ? 4 : 5 + i].trim().split("/");
				c.days[i] = new double[] { Double.parseDouble(d[0]), Double.parseDouble(d[1]),
						Double.parseDouble(d[2]) };
			}
			cities.add(c);
		}
		return cities;
	}

	private void handle(HttpExchange ex, boolean weather) throws IOException {
		try {
			Map<String, String> q = query(ex.getRequestURI().getRawQuery());
			if (!weather) {
				String text = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
				StringBuilder sb = new StringBuilder("[");
				for (City c : mCities) {
					if (c.name.toLowerCase(Locale.ROOT).contains(text)) {
						if (sb.length() > 1) {
							sb.append(',');
						}
						sb.append("{\"id\":").append(str(c.id)).append(",\"name\":")
								.append(str(c.name)).append('}');
					}
				}
				send(ex, 200, sb.append(']').toString());
				return;
			}
			City city = null;
			if (q.containsKey("id")) {
				for (City c : mCities) {
					if (c.id.equals(q.get("id"))) {
						city = c;
					}
				}
			} else if (q.containsKey("lat") && q.containsKey("lon")) {
				double lat = Double.parseDouble(q.get("lat"));
				double lon = Double.parseDouble(q.get("lon"));
				double best = Double.MAX_VALUE;
				for (City c : mCities) {
					double d = distance(lat, lon, c.lat, c.lon);
					if (d < best) {
						best = d;
						city = c;
					}
				}
			} else {
				send(ex, 400, "{\"error\":\"id or lat and lon wanted\"}");
				return;
			}
			if (city == null) {
				send(ex, 404, "{\"error\":\"unknown city\"}");
				return;
			}
			send(ex, 200, weatherJson(city));
		} catch (RuntimeException e) {
			send(ex, 400, "{\"error\":" + str(String.valueOf(e.getMessage())) + "}");
		}
	}

	private static String weatherJson(City c) {
		StringBuilder sb = new StringBuilder();
		sb.append("{\"id\":").append(str(c.id)).append(",\"name\":").append(str(c.name))
				.append(",\"type\":").append((int) c.days[0][0]).append(",\"current\":")
				.append(c.current).append(",\"high\":").append(c.days[0][2]).append(",\"low\":")
				.append(c.days[0][1]).append(",\"days\":[");
		LocalDate date = LocalDate.now();
		for (int i = 0; i < c.days.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			String week = date.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.SHORT,
					Locale.ENGLISH);
			sb.append("{\"week\":").append(str(week)).append(",\"type\":")
					.append((int) c.days[i][0]).append(",\"low\":").append(c.days[i][1])
					.append(",\"high\":").append(c.days[i][2]).append('}');
		}
		return sb.append("]}").toString();
	}

	/** great-circle distance in km */
	private static double distance(double lat1, double lon1, double lat2, double lon2) {
		double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
		double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dp / 2) * Math.sin(dp / 2)
				+ Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> map = new HashMap<>();
		if (raw == null) {
			return map;
		}
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
					URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
		return map;
	}

	private static String str(String s) {
		StringBuilder sb = new StringBuilder("\"");
		for (char ch : s.toCharArray()) {
			if (ch == '"' || ch == '\\') {
				sb.append('\\').append(ch);
			} else if (ch < 0x20) {
				sb.append(String.format("\\u%04x", (int) ch));
			} else {
				sb.append(ch);
			}
		}
		return sb.append('"').toString();
	}

	private static void send(HttpExchange ex, int code, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(code, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}
}
