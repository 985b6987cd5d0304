/*
 * Stand-in for the app's places web service, which is not to be had: the JDK's own HTTP server on
 * the localhost URLs that src/main/assets/tapas.properties names, seeded from places.tsv beside
 * it. Run it from the project's root with `java stubs/server/PlacesServer.java`; the tests start
 * it in-process. It prints what it receives.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PlacesServer {

	private static final Path DIR = Paths.get("stubs", "server");
	private static final String[] COLUMNS = { "id", "name", "state", "latitude", "longitude",
			"direction", "images", "description_en", "description_es" };

	/** The places: the seed's, then the proposals, each as the fields of its JSON object. */
	public final List<Map<String, String>> places = Collections.synchronizedList(new ArrayList<>());
	/** Every form posted to it, accepted or not, with its path under "path". */
	public final List<Map<String, String>> posts = Collections.synchronizedList(new ArrayList<>());

	private final HttpServer server;
	private final String imagesUrl;

	public PlacesServer() throws IOException {
		Properties urls = new Properties();
		try (InputStream in = new FileInputStream("src/main/assets/tapas.properties")) {
			urls.load(in);
		}
		URI placesUrl = URI.create(urls.getProperty("places.service.url"));
		imagesUrl = placesUrl.resolve("/images/").toString();
		for (String line : Files.readAllLines(DIR.resolve("places.tsv"))) {
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] values = line.split("\t", -1);
			Map<String, String> place = new LinkedHashMap<>();
			for (int i = 0; i < COLUMNS.length; i++)
				place.put(COLUMNS[i], values[i]);
			places.add(place);
		}
		server = HttpServer.create(new InetSocketAddress(placesUrl.getHost(), placesUrl.getPort()), 0);
		server.createContext(placesUrl.getPath(), exchange -> {
			print(exchange, "");
			answer(exchange, 200, placesJson().getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/images/", exchange -> {
			print(exchange, "");
			Path image = DIR.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(image))
				answer(exchange, 200, Files.readAllBytes(image));
			else
				answer(exchange, 404, new byte[0]);
		});
		server.createContext(URI.create(urls.getProperty("add.service.url")).getPath(),
				form(this::add));
		server.createContext(URI.create(urls.getProperty("report.service.url")).getPath(),
				form(this::report));
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** Stores a proposal as a new untested place; 400 without bar name or direction. */
	private int add(Map<String, String> form) {
		String name = form.get("barName");
		String direction = form.get("barDirection");
		if (name == null || name.isEmpty() || direction == null || direction.isEmpty())
			return 400;
		Map<String, String> place = new LinkedHashMap<>();
		synchronized (places) {
			int id = 0;
			for (Map<String, String> other : places)
				id = Math.max(id, Integer.parseInt(other.get("id")));
			place.put("id", "" + (id + 1));
			place.put("name", name);
			place.put("state", "0");
			place.put("latitude", form.getOrDefault("lat", "0"));
			place.put("longitude", form.getOrDefault("long", "0"));
			place.put("direction", direction);
			place.put("images", "");
			place.put("description_en", "");
			place.put("description_es", "");
			places.add(place);
		}
		return 200;
	}

	/** Accepts a report against an existing place; 404 for an unknown place id. */
	private int report(Map<String, String> form) {
		synchronized (places) {
			for (Map<String, String> place : places)
				if (place.get("id").equals(form.get("placeId")))
					return 200;
		}
		return 404;
	}

	private String placesJson() {
		StringBuilder json = new StringBuilder("{\"places\":[");
		synchronized (places) {
			for (Map<String, String> place : places) {
				json.append(json.charAt(json.length() - 1) == '[' ? "{" : ",{");
				for (Map.Entry<String, String> field : place.entrySet()) {
					String value = field.getValue();
					if (field.getKey().equals("images") && !value.isEmpty())
						value = imagesUrl + String.join(";" + imagesUrl, value.split(";"));
					json.append(quote(field.getKey())).append(':').append(quote(value)).append(',');
				}
				json.setCharAt(json.length() - 1, '}');
			}
		}
		return json.append("]}").toString();
	}

	private static String quote(String text) {
		StringBuilder quoted = new StringBuilder("\"");
		for (char c : text.toCharArray()) {
			if (c == '"' || c == '\\')
				quoted.append('\\').append(c);
			else if (c < ' ')
				quoted.append(String.format("\\u%04x", (int) c));
			else
				quoted.append(c);
		}
		return quoted.append('"').toString();
	}

	private interface FormHandler {
		int handle(Map<String, String> form);
	}

	/** Reads a URL-encoded form, records it and answers with the status its handler gives. */
	private HttpHandler form(FormHandler handler) {
		return exchange -> {
			Map<String, String> form = new LinkedHashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0)
					form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
			int status = "POST".equals(exchange.getRequestMethod()) ? handler.handle(form) : 405;
			print(exchange, form + " -> " + status);
			form.put("path", exchange.getRequestURI().getPath());
			posts.add(form);
			answer(exchange, status, new byte[0]);
		};
	}

	private static void print(HttpExchange exchange, String what) {
		System.out.println("PlacesServer: " + exchange.getRequestMethod() + " "
				+ exchange.getRequestURI() + " " + what);
	}

	private static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		new PlacesServer();
		System.out.println("PlacesServer: serving the places of stubs/server/places.tsv");
	}
}
