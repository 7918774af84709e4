// Stand-in for the download and image hosts that the app names (github.com, i.ibb.co), which no machine here reaches:
// an HTTPS server on 127.0.0.1:443 that serves a folder's files by the request's decoded path, and 404 for any other.
// stubs/hosts points those names at it, and its key is the stand-in certificate that the test JVM trusts (pom.xml's argLine).
package com.dorvobex.sky11;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class FileHost {
	
	private HttpsServer server;
	
	public FileHost(final File _folder) throws Exception {
		char[] _password = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
		KeyStore _store = KeyStore.getInstance(new File(System.getProperty("javax.net.ssl.trustStore")), _password);
		KeyManagerFactory _keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		_keys.init(_store, _password);
		SSLContext _ssl = SSLContext.getInstance("TLS");
		_ssl.init(_keys.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(_ssl));
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange _exchange) throws IOException {
				File _file = new File(_folder, _exchange.getRequestURI().getPath());
				if (_file.isFile()) {
					byte[] _bytes = Files.readAllBytes(_file.toPath());
					_exchange.sendResponseHeaders(200, _bytes.length);
					_exchange.getResponseBody().write(_bytes);
				}
				else {
					_exchange.sendResponseHeaders(404, -1);
				}
				_exchange.close();
			}
		});
		server.start();
	}
	
	public void stop() {
		server.stop(0);
	}
}
