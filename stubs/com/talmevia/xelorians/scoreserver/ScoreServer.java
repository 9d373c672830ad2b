package com.talmevia.xelorians.scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's score server, the page that settings/ScoreUploadTask posts to. It listens
 * on localhost and reads each posted form (data_userid, data_playername, data_mm and the
 * level_&lt;w&gt;_&lt;t&gt;_&lt;d&gt; scores), keeps the best score per player and level, and answers
 * the posting player's rank among all players it has seen: 1 plus the number of players whose
 * best scores add up to more than the poster's. A form without data_userid or with a score that is
 * no number gets status 400 and an empty body. Nothing is stored beyond the running process.
 * Start: java -cp target/classes com.talmevia.xelorians.scoreserver.ScoreServer PORT
 */
public final class ScoreServer {
	/** Best score per level key, per player id. */
	private final Map<String, Map<String, Long>> mBest = new HashMap<String, Map<String, Long>>();
	private final HttpServer mServer;

	/** Starts the server on the given localhost port (0 picks a free one). */
	public ScoreServer(final int pPort) throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), pPort), 0);
		mServer.createContext("/", this::handle);
		mServer.start();
	}

	public static void main(final String[] pArgs) throws IOException {
		final ScoreServer server = new ScoreServer(Integer.parseInt(pArgs[0]));
		System.out.println("score server at http://localhost:" + server.getPort() + "/submit.php");
	}

	public int getPort() {
		return mServer.getAddress().getPort();
	}

	public void stop() {
		mServer.stop(0);
	}

	private void handle(final HttpExchange pExchange) throws IOException {
		final Map<String, String> form = new HashMap<String, String>();
		final String body = new String(pExchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (final String pair : body.split("&")) {
			final int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String answer = "";
		int status = 400;
		final String player = form.get("data_userid");
		if (player != null) {
			try {
				answer = String.valueOf(post(player, form));
				status = 200;
				System.out.println("rank " + answer + " for " + form.get("data_playername") + " (" + player + ")");
			} catch (final NumberFormatException e) {
				answer = "";
			}
		}
		final byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		pExchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = pExchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Keeps the player's better scores and returns the player's rank. */
	private synchronized int post(final String pPlayer, final Map<String, String> pForm) {
		final Map<String, Long> posted = new HashMap<String, Long>();
		for (final Map.Entry<String, String> entry : pForm.entrySet()) {
			if (entry.getKey().startsWith("level_")) {
				posted.put(entry.getKey(), Long.parseLong(entry.getValue()));
			}
		}
		final Map<String, Long> best = mBest.computeIfAbsent(pPlayer, k -> new HashMap<String, Long>());
		posted.forEach((level, score) -> best.merge(level, score, Math::max));
		final long own = total(best);
		int rank = 1;
		for (final Map<String, Long> other : mBest.values()) {
			if (total(other) > own) {
				rank++;
			}
		}
		return rank;
	}

	private static long total(final Map<String, Long> pScores) {
		long sum = 0;
		for (final long score : pScores.values()) {
			sum += score;
		}
		return sum;
	}
}
