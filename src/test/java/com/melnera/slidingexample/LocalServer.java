/*
 * Starts a JDK HttpServer on the loopback address that answers every path with the same body, and
 * returns the base URL so a test can point the app at it.
 */
package com.melnera.slidingexample;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/** Serves one fixed body on 127.0.0.1, standing in for the app's servers in tests. */
final class LocalServer {
	static String serve(final String body) throws IOException {
		// Port 0 lets the system pick a free port, which is read back when the URL is built;
		// backlog 0 takes the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				byte[] b = body.getBytes("UTF-8");
				// The length sent is the UTF-8 byte count, not the character count, so a Persian
				// body arrives whole.
				ex.sendResponseHeaders(200, b.length);
				ex.getResponseBody().write(b);
				ex.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}
}
